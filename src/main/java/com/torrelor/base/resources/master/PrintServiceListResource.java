/*
 * Backs the print service list screen. search maps the head criteria to an entity, queries with
 * paging and fills each row's printer group name. remove deletes the listed rows one by one and
 * stops at the first failure. Empty search results are reported as NOT_FOUND_DATA while the DTO is
 * still returned.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.dto.PPrintServiceDto;
import com.torrelor.base.dbflute.dtomapper.PPrintServiceDtoMapper;
import com.torrelor.base.dbflute.exentity.PPrintService;
import com.torrelor.base.dbflute.exentity.PPrinterGroup;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.PrintServiceListDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.master.PrintServiceLogic;
import com.torrelor.base.logic.master.PrinterGroupLogic;
import com.torrelor.base.resources.AbstractResource;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path( "/base/master/printServiceList" )
public class PrintServiceListResource extends AbstractResource {

	// =========================================
	//                           Class Definition
	//                           ================
	/** エラーステータス */
	protected static class StatusCode {
		protected static final int SUCCESS= 0;
		protected static final int CONFIRMATION = 1;
		protected static final int NOT_FOUND_DATA = 2;
		protected static final int DELETE_FAILED = 5;
		protected static final int WARN_CONTAIN = 2 ;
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

	@Inject
	private PrinterGroupLogic printerGroupLogic;


	// =========================================
	//                                    Method
	//                                    ======
	// -----------------------------------------------------
	//                                         Initial Show
	//                                         ------------
	/**
	 * 初期表示
	 * @return
	 * @throws IOException
	 */
	@GET
	@Path( "/init" )
	public PrintServiceListDto init() throws IOException{
		return new PrintServiceListDto();
	}


	// -----------------------------------------------------
	//                                              Search
	//                                              ------
	/**
	 * 検索
	 * @param dto
	 * @return
	 * @throws IOException
	 */
	@POST
	@Path( "/search" )
	public PrintServiceListDto search( /*Request用パラメーター*/ PrintServiceListDto dto ) throws IOException {
		// Dtoマッパーを作成
		PPrintServiceDtoMapper dtoMapper = new PPrintServiceDtoMapper() ;

		// body をクリア
		dto.data.body.clear() ;

		// リクエストからheadを取得
		PPrintService head = dtoMapper.mappingToEntity( dto.data.head ) ;

		// 検索する
		List<PPrintService> result = printServiceLogic.selectByCondition( head, dto.paging ) ;

		// bodyに値を設定
        for( PPrintService pPrintService : result ) {
            // プリンターグループIDが null でない場合、プリンターグループ名を検索する
            PPrintServiceDto pPrintServiceDto =  dtoMapper.mappingToDto( pPrintService ) ;

	            // The group is looked up with WithDeletedCheck.NO. When it is not found, both the
	            // id and the name are cleared, so the row shows no group rather than an id with no
	            // name.
	            if ( pPrintServiceDto.getPrinterGroupId() != null ) {
	            	PPrinterGroup pPrinterGroup = printerGroupLogic.findByPrinterGroupId( pPrintServiceDto.getPrinterGroupId(), PrinterGroupLogic.WithDeletedCheck.NO );

	            	if ( pPrinterGroup == null ) {
	            		pPrintServiceDto.setPrinterGroupId(null);
	            		pPrintServiceDto.setPrinterGroupNm(null);
					} else {
						pPrintServiceDto.setPrinterGroupNm( pPrinterGroup.getPrinterGroupNm() );
					}
	            }

				dto.data.body.add( pPrintServiceDto ) ;
		}

        // An empty result adds NOT_FOUND_DATA but still returns the DTO, with its cleared body and
        // the request's paging.
        if ( dto.data.body.size() == 0 ) {
        	// 存在しないステータスを追加
        	getErrorManager().add( new ErrorManager.ErrorStatus(StatusCode.NOT_FOUND_DATA), "dataNotFoundError" );

        }

		// 返す値を返す
		return dto ;
	}


	// -----------------------------------------------------
	//                                              Remove
	//                                              ------
	/**
	 * 削除する
	 * @param printServiceListDto
	 * @return
	 * @throws Exception
	 */
	@POST
	@Path( "/remove" )
	public StatusDto remove( /*Request用DTO*/PrintServiceListDto printServiceListDto ) throws Exception {
		// Dtoマッパーを作成
		PPrintServiceDtoMapper dtoMapper = new PPrintServiceDtoMapper() ;

		// 実行
		for( PPrintServiceDto pPrintServiceDto : printServiceListDto.data.body ) {

			// Rows without a print service id are skipped. A failed remove is reported as
			// deleteExceptionError with the SQL message when an SQL exception occurred, and as
			// alreadyDeletedCannotDeleteError otherwise.
			if( pPrintServiceDto.getPrintServiceId() != null ) {
				PrintServiceLogic.RemoveResult result = printServiceLogic.remove( dtoMapper.mappingToEntity( pPrintServiceDto ) ) ;
				
				if( !result.isSuccess() ) {
					if( result.isSqlExceptionOccurred() ) {
						getErrorManager().add( new ErrorManager.ErrorStatus( StatusCode.DELETE_FAILED ),
								"deleteExceptionError",		result.getSqlExceptionMessage() ) ;
					} else {
						getErrorManager().add( new ErrorManager.ErrorStatus( StatusCode.DELETE_FAILED ),
								"alreadyDeletedCannotDeleteError" ) ;
					}
				}

				// The loop stops at the first error, and rows removed before it are not revisited
				// here.
				if( getErrorManager().size() > 0 ) { return null ; }
			}
		}

		// 完了メッセージを追加
		getInfoManager().add( infoRetSts( StatusCode.SUCCESS ), "updateProcessNormalEndInformation" ) ;

		// メッセージを追加したら即Return
		return null;
	}


}
