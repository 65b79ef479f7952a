/*
 * Reads language, screen, item, message, system and class-detail master rows through the DBFlute
 * behaviors, and builds localized messages from them. A language code is matched by prefix or
 * exactly, depending on how many hyphens it has, and falls back to ja-JP when nothing matches
 * unless the caller asks for null. To build a message, the code fetches the text for a language
 * id, turns [n] markers into MessageFormat {n} placeholders, and fills them with item dictionary
 * names or literal values. getClassDtlList first resolves the language, then queries class details
 * joined to the dictionary.
 */
package com.torrelor.base.logic.login;

import com.torrelor.base.AbstractBase;
import com.torrelor.base.dbflute.cbean.BClassDtlCB;
import com.torrelor.base.dbflute.cbean.BCultureCB;
import com.torrelor.base.dbflute.cbean.BItemCB;
import com.torrelor.base.dbflute.cbean.BMessageCB;
import com.torrelor.base.dbflute.cbean.BScreenCB;
import com.torrelor.base.dbflute.cbean.BSystemCB;
import com.torrelor.base.dbflute.exbhv.BClassDtlBhv;
import com.torrelor.base.dbflute.exbhv.BCultureBhv;
import com.torrelor.base.dbflute.exbhv.BItemBhv;
import com.torrelor.base.dbflute.exbhv.BMessageBhv;
import com.torrelor.base.dbflute.exbhv.BScreenBhv;
import com.torrelor.base.dbflute.exbhv.BSystemBhv;
import com.torrelor.base.dbflute.exentity.BClassDtl;
import com.torrelor.base.dbflute.exentity.BCulture;
import com.torrelor.base.dbflute.exentity.BItem;
import com.torrelor.base.dbflute.exentity.BMessage;
import com.torrelor.base.dbflute.exentity.BScreen;
import com.torrelor.base.dbflute.exentity.BSystem;
import com.torrelor.base.dto.login.ReplaceValueDto;
import com.torrelor.base.logic.common.CultureLogic;
import com.torrelor.base.util.CU;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.dbflute.cbean.coption.LikeSearchOption;

/**
 * マスタを直接参照するロジック
 */
public class DirectMasterAccessLogic extends AbstractBase {

    /** 言語マスター */
    @Inject
    private BCultureBhv bCultureBhv;

    /** 画面マスター */
    @Inject
    private BScreenBhv bScreenBhv;

    /** 項目マスター */
    @Inject
    private BItemBhv bItemBhv;

    /** 言語ロジック */
    @Inject
    private CultureLogic cultureLogic;

    /** メッセージマスター */
    @Inject
    private BMessageBhv bMessageBhv;

    /** システムマスター */
    @Inject
    private BSystemBhv bSystemBhv;

    /** クラスマスター詳細 */
    @Inject
    private BClassDtlBhv bClassDtlBhv;

    /**
     * 言語構成済み言語コードで言語の取得
     *
     * @param pendisngCultureCd 構成済み言語コード
     * @return 言語
     */
    public BCulture getCultureByPendingCultureCd(String pendisngCultureCd) {

        // Passes true, so a code with no match resolves to the ja-JP row instead of null.
        return getCultureByPendingCultureCd(pendisngCultureCd, true);
    }

    /**
     * 言語構成済み言語コードで言語の取得
     *
     * @param pendisngCultureCd 構成済み言語コード
     * @param nullPointerFlg falseの場合言語が取得できない場合、nullを返す
     * @return 言語
     */
    public BCulture getCultureByPendingCultureCd(String pendisngCultureCd, boolean nullPointerFlg) {

        // 条件Beanを生成する
        BCultureCB cb = bCultureBhv.newMyConditionBean();

        // 言語コードを条件にする
        int count = countHyphen(pendisngCultureCd);
        // The hyphen count picks the match mode. "ja" has none, so it is a prefix search that also
        // matches "ja-JP"; with ascending order and fetchFirst(1), the lowest matching code wins.
        // "en-US" has one hyphen, so it must match exactly.
        if (count == 0) {

            cb.query().setCultureCd_LikeSearch(pendisngCultureCd, new LikeSearchOption().likePrefix());
        } else if (count == 1) {

            cb.query().setCultureCd_Equal(pendisngCultureCd);
        } else {

            // With two or more hyphens the code is cut before the second hyphen and matched
            // exactly, so "zh-Hant-TW" becomes "zh-Hant".
            cb.query().setCultureCd_Equal(formatManyHyphenCultureCd(pendisngCultureCd));
        }

        // 言語コード順でソートする
        cb.query().addOrderBy_CultureCd_Asc();

        // 1件だけ取得する
        cb.fetchFirst(1);

        // 指定条件に基づいた言語を取得する
        BCulture bCulture = bCultureBhv.selectEntity(cb);
        if (bCulture != null) {
            // 言語コードで言語を取得できた場合
            return bCulture;
        } else {

            // With the flag true, a miss does a second lookup of ja-JP by unique key through
            // CultureLogic, and the caller receives whatever that lookup returns.
            if (nullPointerFlg) {

                // 言語コードで言語を取得できなかった場合、ja-JPの言語を取得する
                BCulture target = new BCulture();
                target.setCultureCd("ja-JP");

                return cultureLogic.getUkEntityWithDeletedCheck(target);

            } else {

                // 言語が無い場合、nullを返す
                return null;
            }
        }
    }

    /**
     * 言語コードで言語の取得
     *
     * @param cultureCd 言語コード
     * @return 言語
     */
    public BCulture getCultureByCultureCd(String cultureCd) {

        // 条件Beanを生成する
        BCultureCB cb = bCultureBhv.newMyConditionBean();

        // 言語コードを条件にする
        cb.query().setCultureCd_Equal(cultureCd);

        // Needs an exact code and has no fallback; DBFlute's selectEntityWithDeletedCheck throws
        // when no row matches rather than returning null.
        return bCultureBhv.selectEntityWithDeletedCheck(cb);
    }

    /**
     * 画面取得
     * 
     * @param cultureId 言語Id
     * @param screenCd 画面コード
     * @return 画面
     */
    public BScreen getScreen(long cultureId, String screenCd) {

        // 条件Beanを生成する
        BScreenCB cb = bScreenBhv.newMyConditionBean();

        // 選択ディクショナリー設定
        cb.setupSelect_VDict(cultureId);

        // 画面コードを条件にする
        cb.query().setScreenCd_Equal(screenCd);

        // 指定条件に基づいた画面を取得する
        return bScreenBhv.selectEntityWithDeletedCheck(cb);
    }

    /**
     * 項目取得
     *
     * @param cultureId 言語Id
     * @param screenId 画面id
     * @param itemCd 項目コード
     * @return 項目
     */
    public BItem getItem(long cultureId, long screenId, String itemCd) {

        // Item条件Beanを生成する
        BItemCB cb = bItemBhv.newMyConditionBean();

        // 選択ディクショナリー設定
        cb.setupSelect_VDict(cultureId);

        // 画面idと項目コードを条件にする
        cb.query().setScreenId_Equal(screenId);
        // Screen id and item code together select the item, and the dictionary join by language id
        // supplies the localized name that message building inserts.
        cb.query().setItemCd_Equal(itemCd);

        // 指定条件に基づいた項目を取得する
        return bItemBhv.selectEntityWithDeletedCheck(cb);
    }

    /**
     * メッセージ取得
     * 
     * @param cultureId 言語Id
     * @param messageCd メッセージコード
     * @return メッセージ
     */
    public BMessage getMessage(long cultureId, String messageCd) {

        // Message条件Beanを生成する
        BMessageCB cb = bMessageBhv.newMyConditionBean();

        // 言語Idとメッセージコードを条件にする
        cb.query().setCultureId_Equal(cultureId);
        cb.query().setMessageCd_Equal(messageCd);

        // 指定条件に基づいたメッセージを取得する
        return bMessageBhv.selectEntityWithDeletedCheck(cb);
    }

    /**
     * システムマスタ取得
     *
     * @return システムマスタ
     * @throws Exception システムマスタが取得できない場合
     */
    public BSystem getSystem() throws Exception {

        // System条件Beanを生成する
        BSystemCB cb = bSystemBhv.newMyConditionBean();

        // 1件だけ取得する
        cb.fetchFirst(1);

        // システムマスタを取得する
        BSystem bSystem = bSystemBhv.selectEntity(cb);
        // An empty system table raises a plain Exception keyed "systemMasterError". Since no order
        // is set, fetchFirst(1) leaves the choice among several rows to the database.
        if (bSystem == null) {

            throw new Exception("systemMasterError");
        }

        return bSystem;
    }

    /**
     * ハイフンの個数をカウント
     * @param string 任意の文字列
     * @return ハイフンの個数
     */
    private static int countHyphen(final String string) {

        if (CU.isNullOrEmpty(string)) {
            return 0;
        }
        // split drops trailing empty strings, so "ja-" counts 0, "ja-JP" counts 1 and "a--b"
        // counts 2.
        return string.split("-").length - 1;
    }

    /**
     * ハイフンが複数の言語コードのフォーマット
     * @param cultureCd 元の言語コード
     * @return 2番目のハイフンより前の文字列
     */
    private static String formatManyHyphenCultureCd(final String cultureCd) {

        // Reached only when the count is at least two, so po2 is the position of the second
        // hyphen.
        int po1 = cultureCd.indexOf("-");
        int po2 = cultureCd.indexOf("-", po1 + 1);

        return cultureCd.substring(0, po2);
    }

    /**
     * 直接にマスタデータベース参照する
     * 項目コードを項目名称の置換するメッセージ取得
     * @param bCulture 言語
     * @param bScreen 画面
     * @param messageCd メッセージコード
     * @param replaceValues 置換データ List
     * @return 項目コードを項目名称の置換された文字列
     */
    public String getMessageWithReplaceItemNm(BCulture bCulture, BScreen bScreen,
            String messageCd, List<ReplaceValueDto> replaceValues) {

        // The message is chosen by language alone; bScreen is used only to look up items for the
        // replacement values.
        BMessage bMessage = getMessage(bCulture.getCultureId(), messageCd);

        String[] strings = new String[replaceValues.size()];
        for (int i = 0; i < strings.length; i++) {

            // Item-code entries become that item's dictionary name for this language and screen,
            // and other entries are inserted as given. With entries [item "userNm", literal "5"]
            // and text "[0] max [1]", the result is the item's name followed by " max 5".
            if(replaceValues.get(i).isItemCd()){
                BItem bItem = getItem(bCulture.getCultureId(),
                        bScreen.getScreenId(),
                        replaceValues.get(i).getCd());
                strings[i] = bItem.getVDict().getDictNm();
            }else{
                strings[i] = replaceValues.get(i).getCd();
            }
        }

        // Values fill placeholders by list position. MessageFormat also treats single quotes in
        // the message text as quoting, so apostrophes in stored messages affect the output.
        return new MessageFormat(replaceMessage(bMessage.getMessageNm())).format(strings);
    }

    /**
     * メッセージの引数を置換する
     * @param msgBody 変換待ちのメッセージ
     * @return 変換済みのメッセージ
     */
    private static String replaceMessage(final String msgBody) {

        String msg = msgBody;

        // The number of "[" characters bounds which indexes get converted. With two "[", only [0]
        // and [1] are tried, so a stray "[5]" stays literal.
        final int ct = getInStrCount(msg, "[");

        for (int i = 0; i < ct; i++) {

            if (msg.contains("[" + i + "]")) {
                // replaceAll takes a regex, so the brackets are escaped; in the replacement, the
                // backslashes make "{" and "}" literal, turning "[0]" into "{0}".
                msg = msg.replaceAll("\\[" + i + "\\]", "\\{" + i + "\\}");
            }
        }

        return msg;
    }

    /**
    *
    * 文字列に出現回数をカウントする
    *
    * @param line 対象文字列
    * @param string カウント対象の文字
    * @return 出現回数
    */
    private static int getInStrCount(final String line, final String string) {

        // Each search starts one past the last hit, so every position of the target is counted; on
        // a string without the target, the count stays 0.
        int p = -1;
        int n = 0;

        while (true) {

            p = line.indexOf(string, p + 1);
            if (p == -1) {
                break;
            }
            n++;
        }
        return n;
    }

    /**
     * 項目コードを項目名称の置換するメッセージ取得
     * @param bCulture 言語
     * @param bScreen 画面
     * @param messageCd メッセージコード
     * @param replaceValueDto 置換データ
     * @return 項目コードを項目名称の置換された文字列
     */
    public String getMessageWithReplaceItemNm(BCulture bCulture, BScreen bScreen,
            String messageCd, ReplaceValueDto replaceValueDto) {

        // Wraps the single value in a list so it fills placeholder {0} through the list overload.
        List<ReplaceValueDto> replaceValues = new ArrayList<ReplaceValueDto>();
        replaceValues.add(replaceValueDto);

        return getMessageWithReplaceItemNm(
                bCulture, bScreen, messageCd, replaceValues);
    }

    /**
     * 項目コードを項目名称の置換するメッセージ取得
     * @param bCulture 言語
     * @param bScreen 画面
     * @param messageCd メッセージコード
     * @param replaceValueDto1 置換データ
     * @param replaceValueDto2 置換データ
     * @return 項目コードを項目名称の置換された文字列
     */
    public String getMessageWithReplaceItemNm(BCulture bCulture, BScreen bScreen,
            String messageCd, ReplaceValueDto replaceValueDto1,
            ReplaceValueDto replaceValueDto2) {

        // Order decides the placeholders: the first value fills {0} and the second fills {1}.
        List<ReplaceValueDto> replaceValues = new ArrayList<ReplaceValueDto>();
        replaceValues.add(replaceValueDto1);
        replaceValues.add(replaceValueDto2);

        return getMessageWithReplaceItemNm(
                bCulture, bScreen, messageCd, replaceValues);
    }

    /**
     * クラス詳細取得
     *
     * @param cultureCd 構成済み言語コード
     * @param classCd クラスコード
     * @return クラス詳細List
     */
    public List<BClassDtl> getClassDtlList(String cultureCd, String classCd) {

        // Uses the fallback lookup, so an unknown language code yields ja-JP class names rather
        // than null.
        BCulture bCulture = getCultureByPendingCultureCd(cultureCd);

        BClassDtlCB cb = bClassDtlBhv.newMyConditionBean();

        cb.setupSelect_BClass();
        cb.setupSelect_VDict(bCulture.getCultureId());

        // The specify calls limit the selected columns to the detail code, the dictionary name and
        // the default flag.
        cb.specify().columnClassDtlCd();
        cb.specify().specifyVDict().columnDictNm();
        cb.specify().columnDefaultFlg();

        cb.query().queryBClass().setClassCd_Equal(classCd);

        // Sorts by view order, with the detail code breaking ties between equal view orders.
        cb.query().addOrderBy_ViewOrder_Asc();
        cb.query().addOrderBy_ClassDtlCd_Asc();

        return bClassDtlBhv.selectList(cb);

    }
}
