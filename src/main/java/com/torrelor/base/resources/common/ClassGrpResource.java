/*
 * Builds drop-down data for the class groups of one class. A single query joins each group to its
 * class, filters by class code and sorts by group code, then group code and comment are copied
 * into the DTO rows.
 */
package com.torrelor.base.resources.common;

import com.torrelor.base.dbflute.cbean.BClassGrpCB;
import com.torrelor.base.dbflute.exbhv.BClassGrpBhv;
import com.torrelor.base.dbflute.exentity.BClassGrp;
import com.torrelor.base.dto.common.ClassGrpDto;
import com.torrelor.base.resources.AbstractResource;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.dbflute.cbean.result.ListResultBean;

/**
 * プルダウンリスト:クラスグループ
 */
@Path("/common/classGrp")
public class ClassGrpResource extends AbstractResource {

    @Inject
    private BClassGrpBhv bClassGrpBhv;

    /*
     * プルダウンリスト kv
     */
    @GET
    @Path("/keyValueList")
    public ClassGrpDto getKeyValueList(@QueryParam("classCd") String classCd) {
        BClassGrpCB cb = bClassGrpBhv.newMyConditionBean();
        // Pulls the parent class row into the same select, which the filter on the next line
        // relies on.
        cb.setupSelect_BClass();
        // The filter goes through the joined class relation, so groups are matched by their parent
        // class's code, not by a column of their own.
        cb.query().queryBClass().setClassCd_Equal(classCd);
        cb.query().addOrderBy_ClassGrpCd_Asc();
        ListResultBean<BClassGrp> bClassGrp = bClassGrpBhv.selectList(cb);
        ClassGrpDto dto = new ClassGrpDto();
        for (BClassGrp o : bClassGrp) {
            ClassGrpDto.DropDownListData data = new ClassGrpDto.DropDownListData();
            data.classGrpCd = o.getClassGrpCd();
            // The display name comes from the group's comment column.
            data.classGrpNm = o.getClassGrpComment();
            dto.data.add(data);
        }
        return dto;
    }

}
