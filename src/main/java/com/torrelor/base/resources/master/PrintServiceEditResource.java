/*
 * Backs the edit screen for a single print service. initUpdate loads the row by id for display,
 * inputCheck only builds a confirmation message, and update writes the edited row. inputCheck
 * picks one of two confirmation messages, depending on whether the chosen printer group is already
 * used by a print service with a different MAC address.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.dto.PPrintServiceDto;
import com.torrelor.base.dbflute.dtomapper.PPrintServiceDtoMapper;
import com.torrelor.base.dbflute.exentity.PPrintService;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.PrintServiceEditDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.master.PrintServiceLogic;
import com.torrelor.base.resources.AbstractResource;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

@Path( "/base/master/printServiceEdit" )
public class PrintServiceEditResource extends AbstractResource {

	// =========================================
	//                           Class Definition
	//                           ================
	/** エラーステータス */
	protected static class StatusCode {
		protected static final int SUCCESS= 0;
		protected static final int CONFIRMATION = 1;
		protected static final int NOT_FOUND_DATA = 2;
		protected static final int INPUT_CHECK = 3 ;
		protected static final int REGISTER_FAILED = 4;
	}

	/** サブステータスコードを別クラスで定義 */
	protected static class WarnSubStatusCode{
		/** プリンターグループは他のプリントサービスに使われている可能性があります。 */
		protected static final int DUPLICATE_WARN = 21;
	}


	// =========================================
	//                                  Attribute
	//                                  =========
	@Inject
	private PrintServiceLogic printServiceLogic;


	// =========================================
	//                                    Method
	//                                    ======
	// -----------------------------------------------------
	//                                         Initial Show
	//                                         ------------
	/**
	 * 初期表示
	 * @param printServiceId
	 * @return
	 * @throws IOException
	 */
	@GET
	@Path( "/initUpdate" )
	public PrintServiceEditDto initUpdate( @QueryParam("printServiceId") Long printServiceId ) throws IOException{
		// mapper 作成
		PPrintServiceDtoMapper dtoMapper = new PPrintServiceDtoMapper();

		// Response用DTOを作成
		PrintServiceEditDto editDto = new PrintServiceEditDto();

		// DB から取得
		PPrintService pPrintService = printServiceLogic.findByPrintServiceId( printServiceId );

		// When no row has this id, a NOT_FOUND_DATA error is recorded and no DTO is returned.
		if( pPrintService == null ){
			getErrorManager().add( new ErrorManager.ErrorStatus( StatusCode.NOT_FOUND_DATA ), "dataNotFoundError" );
			return null;
		}

		// レスポンスにデータを設定
		editDto.data.pPrintService = dtoMapper.mappingToDto( pPrintService );

		return editDto;
	}


	// -----------------------------------------------------
	//                                              Edit
	//                                              ----
	/**
	 * 入力チェック
	 * @param dto
	 * @return
	 */
	@POST
	@Path( "/inputCheck" )
	public StatusDto inputCheck( /*Request用Dto*/ PrintServiceEditDto dto ) {

		// プリンターグループIDの重複チェック
		// プリンターグループは他のプリントサービスに使われている可能性があります。
		boolean checkResult = checkPrinterGroupId( dto.data.pPrintService );
		// A shared printer group does not block the save. The status is still CONFIRMATION, only
		// the message key changes, and the early return ensures that just one of the two messages
		// is added.
		if ( checkResult ) {
			getInfoManager().add( infoRetSts(StatusCode.CONFIRMATION), "printerGroupIdIsUsedInOtherPrintServiceWarn" );
			return null;
		}

		getInfoManager().add( infoRetSts(StatusCode.CONFIRMATION), "dataRegisterConfirmation" );
		return null;

	}

	/**
	 * Returns true only when a printer group id is set and at least one print service with another
	 * MAC address uses that group. A null group id returns false without querying; group 7 held by
	 * a service on a different MAC returns true.
	 */
	private boolean checkPrinterGroupId( PPrintServiceDto pPrintService ) {
		if ( pPrintService.getPrinterGroupId() == null ) { return false; }

		List<PPrintService> pPrintServices = printServiceLogic.selectByPrinterGroupIdInOtherMacAddress( pPrintService.getPrinterGroupId(), pPrintService.getMacAddress() );

		if ( pPrintServices.size() > 0 ) { return true; }

		return false;

	}


	/**
	 * 更新処理
	 * @param dto
	 * @return
	 * @throws Exception
	 */
	@POST
	@Path( "/update" )
	public StatusDto update( /*Request用DTO*/ PrintServiceEditDto dto ) throws Exception {

		// mapper 作成
		PPrintServiceDtoMapper dtoMapper = new PPrintServiceDtoMapper();

		// 更新
		printServiceLogic.update( dtoMapper.mappingToEntity( dto.data.pPrintService ) ) ;

		// Failures are recorded in the error list by the update logic, and the entity that update
		// returns is not used here.
		if( getErrorManager().size() > 0 ) { return null ; }

		// 正常なら完了メッセージを追加
		getInfoManager().add( infoRetSts( StatusCode.SUCCESS ), "updateProcessNormalEndInformation" ) ;

		// メッセージを追加したら即Return
		return null;
	}


}
