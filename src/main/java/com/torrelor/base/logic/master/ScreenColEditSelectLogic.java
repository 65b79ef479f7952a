/*
 * Loads every column definition of one item, joined with its single validation row and its
 * culture-specific dictionary row, ordered by column order and then column code. The automatic
 * delete-flag condition is off during the query. An empty result returns null with a not-found
 * message.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BColCB;
import com.torrelor.base.dbflute.exbhv.BColBhv;
import com.torrelor.base.dbflute.exentity.BCol;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

//詳細画面
  public class ScreenColEditSelectLogic extends AbstractLogic {

      /** 項目一覧マスタBHV */
      @Inject
      private BColBhv bColBhv;

    /**
     * 項目一覧マスタを検索します。
     * @param bCol 項目一覧マスタ
     * @param errSts エラーステータス
     * @return 項目一覧マスタ
     */

      public List<BCol> select(BCol bCol, ErrorManager.ErrorStatus errSts) {

        //戻り値
        List<BCol> result = new ArrayList<BCol>();

        //論理削除フラグによる検索を行わない
        this.setBehaviorAutoDelFlg(false);

        //項目一覧マスタ取得のCB設定
        BColCB cb = bColBhv.newMyConditionBean();
        //「項目検証マスタ」を結合する
        cb.setupSelect_BColValidAsOne();
        //「辞書テーブル参照」
        cb.setupSelect_VDict(getCultureId());

        //「項目一覧マスタ」「項目ID」で絞り込む
        cb.query().setItemId_Equal(bCol.getItemId());
        cb.query().addOrderBy_ColOrder_Asc();
        // Column code breaks ties between columns with the same order value.
        cb.query().addOrderBy_ColCd_Asc();

        //検索を行う
        result = bColBhv.selectList(cb);

        //論理削除フラグによる検索を行う
        this.setBehaviorAutoDelFlg(true);

        //取得データが0件の場合
      if(result.size() == 0){
        // メッセージ出力を行う。
      getErrorManager().add(new ErrorManager.ErrorStatus(errSts.getStatusCd()), "dataNotFoundError");
      // The message is added under a new ErrorStatus built from the caller's status code, and the
      // empty list is replaced by null.
      return null;
        }

        return result;
      }
  }
