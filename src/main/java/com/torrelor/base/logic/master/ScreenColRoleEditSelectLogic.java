/*
 * Reads the data for the screen that edits one role's column settings. selectRole loads the role
 * together with its dictionary entry for the current culture. selectScreenColRole loads the
 * columns of one item on one screen and attaches each column's role rows for the requested role.
 * It then copies the first such row's visible and editable values onto the column. When data is
 * missing, the methods report "dataNotFoundError" on the given status and return null.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BColCB;
import com.torrelor.base.dbflute.cbean.BColRoleCB;
import com.torrelor.base.dbflute.cbean.BRoleCB;
import com.torrelor.base.dbflute.exbhv.BColBhv;
import com.torrelor.base.dbflute.exbhv.BRoleBhv;
import com.torrelor.base.dbflute.exentity.BCol;
import com.torrelor.base.dbflute.exentity.BColRole;
import com.torrelor.base.dbflute.exentity.BItem;
import com.torrelor.base.dbflute.exentity.BRole;
import com.torrelor.base.dbflute.exentity.BScreen;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.List;

import javax.inject.Inject;

import org.dbflute.bhv.referrer.ConditionBeanSetupper;

public class ScreenColRoleEditSelectLogic extends AbstractLogic {

	/**
	 * ロールSELECT用
	 */
	@Inject
	private BRoleBhv bRoleBhv;
	/**
	 * 画面項目ロールSELECT用
	 */
	@Inject
	private BColBhv bColBhv;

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
	 * @param bColRole 画面項目ロールから読込用エンティティ
	 * @param bScreen 画面マスタ用エンティティ
	 * @param bItem 項目マスタ用エンティティ
	 * @param errSts エラーステータス
	 * @return ロール情報のリスト結果
	 */
	public List<BCol> selectScreenColRole(BColRole bColRole, BScreen bScreen, BItem bItem, ErrorManager.ErrorStatus errSts) {
		List<BCol> result = null;

		BColCB cb = bColBhv.newMyConditionBean();

		// The codes in bColRole are copied into the caller's bScreen and bItem objects, so those
		// arguments change as a side effect and then serve as the filter values.
		bScreen.setScreenCd(bColRole.getScreenCd());
		bItem.setItemCd(bColRole.getItemCd());

		// エンティティリスト取得（条件変更）
		cb.setupSelect_VDict(getCultureId());
		cb.setupSelect_BItem().withBScreen();
		cb.setupSelect_BClassDtlByVisible().withVDict(getCultureId());
		cb.setupSelect_BClassDtlByEditable().withVDict(getCultureId());
		cb.query().queryBItem().setItemCd_Equal(bItem.getItemCd());
		cb.query().queryBItem().queryBScreen().setScreenCd_Equal(bScreen.getScreenCd());
		// Only columns meeting setVisible_Equal_$1 are returned, sorted by ColOrder and then by
		// ColCd to break ties.
		cb.query().setVisible_Equal_$1();
		cb.query().addOrderBy_ColOrder_Asc();
		cb.query().addOrderBy_ColCd_Asc();

		result = bColBhv.selectList(cb);

		// 対象ロールの画面項目ロールを参照で読込
		bColBhv.loadBColRoleList(result, new ConditionBeanSetupper<BColRoleCB>() {
			@Override
			public void setup(BColRoleCB bColRoleCB) {
				// Restricting the referrer load to this role id means each column's list holds
				// only rows for the requested role, so get(0) below is that role's row.
				bColRoleCB.query().setRoleId_Equal(bColRole.getRoleId());
			}
		});

		if (result == null) {
			getErrorManager().add(errSts, "dataNotFoundError");
			return null;
		}

		for(BCol bCol : result){
			// A column with no row for the role keeps its RoleCol values unchanged; the insert
			// logic reads those values to decide between insert, update, delete and skip.
			if (bCol.getBColRoleList().size() > 0) {
				bCol.setRoleColVisible(bCol.getBColRoleList().get(0).getVisible());
				bCol.setRoleColEditable(bCol.getBColRoleList().get(0).getEditable());
			}
		}

		return result;
	}
}
