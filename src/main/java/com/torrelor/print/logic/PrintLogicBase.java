/*
 * Turns a print parameter DTO into stored print work: a print request row, its payload, and a
 * waiting print queue entry. The payload is either compiled Jasper layouts plus report data, or
 * raw PDF file bytes with optional page ranges. makePrintQueueData drives the flow: it resolves
 * printer and layout masters and registers the request first, so its generated id can key the
 * payload and queue rows, then writes the queue add time back into the request. For Jasper output,
 * getPrintLayoutFile compiles the layout text, applies per-item visibility, dictionary captions
 * and formats, and passes the compiled reports back through the printMasterFile and printSubFile
 * fields. Finally the chosen printer settings are remembered per terminal or per user.
 */
package com.torrelor.print.logic;

import com.torrelor.base.dbflute.cbean.PReportLayoutItemCB;
import com.torrelor.base.dbflute.cbean.PSubrepLayoutItemCB;
import com.torrelor.base.dbflute.cbean.VDictCB;
import com.torrelor.base.dbflute.dto.PPrintQueueDto;
import com.torrelor.base.dbflute.dto.PPrintRequestDataDto;
import com.torrelor.base.dbflute.dto.PPrintRequestDto;
import com.torrelor.base.dbflute.dtomapper.PPrintQueueDtoMapper;
import com.torrelor.base.dbflute.dtomapper.PPrintRequestDataDtoMapper;
import com.torrelor.base.dbflute.dtomapper.PPrintRequestDtoMapper;
import com.torrelor.base.dbflute.exbhv.PReportLayoutBhv;
import com.torrelor.base.dbflute.exbhv.PReportLayoutItemBhv;
import com.torrelor.base.dbflute.exbhv.PSubrepLayoutBhv;
import com.torrelor.base.dbflute.exbhv.PSubrepLayoutItemBhv;
import com.torrelor.base.dbflute.exbhv.VDictBhv;
import com.torrelor.base.dbflute.exentity.PPrintQueue;
import com.torrelor.base.dbflute.exentity.PPrintRequest;
import com.torrelor.base.dbflute.exentity.PPrintRequestBinary;
import com.torrelor.base.dbflute.exentity.PPrinter;
import com.torrelor.base.dbflute.exentity.PPrinterAttribute;
import com.torrelor.base.dbflute.exentity.PPrinterGroup;
import com.torrelor.base.dbflute.exentity.PReport;
import com.torrelor.base.dbflute.exentity.PReportLayout;
import com.torrelor.base.dbflute.exentity.PReportLayoutItem;
import com.torrelor.base.dbflute.exentity.PSubrepLayout;
import com.torrelor.base.dbflute.exentity.PSubrepLayoutItem;
import com.torrelor.base.dto.AutoPrintParamDto;
import com.torrelor.base.dto.PrintBasicDataBase;
import com.torrelor.base.dto.PrintParamDtoBase;
import com.torrelor.base.enums.print.PrintCustomRangeFlg;
import com.torrelor.base.enums.print.PrintDataType;
import com.torrelor.base.enums.print.PrintQueueStatus;
import com.torrelor.base.enums.print.PrintStatus;
import com.torrelor.base.enums.print.PrintedFlg;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.logic.master.PrinterAttributeLogic;
import com.torrelor.base.logic.master.PrinterGroupLogic;
import com.torrelor.base.logic.master.PrinterLogic;
import com.torrelor.base.logic.master.ReportLayoutLogic;
import com.torrelor.base.logic.master.ReportMasterLogic;
import com.torrelor.base.logic.master.SubrepLayoutLogic;
import com.torrelor.base.logic.print.PrintQueueLogic;
import com.torrelor.base.logic.print.PrintRequestBinaryFileDataLogic;
import com.torrelor.base.logic.print.PrintRequestDataLogic;
import com.torrelor.base.logic.print.PrintRequestLogic;
import com.torrelor.base.logic.print.TerminalPrintSettingLogic;
import com.torrelor.base.logic.print.UserPrintSettingLogic;
import com.torrelor.base.util.CU;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.sf.jasperreports.engine.JRBand;
import net.sf.jasperreports.engine.JRChild;
import net.sf.jasperreports.engine.JRStaticText;
import net.sf.jasperreports.engine.JRTextField;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperReport;

import org.dbflute.cbean.scoping.OrQuery;

/**
 * Abstract base whose user id, terminal code, culture id and delete-flag helpers come from
 * AbstractLogic; subclasses inherit makePrintQueueData as the entry point.
 */
public abstract class PrintLogicBase extends AbstractLogic {
	

	/**
	 * Default print count of one; none of this class's own methods read it.
	 */
	public final static Long	PRINT_NUM_DEFAULT = 1L;

	@Inject
	protected PReportLayoutBhv	pReportLayoutBhv;

	@Inject
	protected PSubrepLayoutBhv	pSubrepLayoutBhv;

	/**
	 * Told the sub-layout id whenever a sub-report layout is found for the main layout.
	 */
	@Inject 
	protected PrintProcessLogic printProcessLogic;

	@Inject
    protected PrintService service;
    

	/**
	 * Supplies the per-item settings (dictionary id, visibility, format) applied to elements of
	 * the compiled main report.
	 */
	@Inject
	protected PReportLayoutItemBhv			mainItemBhv;

	@Inject
	protected PSubrepLayoutItemBhv			subItemBhv;
	

	/**
	 * Dictionary view that provides captions written into static text elements.
	 */
	@Inject
	protected VDictBhv						dictBhv;


	@Inject
	protected	SubrepLayoutLogic				subrepLayoutLogic;
	
	@Inject
	protected	PrinterGroupLogic				printerGroupLogic;
	
	@Inject
	protected	PrinterLogic					printerLogic;
	
	@Inject
	protected	PrinterAttributeLogic			printerAttributeLogic;

	@Inject 
	protected	ReportMasterLogic				reportLogic;
	
	@Inject 
	protected	ReportLayoutLogic				reportLayoutLogic;


	@Inject
	protected		PrintRequestLogic				printRequestLogic;

	@Inject
	protected		PrintRequestDataLogic			printRequestDataLogic;

	@Inject
	protected		PrintRequestBinaryFileDataLogic	printRequestBinaryFileDataLogic;

	@Inject
	protected		PdfFileSaveLogic				pdfFileSaveLogic;

	@Inject
	protected		PrintQueueLogic					printQueueLogic;

	@Inject
	protected		UserPrintSettingLogic			userPrintSettingLogic;

	@Inject
	protected		TerminalPrintSettingLogic		terminalPrintSettingLogic;


	/**
	 * Compiled main report left by the latest getPrintLayoutFile call; it is not cleared between
	 * calls.
	 */
	protected	JasperReport printMasterFile = null;
	/**
	 * Compiled sub-report left by the latest getPrintLayoutFile call that handled a sub-layout; it
	 * is not cleared when a later call has none.
	 */
	protected	JasperReport printSubFile = null;

	/**
	 * Precondition: reportId must resolve to a report and printDataType must be non-null, because
	 * the report's code and name and printDataType.toString() are used without null checks.
	 */
	public void makePrintQueueData(PrintParamDtoBase dto) throws Exception  {
		 
		// Optional masters default to empty entities, so an absent id yields null getters below
		// instead of a failure; a supplied id is loaded with the deleted check.
		PPrinterGroup pPrinterGroup  = new PPrinterGroup();
		if(dto.getPrintBasicData().printerGroupId != null) {
			pPrinterGroup = printerGroupLogic.findByPrinterGroupId(dto.getPrintBasicData().printerGroupId, PrinterGroupLogic.WithDeletedCheck.YES );
		}
		

		PPrinter pPrinter  = new PPrinter();
		if(dto.getPrintBasicData().printerId != null) {
			pPrinter = printerLogic.findByPrinterId(dto.getPrintBasicData().printerId,PrinterLogic.WithDeletedCheck.YES );
		}
		
		
		PPrinterAttribute pPrinterAttribute  = new PPrinterAttribute();
		if(dto.getPrintBasicData().printerAttributeId != null) {
			pPrinterAttribute = printerAttributeLogic.findByPrinterAttributeId(dto.getPrintBasicData().printerAttributeId,PrinterAttributeLogic.WithDeletedCheck.YES);

		}

		PReportLayout pReportLayout  = new PReportLayout();
		if(dto.getPrintBasicData().reportLayoutId != null) {
		 pReportLayout = reportLayoutLogic.findByReportLayoutId(dto.getPrintBasicData().reportLayoutId, ReportLayoutLogic.WithDeletedCheck.YES, ReportLayoutLogic.ExcludeReportLayoutData.NO);
		}


		// The sub-report layout is looked up by the main layout id without the deleted check; when
		// one is found its id overwrites subrepLayoutId on the DTO, so getPrintLayoutFile compiles
		// it.
		PSubrepLayout pSubrepLayout  = subrepLayoutLogic.findByReportLayoutId(dto.getPrintBasicData().reportLayoutId,SubrepLayoutLogic.WithDeletedCheck.NO, SubrepLayoutLogic.ExcludeReportLayoutData.NO);
		if(pSubrepLayout != null){ 
			dto.getPrintBasicData().subrepLayoutId = pSubrepLayout.getSubrepLayoutId();
			printProcessLogic.setSubLayoutID(pSubrepLayout.getSubrepLayoutId());
		}
				

		PReport pReport = reportLogic.findByReportId(dto.getPrintBasicData().reportId, ReportMasterLogic.WithDeletedCheck.YES);

		PrintDataType printDataType = dto.getPrintBasicData().printDataType;


		// The request starts as Waiting and never printed: printed count zero, no first or latest
		// print date.
		PPrintRequestDto pPrintRequestDto = new PPrintRequestDto();
		pPrintRequestDto.setReportCd(pReport.getReportCd());
		pPrintRequestDto.setReportNm(pReport.getReportNm());
		pPrintRequestDto.setReportLayoutNm(pReportLayout.getReportLayoutNm());
		pPrintRequestDto.setPrinterGroupId(pPrinterGroup.getPrinterGroupId());
		pPrintRequestDto.setPrinterGroupNm(pPrinterGroup.getPrinterGroupNm());
		pPrintRequestDto.setPrinterNm(pPrinter.getPrinterNm());
		pPrintRequestDto.setTrayNm(pPrinterAttribute.getTrayNm());
		pPrintRequestDto.setPrintNum(dto.getPrintBasicData().printNum);
		pPrintRequestDto.setSheetCollate(dto.getPrintBasicData().sheetCollate);
		pPrintRequestDto.setPrintStatus(PrintStatus.Waiting.toString());
		pPrintRequestDto.setFirstPrintDt(null);
		pPrintRequestDto.setLatestPrintDt(null);
		pPrintRequestDto.setPrintedCount(0L);
		pPrintRequestDto.setPrintedFlg(PrintedFlg.NO.toString());
		pPrintRequestDto.setPrintDataType(printDataType.toString());

		// Registering first yields the generated printRequestId that keys the data, binary and
		// queue rows created afterwards.
		PPrintRequest pPrintRequest = printRequestLogic.register(new PPrintRequestDtoMapper().mappingToEntity(pPrintRequestDto));
		

		if(printDataType == PrintDataType.JasperReport) {

			boolean repFileSuccess = false;
			// False only when reportLayoutId is null; then no compiled binaries are stored, only
			// the raw layout text.
			repFileSuccess = getPrintLayoutFile( dto.getPrintBasicData().reportLayoutId, dto.getPrintBasicData().subrepLayoutId);
			
			PPrintRequestDataDto pPrintRequestDataDto = new PPrintRequestDataDto();
			pPrintRequestDataDto.setPrintRequestId(pPrintRequest.getPrintRequestId());


			// Raw layout text is stored even when compilation was skipped.
			pPrintRequestDataDto.setReportLayoutData(pReportLayout.getReportLayoutData());
			if(repFileSuccess && getPrintMasterFile() != null) {
				JasperReport mainReport = getPrintMasterFile();
				// The compiled report is stored as Java-serialized bytes so it can be read back
				// without recompiling.
				byte [] obj = getByteToObject(mainReport);
				pPrintRequestDataDto.setReportLayoutBinary( obj);
			}

			// Sub-report text and binary are attached only when a sub-layout row exists for the
			// main layout.
			if(pSubrepLayout != null) {
				pPrintRequestDataDto.setSubrepLayoutData(pSubrepLayout.getSubrepLayoutData());
				if(repFileSuccess && getPrintSubFile() != null) {
					JasperReport  subReport = getPrintSubFile();
					byte [] obj = getByteToObject(subReport);
					pPrintRequestDataDto.setSubrepLayoutBinary(obj);
				}
			}
			

			// Culture information is filled in before the row is registered so it is saved with
			// the data.
			printRequestDataLogic.setCultureInfo(pPrintRequestDataDto);

			pPrintRequestDataDto.setDataForReport(dto.getPrintBasicData().outputData);
			printRequestDataLogic.register(new PPrintRequestDataDtoMapper().mappingToEntity(pPrintRequestDataDto));

		}else if(printDataType == PrintDataType.ProtectPdf) {
			// One binary row per output file; srcFileIndex is the file's list position, e.g. the
			// third file gets index 2.
			for(int i =0; i <dto.getPrintBasicData().outputFileList.size();i++) {
				PrintBasicDataBase.OutputFileMeta outputFileMeta = dto.getPrintBasicData().outputFileList.get(i);
				PPrintRequestBinary PPrintRequestBinary = new PPrintRequestBinary();
				PPrintRequestBinary.setPrintRequestId(pPrintRequest.getPrintRequestId());
				PPrintRequestBinary.setSrcFileIndex(new Long(i));
				// The whole file is read into memory and stored in the row.
				PPrintRequestBinary.setReportBinary(Files.readAllBytes(Paths.get(outputFileMeta.getOutputFile().getPath())));
				PPrintRequestBinary.setPrintCustomRangeFlg(outputFileMeta.getPrintCustomRangeFlg().toString());

				// A page range is kept only for YES, e.g. first page 3 and last page 7 become Long
				// 3 and 7; any other flag stores both as null.
				if(outputFileMeta.getPrintCustomRangeFlg() == PrintCustomRangeFlg.YES) {
					PPrintRequestBinary.setPrintFirstPage(new Long(outputFileMeta.getPrintFirstPage().intValue()));
					PPrintRequestBinary.setPrintLastPage(new Long(outputFileMeta.getPrintLastPage().intValue()));
				}else {
					PPrintRequestBinary.setPrintFirstPage(null);
					PPrintRequestBinary.setPrintLastPage(null);		
				}

				printRequestBinaryFileDataLogic.register(PPrintRequestBinary);
			}

		}
		


		// Printer fields are copied from the registered request entity, so the queue row matches
		// what was saved for the request.
		PPrintQueueDto pPrintQueueDto = new PPrintQueueDto();
		pPrintQueueDto.setPrintRequestId(pPrintRequest.getPrintRequestId());
		pPrintQueueDto.setPrinterGroupId(pPrintRequest.getPrinterGroupId());
		pPrintQueueDto.setPrintQueueStatus(PrintQueueStatus.Waiting.toString());
		pPrintQueueDto.setPrinterNm(pPrintRequest.getPrinterNm());
		pPrintQueueDto.setTrayNm(pPrintRequest.getTrayNm());
		pPrintQueueDto.setPrintNum(pPrintRequest.getPrintNum());
		pPrintQueueDto.setSheetCollate(pPrintRequest.getSheetCollate());
		// The queue row gets status Waiting; its add timestamp comes from registration.
		PPrintQueue printQueueRegistered = printQueueLogic.register(new PPrintQueueDtoMapper().mappingToEntity(pPrintQueueDto));
		
		// The queue's add time is written back to the request, which requires this second update.
		pPrintRequest.setQueueAddDt(printQueueRegistered.getAddDt());
		printRequestLogic.update(pPrintRequest);

		// Settings are remembered only when a layout was resolved and the call is not an auto
		// print. A non-empty terminal code chooses the terminal setting, otherwise the user id is
		// used; printer ids may be null where empty entities stood in.
		if(pReportLayout.getReportLayoutId() != null && (!(dto instanceof AutoPrintParamDto))) {
			if(!(CU.isNullOrEmpty(this.getTerminalCd()))) {
				terminalPrintSettingLogic.registerOrUpdate(pReportLayout.getReportLayoutId(), pPrinterGroup.getPrinterGroupId(), pPrinter.getPrinterId(), pPrinterAttribute.getPrinterAttributeId());
			}else {
				userPrintSettingLogic.registerOrUpdate(getUserId(), pReportLayout.getReportLayoutId(), pPrinterGroup.getPrinterGroupId(), pPrinter.getPrinterId(), pPrinterAttribute.getPrinterAttributeId());
			}
		}


		// Temporary PDF files are deleted only after the queue and settings are saved, so an
		// exception earlier leaves them on disk; the result of delete() is not checked.
		if(printDataType == PrintDataType.ProtectPdf) {
			for(int i =0; i <dto.getPrintBasicData().outputFileList.size();i++) {
				PrintBasicDataBase.OutputFileMeta outputFileMeta = dto.getPrintBasicData().outputFileList.get(i);
				outputFileMeta.getOutputFile().delete();
			}
		}

		return;
	}


	/**
	 * Closing the ObjectOutputStream before toByteArray flushes its buffered block data; reading
	 * the buffer earlier could lose the tail of the stream.
	 */
	private byte[] getByteToObject(JasperReport report) throws IOException{
		byte[] retObj = null;
 
		ByteArrayOutputStream byteos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(byteos);
		oos.writeObject(report);
		oos.close();
		byteos.close();
		retObj = byteos.toByteArray();
		  
		return retObj;
	  }


	/**
	 * Compiles the main layout, and the sub-layout if one is given, applies item settings to their
	 * elements, and stores the results in printMasterFile and printSubFile; returns false only for
	 * a null main layout id.
	 */
	private boolean getPrintLayoutFile( Long reportLayoutId, Long subReportLayoutId) throws Exception {
		if(reportLayoutId == null) {
			return false;
		}
		PReportLayout layoutEntity = pReportLayoutBhv.selectByPKValue(reportLayoutId);

			String layoutData = layoutEntity.getReportLayoutData();
			// Layout text is encoded as UTF-8 and compiled anew on every call.
			InputStream layoutStream = new ByteArrayInputStream(layoutData.getBytes("UTF-8"));
			JasperReport mainReport = JasperCompileManager.compileReport(layoutStream);
			
	
			PReportLayoutItemCB mainItemCB = mainItemBhv.newMyConditionBean();
			mainItemCB.query().setReportLayoutId_Equal(reportLayoutId);
			List<PReportLayoutItem> itemList = mainItemBhv.selectList(mainItemCB);
	
			// Items are keyed by item code; when codes repeat, the last item read wins.
			Map<String,PReportLayoutItem> itemMap = new LinkedHashMap<String,PReportLayoutItem>();
			for(PReportLayoutItem tmpItem : itemList) {
				itemMap.put(tmpItem.getItemCd(),tmpItem);
			}
	

			// Every band is visited, but only its direct children; elements nested inside other
			// elements are not examined.
			int bandNum = mainReport.getAllBands().length;
			for(int parent=0; parent < bandNum ;parent++) {
	
				JRBand tmpBand = mainReport.getAllBands()[parent];
	
				int childNum = tmpBand.getChildren().size();
				for(int child=0; child< childNum; child++) {
					JRChild tmpChild = (JRChild) tmpBand.getChildren().get(child);

					// A static text whose key matches an item is blanked when visibility is "0";
					// otherwise its text becomes the item's dictionary caption.
					if(tmpChild instanceof JRStaticText) {
						String tmpKey = ((JRStaticText )tmpChild).getKey();
						if(itemMap.containsKey(tmpKey)) {
							Long dictId = itemMap.get(tmpKey).getDictId();
							String visible = itemMap.get(tmpKey).getVisible();

							if(visible.equals("0")) {
								((JRStaticText) tmpChild).setText( "");
							}else {
								((JRStaticText) tmpChild).setText( getItemValue(dictId));
							}

						}
					} else if(tmpChild instanceof JRTextField) {

						// When this global flag is set, every text field whose pattern is exactly
						// "datetime" is shrunk to font size zero, whether or not an item matches
						// it.
						if(PrintRequestDataLogic.plutoPdfDiffCheckDateTimeItenClear) {
							JRTextField jtf = (JRTextField)tmpChild;
							if(jtf.getPattern() != null) {
								if(jtf.getPattern().equals("datetime")) {
								    jtf.setFontSize(0.0F);
								}
							}
						}
						// For a matching item, a non-blank format replaces the pattern (a format
						// of only spaces is ignored), and visibility "0" hides the field by
						// setting font size zero instead of removing it.
						String tmpKey = ((JRTextField )tmpChild).getKey();
						if(itemMap.containsKey(tmpKey)) {
							String format = itemMap.get(tmpKey).getItemFormat();
							if(format != null && format.trim().length() >0 ) {
								((JRTextField) tmpChild).setPattern(format);
							}

							String visible = itemMap.get(tmpKey).getVisible();

							if(visible.equals("0")) {
								((JRTextField) tmpChild).setFontSize(0.0F);
							}
						}
					}
				}
			}
	
			// The main report is stored before the sub-report is handled, so it is available
			// whether or not a sub-report follows.
			setPrintMasterFile(mainReport);

			// A sub-layout id of zero is treated the same as null: no sub-report.
			if(subReportLayoutId != null && !subReportLayoutId.equals(new Long(0))) {
				PSubrepLayout subEntity = pSubrepLayoutBhv.selectByPKValue(subReportLayoutId);

				String subLayoutData = subEntity.getSubrepLayoutData();
				InputStream subLayoutStream = new ByteArrayInputStream(subLayoutData.getBytes("UTF-8"));
				JasperReport subReport = JasperCompileManager.compileReport(subLayoutStream);

				PSubrepLayoutItemCB subItemCB = subItemBhv.newMyConditionBean();
				subItemCB.query().setSubrepLayoutId_Equal(subReportLayoutId);
				List<PSubrepLayoutItem> subItemList = subItemBhv.selectList(subItemCB);
				// Dictionary ids, visibility flags and formats are kept by item code, with the same
				// last-wins rule for duplicate codes.
				Map<String,Long> subItemMap = new LinkedHashMap<String,Long>();
				Map<String,String> subDispMap = new LinkedHashMap<String,String>();
				Map<String,String> subFormatMap = new LinkedHashMap<String,String>();
				for(PSubrepLayoutItem tmpItem : subItemList) {
					subItemMap.put(tmpItem.getItemCd(),tmpItem.getDictId());
					subDispMap.put(tmpItem.getItemCd(), tmpItem.getVisible());
					subFormatMap.put(tmpItem.getItemCd(), tmpItem.getItemFormat());
				}

				// The sub-report gets the same band and child pass as the main report, but reads
				// its settings from the three maps.
				int subBandNum = subReport.getAllBands().length;
				for(int parent=0; parent < subBandNum ;parent++) {
					JRBand tmpBand = subReport.getAllBands()[parent];

					int childNum = tmpBand.getChildren().size();
					for(int child=0; child< childNum; child++) {
						JRChild tmpChild = (JRChild) tmpBand.getChildren().get(child);
						if(tmpChild instanceof JRStaticText) {
							String tmpKey = ((JRStaticText )tmpChild).getKey();
							if(subItemMap.containsKey(tmpKey)) {
								Long dictId = subItemMap.get(tmpKey);
								// With "0".equals, a missing or null visibility shows the
								// dictionary caption instead of blanking.
								if("0".equals(subDispMap.get(tmpKey))) {
									((JRStaticText) tmpChild).setText( "");
								}else {
									((JRStaticText) tmpChild).setText( getItemValue(dictId));
								}
							}
						} 
						else if(tmpChild instanceof JRTextField) {

							if(PrintRequestDataLogic.plutoPdfDiffCheckDateTimeItenClear) {
								JRTextField jtf = (JRTextField)tmpChild;
								if(jtf.getPattern() != null) {
									if(jtf.getPattern().equals("datetime")) {
									    jtf.setFontSize(0.0F);
									}
								}
							}
							String tmpKey = ((JRTextField )tmpChild).getKey();
							// subDispMap holds the same keys as subItemMap, so this is the same
							// item-code match used for static text.
							if(subDispMap.containsKey(tmpKey)) {

								String format = subFormatMap.get(tmpKey);
								if(format != null && format.trim().length() >0 ) {
									((JRTextField) tmpChild).setPattern(format);
								}
								String visible = subDispMap.get(tmpKey);
								if("0".equals(visible)) {
									((JRTextField) tmpChild).setFontSize(0.0F);
								}
							}
						}
					}
				}
				// The compiled sub-report is stored only on this branch.
				setPrintSubFile(subReport);
				return true;
			}
		// With no sub-layout, only the main report is stored, and the result is still true.
		return true;
	}

	/**
	 * Looks up the caption for a dictionary id in the current culture; the returned text is the
	 * matched row's name.
	 */
	private String getItemValue( Long dictId) {
		String retStr = "";
		VDictCB cb = dictBhv.newMyConditionBean();
		cb.query().setDictId_Equal(dictId);
		// The culture condition and whatever setDelFlg adds are grouped in one or-scope, which is
		// ANDed with the dictionary id condition.
		cb.orScopeQuery(new OrQuery<VDictCB>() {
			@Override
			public void query(VDictCB cb) {
				cb.query().setCultureId_Equal(getCultureId());
				setDelFlg(cb);
            }});
		dictBhv.selectEntity(cb);
		retStr = dictBhv.selectEntity(cb).getDictNm();		
		return retStr;
	}

	/**
	 * Private accessors, so only this class reads or replaces the compiled reports.
	 */
	private JasperReport getPrintMasterFile() {
		return printMasterFile;
	}
	private void setPrintMasterFile(JasperReport printMasterFile) {
		this.printMasterFile = printMasterFile;
	}

	private JasperReport getPrintSubFile() {
		return printSubFile;
	}
	private void setPrintSubFile(JasperReport printSubFile) {
		this.printSubFile = printSubFile;
	}

	
}
