/*
 * Writes edited report master rows back, either as a single update or as a batch. The batch splits
 * the entities by their delete flag into one batch update and one batch delete. Delete failures
 * that carry a JDBC SQLException become an error message; other failures propagate.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.exbhv.PReportBhv;
import com.torrelor.base.dbflute.exentity.PReport;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.dbflute.exception.SQLFailureException;

 /**
*報表主數據 - 修正ロジックです。
 */
public class ReportMasterUpdateLogic extends AbstractLogic {

    /** 報表BHV */
    @Inject
    private PReportBhv pReportBhv;

    /**
     * 報表マスタを修正します。
     * @param pReport 報表マスタ更新エンティティ
     * @param errSts エラーステータス
     */
      public void update(PReport pReport , ErrorManager.ErrorStatus errSts) {
            // The error status is unused here, so any failure of the update propagates to the
            // caller.
            pReportBhv.update(pReport);
      }

      /**
     * 報表マスタを一括削除または一括修正します。
     * 削除フラグを判定し、
     * True の場合、削除処理を行う。
     * False の場合、修正処理を行う。
     *
     * @param pReportList 報表マスタ更新エンティティリスト
     * @param errSts エラーステータス
     */
      public void batchUpdate(List<PReport> pReportList , ErrorManager.ErrorStatus errSts) {
            List<PReport> pReportDelList = new ArrayList<PReport>();
            List<PReport> pReportUpdList = new ArrayList<PReport>();

            // For example, [A(del), B, C(del)] gives B to the update batch and A and C to the
            // delete batch; order within each batch follows the input.
            for ( PReport pReport : pReportList){
                 // delFlg=true は削除対象
                 if (pReport.isDelFlg$1()) {
                       pReportDelList.add(pReport);
                 } else {
                       pReportUpdList.add(pReport);
                 }
           }

          // データを修正する
          if(pReportUpdList.isEmpty() == false){
            // Updates run before deletes, and a failing batch update is not caught here.
            pReportBhv.batchUpdate(pReportUpdList);
          }

          // データを削除する
          if(pReportDelList.isEmpty() == false){
            try {
                pReportBhv.batchDelete(pReportDelList);
            } catch (SQLFailureException e) {
                  if(e.getSQLException() == null){
                        throw e;
                  }
                // ログ出力を行う。
                  getErrorManager().add(errSts, "deleteExceptionError", e.getSQLException().getMessage());
              }
          }
    }

}
