/*
 * Validates and registers a new role group. check rejects a code that is already taken. insert
 * resolves the dictionary id from the header's dictionary name, inserts the header and then one
 * detail row per role whose first detail has an apply order. The detail rows take the group id
 * from the header entity after its insert, so the header must be inserted first.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BRoleGrpCB;
import com.torrelor.base.dbflute.exbhv.BRoleGrpBhv;
import com.torrelor.base.dbflute.exbhv.BRoleGrpDtlBhv;
import com.torrelor.base.dbflute.exentity.BRole;
import com.torrelor.base.dbflute.exentity.BRoleGrp;
import com.torrelor.base.dbflute.exentity.BRoleGrpDtl;
import com.torrelor.base.dbflute.exentity.VDict;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.logic.common.VDictLogic;

import java.util.List;

import javax.inject.Inject;

/**
 * ロール別マスタ保守のIFです。
 * このクラスの日本語名称：ロール別マスタ保守
 */
public class RoleGrpEditInsertLogic extends AbstractLogic {

    /** ロール別マスタBHV */
    @Inject
    private BRoleGrpBhv bRoleGrpBhv;

    @Inject
    private BRoleGrpDtlBhv bRoleGrpDtlBhv;

    @Inject
    private VDictLogic dictLogic;

    /**
   * ロール別マスタの入力チェック
   * 新規の場合、同じロール別コードが登録済みでないかを確認する。
   * @param header ロール別マスタ
   * @param errSts エラーステータス
   */
    public void check(BRoleGrp header, ErrorManager.ErrorStatus errSts) {
        // Only a header without an id counts as new; an existing group skips the duplicate-code
        // check.
        if(header.getRoleGrpId() == null){
          int count = 0;
          BRoleGrpCB cb = bRoleGrpBhv.newMyConditionBean();
          cb.checkInvalidQuery();
          cb.query().setRoleGrpCd_Equal(header.getRoleGrpCd());
          count = bRoleGrpBhv.selectCount(cb);

              if(count > 0)
              {
                  // ログ出力を行う。
                  getErrorManager().add(errSts, "alreadyRegisteredCannotRegisterError");
                  return;
              }
          }
    }

    /**
     * ロール別マスタの登録を行う。
     * @param header ロール別マスタ
     * @param bodylist ロール一覧
     * @param errSts エラーステータス
     */
    public void insert(BRoleGrp header, List<BRole> bodylist, ErrorManager.ErrorStatus errSts) {

    VDict vdictCondition = new VDict();
    vdictCondition.setDictNm(header.getVDict().getDictNm());
    // Only the dictionary name of the header's joined VDict is used as the lookup key.
    VDict vdict = dictLogic.getUkEntity(vdictCondition, errSts);
    header.setDictId(vdict.getDictId());

        //  ROLE_GRPを登録する
        bRoleGrpBhv.insert(header);

        for(BRole bRole : bodylist){

          // Roles with no detail, or whose first detail has a null apply order, get no row; only
          // the first element of each list is ever written.
          if(bRole.getBRoleGrpDtlList().size() > 0){
            if((bRole.getBRoleGrpDtlList().get(0).getApplyOrder() != null)){
              bRole.getBRoleGrpDtlList().get(0).setRoleGrpId(header.getRoleGrpId());
              bRole.getBRoleGrpDtlList().get(0).setRoleId(bRole.getRoleId());
              bRoleGrpDtlBhv.insert(bRole.getBRoleGrpDtlList().get(0));
            }
          }
        }
    }

}
