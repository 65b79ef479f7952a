package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.exbhv.BColBhv;
import com.torrelor.base.dbflute.exbhv.BColValidBhv;
import com.torrelor.base.dbflute.exentity.BCol;
import com.torrelor.base.dbflute.exentity.BColValid;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.List;

import javax.inject.Inject;

/**
 * 項目一覧マスタ保守のIFです。
 * このクラスの日本語名称：項目一覧マスタ保守
 */
public class ScreenColEditInsertLogic extends AbstractLogic {

      /** 項目一覧マスタBHV */
    @Inject
      private BColBhv bColBhv;
      /**
       * Every method here passes straight to its behavior. No duplicate check or error recording
       * happens, so database exceptions reach the caller.
       */
      @Inject
      private BColValidBhv bColValidBhv;

     /**
   * 項目一覧マスタの登録を行う。
   * @param bCol 項目一覧マスタ
   * @param errSts エラーステータス
   */
      public void insertByCol(BCol bCol, ErrorManager.ErrorStatus errSts) {
            //  項目一覧マスタを登録する
      bColBhv.insert(bCol);
      }

      /**
   * 項目一覧マスタの一括登録を行う。
   * @param bColList 項目一覧マスタ
   * @param errSts エラーステータス
   */
      public void batchInsertByCol(List<BCol> bColList, ErrorManager.ErrorStatus errSts) {
            //  項目一覧マスタを一括登録する
         bColBhv.batchInsert(bColList);
      }

     /**
  * 項目検証マスタの登録を行う。
  * @param bColValid 項目検証マスタ
  * @param errSts エラーステータス
  */
      public void insertByColInspect(BColValid bColValid, ErrorManager.ErrorStatus errSts) {
            //  項目検証マスタを登録する
            bColValidBhv.insert(bColValid);
      }

      /**
  * 項目検証マスタの一括登録を行う。
  * @param bColValidList 項目検証マスタ
  * @param errSts エラーステータス
  */
      public void batchInsertByColInspect(List<BColValid> bColValidList, ErrorManager.ErrorStatus errSts) {
            //  項目検証マスタを一括登録する
            bColValidBhv.batchInsert(bColValidList);
      }

  }
