/*
 * Serves the printer group master screen over REST. init returns an empty list DTO, and search
 * maps the head criteria to an entity and fills the body with the matching groups. inputCheck,
 * register and remove act on the body rows. A row without a printer group id is treated as new,
 * and a row with one as already stored. Outcomes are reported through the error and info managers
 * inherited from AbstractResource, so the StatusDto methods return null on every path. inputCheck
 * and register share checkDuplicate, which rejects new rows whose name is already stored.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.dto.PPrinterGroupDto;
import com.torrelor.base.dbflute.dtomapper.PPrinterGroupDtoMapper;
import com.torrelor.base.dbflute.exentity.PPrinterGroup;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.PrinterGroupListDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.master.PrinterGroupLogic;
import com.torrelor.base.resources.AbstractResource;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

/**
 * プリンターグループマスタ.
 */
@Path("/base/master/printerGroupList")
public class PrinterGroupListResource extends AbstractResource {

    /** ロジック */
    @Inject
    private PrinterGroupLogic printerGroupLogic;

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
     * @return <code>PrinterGroupListDto</code>
     * @throws IOException
     */
    @GET
    @Path("/init")
    public PrinterGroupListDto init() throws IOException {
        // No lookup runs here; the screen starts from a freshly constructed DTO.
        return new PrinterGroupListDto();
    }

    /**
     * 検索.
     * 指定したプリンターグループ一覧を検索する。
     * @param dto プリンターグループ検索条件情報
     * @return プリンターグループ一覧情報を格納したDTO
     * @throws IOException
     */
    @POST
    @Path("/search")
    public PrinterGroupListDto search(PrinterGroupListDto dto) throws IOException {
        // DTO -> Entity
        PPrinterGroupDtoMapper dtoMapper = new PPrinterGroupDtoMapper();

        // The body is cleared first so that rows from an earlier search, sent back by the client,
        // are not mixed with the new ones; the same DTO object is filled and returned.
        dto.data.body.clear();

        // Only the head is mapped to an entity, and it alone serves as the search condition.
        PPrinterGroup head = dtoMapper.mappingToEntity(dto.data.head);
        // 検索
        List<PPrinterGroup> result = printerGroupLogic.selectByCondition(head);
        for(PPrinterGroup pPrinterGroup : result) {
            dto.data.body.add(dtoMapper.mappingToDto(pPrinterGroup));
        }

        // An empty result does not fail the request: the DTO is still returned, with a not-found
        // error recorded for the screen.
        if (dto.data.body.size() == 0) {
            getErrorManager().add(new ErrorManager.ErrorStatus(StatusCode.NOT_FOUND_DATA), "dataNotFoundError");
        }

        return dto;
    }

    /**
     * 入力チェック.
     * 更新対象の各項目をチェックする。
     * @param printerGroupListDto 更新対象のプリンターグループ情報
     * @return ステータス情報
     */
    @POST
    @Path("/inputCheck")
    public StatusDto inputCheck(PrinterGroupListDto printerGroupListDto) {

        // 入力チェック
        checkDuplicate(printerGroupListDto.data.body, errRetSts(StatusCode.INPUT_CHECK));

        // Any recorded error, including the duplicate errors just added, skips the confirmation
        // message, so the client sees the errors instead.
        if (getErrorManager().size() > 0) {
            return null;
        }
        // 画面に「登録してもいいですか？」のメッセージを表示。
        getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION), "dataRegisterConfirmation");
        return null;
    }

    /**
     * Walks the rows in order and records a duplicate error for each row with a null id whose name
     * findByPrinterGroupNm finds in the database. Rows that already have an id are not looked up.
     * The error carries the row's zero-based position, so a clash in the third row is reported
     * with index 2 and the screen can mark that row.
     */
    private void checkDuplicate(List<PPrinterGroupDto> pPrinterGroupDtos, ErrorManager.ErrorStatus errSts) {

        // Starting at -1 and incrementing at the top of the loop makes the first row index 0.
        int rowIndex = -1;

        // 画面に表示されている前Grid分繰り返し。
        for (PPrinterGroupDto pPrinterGroupDto : pPrinterGroupDtos) {
            rowIndex++;

            // INSERTの場合、同じ名称のレコードがDBに存在しないかチェック。
            if ((pPrinterGroupDto.getPrinterGroupId() == null)
                    && (printerGroupLogic.findByPrinterGroupNm(pPrinterGroupDto.getPrinterGroupNm()) != null)) {
                getErrorManager().add(new ErrorManager.ErrorStatus(errSts, InputCheckSubStatusCode.DUPLICATE_ERROR, rowIndex), "alreadyRegisteredCannotRegisterError");
            }
        }
    }

    /**
     * 登録.
     * 指定したプリンターグループ情報を登録する。
     * @param printerGroupListDto 登録対象のプリンターグループ情報
     * @throws Exception
     */
    @POST
    @Path("/register")
    public StatusDto register(PrinterGroupListDto printerGroupListDto) throws Exception {

        // DTO -> Entity
        PPrinterGroupDtoMapper dtoMapper = new PPrinterGroupDtoMapper();

        // 入力チェック
        checkDuplicate(printerGroupListDto.data.body, errRetSts(StatusCode.INPUT_CHECK));

        // register repeats the duplicate check itself, so a name stored after inputCheck ran is
        // still caught before any write.
        if (getErrorManager().size() > 0) {
            return null;
        }

        // Rows are written one at a time in list order, and the first failure returns at once, so
        // later rows are not attempted.
        for (PPrinterGroupDto PPrinterGroupDto : printerGroupListDto.data.body) {
            // PK存在の場合、DBにレコードが存在する。そのようなレコードを更新のみ。
            if (PPrinterGroupDto.getPrinterGroupId() != null) {
                printerGroupLogic.update(dtoMapper.mappingToEntity(PPrinterGroupDto));
                // The return value of update is not used; the error manager is checked after each
                // call, so an error recorded during the call stops the loop.
                if (getErrorManager().size() > 0) {
                    return null;
                }
            }
            // PKがNULL場合、DBにレコードが存在しない。そのようなレコードを登録のみ。
            else {
                PrinterGroupLogic.RegisterResult result = printerGroupLogic.register(dtoMapper.mappingToEntity(PPrinterGroupDto));

                // A failed insert is reported under REGISTER_FAILED with the same
                // already-registered message key as the duplicate check.
                if (!result.isSuccess()) {
                    getErrorManager().add(new ErrorManager.ErrorStatus(StatusCode.REGISTER_FAILED), "alreadyRegisteredCannotRegisterError");
                }
                if (getErrorManager().size() > 0) {
                    return null;
                }
            }
        }
        // 正常終了時
        getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "updateProcessNormalEndInformation");
        return null;
    }

    /**
     * 削除.
     * 指定したプリンターグループ情報を削除する。
     * @param printerGroupListDto 削除対象のプリンターグループ情報
     * @throws Exception
     */
    @POST
    @Path("/remove")
    public StatusDto remove(PrinterGroupListDto printerGroupListDto) throws Exception {

        // DTO -> Entity
        PPrinterGroupDtoMapper dtoMapper = new PPrinterGroupDtoMapper();

        // Rows without an id were never stored, so they are skipped rather than passed to remove.
        for (PPrinterGroupDto PPrinterGroupDto : printerGroupListDto.data.body) {
            if (PPrinterGroupDto.getPrinterGroupId() != null) {
                PrinterGroupLogic.RemoveResult result = printerGroupLogic.remove(dtoMapper.mappingToEntity(PPrinterGroupDto));
                if (!result.isSuccess()) {
                    // A SQL exception is reported with its message; any other failure is shown as
                    // the row having already been deleted.
                    if (result.isSqlExceptionOccurred()) {
                        getErrorManager().add(new ErrorManager.ErrorStatus(StatusCode.DELETE_FAILED), "deleteExceptionError", result.getSqlExceptionMessage());
                    }
                    else {
                        getErrorManager().add(new ErrorManager.ErrorStatus(StatusCode.DELETE_FAILED), "alreadyDeletedCannotDeleteError");
                    }
                }
                // The first failed row ends the request, so later rows are not removed and no
                // completion message is added.
                if (getErrorManager().size() > 0) {
                    return null;
                }
            }
        }
        // 正常終了時
        getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "processCompleteInformation");
        return null;
    }
}
