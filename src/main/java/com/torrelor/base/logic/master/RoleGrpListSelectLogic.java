/*
 * Searches role groups page by page, joined with their culture-specific dictionary row and the
 * class detail for their role control class. Filters are a code substring and an exact role
 * control class. In the branch guarded by CU, it also requires one of the dictionary ids whose
 * name contains the header's dictionary name. The method returns null rather than an empty list
 * whenever nothing matches.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BRoleGrpCB;
import com.torrelor.base.dbflute.cbean.VDictCB;
import com.torrelor.base.dbflute.exbhv.BRoleGrpBhv;
import com.torrelor.base.dbflute.exbhv.VDictBhv;
import com.torrelor.base.dbflute.exentity.BRoleGrp;
import com.torrelor.base.dbflute.exentity.VDict;
import com.torrelor.base.dto.PagingDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.util.CU;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.dbflute.bhv.AbstractBehaviorReadable;
import org.dbflute.cbean.coption.LikeSearchOption;

/**
*ロール別マスタ一覧のIFです。
*/
  public class RoleGrpListSelectLogic extends AbstractLogic {

      /** ロール別マスタBHV */
      @Inject
      private BRoleGrpBhv bRoleGrpBhv;

    @Inject
    private VDictBhv vDictBhv;


      /**
     * ロール別マスタ一覧データを取得する。
     * @param head 検索条件
     * @param paging ページング条件
     * @param errSts エラーステータス
     * @return 検索結果
     */
      public List<BRoleGrp> selectByConditions(BRoleGrp head, PagingDto.PagingData paging,
              ErrorManager.ErrorStatus errSts) {

        List<BRoleGrp> result = null;

        // 論理削除フラグによる検索を行わない
        this.setBehaviorAutoDelFlg(false);

        // ロール別マスタ取得のCB設定
          BRoleGrpCB cb = bRoleGrpBhv.newMyConditionBean();
          // 検索結果紐付け カルチャ毎に異なる情報を取得する (VDICT)
          cb.setupSelect_VDict(this.getCultureId());
        // ロール制御区分の区分明細を取得する
        cb.setupSelect_BClassDtlByRoleControlClass().withVDict(this.getCultureId());
        // ロール別コード
        cb.query().setRoleGrpCd_LikeSearch(head.getRoleGrpCd(), new LikeSearchOption().likeContain());
        // 名称検索用の辞書テーブル
        VDictCB dcb = vDictBhv.newMyConditionBean();
        // ロール名
        if (!CU.isNullOrEmpty(head.getDictName())) {
            // The dictionary lookup has no culture condition, so every dictionary row whose name
            // contains the text counts.
            dcb.query().setDictNm_LikeSearch(head.getDictName(), new LikeSearchOption().likeContain());
      List<VDict> dictList = null;
      ArrayList<Long> dictIdList = new ArrayList<Long>();
            dictList = vDictBhv.selectList(dcb);
            // 取得件数をチェックする
            if(dictList.size() == 0){
                // No matching name means no group can match, so the method stops here with null
                // and a not-found message, skipping the page query.
                getErrorManager().add(errSts, "dataNotFoundError");
                return result;
            }
            for(int i = 0 ; i < dictList.size() ; i++){
        dictIdList.add(dictList.get(i).getDictId());
      }
              // For example, names matching dictionary ids 5 and 9 make the group query require
              // DICT_ID IN (5, 9).
              cb.query().setDictId_InScope(dictIdList);
        }
        //順番にソートする
        cb.query().addOrderBy_RoleGrpCd_Asc();
          // A null role control class drops this condition, as DBFlute ignores null values unless
          // checkInvalidQuery is set.
          cb.query().setRoleControlClass_Equal(head.getRoleControlClass());

          // 検索を行う
        result = selectPage((AbstractBehaviorReadable) bRoleGrpBhv, cb, paging);
          // 論理削除フラグによる検索を行う
        this.setBehaviorAutoDelFlg(true);

          if(result.size() == 0){
              // ログ出力を行う。
              getErrorManager().add(errSts, "dataNotFoundError");
          return null ;
          }

        return result;
      }

  }
