/*
 * Synchronises one role's per-item visible and editable settings with the item list a screen
 * submitted. For each item it queries the existing rows for that role and item. It then inserts,
 * updates, deletes or skips, depending on whether such a row exists and whether both values are
 * null. Updates and deletes use the first entry of the item's own loaded role list, so each item
 * must arrive with that list filled, as selectScreenItemRole leaves it.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BItemRoleCB;
import com.torrelor.base.dbflute.exbhv.BItemRoleBhv;
import com.torrelor.base.dbflute.exentity.BItem;
import com.torrelor.base.dbflute.exentity.BItemRole;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.List;

import javax.inject.Inject;

public class ScreenItemRoleEditInsertLogic extends AbstractLogic {

	/**
	 * 項目ロールATTACH用
	 */
	@Inject
	private BItemRoleBhv bItemRoleBhv;

	/**
	 * 項目ロール情報の登録.
	 * @param bItemRole bItemRoleエンティティ
	 * @param bodylist bItemエンティティリスト
	 * @param errSts エラーステータス
	 */
	public void insert(BItemRole bItemRole, List<BItem> bodylist, ErrorManager.ErrorStatus errSts) {
		List<BItemRole> result = null;
		for (BItem bItem : bodylist) {
			BItemRoleCB cb;
			cb = bItemRoleBhv.newMyConditionBean();
			cb.query().setRoleId_Equal(bItemRole.getRoleId());
			cb.query().setItemId_Equal(bItem.getItemId());

			// For example, no row with both values null is skipped, and an existing row with both
			// values null is deleted.
			result = bItemRoleBhv.selectList(cb);

			//既存項目ロールからの存在チェック
			if (result.size() == 0) {
				//存在しない場合
				if (bItem.getRoleItemVisible() == null && bItem.getRoleItemEditable() == null) {
					//更新不要
					continue;
				} else {
					//新規登録
					BItemRole itemRoleInsert =new BItemRole();
					// The new row takes its role id from bItemRole and its item id and values from
					// the submitted item.
					itemRoleInsert.setItemId(bItem.getItemId());
					itemRoleInsert.setRoleId(bItemRole.getRoleId());
					itemRoleInsert.setVisible(bItem.getRoleItemVisible());
					itemRoleInsert.setEditable(bItem.getRoleItemEditable());
					bItemRoleBhv.insert(itemRoleInsert);
				}
			} else {
				//存在する場合
				if (bItem.getRoleItemVisible() == null && bItem.getRoleItemEditable() == null) {
					//両方NULLの場合、削除
					bItemRoleBhv.delete(bItem.getBItemRoleList().get(0));
				} else {
					//更新
					bItem.getBItemRoleList().get(0).setVisible(bItem.getRoleItemVisible());
					bItem.getBItemRoleList().get(0).setEditable(bItem.getRoleItemEditable());
					bItemRoleBhv.update(bItem.getBItemRoleList().get(0));
				}
			}
		}
	}
}
