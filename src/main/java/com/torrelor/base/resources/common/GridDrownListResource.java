/*
 * Lists the grid items of one screen as drop-down entries. One select joins each item to its
 * screen and to the dictionary view for the current culture, filters by screen code and item type
 * "grid", and sorts by item code. Id, code and the localized name go into gridList.
 */
package com.torrelor.base.resources.common;

import com.torrelor.base.dbflute.cbean.BItemCB;
import com.torrelor.base.dbflute.exbhv.BItemBhv;
import com.torrelor.base.dbflute.exentity.BItem;
import com.torrelor.base.dto.common.GridDrownListDto;
import com.torrelor.base.resources.AbstractResource;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.dbflute.cbean.result.ListResultBean;

/**
 * プルダウンリスト ：グリッド
 */
@Path("/common/grid")
public class GridDrownListResource extends AbstractResource {

    @Inject
    private BItemBhv bItemBhv;

    /*
     * プルダウンリスト kv
     */
    @GET
    @Path("/keyValueList")
    public GridDrownListDto getKeyValueList(@QueryParam("screenCd") String screenCd) {
        BItemCB cb = bItemBhv.newMyConditionBean();
        cb.setupSelect_BScreen();
        // The dictionary join for the session's culture id supplies the display name read in the
        // loop.
        cb.setupSelect_VDict(getCultureId());
        cb.query().queryBScreen().setScreenCd_Equal(screenCd);
        // Only rows whose item type is exactly "grid" are kept.
        cb.query().setItemType_Equal("grid");
        cb.query().addOrderBy_ItemCd_Asc();
        ListResultBean<BItem> bItem = bItemBhv.selectList(cb);

        GridDrownListDto dto = new GridDrownListDto();
        for (BItem o : bItem) {
            GridDrownListDto.DropDownListData data = new GridDrownListDto.DropDownListData();
            data.itemListId = o.getItemId();
            data.itemListCd = o.getItemCd();
            // An item with no dictionary row for the culture keeps a null name but is still
            // listed.
            if (o.getVDict() != null) {
                data.itemListNm = o.getVDict().getDictNm();
            }
            dto.gridList.add(data);
        }
        return dto;
    }

}
