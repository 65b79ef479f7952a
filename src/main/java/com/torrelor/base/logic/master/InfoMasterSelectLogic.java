/*
 * Searches notices for the current culture and returns them as a paged list. It keeps those whose
 * period touches the requested from/to range. When the end filter is "1", it keeps only those not
 * yet ended as of now.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BInfoCB;
import com.torrelor.base.dbflute.exbhv.BInfoBhv;
import com.torrelor.base.dbflute.exentity.BInfo;
import com.torrelor.base.dto.PagingDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.util.CU;

import java.util.Date;

import javax.inject.Inject;

import org.dbflute.cbean.result.PagingResultBean;
import org.dbflute.cbean.scoping.OrQuery;

/**
 * お知らせ一覧表示ロジック
 *
 *
 */
public class InfoMasterSelectLogic extends AbstractLogic {

    @Inject
    private BInfoBhv bInfoBhv;

    public PagingResultBean<BInfo> select(BInfo bInfo, PagingDto.PagingData paging, ErrorManager.ErrorStatus errSts) {
        PagingResultBean<BInfo> result = null;
        Long cultureId = getCultureId();
        setBehaviorAutoDelFlg(false);
        // お知らせ設定
        BInfoCB cb = bInfoBhv.newMyConditionBean();
        String systemdt = "";
        // systemdt is filled only in the "1" case, the one case where it is used below, and it is
        // compared as the string produced by CU.dateToString.
        if (CU.equals(bInfo.getInfoEnd(), "1")) {
            systemdt = CU.dateToString(new Date());
        }
        // The two OR groups are ANDed. A notice matches when its start or end is on or after from,
        // and its start or end is on or before to. A notice running from before from to after to
        // therefore matches via end >= from and start <= to.
        cb.orScopeQuery(new OrQuery<BInfoCB>() {
            @Override
            public void query(BInfoCB orCB) {
                orCB.query().setInfoEndDt_GreaterEqual(bInfo.getInfoDtFrom());
                orCB.query().setInfoStartDt_GreaterEqual(bInfo.getInfoDtFrom());
            }
        });
        cb.orScopeQuery(new OrQuery<BInfoCB>() {
            @Override
            public void query(BInfoCB orCB) {
                orCB.query().setInfoEndDt_LessEqual(bInfo.getInfoDtTo());
                orCB.query().setInfoStartDt_LessEqual(bInfo.getInfoDtTo());
            }
        });
        cb.query().setCultureId_Equal(cultureId);
        if (CU.equals(bInfo.getInfoEnd(), "1")) {
            cb.query().setInfoEndDt_GreaterEqual(systemdt);
        }
        cb.query().addOrderBy_InfoStartDt_Asc();
        cb.query().addOrderBy_InfoEndDt_Asc();
        cb.query().addOrderBy_InfoId_Asc();
        result = selectPage(bInfoBhv, cb, paging);
        setBehaviorAutoDelFlg(true);
        if (result.size() == 0) {
            getErrorManager().add(errSts, "dataNotFoundError");
        }
        return result;
    }
}
