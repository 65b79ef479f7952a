/*
 * Reads and writes the print setting kept for each report layout, looked up by layout id through
 * the DBFlute behavior. findByReportLayoutId loads the row with its printer and printer attribute
 * joined. registerOrUpdate uses that lookup to choose between filling a new entity and overwriting
 * the loaded one, then saves it. selectAll and deleteAll work over the whole table in setting id
 * order.
 */
package com.torrelor.base.logic.print;

import com.torrelor.base.dbflute.cbean.PLayoutPrintSettingCB;
import com.torrelor.base.dbflute.exbhv.PLayoutPrintSettingBhv;
import com.torrelor.base.dbflute.exentity.PLayoutPrintSetting;
import com.torrelor.base.logic.AbstractLogic;

import java.util.List;

import javax.inject.Inject;

/**
 * レイアウトごとの印刷設定ロジック
 *
 */
public class LayoutPrintSettingLogic extends AbstractLogic {

	/** bhv */
	@Inject
	private PLayoutPrintSettingBhv pLayoutPrintSettingBhv;

	/**
	 * @param reportLayoutId レポートレイアウトID
	 * @return レイアウトごとの印刷設定エンティティ
	 */
	public PLayoutPrintSetting findByReportLayoutId(final Long reportLayoutId) {
		final PLayoutPrintSettingCB cb = pLayoutPrintSettingBhv.newConditionBean();
		// Both joins are set up before the select, so the returned entity already carries its
		// printer and printer attribute relations.
		cb.setupSelect_PPrinter();
		cb.setupSelect_PPrinterAttribute();
		cb.query().setReportLayoutId_Equal(reportLayoutId);
		final PLayoutPrintSetting pLayoutPrintSetting = pLayoutPrintSettingBhv.selectEntity(cb);
		return pLayoutPrintSetting;
	}

	public PLayoutPrintSetting registerOrUpdate(final Long reportLayoutId,
			final Long printerId, final Long printerAttributeId,
			final Long printNum, final String sheetCollate) {
		PLayoutPrintSetting pLayoutPrintSetting = null;
		final PLayoutPrintSetting current = findByReportLayoutId(reportLayoutId);
		// selectEntity gives null when no row has this layout id, and that is the only case that
		// builds a fresh entity; otherwise the loaded row is reused and its five columns are
		// overwritten.
		if(current == null) {
			pLayoutPrintSetting = pLayoutPrintSettingBhv.newEntity();
		} else {
			pLayoutPrintSetting = current;
		}

		pLayoutPrintSetting.setReportLayoutId(reportLayoutId);
		pLayoutPrintSetting.setPrinterId(printerId);
		pLayoutPrintSetting.setPrinterAttributeId(printerAttributeId);
		pLayoutPrintSetting.setPrintNum(printNum);
		pLayoutPrintSetting.setSheetCollate(sheetCollate);

		// The same call saves both cases, so the caller gets back the entity that was written
		// whether it was new or loaded.
		pLayoutPrintSettingBhv.insertOrUpdate(pLayoutPrintSetting);
		return pLayoutPrintSetting;
	}

	public PLayoutPrintSetting registerOrUpdate(final PLayoutPrintSetting pLayoutPrintSetting) {
		pLayoutPrintSettingBhv.insertOrUpdate(pLayoutPrintSetting);
		return pLayoutPrintSetting;
	}

	public List<PLayoutPrintSetting> selectAll() {
		final PLayoutPrintSettingCB cb = pLayoutPrintSettingBhv.newConditionBean();
		cb.query().addOrderBy_LayoutPrintSettingId_Asc();

		return pLayoutPrintSettingBhv.selectList(cb);
	}

	public int deleteAll() {
		// The auto-delete flag is off only while selectAll runs and is set back on before any
		// delete. The return counts one per listed row, e.g. 4 listed rows give 4.
		super.setBehaviorAutoDelFlg(false);
		final List<PLayoutPrintSetting> pLayoutPrintSettings = selectAll();
		super.setBehaviorAutoDelFlg(true);
		int deleteCt = 0;
		for (final PLayoutPrintSetting pLayoutPrintSetting : pLayoutPrintSettings) {
			pLayoutPrintSettingBhv.delete(pLayoutPrintSetting);
			deleteCt++;
		}
		return deleteCt;
	}
}
