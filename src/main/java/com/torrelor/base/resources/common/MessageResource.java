/*
 * Serves localized message records over REST. Both endpoints work out a culture id and pass it to
 * getMessageDto, which looks up one message row by culture and code and wraps it in a MessageDto
 * keyed by that code. The record endpoint takes the culture from the base resource. The
 * public-record endpoint accepts only whitelisted codes and takes the culture from the
 * Accept-Language header, falling back to ja-JP and then to the culture with the lowest primary
 * key.
 */
package com.torrelor.base.resources.common;

import com.torrelor.base.cdi.annotation.Authentication;
import com.torrelor.base.cdi.annotation.CheckBase;
import com.torrelor.base.dbflute.cbean.BCultureCB;
import com.torrelor.base.dbflute.cbean.BMessageCB;
import com.torrelor.base.dbflute.dto.BMessageDto;
import com.torrelor.base.dbflute.dtomapper.BMessageDtoMapper;
import com.torrelor.base.dbflute.exbhv.BCultureBhv;
import com.torrelor.base.dbflute.exbhv.BMessageBhv;
import com.torrelor.base.dbflute.exentity.BCulture;
import com.torrelor.base.dbflute.exentity.BMessage;
import com.torrelor.base.dto.MessageDto;
import com.torrelor.base.logic.login.DirectMasterAccessLogic;
import com.torrelor.base.resources.AbstractResource;
import com.torrelor.base.util.CU;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

@Path("/common/message")
public class MessageResource extends AbstractResource {

	//
	//	メッセージ取得
	//

	@GET
	@Path("/record")
	public MessageDto record(@QueryParam("messageCd") String messageCd) {

		// The culture id comes from AbstractResource, so the message is looked up in the caller's
		// culture; an unknown code gives an empty DTO rather than an error.
		return getMessageDto(messageCd, this.getCultureId());
	}

	//
	//	メッセージ取得(認証なし)
	//

	/** 認証なしで取得可能なメッセージコード */
	private static final Set<String> PUBLIC_MESSAGE_CD = new HashSet<>(
			Arrays.asList("authFatalError", "authorizationError", "logoutSsoPortalInfomation", "noAuthSsoPortalError",
					"pdfMakeInfomation", "userNotFoundSsoProxyError"));

	/**
	 * This endpoint needs no authentication, so only codes in PUBLIC_MESSAGE_CD are served; any
	 * other code, including null, ends in a RuntimeException before the database is queried.
	 */
	@GET
	@Path("/public-record")
	@Authentication(Authentication.Mode.OFF) /** 認証情報の設定は行うが認証チェック除外OFF */
	@CheckBase(CheckBase.CheckMode.TYPE_NOT_CHECK) /** ベースチェック除外 無操作ＯＫ */
	public MessageDto getPublicRecord(@QueryParam("messageCd") String messageCd) {
		// 取得可能なメッセージコードかを確認
		if (!MessageResource.PUBLIC_MESSAGE_CD.contains(messageCd)) {
			// メッセージコードが想定外
			throw new RuntimeException("Only authorized codes can be accessed without authentication.");
		}

		// Stays null when the header is missing, empty or the wildcard *, which sends the lookup
		// to the ja-JP default instead of the header's languages.
		List<Locale> locales = null;
		// ここで言語コードの取得処理を入れる。
		if (this.getHttpHeaders() != null && this.getHttpHeaders().getRequestHeader("Accept-Language") != null
				&& this.getHttpHeaders().getRequestHeader("Accept-Language").size() > 0
				&& !CU.isNullOrEmpty(this.getHttpHeaders().getRequestHeader("Accept-Language").get(0))
				&& !CU.equals(this.getHttpHeaders().getRequestHeader("Accept-Language").get(0), "*")) {
			// JAX-RS returns these in preference order, so for en-US,ja;q=0.8 the culture master
			// is tried with en-US first and with ja only if en-US has no match.
			locales = this.getHttpHeaders().getAcceptableLanguages();
		}

		BCulture bCulture = null;
		// 取得した言語でｶﾙﾁｬﾏｽﾀ検索する。
		if (locales != null) {
			// ヘッダーの「Accept-Language」に記載されている言語を順に処理
			for (Locale locale : locales) {
				// 言語タグでカルチャマスタを取得
				bCulture = directMasterAccessLogic.getCultureByPendingCultureCd(locale.toLanguageTag(), false);
				// 取得できた場合はループを終了
				if (bCulture != null) {
					break;
				}
			}
		} else {
			// デフォルトの言語タグ（ja-JP）でカルチャマスタを取得
			bCulture = directMasterAccessLogic.getCultureByPendingCultureCd("ja-JP");
		}

		// カルチャマスタが取得できない場合の処理
		if (bCulture == null) {
			// 主キー昇順の先頭を取得
			BCultureCB bCultureCB = this.bCultureBhv.newMyConditionBean();
			// Ascending primary key with fetchFirst(1) picks the culture with the smallest key
			// when neither the header languages nor ja-JP match.
			bCultureCB.addOrderBy_PK_Asc();
			bCultureCB.fetchFirst(1);
			bCulture = this.bCultureBhv.selectEntity(bCultureCB);

		}

		return getMessageDto(messageCd, bCulture.getCultureId());
	}

	//
	//	メッセージ取得サブ処理
	//

	private MessageDto getMessageDto(String messageCd, Long cultureId) {

		// Returned unchanged when no message matches, so callers get an empty data map rather than
		// null.
		MessageDto dto = new MessageDto();

		BMessageCB cb = this.bMessageBhv.newMyConditionBean();
		cb.query().setCultureId_Equal(cultureId);
		cb.query().setMessageCd_Equal(messageCd);

		BMessage bMessage = this.bMessageBhv.selectEntity(cb);

		if (bMessage == null) {
			return dto;
		}

		BMessageDtoMapper mapper = new BMessageDtoMapper();
		BMessageDto bMessageDto = mapper.mappingToDto(bMessage);

		MessageDto.MessageData data = new MessageDto.MessageData();
		data.bMessage = bMessageDto;

		// Keyed by the code read back from the mapped row, so the response holds at most one
		// entry.
		dto.data.put(bMessageDto.getMessageCd(), data);

		return dto;
	}

	//
	//	DI
	//

	@Inject
	private BMessageBhv bMessageBhv;

	@Inject
	private BCultureBhv bCultureBhv;

	@Inject
	private DirectMasterAccessLogic directMasterAccessLogic;

}
