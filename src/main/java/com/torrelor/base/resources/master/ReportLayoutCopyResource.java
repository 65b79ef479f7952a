/*
 * Serves REST endpoints that copy a report layout master into a new layout. initUpdate loads an
 * existing layout with its items and print setting for the screen, and reportLayoutUpload writes
 * uploaded layout text straight onto that existing layout. inputCheck validates the edited head
 * and items and asks for confirmation. update reruns the same checks, takes layout text from this
 * session's temporary upload file, and then inserts a new layout, its undeleted items, a fresh
 * print setting and a copy of the source subreport, moving auto-print settings to the new layout
 * when asked. Failures are reported through the error manager, with the endpoint returning null.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.cbean.PReportLayoutCB;
import com.torrelor.base.dbflute.cbean.PReportLayoutItemCB;
import com.torrelor.base.dbflute.dtomapper.PLayoutPrintSettingDtoMapper;
import com.torrelor.base.dbflute.dtomapper.PReportLayoutDtoMapper;
import com.torrelor.base.dbflute.dtomapper.PReportLayoutItemDtoMapper;
import com.torrelor.base.dbflute.exbhv.PReportLayoutBhv;
import com.torrelor.base.dbflute.exbhv.PReportLayoutItemBhv;
import com.torrelor.base.dbflute.exbhv.PSubrepLayoutBhv;
import com.torrelor.base.dbflute.exbhv.PSubrepLayoutItemBhv;
import com.torrelor.base.dbflute.exentity.PLayoutPrintSetting;
import com.torrelor.base.dbflute.exentity.PReportLayout;
import com.torrelor.base.dbflute.exentity.PReportLayoutItem;
import com.torrelor.base.dbflute.exentity.PSubrepLayout;
import com.torrelor.base.dbflute.exentity.PSubrepLayoutItem;
import com.torrelor.base.dbflute.exentity.VDict;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.ReportItemMasterDto;
import com.torrelor.base.enums.print.AutoPrintTargetFlg;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.common.VDictLogic;
import com.torrelor.base.logic.master.ReportLayoutItemMasterSelectLogic;
import com.torrelor.base.logic.master.ReportLayoutLogic;
import com.torrelor.base.logic.master.TerminalAutoPrintSettingLogic;
import com.torrelor.base.logic.master.UserAutoPrintSettingLogic;
import com.torrelor.base.logic.print.LayoutPrintSettingLogic;
import com.torrelor.base.resources.AbstractResource;
import com.torrelor.base.resources.ReportLayoutUploadResource;
import com.torrelor.base.util.CU;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.apache.commons.lang3.StringUtils;
import org.jboss.resteasy.plugins.providers.multipart.MultipartFormDataInput;

/**
 * Resource Class for ReportLayout Master
 */
@Path("/master/reportLayoutCopy")
public class ReportLayoutCopyResource extends AbstractResource {

	/** Entity Of ReportLayout (input check result) */
	protected static PReportLayout _pReportLayout = new PReportLayout();
	/** Entity Of ReportLayoutItem (input check result) */
	protected static List<PReportLayoutItem> _pReportLayoutItemList = new ArrayList<>();

	/**
	 * Status codes passed to errRetSts, infoRetSts and ErrorManager.ErrorStatus. The dict lookup
	 * pairs INPUT_CHECK as the return status with DICT_DATA_FOUND_ERROR as the error code, and
	 * duplicate item codes carry the row index of the failing item.
	 */
	protected static class StatusCode {
		/** Success */
		protected static final int SUCCESS = 0;
		/** Confirmation */
		protected static final int CONFIRMATION = 1;
		/** Display only dict data found error */
		protected static final int DICT_DATA_FOUND_ERROR = 2;
		/** Report layout edit data select failed */
		protected static final int REPORT_LAYOUT_EDIT_SELECT_FAILED = 3;
		/** Report layout edit data update failed */
		protected static final int REPORT_LAYOUT_EDIT_UPDATE_FAILED = 4;
		/** Input Check (Non Display) */
		protected static final int INPUT_CHECK = 5;
		/** Duplicated error that item cd has already been registered */
		protected static final int ITEM_CD_DUPLICATE_ERROR = 6;
		/** Error displayed when the report layout name has already been registered */
		protected static final int REPORT_LAYOUT_NAME_DUPLICATE_ERROR = 7;
	}

    /** Master ReportLayout Select */
    @Inject private ReportLayoutItemMasterSelectLogic reportLayoutItemMasterSelectLogic;
    /** Common VDict Logic */
    @Inject private VDictLogic vDictLogic;


    /**
     * Behaviours for the four tables that update writes: the layout head, its items, the subreport
     * layout and the subreport items. The item behaviour also serves the duplicate item code query
     * in checkInput.
     */
    @Inject private PReportLayoutBhv pReportLayoutBhv;
    @Inject private PReportLayoutItemBhv pReportLayoutItemBhv;
    @Inject private PSubrepLayoutBhv pSubrepLayoutBhv;
    @Inject private PSubrepLayoutItemBhv pSubrepLayoutItemBhv;

    /** Layout Print Setting */
    @Inject
    private LayoutPrintSettingLogic layoutPrintSettingLogic;
    /** ReportLayout Logic */
    @Inject
    private ReportLayoutLogic reportLayoutLogic;
    /** UserAutoPrintSetting */
    @Inject
    private UserAutoPrintSettingLogic userAutoPrintSettingLogic;
    /** TerminalAutoPrintSetting */
    @Inject
    private TerminalAutoPrintSettingLogic terminalAutoPrintSettingLogic;

	/**
     * Screen Initial data acquisition (UPDATE Mode)
     * @param reportLayoutId Report Layout
     * @param displayFlg Contorol type
     * @return Report Layout Master
	 */
	@GET
	@Path("/initUpdate")
	public ReportItemMasterDto initUpdate(@QueryParam("displayFlg") String displayFlg, @QueryParam("reportLayoutId") Long reportLayoutId) {
		// create Dto
	    ReportItemMasterDto reportItemMasterDto = new ReportItemMasterDto();
	    // create Dto Mapper
	    PReportLayoutDtoMapper mapperHead = new PReportLayoutDtoMapper();
	    PReportLayoutItemDtoMapper mapperBody = new PReportLayoutItemDtoMapper();
	    // Only the ID is set, so this entity serves as the lookup key for both select calls below.
	    PReportLayout pReportLayoutEnt = new PReportLayout();
		pReportLayoutEnt.setReportLayoutId(reportLayoutId);

        // Any displayFlg other than "1" skips loading and returns a DTO holding only the upload
        // flag and the echoed flag.
        if (displayFlg.equals("1"))
        {

        	// master ReportLayout
        	PReportLayout resultHead = this.reportLayoutItemMasterSelectLogic.selectReportLayoutMaster(pReportLayoutEnt, errRetSts(StatusCode.REPORT_LAYOUT_EDIT_SELECT_FAILED));
            // Master Report Layout Item
            List<PReportLayoutItem> resultBody = this.reportLayoutItemMasterSelectLogic.selectReportLayoutItemMaster(pReportLayoutEnt, errRetSts(StatusCode.REPORT_LAYOUT_EDIT_SELECT_FAILED));

            // Ensure no errors previously output
            if (getErrorManager().size() > 0) {
            	// Both selects report failures with REPORT_LAYOUT_EDIT_SELECT_FAILED, so this
            	// single check covers either lookup.
            	return null;
            }

            // Convert entity to DTO class
            reportItemMasterDto.data.head = mapperHead.mappingToDto(resultHead);
            reportItemMasterDto.data.body = mapperBody.mappingToDtoList(resultBody);

            // The head's related print setting replaces the DTO's print setting only when one is
            // attached; otherwise the DTO keeps whatever it already held.
            if (reportItemMasterDto.data.head.getPLayoutPrintSettingAsOne() != null)
            {
            	reportItemMasterDto.data.pLayoutPrintSetting = reportItemMasterDto.data.head.getPLayoutPrintSettingAsOne();
            }

            // A print setting without a layout ID is given the loaded layout's ID, so the screen
            // receives a setting bound to this layout.
            if (reportItemMasterDto.data.pLayoutPrintSetting.getReportLayoutId() == null)
            {
            	reportItemMasterDto.data.pLayoutPrintSetting.setReportLayoutId(resultHead.getReportLayoutId());
            }

        }
        // These two values are set in every mode, including when nothing was loaded.
        reportItemMasterDto.data.layoutUploadable = true;
        reportItemMasterDto.data.dispalyFlg = displayFlg;

    	return reportItemMasterDto;
	}

	/**
	 * Upload File Layout Data
	 * @param input File data
	 */
	@SuppressWarnings("resource")
    @POST
	@Path("/reportLayoutUpload")
	public ReportItemMasterDto reportLayoutUpload(MultipartFormDataInput input, @QueryParam("displayFlg") String displayFlg, @QueryParam("reportLayoutId") String reportLayoutId) throws Exception {
		// create Dto
	    ReportItemMasterDto reportItemMasterDto = new ReportItemMasterDto();

	    // get uploaded file
	    LinkedHashMap<String, byte[]> uploads = getUploadFiles(input);

	    // LinkedHashMap keeps upload order, so with several files the last one read is the one
	    // whose text ends up stored and returned in head.
	    Iterator<String> upIte = uploads.keySet().iterator();

	    // 引数で渡されたファイルが１件以上あるならば、ループ処理
	    while(upIte.hasNext()) {
	    	String tmpKey = upIte.next();
	    	byte[] tmpByte = uploads.get(tmpKey);

	    	// Open uploaded file as buffered reader
	    	BufferedReader mReader = new BufferedReader(new StringReader(new String(tmpByte, StandardCharsets.UTF_8)));
	    	// Each line is stripped of surrounding whitespace and ended with a newline, so "  <a/>
	    	// " followed by "   " becomes "<a/>\n\n". The text always ends with a newline unless
	    	// the file is empty, in which case it is "".
	    	StringBuilder sb = new StringBuilder();
	    	String readStr;

            // Reads one line at a time
            while ((readStr = mReader.readLine()) != null) {
            	// Trim each line
                sb.append(StringUtils.stripToEmpty(readStr)).append("\n");
            }
            // Close buffered reader
            mReader.close();

            // Set layout data
            String layoutData = sb.toString();
            PReportLayout pReportLayout = new PReportLayout();
            // Long.valueOf throws NumberFormatException when reportLayoutId is missing or not
            // numeric, before any database work.
            pReportLayout.setReportLayoutId(Long.valueOf(reportLayoutId));
            if (displayFlg.equals("1"))
            {

                // master ReportLayout
                PReportLayout entity = reportLayoutItemMasterSelectLogic.selectReportLayoutMaster(pReportLayout, errRetSts(StatusCode.REPORT_LAYOUT_EDIT_SELECT_FAILED));

            	// Ensure no errors previously output
            	if (getErrorManager().size() > 0) {
                	// A failed layout select returns null before anything is written.
                	return null;
            	}
                // Unlike update, this writes the new text onto the existing layout row at once
                // rather than onto a copy.
                entity.setReportLayoutData(layoutData);
                this.pReportLayoutBhv.update(entity);
                // Convert entity to DTO class
                PReportLayoutDtoMapper mapperHead = new PReportLayoutDtoMapper();
                reportItemMasterDto.data.head = mapperHead.mappingToDto(entity);
            }
	    }

        // Normal completion message
        getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "processCompleteInformation");

        // The success message is added even when no file was uploaded or displayFlg is not "1"; in
        // that case head stays unset.
        return reportItemMasterDto;
	}

	/**
	 * Input Check Processing
	 * @param reportItemMasterDto Report Item Master DTO
	 * @return Report Item Master DTO
	 */
	@POST
	@Path("/inputCheck")
	public ReportItemMasterDto inputCheck(ReportItemMasterDto reportItemMasterDto) {

		// Input Check Processing
		this.setupInputCheck(reportItemMasterDto);

		// Ensure no errors previously output
    	if (getErrorManager().size() > 0) {
        	// Any error from setupInputCheck stops here, so the confirmation message is added only
        	// for input that passed every check.
        	return null;
    	}

    	getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION), "dataRegisterConfirmation");

		return reportItemMasterDto;
	}

	/**
	 * Maps the DTO to entities, runs checkInput, and stores the entities in the static fields.
	 * Those fields are shared by all instances and are overwritten on every call, even when checks
	 * fail. The returned StatusDto is always null.
	 */
	protected StatusDto setupInputCheck(ReportItemMasterDto reportItemMasterDto) {

    	// create Dto Mapper
	    PReportLayoutDtoMapper mapperHead = new PReportLayoutDtoMapper();
	    PReportLayoutItemDtoMapper mapperBody = new PReportLayoutItemDtoMapper();
    	PReportLayout resultHead = mapperHead.mappingToEntity(reportItemMasterDto.data.head);
    	List<PReportLayoutItem> resultBoby = mapperBody.mappingToEntityList(reportItemMasterDto.data.body);

        checkInput(reportItemMasterDto, resultHead, resultBoby);

        _pReportLayout = resultHead;
        _pReportLayoutItemList = resultBoby;

        return null;
	}

	/**
	 * Validates a copy request whose head has displayFlg "1" and does nothing otherwise. It
	 * records a duplicate layout name, flags whether auto-print settings should be offered for
	 * takeover, checks new item codes for duplicates, resolves dictionary names to IDs and
	 * defaults delete flags. Items are changed in place, which update relies on when it filters
	 * them by delete flag.
	 */
	private void checkInput(ReportItemMasterDto reportItemMasterDto, PReportLayout resultHead, List<PReportLayoutItem> resultBoby) {
	    PReportLayoutDtoMapper mapperHead = new PReportLayoutDtoMapper();
        String strDiaplayFlg = resultHead.getDisplayFlg();

        // DisplayFlg of head is 1
        if (strDiaplayFlg.equals("1")) {
        	// The name must be unused within the same report ID, since update inserts the copy
        	// under this name and report.
        	if (existReportLayoutByName(resultHead.getReportId(), resultHead.getReportLayoutNm())) {
            	getErrorManager().add(errRetSts(StatusCode.REPORT_LAYOUT_NAME_DUPLICATE_ERROR), "reportLayoutNameDuplicateError");
            }

        	// When registering in automatic print setting-related tables
        	PReportLayout autoPrintTargetLayout =
        			reportLayoutLogic.findAutoPrintTargetLayout(
        					mapperHead.mappingToDto(resultHead), ReportLayoutLogic.ExcludeReportLayoutData.YES);

        	// Takeover confirmation is needed only when a current auto-print target layout is
        	// found and this head is marked as target. User settings are counted first, and
        	// terminal settings only when no user settings exist.
        	if (autoPrintTargetLayout != null &&
        		reportItemMasterDto.data.head.getAutoPrintTargetFlg().equals(AutoPrintTargetFlg.TARGET.toString())) {
        	    int existingDataNum = userAutoPrintSettingLogic.countByReportLayoutId(autoPrintTargetLayout.getReportLayoutId());
                if (existingDataNum > 0) {
                	reportItemMasterDto.data.necessityPrintSettingTakeoverConfirm = true;
                	reportItemMasterDto.data.printSettingTakeoverConfirmMsgCd = "printSettingTakeoverConfirm";
                } else {
                    existingDataNum = terminalAutoPrintSettingLogic.countByReportLayoutId(autoPrintTargetLayout.getReportLayoutId());
                    if (existingDataNum > 0) {
                        reportItemMasterDto.data.necessityPrintSettingTakeoverConfirm = true;
                        reportItemMasterDto.data.printSettingTakeoverConfirmMsgCd = "printSettingTakeoverConfirm";
                    }
                }
        	}

	    	// Starts at -1 and is incremented at the top of the loop, so the first item reports
	    	// row 0 and the third reports row 2, matching the body list order.
	    	int rowIndex = -1;
	    	for (PReportLayoutItem repEnt : resultBoby) {
	    		rowIndex++;
	    		// Check for item cd duplication with new registration
	    		if (repEnt.getReportLayoutItemId() == null) {

	    			// Only items without an ID count as new. Each is matched against stored rows
	    			// with the head's current layout ID and the same item code.
	    			PReportLayoutItemCB cb = this.pReportLayoutItemBhv.newMyConditionBean();
	    			cb.query().setReportLayoutId_Equal(resultHead.getReportLayoutId());
	    			cb.query().setItemCd_Equal(repEnt.getItemCd());
			    	List<PReportLayoutItem> result = this.pReportLayoutItemBhv.selectList(cb);
			    	if (result.size() != 0) {
			    		getErrorManager().add(new ErrorManager.ErrorStatus(this.errRetSts(StatusCode.ITEM_CD_DUPLICATE_ERROR), StatusCode.ITEM_CD_DUPLICATE_ERROR, rowIndex), "alreadyRegisteredCannotRegisterError");
			    	}
	    		}

                // A non-empty dict name is resolved through its unique key, with this row's index
                // passed in the error status. An empty name clears dictId.
                if (repEnt.getVDict() != null)
                {
                	// If the dict name is specified, get the dict ID
                	if (!CU.isNullOrEmpty(repEnt.getVDict().getDictNm())) {
	                    VDict vDict = new VDict();
	                    vDict.setDictNm(repEnt.getVDict().getDictNm());

	                    // Check dict name
                    	VDict vdictNm = this.vDictLogic.getUkEntity(vDict, new ErrorManager.ErrorStatus(this.errRetSts(StatusCode.INPUT_CHECK), StatusCode.DICT_DATA_FOUND_ERROR, rowIndex));
                    	// When the lookup returns null, dictId is left as it was.
                    	if (vdictNm != null) {
                    		repEnt.setDictId(vdictNm.getDictId());
                    	}
                	} else {
                		repEnt.setDictId(null);
                	}
                }

                // Default the delete flag to 0 when it is not set
                if (repEnt.getDelFlg() == null) {
                	// Items with no delete flag become 0 here, so update's isDelFlg$0 filter keeps
                	// them.
                	repEnt.setDelFlg_$0();
                }
			}
        }
	}

    /**
     * Returns true when at least one layout with exactly this report ID and layout name exists.
     */
    private boolean existReportLayoutByName(Long reportId, String reportLayoutNm) {
        PReportLayoutCB cb = this.pReportLayoutBhv.newMyConditionBean();
        cb.setupSelect_PReport();
        cb.query().setReportId_Equal(reportId);
        cb.query().setReportLayoutNm_Equal(reportLayoutNm);
        List<PReportLayout> result = null;
        result = this.pReportLayoutBhv.selectList(cb);
        if (result.size() == 0) {
            return false;
        }
        return true;
    }

	/**
	 * Update
	 * @param reportItemMasterDto Report Item Master DTO
	 * @return null
	 */
	@POST
	@Path("/update")
	public StatusDto update(ReportItemMasterDto reportItemMasterDto) throws Exception {
    	// create Dto Mapper
	    PReportLayoutDtoMapper mapperHead = new PReportLayoutDtoMapper();
	    PReportLayout resultHead = mapperHead.mappingToEntity(reportItemMasterDto.data.head);
	    PReportLayoutItemDtoMapper mapperBody = new PReportLayoutItemDtoMapper();
	    List<PReportLayoutItem> resultBody = mapperBody.mappingToEntityList(reportItemMasterDto.data.body);
	    PLayoutPrintSettingDtoMapper pLayoutPrintSettingDtoMapper = new PLayoutPrintSettingDtoMapper();
	    PLayoutPrintSetting pLayoutPrintSetting = pLayoutPrintSettingDtoMapper
	    		.mappingToEntity(reportItemMasterDto.data.pLayoutPrintSetting);

        // The flag is read before the temporary file is applied, and only "1" leads to any inserts
        // below.
        String strDiaplayFlg = resultHead.getDisplayFlg();

    	// Input Check Processing
 		checkInput(reportItemMasterDto, resultHead, resultBody);

 		// Ensure no errors previously output
     	if (getErrorManager().size() > 0) {
         	// Validation mirrors inputCheck. With any error nothing is written, and the temporary
         	// upload file is left in place.
         	return null;
     	}

        // Temporary layout file that this session uploaded (reportLayoutUpload)
        File mainFile = ReportLayoutUploadResource.uploadedLayoutFile(getHttpServletRequest(), "tmp");

        // file read processing
        if (mainFile.exists()) {
        	// Lines are stripped and newline-ended the same way as in reportLayoutUpload, so the
        	// stored text has the same format.
        	BufferedReader mReader = new BufferedReader(new InputStreamReader(new FileInputStream(mainFile), StandardCharsets.UTF_8));
        	String mainLayoutData = "";
        	String tmpMainStr;

        	while ((tmpMainStr = mReader.readLine()) != null) {
            	mainLayoutData += StringUtils.stripToEmpty(tmpMainStr) + "\n";
        	}
        	// Only a file with no lines leaves the head's layout data as the client sent it. A
        	// file holding one blank line still gives "\n" and replaces it.
        	if(!mainLayoutData.isEmpty())
        	{
        		resultHead.setReportLayoutData(mainLayoutData);
        	}

        	mReader.close();
        }

    	// delete that file
    	if (mainFile.exists()) {
    		// The file is removed after reading, so a second update in the same session falls back
    		// to the layout data in the request.
    		mainFile.delete();
    	}

       	// DisplayFlg of head is 1
    	if (strDiaplayFlg.equals("1")) {
            // When registering in automatic print setting-related tables
            PReportLayout autoPrintTargetLayout =
                reportLayoutLogic.findAutoPrintTargetLayout(
                    mapperHead.mappingToDto(resultHead), ReportLayoutLogic.ExcludeReportLayoutData.YES);

    		// The auto-print target is looked up before this insert, so it names the layout that
    		// held target status before the copy. The new entity copies the head's fields but not
    		// its ID, so the insert creates a separate layout row.
    		PReportLayout pReportLayoutEntity = this.pReportLayoutBhv.newMyEntity();
            pReportLayoutEntity.setReportId(resultHead.getReportId());
            pReportLayoutEntity.setReportLayoutNm(resultHead.getReportLayoutNm());
            pReportLayoutEntity.setReportLayoutData(resultHead.getReportLayoutData());
            pReportLayoutEntity.setUpdatable(resultHead.getUpdatable());
            pReportLayoutEntity.setAttribute1(resultHead.getAttribute1());
            pReportLayoutEntity.setAttribute2(resultHead.getAttribute2());
            pReportLayoutEntity.setAttribute3(resultHead.getAttribute3());
            pReportLayoutEntity.setAttribute4(resultHead.getAttribute4());
            pReportLayoutEntity.setAttribute5(resultHead.getAttribute5());
            pReportLayoutEntity.setAutoPrintTargetFlg(resultHead.getAutoPrintTargetFlg());
            this.pReportLayoutBhv.insert(pReportLayoutEntity);

            for (PReportLayoutItem pReportLayoutItemEnt : resultBody) {
                // Only the records that were not deleted on the display side are registered.
            	if (pReportLayoutItemEnt.isDelFlg$0())
            	{
            		// Kept items are pointed at the new layout's ID, which exists once the insert
            		// above has run.
            		pReportLayoutItemEnt.setReportLayoutId(pReportLayoutEntity.getReportLayoutId());
            		this.pReportLayoutItemBhv.insert(pReportLayoutItemEnt);
            	}
            }

            // Layout Print Setting Registration
            pLayoutPrintSetting.setLayoutPrintSettingId(null);
            // With the setting ID cleared and the new layout ID set, registerOrUpdate stores a
            // separate setting instead of changing the source layout's one.
            pLayoutPrintSetting.setReportLayoutId(pReportLayoutEntity.getReportLayoutId());
            this.layoutPrintSettingLogic.registerOrUpdate(pLayoutPrintSetting);

            // Automatic print setting-related table registration
            this.reportLayoutLogic.changeAutoPrintTarget(autoPrintTargetLayout, pReportLayoutEntity);
            // User and terminal auto-print settings move to the new layout only when the client
            // confirmed the takeover that checkInput offered.
            if (reportItemMasterDto.data.selectPrintSettingTakeoverConfirm) {
                this.userAutoPrintSettingLogic.changeLayoutIdBulk(autoPrintTargetLayout, pReportLayoutEntity);
                this.terminalAutoPrintSettingLogic.changeLayoutIdBulk(autoPrintTargetLayout, pReportLayoutEntity);
            }

            // Get subreport layout
            resultHead = this.reportLayoutItemMasterSelectLogic.selectSubRepLayoutMaster(resultHead, errRetSts(StatusCode.REPORT_LAYOUT_EDIT_SELECT_FAILED));

            // If you have an error, initialize it
         	if (getErrorManager().size() > 0) {
         		// resultHead still carries the source layout's ID, so the lookup reads the
         		// source's subreport. When it fails, the errors are cleared and the copy completes
         		// without a subreport.
         		getErrorManager().clear();
             // If you don't have an error, register it as a new one
         	} else {
                // Only the subreport's layout data is carried over; it is linked to the new
                // layout, and its own ID comes from the insert.
                PSubrepLayout entity = resultHead.getPSubrepLayoutAsOne();
                PSubrepLayout pSubrepLayoutEntity = this.pSubrepLayoutBhv.newMyEntity();
                pSubrepLayoutEntity.setSubrepLayoutData(entity.getSubrepLayoutData());
                pSubrepLayoutEntity.setReportLayoutId(pReportLayoutEntity.getReportLayoutId());
                pSubrepLayoutEntity.setPReportLayout(pReportLayoutEntity);

                this.pSubrepLayoutBhv.insert(pSubrepLayoutEntity);

                // Get subreport layout item
                List<PSubrepLayoutItem> resultSubBody = this.reportLayoutItemMasterSelectLogic.
                		selectSubRepLayoutItemMaster(resultHead, errRetSts(StatusCode.REPORT_LAYOUT_EDIT_SELECT_FAILED));

                // Subreport items are read from the source and inserted under the new subreport ID
                // when their delete flag is 0.
                for (PSubrepLayoutItem pSubrepLayoutItemEnt : resultSubBody) {
                    // Only the records that were not deleted on the display side are registered.
                	if (pSubrepLayoutItemEnt.isDelFlg$0())
                	{
                		pSubrepLayoutItemEnt.setSubrepLayoutId(pSubrepLayoutEntity.getSubrepLayoutId());
                		this.pSubrepLayoutItemBhv.insert(pSubrepLayoutItemEnt);
                	}
                }
         	}
    	}

     	// Ensure no errors previously output
     	if (getErrorManager().size() > 0) {
         	// Both paths return null, so the outcome reaches the client only through the error and
         	// info managers.
         	return null;
     	}

        // Normal completion message
        getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "insertProcessNormalEndInformation");

    	return null;
	}

}
