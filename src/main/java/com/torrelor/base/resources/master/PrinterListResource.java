/*
 * Serves the printer master screen over REST. search fills the body with the printers that match
 * the head criteria and the paging settings. inputCheck only asks the user to confirm, update
 * writes every body row, and remove deletes every body row. There is no duplicate check and no
 * insert path. Outcomes go to the inherited error and info managers, and the StatusDto methods
 * return null on every path.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.dto.PPrinterDto;
import com.torrelor.base.dbflute.dtomapper.PPrinterDtoMapper;
import com.torrelor.base.dbflute.exentity.PPrinter;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.PrinterListDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.master.PrinterLogic;
import com.torrelor.base.resources.AbstractResource;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

/**
 * プリンターマスタ.
 */
@Path("/base/master/printerList")
public class PrinterListResource extends AbstractResource {

    /** ロジック */
    @Inject
    private PrinterLogic printerLogic;

    /**
     * ステータスコード
     *
     */
    protected static class StatusCode {

        /** 正常終了 */
        protected static final int SUCCESS = 0;

        /** 確認 */
        protected static final int CONFIRMATION = 1;

        /** 検索時にデータが存在しない */
        protected static final int NOT_FOUND_DATA = 2;

        /** エラー:入力チェック */
        protected static final int INPUT_CHECK = 3;

        /** 登録失敗 */
        protected static final int REGISTER_FAILED = 4;

        /** 削除失敗 */
        protected static final int DELETE_FAILED = 5;
    }

    /**
     * ステータス詳細コード
     *
     */
    protected static class InputCheckSubStatusCode {

        /** エラー:重複エラー */
        protected static final int DUPLICATE_ERROR = 31;
    }

    /**
     * 画面の初期表示.
     * @return <code>PrinterListDto</code>
     * @throws IOException
     */
    @GET
    @Path("/init")
    public PrinterListDto init() throws IOException {
        return new PrinterListDto();
    }

    /**
     * 検索.
     * 指定したプリンター一覧を検索する。
     * @param dto プリンター検索条件情報
     * @return プリンター一覧情報を格納したDTO
     * @throws IOException
     */
    @POST
    @Path("/search")
    public PrinterListDto search(PrinterListDto dto) throws IOException {

        // DTO -> Entity
        PPrinterDtoMapper pPrinterDtoMapper = new PPrinterDtoMapper();

        // Cleared before filling, so the returned DTO holds only this search's rows.
        dto.data.body.clear();
        // The head becomes the condition entity, and the DTO's paging settings are passed
        // alongside it to the query.
        PPrinter head = pPrinterDtoMapper.mappingToEntity(dto.data.head);
        // 検索
        List<PPrinter> result = printerLogic.selectByCondition(head, dto.paging);


        for(PPrinter pPrinter : result) {
            dto.data.body.add(pPrinterDtoMapper.mappingToDto(pPrinter));
        }

        // A search with no match still returns the DTO, with a not-found error recorded for the
        // screen.
        if (dto.data.body.size() == 0) {
            getErrorManager().add(new ErrorManager.ErrorStatus(StatusCode.NOT_FOUND_DATA), "dataNotFoundError");
        }

        return dto;
    }

    /**
     * 入力チェック.
     * 画面に登録確認のメッセージを表示する。
     * @param dto チェック対象のプリンター情報
     * @return ステータス情報
     */
    @POST
    @Path("/inputCheck")
    public StatusDto inputCheck(PrinterListDto dto) {

        // No field is checked here; the confirmation message is added on every call.
        getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION), "dataRegisterConfirmation");
        return null;
    }

    /**
     * 更新.
     * 指定したプリンター情報を更新する。
     * @param dto 更新対象のプリンター情報
     * @throws Exception
     */
    @POST
    @Path("/update")
    public StatusDto update(PrinterListDto dto) throws Exception {

        // DTO -> Entity
        PPrinterDtoMapper pPrinterDtoMapper = new PPrinterDtoMapper();

        // Each row is passed to update whether or not it has an id. The error manager is checked
        // after every call, and the first recorded error stops the loop before the success
        // message.
        for (PPrinterDto pPrinterDto : dto.data.body) {
            printerLogic.update(pPrinterDtoMapper.mappingToEntity(pPrinterDto));
            if (getErrorManager().size() > 0) {
                return null;
            }
        }
        getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "updateProcessNormalEndInformation");
        return null;
    }

    /**
     * 削除.
     * 指定したプリンター情報を削除する。
     * @param dto 削除対象のプリンター情報
     * @throws Exception
     */
    @POST
    @Path("/remove")
    public StatusDto remove(PrinterListDto dto) throws Exception {
        // DTO -> Entity
        PPrinterDtoMapper pPrinterDtoMapper = new PPrinterDtoMapper();

        // Unlike update, this loop does not stop on failure: every row is attempted and each
        // failure adds its own error, so two missing rows out of three give two errors.
        for (PPrinterDto pPrinterDto : dto.data.body) {
            PrinterLogic.RemoveResult result = printerLogic.remove(pPrinterDtoMapper.mappingToEntity(pPrinterDto));

            if (!result.isSuccess()) {
                // A SQL exception carries its message into the error; any other failure is shown
                // as already deleted.
                if (result.isSqlExceptionOccurred()) {
                    getErrorManager().add(new ErrorManager.ErrorStatus(StatusCode.DELETE_FAILED), "deleteExceptionError", result.getSqlExceptionMessage());
                }
                else {
                    getErrorManager().add(new ErrorManager.ErrorStatus(StatusCode.DELETE_FAILED), "alreadyDeletedCannotDeleteError");
                }
            }
        }
        // This message is added only when no errors were recorded above.
        if (getErrorManager().size() == 0) {
            // The success message reuses the update-complete message key.
            getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "updateProcessNormalEndInformation");
        }
        return null;
    }
}
