/*
 * Reads the data for the screen that edits one role's item settings. selectRole loads the role
 * with its dictionary entry for the current culture. selectScreenItemRole loads a screen's items,
 * attaches each item's role rows for the requested role, and copies the first row's visible and
 * editable values onto the item. When data is missing, the methods report "dataNotFoundError" on
 * the given status and return null.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BItemCB;
import com.torrelor.base.dbflute.cbean.BItemRoleCB;
import com.torrelor.base.dbflute.cbean.BRoleCB;
import com.torrelor.base.dbflute.exbhv.BItemBhv;
import com.torrelor.base.dbflute.exbhv.BRoleBhv;
import com.torrelor.base.dbflute.exentity.BItem;
import com.torrelor.base.dbflute.exentity.BItemRole;
import com.torrelor.base.dbflute.exentity.BRole;
import com.torrelor.base.dbflute.exentity.BScreen;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.List;

import javax.inject.Inject;

import org.dbflute.bhv.referrer.ConditionBeanSetupper;

public class ScreenItemRoleEditSelectLogic extends AbstractLogic {

	/**
	 * ロールSELECT用
	 */
	@Inject
	private BRoleBhv bRoleBhv;
	/**
	 * 項目ロールSELECT用
	 */
	@Inject
	private BItemBhv bItemBhv;

	/**
	 * ロール情報の選択条件の設定.
	 * @param bRole ロールSELECT用エンティティ
	 * @param errSts エラーステータス
	 * @return ロール情報
	 */
	public BRole selectRole(BRole bRole, ErrorManager.ErrorStatus errSts) {
		BRole result = null;

		BRoleCB cb = bRoleBhv.newMyConditionBean();
		cb.setupSelect_VDict(getCultureId());

		// The flag is switched off only around the role query and switched back on straight after
		// it.
		setBehaviorAutoDelFlg(false);
			cb.query().setRoleId_Equal(bRole.getRoleId());

			// selectEntity returns null when no row matches, which leads to the error entry below.
			result = bRoleBhv.selectEntity(cb);

		setBehaviorAutoDelFlg(true);

		if (result == null) {
			getErrorManager().add(errSts, "dataNotFoundError");
			return null;
		}

		return result;
	}

	/**
	 * ロール情報のリスト選択.
	 * @param bItemRole 項目ロールから読込用エンティティ
	 * @param bScreen 画面マスタ用エンティティ
	 * @param errSts エラーステータス
	 * @return ロール情報のリスト結果
	 */
	public List<BItem> selectScreenItemRole(BItemRole bItemRole, BScreen bScreen, ErrorManager.ErrorStatus errSts) {
		List<BItem> result = null;

		BItemCB cb = bItemBhv.newMyConditionBean();
		// The screen code from bItemRole is written into the caller's bScreen, which then supplies
		// the filter value.
		bScreen.setScreenCd(bItemRole.getScreenCd());

		// エンティティリスト取得（条件変更）
		cb.setupSelect_VDict(getCultureId());
		cb.setupSelect_BScreen();
		cb.setupSelect_BClassDtlByVisible().withVDict(getCultureId());
		cb.setupSelect_BClassDtlByEditable().withVDict(getCultureId());
		cb.query().queryBScreen().setScreenCd_Equal(bScreen.getScreenCd());
		// Only items meeting setVisible_Equal_$1 are returned, sorted by ItemCd.
		cb.query().setVisible_Equal_$1();
		cb.query().addOrderBy_ItemCd_Asc();

		result = bItemBhv.selectList(cb);

		// 対象ロールの項目ロールを参照で読込
		bItemBhv.loadBItemRoleList(result, new ConditionBeanSetupper<BItemRoleCB>() {
			@Override
			public void setup(BItemRoleCB bItemRoleCB) {
				// Limiting the referrer load to the role id makes get(0) below that role's row.
				bItemRoleCB.query().setRoleId_Equal(bItemRole.getRoleId());
			}
		});

		if (result == null) {
			getErrorManager().add(errSts, "dataNotFoundError");
			return null;
		}

		for(BItem bItem : result){
			// Items without a row for this role keep their RoleItem values unchanged.
			if (bItem.getBItemRoleList().size() > 0) {
				bItem.setRoleItemVisible(bItem.getBItemRoleList().get(0).getVisible());
				bItem.setRoleItemEditable(bItem.getBItemRoleList().get(0).getEditable());
			}
		}

		return result;
	}
}
