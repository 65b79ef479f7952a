/*
 * Backs the screen-list master page: search maps the posted criteria to a screen entity and
 * fetches one page of screens. Each row's system type code is then resolved to a display name
 * through the SYSTEM_TYPE class details before mapping back to DTOs. checkDelete only records a
 * confirmation prompt. delete removes the posted screens one by one and stops at the first
 * failure.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.dto.BScreenDto;
import com.torrelor.base.dbflute.dtomapper.BScreenDtoMapper;
import com.torrelor.base.dbflute.exentity.BClass;
import com.torrelor.base.dbflute.exentity.BClassDtl;
import com.torrelor.base.dbflute.exentity.BDict;
import com.torrelor.base.dbflute.exentity.BScreen;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.ScreenMasterDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.common.ClassDtlLogic;
import com.torrelor.base.logic.master.ScreenListDeleteLogic;
import com.torrelor.base.logic.master.ScreenListSelectLogic;
import com.torrelor.base.resources.AbstractResource;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.dbflute.cbean.result.PagingResultBean;

@Path("/base/master/screenList")
public class ScreenListResource extends AbstractResource {

	@Inject
	private ScreenListSelectLogic screenListSelectLogic;

	@Inject
	private ScreenListDeleteLogic screenListDeleteLogic;

	@Inject
	private ClassDtlLogic classDtlLogic;

	/**
	 * These codes are passed to errRetSts or infoRetSts to tag each message.
	 */
	protected static class StatusCode {

		/**
		 * 成功
		 */
		protected final static int SUCCESS = 0;

		/**
		 * 確認
		 */
		protected final static int CONFIRMATION = 1;

		/**
		 * データエラー
		 */
		protected final static int NOT_FOUND_DATA = 2;

		/**
		 * 削除エラー
		 */
		protected final static int DELETE_FAILED = 3;

	}

	/**
	 * 初期化
	 * @param screenMasterDto 画面リストDto
	 * @return 空の画面リストDto
	 */
	@GET
	@Path("/init")
	public ScreenMasterDto init(ScreenMasterDto screenMasterDto)  throws IOException{
		// Returns an empty DTO; the posted parameter is not used.
		return new ScreenMasterDto();
	}

	/**
	 * 検索
	 * @param screenMasterDto 画面リストDto
	 * @return 検索結果Dto
	 */
	@GET
	@Path("/search")
	public ScreenMasterDto search(ScreenMasterDto screenMasterDto){

		ScreenMasterDto result= new ScreenMasterDto();

		/** マッパー */
		BScreenDtoMapper mapper = new BScreenDtoMapper();

		//パラメータのデータをdtoからエンティティへ変換
		BScreen bScreen = mapper.mappingToEntity(screenMasterDto.data.head);

		/** 辞書 */
		BDict bDict= bScreen.getBDict();

		//画面リストDBから検索(paging)
		PagingResultBean<BScreen> bScreenList= screenListSelectLogic.select(bScreen,bDict,screenMasterDto.paging,errRetSts(StatusCode.NOT_FOUND_DATA));

		//エラーチェック
		if(getErrorManager().size() > 0) {return null;}

		// One class entity with the SYSTEM_TYPE code is shared as the parent key for every row's
		// lookup.
		BClass bClass = new BClass();
		bClass.setClassCd("SYSTEM_TYPE");

		//システム種別名をセット
		for(int i = 0; i < bScreenList.size(); i++) {
			// The detail key is the row's system type code, so the name lookup runs once per row
			// on the page.
			BClassDtl bClassDtl = new BClassDtl();
			bClassDtl.setClassDtlCd(bScreenList.get(i).getSystemType());
			bClassDtl.setBClass(bClass);
			bClassDtl = classDtlLogic.getClassNm(bClassDtl);
			// When no class detail is returned, the row keeps no system type name and is still
			// listed.
			if(bClassDtl != null) {
				BScreen systemTypeNm = bScreenList.get(i);
				// The display name is taken from the class detail's dictionary entry, not from the
				// class detail itself.
				systemTypeNm.setSystemTypeNm(bClassDtl.getVDict().getDictNm());
				// The modified row is written back at the same index, so page order is kept.
				bScreenList.set(i, systemTypeNm);
			}
		}

		/** リスト */
		List<BScreenDto> body=mapper.mappingToDtoList(bScreenList);
		//Dtoをセット
		result.data.body =body;

		//ページングをセット
		result.paging=screenMasterDto.paging;

		// The request's paging object is returned as it stands after the select call.
		return result;
	}

	/**
	 * 画面削除チェック
	 * @param screenMasterDto 画面リストDto
	 * @return StatusDto 戻りcode
	 */
	@POST
	@Path("/checkDelete")
	public StatusDto checkDelete(ScreenMasterDto screenMasterDto,ErrorManager.ErrorStatus errSts){

		//確認
		getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION),"dataDeleteConfirmation");

		// Neither parameter is used; the endpoint only adds the delete confirmation.
		return null;
	}

	/**
	 * 画面削除MASTER
	 * @param screenMasterDto 画面リストDto
	 * @return StatusDto 戻りcode
	 */
	@POST
	@Path("/delete")
	public StatusDto delete(ScreenMasterDto screenMasterDto)throws Exception {

		/** マッパー */
		BScreenDtoMapper mapper = new BScreenDtoMapper();

		//パラメータのデータをdtoからエンティティへ変換
		List<BScreen> bScreenList= mapper.mappingToEntityList(screenMasterDto.data.body);

		/** ループ */
		for (BScreen bScreen : bScreenList) {
			//リストDBから削除
			screenListDeleteLogic.delete(bScreen,errRetSts(StatusCode.DELETE_FAILED));
			//エラーチェック
			if(getErrorManager().size() > 0) {return null;}
		}

		//正常終了
		getInfoManager().add(infoRetSts(StatusCode.SUCCESS),"processCompleteInformation");

		// Success is reported only after every screen was deleted; a failure on one screen leaves
		// the screens after it untouched.
		return null;
	}
}
