/*
 * Backs the printer attribute list screen, where rows are searched, confirmed, edited in place and
 * removed. search maps the head criteria to an entity, queries with paging and reports an empty
 * result as NOT_FOUND_DATA while still returning the DTO. update and remove handle the body rows
 * one at a time and stop at the first recorded error, adding a success message only when every row
 * went through.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.dto.PPrinterAttributeDto;
import com.torrelor.base.dbflute.dtomapper.PPrinterAttributeDtoMapper;
import com.torrelor.base.dbflute.exentity.PPrinterAttribute;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.PrinterAttributeListDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.master.PrinterAttributeLogic;
import com.torrelor.base.resources.AbstractResource;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path( "/base/master/printerAttributeList" )
public class PrinterAttributeListResource extends AbstractResource {

	// =========================================
	//                           Class Definition
	//                           ================
	/** エラーステータス */
	protected static class StatusCode {
		protected static final int SUCCESS = 0;
		protected static final int CONFIRMATION = 1;
		protected static final int NOT_FOUND_DATA = 2;
		protected static final int INPUT_CHECK = 3 ;
		protected static final int REGISTER_FAILED = 4;
		protected static final int DELETE_FAILED = 5;

	}

	/** サブステータスコード */
	protected static class InputCheckSubStatusCode{
		/** サブステータスコード 重複エラー */
		protected static final int DUPLICATE_ERROR = 31 ;
	}



	// =========================================
	//                                  Attribute
	//                                  =========
	@Inject
	private PrinterAttributeLogic printerAttributeLogic;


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
	public PrinterAttributeListDto init() throws IOException{
		return new PrinterAttributeListDto();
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
    public PrinterAttributeListDto search( /*Request用パラメーター*/ PrinterAttributeListDto dto ) throws IOException {
        // One mapper converts between DTOs and entities in both directions for the whole request.
        PPrinterAttributeDtoMapper pPrinterAttributeDtoMapper = new PPrinterAttributeDtoMapper();

		// body をクリア
        dto.data.body.clear();

		// リクエストのheadを取得
        PPrinterAttribute head = pPrinterAttributeDtoMapper.mappingToEntity( dto.data.head );

		// 検索を行う
        List<PPrinterAttribute> result = printerAttributeLogic.selectByCondition( head, dto.paging );

		// 検索結果をbodyに設定
        for( PPrinterAttribute pPrinterAttribute : result ) {
            // Rows are added in the order returned by the logic, which receives the request's
            // paging.
            dto.data.body.add( pPrinterAttributeDtoMapper.mappingToDto( pPrinterAttribute ) );
        }

        // NOT_FOUND_DATA is recorded for an empty body, yet the DTO is still returned to the
        // client.
        if ( dto.data.body.size() == 0 ) {
        	// 存在しないステータスを追加
        	getErrorManager().add( new ErrorManager.ErrorStatus(StatusCode.NOT_FOUND_DATA), "dataNotFoundError" ) ;

        }

        return dto;
    }


    // -----------------------------------------------------
	//                                          Check
	//                                          -----
    @POST
    @Path( "/inputCheck" )
    public StatusDto inputCheck( /*Request用DTO*/ PrinterAttributeListDto dto ) {

		// 確認メッセージを表示
    	getInfoManager().add( infoRetSts( StatusCode.CONFIRMATION ), "dataRegisterConfirmation" ) ;

		return null;

	}

    // -----------------------------------------------------
    //                                              Update
    //                                              ------
    /**
     * 更新
     * @param dto
     * @return
     * @throws Exception
     */
    @POST
    @Path( "/update" )
    public StatusDto update( /*Request用DTO*/ PrinterAttributeListDto dto ) throws Exception {
        PPrinterAttributeDtoMapper pPrinterAttributeDtoMapper = new PPrinterAttributeDtoMapper();

        // Each row is updated separately, and the error list is checked after every row.
        for( PPrinterAttributeDto pPrinterAttributeDto : dto.data.body ) {
        	printerAttributeLogic.update( pPrinterAttributeDtoMapper.mappingToEntity( pPrinterAttributeDto ) );

        	// The first failure ends the request; rows updated before it are not revisited.
        	if( getErrorManager().size() > 0 ) { return null; }
        }

        // 完了メッセージを追加
        getInfoManager().add( infoRetSts( StatusCode.SUCCESS ), "updateProcessNormalEndInformation" ) ;

        // メッセージを追加したら即Return
        return null;
    }

    // -----------------------------------------------------
    //                                              Remove
    //                                              ------
    /**
     * 削除
     * @param dto
     * @return
     * @throws Exception
     */
    @POST
    @Path( "/remove" )
    public StatusDto remove( /*Request用DTO*/ PrinterAttributeListDto dto ) throws Exception {
        PPrinterAttributeDtoMapper pPrinterAttributeDtoMapper = new PPrinterAttributeDtoMapper();

        // Unlike the print service list, no row is skipped for a missing id, so every body row is
        // passed to remove.
        for( PPrinterAttributeDto pPrinterAttributeDto : dto.data.body ) {
        	PrinterAttributeLogic.RemoveResult result = printerAttributeLogic.remove( pPrinterAttributeDtoMapper.mappingToEntity( pPrinterAttributeDto ) );

        	// A failed remove is reported as deleteExceptionError with the SQL message when an SQL
        	// exception occurred, and as alreadyDeletedCannotDeleteError otherwise.
        	if( !result.isSuccess() ) {
				// SQL例外のメッセージが存在する場合、メッセージと共に通知を行う
				if( result.isSqlExceptionOccurred() ) {
					getErrorManager().add( new ErrorManager.ErrorStatus( StatusCode.DELETE_FAILED ),
							"deleteExceptionError",		result.getSqlExceptionMessage() ) ;

				// 上記以外は削除済みにて削除出来ない
				} else {
					getErrorManager().add( new ErrorManager.ErrorStatus( StatusCode.DELETE_FAILED ),
							"alreadyDeletedCannotDeleteError" ) ;
				}
        	}

        	// The loop stops at the first error, and rows removed before it are not revisited
        	// here.
        	if( getErrorManager().size() > 0 ) { return null; }
        }

        // 完了メッセージを追加
        getInfoManager().add( infoRetSts( StatusCode.SUCCESS ), "updateProcessNormalEndInformation" ) ;

        // メッセージを追加したら即Return
        return null;
    }

    

}
