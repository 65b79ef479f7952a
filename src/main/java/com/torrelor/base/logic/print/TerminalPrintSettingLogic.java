/*
 * Reads and writes per-terminal printer choices, keyed by the current terminal code and a report
 * layout, and converts them to and from user print setting entities. The lookups and the
 * parameterized registerOrUpdate start from the inherited getTerminalCd() and return null when it
 * is empty, before any query or write. The attribute-based lookup first asks ReportLayoutLogic for
 * the matching layouts, then picks the most recently updated setting among them. The conversions
 * copy every column, then rewrite the source's modified-property set under the target's property
 * names, so the copy's set follows the source's rather than every setter call.
 */
package com.torrelor.base.logic.print;

import com.torrelor.base.dbflute.cbean.PTerminalPrintSettingCB;
import com.torrelor.base.dbflute.exbhv.PTerminalPrintSettingBhv;
import com.torrelor.base.dbflute.exentity.PReportLayout;
import com.torrelor.base.dbflute.exentity.PTerminalPrintSetting;
import com.torrelor.base.dbflute.exentity.PUserPrintSetting;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.logic.master.ReportLayoutLogic;
import com.torrelor.base.util.CU;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * ターミナル印刷設定関連を処理するロジックです。
 *
 */
public class TerminalPrintSettingLogic extends AbstractLogic {
	///////////////////////////////////////////////////////////////////////////////////////////////
	// Fields
	///////////////////////////////////////////////////////////////////////////////////////////////
	@Inject
	private PTerminalPrintSettingBhv pTerminalPrintSettingBhv;
	/**
	 * Used only by findByUkWithOther, to turn a report ID and attributes into candidate layout
	 * IDs.
	 */
	@Inject
	private ReportLayoutLogic reportLayoutLogic;

	///////////////////////////////////////////////////////////////////////////////////////////////
	// Methods
	///////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * ターミナルコードとレイアウトIDからターミナル印刷設定エンティティを取得します。
	 *
	 * @param reportLayoutId レイアウトID
	 * @return ターミナル印刷設定エンティティ
	 */
	public PTerminalPrintSetting findByUk(Long reportLayoutId) {
		// Without a terminal code there is no key to search by, so null is returned before a
		// condition bean is built.
		String terminalCd = getTerminalCd();
		if(CU.isNullOrEmpty(terminalCd)) {
			return null;
		}

		PTerminalPrintSettingCB cb = pTerminalPrintSettingBhv.newConditionBean();
		cb.query().setTerminalAssignCd_Equal(terminalCd);
		cb.query().setReportLayoutId_Equal(reportLayoutId);
		// Both columns are equality conditions, so only the row for this terminal and layout pair
		// is sought; null comes back when no row matches.
		PTerminalPrintSetting pTerminalPrintSetting = pTerminalPrintSettingBhv.selectEntity(cb);

		return pTerminalPrintSetting;
	}

	/**
	 * ターミナルコードとレポートの属性からターミナル印刷設定エンティティを取得します。
	 *
	 * @param reportId レポートID
	 * @param attribute1 属性1
	 * @param attribute2 属性2
	 * @param attribute3 属性3
	 * @param attribute4 属性4
	 * @param attribute5 属性5
	 * @return ターミナル印刷設定エンティティ
	 */
	public PTerminalPrintSetting findByUkWithOther(Long reportId,
			String attribute1, String attribute2, String attribute3, String attribute4, String attribute5) {
		// Same empty-terminal-code guard as findByUk, so ReportLayoutLogic is not consulted
		// either.
		String terminalCd = getTerminalCd();
		if(CU.isNullOrEmpty(terminalCd)) {
			return null;
		}

		// 指定の条件からレイアウトIDを割り出す
		List<PReportLayout> reportLayouts = reportLayoutLogic.selectByAttributes(reportId,
				attribute1, attribute2, attribute3, attribute4, attribute5,
				ReportLayoutLogic.ExcludeReportLayoutData.YES);
		// ExcludeReportLayoutData.YES is passed through unchanged; only the IDs of the returned
		// layouts are kept for the IN condition below.
		List<Long> reportLayoutIds = new ArrayList<>();
		for(PReportLayout pReportLayout : reportLayouts) {
			reportLayoutIds.add(pReportLayout.getReportLayoutId());
		}
		// With no matching layout there is nothing to put in the IN list, so the method returns
		// null without querying settings.
		if(reportLayoutIds.isEmpty()) {
			return null;
		}

		// 端末の印刷設定を取得（同じ設定が複数あった場合は更新日が最大のものを取得）
		PTerminalPrintSettingCB cb = pTerminalPrintSettingBhv.newConditionBean();
		cb.query().setTerminalAssignCd_Equal(terminalCd);
		cb.query().setReportLayoutId_InScope(reportLayoutIds);
		// Newest UpdDt first: if layouts 10 and 11 both have a setting for this terminal, the one
		// updated later ends up at index 0.
		cb.query().addOrderBy_UpdDt_Desc();
		List<PTerminalPrintSetting> pTerminalPrintSettings = pTerminalPrintSettingBhv.selectList(cb);
		if(pTerminalPrintSettings.isEmpty()) {
			return null;
		}

		// Only the first row is returned; any older matches are ignored.
		return pTerminalPrintSettings.get(0);
	}

	/**
	 * ターミナルコードとレポートの属性からターミナル印刷設定エンティティを取得します。
	 *
	 * @param reportId レポートID
	 * @param attribute1 属性1
	 * @param attribute2 属性2
	 * @param attribute3 属性3
	 * @param attribute4 属性4
	 * @param attribute5 属性5
	 * @return ターミナル印刷設定エンティティ
	 */
	public PTerminalPrintSetting findByTerminalCdAndOther(Long reportId,
			String attribute1, String attribute2, String attribute3, String attribute4,String attribute5) {
		// Plain alias: the arguments are forwarded unchanged and the result is returned as is.
		return this.findByUkWithOther(reportId, attribute1, attribute2, attribute3, attribute4, attribute5);
	}

	/**
	 * ターミナルコードとレイアウトIDからターミナル印刷設定エンティティを取得します。
	 * 取得したエンティティに対して印刷設定を更新します。
	 * 既存のものがない場合は新しく作成します。
	 * @param reportLayoutId レイアウトID
	 * @param printerGroupId プリンタグループID
	 * @param printerId プリンタID
	 * @param printerAttributeId プリンタ属性ID
	 * @return ターミナル印刷設定エンティティ
	 */
	public PTerminalPrintSetting registerOrUpdate(Long reportLayoutId,
			Long printerGroupId, Long printerId, Long printerAttributeId) {
		// This guard keeps a row from being written with an empty terminal code; findByUk would
		// also return null then, which below would lead to a new entity.
		String terminalCd = getTerminalCd();
		if(CU.isNullOrEmpty(terminalCd)) {
			return null;
		}

		PTerminalPrintSetting pTerminalPrintSetting = null;
		// An existing row for this terminal and layout is reused, so insertOrUpdate works on that
		// row instead of adding a second one for the same pair.
		PTerminalPrintSetting current = findByUk(reportLayoutId);
		if(current == null) {
			// 新規
			pTerminalPrintSetting = pTerminalPrintSettingBhv.newEntity();
		} else {
			// 更新
			pTerminalPrintSetting = current;
		}
		// The key columns are set on both paths; on the update path they already hold these
		// values.
		pTerminalPrintSetting.setTerminalAssignCd(terminalCd);
		pTerminalPrintSetting.setReportLayoutId(reportLayoutId);
		pTerminalPrintSetting.setPrinterGroupId(printerGroupId);
		pTerminalPrintSetting.setPrinterId(printerId);
		pTerminalPrintSetting.setPrinterAttributeId(printerAttributeId);
		// All three printer IDs are overwritten, so a null argument clears that column.
		pTerminalPrintSettingBhv.insertOrUpdate(pTerminalPrintSetting);

		return pTerminalPrintSetting;
	}

	/**
	 * エンティティをもとにDBに印刷設定情報を登録します。
	 * @param pTerminalPrintSetting ターミナル印刷設定エンティティ
	 * @return ターミナル印刷設定エンティティ
	 */
	public PTerminalPrintSetting registerOrUpdate(PTerminalPrintSetting pTerminalPrintSetting) {
		// Persists the entity exactly as the caller built it: there is no terminal-code guard and
		// no lookup of an existing row here.
		pTerminalPrintSettingBhv.insertOrUpdate(pTerminalPrintSetting);

		return pTerminalPrintSetting;
	}

	/**
	 * すべてのターミナル印刷設定を取得します。
	 *
	 * @return すべてのターミナル印刷設定
	 */
	public List<PTerminalPrintSetting> selectAll() {
		PTerminalPrintSettingCB cb = pTerminalPrintSettingBhv.newConditionBean();
		// Ascending primary key gives a fixed order for the list that deleteAll walks.
		cb.query().addOrderBy_TerminalPrintSettingId_Asc();
		return pTerminalPrintSettingBhv.selectList(cb);
	}

	/**
	 * すべてのターミナル印刷設定を削除します。
	 *
	 * @return 削除した件数
	 */
	public int deleteAll() {
		// The flag is false only while the rows are selected and is set back to true before any
		// delete; keep that order if these steps are rearranged.
		super.setBehaviorAutoDelFlg(false);

		List<PTerminalPrintSetting> pPrintServices = selectAll();
		super.setBehaviorAutoDelFlg(true);

		int deleteCt = 0;
		for(PTerminalPrintSetting pTerminalPrintSetting : pPrintServices) {
			// Rows are deleted one at a time through the behavior, so deleteCt equals the size of
			// the selected list, and an empty table returns 0.
			pTerminalPrintSettingBhv.delete(pTerminalPrintSetting);
			deleteCt++;
		}
		return deleteCt;
	}

	/**
	 * ターミナル印刷設定エンティティからユーザー印刷設定エンティティに情報を移し替えます。
	 *
	 * @param entity ターミナル印刷設定エンティティ
	 * @return コピーされたユーザー印刷設定エンティティ
	 */
	public PUserPrintSetting convertToPUserPrintSetting(
			PTerminalPrintSetting entity) {

		// Null in gives null out, so the list overload puts a null entry in place of a null
		// element.
		if (entity == null) {
			return null;
		}

		PUserPrintSetting after = new PUserPrintSetting();
		// The terminal setting's primary key value becomes the user setting's ID.
		after.setUserPrintSettingId(entity.getTerminalPrintSettingId());
		after.setReportLayoutId(entity.getReportLayoutId());
		after.setPrinterGroupId(entity.getPrinterGroupId());
		after.setPrinterId(entity.getPrinterId());
		after.setPrinterAttributeId(entity.getPrinterAttributeId());
		after.setDelFlg(entity.getDelFlg());
		// Version and audit columns are carried over unchanged.
		after.setVersionNo(entity.getVersionNo());
		after.setControlNo(entity.getControlNo());
		after.setAddDt(entity.getAddDt());
		after.setAddUser(entity.getAddUser());
		after.setAddProcess(entity.getAddProcess());
		after.setUpdDt(entity.getUpdDt());
		after.setUpdUser(entity.getUpdUser());
		after.setUpdProcess(entity.getUpdProcess());
		// 変更されているカラムは設定情報に置き換え
		Set<String> modifyProperties = new HashSet<String>(entity.mymodifiedProperties());
		// The source's modified set is copied and renamed, e.g. {terminalPrintSettingId,
		// printerId} becomes {userPrintSettingId, printerId}.
		if(modifyProperties.contains("terminalPrintSettingId")) {
			modifyProperties.remove("terminalPrintSettingId");
			modifyProperties.add("userPrintSettingId");
		}
		// terminalAssignCd is dropped from the translated set before it is applied.
		if(modifyProperties.contains("terminalAssignCd")) {
			modifyProperties.remove("terminalAssignCd");
		}
		// The translated source set replaces the set that the setters above built up on the copy.
		after.resetMymodifiedProperties(modifyProperties);
		// The terminal code is copied only after the reset, and always, even when it is null.
		after.setTerminalAssignCd(entity.getTerminalAssignCd());

		return after;
	}

	 /**
	  * ターミナル印刷設定エンティティリストからユーザー印刷設定エンティティに情報を移し替えます。
	  *
	  * @param entityList ターミナル印刷設定エンティティリスト
	  * @return 変換されたユーザー印刷設定エンティティリスト
	  */
	public List<PUserPrintSetting> convertToPUserPrintSetting(Collection<PTerminalPrintSetting> entityList) {
		// Converts each element in iteration order, so the output has the same size and order as
		// the input.
		List<PUserPrintSetting> list = new ArrayList<PUserPrintSetting>();
		for(PTerminalPrintSetting entity : entityList) {
			list.add(convertToPUserPrintSetting(entity));
		}
		return list;
	}

	/**
	 * ユーザー印刷設定エンティティからターミナル印刷設定エンティティに情報を移し替えます。
	 *
	 * @param entity ユーザー印刷設定エンティティ
	 * @return コピーされたターミナル印刷設定エンティティ
	 */
	public PTerminalPrintSetting convertToPTerminalPrintSetting(PUserPrintSetting entity) {

		if (entity == null) {
			return null;
		}

		PTerminalPrintSetting after = new PTerminalPrintSetting();
		// Inverse of the mapping above: the user setting's ID becomes the terminal setting's
		// primary key.
		after.setTerminalPrintSettingId(entity.getUserPrintSettingId());
		after.setReportLayoutId(entity.getReportLayoutId());
		after.setPrinterGroupId(entity.getPrinterGroupId());
		after.setPrinterId(entity.getPrinterId());
		after.setPrinterAttributeId(entity.getPrinterAttributeId());
		after.setDelFlg(entity.getDelFlg());
		after.setVersionNo(entity.getVersionNo());
		after.setControlNo(entity.getControlNo());
		after.setAddDt(entity.getAddDt());
		after.setAddUser(entity.getAddUser());
		after.setAddProcess(entity.getAddProcess());
		after.setUpdDt(entity.getUpdDt());
		after.setUpdUser(entity.getUpdUser());
		after.setUpdProcess(entity.getUpdProcess());
		// 変更されているカラムは設定情報に置き換え
		Set<String> modifyProperties = new HashSet<String>(entity.mymodifiedProperties());
		// The inverse rename, e.g. {userPrintSettingId, userId, printerGroupId} becomes
		// {terminalPrintSettingId, printerGroupId}.
		if(modifyProperties.contains("userPrintSettingId")) {
			modifyProperties.remove("userPrintSettingId");
			modifyProperties.add("terminalPrintSettingId");
		}
		// userId is dropped from the set before it is applied.
		if(modifyProperties.contains("userId")) {
			modifyProperties.remove("userId");
		}
		after.resetMymodifiedProperties(modifyProperties);
		// Unlike the other direction, the terminal code is copied only when the source holds one;
		// otherwise the copy keeps its default.
		if(entity.getTerminalAssignCd() != null) {
			after.setTerminalAssignCd(entity.getTerminalAssignCd());
		}

		return after;
	}

	/**
	 * ユーザー印刷設定エンティティリストからターミナル印刷設定エンティティに情報を移し替えます。
	 *
	 * @param entityList ユーザー印刷設定エンティティリスト
	 * @return 変換されたターミナル印刷設定エンティティリスト
	 */
	public List<PTerminalPrintSetting> convertToPTerminalPrintSetting(Collection<PUserPrintSetting> entityList) {
		// Same element-by-element conversion as the other list overload, so null elements become
		// null entries.
		List<PTerminalPrintSetting> list = new ArrayList<PTerminalPrintSetting>();
		for(PUserPrintSetting entity : entityList) {
			list.add(convertToPTerminalPrintSetting(entity));
		}
		return list;
	}
}
