/*
 * Provides lookup, full listing and single-row insert, update and delete for report master rows
 * through the injected behavior. Every lookup builds a fresh condition bean, so calls share no
 * query state. The two-argument finders let the caller choose between a null result and an
 * exception when no row matches.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.PReportCB;
import com.torrelor.base.dbflute.exbhv.PReportBhv;
import com.torrelor.base.dbflute.exentity.PReport;
import com.torrelor.base.logic.AbstractLogic;

import java.util.List;

import javax.inject.Inject;

/**
 *
 * 帳票マスタ ビジネスロジック
 *
 */
public class ReportMasterLogic extends AbstractLogic {

  // ===================================================================================
  //                                                                           Attribute
  //                                                                           =========
  @Inject
  private PReportBhv pReportBhv;

  /**
   * Chooses the lookup mode of the two-argument finders: YES calls selectEntityWithDeletedCheck,
   * which throws when no row matches, and NO calls selectEntity, which returns null.
   */
  public enum WithDeletedCheck {
    YES, NO
  };

  // ===================================================================================
  //                                                                               Select
  //                                                                               ======

  public PReport findByReportCd(String reportCd) {
    PReportCB cb = pReportBhv.newConditionBean();
    // Turns a null or empty report code into an exception instead of letting DBFlute drop the
    // condition, which would leave the query unfiltered.
    cb.checkInvalidQuery();
    cb.query().setReportCd_Equal(reportCd);
    // Returns null when no row has the code.
    PReport pReport = pReportBhv.selectEntity(cb);
    return pReport;
  }

  public PReport register(PReport pReport) {
    pReportBhv.insert(pReport);
    // The same instance is returned, so the caller sees any values the insert set on it.
    return pReport;
  }

  public PReport update(PReport pReport) {
    pReportBhv.update(pReport);
    return pReport;
  }

  public PReport remove(PReport pReport) {
    pReportBhv.delete(pReport);
    return pReport;
  }

  /**
   * 帳票マスタ全件取得
   * @return 実行結果
   */
  public List<PReport> selectAll() {
    // ConditionBeanの生成
    PReportCB cb = pReportBhv.newConditionBean();
    // orderBy文の設定
    cb.query().addOrderBy_ReportId_Asc();
    // 実行
    return pReportBhv.selectList(cb);
  }

  /**
   * 帳票IDに合致する帳票マスタを取得する。
   * @param reportId 帳票ID
   * @param withDeletedCheck チェック種別
   * @return 帳票マスタ Entity
   */
  public PReport findByReportId(long reportId, WithDeletedCheck withDeletedCheck) {
    // 帳票マスタ取得のCB設定
    PReportCB cb = pReportBhv.newConditionBean();
    cb.checkInvalidQuery();
    cb.query().setReportId_Equal(reportId);
    // 条件に合致する帳票マスタを取得
    if (WithDeletedCheck.YES == withDeletedCheck) {
      return pReportBhv.selectEntityWithDeletedCheck(cb);
    } else {
      return pReportBhv.selectEntity(cb);
    }
  }

  /**
   * 帳票コードに合致する帳票マスタを取得する。
   * @param reportCd 帳票コード
   * @param withDeletedCheck チェック種別
   * @return 帳票マスタ Entity
   */
  public PReport findByReportCd(String reportCd, WithDeletedCheck withDeletedCheck) {
    // 帳票マスタ取得のCB設定
    PReportCB cb = pReportBhv.newConditionBean();
    cb.checkInvalidQuery();
    cb.query().setReportCd_Equal(reportCd);
    // 条件に合致する帳票マスタを取得
    if (WithDeletedCheck.YES == withDeletedCheck) {
      return pReportBhv.selectEntityWithDeletedCheck(cb);
    } else {
      return pReportBhv.selectEntity(cb);
    }
  }

}
