/*
 * Loads the data for the role group edit screen: the group header joined with its culture-specific
 * dictionary row, and the full role list ordered by role code. For an existing group each role
 * carries its detail rows for that group only, which the insert and update logic read as the first
 * element of getBRoleGrpDtlList. For a new group the roles come without details. Each query runs
 * with the automatic delete-flag condition off and turns it back on afterwards.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BRoleCB;
import com.torrelor.base.dbflute.cbean.BRoleGrpCB;
import com.torrelor.base.dbflute.cbean.BRoleGrpDtlCB;
import com.torrelor.base.dbflute.exbhv.BRoleBhv;
import com.torrelor.base.dbflute.exbhv.BRoleGrpBhv;
import com.torrelor.base.dbflute.exentity.BRole;
import com.torrelor.base.dbflute.exentity.BRoleGrp;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.List;

import javax.inject.Inject;

import org.dbflute.bhv.referrer.ConditionBeanSetupper;

/**
 * ロール別マスタ保守のIFです。
 * このクラスの日本語名称：ロール別マスタ保守
 */
public class RoleGrpEditSelectLogic extends AbstractLogic {

    /**ロールBHV */
    @Inject
    private BRoleBhv bRoleBhv;

    /** ロール別マスタBHV */
    @Inject
    private BRoleGrpBhv bRoleGrpBhv;


    /**
     * ロール別マスタを選択する
     *
     * @param header ロール別マスタ
     * @param errStatus エラーステータス
     * @return ロール別マスタ情報
     */
    public BRoleGrp selectRoleGrpEdit(BRoleGrp header,ErrorManager.ErrorStatus errStatus) {

       BRoleGrp result = null;

       // 論理削除フラグによる検索を行わない
       this.setBehaviorAutoDelFlg(false);

       // ロール別マスタ取得のCB設定
       BRoleGrpCB cb = bRoleGrpBhv.newMyConditionBean();
       // 辞書テーブルを結合する
       cb.setupSelect_VDict(this.getCultureId());
       // dto の価をCBへ設定
       cb.query().setRoleGrpId_Equal(header.getRoleGrpId());

       // ロール別マスタ検索
       result = bRoleGrpBhv.selectEntity(cb);

       //  論理削除フラグによる検索を行う
       this.setBehaviorAutoDelFlg(true);

       // A group id with no row gives null from selectEntity; the caller gets null plus a
       // not-found message, and both branches return the same value.
       if(result == null){
           // ログ出力を行う。
           getErrorManager().add(errStatus, "dataNotFoundError");
           return result ;
       }

        return result;
    }

    /**
     * ロール一覧とロール別マスタ明細を選択する
     *
     * @param header ロール別マスタ
     * @param errStatus エラーステータス
     * @return ロール一覧
     */
    public List<BRole> selectRoleGrpDtlEdit(BRoleGrp header,ErrorManager.ErrorStatus errStatus) {

       List<BRole> result = null;

       // 論理削除フラグによる検索を行わない
       this.setBehaviorAutoDelFlg(false);

       //ロールマスタ取得のCB設定
       BRoleCB cb = bRoleBhv.newMyConditionBean();
       // 辞書テーブルを結合する
       cb.setupSelect_VDict(this.getCultureId());
       //順番にソートする
       cb.query().addOrderBy_RoleCd_Asc();
       // ロールマスタ検索
       result = bRoleBhv.selectList(cb);

       // 対象ロール別の明細を読み込む
       bRoleBhv.loadBRoleGrpDtlList(result, new ConditionBeanSetupper<BRoleGrpDtlCB>() {
         @Override
         public void setup(BRoleGrpDtlCB bcd) {
           // Restricts the loaded details to this group, so a role outside the group ends up with
           // an empty detail list; for example roles R1 and R2 with only R2 in group 7 give R1 an
           // empty list and R2 its group-7 row.
           bcd.query().setRoleGrpId_Equal(header.getRoleGrpId());
           }
       });

       //  論理削除フラグによる検索を行う
       this.setBehaviorAutoDelFlg(true);

       //  検索結果を返す
        return result;
    }

  /**
  * 新規の場合
  * @param errSts エラーステータス
  * @return ロール一覧
  */
  public List<BRole> selectRoleGrpDtlNew(ErrorManager.ErrorStatus errSts) {

     List<BRole> result = null;

     // 論理削除フラグによる検索を行わない
     this.setBehaviorAutoDelFlg(false);

     //ロールマスタ取得のCB設定
     BRoleCB cb = bRoleBhv.newMyConditionBean();
     // 辞書テーブルを結合する
     cb.setupSelect_VDict(this.getCultureId());
     //順番にソートする
     cb.query().addOrderBy_RoleCd_Asc();

     // ロールマスタ検索
     result = bRoleBhv.selectList(cb);

     //  論理削除フラグによる検索を行う
     this.setBehaviorAutoDelFlg(true);

     //  検索結果を返す
      return result;
  }

}
