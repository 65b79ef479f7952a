/*
 * Runs a paged report master search by code prefix and name substring, ordered by code. The
 * behavior's automatic delete-flag condition is switched off only around the query.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.PReportCB;
import com.torrelor.base.dbflute.exbhv.PReportBhv;
import com.torrelor.base.dbflute.exentity.PReport;
import com.torrelor.base.dto.PagingDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import javax.inject.Inject;

import org.dbflute.bhv.AbstractBehaviorReadable;
import org.dbflute.cbean.coption.LikeSearchOption;
import org.dbflute.cbean.result.PagingResultBean;

/**
*報表主數據 - 検索ロジックです。
*/
  public class ReportMasterSelectLogic extends AbstractLogic {

      /** 報表BHV */
      @Inject
      private PReportBhv pReportBhv;

      /**
     * 報表マスタを検索します。
     * @param pReport 検索条件
     * @param paging ページング条件
     * @param errSts エラーステータス
     * @return 検索結果
     */
      public PagingResultBean<PReport> select(PReport pReport, PagingDto.PagingData paging,
              ErrorManager.ErrorStatus errSts) {

        PagingResultBean<PReport> result = null;

        // 論理削除フラグによる検索を行わない
        this.setBehaviorAutoDelFlg(false);

        //  検索条件を設定する
          PReportCB cb = pReportBhv.newMyConditionBean();
          // Without checkInvalidQuery, a null or empty code or name drops that condition, so an
          // empty criteria entity pages through every row; for example code "R1" matches "R1",
          // "R10" and "R1A".
          cb.query().setReportCd_PrefixSearch(pReport.getReportCd());
          cb.query().setReportNm_LikeSearch(pReport.getReportNm(), new LikeSearchOption().likeContain());
        cb.query().addOrderBy_ReportCd_Asc();

          // 検索を実行する
          result = selectPage((AbstractBehaviorReadable) pReportBhv, cb, paging);

        // 論理削除フラグによる検索を行う
        this.setBehaviorAutoDelFlg(true);

          // An empty page still returns the empty result; the not-found message only goes to the
          // error manager.
          if(result.size() == 0){
        // ログ出力を行う。
        getErrorManager().add(errSts, "dataNotFoundError");
          }

      return result;
      }
  }
