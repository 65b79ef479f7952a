/*
 * Searches properties by partial name and comment with paging, including logically deleted rows,
 * and records a not-found error when nothing matches.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BPropertyCB;
import com.torrelor.base.dbflute.exbhv.BPropertyBhv;
import com.torrelor.base.dbflute.exentity.BProperty;
import com.torrelor.base.dto.PagingDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import javax.inject.Inject;

import org.dbflute.cbean.coption.LikeSearchOption;
import org.dbflute.cbean.result.PagingResultBean;

/**
 * プロパティマスター選択用ロジッククラス
 *
 */
public class PropertyMasterSelectLogic extends AbstractLogic {

	/**
	 * インジェクションされたBehavior：プロパティマスター
	 */
	@Inject
	private BPropertyBhv bPropertyBhv;

	/**
	 * プロパティを取得
	 * @param bProperty プロパティEntity
	 * @param paging ページング情報
	 * @param errSts エラーステータス
	 * @return プロパティEntityのリスト
	 */
	public PagingResultBean<BProperty> select(BProperty bProperty, PagingDto.PagingData paging, ErrorManager.ErrorStatus errSts) {
		PagingResultBean<BProperty> result = null;

		// 論理的に削除されたデータも含む
		setBehaviorAutoDelFlg(false);
		{
			BPropertyCB cb = bPropertyBhv.newMyConditionBean();
			// Both are contains matches; a null or empty form value drops that condition.
			cb.query().setPropertyNm_LikeSearch(bProperty.getPropertyNm(), new LikeSearchOption().likeContain());
			cb.query().setPropertyComment_LikeSearch(bProperty.getPropertyComment(), new LikeSearchOption().likeContain());

			cb.query().addOrderBy_PropertyId_Asc();

			// エクセルの場合は全件取得
			if (isDataTypeExcel()) {
				// For Excel output, page size 0 and page 1 are written into the caller's paging
				// object, so the change is still visible after return.
				paging.pageSize = 0;
				paging.currentPage = 1;
			}

			// ページングサイズ設定
			setPagingSize(cb, paging.pageSize, paging.currentPage);

			result = bPropertyBhv.selectPage(cb);

			// setRecordCount fills the paging object from the result for the caller.
			setRecordCount(result, paging);
		}
		// The deletion-flag setting is switched back on here, so only this search sees deleted
		// rows.
		setBehaviorAutoDelFlg(true);

		// An empty result is still returned; the error is only recorded in errSts.
		if (result.size() == 0) {
			getErrorManager().add(errSts, "dataNotFoundError");
		}

		return result;
	}
}
