/*
 * Exposes print service lookups and writes keyed by MAC address: an existence check, a fetch, an
 * update, a blank DTO and a registration. Unlike the screen resources, each endpoint returns its
 * data directly instead of status messages.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.dto.PPrintServiceDto;
import com.torrelor.base.dbflute.dtomapper.PPrintServiceDtoMapper;
import com.torrelor.base.dbflute.exentity.PPrintService;
import com.torrelor.base.enums.print.PrintServiceStatus;
import com.torrelor.base.logic.master.PrintServiceLogic;
import com.torrelor.base.resources.AbstractResource;
import com.torrelor.base.util.CU;

import javax.inject.Inject;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path( "/base/print/printServiceManager" )
public class PrintServiceManagerResource extends AbstractResource {

	@Inject
	private PrintServiceLogic printServiceLogic;



	@POST
	@Path ( "/existPrintService" )
	public boolean existPrintService( PPrintServiceDto pPrintServiceDto ){

		return printServiceLogic.existByMacAddress( pPrintServiceDto.getMacAddress() );

	}

	/**
	 * Only the MAC address from the request is used; the found entity is mapped back to a DTO.
	 */
	@POST
	@Path ( "/findPrintService" )
	public PPrintServiceDto findPrintService( PPrintServiceDto pPrintServiceDto ){

		// Dto マッパー を作成
		PPrintServiceDtoMapper dtoMapper = new PPrintServiceDtoMapper();

		// データを検索する
		PPrintService result = printServiceLogic.findByMacAddress( pPrintServiceDto.getMacAddress() );

		// 戻り値として作成する
		return dtoMapper.mappingToDto( result );
	}


	@POST
	@Path ( "/updatePrintService" )
	public PPrintServiceDto updatePrintService( PPrintServiceDto pPrintServiceDto ){

		// Dto マッパー を作成
		PPrintServiceDtoMapper dtoMapper = new PPrintServiceDtoMapper();

		// リクエストよりEntityを作成
		PPrintService param = dtoMapper.mappingToEntity( pPrintServiceDto );

		// Entityを更新
		PPrintService result = printServiceLogic.update( param );

		// 戻り値として作成する
		return dtoMapper.mappingToDto( result );
	}

	@POST
	@Path ( "/createNewPPrintServiceDto" )
	public PPrintServiceDto createNewPPrintServiceDto(){

		return new PPrintServiceDto();
	}

	@POST
	@Path ( "/registerPrintService" )
	public PPrintServiceDto registerPrintService( PPrintServiceDto pPrintServiceDto ){

		// DTO マッパー
		PPrintServiceDtoMapper dtoMapper = new PPrintServiceDtoMapper() ;

		// Requestからentityを作成する
		PPrintService param = dtoMapper.mappingToEntity( pPrintServiceDto );

		// プリントサービス名がnullまたは空の場合、端末名を使う
		if ( CU.isNullOrEmpty( param.getPrintServiceNm() ) ) {
			// A null or empty service name falls back to the terminal name.
			param.setPrintServiceNm( param.getTerminalNm() );
		}

		// プリンタ―グループIDがnullの場合サービス外に設定する
		if( param.getPrinterGroupId() == null ) {
			// A service without a printer group is registered with status ServiceOut; otherwise
			// the status sent in the request is kept.
			param.setPrintServiceStatus( PrintServiceStatus.ServiceOut.toString() ) ;
		}

		// データを登録する
		PPrintService result = printServiceLogic.register( param ).getpPrintService();

		// 戻り値として作成する
		return dtoMapper.mappingToDto( result );
	}

}
