/*
 * Handles grid column extension settings for a screen. It searches grid items with their screens,
 * saves and deletes per-user and base column layouts, and returns column definitions with base and
 * then user overrides applied. Each endpoint hands request DTO data to GridColExtLogic or ColLogic
 * and wraps the result. The register endpoints first resolve the grid item from screen and grid
 * code, then build one entity per dialog detail. Search errors are collected in the inherited
 * error manager, with a StatusCode value passed through errRetSts.
 */
package com.torrelor.base.resources.common;

import com.torrelor.base.dbflute.dto.BColExtBaseDto;
import com.torrelor.base.dbflute.dto.BColExtUserDto;
import com.torrelor.base.dbflute.dto.BItemDto;
import com.torrelor.base.dbflute.dto.BScreenDto;
import com.torrelor.base.dbflute.dtomapper.BColExtBaseDtoMapper;
import com.torrelor.base.dbflute.dtomapper.BColExtUserDtoMapper;
import com.torrelor.base.dbflute.dtomapper.BItemDtoMapper;
import com.torrelor.base.dbflute.exentity.BColExtBase;
import com.torrelor.base.dbflute.exentity.BColExtUser;
import com.torrelor.base.dbflute.exentity.BItem;
import com.torrelor.base.dto.ColDto;
import com.torrelor.base.dto.common.GridColExtBaseEditDto;
import com.torrelor.base.dto.common.GridColExtDialogDto;
import com.torrelor.base.logic.common.ColLogic;
import com.torrelor.base.logic.common.GridColExtLogic;
import com.torrelor.base.resources.AbstractResource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.dbflute.cbean.result.PagingResultBean;

/**
 *  グリッド列拡張
 */
@Path("/base/common/gridColExt")
public class GridColExtResource extends AbstractResource {

    @Inject
    private GridColExtLogic gridColExtLogic;

    @Inject
    private ColLogic colLogic;

    /**
     * ステータスコード
     */
    protected static class StatusCode {
        // 成功
        protected static final int SUCCESS = 0;
        // 確認
        protected static final int CONFIRMATION = 1;
        // 検索データがない
        protected static final int NOT_FOUND_DATA = 2;
        // 削除中にエラーが発生した
        protected static final int DELETE_FAILED = 3;
    }

    /**
     * 初期処理
     *
     * @return
     */
    @GET
    @Path("/init")
    public GridColExtBaseEditDto init() throws IOException {
        // Returns an empty DTO so the client gets the default structure before any search.
        return new GridColExtBaseEditDto();
    }

    /**
     * 検索処理
     *
     * @return
     */
    @GET
    @Path("/search")
    public GridColExtBaseEditDto search(GridColExtBaseEditDto request) {
        GridColExtBaseEditDto response = new GridColExtBaseEditDto();

        // ヘッダ情報を取得する
        response.data.head.screenCd = request.data.head.screenCd;
        response.data.head.screenNm = request.data.head.screenNm;
        response.data.head.systemType = request.data.head.systemType;
        // 検索処理を行う
        PagingResultBean<BItem> bItemList = gridColExtLogic.findPagingResult(request.data.head.screenCd,
                request.data.head.screenNm, request.data.head.systemType, request.paging, errRetSts(StatusCode.NOT_FOUND_DATA));
        // findPagingResult reports problems through the error manager instead of throwing; once
        // any error is registered the method returns null, so no partial body is built.
        if (getErrorManager().size() > 0) {
            return null;
        }
        // 処理結果から明細を作成する
        BItemDtoMapper bItemMapper = new BItemDtoMapper();
        // Each item row makes its own screen lookup, and the mapped item and screen are paired in
        // one body detail per row.
        for (BItem item : bItemList) {
            BItemDto itemDto = bItemMapper.mappingToDto(item);
            BScreenDto screenDto = gridColExtLogic.findScreen(item, errRetSts(StatusCode.NOT_FOUND_DATA));
            GridColExtBaseEditDto.BodyDetail detail = new GridColExtBaseEditDto.BodyDetail();
            detail.item = itemDto;
            detail.screen = screenDto;
            response.data.body.add(detail);
        }
        // ページ情報を返す
        response.paging = request.paging;

        return response;
    }

    /**
     *
     * タイトル：ExtUser登録<br>
     * 機能概要：ExtUserに登録する。<br>
     *
     * @param request
     * @return
     */
    @GET
    @Path("/registerUser")
    public GridColExtDialogDto registerUser(GridColExtDialogDto request) {
        GridColExtDialogDto response = new GridColExtDialogDto();
        BColExtUserDtoMapper mapper = new BColExtUserDtoMapper();
        List<BColExtUser> colExtUsers = new ArrayList<>();

        // The grid item is resolved once from screen code and grid code; its id goes on every row
        // and its code is passed to registerUser.
        BItem grid = gridColExtLogic.findBitemByItemCd(request.head.screenCd, request.head.gridCd);

        for (GridColExtDialogDto.Detail detail : request.colExtList) {
            BColExtUserDto dto = new BColExtUserDto();
            // Each row carries the current session user's id, which makes the stored layout belong
            // to that user.
            dto.setUserId(getUserId());
            dto.setItemId(grid.getItemId());
            dto.setColCd(detail.colCd);
            dto.setColOrder(detail.colOrder);
            dto.setColWidth(detail.colWidth);
            // Order and width come straight from the dialog; an empty colExtList yields an empty
            // list that is still handed to the logic.
            colExtUsers.add(mapper.mappingToEntity(dto));
        }

        gridColExtLogic.registerUser(request.head.screenCd, grid.getItemCd(), getUserId(), colExtUsers);

        return response;
    }

    /**
     * タイトル：BColExtBase登録<br>
     * 機能概要：BColExtBaseに登録する。<br>
     *
     * @param request
     * @return
     */
    @GET
    @Path("/registerBase")
    public GridColExtDialogDto registerBase(GridColExtDialogDto request) {
        GridColExtDialogDto response = new GridColExtDialogDto();
        BColExtBaseDtoMapper mapper = new BColExtBaseDtoMapper();
        List<BColExtBase> colExtBases = new ArrayList<>();

        // Same flow as registerUser but without a user id, so these rows are keyed by the item
        // alone and form the base layout.
        BItem grid = gridColExtLogic.findBitemByItemCd(request.head.screenCd, request.head.gridCd);

        for (GridColExtDialogDto.Detail detail : request.colExtList) {
            BColExtBaseDto dto = new BColExtBaseDto();
            dto.setItemId(grid.getItemId());
            dto.setColCd(detail.colCd);
            dto.setColOrder(detail.colOrder);
            dto.setColWidth(detail.colWidth);
            colExtBases.add(mapper.mappingToEntity(dto));
        }

        gridColExtLogic.registerBase(request.head.screenCd, grid.getItemCd(), colExtBases);

        return response;
    }

    /**
     * タイトル：Userテーブルレコードの削除<br>
     * 機能概要：Userテーブルレコードの削除<br>
     *
     * @param request
     * @return GridColExtDialogDto
     */
    @GET
    @Path("/removeUser")
    public GridColExtDialogDto removeUser(GridColExtDialogDto request) {
        GridColExtDialogDto response = new GridColExtDialogDto();

        // Deletes the current user's extension rows for the grid named by screen and grid code;
        // the response stays empty.
        gridColExtLogic.removeExtUser(request.head.screenCd, request.head.gridCd, getUserId());

        return response;
    }

    /**
     * タイトル：Baseテーブルレコードの削除<br>
     * 機能概要：Baseテーブルレコードの削除<br>
     *
     * @param request
     * @return
     */
    @GET
    @Path("/removeBase")
    public GridColExtDialogDto removeBase(GridColExtDialogDto request) {
        GridColExtDialogDto response = new GridColExtDialogDto();

        // Deletes base rows by screen and grid code only, with no user filter.
        gridColExtLogic.removeExtBase(request.head.screenCd, request.head.gridCd);

        return response;
    }

    @GET
    @Path("/columnExtBase")
    public ColDto columnExtBase(@QueryParam("screenCd") String screenCd) {
        // Starts from the core column definitions and applies the base extension to the same
        // colDto object, which is then returned.
        ColDto colDto = colLogic.getColDtoForCore(screenCd);
        gridColExtLogic.overrideColExtBase(screenCd, colDto);

        return colDto;
    }

    @GET
    @Path("/columnExtBaseForUser")
    public ColDto columnExtBaseForUser(@QueryParam("screenCd") String screenCd) {
        // User overrides are applied after the base overrides on the same colDto, so this order
        // must be kept.
        ColDto colDto = colLogic.getColDtoForUser(screenCd);
        gridColExtLogic.overrideColExtBase(screenCd, colDto);
        gridColExtLogic.overrideColExtUser(screenCd, colDto);

        return colDto;
    }

    @GET
    @Path("/columnNoExt")
    public ColDto columnNoExt(@QueryParam("screenCd") String screenCd) {
        // No override step runs here, so the client gets the core column definitions exactly as
        // ColLogic builds them.
        ColDto colDto = colLogic.getColDtoForCore(screenCd);

        return colDto;
    }

}
