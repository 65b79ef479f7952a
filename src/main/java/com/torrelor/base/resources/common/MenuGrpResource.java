/*
 * Builds the parent-menu drop-down from every menu group, sorted by menu group code. Each group is
 * named by its dictionary entry for the current culture.
 */
package com.torrelor.base.resources.common;

import com.torrelor.base.dbflute.cbean.BMenuGrpCB;
import com.torrelor.base.dbflute.exbhv.BMenuGrpBhv;
import com.torrelor.base.dbflute.exentity.BMenuGrp;
import com.torrelor.base.dto.common.MenuGrpDto;
import com.torrelor.base.resources.AbstractResource;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;

import org.dbflute.cbean.result.ListResultBean;

/**
 *
 * プルダウンリスト ：親メニュー
 *
 */
@Path("/common/oyaGrp")
public class MenuGrpResource extends AbstractResource {

    @Inject
    private BMenuGrpBhv bMenuGrpBhv;

    /**
     * プルダウンリストOYAデータを作成します
     *
     * @return
     */
    @GET
    @Path("/keyValueList")
    public MenuGrpDto getKeyValueList() {
        BMenuGrpCB cb = bMenuGrpBhv.newMyConditionBean();
        cb.setupSelect_VDict(getCultureId());
        // The self-relation is set up and then set up again with its own dictionary join, so each
        // group's parent row and its localized name come in the same select.
        cb.setupSelect_BMenuGrpSelf();
        cb.setupSelect_BMenuGrpSelf().withVDict(getCultureId());
        cb.query().addOrderBy_MenuGrpCd_Asc();
        ListResultBean<BMenuGrp> bMenuGrpList = bMenuGrpBhv.selectList(cb);

        MenuGrpDto dto = new MenuGrpDto();
        for (BMenuGrp o : bMenuGrpList) {
            MenuGrpDto.DropDownListData data = new MenuGrpDto.DropDownListData();
            data.menuGrpCd = o.getMenuGrpCd();
            // A group with no dictionary row for the culture is still listed, with a null name;
            // only the group's own name is read, never the parent's.
            if (o.getVDict() != null) {
                data.menuGrpNm = o.getVDict().getDictNm();
            }
            dto.data.add(data);
        }
        return dto;
    }

}
