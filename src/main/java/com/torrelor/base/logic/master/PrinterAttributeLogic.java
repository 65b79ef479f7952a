/*
 * Reads and writes printer attribute rows belonging to printers. Register, update and the simple
 * lookups pass straight to the behavior, and enum options choose a Visible ON filter or a lookup
 * that throws when the row is missing. The paged condition search filters attributes by their own
 * fields and by a subquery on the owning printer. It then attaches each printer's printer group
 * and Visible class detail, looked up separately.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.PPrinterAttributeCB;
import com.torrelor.base.dbflute.cbean.PPrinterCB;
import com.torrelor.base.dbflute.exbhv.PPrinterAttributeBhv;
import com.torrelor.base.dbflute.exentity.BClassDtl;
import com.torrelor.base.dbflute.exentity.PPrinterAttribute;
import com.torrelor.base.dbflute.exentity.PPrinterGroup;
import com.torrelor.base.dto.PagingDto;
import com.torrelor.base.enums.Visible;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.logic.common.ClassDtlLogic;

import java.util.List;

import javax.inject.Inject;

import org.dbflute.cbean.coption.LikeSearchOption;
import org.dbflute.cbean.result.ListResultBean;
import org.dbflute.cbean.scoping.SubQuery;
import org.dbflute.exception.SQLFailureException;

public class PrinterAttributeLogic extends AbstractLogic {

    @Inject
    private PPrinterAttributeBhv pPrinterAttributeBhv;
    
    @Inject
    private PrinterGroupLogic printerGroupLogic;
    
    @Inject
    private ClassDtlLogic classDtlLogic;
    
    /**
     * Visibleオンのみかを指定するオプション
     *
     */
    public static enum VisibleOnOnly {
        /**
         * YES limits selectByPrinterId to rows whose Visible is ON; NO applies no Visible filter.
         */
        YES,
        NO
    }
    
    /**
     * 削除チェックを含むかを指定するオプション
     *
     */
    public static enum WithDeletedCheck {
        /**
         * YES makes findByPrinterAttributeId throw when no row matches; NO returns null instead.
         */
        YES,
        NO
    }
    
    /**
     * 登録
     * @param pPrinterAttribute
     * @return
     */
    public PPrinterAttribute register(PPrinterAttribute pPrinterAttribute) {
        pPrinterAttributeBhv.insert(pPrinterAttribute);
        return pPrinterAttribute;
    }
    
    /**
     * 更新
     * @param pPrinterAttribute
     * @return
     */
    public PPrinterAttribute update(PPrinterAttribute pPrinterAttribute) {
        pPrinterAttributeBhv.update(pPrinterAttribute);
        return pPrinterAttribute;
    }
    
    /**
     * すべて取得
     * @return
     */
    public List<PPrinterAttribute> selectAll() {
        PPrinterAttributeCB cb = pPrinterAttributeBhv.newConditionBean();
        cb.query().addOrderBy_PrinterAttributeId_Asc();
        return pPrinterAttributeBhv.selectList(cb);
    }
    
    /**
     * プリンタIDから取得
     * @param printerId
     * @param visibleOnOnly
     * @return
     */
    public List<PPrinterAttribute> selectByPrinterId(long printerId, VisibleOnOnly visibleOnOnly) {
        PPrinterAttributeCB cb = pPrinterAttributeBhv.newConditionBean();
        cb.query().setPrinterId_Equal(printerId);
        if (VisibleOnOnly.YES == visibleOnOnly) {
            cb.query().setVisible_Equal(Visible.ON.toString());
        }
        cb.query().addOrderBy_PrinterAttributeId_Asc();
        return pPrinterAttributeBhv.selectList(cb);
    }

    /**
     * プリンタ属性IDから取得
     * @param printerAttributeId
     * @param withDeleteCheck
     * @return
     */
    public PPrinterAttribute findByPrinterAttributeId(long printerAttributeId, WithDeletedCheck withDeleteCheck) {
        PPrinterAttributeCB cb = pPrinterAttributeBhv.newConditionBean();
        // checkInvalidQuery makes DBFlute throw on a null or empty condition value instead of
        // silently dropping it.
        cb.checkInvalidQuery();
        cb.query().setPrinterAttributeId_Equal(printerAttributeId);
        if (WithDeletedCheck.YES == withDeleteCheck) {
            return pPrinterAttributeBhv.selectEntityWithDeletedCheck(cb);
        } else {
            return pPrinterAttributeBhv.selectEntity(cb);
        }
    }
    
    /**
     * 全パターン削除
     */
    public int removeAll() {
        // The inherited auto delete flag is off only while all rows are read, then restored before
        // they are deleted one at a time.
        super.setBehaviorAutoDelFlg(false);
        List<PPrinterAttribute> pPrinterAttributes = selectAll();
        super.setBehaviorAutoDelFlg(true);
        int removeCt = 0;
        for (PPrinterAttribute pPrinterAttribute : pPrinterAttributes) {
            pPrinterAttributeBhv.delete(pPrinterAttribute);
            removeCt++;
        }
        return removeCt;
    }
    
    /**
     * Outcome of remove: removeCount is 1 after a successful delete and 0 otherwise.
     */
    public class RemoveResult {
        private boolean success = false; // default false
        private boolean sqlExceptionOccurred = false; // default false
        private String sqlExceptionMessage;
        /**
         * Removeしたレコード数
         */
        private int removeCount;
        public boolean isSuccess() {
            return success;
        }
        /**
         * removeしたレコード数
         * @return
         */
        public int getRemoveCount() {
            return removeCount;
        }
        public boolean isSqlExceptionOccurred() {
            return sqlExceptionOccurred;
        }
        public String getSqlExceptionMessage() {
            return sqlExceptionMessage;
        }
    }
    /**
     * 削除
     * @param pPrinterAttribute
     * @return
     */
    public RemoveResult remove(PPrinterAttribute pPrinterAttribute) {
        RemoveResult result = new RemoveResult();
        try {
            // No existence check comes before the delete. Failures carrying an SQLException are
            // reported in the result, and any other failure is rethrown.
            pPrinterAttributeBhv.delete(pPrinterAttribute);
            result.success = true;
            result.removeCount = 1;
        } catch (SQLFailureException e) {
            if (e.getSQLException() == null) {
                throw e;
            }
            
            result.sqlExceptionOccurred = true;
            result.sqlExceptionMessage = e.getSQLException().getMessage();
        }
        return result;
    }
    
    /**
     * 条件検索
     * @param pPrinterAttribute
     * @param paging
     * @return
     */
    public List<PPrinterAttribute> selectByCondition(PPrinterAttribute pPrinterAttribute, final PagingDto.PagingData paging) {
        
        PPrinterAttributeCB cb = pPrinterAttributeBhv.newConditionBean();
        
        cb.setupSelect_PPrinter();
        cb.setupSelect_BClassDtlByVisible();

        // DBFlute skips null or empty inputs, so only filled fields filter the rows; the tray name
        // matches as a substring.
        cb.query().setTrayNm_LikeSearch(pPrinterAttribute.getTrayNm(), new LikeSearchOption().likeContain());
        cb.query().setVisible_Equal(pPrinterAttribute.getVisible()); // 削除も検索対象

        // 親テーブル(PPrinter)
        cb.query().inScopePPrinter(new SubQuery<PPrinterCB>() {
            @Override
            public void query(PPrinterCB subCB) {
                subCB.query().setPrinterNm_LikeSearch(pPrinterAttribute.getPPrinter().getPrinterNm(), new LikeSearchOption().likeContain());
                subCB.query().setVisible_Equal(pPrinterAttribute.getPPrinter().getVisible()); // 削除も検索対象
                subCB.query().setPrinterGroupId_Equal(pPrinterAttribute.getPPrinter().getPrinterGroupId());
            }
        });
        
        // Results are sorted by printer name first, then by tray name within each printer.
        cb.query().queryPPrinter().addOrderBy_PrinterNm_Asc();
        cb.query().addOrderBy_TrayNm_Asc();

        List<PPrinterAttribute> pPrinterAttributes = selectPage(pPrinterAttributeBhv, cb, paging);

        // 所属名
        
        ListResultBean<BClassDtl> bClassDtl = null;
        // The VISIBLE class detail list is read once and reused for every row.
        bClassDtl = classDtlLogic.selectListByClassCd("VISIBLE");
        
        for (PPrinterAttribute data : pPrinterAttributes) {
            Long printerGroupId = data.getPPrinter().getPrinterGroupId();
            if(printerGroupId != null) {
                // Runs one group lookup per row that has a group ID. WithDeletedCheck.NO returns
                // null for a missing group, which leaves that printer without a group.
                PPrinterGroup pPrinterGroup = printerGroupLogic.findByPrinterGroupId(printerGroupId,PrinterGroupLogic.WithDeletedCheck.NO);
                if(pPrinterGroup != null) {
                    data.getPPrinter().setPPrinterGroup(pPrinterGroup);
                }
            }
            
            /*データ中のVisible.表示用*/
            for (BClassDtl classDtl : bClassDtl) {
                if (data.getPPrinter().getVisible().equals(classDtl.getClassDtlCd())) {
                    data.getPPrinter().setBClassDtlByVisible(classDtl);
                }
            }
            
        }
        
        return pPrinterAttributes;
    }
}
