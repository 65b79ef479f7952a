package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.exbhv.BItemBhv;
import com.torrelor.base.dbflute.exbhv.BItemValidBhv;
import com.torrelor.base.dbflute.exbhv.BScreenBhv;
import com.torrelor.base.dbflute.exentity.BItem;
import com.torrelor.base.dbflute.exentity.BItemValid;
import com.torrelor.base.dbflute.exentity.BScreen;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.List;

import javax.inject.Inject;

/**
 * Inserts screen, item and item validation rows. Insert failures are not caught here and reach the
 * caller.
 */
public class ScreenItemEditInsertLogic extends AbstractLogic {

	/**
	 * 画面マスタINSERT用
	 */
	@Inject
	private BScreenBhv bScreenBhv;
	/**
	 * 項目マスタINSERT用
	 */
	@Inject
	private BItemBhv bItemBhv;
	/**
	 * 項目検証INSERT用
	 */
	@Inject
	private BItemValidBhv bItemValidBhv;

	/**
	 * 画面マスタデータの新規登録.
	 * @param bScreen bScreenエンティティ
	 * @param errSts エラーステータス
	 */
	public void insertByScreen(BScreen bScreen, ErrorManager.ErrorStatus errSts) {
		bScreenBhv.insert(bScreen);
	}

	/**
	 * 項目マスタデータの新規登録.
	 * @param bItem bItemエンティティ
	 * @param errSts エラーステータス
	 */
	public void insertByItem(BItem bItem, ErrorManager.ErrorStatus errSts) {
		bItemBhv.insert(bItem);
	}

	/**
	 * 項目検証データの新規登録.
	 * @param bItemValid bItemValidエンティティ
	 * @param errSts エラーステータス
	 */
	public void insertByItemInspect(BItemValid bItemValid, ErrorManager.ErrorStatus errSts) {
		bItemValidBhv.insert(bItemValid);
	}

	/**
	 * 項目検証データの新規一括登録.
	 * @param bItemValid bItemValidエンティティリスト
	 * @param errSts エラーステータス
	 */
	public void batchInsertByItemInspect(List<BItemValid> bItemValid, ErrorManager.ErrorStatus errSts) {
		// The whole list is written in one batch insert. An empty list adds no rows.
		bItemValidBhv.batchInsert(bItemValid);
	}

}
