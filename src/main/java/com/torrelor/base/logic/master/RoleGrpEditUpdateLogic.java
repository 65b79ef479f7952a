/*
 * Saves an edited role group. It resolves the dictionary id from the header's dictionary name and
 * updates the header, then reconciles each role's detail row for the group against the database.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BRoleGrpDtlCB;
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
public class RoleGrpEditUpdateLogic extends AbstractLogic {

    /** ロール別マスタBHV */
    @Inject
    private BRoleGrpBhv bRoleGrpBhv;

    @Inject
    private BRoleGrpDtlBhv bRoleGrpDtlBhv;

    @Inject
    private VDictLogic vDictLogic;

    /**
     * ロール別マスタ保守、更新を行う。
     * @param header ロール別マスタ
     * @param bodylist ロール一覧
     * @param errSts エラーステータス
     */
  public void update(BRoleGrp header, List<BRole> bodylist, ErrorManager.ErrorStatus errSts) {

    List<BRoleGrpDtl> result = null;
    VDict vdictC = new VDict();
    vdictC.setDictNm(header.getVDict().getDictNm());
    VDict vdict = vDictLogic.getUkEntity(vdictC, errSts);

    // Any message already in the error manager, not only one from this lookup, stops the method
    // before anything is written.
    if(this.getErrorManager().size()>0) {
      return ;
    }
    header.setDictId(vdict.getDictId());

    bRoleGrpBhv.update(header);


    for(BRole bRole : bodylist){

      BRoleGrpDtlCB cb = bRoleGrpDtlBhv.newMyConditionBean();
      cb.query().setRoleGrpId_Equal(header.getRoleGrpId());
      cb.query().setRoleId_Equal(bRole.getRoleId());

      // Queried per role by group id and role id; the result only decides which branch runs.
      result = bRoleGrpDtlBhv.selectList(cb);

      // 登録済みなら適用順の有無で削除または更新、未登録なら登録する
      if(result.size() != 0){
        // An existing row is deleted when the edited apply order is cleared and updated otherwise,
        // using the role's first detail, so that list must hold at least one element here.
        if(bRole.getBRoleGrpDtlList().get(0).getApplyOrder() == null){
          bRoleGrpDtlBhv.delete(bRole.getBRoleGrpDtlList().get(0));
        }else{
          bRoleGrpDtlBhv.update(bRole.getBRoleGrpDtlList().get(0));
        }
      }else{

        // With no existing row, the insert logic's rule applies: a first detail with an apply
        // order is linked to the group and role and inserted.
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
}
