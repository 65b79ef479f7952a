package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.exbhv.BClassGrpDtlBhv;
import com.torrelor.base.dbflute.exentity.BClassGrpDtl;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import javax.inject.Inject;

/**
 * 区模板群—明细定义新增Logic
 */
public class ClassGrpDtlMasterInsertLogic extends AbstractLogic {

    /**
     * class grp dtlのBhv
     */
    @Inject
    private BClassGrpDtlBhv bClassGrpDtlBhv;

    /**
     * 区模板群—明细定义変更logic
     * 
     * @param bClassGrpDtl class grp dtl信息
     * @param errSts エラー信息
     */
    public void update(BClassGrpDtl bClassGrpDtl, ErrorManager.ErrorStatus errSts) {

        // チェックボックスの選択有無
        if ("1".equals(bClassGrpDtl.getSelectFlg())) {
            // class選択の場合、class grp dtl Idが存在しない場合
            if (bClassGrpDtl.getClassGrpDtlId() == null) {
                // A selected row without an id is a new link; one with an id is updated.
                bClassGrpDtlBhv.insert(bClassGrpDtl);
            } else {
                bClassGrpDtlBhv.update(bClassGrpDtl);
            }
        } else {
            // class未選択で、class grp dtl Idが存在する場合
            if (bClassGrpDtl.getClassGrpDtlId() != null) {
                // An unselected row with no id needs nothing. A null select flag counts as
                // unselected.
                bClassGrpDtlBhv.delete(bClassGrpDtl);
            }
        }

    }

}
