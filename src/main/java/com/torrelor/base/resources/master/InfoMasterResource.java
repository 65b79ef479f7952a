/*
 * Backs the info message master screen: search returns one page of messages matching the head
 * conditions with the caller's paging echoed back, register takes the single edited message and
 * inserts it with the current culture id when it has no id or updates it otherwise, and delete
 * removes every posted body row. After the logic calls the inherited error manager is inspected,
 * and a non-empty manager makes the method return null without a success message.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.dtomapper.BInfoDtoMapper;
import com.torrelor.base.dbflute.exentity.BInfo;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.InfoMasterDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.master.InfoMasterDeleteLogic;
import com.torrelor.base.logic.master.InfoMasterInsertLogic;
import com.torrelor.base.logic.master.InfoMasterSelectLogic;
import com.torrelor.base.logic.master.InfoMasterUpdateLogic;
import com.torrelor.base.resources.AbstractResource;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.dbflute.cbean.result.PagingResultBean;

/**
 * インフォメッセージマスタメンテナンスリソースクラス.
 *
 */
@Path("/base/master/infoMaster")
public class InfoMasterResource extends AbstractResource {

    /**
     * ステータスコード.
     *
     */
    protected static class StatusCode {

        /** 正常 */
        protected static final int SUCCESS = 0;

        /** 確認 */
        protected static final int CONFIRMATION = 1;

        /** メッセージコード重複エラー */
        protected static final int INFO_CODE_DUPLICATE = 2;

        /** マスタデータ未取得エラー */
        protected static final int NOT_FOUND_DATA = 3;

        /** インフォメッセージマスタ登録エラー */
        protected static final int INFO_MASTER_INSERT_FAILED = 4;

        /** インフォメッセージマスタ更新エラー */
        protected static final int INFO_MASTER_UPDATE_FAILED = 5;

        /** インフォメッセージマスタ削除エラー */
        protected static final int INFO_MASTER_DELETE_FAILED = 5;

    }

    /**
     * 選択ロジック クラス
     *
     */
    @Inject
    private InfoMasterSelectLogic infoMasterSelectLogic;

    /**
     * 登録ロジック クラス
     *
     */
    @Inject
    private InfoMasterInsertLogic infoMasterInsertLogic;

    /**
     * 更新ロジック クラス
     *
     */
    @Inject
    private InfoMasterUpdateLogic infoMasterUpdateLogic;

    /**
     * 削除ロジック クラス
     *
     */
    @Inject
    private InfoMasterDeleteLogic infoMasterDeleteLogic;

    /**
     * 初期表示処理.
     *
     * @return
     */
    @GET
    @Path("/init")
    public InfoMasterDto init() {
        // No messages are loaded until search.
        return new InfoMasterDto();
    }

    /**
     * インフォ検索処理.
     *
     * @param infoMasterDto
     * @return
     * @throws IOException
     *
     */
    @GET
    @Path("/search")
    public InfoMasterDto search(final InfoMasterDto infoMasterDto) throws IOException {

        // A new DTO is built for the response instead of reusing the request, so only its body and
        // paging are filled from this search.
        InfoMasterDto bInfoDto = new InfoMasterDto();

        // Dtoからインフォ情報を取得
        BInfoDtoMapper mapper = new BInfoDtoMapper();
        // Head fields become the filter entity for the paged select.
        BInfo bInfo = mapper.mappingToEntity(infoMasterDto.data.head);

        // 選択
        PagingResultBean<BInfo> page = infoMasterSelectLogic.select(bInfo, infoMasterDto.paging, errRetSts(StatusCode.NOT_FOUND_DATA));
        // A failure is reported under NOT_FOUND_DATA and returns null instead of an empty page.
        if(getErrorManager().size() > 0){
            return null;
        }

        // Dtoにインフォマスタデータを設定
        bInfoDto.data.body = mapper.mappingToDtoList(page);
        // Request paging is copied back unchanged so the client keeps its page settings.
        bInfoDto.paging = infoMasterDto.paging;

        return bInfoDto;
    }

    /**
     * 登録処理.
     *
     * @param infoMasterDto
     * @param errSts
     * @return
     */
    @POST
    @Path("/register")
    public StatusDto register(final InfoMasterDto infoMasterDto, final ErrorManager.ErrorStatus errSts) {

        // 画面より取得したJsonObjectからBInfoを取得
        BInfoDtoMapper mapper = new BInfoDtoMapper();
        // Only the edit section is read; the head and body of the request play no part in
        // registering.
        BInfo bInfo = mapper.mappingToEntity(infoMasterDto.data.edit);

        // 新規登録
        if(bInfo.getInfoId() == null) {
            // カルチャーIdをセット
            Long cultureId = getCultureId();
            // New messages take the culture id from getCultureId() rather than from the screen,
            // while updates keep whatever culture id the edited row carries.
            bInfo.setCultureId(cultureId);

            // An insert failure returns null before the insert success message is queued.
            infoMasterInsertLogic.insert(bInfo, errRetSts(StatusCode.INFO_MASTER_INSERT_FAILED));
            if(getErrorManager().size() > 0){
                return null;
            }

            // 正常終了メッセージを登録
            getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "insertProcessNormalEndInformation");

        } else {
            // 更新
            infoMasterUpdateLogic.update(bInfo, errRetSts(StatusCode.INFO_MASTER_UPDATE_FAILED));
            // Update success uses a different message key from insert, so the client can tell
            // which path ran.
            if(getErrorManager().size() > 0){
                return null;
            }
            getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "updateProcessNormalEndInformation");
        }

        // Both paths return null, so the outcome is carried only by the queued message.
        return null;
    }

    /**
     * 削除処理.
     *
     * @param infoMasterDto
     * @param errSts
     * @return
     */
    @POST
    @Path("/delete")
    public StatusDto delete(final InfoMasterDto infoMasterDto, final ErrorManager.ErrorStatus errSts) {

        BInfoDtoMapper mapper = new BInfoDtoMapper();
        List<BInfo> infoList = mapper.mappingToEntityList(infoMasterDto.data.body);
        for (BInfo bInfo : infoList){
            // Every row is attempted even after an earlier delete fails, because the error check
            // comes only after the loop; a single failure still suppresses the success message.
            infoMasterDeleteLogic.delete(bInfo, errRetSts(StatusCode.INFO_MASTER_DELETE_FAILED));
        }
        if(getErrorManager().size() > 0){
            return null;
        }
        // Queued only when no row's delete recorded an error.
        getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "processCompleteInformation");

        return null;
    }

}
