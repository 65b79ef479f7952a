/*
 * Reissues an existing print request in one of two ways, chosen by its output type. PDF requests
 * are rendered again through the preview maker and PrintProcessLogic from the layout binaries and
 * data stored with the original request. Every other type marks the request as waiting and
 * printed, then adds a new print queue entry with the chosen printer, tray, copies and collation.
 */
package com.torrelor.print.logic;

import com.torrelor.base.dbflute.dto.PPrintQueueDto;
import com.torrelor.base.dbflute.dtomapper.PPrintQueueDtoMapper;
import com.torrelor.base.dbflute.exentity.PPrintRequest;
import com.torrelor.base.dbflute.exentity.PPrintRequestData;
import com.torrelor.base.dbflute.exentity.PPrinter;
import com.torrelor.base.dbflute.exentity.PPrinterAttribute;
import com.torrelor.base.dto.PrintParamDtoBase;
import com.torrelor.base.dto.RePrintParamDto;
import com.torrelor.base.enums.print.PrintQueueStatus;
import com.torrelor.base.enums.print.PrintStatus;
import com.torrelor.base.enums.print.PrintedFlg;
import com.torrelor.base.logic.master.PrinterAttributeLogic;
import com.torrelor.base.logic.master.PrinterLogic;
import com.torrelor.base.logic.print.PrintRequestDataLogic;
import com.torrelor.base.logic.print.PrintRequestLogic;
import com.torrelor.base.util.CU;

import java.io.ByteArrayOutputStream;

/**
 * 再帳票発行ロジック。
 */
public class RePrintLogic extends PrintLogicBase {

	public void reprint(RePrintParamDto dto) throws Exception {
		// Any value other than the PDF constant, HTML and print included, takes the queue path.
		if (!CU.equals(dto.printBasicData.outputType, PrintServiceConstants.OUTPUT_TYPE_PDF)) {
			makeReprintQueueData(dto);
		} else {
			makeReprintDataPreview(dto);
		}
	}
	
	/**
	 * 再印刷プレビュー処理
	 */
	private void makeReprintDataPreview(PrintParamDtoBase dto) throws Exception {
		
		new PrintDataPreviewMaker() {
			@Override
			protected byte[] makeProcess(PrintParamDtoBase orig) throws Exception {
				RePrintParamDto dto = (RePrintParamDto)orig;
				PPrintRequestData pPrintRequestData = printRequestDataLogic.findByPrintRequestId(dto.printBasicData.pPrintRequest.getPrintRequestId(), PrintRequestDataLogic.WithDeletedCheck.YES);
				 
				ByteArrayOutputStream os = null;
				byte[] resp = null;
				try {
					os = new ByteArrayOutputStream();
					// Uses the serialized-layout overload, so no layout is recompiled. The bytes
					// stay empty unless printProcessLogic's outputType is PDF, because other types
					// leave the stream untouched.
					os = printProcessLogic.makePreviewData(service, os, pPrintRequestData.getReportLayoutBinary(), pPrintRequestData.getSubrepLayoutBinary(), pPrintRequestData.getDataForReport());
					resp = os.toByteArray();
				} finally {
					if( os!=null){
						try{
							// Closing a ByteArrayOutputStream has no effect, and any exception
							// from it is swallowed so it cannot replace the returned bytes.
							os.close();
						}catch(Exception e){}
					}
				}
				return resp;
			}
		}.start(this, dto);
	}
	
	/**
	 * 再印刷登録処理
	 */
	private void makeReprintQueueData(RePrintParamDto dto) throws Exception {
		//プリンタ情報取得
		PPrinter pPrinter = printerLogic.findByPrinterId(dto.printBasicData.printerId, PrinterLogic.WithDeletedCheck.YES);
		//プリンタ属性情報取得
		PPrinterAttribute pPrinterAttribute = printerAttributeLogic.findByPrinterAttributeId(
			dto.printBasicData.printerAttributeId, PrinterAttributeLogic.WithDeletedCheck.YES);

		//印刷依頼更新
		PPrintRequest pPrintRequest = printRequestLogic.findByPrintRequestId(dto.printBasicData.pPrintRequest.getPrintRequestId(), PrintRequestLogic.WithDeletedCheck.YES);
		pPrintRequest.setPrintStatus(PrintStatus.Waiting.toString());
		pPrintRequest.setPrintedFlg(PrintedFlg.YES.toString());
		// The request is updated before the queue entry is registered, and the entry takes its
		// request id from the entity that update returns.
		pPrintRequest = printRequestLogic.update(pPrintRequest);
		
		//印刷キュー登録
		PPrintQueueDto pPrintQueueDto = new PPrintQueueDto();
		pPrintQueueDto.setPrintRequestId(pPrintRequest.getPrintRequestId());
		pPrintQueueDto.setPrinterGroupId(dto.printBasicData.printerGroupId);
		pPrintQueueDto.setPrintQueueStatus(PrintQueueStatus.Waiting.toString());
		pPrintQueueDto.setPrinterNm(pPrinter.getPrinterNm());
		// The tray comes from the chosen printer attribute and the printer name from the printer,
		// while copies, collation and printer group come straight from the request parameters.
		pPrintQueueDto.setTrayNm(pPrinterAttribute.getTrayNm());
		pPrintQueueDto.setPrintNum(dto.printBasicData.printNum);
		pPrintQueueDto.setSheetCollate(dto.printBasicData.sheetCollate);
		printQueueLogic.register(new PPrintQueueDtoMapper().mappingToEntity(pPrintQueueDto));
	}

}
