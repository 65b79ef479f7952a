/*
 * Reads screen master rows. select runs a paged search sorted by screen code, with
 * contains-matching on the screen code and on the culture's dictionary name, plus an exact match
 * on system type. selectByBscreen fetches one screen by id. selectByBItem fetches screens by id
 * with their items attached. The first two methods report "dataNotFoundError" on a new ErrorStatus
 * built from errSts's status code and return null when nothing is found.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BItemCB;
import com.torrelor.base.dbflute.cbean.BScreenCB;
import com.torrelor.base.dbflute.exbhv.BScreenBhv;
import com.torrelor.base.dbflute.exentity.BDict;
import com.torrelor.base.dbflute.exentity.BScreen;
import com.torrelor.base.dto.PagingDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.List;

import javax.inject.Inject;

import org.dbflute.bhv.referrer.ConditionBeanSetupper;
import org.dbflute.cbean.coption.LikeSearchOption;
import org.dbflute.cbean.result.PagingResultBean;

/**
 * 画面マスタリストダウン用
 */
public class ScreenListSelectLogic extends AbstractLogic {

	/**
	 * 画面マスタSELECT用
	 */
	@Inject
	private BScreenBhv bScreenBhv;

	/**
	 * 画面マスタのリスト選択.
	 * @param bScreen 画面マスタ用エンティティ
	 * @param bDict 辞書マスタ用エンティティ
	 * @param paging ページング情報
	 * @param errSts エラーステータス
	 * @return 画面リストのリスト結果
	 */
	public PagingResultBean<BScreen> select(BScreen bScreen, BDict bDict, PagingDto.PagingData paging, ErrorManager.ErrorStatus errSts) {
		PagingResultBean<BScreen> result = null;

		// エンティティリスト取得（条件変更）
		BScreenCB cb = bScreenBhv.newMyConditionBean();
		cb.setupSelect_VDict(getCultureId());
		// likeContain matches the value anywhere in the column; for example, "ABC" matches
		// "XABCY".
		cb.query().setScreenCd_LikeSearch(bScreen.getScreenCd(), new LikeSearchOption().likeContain());
		cb.query().queryVDict(getCultureId()).setDictNm_LikeSearch(bDict.getDictNm(), new LikeSearchOption().likeContain());
		cb.query().setSystemType_Equal(bScreen.getSystemType());
		cb.query().addOrderBy_ScreenCd_Asc();

		// Paging is applied by the inherited selectPage using the caller's paging data.
		result = this.selectPage(bScreenBhv, cb, paging);

		// An empty page returns null rather than an empty result, so callers must check for null.
		if ((result.size() == 0)) {
			// select 結果 0件の場合
			getErrorManager().add(new ErrorManager.ErrorStatus(errSts.getStatusCd()), "dataNotFoundError");
			return null;
		}

		return result;
	}

	/**
	 * Loads one screen by id with its dictionary entry for the current culture, or returns null
	 * with an error entry when no row matches.
	 */
	public BScreen selectByBscreen(BScreen bScreen, ErrorManager.ErrorStatus errSts) {
		BScreen result = null;

		BScreenCB cb = bScreenBhv.newMyConditionBean();
		cb.setupSelect_VDict(getCultureId());
		cb.query().setScreenId_Equal(bScreen.getScreenId());

		result = bScreenBhv.selectEntity(cb);

		if (result == null) {
			getErrorManager().add(new ErrorManager.ErrorStatus(errSts.getStatusCd()), "dataNotFoundError");
			return null;
		}

		return result;

	}

	public List<BScreen> selectByBItem(BScreen bScreen, ErrorManager.ErrorStatus errSts) {
		List<BScreen> result = null;

		// The flag stays off for both the screen query and the item load, and is restored
		// afterwards.
		setBehaviorAutoDelFlg(false);

			// エンティティリスト取得（条件変更）
			BScreenCB cb = bScreenBhv.newMyConditionBean();
			cb.query().setScreenId_Equal(bScreen.getScreenId());

			result = bScreenBhv.selectList(cb);

			bScreenBhv.loadBItemList(result, new ConditionBeanSetupper<BItemCB>() {
				@Override
				public void setup(BItemCB bItemCB) {
					// Each loaded item gets its validation row joined as one-to-one and its
					// dictionary entry, sorted by screen id and then item code.
					bItemCB.setupSelect_BItemValidAsOne();
					bItemCB.setupSelect_VDict(getCultureId());
					bItemCB.query().queryBScreen().addOrderBy_ScreenId_Asc();
					bItemCB.query().addOrderBy_ItemCd_Asc();
				}
			});

		setBehaviorAutoDelFlg(true);

		// No error entry is recorded here; an id that matches nothing returns an empty list.
		return result;
	}

}
