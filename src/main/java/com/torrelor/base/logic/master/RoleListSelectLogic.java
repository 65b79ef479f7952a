/*
 * Searches roles page by page by code substring, by a substring of the culture-specific dictionary
 * name and optionally by an exact dictionary id, ordered by role code. An empty page is still
 * returned, with a not-found message added.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BRoleCB;
import com.torrelor.base.dbflute.exbhv.BRoleBhv;
import com.torrelor.base.dbflute.exentity.BRole;
import com.torrelor.base.dto.PagingDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import javax.inject.Inject;

import org.dbflute.bhv.AbstractBehaviorReadable;
import org.dbflute.cbean.coption.LikeSearchOption;
import org.dbflute.cbean.result.PagingResultBean;

/**
*ロールマスタ一覧のIFです。
*/
  public class RoleListSelectLogic extends AbstractLogic {

      /** ロールBHV */
      @Inject
      private BRoleBhv bRoleBhv;

      /**
     * ロールマスタ一覧データを取得する。
     * @param bRole 検索条件
     * @param paging ページング条件
     * @param errSts エラーステータス
     * @return 検索結果
     */
      public PagingResultBean<BRole> select(BRole bRole, PagingDto.PagingData paging, ErrorManager.ErrorStatus errSts) {

      PagingResultBean<BRole> result = null;

      // 論理削除フラグによる検索を行わない
      this.setBehaviorAutoDelFlg(false);

      //ロールマスタ取得のCB設定
        BRoleCB cb  = bRoleBhv.newMyConditionBean();
        // 検索結果紐付け カルチャ毎に異なる情報を取得する (VDICT)
          cb.setupSelect_VDict(this.getCultureId());
        // 検索条件設定
        cb.query().queryVDict(this.getCultureId()).setDictNm_LikeSearch(bRole.getDictName(),new LikeSearchOption().likeContain());
        // Null or empty codes and names drop their condition, so an empty criteria entity lists
        // every role; for example code "AD" matches "ADMIN" and "LOAD".
        cb.query().setRoleCd_LikeSearch(bRole.getRoleCd(), new LikeSearchOption().likeContain());
        // The null check makes the dictionary id filter apply only when the caller set one.
        if(bRole.getDictId() != null){
          cb.query().setDictId_Equal(bRole.getDictId());
        }
        //順番にソートする
        cb.query().addOrderBy_RoleCd_Asc();
        // 検索を行う
          result = selectPage((AbstractBehaviorReadable) bRoleBhv, cb, paging);
        // 論理削除フラグによる検索を行う
      this.setBehaviorAutoDelFlg(true);

          if(result.size() == 0){
              // ログ出力を行う。
              getErrorManager().add(errSts, "dataNotFoundError");
          }

       return result;
      }

  }
