/*
 * Serves the REST calls a print client on a terminal makes to register itself, keep its printer
 * list in step with the database, and work through a printer group's print queue. Most POST
 * handlers first set the thread's access user to the terminal's MAC address when an access context
 * exists. Each then maps the incoming DTOs to entities, delegates to the injected logic classes,
 * and maps the results back into a response DTO. Within one job the calls run in order: the
 * oldest-waiting lookup supplies the queue that updateToPrinting marks, and updateToPrinted or
 * updateToFailure then closes the request and deletes that queue row. The class keeps no state of
 * its own beyond the injected logic objects.
 */
package com.torrelor.base.resources.print;

import com.torrelor.base.cdi.annotation.CheckBase;
import com.torrelor.base.dbflute.dto.PPrintServiceDto;
import com.torrelor.base.dbflute.dto.PPrinterAttributeDto;
import com.torrelor.base.dbflute.dto.PPrinterDto;
import com.torrelor.base.dbflute.dto.PPrinterGroupDto;
import com.torrelor.base.dbflute.dtomapper.PPrintQueueDtoMapper;
import com.torrelor.base.dbflute.dtomapper.PPrintRequestBinaryDtoMapper;
import com.torrelor.base.dbflute.dtomapper.PPrintRequestDataDtoMapper;
import com.torrelor.base.dbflute.dtomapper.PPrintRequestDtoMapper;
import com.torrelor.base.dbflute.dtomapper.PPrintServiceDtoMapper;
import com.torrelor.base.dbflute.dtomapper.PPrinterAttributeDtoMapper;
import com.torrelor.base.dbflute.dtomapper.PPrinterDtoMapper;
import com.torrelor.base.dbflute.dtomapper.PPrinterGroupDtoMapper;
import com.torrelor.base.dbflute.exentity.BClassDtl;
import com.torrelor.base.dbflute.exentity.PPrintQueue;
import com.torrelor.base.dbflute.exentity.PPrintRequest;
import com.torrelor.base.dbflute.exentity.PPrintRequestBinary;
import com.torrelor.base.dbflute.exentity.PPrintRequestData;
import com.torrelor.base.dbflute.exentity.PPrintService;
import com.torrelor.base.dbflute.exentity.PPrinterGroup;
import com.torrelor.base.dto.ClassDto;
import com.torrelor.base.dto.common.PrinterGroupDropDownListDto;
import com.torrelor.base.dto.master.PrintServiceBulkUpdateMetaDto;
import com.torrelor.base.dto.print.PrintClientDto;
import com.torrelor.base.enums.Visible;
import com.torrelor.base.enums.print.PrintDataType;
import com.torrelor.base.enums.print.PrintServiceStatus;
import com.torrelor.base.logic.login.DirectMasterAccessLogic;
import com.torrelor.base.logic.master.PrintServiceLogic;
import com.torrelor.base.logic.master.PrinterAttributeLogic;
import com.torrelor.base.logic.master.PrinterGroupLogic;
import com.torrelor.base.logic.master.PrinterLogic;
import com.torrelor.base.logic.print.PrintQueueLogic;
import com.torrelor.base.logic.print.PrintRequestBinaryFileDataLogic;
import com.torrelor.base.logic.print.PrintRequestDataLogic;
import com.torrelor.base.logic.print.PrintRequestHistLogic;
import com.torrelor.base.logic.print.PrintRequestLogic;
import com.torrelor.base.resources.AbstractResource;

import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.dbflute.hook.AccessContext;

/**
 * 印刷サービスResourceの定義
 *
 */
@CheckBase(CheckBase.CheckMode.TYPE_NOT_CHECK)
@Path("/base/print/printClient")
public class PrintClientResource extends AbstractResource {

	/** Logic：印刷サービスのLogicクラス定義 */
	@Inject private PrintServiceLogic printServiceLogic;
	
	/** Logic：プリングループLogic */
	@Inject private PrinterGroupLogic printerGroupLogic;
	
	/** Logic：プリンターLogic */
	@Inject private PrinterLogic printerLogic;
	
	/** Logic：印刷キューLogic */
	@Inject private PrintQueueLogic printQueueLogic;

	/** Logic：印刷依頼Logic */	
	@Inject private PrintRequestLogic printRequestLogic; 
	
	/** Logic：印刷依頼データLogic */	
	@Inject private PrintRequestDataLogic printRequestDataLogic;
	
	/** Logic：印刷依頼バイナリファイルデータLogic */	
	@Inject private PrintRequestBinaryFileDataLogic printRequestBinaryFileDataLogic;
	
	/** Logic：プリンタ属性Logic */	
	@Inject private PrinterAttributeLogic printerAttributeLogic;	
	
	/** Logic：印刷依頼履歴Logic */
	@Inject private PrintRequestHistLogic printRequestHistLogic;
	
	/** Logic：マスタメンテのJWTレスDBアクセスLogicクラス定義 */
	@Inject private DirectMasterAccessLogic directMasterAccessLogic;
	
	
	/**
	 * 印刷サービス情報と、初期印刷サービスを選択します。
	 *
	 * @param requestDto リクエスト印刷サービスDto
	 */
	@POST
	@Path("/findPrintService")
	public PrintClientDto findPrintService(PPrintServiceDto requestDto) {
		// スレッドアクセスコンテキストのアクセスユーザー情報にMacAddressをセット
		if(AccessContext.isExistAccessContextOnThread()) {
			// The access context is only touched when one is bound to the thread; otherwise the
			// request runs without changing the access user.
			AccessContext context = AccessContext.getAccessContextOnThread();
			// DBFlute's access context supplies the acting user, so records written in this
			// request are attributed to the terminal's MAC address rather than a login user.
			context.setAccessUser(requestDto.getMacAddress());
		}
		// Mapper
		PPrintServiceDtoMapper pPrintServiceDtoMapper = new PPrintServiceDtoMapper();
		PPrinterGroupDtoMapper pPrinterGroupDtoMapper = new PPrinterGroupDtoMapper();
		
		// Logic
		PPrintService pPrintService = 
				printServiceLogic.findInitialPrintService(
										pPrintServiceDtoMapper.mappingToEntity(requestDto)
								);
		// The response is built fresh, so the printer group and the running-service count stay at
		// the DTO's defaults unless the branch below fills them.
		PrintClientDto responseDto = new PrintClientDto();
		responseDto.setPrintService(
				pPrintServiceDtoMapper.mappingToDto(pPrintService)
		);
		
		// This call expects findInitialPrintService to return a service. A service with no printer
		// group gets back only the print service itself.
		if(pPrintService.getPrinterGroupId() != null) {
			// プリンターグループ取得
			PPrinterGroup pPrinterGroup = printerGroupLogic.findByPrinterGroupId(pPrintService.getPrinterGroupId(), PrinterGroupLogic.WithDeletedCheck.YES);
			responseDto.setPrinterGroup(
					pPrinterGroupDtoMapper.mappingToDto(pPrinterGroup)
			);

			// 同じプリングループにほかの印刷サービスで起動しているものがあるかを取得。
			List<PPrintService> runningPrintService = printServiceLogic.selectByPrinterGroupIdInOtherMacAddress(pPrintService.getPrinterGroupId(), requestDto.getMacAddress(), PrintServiceStatus.ServiceIn);
			// Only services in the same group that have a different MAC address and the ServiceIn
			// status are counted. For example, two other terminals running in the group give 2,
			// and 0 means no other terminal is in service.
			responseDto.setCountOtherServiceInService(runningPrintService.size());
		}
		return responseDto;
	}
	
	
	/**
	 * 一括更新系のメタ情報を取得する
	 *
	 * @param input 印刷サービス一括更新メタDto
	 * @return 一括更新系のメタ情報
	 */
	@POST
	@Path("/getPrintServiceBulkUpdateMeta")
	public PrintServiceBulkUpdateMetaDto getPrintServiceBulkUpdateMeta(PrintServiceBulkUpdateMetaDto input) {
		// スレッドアクセスコンテキストのアクセスユーザー情報にMacAddressをセット
		if(AccessContext.isExistAccessContextOnThread()) {
			// When a context is bound, the input must carry a print service, because its MAC
			// address is read here.
			AccessContext context = AccessContext.getAccessContextOnThread();
			context.setAccessUser(input.getPrintService().getMacAddress());
		}
		// Logic
		PrintServiceBulkUpdateMetaDto output = printServiceLogic.getBulkUpdateMeta(input);
		// The logic result is returned as is, with nothing added by the resource.
		return output;
	}
	
	
	/**
	 * 更新対象IDのバージョンNoを更新します。
	 *
	 * @param input 印刷サービス一括更新メタDto
	 * @return 一括更新系のメタ情報
	 */
	@POST
	@Path("/updatePrintServiceControlNo")
	public PrintServiceBulkUpdateMetaDto updatePrintServiceControlNo(PrintServiceBulkUpdateMetaDto input) {
		// スレッドアクセスコンテキストのアクセスユーザー情報にMacAddressをセット
		if(AccessContext.isExistAccessContextOnThread()) {
			AccessContext context = AccessContext.getAccessContextOnThread();
			// As in the other handlers, the MAC address from the nested print service becomes the
			// access user.
			context.setAccessUser(input.getPrintService().getMacAddress());
		}
		// Logic
		PrintServiceBulkUpdateMetaDto output = printServiceLogic.updateControlNo(input);
		// The returned meta DTO is whatever updateControlNo produced.
		return output;
	}
	
	
	/**
	 * 印刷サービスを再起動可能なしかも自MacAddress以外で動かしているならサービスOutとも更新し、印刷サービスをServiceInと更新します。
	 *
	 * @param input 印刷サービス一括更新メタDto
	 * @return 一括更新系のメタ情報
	 */
	@POST
	@Path("/updatePrintServiceToServiceIn")
	public PrintServiceBulkUpdateMetaDto updatePrintServiceToServiceIn(PrintServiceBulkUpdateMetaDto input) {
		// スレッドアクセスコンテキストのアクセスユーザー情報にMacAddressをセット
		if(AccessContext.isExistAccessContextOnThread()) {
			AccessContext context = AccessContext.getAccessContextOnThread();
			// The access user is set before either update below runs, so both writes carry this
			// terminal's MAC address.
			context.setAccessUser(input.getPrintService().getMacAddress());
		}
		// Mapper
		PPrintServiceDtoMapper PPrintServiceDtoMapper = new PPrintServiceDtoMapper();
		
		// Logic
		PrintServiceLogic.PrintServiceBulkUpdateMetaResultDto printServiceBulkUpdateMetaResultDto = printServiceLogic.updateToServiceOutOtherMacAdress(input);
		// 一括更新が成功した場合は印刷サービス起動中に変更
		if(printServiceBulkUpdateMetaResultDto.isSuccess() == true) {
			// 印刷サービスを起動中(Service-In)状態に変更します。
			PPrintService updatedPrintService = printServiceLogic.updateToServiceIn(
					PPrintServiceDtoMapper.mappingToEntity(
							input.getPrintService()
					));
			// Other MAC addresses' services are moved out of service first, and only then is this
			// service set to ServiceIn. The meta DTO's print service is then replaced with the
			// updated entity, so the client sees the post-update state.
			printServiceBulkUpdateMetaResultDto.getMetaDto().setPrintService(
					PPrintServiceDtoMapper.mappingToDto(updatedPrintService)
			);
			return printServiceBulkUpdateMetaResultDto.getMetaDto();
		} else {
			// On failure updateToServiceIn is never called. The meta DTO goes back with the print
			// service as updateToServiceOutOtherMacAdress left it.
			return printServiceBulkUpdateMetaResultDto.getMetaDto();
		}
	}

	
	/**
	 * プリンター一覧を更新します。<br/>
	 * DBの一覧と比較して新たに追加あるいは削除があった場合のみ実施
	 *
	 * @param dto 印刷サービスDto
	 */
	@POST
	@Path("/updatePrinters")
	public PrintClientDto updatePrinters(PrintClientDto dto) {
		// スレッドアクセスコンテキストのアクセスユーザー情報にMacAddressをセット
		if(AccessContext.isExistAccessContextOnThread()) {
			AccessContext context = AccessContext.getAccessContextOnThread();
			// When a context is bound, the request must include a print service.
			context.setAccessUser(dto.getPrintService().getMacAddress());
		}
		// Mapper
		PPrinterGroupDtoMapper pPrinterGroupDtoMapper = new PPrinterGroupDtoMapper();
		PPrinterDtoMapper pPrinterDtoMapper = new PPrinterDtoMapper();
		PPrinterAttributeDtoMapper pPrinterAttributeDtoMapper = new PPrinterAttributeDtoMapper();

		// DBの一覧と比較し、DBにあるプリンター情報のうち、PCにないものを無効化する。
		PPrinterGroupDto pPrinterGroupDto = 
				pPrinterGroupDtoMapper.mappingToDto(
						printerGroupLogic.findByPrinterGroupIdWithChildPrinters(
								dto.getPrinterGroup().getPrinterGroupId(), 
								PrinterGroupLogic.WithDeletedCheck.YES
						));
		
		// DBにあって、端末のほうにないプリンター情報を検出
		for (PPrinterDto masterPrinter : pPrinterGroupDto.getPPrinterList()) {
			// Phase one walks every database printer in the group and looks for a terminal printer
			// with the same name. The match is an exact, case-sensitive equals on printer name.
			boolean existLocalPrinter = false;
			for (PPrinterDto localPrinter : dto.getLocalPrinterList()) {
				if (masterPrinter.getPrinterNm().equals(localPrinter.getPrinterNm())) {
					existLocalPrinter = true;
					// Within a matched printer, trays are matched by tray name the same way.
					for (PPrinterAttributeDto masterAttribute : masterPrinter.getPPrinterAttributeList()) {
						boolean existLocalAttribute = false;
						for (PPrinterAttributeDto localAttribute : localPrinter.getPPrinterAttributeList()) {
							if (localAttribute.getTrayNm().equals(masterAttribute.getTrayNm())) {
								existLocalAttribute = true;
							} 
						}
						// Only trays still visible ON are switched OFF and written. For example,
						// database trays A and B against local tray A update only B, and a tray
						// already OFF is not rewritten.
						if (!existLocalAttribute && masterAttribute.getVisible().equals(Visible.ON.toString())) {
							masterAttribute.setVisible(Visible.OFF.toString());
							printerAttributeLogic.update(pPrinterAttributeDtoMapper.mappingToEntity(masterAttribute));
						}
					}
				}
			}
			// A database printer with no same-named local printer is hidden, not deleted. Its row
			// and attributes stay in the database with visible OFF.
			if(!existLocalPrinter && masterPrinter.getVisible().equals(Visible.ON.toString())) {
                masterPrinter.setVisible(Visible.OFF.toString());
                printerLogic.update(pPrinterDtoMapper.mappingToEntity(masterPrinter));
			}
		}
		
		// 端末のほから追加して、DBにないプリンター情報を検出
        for (PPrinterDto localPrinter : dto.getLocalPrinterList()) {
            // Phase two runs the other way, using the same group snapshot loaded before phase one.
            // Printers registered in this loop are therefore not in that list, so two local
            // printers with the same new name would both be registered.
            boolean existMasterPrinter = false;
            for (PPrinterDto masterPrinter :  pPrinterGroupDto.getPPrinterList()) {
                if (masterPrinter.getPrinterNm().equals(localPrinter.getPrinterNm())) {
                    // A name match never changes the printer's own visible flag. A printer hidden
                    // earlier that reappears stays OFF here, and only its missing trays are added.
                    existMasterPrinter = true;
                    for (PPrinterAttributeDto localAttribute : localPrinter.getPPrinterAttributeList()) {
                        boolean existMasterAttribute = false;
                        for (PPrinterAttributeDto masterAttribute : masterPrinter.getPPrinterAttributeList()) {
                            if (localAttribute.getTrayNm().equals(masterAttribute.getTrayNm())) {
                                existMasterAttribute = true;
                            }
                        }
                        // A tray the terminal reports but the matched database printer lacks is
                        // registered under that printer's ID, visible ON. An existing tray that
                        // was switched OFF is not switched back on here.
                        if (!existMasterAttribute) {
                            localAttribute.setPrinterId(masterPrinter.getPrinterId());
                            localAttribute.setVisible(Visible.ON.toString());
                            printerAttributeLogic.register(pPrinterAttributeDtoMapper.mappingToEntity(localAttribute));
                        }
                    }
                }
                
            }
            if(!existMasterPrinter) {
            	// A new printer takes the group ID from the request and starts visible ON.
            	localPrinter.setPrinterGroupId(dto.getPrinterGroup().getPrinterGroupId());
            	localPrinter.setVisible(Visible.ON.toString());
                // The loop variable is replaced by the registered entity mapped back to a DTO, so
                // the new printer ID comes from registration. The attribute loop below iterates
                // the mapped-back DTO's list, while the element in the request's local list is
                // left unchanged.
                localPrinter = pPrinterDtoMapper.mappingToDto(printerLogic.register(pPrinterDtoMapper.mappingToEntity(localPrinter)));
                for (PPrinterAttributeDto localAttribute : localPrinter.getPPrinterAttributeList()) {
                    localAttribute.setPrinterId(localPrinter.getPrinterId());
                    localAttribute.setVisible(Visible.ON.toString());
                    printerAttributeLogic.register(pPrinterAttributeDtoMapper.mappingToEntity(localAttribute));
                }
            }
        }
		
		// The request DTO is returned, not a reloaded group. Attributes added to matched printers
		// carry their new printer ID and visible flag in place.
		return dto;
	}
	
	
	/**
	 * 最も古い印刷待ちの印刷キュー情報を取得します。
	 * （findOldestWaittingPrintQueueと同じ処理）
	 *
	 * @param dto 印刷サービスDto
	 * @return 最初に登録された印刷キュー情報
	 */
	@POST
	@Path("/findLastWaittingPrintQueue")
	public PrintClientDto findLastWaittingPrintQueue(PrintClientDto dto) {
		// The second path runs exactly the same lookup as the oldest-waiting endpoint.
		return findOldestWaittingPrintQueue(dto);
	}
	
	
	/**
	 * 最も古い印刷待ち<span style="color: red;">(通常登録日時)</span>の
	 * 印刷キュー情報を取得します。
	 *
	 * @param dto 印刷サービスDto
	 * @return 最初に登録された印刷キュー情報
	 */
	@POST
	@Path("/findOldestWaittingPrintQueue")
	public PrintClientDto findOldestWaittingPrintQueue(PrintClientDto dto) {
		// スレッドアクセスコンテキストのアクセスユーザー情報にMacAddressをセット
		if(AccessContext.isExistAccessContextOnThread()) {
			AccessContext context = AccessContext.getAccessContextOnThread();
			context.setAccessUser(dto.getPrintService().getMacAddress());
		}
		// One logic call returns both the total waiting count and the single oldest entry for the
		// group.
		PrintQueueLogic.FindOldestWaittingResult findOldestWaittingResult = printQueueLogic.findOldestWaitting(dto.getPrinterGroup().getPrinterGroupId());
		
		// The count covers all waiting queue rows for the printer group, not just the one
		// returned.
		dto.setWaittingPrintQueueCount(findOldestWaittingResult.getAllRecordCount());
		
		// 印刷キューの差し替え
		PPrintQueueDtoMapper mapper = new PPrintQueueDtoMapper();
		// Any queue the client sent is overwritten with the oldest waiting entry. The server's
		// default time zone ID is then added so the client can read times in the server's zone.
		dto.setPrintQueue(mapper.mappingToDto(findOldestWaittingResult.getTarget()));
		
		// サーバーのデフォルトタイムゾーンを設定する。
		dto.setDefaultTimeZoneCd(TimeZone.getDefault().getID());
		
		// The same DTO object that came in goes back, with the count, queue and time zone
		// replaced.
		return dto;
	}
	
	
	/**
	 * 印刷キューステータスを印刷中に変更します。
	 *
	 * @param dto 印刷サービスDto
	 * @return 更新後の印刷キュー、印刷リクエストをセットした印刷サービスDto
	 */
	@POST
	@Path("/updateToPrinting")
	public PrintClientDto updateToPrinting(PrintClientDto dto) {
		// スレッドアクセスコンテキストのアクセスユーザー情報にMacAddressをセット
		if(AccessContext.isExistAccessContextOnThread()) {
			AccessContext context = AccessContext.getAccessContextOnThread();
			context.setAccessUser(dto.getPrintService().getMacAddress());
		}
		// Mapper
		PPrintQueueDtoMapper pPrintQueueDtoMapper = new PPrintQueueDtoMapper();
		PPrintRequestDataDtoMapper pPrintRequestDataDtoMapper = new PPrintRequestDataDtoMapper();
		PPrintRequestDtoMapper pPrintRequestDtoMapper = new PPrintRequestDtoMapper();
		PPrintRequestBinaryDtoMapper pPrintRequestBinaryDtoMapper = new PPrintRequestBinaryDtoMapper();
		
		// 印刷キューを印刷中に変更させる
		PPrintQueue afterUpdatePrintQueue = 
				printQueueLogic.updateToPrinting(
						pPrintQueueDtoMapper.mappingToEntity(dto.getPrintQueue())
				);
		// The queue is swapped for its updated form before the print request ID is read from it,
		// so the request lookup uses the queue as stored after the update.
		dto.setPrintQueue(
				pPrintQueueDtoMapper.mappingToDto(afterUpdatePrintQueue)
		);
		
		// 印刷リクエストを印刷中に変更させる
		PPrintRequest pPrintRequest = printRequestLogic.findByPrintRequestId(dto.getPrintQueue().getPrintRequestId(), PrintRequestLogic.WithDeletedCheck.YES);
		// The request is moved to printing from the freshly fetched entity, not from anything the
		// client sent. The data type checked below is read from this same fetched request.
		PPrintRequest afterUpdatePrintRequest = printRequestLogic.updateToPrinting(pPrintRequest);
		dto.setPrintRequest(pPrintRequestDtoMapper.mappingToDto(afterUpdatePrintRequest));
		
		// データ型で分岐
		PrintDataType printDataType = PrintDataType.get(pPrintRequest.getPrintDataType());
		
		// 印刷依頼データを取得する。
		if(printDataType == PrintDataType.JasperReport) {
			// A JasperReport job carries one request-data row, looked up by the request ID.
			PPrintRequestData pPrintRequestData = printRequestDataLogic.findByPrintRequestId(dto.getPrintQueue().getPrintRequestId(), PrintRequestDataLogic.WithDeletedCheck.YES);
			dto.setPrintRequestData(pPrintRequestDataDtoMapper.mappingToDto(pPrintRequestData));
		} else if(printDataType == PrintDataType.ProtectPdf) {
			// A ProtectPdf job carries a list of binary file rows instead. Any other data type
			// gets neither, and both fields stay as the client sent them.
			List<PPrintRequestBinary> pPrintRequestBinaries = printRequestBinaryFileDataLogic.findByPrintRequestId(dto.getPrintQueue().getPrintRequestId());
			dto.setPrintRequestBinaryFileDataDtoList(pPrintRequestBinaryDtoMapper.mappingToDtoList(pPrintRequestBinaries));
		}
		
		// The response holds the updated queue and request, plus the print payload that matches
		// the data type.
		return dto;
	}
	
	
	/**
	 * 印刷キューステータスを印刷済みに変更します。
	 *
	 * @param dto 印刷サービス
	 */
	@POST
	@Path("/updateToPrinted")
	public PrintClientDto updateToPrinted(PrintClientDto dto) {
		// スレッドアクセスコンテキストのアクセスユーザー情報にMacAddressをセット
		if(AccessContext.isExistAccessContextOnThread()) {
			AccessContext context = AccessContext.getAccessContextOnThread();
			context.setAccessUser(dto.getPrintService().getMacAddress());
		}
		// Mapper
		PPrintQueueDtoMapper pPrintQueueDtoMapper = new PPrintQueueDtoMapper();
		// The entities are mapped afresh from the client's DTOs for each call, not reloaded. The
		// request status and the history row are written first, and the queue row is deleted last.
		PPrintRequestDtoMapper pPrintRequestDtoMapper = new PPrintRequestDtoMapper();
		
		// 印刷リクエストステータスを印刷済みに変更する
		printRequestLogic.updateToPrinted(
				pPrintRequestDtoMapper.mappingToEntity(dto.getPrintRequest()), dto.getPrintDt(), dto.getDocumentPageSize());
		
		// 印刷リクエスト履歴を登録する。
		printRequestHistLogic.registerAsPrinted(
				pPrintRequestDtoMapper.mappingToEntity(dto.getPrintRequest()),
				pPrintQueueDtoMapper.mappingToEntity(dto.getPrintQueue()), dto.getPrintDt(), dto.getProcessInfo(), dto.getDocumentPageSize());
		
		// 印刷キューを削除する。
		printQueueLogic.delete(pPrintQueueDtoMapper.mappingToEntity(dto.getPrintQueue()));
		
		// The DTO comes back as sent, and nothing from the logic calls is merged into it.
		return dto;
	}
	
	
	/**
	 * 印刷キューステータスを失敗に変更します。
	 *
	 * @param dto 印刷サービス
	 */
	@POST
	@Path("/updateToFailure")
	public PrintClientDto updateToFailure(PrintClientDto dto) {
		// スレッドアクセスコンテキストのアクセスユーザー情報にMacAddressをセット
		if(AccessContext.isExistAccessContextOnThread()) {
			AccessContext context = AccessContext.getAccessContextOnThread();
			context.setAccessUser(dto.getPrintService().getMacAddress());
		}
		// Mapper
		PPrintQueueDtoMapper pPrintQueueDtoMapper = new PPrintQueueDtoMapper();
		// This follows the same order as the printed path: request status, then history, then
		// queue delete. Unlike the printed path, no page count is passed.
		PPrintRequestDtoMapper pPrintRequestDtoMapper = new PPrintRequestDtoMapper();
		
		// 印刷リクエストステータスを失敗に変更する
		printRequestLogic.updateToFailure(
				pPrintRequestDtoMapper.mappingToEntity(dto.getPrintRequest()), dto.getPrintDt());
		
		// 印刷リクエスト履歴を登録する。
		printRequestHistLogic.registerAsFailure(
				pPrintRequestDtoMapper.mappingToEntity(dto.getPrintRequest()),
				pPrintQueueDtoMapper.mappingToEntity(dto.getPrintQueue()), dto.getPrintDt(), dto.getProcessInfo());
		
		// 印刷キューを削除する。
		printQueueLogic.delete(pPrintQueueDtoMapper.mappingToEntity(dto.getPrintQueue()));
		
		// The returned DTO is the input, unchanged by the updates.
		return dto;
	}
	
	
	/**
	 * 印刷サービスをシャットダウン状態に更新します。
	 *
	 * @param dto 印刷サービス
	 */
	@POST
	@Path("/updatePrintServiceToShutDown")
	public PrintClientDto updatePrintServiceToShutDown(PrintClientDto dto) {
		// スレッドアクセスコンテキストのアクセスユーザー情報にMacAddressをセット
		if(AccessContext.isExistAccessContextOnThread()) {
			AccessContext context = AccessContext.getAccessContextOnThread();
			context.setAccessUser(dto.getPrintService().getMacAddress());
		}
		PPrintServiceDtoMapper pPrintServiceDtoMapper = new PPrintServiceDtoMapper();
		// The service state comes from the client's DTO, and the response does not reflect the
		// stored result.
		printServiceLogic.updateToShutDown(pPrintServiceDtoMapper.mappingToEntity(dto.getPrintService()));
		return dto;
	}
	
	
	/**
	 * プリングループリストを取得します。
	 *
	 * @return プリングループリスト
	 */
	@GET
	@Path("/getPrinterGroupDropDownList")
	public PrinterGroupDropDownListDto getPrinterGroupDropDownList() {
		// This GET sets no access user. It only reads printer groups to build a list of ID and
		// name pairs.
		PrinterGroupDropDownListDto dto = new PrinterGroupDropDownListDto();
		
		List<PPrinterGroup> printerGroups = printerGroupLogic.selectAll();
		// An empty group list yields a DTO whose data list gets no elements added.
		for (PPrinterGroup printerGroup : printerGroups) {
			PrinterGroupDropDownListDto.DataElement data = new PrinterGroupDropDownListDto.DataElement();
			data.printerGroupId = printerGroup.getPrinterGroupId();
			data.printerGroupNm = printerGroup.getPrinterGroupNm();
			dto.data.add(data);
		}
		
		return dto;
	}
	
	
	/**
	 * 印刷サービスを更新します。
	 *
	 * @param dto 印刷サービスDto
	 */
	@POST
	@Path("/updatePrintService")
	public PrintClientDto updatePrintService(PrintClientDto dto) {
		// スレッドアクセスコンテキストのアクセスユーザー情報にMacAddressをセット
		if(AccessContext.isExistAccessContextOnThread()) {
			AccessContext context = AccessContext.getAccessContextOnThread();
			context.setAccessUser(dto.getPrintService().getMacAddress());
		}
		
		PPrintServiceDtoMapper pPrintServiceDtoMapper = new PPrintServiceDtoMapper();
		// The print service is updated from the client's copy, and the request DTO is echoed back
		// without a re-read.
		printServiceLogic.update(pPrintServiceDtoMapper.mappingToEntity(dto.getPrintService()));
		return dto;
	}

	
	/**
	 * 区分項目一覧を取得します。<br/>
	 *
	 * @param cultureCd 言語種別コード
	 * @param classCd 区分コード
	 * @return 区分項目リスト
	 */
	@GET
	@Path("/getClassList")
	public ClassDto getClassList(@QueryParam("cultureCd") String cultureCd, 
			@QueryParam("classCd") String classCd) {
		
		// Both query parameters go to the logic as received, so an omitted parameter arrives as
		// null.
		List<BClassDtl> bClassDtl = directMasterAccessLogic.getClassDtlList(cultureCd, classCd);
		ClassDto dto = new ClassDto();
		for (BClassDtl o : bClassDtl) {
			ClassDto.DropDownListData data = new ClassDto.DropDownListData();
			data.classCd = o.getClassDtlCd();
			// The display name comes from the detail's dictionary relation, so the lookup must
			// return rows with that relation loaded.
			data.classNm = o.getVDict().getDictNm();
			data.defaultFlg = o.getDefaultFlg();
			// Entries are added in the order the logic returns them, each with its code, name and
			// default flag.
			dto.data.add(data);
		}
		return dto;
	}
	
}
