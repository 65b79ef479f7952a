/*
 * Searches message master rows for a screen. It builds one DBFlute condition from the filled
 * fields of the given message and runs a paged select through the inherited selectPage. On an
 * empty result it records a not-found error in the shared error manager and returns null instead
 * of a list.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BMessageCB;
import com.torrelor.base.dbflute.exbhv.BMessageBhv;
import com.torrelor.base.dbflute.exentity.BMessage;
import com.torrelor.base.dto.PagingDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.List;

import javax.inject.Inject;

import org.dbflute.cbean.coption.LikeSearchOption;
import org.dbflute.cbean.scoping.OrQuery;

/**
 * メッセージマスターロジック
 *
 */
public class MessageMasterSelectLogic extends AbstractLogic {
    
    @Inject
    private BMessageBhv bMessageBhv;

    /**
     * メッセージマスター情報選択
     * @param bMessage
     * @param paging
     * @param errSts
     * @return
     */
    public List<BMessage> select(final BMessage bMessage, final PagingDto.PagingData paging,final ErrorManager.ErrorStatus errSts) {
        List<BMessage> result = null;

        BMessageCB cb = bMessageBhv.newMyConditionBean();

        // DBFlute skips a condition whose value is null or empty by default, so each unset field
        // drops out of the filter; the code is matched as a substring.
        cb.query().setMessageCd_LikeSearch(bMessage.getMessageCd(), new LikeSearchOption().likeContain());

        cb.query().setMessageType_Equal(bMessage.getMessageType());

        cb.query().setSystemType_Equal(bMessage.getSystemType());
        
        cb.query().setCultureId_Equal(bMessage.getCultureId());

        // Name and abbreviation are both tested against the same messageNm input, so a row matches
        // when either one contains it.
        cb.orScopeQuery(new OrQuery<BMessageCB>() {
            public void query(BMessageCB cb) {
                cb.query().setMessageNm_LikeSearch(bMessage.getMessageNm(), new LikeSearchOption().likeContain());

                cb.query().setMessageAbbr_LikeSearch(bMessage.getMessageNm(), new LikeSearchOption().likeContain());
            }
        });

        cb.query().addOrderBy_MessageCd_Asc();

        // 検索開始
        result = selectPage(bMessageBhv, cb, paging);

        // 検索結果が存在しない場合
        if (result.size() == 0) {
            // The error registered is a new status holding only errSts's status code, not errSts
            // itself; callers must treat the null return as the not-found case.
            getErrorManager().add(new ErrorManager.ErrorStatus(errSts.getStatusCd()), "dataNotFoundError");
            return null;
        }

        return result;
    }

}
