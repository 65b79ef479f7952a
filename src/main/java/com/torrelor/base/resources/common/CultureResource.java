/*
 * Serves two culture drop-down lists, both in add-date order. keyValueList loads each culture's
 * dictionary rows in a second batched query and names a culture by its first row, dropping
 * cultures that have none. cultureList instead joins the dictionary view for the current user's
 * culture id in one select, so every culture is listed.
 */
package com.torrelor.base.resources.common;

import com.torrelor.base.dbflute.cbean.BCultureCB;
import com.torrelor.base.dbflute.cbean.BDictCultureCB;
import com.torrelor.base.dbflute.exbhv.BCultureBhv;
import com.torrelor.base.dbflute.exentity.BCulture;
import com.torrelor.base.dbflute.exentity.BDictCulture;
import com.torrelor.base.dto.common.CultureDto;
import com.torrelor.base.resources.AbstractResource;

import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;

import org.dbflute.bhv.referrer.ConditionBeanSetupper;

/**
 *    カルチャコード
 */
@Path("/common/cultureCD")
public class CultureResource extends AbstractResource {
    @Inject
    private BCultureBhv bCultureBhv;

    @GET
    @Path("/keyValueList")
    public CultureDto getKeyValueList() {
        List<BCulture> bCultureList = null;
        BCultureCB cb = bCultureBhv.newMyConditionBean();
        cb.query().addOrderBy_AddDt_Asc();
        bCultureList = bCultureBhv.selectList(cb);
        // Fetches the child dictionary rows for all loaded cultures in one batch and attaches them
        // to each entity; the setupper sorts them by add date, which decides which row counts as
        // first below.
        bCultureBhv.loadBDictCultureList(bCultureList, new ConditionBeanSetupper<BDictCultureCB>() {
            @Override
            public void setup(BDictCultureCB pcb) {
                pcb.query().addOrderBy_AddDt_Asc();
            }
        });

        CultureDto dto = new CultureDto();
        for (BCulture vo : bCultureList) {
            CultureDto.DropDownListData date = new CultureDto.DropDownListData();
            // Cultures with no dictionary rows are skipped, so this list can be shorter than the
            // culture table.
            if (vo.getBDictCultureList().size() > 0) {
                date.cultureCd = vo.getCultureCd();
                // With rows added in, say, order A then B, A's dictionary name is shown because of
                // the add-date sort.
                date.cultureNm = ((BDictCulture) vo.getBDictCultureList().get(0)).getDictNm();
                dto.data.add(date);
            }
        }

        return dto;
    }

    @GET
    @Path("/cultureList")
    public CultureDto getCutureList() {
        List<BCulture> bCultureList = null;
        BCultureCB cb = bCultureBhv.newMyConditionBean();
        // Joins the dictionary view for the session's culture id, so the names come in the
        // viewer's language.
        cb.setupSelect_VDict(getCultureId());
        cb.query().addOrderBy_AddDt_Asc();
        bCultureList = bCultureBhv.selectList(cb);

        CultureDto dto = new CultureDto();
        for (BCulture vo : bCultureList) {
            CultureDto.DropDownListData data = new CultureDto.DropDownListData();
            data.cultureCd = vo.getCultureCd();
            data.cultureNm = vo.getVDict().getDictNm();
            dto.data.add(data);
        }
        return dto;
    }
}
