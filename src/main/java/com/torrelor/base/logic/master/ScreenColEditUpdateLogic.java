/*
 * Applies screen-column edits to the column table and the column validation table, either for one
 * entity or for a list. The result of isDelFlg$0() decides each entity's fate: true sends it to an
 * update and false sends it to a physical delete. The batch methods split their input into two
 * lists by that flag, run the batch update first and then the batch delete. A delete failure that
 * carries a JDBC exception becomes an error entry on the given status instead of an exception.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.exbhv.BColBhv;
import com.torrelor.base.dbflute.exbhv.BColValidBhv;
import com.torrelor.base.dbflute.exentity.BCol;
import com.torrelor.base.dbflute.exentity.BColValid;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.dbflute.exception.SQLFailureException;

public class ScreenColEditUpdateLogic extends AbstractLogic {

	/**
	 * 画面項目UPDATE用
	 */
	@Inject
	private BColBhv bColBhv;
	/**
	 * 画面項目検証UPDATE用
	 */
	@Inject
	private BColValidBhv bColValidBhv;

	/**
	 * 画面項目データの更新.
	 * @param bCol bColエンティティ
	 * @param errSts エラーステータス
	 */
	public void updateByCol(BCol bCol, ErrorManager.ErrorStatus errSts) {
		// A true flag updates the row and a false flag removes it physically, so the caller must
		// set the flag before calling.
		if(bCol.isDelFlg$0()){
			bColBhv.update(bCol);
		}else{
			bColBhv.delete(bCol);
		}
	}

	/**
	 * 画面項目データの一括更新.
	 * @param bColList bColエンティティリスト
	 * @param errSts エラーステータス
	 */
	public void batchUpdateByCol(List<BCol> bColList, ErrorManager.ErrorStatus errSts) {
		List<BCol> updateList = new ArrayList<BCol>();
		List<BCol> deleteList = new ArrayList<BCol>();

		// Input order is kept within each list; for example, entities flagged true, false, true
		// give a two-entry update list and a one-entry delete list.
		for (BCol bCol : bColList) {
			if (bCol.isDelFlg$0()) {
				updateList.add(bCol);
			} else {
				deleteList.add(bCol);
			}
		}

		// Empty lists skip their batch call, so an empty input list touches nothing.
		if (!updateList.isEmpty()) {
			bColBhv.batchUpdate(updateList);
		}

		if (!deleteList.isEmpty()) {
			// The update batch has already run by this point, and nothing in this method undoes it
			// when the delete fails.
			try {
				bColBhv.batchDelete(deleteList);
			} catch (SQLFailureException e) {
				// 物理削除されなかった場合、JDBCエラーメッセージを表示する
				if (e.getSQLException() == null) {
					// Without an underlying SQLException there is no JDBC message to show, so the
					// original exception is rethrown unchanged.
					throw e;
				}
				// The driver's message is recorded under "deleteExceptionError" on errSts, and the
				// method then returns normally.
				getErrorManager().add(errSts, "deleteExceptionError", e.getSQLException().getMessage());
			}
		}
	}

	/**
	 * 画面項目検証データの更新.
	 * @param bColValid bColValidエンティティ
	 * @param errSts エラーステータス
	 */
	public void updateByColInspect(BColValid bColValid, ErrorManager.ErrorStatus errSts) {
		// The same flag rule as updateByCol, applied to a validation entity.
		if(bColValid.isDelFlg$0()){
			bColValidBhv.update(bColValid);
		}else{
			bColValidBhv.delete(bColValid);
		}
	}

	/**
	 * 画面項目検証一括データの更新.
	 * @param bColValidList bColValidエンティティリスト
	 * @param errSts エラーステータス
	 */
	public void batchUpdateByColInspect(List<BColValid> bColValidList, ErrorManager.ErrorStatus errSts) {
		List<BColValid> updateList = new ArrayList<BColValid>();
		List<BColValid> deleteList = new ArrayList<BColValid>();

		// This uses the same partition and the same update-then-delete order as batchUpdateByCol.
		for (BColValid bColValid : bColValidList) {
			if (bColValid.isDelFlg$0()) {
				updateList.add(bColValid);
			} else {
				deleteList.add(bColValid);
			}
		}

		if (!updateList.isEmpty()) {
			bColValidBhv.batchUpdate(updateList);
		}

		if (!deleteList.isEmpty()) {
			try {
				bColValidBhv.batchDelete(deleteList);
			} catch (SQLFailureException e) {
				// 物理削除されなかった場合、JDBCエラーメッセージを表示する
				if (e.getSQLException() == null) {
					throw e;
				}
				getErrorManager().add(errSts, "deleteExceptionError", e.getSQLException().getMessage());
			}
		}

	}
}
