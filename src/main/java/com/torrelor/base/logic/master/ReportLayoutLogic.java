/*
 * Reads and writes report layout rows through one injected behavior, building a fresh condition
 * bean for each query. Lookups by id, report, name or the five attribute columns can skip the
 * layout data column through a shared column-specification helper, and several of them also join
 * the report and its print setting with printer details. Two attribute searches fall back step by
 * step from the last attribute toward none, stopping once rows are found, while the
 * variable-attribute search runs every step and concatenates the results. The auto-print helpers
 * filter on the TARGET flag and move that flag from one layout to another.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.PReportLayoutCB;
import com.torrelor.base.dbflute.dto.PReportLayoutDto;
import com.torrelor.base.dbflute.exbhv.PReportLayoutBhv;
import com.torrelor.base.dbflute.exentity.PReportLayout;
import com.torrelor.base.enums.print.AutoPrintTargetFlg;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.util.CU;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReportLayoutLogic extends AbstractLogic {
	/**
	 * Every read and write in this class goes through this single behavior, and each query method
	 * creates its own condition bean from it, so no query state is shared between calls.
	 */
	@Inject
	private PReportLayoutBhv pReportLayoutBhv;
	
	/**
	 * Callers pass this to choose whether the layout data column is loaded; YES sends the
	 * condition bean through setupSpecifyColumnForExcludeReportLayoutData.
	 */
	public enum ExcludeReportLayoutData {
		YES,
		NO
	}
	public enum VisibleOnOnly {
		YES,
		NO
	}
	/**
	 * YES switches the id lookup to selectEntityWithDeletedCheck, which throws when no row matches
	 * instead of returning null.
	 */
	public enum WithDeletedCheck {
		YES,
		NO
	}
	
	/**
	 * Returns the same instance it received, so the caller sees any values the behavior set on it
	 * during the insert.
	 */
	public PReportLayout register(PReportLayout pReportLayout) {
		pReportLayoutBhv.insert(pReportLayout);
		return pReportLayout;
	}
	
	public PReportLayout update(PReportLayout pReportLayout) {
		pReportLayoutBhv.update(pReportLayout);
		return pReportLayout;
	}
	
	public PReportLayout remove(PReportLayout pReportLayout) {
		pReportLayoutBhv.delete(pReportLayout);
		return pReportLayout;
	}
	
	/**
	 * Loads every column and applies no deleted check, so a missing id gives null.
	 */
	public PReportLayout findByReportLayoutId(Long reportLayoutId) {
		return findByReportLayoutId(reportLayoutId, WithDeletedCheck.NO, ExcludeReportLayoutData.NO);
	}
	
	/**
	 * YES restricts selectByVariableAttributes to rows whose auto-print flag equals TARGET; NO
	 * adds no flag condition.
	 */
	public enum AutoPrintTargetOnly {
		YES,
		NO;
	}
	
	/**
	 * The findByReportLayoutId
	 * @param reportLayoutId The key of reportLayoutId. (NotNull)
	 * @param withDeletedCheck The deletion of before you update. (NotNull)
	 * @param excludeReportLayoutData Exclude LOB columns. (NotNull)
	 * @return The entity of previous data. (Nullable)
	 */	
	public PReportLayout findByReportLayoutId(Long reportLayoutId, WithDeletedCheck withDeletedCheck, ExcludeReportLayoutData excludeReportLayoutData){
		// Joins the report and the one-to-one print setting, together with its printer, printer
		// group and printer attribute, so they arrive with the layout in one select.
		PReportLayoutCB cb = pReportLayoutBhv.newConditionBean();
		cb.setupSelect_PReport();
		cb.setupSelect_PLayoutPrintSettingAsOne();
		cb.setupSelect_PLayoutPrintSettingAsOne().withPPrinter().withPPrinterGroup();
		cb.setupSelect_PLayoutPrintSettingAsOne().withPPrinterAttribute();
		// Makes a null or empty condition value raise an error instead of being dropped, so a null
		// id cannot turn into an unfiltered select.
		cb.checkInvalidQuery();
		// The column restriction is applied before the where clause, and the helper returns the
		// same bean it was given.
		if(ExcludeReportLayoutData.YES == excludeReportLayoutData){
			cb = setupSpecifyColumnForExcludeReportLayoutData(cb);
		}
		cb.query().setReportLayoutId_Equal(reportLayoutId);
		PReportLayout pReportLayout = null;
		if(WithDeletedCheck.YES == withDeletedCheck){
			pReportLayout = pReportLayoutBhv.selectEntityWithDeletedCheck(cb);
		}else{
			pReportLayout = pReportLayoutBhv.selectEntity(cb);
		}
		return pReportLayout;
	}
	
	/**
	 * The selectByReportId
	 * @param reportId
	 * @param excludeReportLayoutData Exclude LOB columns. (NotNull)
	 * @return List<PReportLayout>(NotNull, EmptyAcceptable)
	 */		
	public List<PReportLayout> selectByReportId(Long reportId, ExcludeReportLayoutData excludeReportLayoutData) {
		PReportLayoutCB cb = pReportLayoutBhv.newConditionBean();
		cb.checkInvalidQuery();
		if(ExcludeReportLayoutData.YES == excludeReportLayoutData){
			cb = setupSpecifyColumnForExcludeReportLayoutData(cb);
		}
		cb.query().setReportId_Equal(reportId);
		// Ordering by id keeps the list order stable between calls.
		cb.query().addOrderBy_ReportLayoutId_Asc();
		return pReportLayoutBhv.selectList(cb);		
	}
	
	/**
	 * The selectByReportLayoutNm
	 * @param reportId
	 * @param reportLayoutNm
	 * @param excludeReportLayoutData Exclude LOB columns. (NotNull)
	 * @return PReportLayout(Nullable)
	 */		
	public PReportLayout selectByReportIdAndReportLayoutNm(Long reportId, String reportLayoutNm, ExcludeReportLayoutData excludeReportLayoutData) {
		PReportLayoutCB cb = pReportLayoutBhv.newConditionBean();
		cb.checkInvalidQuery();
		if(ExcludeReportLayoutData.YES == excludeReportLayoutData){
			cb = setupSpecifyColumnForExcludeReportLayoutData(cb);
		}
		cb.query().setReportId_Equal(reportId);
		// The name must match exactly, and because of the invalid-query check a null or empty name
		// raises an error rather than matching everything.
		cb.query().setReportLayoutNm_Equal(reportLayoutNm);
		// Here the choice of select follows the exclude flag: with YES a missing row throws, and
		// with NO it returns null.
		if(ExcludeReportLayoutData.YES == excludeReportLayoutData){
			return pReportLayoutBhv.selectEntityWithDeletedCheck(cb);
		}
		return pReportLayoutBhv.selectEntity(cb);
	}
	
	/**
	 * The selectByAttributes
	 * attribute5からnullで検索
	 * @param reportId
	 * @param atributes (not "attribute6!")
	 * @param excludeReportLayoutData Exclude LOB columns. (NotNull)
	 * @return List<PReportLayout>(NotNull, EmptyAcceptable)
	 */		
	public List<PReportLayout> selectByAttributes(Long reportId, String attribute1, String attribute2, String attribute3, String attribute4, String attribute5, ExcludeReportLayoutData excludeReportLayoutData) {
		// Each step blanks the highest remaining attribute, and the first step that returns rows
		// wins. Example: given A,B,C,D,E with no exact row but a row stored as A,B,null,null,null,
		// steps two and three come back empty, step four returns that row, and the later steps do
		// not run. A null or empty argument matches null columns at every step.
		List<PReportLayout> pReportLayouts = selectByAttributes1to5(reportId, attribute1, attribute2, attribute3, attribute4, attribute5, excludeReportLayoutData);
		if(pReportLayouts.size() == 0) pReportLayouts = selectByAttributes1to5(reportId, attribute1, attribute2, attribute3, attribute4, null, excludeReportLayoutData);
		if(pReportLayouts.size() == 0) pReportLayouts = selectByAttributes1to5(reportId, attribute1, attribute2, attribute3, null, null, excludeReportLayoutData);
		if(pReportLayouts.size() == 0) pReportLayouts = selectByAttributes1to5(reportId, attribute1, attribute2, null, null, null, excludeReportLayoutData);
		if(pReportLayouts.size() == 0) pReportLayouts = selectByAttributes1to5(reportId, attribute1, null, null, null, null, excludeReportLayoutData);
		if(pReportLayouts.size() == 0) pReportLayouts = selectByAttributes1to5(reportId, null, null, null, null, null, excludeReportLayoutData);
		return pReportLayouts;
	}
	
	/**
	 * All five attributes are always constrained, so a null or empty argument requires the column
	 * to be null rather than leaving it free; reportId is always a condition too.
	 */
	private List<PReportLayout> selectByAttributes1to5(Long reportId, String attribute1, String attribute2, String attribute3, String attribute4, String attribute5, ExcludeReportLayoutData excludeReportLayoutData) {
		PReportLayoutCB cb = pReportLayoutBhv.newConditionBean();
		if(ExcludeReportLayoutData.YES == excludeReportLayoutData){
			cb = setupSpecifyColumnForExcludeReportLayoutData(cb);
		}
		cb.query().setReportId_Equal(reportId);
		// A null or empty argument means the column must be null; any other value means the column
		// must equal it.
		if(CU.isNullOrEmpty(attribute1)){
			cb.query().setAttribute1_IsNull();
		}else{
			cb.query().setAttribute1_Equal(attribute1);
		}
		if(CU.isNullOrEmpty(attribute2)){
			cb.query().setAttribute2_IsNull();
		}else{
			cb.query().setAttribute2_Equal(attribute2);
		}
		if(CU.isNullOrEmpty(attribute3)){
			cb.query().setAttribute3_IsNull();
		}else{
			cb.query().setAttribute3_Equal(attribute3);
		}
		if(CU.isNullOrEmpty(attribute4)){
			cb.query().setAttribute4_IsNull();
		}else{
			cb.query().setAttribute4_Equal(attribute4);
		}
		if(CU.isNullOrEmpty(attribute5)){
			cb.query().setAttribute5_IsNull();
		}else{
			cb.query().setAttribute5_Equal(attribute5);
		}
		return pReportLayoutBhv.selectList(cb);		
	}
	
	/**
	 * Find AUTO_PRINT_TARGET_FLG
	 * 
	 * @param attribute1 検索条件(null・空の場合は属性Nullで検索)
	 * @param attribute2 検索条件(null・空の場合は属性Nullで検索)
	 * @param attribute3 検索条件(null・空の場合は属性Nullで検索)
	 * @param attribute4 検索条件(null・空の場合は属性Nullで検索)
	 * @param attribute5 検索条件(null・空の場合は属性Nullで検索)
	 * @param excludeReportLayoutData ExcludeReportLayoutData.YESの場合にレイアウトデータ列を取得しない
	 * @return PReportLayoutList
	 */
	public List<PReportLayout> selectAutoPrintTargetsByAttributes(String attribute1, String attribute2, String attribute3, String attribute4, String attribute5, ExcludeReportLayoutData excludeReportLayoutData) {
		// Uses the same fallback order as selectByAttributes but has no report condition, so a
		// single step can return TARGET layouts from several reports.
		List<PReportLayout> pReportLayouts = selectAutoPrintTargetsByAttributes1to5(attribute1, attribute2, attribute3, attribute4, attribute5, excludeReportLayoutData);
		if(pReportLayouts.size() == 0) pReportLayouts = selectAutoPrintTargetsByAttributes1to5(attribute1, attribute2, attribute3, attribute4, null, excludeReportLayoutData);
		if(pReportLayouts.size() == 0) pReportLayouts = selectAutoPrintTargetsByAttributes1to5(attribute1, attribute2, attribute3, null, null, excludeReportLayoutData);
		if(pReportLayouts.size() == 0) pReportLayouts = selectAutoPrintTargetsByAttributes1to5(attribute1, attribute2, null, null, null, excludeReportLayoutData);
		if(pReportLayouts.size() == 0) pReportLayouts = selectAutoPrintTargetsByAttributes1to5(attribute1, null, null, null, null, excludeReportLayoutData);
		if(pReportLayouts.size() == 0) pReportLayouts = selectAutoPrintTargetsByAttributes1to5(null, null, null, null, null, excludeReportLayoutData);
		return pReportLayouts;
	}
	
	private List<PReportLayout> selectAutoPrintTargetsByAttributes1to5(String attribute1, String attribute2, String attribute3, String attribute4, String attribute5, ExcludeReportLayoutData excludeReportLayoutData) {
		PReportLayoutCB cb = pReportLayoutBhv.newConditionBean();
		// Joins the report so that the results can be ordered by report code.
		cb.setupSelect_PReport();
		if(ExcludeReportLayoutData.YES == excludeReportLayoutData){
			cb = setupSpecifyColumnForExcludeReportLayoutData(cb);
		}
		if(CU.isNullOrEmpty(attribute1)){
			cb.query().setAttribute1_IsNull();
		}else{
			cb.query().setAttribute1_Equal(attribute1);
		}
		if(CU.isNullOrEmpty(attribute2)){
			cb.query().setAttribute2_IsNull();
		}else{
			cb.query().setAttribute2_Equal(attribute2);
		}
		if(CU.isNullOrEmpty(attribute3)){
			cb.query().setAttribute3_IsNull();
		}else{
			cb.query().setAttribute3_Equal(attribute3);
		}
		if(CU.isNullOrEmpty(attribute4)){
			cb.query().setAttribute4_IsNull();
		}else{
			cb.query().setAttribute4_Equal(attribute4);
		}
		if(CU.isNullOrEmpty(attribute5)){
			cb.query().setAttribute5_IsNull();
		}else{
			cb.query().setAttribute5_Equal(attribute5);
		}
		// Only rows flagged TARGET qualify, at every fallback step.
		cb.query().setAutoPrintTargetFlg_Equal(AutoPrintTargetFlg.TARGET.toString());
		cb.query().queryPReport().addOrderBy_ReportCd_Asc();
		return pReportLayoutBhv.selectList(cb);		
	}

	/**
	 * The selectAll
	 * @return List<PReportLayout>(NotNull, EmptyAcceptable)
	 */			
	public List<PReportLayout> selectAll() {
		// Sets no filters here and returns the rows in id order.
		PReportLayoutCB cb = pReportLayoutBhv.newConditionBean();
		cb.query().addOrderBy_ReportLayoutId_Asc();
		return pReportLayoutBhv.selectList(cb);
	}
	
	public List<PReportLayout> selectAllExcludeReportLayoutData(){
		PReportLayoutCB cb = pReportLayoutBhv.newConditionBean();
		cb.query().addOrderBy_ReportLayoutId_Asc();
		// The helper changes the bean in place, so the layout data column is still excluded even
		// though its return value is ignored.
		setupSpecifyColumnForExcludeReportLayoutData(cb);
		return pReportLayoutBhv.selectList(cb);
	}
	
	/**
	 * Lists every column to select except the layout data column, so entities from these queries
	 * leave that property unset. A column added to the table must be added here as well, or it
	 * will also be missing from every excluded-data select.
	 */
	private PReportLayoutCB setupSpecifyColumnForExcludeReportLayoutData(PReportLayoutCB cb){
		cb.specify().columnReportLayoutId();
        cb.specify().columnReportId();
        cb.specify().columnReportLayoutNm();
        cb.specify().columnUpdatable();
        cb.specify().columnAttribute1();
        cb.specify().columnAttribute2();
        cb.specify().columnAttribute3();
        cb.specify().columnAttribute4();
        cb.specify().columnAttribute5();
        cb.specify().columnAutoPrintTargetFlg();
        cb.specify().columnDelFlg();
        cb.specify().columnVersionNo();
        cb.specify().columnControlNo();
        cb.specify().columnAddDt();
        cb.specify().columnAddUser();
        cb.specify().columnAddProcess();
        cb.specify().columnUpdDt();
        cb.specify().columnUpdProcess();
        cb.specify().columnUpdUser();
        return cb;
	}
	

	/**
	 * The selectByVariableAttributes
	 * attribute?Changedがfalseのものはattribute?がnull.attribute?Changedがtrueのものはattribute?で絞り込み
	 * 
	 * @param attribute1 検索条件
	 * @param attribute1Changed nullの場合に、条件の属性Nullもこれに含む
	 * @param attribute2 検索条件
	 * @param attribute2Changed nullの場合に、条件の属性Nullもこれに含む
	 * @param attribute3 検索条件
	 * @param attribute3Changed nullの場合に、条件の属性Nullもこれに含む
	 * @param attribute4 検索条件
	 * @param attribute4Changed nullの場合に、条件の属性Nullもこれに含む
	 * @param attribute5 検索条件
	 * @param attribute5Changed nullの場合に、条件の属性Nullもこれに含む
	 * @return List<PReportLayout>(NotNull, EmptyAcceptable)
	 */	
	public List<PReportLayout> selectByVariableAttributes(String attribute1, boolean attribute1Changed, String attribute2, boolean attribute2Changed, String attribute3, boolean attribute3Changed, String attribute4, boolean attribute4Changed, String attribute5, boolean attribute5Changed, AutoPrintTargetOnly autoPrintTargetOnly, ExcludeReportLayoutData excludeReportLayoutData) {
		// lastChanged is the highest attribute index whose changed flag is true, and only that
		// index matters, so attribute1Changed has no effect once attribute3Changed is true.
		// Example: flags false,true,false,false,false give 2.
		int lastChanged = 0;
		if(attribute5Changed){
			lastChanged = 5;
		}else if(attribute4Changed){
			lastChanged = 4;
		}else if(attribute3Changed){
			lastChanged = 3;
		}else if(attribute2Changed){
			lastChanged = 2;
		}else if(attribute1Changed){
			lastChanged = 1;
		}
		// Every step at or below lastChanged runs and its rows are appended. Example: with
		// lastChanged 3 and A,B,C, the queries are (A,B,C), (A,B,null), (A,null,null) and
		// (null,null,null) on attributes 1 to 3, with attributes 4 and 5 left free. The list is
		// not deduplicated, so when a null or empty argument makes two steps use the same
		// conditions, their rows appear twice.
		List<PReportLayout> pReportLayouts = new ArrayList<PReportLayout>();
		List<PReportLayout> tmpPReportLayouts;
		if(lastChanged >= 5){
			tmpPReportLayouts = selectByVariableAttributes1to5(lastChanged, new String[]{attribute1, attribute2, attribute3, attribute4, attribute5}, autoPrintTargetOnly, excludeReportLayoutData);
			pReportLayouts.addAll(tmpPReportLayouts);
		}
		if(lastChanged >= 4){
			tmpPReportLayouts = selectByVariableAttributes1to5(lastChanged, new String[]{attribute1, attribute2, attribute3, attribute4, null}, autoPrintTargetOnly, excludeReportLayoutData);
			pReportLayouts.addAll(tmpPReportLayouts);
		}
		if(lastChanged >= 3){
			tmpPReportLayouts = selectByVariableAttributes1to5(lastChanged, new String[]{attribute1, attribute2, attribute3, null, null}, autoPrintTargetOnly, excludeReportLayoutData);
			pReportLayouts.addAll(tmpPReportLayouts);
		}
		if(lastChanged >= 2){
			tmpPReportLayouts = selectByVariableAttributes1to5(lastChanged, new String[]{attribute1, attribute2, null, null, null}, autoPrintTargetOnly, excludeReportLayoutData);
			pReportLayouts.addAll(tmpPReportLayouts);
		}
		if(lastChanged >= 1){
			tmpPReportLayouts = selectByVariableAttributes1to5(lastChanged, new String[]{attribute1, null, null, null, null}, autoPrintTargetOnly, excludeReportLayoutData);
			pReportLayouts.addAll(tmpPReportLayouts);
		}
		// This test is always true, so the last query runs even when no flag is set; with
		// lastChanged 0 it is the only query and applies no attribute condition.
		if(lastChanged >= 0){
			tmpPReportLayouts = selectByVariableAttributes1to5(lastChanged, new String[]{null, null, null, null, null}, autoPrintTargetOnly, excludeReportLayoutData);
			pReportLayouts.addAll(tmpPReportLayouts);
		}
		return pReportLayouts;
	}
	
	/**
	 * Constrains only attributes 1 through lastChanged, where a null or empty entry means the
	 * column must be null; attributes above lastChanged stay unconstrained whatever the array
	 * holds.
	 */
	private List<PReportLayout> selectByVariableAttributes1to5(int lastChanged, String[] attributes, AutoPrintTargetOnly autoPrintTargetOnly, ExcludeReportLayoutData excludeReportLayoutData) {
		PReportLayoutCB cb = pReportLayoutBhv.newConditionBean();
		cb.setupSelect_PReport();
		cb.setupSelect_PLayoutPrintSettingAsOne();
		cb.setupSelect_PLayoutPrintSettingAsOne().withPPrinter().withPPrinterGroup();
		cb.setupSelect_PLayoutPrintSettingAsOne().withPPrinterAttribute();
		if(ExcludeReportLayoutData.YES == excludeReportLayoutData){
			cb = setupSpecifyColumnForExcludeReportLayoutData(cb);
		}
		if(AutoPrintTargetOnly.YES == autoPrintTargetOnly){
			cb.query().setAutoPrintTargetFlg_Equal(AutoPrintTargetFlg.TARGET.toString());
		}

		if(lastChanged >= 1){
			if(CU.isNullOrEmpty(attributes[0])){
				cb.query().setAttribute1_IsNull();
			}else{
				cb.query().setAttribute1_Equal(attributes[0]);
			}
		}
		if(lastChanged >= 2){
			if(CU.isNullOrEmpty(attributes[1])){
				cb.query().setAttribute2_IsNull();
			}else{
				cb.query().setAttribute2_Equal(attributes[1]);
			}
		}
		if(lastChanged >= 3){
			if(CU.isNullOrEmpty(attributes[2])){
				cb.query().setAttribute3_IsNull();
			}else{
				cb.query().setAttribute3_Equal(attributes[2]);
			}
		}
		if(lastChanged >= 4){
			if(CU.isNullOrEmpty(attributes[3])){
				cb.query().setAttribute4_IsNull();
			}else{
				cb.query().setAttribute4_Equal(attributes[3]);
			}
		}
		if(lastChanged >= 5){
			if(CU.isNullOrEmpty(attributes[4])){
				cb.query().setAttribute5_IsNull();
			}else{
				cb.query().setAttribute5_Equal(attributes[4]);
			}
		}
		// Rows are sorted by report code, then layout name, within each step; the caller's
		// concatenation keeps the step order ahead of this sort.
		cb.query().queryPReport().addOrderBy_ReportCd_Asc();
		cb.query().addOrderBy_ReportLayoutNm_Asc();
		return pReportLayoutBhv.selectList(cb);	
	}
	
	/**
	 * The deleteAll
	 * @return int
	 */			
	public int deleteAll() {
		// The auto-del flag is off only while selectAll runs and is switched back on before any
		// delete is issued.
		super.setBehaviorAutoDelFlg(false);
		List<PReportLayout> pReportLayouts = selectAll();
		super.setBehaviorAutoDelFlg(true);
		int deleteCt = 0;
		// Rows are deleted one at a time, so the count equals the number of rows selected; if a
		// delete throws, the earlier deletes are not undone here and no count is returned.
		for(PReportLayout pReportLayout : pReportLayouts){
			pReportLayoutBhv.delete(pReportLayout);
			deleteCt++;
		}
		return deleteCt;
	}
	
	/**
	 * Find AUTO_PRINT_TARGET_FLG
	 * 
	 * @param condition
	 * @param excludeReportLayoutData ExcludeReportLayoutData.YESの場合にレイアウトデータ列を取得しない
	 * @return PReportLayout
	 */
	public PReportLayout findAutoPrintTargetLayout(final PReportLayoutDto condition, ExcludeReportLayoutData excludeReportLayoutData){
		// Requires an exact match on report id and all five attributes, with no fallback, and
		// accepts only TARGET rows; selectEntity returns null when nothing matches and expects at
		// most one row.
		PReportLayoutCB cb = pReportLayoutBhv.newConditionBean();
		cb.checkInvalidQuery();
		if(ExcludeReportLayoutData.YES == excludeReportLayoutData){
			cb = setupSpecifyColumnForExcludeReportLayoutData(cb);
		}
		cb.query().setReportId_Equal(condition.getReportId());
		if(CU.isNullOrEmpty(condition.getAttribute1())){
			cb.query().setAttribute1_IsNull();
		}else{
			cb.query().setAttribute1_Equal(condition.getAttribute1());
		}
		if(CU.isNullOrEmpty(condition.getAttribute2())){
			cb.query().setAttribute2_IsNull();
		}else{
			cb.query().setAttribute2_Equal(condition.getAttribute2());
		}
		if(CU.isNullOrEmpty(condition.getAttribute3())){
			cb.query().setAttribute3_IsNull();
		}else{
			cb.query().setAttribute3_Equal(condition.getAttribute3());
		}
		if(CU.isNullOrEmpty(condition.getAttribute4())){
			cb.query().setAttribute4_IsNull();
		}else{
			cb.query().setAttribute4_Equal(condition.getAttribute4());
		}
		if(CU.isNullOrEmpty(condition.getAttribute5())){
			cb.query().setAttribute5_IsNull();
		}else{
			cb.query().setAttribute5_Equal(condition.getAttribute5());
		}
		cb.query().setAutoPrintTargetFlg_Equal(AutoPrintTargetFlg.TARGET.toString());
		return pReportLayoutBhv.selectEntity(cb);
	}
	
	/**
	 * Change AutoPrintTarget
	 * 
	 * @param beforeTarget 印刷対象でなくするもの
	 * @param afterTarget 印刷対象にするもの
	 */
	public void changeAutoPrintTarget(PReportLayout beforeTarget, PReportLayout afterTarget){
		// The call does nothing when either side is null or when both have the same id value; both
		// ids must be non-null, or longValue throws.
		if(beforeTarget == null || afterTarget == null) return;
		if(beforeTarget.getReportLayoutId().longValue() == afterTarget.getReportLayoutId().longValue()) return;
		// The old target is cleared and written before the new one is flagged, in two separate
		// updates; whether the first is rolled back when the second fails depends on the caller's
		// transaction.
		beforeTarget.setAutoPrintTargetFlg(AutoPrintTargetFlg.EXCLUDED.toString());
		pReportLayoutBhv.update(beforeTarget);
		afterTarget.setAutoPrintTargetFlg(AutoPrintTargetFlg.TARGET.toString());
		pReportLayoutBhv.update(afterTarget);
	}
}
