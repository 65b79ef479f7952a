/*
 * Serves REST endpoints under /printRequestParam that fill a print dialog and run a reprint. They
 * return dropdown data for printers, printer trays and report layouts, plus the layout print
 * setting, the user print setting, a report record and the default print count. Printer-group and
 * report-layout lookups build five attribute values from the request's attribute holder, passing
 * each matching base-class value into the getter. Most endpoints return an empty container DTO
 * when the key is missing or nothing matches. getUserPrintSetting checks a terminal setting before
 * the user's own setting.
 */
package com.torrelor.base.resources;

import com.torrelor.base.dbflute.dtomapper.PLayoutPrintSettingDtoMapper;
import com.torrelor.base.dbflute.dtomapper.PReportDtoMapper;
import com.torrelor.base.dbflute.dtomapper.PReportLayoutDtoMapper;
import com.torrelor.base.dbflute.dtomapper.PUserPrintSettingDtoMapper;
import com.torrelor.base.dbflute.exentity.PLayoutPrintSetting;
import com.torrelor.base.dbflute.exentity.PPrinter;
import com.torrelor.base.dbflute.exentity.PPrinterAttribute;
import com.torrelor.base.dbflute.exentity.PPrinterGroup;
import com.torrelor.base.dbflute.exentity.PReport;
import com.torrelor.base.dbflute.exentity.PReportLayout;
import com.torrelor.base.dbflute.exentity.PTerminalPrintSetting;
import com.torrelor.base.dbflute.exentity.PUserPrintSetting;
import com.torrelor.base.dto.PrintParamDto;
import com.torrelor.base.dto.PrintParamDtoBase;
import com.torrelor.base.dto.RePrintParamDto;
import com.torrelor.base.dto.common.LayoutPrintSettingDtoCtr;
import com.torrelor.base.dto.common.PrintNumDefaultDto;
import com.torrelor.base.dto.common.PrinterAttributeDropDownListDto;
import com.torrelor.base.dto.common.PrinterDropDownListDto;
import com.torrelor.base.dto.common.ReportDtoCtr;
import com.torrelor.base.dto.common.ReportLayoutDropDownListDto;
import com.torrelor.base.dto.common.ReportLayoutDtoCtr;
import com.torrelor.base.dto.common.UserPrintSettingDtoCtr;
import com.torrelor.base.enums.print.PrintRequestParamViewMode;
import com.torrelor.base.logic.master.PrinterAttributeLogic;
import com.torrelor.base.logic.master.PrinterGroupLogic;
import com.torrelor.base.logic.master.PrinterLogic;
import com.torrelor.base.logic.master.ReportLayoutLogic;
import com.torrelor.base.logic.master.ReportMasterLogic;
import com.torrelor.base.logic.print.LayoutPrintSettingLogic;
import com.torrelor.base.logic.print.TerminalPrintSettingLogic;
import com.torrelor.base.logic.print.UserPrintSettingLogic;
import com.torrelor.base.util.CU;
import com.torrelor.print.logic.PrintLogic;
import com.torrelor.print.logic.RePrintLogic;

import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

@Path("/printRequestParam")
public class PrintRequestParamResource extends AbstractResource{
    @Inject
    private PrinterGroupLogic printerGroupLogic;
    @Inject
    private PrinterLogic printerLogic;
    @Inject
    private ReportLayoutLogic reportLayoutLogic;
    @Inject
    private PrinterAttributeLogic printerAttributeLogic;
    @Inject
    private LayoutPrintSettingLogic layoutPrintSettingLogic;
    @Inject
    private UserPrintSettingLogic userPrintSettingLogic;
    @Inject
    private TerminalPrintSettingLogic terminalPrintSettingLogic;
    @Inject
    private ReportMasterLogic reportLogic;
    @Inject
    private RePrintLogic rePrintLogic;

    /**
     * Status value passed to infoRetSts when reprint finishes without an exception.
     */
    protected static class StatusCode {
        protected static final int SUCCESS = 0;
    }

    /**
     * Resolves printer groups from the five printer-group attributes, then collects the printers
     * of all those groups and copies only id and name into dropdown elements.
     */
    @POST
    @Path("/getPrinterList")
    public PrinterDropDownListDto getPrinterList(PrintParamDto printParamDto) {
        String attribute1 = printParamDto.printBasicData.printerGroupAttributes.getAttribute1(super.getPrinterGroupAttribute1());
        String attribute2 = printParamDto.printBasicData.printerGroupAttributes.getAttribute2(super.getPrinterGroupAttribute2());
        String attribute3 = printParamDto.printBasicData.printerGroupAttributes.getAttribute3(super.getPrinterGroupAttribute3());
        String attribute4 = printParamDto.printBasicData.printerGroupAttributes.getAttribute4(super.getPrinterGroupAttribute4());
        String attribute5 = printParamDto.printBasicData.printerGroupAttributes.getAttribute5(super.getPrinterGroupAttribute5());
        List<PPrinterGroup> pPrinterGroups = printerGroupLogic.selectByAttributes(attribute1, attribute2, attribute3, attribute4, attribute5);
        PrinterDropDownListDto printerDropDownListDto = new PrinterDropDownListDto();
        // Returns the empty list early when no group matches, so selectByPrinterGroups is never
        // called with an empty group list.
        if (pPrinterGroups.size() == 0) {
            return printerDropDownListDto;
        }
        // VisibleOnOnly.YES is the same flag getPrinterListByPriterGroupId passes, so both printer
        // lists are filtered alike.
        List<PPrinter> pPrintersOrig = printerLogic.selectByPrinterGroups(pPrinterGroups, PrinterLogic.VisibleOnOnly.YES);
        for (PPrinter pPrinter : pPrintersOrig) {
            PrinterDropDownListDto.DataElement element = new PrinterDropDownListDto.DataElement();
            element.printerId = pPrinter.getPrinterId();
            element.printerNm = pPrinter.getPrinterNm();
            printerDropDownListDto.data.add(element);
        }
        return printerDropDownListDto;
    }
    
    /**
     * Single-group variant reached by GET with the group id in the query string; a null id returns
     * an empty list without touching the database.
     */
    @GET
    @Path("/getPrinterListByPriterGroupId")
    public PrinterDropDownListDto getPrinterListByPriterGroupId(@QueryParam("printerGroupId") Long printerGroupId) {
        PrinterDropDownListDto printerDropDownListDto = new PrinterDropDownListDto();
        if (printerGroupId == null) {
            return printerDropDownListDto;
        }
        List<PPrinter> pPrintersOrig = printerLogic.selectByPrinterGroupId(printerGroupId, PrinterLogic.VisibleOnOnly.YES);
        for (PPrinter pPrinter : pPrintersOrig) {
            PrinterDropDownListDto.DataElement element = new PrinterDropDownListDto.DataElement();
            element.printerId = pPrinter.getPrinterId();
            element.printerNm = pPrinter.getPrinterNm();
            printerDropDownListDto.data.add(element);
        }
        return printerDropDownListDto;
    }
    
    /**
     * Lists layouts of printParamDto.printBasicData.reportId that match the five report-layout
     * attributes, copying only id and name. ExcludeReportLayoutData.YES is passed because the
     * layout body is not needed for a dropdown.
     */
    @POST
    @Path("/getReportLayoutList")
    public ReportLayoutDropDownListDto getReportLayoutList(PrintParamDto printParamDto) {
        Long reportId = printParamDto.printBasicData.reportId;
        String attribute1 = printParamDto.printBasicData.reportLayoutAttributes.getAttribute1(super.getReportLayoutAttribute1());
        String attribute2 = printParamDto.printBasicData.reportLayoutAttributes.getAttribute2(super.getReportLayoutAttribute2());
        String attribute3 = printParamDto.printBasicData.reportLayoutAttributes.getAttribute3(super.getReportLayoutAttribute3());
        String attribute4 = printParamDto.printBasicData.reportLayoutAttributes.getAttribute4(super.getReportLayoutAttribute4());
        String attribute5 = printParamDto.printBasicData.reportLayoutAttributes.getAttribute5(super.getReportLayoutAttribute5());
        List<PReportLayout> pReportLayouts = reportLayoutLogic.selectByAttributes(reportId, attribute1, attribute2, attribute3, attribute4, attribute5, ReportLayoutLogic.ExcludeReportLayoutData.YES);
        ReportLayoutDropDownListDto reportLayoutDropDownListDto = new ReportLayoutDropDownListDto();
        for (PReportLayout pReportLayout : pReportLayouts) {
            ReportLayoutDropDownListDto.DataElement element = new ReportLayoutDropDownListDto.DataElement();
            element.reportLayoutId = pReportLayout.getReportLayoutId();
            element.reportLayoutNm = pReportLayout.getReportLayoutNm();
            reportLayoutDropDownListDto.data.add(element);
        }
        return reportLayoutDropDownListDto;
    }
    
    @GET
    @Path("/getReportLayout")
    public ReportLayoutDtoCtr getReportLayout(
            @QueryParam("reportId") Long reportId,
            @QueryParam("reportLayoutNm") String reportLayoutNm
            ) {
        // A null or empty layout name returns an empty container without a query; reportId is not
        // checked here and goes to the lookup as given.
        if (CU.isNullOrEmpty(reportLayoutNm)) {
            return new ReportLayoutDtoCtr();
        }
        PReportLayout pReportLayout = reportLayoutLogic.selectByReportIdAndReportLayoutNm(reportId, reportLayoutNm, ReportLayoutLogic.ExcludeReportLayoutData.YES);
        ReportLayoutDtoCtr reportLayoutDtoCtr = new ReportLayoutDtoCtr();
        reportLayoutDtoCtr.data.pReportLayout = new PReportLayoutDtoMapper().mappingToDto(pReportLayout);
        return reportLayoutDtoCtr;
    }
    
    /**
     * Turns the viewMode query string into PrintRequestParamViewMode and returns a blank DTO of
     * the matching kind for the client to fill.
     */
    @GET
    @Path("/getPlainDto")
    public PrintParamDtoBase getPlainDto(@QueryParam("viewMode") String viewModeOring) {
        PrintRequestParamViewMode viewMode = PrintRequestParamViewMode.get(viewModeOring);
        if (viewMode == PrintRequestParamViewMode.VIEW_MODE_PRINT) {
            return new PrintParamDto();
        } else if (viewMode == PrintRequestParamViewMode.VIEW_MODE_REPRINT) {
            return new RePrintParamDto();
        }
        // Any view mode other than print or reprint, including an unrecognised string, yields
        // null.
        return null;
    }
    
    /**
     * Lists the trays of one printer as id and tray name; a null printerId returns an empty list
     * without a query.
     */
    @GET
    @Path("/getPrinterAttributeList")
    public PrinterAttributeDropDownListDto getPrinterAttributeList(@QueryParam("printerId") Long printerId) {
        PrinterAttributeDropDownListDto printerAttributeDropDownListDto = new PrinterAttributeDropDownListDto();
        if (printerId == null) {
            return printerAttributeDropDownListDto;
        }
        List<PPrinterAttribute> pPrinterAttributes = printerAttributeLogic.selectByPrinterId(printerId, PrinterAttributeLogic.VisibleOnOnly.YES);
        for (PPrinterAttribute pPrinterAttribute : pPrinterAttributes) {
            PrinterAttributeDropDownListDto.DataElement element = new PrinterAttributeDropDownListDto.DataElement();
            element.printerAttributeId = pPrinterAttribute.getPrinterAttributeId();
            element.trayNm = pPrinterAttribute.getTrayNm();
            printerAttributeDropDownListDto.data.add(element);
        }
        return printerAttributeDropDownListDto;
    }
    
    @GET
    @Path("/getLayoutPrintSetting")
    public LayoutPrintSettingDtoCtr getLayoutPrintSetting(@QueryParam("reportLayoutId") Long reportLayoutId) {
        // Stays empty unless both reportLayoutId is non-null and a setting row exists for it.
        LayoutPrintSettingDtoCtr layoutPrintSettingDto = new LayoutPrintSettingDtoCtr();
        if (reportLayoutId == null) {
            return layoutPrintSettingDto;
        }
        PLayoutPrintSettingDtoMapper mapper = new PLayoutPrintSettingDtoMapper();
        PLayoutPrintSetting pLayoutPrintSetting = layoutPrintSettingLogic.findByReportLayoutId(reportLayoutId);
        if (pLayoutPrintSetting != null) {
            layoutPrintSettingDto.data.pLayoutPrintSetting = mapper.mappingToDto(pLayoutPrintSetting);
        }
        return layoutPrintSettingDto;
    }
    
    /**
     * Picks one print setting for the report and layout attributes, preferring a terminal setting
     * over the user's own. The result goes into the container in PUserPrintSetting form.
     */
    @GET
    @Path("/getUserPrintSetting")
    public UserPrintSettingDtoCtr getUserPrintSetting(PrintParamDto printParamDto) {
        UserPrintSettingDtoCtr userPrintSettingDto = new UserPrintSettingDtoCtr();
        PUserPrintSettingDtoMapper mapper = new PUserPrintSettingDtoMapper();
        String attribute1 = printParamDto.printBasicData.reportLayoutAttributes.getAttribute1(super.getReportLayoutAttribute1());
        String attribute2 = printParamDto.printBasicData.reportLayoutAttributes.getAttribute2(super.getReportLayoutAttribute2());
        String attribute3 = printParamDto.printBasicData.reportLayoutAttributes.getAttribute3(super.getReportLayoutAttribute3());
        String attribute4 = printParamDto.printBasicData.reportLayoutAttributes.getAttribute4(super.getReportLayoutAttribute4());
        String attribute5 = printParamDto.printBasicData.reportLayoutAttributes.getAttribute5(super.getReportLayoutAttribute5());
        PUserPrintSetting pUserPrintSetting = null;
        // The terminal setting is consulted only when getTerminalCd() is non-empty. Its lookup
        // uses the report id and the five attributes; userCd takes no part in it.
        if (!CU.isNullOrEmpty(this.getTerminalCd())) {
            PTerminalPrintSetting pTerminalPrintSetting = terminalPrintSettingLogic.findByUkWithOther(
                    printParamDto.printBasicData.reportId,
                    attribute1,
                    attribute2,
                    attribute3,
                    attribute4,
                    attribute5);
            if (pTerminalPrintSetting != null) {
                // A terminal row is converted to PUserPrintSetting so both sources share one
                // mapper and one response shape.
                pUserPrintSetting = terminalPrintSettingLogic.convertToPUserPrintSetting(pTerminalPrintSetting);
            }
        }
        // Fallback by userCd. It runs when there is no terminal code, and also when a code such as
        // "T1" exists but has no matching terminal row.
        if (pUserPrintSetting == null) {
            pUserPrintSetting = userPrintSettingLogic.findByUserCdAndOther(
                    printParamDto.printBasicData.userCd,
                    printParamDto.printBasicData.reportId,
                    attribute1,
                    attribute2,
                    attribute3,
                    attribute4,
                    attribute5);
        }
        // When neither source finds a row, data.pUserPrintSetting is left unset rather than filled
        // with an empty object.
        if (pUserPrintSetting != null) {
            userPrintSettingDto.data.pUserPrintSetting = mapper.mappingToDto(pUserPrintSetting);
        }
        return userPrintSettingDto;
    }
    
    @GET
    @Path("/getReport")
    public ReportDtoCtr getReport(@QueryParam("reportCd") String reportCd) {
    	ReportDtoCtr reportDtoCtr = new ReportDtoCtr();
    	PReportDtoMapper mapper = new PReportDtoMapper();
    	// Looks up the report by its code with WithDeletedCheck.YES and maps the result straight
    	// into the response container.
    	PReport pReport = reportLogic.findByReportCd(reportCd, ReportMasterLogic.WithDeletedCheck.YES);
    	reportDtoCtr.data.pReport = mapper.mappingToDto(pReport);
    	return reportDtoCtr;
    }
    
    /**
     * Runs the reprint through rePrintLogic. On success it records a completion message and echoes
     * the request DTO back to the caller.
     */
    @POST
    @Path("/reprint")
    public RePrintParamDto reprint(RePrintParamDto printParamDto) {
        try {
            rePrintLogic.reprint(printParamDto);
            getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "processCompleteInformation");
            return printParamDto;
        } catch (Exception e) {
            // Every exception from the reprint goes to the error manager. The following return
            // null is reached only if throwException returns normally.
            this.getErrorManager().throwException(e);
            return null;
        }
    }
    
    @GET
    @Path("/getPrintNumDefault")
    public PrintNumDefaultDto getPrintNumDefault() {
    	PrintNumDefaultDto dto = new PrintNumDefaultDto();
    	// Exposes the print logic's default copy count so the client's default matches the server
    	// constant.
    	dto.value = PrintLogic.PRINT_NUM_DEFAULT;
    	return dto;
    }
}
