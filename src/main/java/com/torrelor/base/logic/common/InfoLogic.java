/*
 * Checks whether a notice with the same start and end date-time already exists, once for inserts
 * and once for updates, where the row being updated does not count. A duplicate records
 * infoDtDuplicateError in the error manager, and the method returns true.
 */
package com.torrelor.base.logic.common;

import com.torrelor.base.dbflute.cbean.BInfoCB;
import com.torrelor.base.dbflute.exbhv.BInfoBhv;
import com.torrelor.base.dbflute.exentity.BInfo;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.util.CU;

import javax.inject.Inject;

/**
 * お知らせデータ用ロジッククラス。
 */
public class InfoLogic extends AbstractLogic {
    
    @Inject
    private BInfoBhv bInfoBhv;

    /**
     * お知らせ情報が既に登録済みかどうか。
     * 同じ開始日時・終了日時のお知らせ情報が一件以上存在した場合、
     * インサートエラーとする。
     * 
     * @param bInfo お知らせエンティティ
     * @return お知らせ情報が存在した場合はTrue
     */
    public boolean checkInfoCdInsert(BInfo bInfo) {
        
        boolean result = false;
        
        // Delegates with a null status, so any error is recorded without a status.
        result = checkInfoCdInsert(bInfo, null);
        
        return result;
    }
    
    /**
     * お知らせ情報が既に登録済みかどうか。
     * 同じ開始日時・終了日時のお知らせ情報が一件以上存在した場合、
     * インサートエラーとする。
     * 
     * @param bInfo お知らせエンティティ
     * @param errSts ステータス
     * @return お知らせ情報が存在した場合はTrue
     */
    public boolean checkInfoCdInsert(BInfo bInfo, ErrorManager.ErrorStatus errSts) {
        
        setBehaviorAutoDelFlg(false);
        
        BInfoCB cb = bInfoBhv.newMyConditionBean();
        // checkInvalidQuery makes DBFlute throw on a null or empty condition value instead of
        // dropping it, so a missing start or end date raises an exception rather than matching on
        // one date alone.
        cb.checkInvalidQuery();
        cb.query().setInfoEndDt_Equal(bInfo.getInfoEndDt());
        cb.query().setInfoStartDt_Equal(bInfo.getInfoStartDt());

        int count = bInfoBhv.selectCount(cb);
        
        // Any count above zero is a duplicate; errSts may be null when called through the
        // one-argument overload.
        if (count > 0) {
            this.getErrorManager().add(errSts, "infoDtDuplicateError");
            return true;
        }
        
        return false;
    }
    
    /**
     * お知らせ情報が既に登録済みかどうか。
     * 同じ開始日時・終了日時のお知らせ情報が存在した場合、
     * エラーとする。(自分自身のは除く)
     * 
     * @param bInfo お知らせエンティティ
     * @return お知らせ情報が存在した場合はTrue
     */
    public boolean checkInfoCdUpdate(BInfo bInfo) {
        
        boolean result = false;
        
        // Delegates with a null status, so any error is recorded without a status.
        result = checkInfoCdUpdate(bInfo, null);
        
        return result;
    }
    
    /**
     * お知らせ情報が既に登録済みかどうか。
     * 同じ開始日時・終了日時のお知らせ情報が存在した場合、
     * エラーとする。(自分自身のは除く)
     * 
     * @param bInfo お知らせエンティティ
     * @param errSts ステータス
     * @return お知らせ情報が存在した場合はTrue
     */
    public boolean checkInfoCdUpdate(BInfo bInfo, ErrorManager.ErrorStatus errSts) {
        
        setBehaviorAutoDelFlg(false);
        
        BInfoCB cb = bInfoBhv.newMyConditionBean();
        cb.checkInvalidQuery();
        cb.query().setInfoEndDt_Equal(bInfo.getInfoEndDt());
        cb.query().setInfoStartDt_Equal(bInfo.getInfoStartDt());

        // selectEntity returns null when nothing matches. If several rows share both dates,
        // DBFlute throws instead of returning one.
        BInfo info = bInfoBhv.selectEntity(cb);
        
        
        if (info != null) {
            // The found row is reported as a duplicate unless CU.isNotNullAndEquals holds for the
            // two info ids, so a row carrying the same id as bInfo is not counted.
            if (!CU.isNotNullAndEquals(bInfo.getInfoId(), info.getInfoId())) {
                this.getErrorManager().add(errSts, "infoDtDuplicateError");
                return true;
            }
        }
        
        return false;
    }
    
}
