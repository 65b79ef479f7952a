/*
 * Looks up message master rows by primary key, or by the current culture plus message code, and
 * builds display text from a message code. Each get*Entity method wraps its *WithDeletedCheck
 * lookup. It catches the EntityAlreadyDeletedException that DBFlute raises for a missing row and
 * records messageNotFoundError in the error manager instead of letting the exception propagate.
 * getMessageNm narrows through its overloads to one query for the current culture. It falls back
 * to the code itself when no row exists, and otherwise hands the text to replaceMessage, which
 * substitutes numbered bracket placeholders.
 */
package com.torrelor.base.logic.common;

import com.torrelor.base.dbflute.cbean.BMessageCB;
import com.torrelor.base.dbflute.exbhv.BMessageBhv;
import com.torrelor.base.dbflute.exentity.BMessage;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.util.CU;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.dbflute.exception.EntityAlreadyDeletedException;

/**
 * メッセージマスタのLogicクラスです
 *
 */
public class MessageLogic extends AbstractLogic {

    /** メッセージのBehavior */
    @Inject
    private BMessageBhv bMessageBhv;

    /**
     * 主キーによる削除済みチェックを行った後にエンティティを取得します
     * @param entity メッセージのEntityクラス
     * @return メッセージのEntityクラス
     */
    public BMessage getPkEntityWithDeletedCheck(final BMessage entity) {
        // A null ID returns null before any query, so getPkEntity records no error in that case;
        // only a missing row raises the exception it catches.
        if (entity.getMessageId() == null) {
            return null;
        }
        return bMessageBhv.selectByPKValueWithDeletedCheck(entity.getMessageId());
    }

    /**
     * 削除済みデータを含めて主キーによりデータが見つかったかチェックします。これによりデータがとれた場合は見つからなかったことをエラーにします。
     * 指定したエラーコードは#messageNotFoundErrorです。
     * @param entity メッセージのEntityクラス
     * @return メッセージのEntityクラス
     */
    public BMessage getPkEntity(final BMessage entity) {
        return getPkEntity(entity, null);
    }

    /**
     * 削除済みデータを含めて主キーによりデータが見つかったかチェックします。これによりデータがとれた場合は見つからなかったことをエラーにします。
     * @param entity メッセージのEntityクラス
     * @param errSts エラー時に編集先となるエラーステータス
     * @return メッセージのEntityクラス
     */
    public BMessage getPkEntity(final BMessage entity, final ErrorManager.ErrorStatus errSts) {
        BMessage resultEntity = null;
        try {
            resultEntity = getPkEntityWithDeletedCheck(entity);
        } catch (EntityAlreadyDeletedException ex) {
            // The exception is swallowed: resultEntity stays null and the error is recorded under
            // errSts, which the one-argument overload passes as null.
            getErrorManager().add(errSts, "messageNotFoundError");
        }
        return resultEntity;
    }

    /**
     * 削除済みデータを含めてユニークキーによりデータが見つかったかチェックします。
     * @param entity メッセージのEntityクラス
     * @return メッセージ情報のEntityクラス
     */
    public BMessage getUkEntityWithDeletedCheck(final BMessage entity) {
        BMessage returnMessage = null;
        Long cultureId = getCultureId();
        // With no culture ID or no message code the lookup is skipped and null is returned without
        // an exception, so getUkEntity adds no error for these inputs.
        if (cultureId == null) {
            return returnMessage;
        }

        // メッセージコード
        String messageCd = entity.getMessageCd();
        if (messageCd == null) {
            return returnMessage;
        }

        BMessageCB cb = bMessageBhv.newMyConditionBean();
        cb.query().setCultureId_Equal(cultureId);
        cb.query().setMessageCd_Equal(messageCd);
        // Culture ID and message code together form the unique key, so at most one row is
        // expected; no match throws EntityAlreadyDeletedException, which getUkEntity catches.
        return bMessageBhv.selectEntityWithDeletedCheck(cb);
    }

    /**
     * 削除済みデータを含めてユニークキーによりデータが見つかったかチェックします。これによりデータがとれた場合は見つからなかったことをエラーにします。
     * 指定したエラーコードは#messageNotFoundErrorです。
     * @param entity メッセージのEntityクラス
     * @return メッセージのEntityクラス
     */
    public BMessage getUkEntity(final BMessage entity) {
        return getUkEntity(entity, null);
    }

    /**
     * 削除済みデータを含めてユニークキーによりデータが見つかったかチェックします。これによりデータがとれた場合は見つからなかったことをエラーにします。
     * @param entity メッセージのEntityクラス
     * @param errSts エラー時に編集先となるエラーステータス
     * @return メッセージのEntityクラス
     */
    public BMessage getUkEntity(final BMessage entity, final ErrorManager.ErrorStatus errSts) {
        BMessage resultEntity = null;
        try {
            resultEntity = getUkEntityWithDeletedCheck(entity);
        } catch (EntityAlreadyDeletedException ex) {
            getErrorManager().add(errSts, "messageNotFoundError");
        }
        return resultEntity;
    }

    /**
     * 画面で入力されたメッセージコードが他ユーザーにより登録されている可能性をチェックします。
     * @param bMessage 入力値のEntityクラス
     * @return メッセージコード重複ありの場合true、なしの場合はfalse
     */
    public boolean checkMessageCd(final BMessage bMessage) {
        BMessageCB cb = bMessageBhv.newMyConditionBean();
        // Makes a null or empty condition value fail instead of being silently dropped, so a
        // missing code cannot widen the query to unrelated rows.
        cb.checkInvalidQuery();
        // メッセージCDとカルチャCDのセット
        cb.query().setMessageCd_Equal(bMessage.getMessageCd());
        // The culture is matched by its code through the related culture table, since the input
        // entity carries a culture code rather than relying on getCultureId().
        cb.query().queryBCulture().setCultureCd_Equal(bMessage.getCultureCd());
        List<BMessage> bMessageInfo = bMessageBhv.selectList(cb);
        // No delete-flag condition is set, so any matching row counts as a duplicate; an empty
        // list means the code is free for that culture.
        if (bMessageInfo.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * メッセージを取得します(パラメータなし)。
     * @param messageCd メッセージコード
     * @return メッセージ
     */
    public String getMessageNm(final String messageCd) {
        // Passes an empty array explicitly, giving an empty list, so replaceMessage leaves the
        // text unchanged.
        return getMessageNm(messageCd, new String[0]);
    }

    /**
     * メッセージを取得します。
     * @param messageCd メッセージコード
     * @param replaceStrs パラメータ
     * @return メッセージ
     */
    public String getMessageNm(final String messageCd, final String... replaceStrs) {
        // Wraps the varargs array as a fixed-size list view for the list overload.
        return getMessageNm(messageCd, Arrays.asList(replaceStrs));
    }

    /**
     * メッセージを取得します。
     * @param messageCd メッセージコード
     * @param replaceStrs パラメータ
     * @return メッセージ
     */
    public String getMessageNm(final String messageCd, final List<String> replaceStrs) {
        BMessageCB cb = bMessageBhv.newMyConditionBean();
        cb.checkInvalidQuery();
        cb.query().setMessageCd_Equal(messageCd);
        cb.query().setCultureId_Equal(getCultureId());
        BMessage bMessage = bMessageBhv.selectEntity(cb);
        // When no message exists for the code in the current culture, the code itself is returned
        // so callers still get a non-null string.
        if (bMessage == null) {
            return messageCd;
        }

        return replaceMessage(bMessage.getMessageNm(), replaceStrs);
    }

    /**
     * メッセージ置換処理です。
     * @param messageNm 置換前のメッセージ
     * @param replaceStrs [番号]を置き換える文字列のリスト
     * @return 置換後のメッセージ
     */
    public String replaceMessage(final String messageNm, final List<String> replaceStrs) {
        if (replaceStrs == null) {
            return messageNm;
        }

        String message = messageNm;
        // Placeholders are numbered by list position, and every occurrence of each is replaced.
        // For example, "[0] must be at most [1]" with ["Name", "20"] becomes "Name must be at most
        // 20". A placeholder with no matching element, such as "[2]" here, stays in the text.
        for (int i = 0; i < replaceStrs.size(); i++) {
            String srcStr = new StringBuilder("[").append(i).append("]").toString();
            // Replacements run in index order on the already-changed text, so a value inserted for
            // [0] that itself contains "[1]" is replaced again on the next pass.
            message = message.replace(srcStr, CU.nullToStr(replaceStrs.get(i)));
        }

        return message;
    }

}
