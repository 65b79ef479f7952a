/*
 * Reads and writes per-user printer choices keyed by user ID and report layout. Attribute-based
 * lookups ask ReportLayoutLogic for the matching layouts and return the most recently updated
 * setting among them; the user-code variant first resolves the user ID through the user table.
 * registerOrUpdate reuses the row for the user and layout pair when there is one, or creates one,
 * then writes the printer IDs. Unlike the terminal counterpart, no lookup or write here depends on
 * a terminal code.
 */
package com.torrelor.base.logic.print;

import com.torrelor.base.dbflute.cbean.BUserCB;
import com.torrelor.base.dbflute.cbean.PUserPrintSettingCB;
import com.torrelor.base.dbflute.exbhv.BUserBhv;
import com.torrelor.base.dbflute.exbhv.PUserPrintSettingBhv;
import com.torrelor.base.dbflute.exentity.BUser;
import com.torrelor.base.dbflute.exentity.PReportLayout;
import com.torrelor.base.dbflute.exentity.PUserPrintSetting;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.logic.master.ReportLayoutLogic;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * ユーザー印刷設定関連を処理するロジックです。
 *
 */
public class UserPrintSettingLogic extends AbstractLogic {
	///////////////////////////////////////////////////////////////////////////////////////////////
	// Fields
	///////////////////////////////////////////////////////////////////////////////////////////////
	@Inject
	private PUserPrintSettingBhv pUserPrintSettingBhv;
	/**
	 * Used only by findUserByUserCd, to turn a user code into a user ID.
	 */
	@Inject
	private BUserBhv bUserBhv;
	/**
	 * Turns a report ID and attributes into candidate layout IDs for findByUserIdAndOther.
	 */
	@Inject
	private ReportLayoutLogic reportLayoutLogic;

	///////////////////////////////////////////////////////////////////////////////////////////////
	// Methods
	///////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * ユーザーIDとレイアウトIDからユーザー印刷設定エンティティを取得します。
	 *
	 * @param userId ユーザーID
	 * @param reportLayoutId レイアウトID
	 * @return ユーザー印刷設定エンティティ
	 */
	public PUserPrintSetting findByUk(Long userId, Long reportLayoutId) {
		PUserPrintSettingCB cb = pUserPrintSettingBhv.newConditionBean();
		cb.query().setUserId_Equal(userId);
		cb.query().setReportLayoutId_Equal(reportLayoutId);
		// Equality on user and layout, so only the row for that pair is sought; null when none
		// matches.
		PUserPrintSetting pUserPrintSetting = pUserPrintSettingBhv.selectEntity(cb);

		return pUserPrintSetting;
	}

	/**
	 * ユーザーIDとレポートの属性からユーザー印刷設定エンティティを取得します。
	 *
	 * @param userId ユーザーID
	 * @param reportId レポートID
	 * @param attribute1 属性1
	 * @param attribute2 属性2
	 * @param attribute3 属性3
	 * @param attribute4 属性4
	 * @param attribute5 属性5
	 * @return ユーザー印刷設定エンティティ
	 */
	public PUserPrintSetting findByUserIdAndOther(Long userId, Long reportId,
			String attribute1, String attribute2, String attribute3, String attribute4,String attribute5) {
		// 指定の条件からレイアウトIDを割り出す
		List<PReportLayout> reportLayouts = reportLayoutLogic.selectByAttributes(reportId,
				attribute1, attribute2, attribute3, attribute4, attribute5,
				ReportLayoutLogic.ExcludeReportLayoutData.YES);
		// Only the IDs of the matching layouts are kept, to build the IN condition below.
		List<Long> reportLayoutIds = new ArrayList<>();
		for(PReportLayout pReportLayout : reportLayouts) {
			reportLayoutIds.add(pReportLayout.getReportLayoutId());
		}
		// With no matching layout there is nothing to query, so the method returns null.
		if(reportLayoutIds.isEmpty()) {
			return null;
		}

		// ユーザーの印刷設定を取得（同じ設定が複数あった場合は更新日が最大のものを取得）
		PUserPrintSettingCB cb = pUserPrintSettingBhv.newConditionBean();
		cb.query().setUserId_Equal(userId);
		cb.query().setReportLayoutId_InScope(reportLayoutIds);
		// Newest UpdDt first: if layouts 10 and 11 both have a setting for this user, the one
		// updated later is returned.
		cb.query().addOrderBy_UpdDt_Desc();
		List<PUserPrintSetting> pUserPrintSettings = pUserPrintSettingBhv.selectList(cb);
		if(pUserPrintSettings.isEmpty()) {
			return null;
		}

		return pUserPrintSettings.get(0);
	}



	/**
	 * ユーザーCDとレポートの属性からユーザー印刷設定エンティティを取得します。
	 *
	 * @param userCd ユーザーCD
	 * @param reportId レポートID
	 * @param attribute1 属性1
	 * @param attribute2 属性2
	 * @param attribute3 属性3
	 * @param attribute4 属性4
	 * @param attribute5 属性5
	 * @return ユーザー印刷設定エンティティ
	 */
	public PUserPrintSetting findByUserCdAndOther(String userCd, Long reportId,
			String attribute1, String attribute2, String attribute3, String attribute4,String attribute5) {
		// The user code is translated to an ID first; because the deleted-check select fails when
		// no user matches, getUserId below is never called on null.
		BUser bUser = this.findUserByUserCd(userCd);
		return this.findByUserIdAndOther(bUser.getUserId(), reportId, attribute1, attribute2, attribute3, attribute4, attribute5);
	}

	/**
	 * ユーザーCDからユーザーエンティティを取得します。
	 *
	 * @param userCd ユーザーCD
	 * @return ユーザーエンティティ
	 */
	private BUser findUserByUserCd(String userCd) {
		BUserCB cb = bUserBhv.newConditionBean();
		cb.query().setUserCd_Equal(userCd);
		// selectEntityWithDeletedCheck throws instead of returning null when no user has this
		// code.
		BUser bUser = bUserBhv.selectEntityWithDeletedCheck(cb);
		return bUser;
	}

	/**
	 * ユーザーIDとレイアウトIDからユーザー印刷設定エンティティを取得します。
	 * 取得したエンティティに対して印刷設定を更新します。
	 * 既存のものがない場合は新しく作成します。
	 *
	 * @param userId ユーザーID
	 * @param reportLayoutId レイアウトID
	 * @param printerGroupId プリンタグループID
	 * @param printerId プリンタID
	 * @param printerAttributeId プリンタ属性ID
	 * @return ユーザー印刷設定エンティティ
	 */
	public PUserPrintSetting registerOrUpdate(Long userId, Long reportLayoutId,
			Long printerGroupId, Long printerId, Long printerAttributeId) {

		PUserPrintSetting pUserPrintSetting = null;

		// An existing row for the pair is reused, so insertOrUpdate works on it instead of adding
		// a duplicate.
		PUserPrintSetting current = findByUk(userId, reportLayoutId);
		if(current == null) {
			// 新規
			pUserPrintSetting = pUserPrintSettingBhv.newEntity();
		} else {
			// 更新
			pUserPrintSetting = current;
		}
		// The key columns are set on both paths; on the update path they already hold these
		// values.
		pUserPrintSetting.setUserId(userId);
		pUserPrintSetting.setReportLayoutId(reportLayoutId);
		pUserPrintSetting.setPrinterGroupId(printerGroupId);
		pUserPrintSetting.setPrinterId(printerId);
		pUserPrintSetting.setPrinterAttributeId(printerAttributeId);
		// All three printer IDs are overwritten, so a null argument clears that column.
		pUserPrintSettingBhv.insertOrUpdate(pUserPrintSetting);

		return pUserPrintSetting;
	}

	/**
	 * エンティティをもとにDBに印刷設定情報を登録します。
	 * @param pUserPrintSetting ユーザー印刷設定エンティティ
	 * @return ユーザー印刷設定エンティティ
	 */
	public PUserPrintSetting registerOrUpdate(PUserPrintSetting pUserPrintSetting) {
		// Persists the entity exactly as the caller built it, with no lookup of an existing row.
		pUserPrintSettingBhv.insertOrUpdate(pUserPrintSetting);

		return pUserPrintSetting;
	}

	/**
	 * すべてのユーザー印刷設定を取得します。
	 *
	 * @return すべてのユーザー印刷設定
	 */
	public List<PUserPrintSetting> selectAll() {
		PUserPrintSettingCB cb = pUserPrintSettingBhv.newConditionBean();
		// Ascending primary key gives a fixed order for the list that deleteAll walks.
		cb.query().addOrderBy_UserPrintSettingId_Asc();
		return pUserPrintSettingBhv.selectList(cb);
	}

	/**
	 * すべてのユーザー印刷設定を削除します。
	 *
	 * @return 削除した件数
	 */
	public int deleteAll() {
		// The flag is false only during the select and is set back to true before the deletes;
		// keep that order.
		super.setBehaviorAutoDelFlg(false);

		List<PUserPrintSetting> pPrintServices = selectAll();
		super.setBehaviorAutoDelFlg(true);

		int deleteCt = 0;
		// Deleted one at a time, so deleteCt equals the number of selected rows, and 0 for an
		// empty table.
		for(PUserPrintSetting pUserPrintSetting : pPrintServices) {
			pUserPrintSettingBhv.delete(pUserPrintSetting);
			deleteCt++;
		}
		return deleteCt;
	}

}
