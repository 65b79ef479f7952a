/*
 * Synchronises one role's per-column visible and editable settings with the column list a screen
 * submitted. For each column it queries the existing rows for that role and column. It then
 * inserts, updates, deletes or skips, depending on whether such a row exists and whether both
 * values are null. Updates and deletes act on the first entry of the column's own loaded role
 * list, not on the fresh query result. Each column must therefore arrive with that list filled, as
 * selectScreenColRole leaves it.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BColRoleCB;
import com.torrelor.base.dbflute.exbhv.BColRoleBhv;
import com.torrelor.base.dbflute.exentity.BCol;
import com.torrelor.base.dbflute.exentity.BColRole;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.List;

import javax.inject.Inject;

public class ScreenColRoleEditInsertLogic extends AbstractLogic {

	/**
	 * 画面項目ロールATTACH用
	 */
	@Inject
	private BColRoleBhv bColRoleBhv;

	/**
	 * 画面項目ロール情報の登録.
	 * @param bColRole bColRoleエンティティ
	 * @param bodylist bColエンティティリスト
	 * @param errSts エラーステータス
	 */
	public void insert(BColRole bColRole, List<BCol> bodylist, ErrorManager.ErrorStatus errSts) {
		List<BColRole> result = null;
		for (BCol bCol : bodylist) {
			BColRoleCB cb;
			cb = bColRoleBhv.newMyConditionBean();
			cb.query().setRoleId_Equal(bColRole.getRoleId());
			cb.query().setColId_Equal(bCol.getColId());

			// This query only chooses between the insert path and the update/delete path; its rows
			// are not reused below.
			result = bColRoleBhv.selectList(cb);

			//既存画面項目ロールからの存在チェック
			if (result.size() == 0) {
				//存在しない場合
				if (bCol.getRoleColVisible() == null && bCol.getRoleColEditable() == null) {
					//更新不要
					continue;
				} else {
					//新規登録
					BColRole ColRoleInsert =new BColRole();
					// The new row takes its role id from bColRole and its column id and values
					// from the submitted column; for example, no existing row with both values
					// null is skipped.
					ColRoleInsert.setColId(bCol.getColId());
					ColRoleInsert.setRoleId(bColRole.getRoleId());
					ColRoleInsert.setVisible(bCol.getRoleColVisible());
					ColRoleInsert.setEditable(bCol.getRoleColEditable());
					bColRoleBhv.insert(ColRoleInsert);
				}
			} else {
				//存在する場合
				if (bCol.getRoleColVisible() == null && bCol.getRoleColEditable() == null) {
					//両方NULLの場合、削除
					bColRoleBhv.delete(bCol.getBColRoleList().get(0));
				} else {
					//更新
					bCol.getBColRoleList().get(0).setVisible(bCol.getRoleColVisible());
					bCol.getBColRoleList().get(0).setEditable(bCol.getRoleColEditable());
					bColRoleBhv.update(bCol.getBColRoleList().get(0));
				}
			}
		}
	}
}
