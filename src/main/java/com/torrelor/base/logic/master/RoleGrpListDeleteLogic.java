/*
 * Deletes one role group row, turning SQL failures into an error message while letting other
 * failures reach the caller.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.exbhv.BRoleGrpBhv;
import com.torrelor.base.dbflute.exentity.BRoleGrp;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import javax.inject.Inject;

import org.dbflute.exception.EntityAlreadyUpdatedException;
import org.dbflute.exception.SQLFailureException;

/**
 * ロール別マスタ一覧のIFです。
 * このクラスの日本語名称：ロール別マスタ一覧
 */
  public class RoleGrpListDeleteLogic extends AbstractLogic {


      @Inject
      private BRoleGrpBhv bRoleGrpBhv;

      /**
       * ロール別マスタ一覧データを削除する。
       * @param bRoleGrp 条件に合致した一覧データ
       * @param errSts エラーステータス
       */
      public void delete(final BRoleGrp bRoleGrp, ErrorManager.ErrorStatus errSts) {
           // EntityAlreadyUpdatedException is caught first and rethrown unchanged, keeping it out
           // of the error-message path.
           try {
                 //   ロール別マスタ一覧データを削除する
                 bRoleGrpBhv.delete(bRoleGrp);

           } catch (EntityAlreadyUpdatedException e) {
            // 再スロー
            throw e;
           } catch (SQLFailureException e) {
            // A failure without an underlying SQLException has no message to record, so it is
            // rethrown; otherwise its message is added under deleteExceptionError and the method
            // returns normally.
            if(e.getSQLException() == null){
                  throw e;
            }
            // ログ出力を行う。
            getErrorManager().add(errSts, "deleteExceptionError", e.getSQLException().getMessage());
           }
      }

  }
