/*
 * Applies edits from screen item maintenance to the screen, item and item validation tables.
 * updateByScreen always updates. Items and validations are deleted when isDelFlg$1() is true and
 * updated otherwise. The batch methods split their input by that flag and run the deletes before
 * the updates. For items, a delete failure that carries a JDBC exception becomes a
 * "deleteExceptionError" entry on the given status, and the updates still run.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.exbhv.BItemBhv;
import com.torrelor.base.dbflute.exbhv.BItemValidBhv;
import com.torrelor.base.dbflute.exbhv.BScreenBhv;
import com.torrelor.base.dbflute.exentity.BItem;
import com.torrelor.base.dbflute.exentity.BItemValid;
import com.torrelor.base.dbflute.exentity.BScreen;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.dbflute.exception.SQLFailureException;

public class ScreenItemEditUpdateLogic extends AbstractLogic {

	/**
	 * 画面マスタUPDATE用
	 */
	@Inject
	private BScreenBhv bScreenBhv;
	/**
	 * 項目マスタUPDATE用
	 */
	@Inject
	private BItemBhv bItemBhv;
	/**
	 * 項目検証UPDATE用
	 */
	@Inject
	private BItemValidBhv bItemValidBhv;

	/**
	 * 画面マスタデータの更新.
	 * @param bScreen bScreenエンティティ
	 * @param errSts エラーステータス
	 */
	public void updateByScreen(BScreen bScreen, ErrorManager.ErrorStatus errSts) {
		bScreenBhv.update(bScreen);
	}

	/**
	 * 項目マスタデータの更新.
	 * @param bItem bItemエンティティ
	 * @param errSts エラーステータス
	 */
	public void updateByItem(BItem bItem, ErrorManager.ErrorStatus errSts) {
		// Here a true flag means delete; in the column update logic a true isDelFlg$0() means
		// update.
		if (bItem.isDelFlg$1()) {
			bItemBhv.delete(bItem);
		} else {
			bItemBhv.update(bItem);
		}
	}

	/**
	 * 項目マスタデータの一括更新.
	 * @param bItemList bItemエンティティリスト
	 * @param errSts エラーステータス
	 */
	public void batchUpdateByItem(List<BItem> bItemList, ErrorManager.ErrorStatus errSts) {
		List<BItem> deleteList = new ArrayList<BItem>();
		List<BItem> updateList = new ArrayList<BItem>();

		// Input order is kept per list; for example, entities flagged true, false give a one-entry
		// delete list and a one-entry update list.
		for (BItem bItem : bItemList) {
			if (bItem.isDelFlg$1()) {
				deleteList.add(bItem);
			} else {
				updateList.add(bItem);
			}
		}

		if (!deleteList.isEmpty()) {
			try {
				// A caught failure does not stop the update batch that follows.
				bItemBhv.batchDelete(deleteList);
			} catch (SQLFailureException e) {
				// 物理削除されなかった場合、JDBCエラーメッセージを表示する
				if (e.getSQLException() == null) {
					// With no underlying SQLException the exception is rethrown unchanged, so the
					// update batch below is not reached.
					throw e;
				}
				getErrorManager().add(errSts, "deleteExceptionError", e.getSQLException().getMessage());
			}
		}

		if (!updateList.isEmpty()) {
			bItemBhv.batchUpdate(updateList);
		}
	}

	/**
	 * 項目検証データの更新.
	 * @param bItemValid bItemValidエンティティ
	 * @param errSts エラーステータス
	 */
	public void updateByItemInspect(BItemValid bItemValid, ErrorManager.ErrorStatus errSts) {
		if (bItemValid.isDelFlg$1()) {
			bItemValidBhv.delete(bItemValid);
		} else {
			bItemValidBhv.update(bItemValid);
		}
	}

	/**
	 * 項目検証一括データの更新.
	 * @param bItemValidList bItemValidエンティティリスト
	 * @param errSts エラーステータス
	 */
	public void batchUpdateByItemInspect(List<BItemValid> bItemValidList, ErrorManager.ErrorStatus errSts) {
		List<BItemValid> deleteList = new ArrayList<BItemValid>();
		List<BItemValid> updateList = new ArrayList<BItemValid>();

		for (BItemValid bItemValid : bItemValidList) {
			if (bItemValid.isDelFlg$1()) {
				deleteList.add(bItemValid);
			} else {
				updateList.add(bItemValid);
			}
		}

		if (!deleteList.isEmpty()) {
			// This delete has no catch, so a failure propagates to the caller and the update batch
			// below does not run.
			bItemValidBhv.batchDelete(deleteList);
		}

		if (!updateList.isEmpty()) {
			// Empty lists skip their batch call, so an empty input list issues no SQL.
			bItemValidBhv.batchUpdate(updateList);
		}

	}

}
