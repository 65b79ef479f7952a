/*
 * Builds the paged log detail list and rewrites each row's display text from message master data.
 * select pages the details of one log in detail ID order, then passes every row through
 * editAttributes, which LogDtlBrowseLogic also calls for single rows. For each row, editAttributes
 * fetches the current culture's messages whose codes match the row's section name, process info or
 * any of its five replace strings. It then writes their names back into the same entity through
 * its setters.
 */
package com.torrelor.base.logic.operation;

import com.torrelor.base.dbflute.cbean.BLogDtlCB;
import com.torrelor.base.dbflute.cbean.BMessageCB;
import com.torrelor.base.dbflute.exbhv.BLogDtlBhv;
import com.torrelor.base.dbflute.exbhv.BMessageBhv;
import com.torrelor.base.dbflute.exentity.BLog;
import com.torrelor.base.dbflute.exentity.BLogDtl;
import com.torrelor.base.dbflute.exentity.BMessage;
import com.torrelor.base.dto.PagingDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.logic.common.MessageLogic;
import com.torrelor.base.util.CU;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.dbflute.cbean.result.PagingResultBean;

public class LogDtlListSelectLogic extends AbstractLogic {

    //=========================================================================
    //                                                               Attribute
    //                                                               =========
    @Inject
    private BLogDtlBhv bLogDtlBhv;

    @Inject
    private BMessageBhv bMessageBhv;

    @Inject
    private MessageLogic messageLogic;

    //=========================================================================
    //                                                             Logic Method
    //                                                             ============
    /**
     * ログ明細一覧画面で使用されているメソッドです。
     *
     * @param bLog ログクエリーBean
     * @param paging ページングDTO
     * @param errSts ログが取得できない場合のエラーステータス
     * @return ログ明細Bean
     */
    public PagingResultBean<BLogDtl> select(BLog bLog, PagingDto.PagingData paging, ErrorManager.ErrorStatus errSts) {
        // ログ明細情報
        PagingResultBean<BLogDtl> result = null;

        // ログ明細情報取得
        BLogDtlCB cb = bLogDtlBhv.newMyConditionBean();
        cb.setupSelect_BLog();
        cb.setupSelect_BClassDtlByLogDtlStatus();
        cb.setupSelect_BClassDtlByLogDtlStatus().withVDict(getCultureId());
        cb.query().setLogId_Equal(bLog.getLogId());
        // Ordering on detail ID keeps page boundaries stable between requests.
        cb.query().addOrderBy_LogDtlId_Asc();

        // 共通の条件設定
        result = selectPage(bLogDtlBhv, cb, paging);

        // An empty page registers a not-found error under a new status that carries only errSts's
        // status code, and returns null rather than the empty result, so callers must check for
        // null.
        if (result.size() == 0) {
            // データが見つかりません。
            getErrorManager().add(new ErrorManager.ErrorStatus(errSts.getStatusCd()), "dataNotFoundError");
            return null;
        }

        // プログラムCD、プログラム名を初期値に設定
        result.get(0).getBLog().setPgmCd(bLog.getPgmCd());
        result.get(0).getBLog().setPgmNm(bLog.getPgmNm());

        // Each call runs its own message query, so a page of 20 rows costs 20 message selects plus
        // the page select.
        for (BLogDtl bLogDtl : result) {
            editAttributes(bLogDtl);
        }

        return result;
    }

    public void editAttributes(BLogDtl bLogDtl) {
        String logDtlSectionNm = bLogDtl.getLogDtlSectionNm();
        String processInfo = bLogDtl.getProcessInfo();
        String messageReplaceString1 = bLogDtl.getMessageReplaceString1();
        String messageReplaceString2 = bLogDtl.getMessageReplaceString2();
        String messageReplaceString3 = bLogDtl.getMessageReplaceString3();
        String messageReplaceString4 = bLogDtl.getMessageReplaceString4();
        String messageReplaceString5 = bLogDtl.getMessageReplaceString5();

        BMessageCB bMessageCB = bMessageBhv.newMyConditionBean();
        bMessageCB.query().setCultureId_Equal(getCultureId());
        // Conditions inside the scope are joined with OR, and the scope as a whole is ANDed with
        // the culture filter, so one select returns every message that any of the row's codes
        // refers to.
        bMessageCB.orScopeQuery(orCB -> {
            orCB.query().setMessageId_Equal(-1L);
            orCB.query().setMessageCd_Equal(logDtlSectionNm);
            orCB.query().setMessageCd_Equal(processInfo);
            orCB.query().setMessageCd_Equal(messageReplaceString1);
            orCB.query().setMessageCd_Equal(messageReplaceString2);
            orCB.query().setMessageCd_Equal(messageReplaceString3);
            orCB.query().setMessageCd_Equal(messageReplaceString4);
            orCB.query().setMessageCd_Equal(messageReplaceString5);
        });
        List<BMessage> bMessageList = bMessageBhv.selectList(bMessageCB);
        Map<String, BMessage> bMessageMap = new HashMap<>();
        for (BMessage bMessage : bMessageList) {
           // If two messages share a code, the later one in the list overwrites the earlier one in
           // the map.
           bMessageMap.put(bMessage.getMessageCd(), bMessage);
        }

        // ログ明細区分
        if (!CU.isNullOrEmpty(logDtlSectionNm)) {
            BMessage message = bMessageMap.get(logDtlSectionNm);

            if (message != null) {
                bLogDtl.setLogDtlSectionNm(message.getMessageNm());
            }
        }

        // 処理情報
        if (!CU.isNullOrEmpty(processInfo)) {
            BMessage message = bMessageMap.get(processInfo);

            // Once the process info code resolves, the message name becomes the new process info
            // even if it is empty; only a non-empty name gets placeholder replacement.
            if (message != null) {
                String newProcessInfo = message.getMessageNm();

                if (!CU.isNullOrEmpty(newProcessInfo)) {
                    BMessage message1 = bMessageMap.get(messageReplaceString1);
                    BMessage message2 = bMessageMap.get(messageReplaceString2);
                    BMessage message3 = bMessageMap.get(messageReplaceString3);
                    BMessage message4 = bMessageMap.get(messageReplaceString4);
                    BMessage message5 = bMessageMap.get(messageReplaceString5);

                    List<String> replaceList = new ArrayList<>();
                    // Called once per replace string, in order 1 to 5, so replaceList always holds
                    // exactly five entries in slot order.
                    addReplaceList(messageReplaceString1, message1, replaceList);
                    addReplaceList(messageReplaceString2, message2, replaceList);
                    addReplaceList(messageReplaceString3, message3, replaceList);
                    addReplaceList(messageReplaceString4, message4, replaceList);
                    addReplaceList(messageReplaceString5, message5, replaceList);

                    // Any leftover "[/]" markers are removed from the replaced text.
                    newProcessInfo = messageLogic.replaceMessage(newProcessInfo, replaceList).replace("[/]", "");
                }

                bLogDtl.setProcessInfo(newProcessInfo);
            }
        }
    }

    /**
     * Chooses what one slot contributes: an empty string when the code passes CU.isNullOrEmpty,
     * the name of the message when one was found, and otherwise the raw code itself; for example,
     * code ERR01 with no matching message adds ERR01 unchanged.
     */
    private void addReplaceList(String messageReplaceString, BMessage message, List<String> replaceList) {
        if (CU.isNullOrEmpty(messageReplaceString)) {
            replaceList.add("");
        } else if (message != null) {
            replaceList.add(CU.nullToStr(message.getMessageNm()));
        } else {
            replaceList.add(messageReplaceString);
        }
    }
}
