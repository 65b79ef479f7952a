/*
 * Handles print request data rows and fills a print request data DTO with culture settings for
 * reports. A static block reads one boolean switch from config.properties once, when the class
 * loads. findByPrintRequestId uses WithDeletedCheck to choose between a lookup that yields null
 * when no row exists and one that fails in that case. setCultureInfo loads the culture chosen by
 * getCultureId, with its attribute joined, through selectCulture. It then copies the culture code,
 * the time zone code and the report formats into the DTO.
 */
package com.torrelor.base.logic.print;

import com.torrelor.base.AbstractBase;
import com.torrelor.base.dbflute.cbean.BCultureCB;
import com.torrelor.base.dbflute.cbean.PPrintRequestDataCB;
import com.torrelor.base.dbflute.dto.PPrintRequestDataDto;
import com.torrelor.base.dbflute.exbhv.BCultureBhv;
import com.torrelor.base.dbflute.exbhv.PPrintRequestDataBhv;
import com.torrelor.base.dbflute.exentity.BCulture;
import com.torrelor.base.dbflute.exentity.BCultureAttribute;
import com.torrelor.base.dbflute.exentity.PPrintRequestData;
import com.torrelor.base.logic.AbstractLogic;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

import javax.inject.Inject;

/**
 * 印刷リクエストデータロジック
 * 
 */
public class PrintRequestDataLogic extends AbstractLogic {

	/** config.propertiesのplutoPdfDiffCheckDateTimeItenClear設定値 */
	public static boolean plutoPdfDiffCheckDateTimeItenClear = false;

	/** config.propertiesの読み込み */
	static {
		final Properties prop = new Properties();
		try {
			// The file is looked up on the class path through the class loader of AbstractBase.
			final InputStream is = AbstractBase.class.getClassLoader().getResourceAsStream("config.properties");
			// An IOException from load is swallowed by the empty catch, which leaves the flag at
			// false.
			prop.load(is);
			// parseBoolean is true only for the text "true" in any letter case. A missing key or
			// any other value leaves the flag false.
			if(Boolean.parseBoolean(prop.getProperty("plutoPdfDiffCheckDateTimeItenClear"))) {
				plutoPdfDiffCheckDateTimeItenClear = true;
			}
			is.close();
		} catch (final IOException ie) {
		}
	}

	/** bhv */
	@Inject
	private PPrintRequestDataBhv pPrintRequestDataBhv;

	@Inject
	private BCultureBhv bCultureBhv;

	/** 存在チェックを行う：YES／行わない：NO */
	public enum WithDeletedCheck {
		YES, NO
	}

	public PPrintRequestData register(final PPrintRequestData pPrintRequestData) {
		pPrintRequestDataBhv.insert(pPrintRequestData);
		return pPrintRequestData;
	}

	public PPrintRequestData update(final PPrintRequestData pPrintRequestData) {
		pPrintRequestDataBhv.update(pPrintRequestData);
		return pPrintRequestData;
	}

	public PPrintRequestData delete(final PPrintRequestData pPrintRequestData) {
		pPrintRequestDataBhv.delete(pPrintRequestData);
		return pPrintRequestData;
	}

	/**
	 * @param printRequestId 印刷リクエストID
	 * @return 印刷リクエストデータ
	 */
	public PPrintRequestData findByPrintRequestId(final Long printRequestId, final WithDeletedCheck withDeletedCheck) {
		final PPrintRequestDataCB cb = pPrintRequestDataBhv.newConditionBean();
		cb.query().setPrintRequestId_Equal(printRequestId);

		// 削除データチェックを行う場合と行わない場合
		if (WithDeletedCheck.YES == withDeletedCheck) {
			// With YES, DBFlute throws when no row matches instead of returning. With NO, or a
			// null argument, the else branch uses selectEntity, which returns null when nothing
			// matches.
			return pPrintRequestDataBhv.selectEntityWithDeletedCheck(cb);
		} else {
			return pPrintRequestDataBhv.selectEntity(cb);
		}
	}

	public List<PPrintRequestData> selectAll() {
		final PPrintRequestDataCB cb = pPrintRequestDataBhv.newConditionBean();
		cb.query().addOrderBy_PrintRequestId_Asc();

		return pPrintRequestDataBhv.selectList(cb);
	}

	public int deleteAll() {
		super.setBehaviorAutoDelFlg(false);
		final List<PPrintRequestData> pPrintRequestDatas = selectAll();
		super.setBehaviorAutoDelFlg(true);
		int deleteCt = 0;
		for (final PPrintRequestData pPrintRequestData : pPrintRequestDatas) {
			pPrintRequestDataBhv.delete(pPrintRequestData);
			deleteCt++;
		}
		return deleteCt;
	}

	/**
	 * 印刷リクエストデータDTOにカルチャ情報を設定する.<br>
	 * @param printRequestDataDto 印刷リクエストデータDTO
	 */
	public void setCultureInfo(final PPrintRequestDataDto printRequestDataDto) {
		final BCulture culture = selectCulture();
		// selectCulture uses the deleted check, so culture is never null here. The time zone code
		// comes from getTimeZoneCd, not from the culture row.
		printRequestDataDto.setCultureCd(culture.getCultureCd());
		printRequestDataDto.setTimeZoneCd(getTimeZoneCd());
		final BCultureAttribute cultureAttribute = culture.chaseBCultureAttributeAsOne();
		// The attribute was joined in selectCulture. When the culture has no attribute row, all
		// five format fields of the DTO are left unchanged.
		if(cultureAttribute != null) {
			printRequestDataDto.setDateTimeFormat(cultureAttribute.getDateTimeFormatReport());
			printRequestDataDto.setDateFormat(cultureAttribute.getDateFormatReport());
			printRequestDataDto.setTimeFormat(cultureAttribute.getTimeFormatReport());
			printRequestDataDto.setNumberFormat(cultureAttribute.getNumberFormatReport());
			printRequestDataDto.setCurrencyFormat(cultureAttribute.getCurrencyFormatReport());
		}
	}

	/**カルチャエンティティ取得
	 * @return カルチャエンティティ
	 */
	private BCulture selectCulture() {
		// The id comes from getCultureId in the base logic. The attribute is joined here so that
		// setCultureInfo can read it without another select.
		final long cultureId = getCultureId();
		final BCultureCB cb = bCultureBhv.newMyConditionBean();
		cb.setupSelect_BCultureAttributeAsOne();
		cb.query().setCultureId_Equal(cultureId);
		final BCulture culture = bCultureBhv.selectEntityWithDeletedCheck(cb);
		return culture;
	}
}
