/*
 * Deletes one role row; SQL failures with an underlying SQLException become an error message, and
 * other failures reach the caller.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.exbhv.BRoleBhv;
import com.torrelor.base.dbflute.exentity.BRole;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import javax.inject.Inject;

import org.dbflute.exception.EntityAlreadyUpdatedException;
import org.dbflute.exception.SQLFailureException;

/**
 * ロールマスタ一覧ロジックです。
 * このクラスの日本語名称：ロールマスタ一覧
 */
public class RoleListDeleteLogic extends AbstractLogic {

  /** ロールマスタBHV */
  @Inject
  private BRoleBhv bRoleBhv;


      /**
       * ロールマスタ一覧データを削除する。
       * @param broleInfo 条件に合致した一覧データ
       * @param errSts エラーステータス
       */
      public void delete(final BRole broleInfo, ErrorManager.ErrorStatus errSts) {
           // EntityAlreadyUpdatedException is caught first and rethrown unchanged, so it never
           // enters the error-message path.
           try {
                 //   ロールマスタ一覧データを削除する
                 bRoleBhv.delete(broleInfo);

           } catch (EntityAlreadyUpdatedException e) {
            // 再スロー
            throw e;
           } catch (SQLFailureException e) {
            // Without an SQLException there is no message to record, so the failure is rethrown;
            // with one, its message is added under deleteExceptionError and the method returns
            // normally.
            if(e.getSQLException() == null){
                  throw e;
            }
            // ログ出力を行う。
            getErrorManager().add(errSts, "deleteExceptionError", e.getSQLException().getMessage());
           }
      }
  }
