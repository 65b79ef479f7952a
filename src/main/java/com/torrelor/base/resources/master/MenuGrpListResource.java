/*
 * Serves the menu group list screen. init returns an empty DTO, search runs a paged query built
 * from the head conditions, checkDelete only queues a delete confirmation, and delete removes each
 * group sent in the body. Errors from the select and delete logic are read back from the inherited
 * error manager, and the POST methods return null with their outcome in the error or info
 * managers.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.dtomapper.BMenuGrpDtoMapper;
import com.torrelor.base.dbflute.exentity.BMenuGrp;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.MenuGrpMasterDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.master.MenuGrpListDeleteLogic;
import com.torrelor.base.logic.master.MenuGrpListSelectLogic;
import com.torrelor.base.resources.AbstractResource;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.dbflute.cbean.result.PagingResultBean;

/**
 * メニューグループマスタ一覧画面　Resourceクラス
 */
@Path("/master/menuGrpList")
public class MenuGrpListResource extends AbstractResource {

    /********************************************************************************************************
     *  メンバ変数の定義
     *******************************************************************************************************/
    // //////////////////////////////////////
    // Definition of Logic
    // //////////////////////////////////////
    /* メニューグループ一覧 リスト選択処理ロジック */
    @Inject
    private MenuGrpListSelectLogic menuGrpListSelectLogic;
    // 編集ロジック
    /*リスト削除処理ロジック*/
    @Inject
    private MenuGrpListDeleteLogic menuGrpListDeleteLogic;




    /********************************************************************************************************
     * 各種ステータスコード定義
     *******************************************************************************************************/
    /** StatusCode */
    protected static class StatusCode {
        // 正常終了
        protected static final int SUCCESS = 0;
        // 確認ダイアログ表示要求
        protected static final int CONFIRMATION = 1;
        // List選択処理 異常終了
        protected static final int MENUGRP_MASTER_LIST_FAILED = 2;
        // リスト削除処理 異常終了
        protected static final int MENUGRP_MASTER_DELETE_FAILED = 3;

    }
    /***************************************************************************************************
     * 初期処理
     **************************************************************************************************/
    /**
     * 初期化処理
     *
     * @return result
     */
    @GET
    @Path("/init")
    public MenuGrpMasterDto init() {

        // //////////////////////////////////////
        // [リソース番号]=====初期処理=====
        // 初期処理メソッド。
        // //////////////////////////////////////
        MenuGrpMasterDto menuGrpMasterDto = new MenuGrpMasterDto();


        // No search runs on init; an empty DTO is returned.
        return menuGrpMasterDto;
    }


    /***************************************************************************************************
     * リスト選択処理
     **************************************************************************************************/
    /**
     * リスト選択処理
     *
     * @return MenuGrpMasterDto
     */
    @GET
    @Path("/search")
    public MenuGrpMasterDto search(MenuGrpMasterDto menuGrpMasterDto) throws IOException {

        // //////////////////////////////////////
        // [リソース番号]=====リスト選択処理の実行=====
        // リスト選択処理。
        // 処理具象クラスのメソッド内ではErrorManagerに変更せずそのまま返却。
        // return時、Resource側でStatusDto化してる。
        // //////////////////////////////////////

        MenuGrpMasterDto bMenuGrpDto = new MenuGrpMasterDto();


        BMenuGrpDtoMapper mapper = new BMenuGrpDtoMapper();
        // The head DTO becomes an entity whose values serve as the search conditions for
        // selectByConditions.
        BMenuGrp menuGrp = mapper.mappingToEntity(menuGrpMasterDto.data.head);

        // The request's paging settings go into the select, and the returned page is itself a list
        // of groups, which is why it can be passed straight to mappingToDtoList.
        PagingResultBean<BMenuGrp> page = menuGrpListSelectLogic
                .selectByConditions(menuGrp, menuGrpMasterDto.paging, errRetSts(StatusCode.MENUGRP_MASTER_LIST_FAILED));
        if (getErrorManager().size() > 0) {
            // On a select failure null is returned instead of a DTO, leaving the recorded error
            // for the screen.
            return null;
        }
        bMenuGrpDto.data.body = mapper.mappingToDtoList(page);

        // Paging is copied from the request unchanged, so the response echoes the paging that was
        // sent rather than values read from page.
        bMenuGrpDto.paging = menuGrpMasterDto.paging;
        return bMenuGrpDto;

    }





    /***************************************************************************************************
     * 削除処理
     **************************************************************************************************/
    /**
     * [リソース番号]=====削除用データをチェックしなければnullを返す(デフォルトの送信先へ遷移)=====
     * nullを返す場合は、getErrorManager().add(errRetSts(｛StatusCode.SUCCESS｝), ｛"resource.message.code"｝)
     * などで確認エラーのログを作成し、画面側の制御を行う(エラー時の入力フォーカスなど)
     * @return StatusDto
     */
    @POST
    @Path("/checkDelete")
    public StatusDto checkDelete(MenuGrpMasterDto menuGrpMasterDto, ErrorManager.ErrorStatus errSts) {

        // //////////////////////////////////////
        // [リソース番号]=====削除ボタン押下確認メッセージの表示=====
        // //////////////////////////////////////
        getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION)
                        ,"dataDeleteConfirmation" );
        // Nothing is checked here; a confirmation message is always added and null returned.
        return null;
    }


    /***************************************************************************************************
     * [リソース番号]=====リスト削除処理
     *
     * @param menuGrpMasterDto
     * リスト削除処理メソッド
     **************************************************************************************************/
    @POST
    @Path("/delete")
    public StatusDto delete(MenuGrpMasterDto menuGrpMasterDto) {

        // //////////////////////////////////////
        // [リソース番号]=====Dto/Entityマッピング=====
        // DTOをEntityに変換
        // //////////////////////////////////////
        BMenuGrpDtoMapper mapper = new BMenuGrpDtoMapper();

        List<BMenuGrp> bMenuGrpList = mapper.mappingToEntityList(menuGrpMasterDto.data.body);

        // //////////////////////////////////////
        // [リソース番号]=====削除処理=====
        // リスト削除メソッドを呼び出す。
        // エラーメッセージがある場合は、メッセージを返却
        // //////////////////////////////////////
        for (BMenuGrp bMenuGrpEnt : bMenuGrpList) {
            // Groups are deleted one at a time in body order; the first delete that records an
            // error ends the loop, so groups after it are not attempted and no completion message
            // is added.
            menuGrpListDeleteLogic.delete(bMenuGrpEnt,errRetSts(StatusCode.MENUGRP_MASTER_DELETE_FAILED));
            if (getErrorManager().size() > 0) {
                return null;
            }
        }

        // //////////////////////////////////////
        // [ステータス番号]=====複数削除完了メッセージ表示=====
        // //////////////////////////////////////
        getInfoManager().add(infoRetSts(StatusCode.SUCCESS)
                        ,"processCompleteInformation" );

        // Reached only after every group in the body was deleted without error; an empty body
        // still gets the completion message with nothing deleted.
        return null;
    }

}
