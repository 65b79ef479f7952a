/*
 * Registers a new class together with its detail rows, after checking by class code that no class
 * with that code exists yet. When the code is free, the class is inserted first so its ID can be
 * copied onto each detail before the details go in as one batch. When the code is taken, nothing
 * is written and an already-registered error is recorded on the given status.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BClassCB;
import com.torrelor.base.dbflute.exbhv.BClassBhv;
import com.torrelor.base.dbflute.exbhv.BClassDtlBhv;
import com.torrelor.base.dbflute.exentity.BClass;
import com.torrelor.base.dbflute.exentity.BClassDtl;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 *  区模板明细新增Logic
 */
public class ClassDtlMasterInsertLogic extends AbstractLogic {

    /**
     * classのBhv
     */
    @Inject
    private BClassBhv bClassBhv;

    /**
     * class dtlのBhv
     */
    @Inject
    private BClassDtlBhv bClassDtlBhv;

    /**
     * 区模板明细新增logic
     * 
     * @param bClass class信息
     * @param bClassDtlList class明细信息
     * @param errSts エラー信息
     */
    public void insert(BClass bClass, List<BClassDtl> bClassDtlList, ErrorManager.ErrorStatus errSts) {

        // classの重複チェック
        BClass result = null;
        // The lookup is by class code, not by ID, so an existing row with the same code blocks the
        // whole insert, details included.
        BClassCB cb = bClassBhv.newMyConditionBean();
        cb.query().setClassCd_Equal(bClass.getClassCd());
        result = bClassBhv.selectEntity(cb);

        // classが未登録の場合
        if (result == null) {
            // classのinsert
            bClassBhv.insert(bClass);

            // class明細
            List<BClassDtl> insertList = new ArrayList<BClassDtl>();
            for (BClassDtl bClassDtlEnt : bClassDtlList) {
                // Runs after the class insert, so the class ID read here belongs to the new row.
                bClassDtlEnt.setClassId(bClass.getClassId());
                insertList.add(bClassDtlEnt);
            }
            // class dtlのinsert
            if (!insertList.isEmpty()) {
                // Skipped for an empty detail list, so a class can be registered with no details.
                bClassDtlBhv.batchInsert(insertList);
            }

            // classが登録済の場合、エラーメッセージ
        } else {
            this.getErrorManager().add(errSts, "alreadyRegisteredCannotRegisterError");
        }

    }

}
