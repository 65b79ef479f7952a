/*
 * Holds the settings for one print job and turns them into report output bytes through
 * PrintService. Callers fill the fields through the setters, then call one of the two
 * makePreviewData overloads. The first builds the report from layout ids and the JSON held in
 * outputData. The second builds it from serialized layouts and data passed in. Both run under one
 * static lock, and only the PDF output type writes into the stream; any other type returns the
 * stream as it was passed in.
 */
package com.torrelor.print.logic;

import com.torrelor.base.logic.BaseLogic;

import java.io.ByteArrayOutputStream;

import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperPrint;

public class  PrintProcessLogic extends BaseLogic {
	
	/** 帳票処理同期用 */
	private static Object syncLock = new Object();
	/** 帳票ID */
	private Long reportId;
	/** ユーザーID */
	private Long userId;
	/** 出力データURL(ドメイン) */
	private String dataURL;
	/** 印刷種別 */
	private String printType;
	/** 出力種別 */
	private String outputType;
	/** 帳票レイアウトID */
	private Long repLayoutID;
	/** サブレポートレイアウトID */
	private Long subLayoutID;
	/** 出力データ */
	private String outputData;
	/** プリンタ属性ID */
	private Long printerAttrID;
	/** 印刷部数 */
	private Long printNum;
	/** 分割許可 */
	private String dividePermit;
	/** 選択ダイアログ使用 */
	private String confirmPrintDia;
	/** グループcd */
	private String groupCd;
	
	/** メイン処理 */
	public ByteArrayOutputStream makePreviewData(PrintService service, ByteArrayOutputStream bos) throws Exception
	{
		String query = this.outputData;
		JasperPrint output = null;
		
		synchronized (syncLock) {
			// A null subLayoutID picks the single-sheet path, which passes 0 as the subreport id
			// so PrintService skips loading a subreport; any other value loads that subreport.
			// repLayoutID is unboxed on both paths, so it must be non-null.
			switch (this.subLayoutID == null ? "1" : "2")
			{ 
	        	/** 単票 */
				case "1": 
					output = service.makePrintData(this.reportId, this.groupCd, query, this.repLayoutID.longValue(), Long.valueOf("0"));
		        	break;
	        	/** 1対多 */
				case "2": 
					output = service.makePrintDataSubReportSingle(this.reportId, this.groupCd, query, this.repLayoutID.longValue(), this.subLayoutID.longValue());
		        	break;
		        default:
		           break;
			}

			// Switching on a String throws NullPointerException when outputType is null. The
			// report is filled above whatever the type is, but only PDF exports it; HTML, print
			// and unknown types return bos untouched.
			switch(this.outputType)	{
				case PrintServiceConstants.OUTPUT_TYPE_HTML:
					//html形式
					break;
				case PrintServiceConstants.OUTPUT_TYPE_PDF:
					//PDF形式
					JasperExportManager.exportReportToPdfStream(output,bos);
					break;
				case PrintServiceConstants.OUTPUT_TYPE_PRINT:
					//printビュー
					break;
				default:
					
				break;
			}
		}
		return bos;
	}
	
	public ByteArrayOutputStream makePreviewData(PrintService service, ByteArrayOutputStream bos, byte[] mainReportBinary, byte[] subReportBinary, String dataForReport) throws Exception
	{
		synchronized (syncLock) {
			switch(this.outputType)	{
				case PrintServiceConstants.OUTPUT_TYPE_HTML:
					//html形式
					break;
				case PrintServiceConstants.OUTPUT_TYPE_PDF:
					// Filled only on the PDF branch, so other output types do no report work here
					// and return bos unchanged.
					JasperPrint output = service.makeJasperPrint(mainReportBinary, subReportBinary, dataForReport);
					//PDF形式
					JasperExportManager.exportReportToPdfStream(output, bos);
					break;
				case PrintServiceConstants.OUTPUT_TYPE_PRINT:
					//printビュー
					break;
				default:
					
				break;
			}
		}
		return bos;
	}
	
	public Long getReportId() {
		return reportId;
	}
	public void setReportId(Long reportId) {
		this.reportId = reportId;
	}
	@Override
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public String getDataURL() {
		return dataURL;
	}
	public void setDataURL(String dataURL) {
		this.dataURL = dataURL;
	}
	public String getPrintType() {
		return printType;
	}
	public void setPrintType(String printType) {
		this.printType = printType;
	}
	public String getOutputType() {
		return outputType;
	}
	public void setOutputType(String outputType) {
		this.outputType = outputType;
	}
	public Long getRepLayoutID() {
		return repLayoutID;
	}
	public void setRepLayoutID(Long repLayoutID) {
		this.repLayoutID = repLayoutID;
	}
	public Long getSubLayoutID() {
		return subLayoutID;
	}
	public void setSubLayoutID(Long subLayoutID) {
		this.subLayoutID = subLayoutID;
	}
	public Long getPrinterAttrID() {
		return printerAttrID;
	}
	public void setPrinterAttrID(Long printerAttrID) {
		this.printerAttrID = printerAttrID;
	}
	public Long getPrintNum() {
		return printNum;
	}
	public void setPrintNum(Long printNum) {
		this.printNum = printNum;
	}
	public String getDividePermit() {
		return dividePermit;
	}
	public void setDividePermit(String dividePermit) {
		this.dividePermit = dividePermit;
	}
	public String getConfirmPrintDia() {
		return confirmPrintDia;
	}
	public void setConfirmPrintDia(String confirmPrintDia) {
		this.confirmPrintDia = confirmPrintDia;
	}
	public String getOutputData() {
		return outputData;
	}
	public void setOutputData(String outputData) {
		this.outputData = outputData;
	}
	public String getGroupCd() {
		return groupCd;
	}
	public void setGroupCd(String groupCd) {
		this.groupCd = groupCd;
	}
	
}
