/*
 * Serves the lite-login password management screen for one user. init reads the user and their
 * auth record, creates a default auth row on first access, and returns both with password and salt
 * blanked. registerPreCheck checks that the availability end is not before the start and then
 * queues a confirmation. register updates the stored auth record but keeps its password and salt,
 * and registerCopy inserts a fresh auth record for the user found by code. Both write paths build
 * the entity through getEntityWithSetInputValue, which applies the screen inputs and then every
 * LiteLoginPwdMgtResourcePlugin found at class load; the POST methods return null, with outcomes
 * held in the inherited error and info managers.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.cbean.BItemCB;
import com.torrelor.base.dbflute.dto.BUserAuthDto;
import com.torrelor.base.dbflute.dtomapper.BUserAuthDtoMapper;
import com.torrelor.base.dbflute.dtomapper.BUserDtoMapper;
import com.torrelor.base.dbflute.exbhv.BItemBhv;
import com.torrelor.base.dbflute.exentity.BPasswordPolicy;
import com.torrelor.base.dbflute.exentity.BUser;
import com.torrelor.base.dbflute.exentity.BUserAuth;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.LiteLoginPwdMgtInitDto;
import com.torrelor.base.dto.master.LiteLoginPwdMgtRegisterDto;
import com.torrelor.base.enums.Lockout;
import com.torrelor.base.logic.login.LiteLoginLogic;
import com.torrelor.base.logic.master.UserListSelectLogic;
import com.torrelor.base.resources.AbstractResource;

import java.lang.annotation.Annotation;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

import javax.enterprise.inject.spi.CDI;
import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

/**
 *  軽ログイン・パスワード管理画面　Resourceクラス
 */
@Path("/base/master/liteLoginPwdMgt")
public class LiteLoginPwdMgtResource extends AbstractResource {

    /**
     * Filled once in the static block through ServiceLoader, so the set of plugins is fixed when
     * the class loads; an empty list means setEntity applies only the standard input fields.
     */
    private static final List<LiteLoginPwdMgtResourcePlugin> liteLoginPwdMgtResourcePlugin;
    static {
        List<LiteLoginPwdMgtResourcePlugin> list = new ArrayList<>();
        ServiceLoader<LiteLoginPwdMgtResourcePlugin> loader
                = ServiceLoader.load(LiteLoginPwdMgtResourcePlugin.class);
        for (LiteLoginPwdMgtResourcePlugin plugin : loader) {
            list.add(plugin);
        }
        liteLoginPwdMgtResourcePlugin = list;
    }

    /********************************************************************************************************
     *  メンバ変数の定義
     *******************************************************************************************************/

    // //////////////////////////////////////
    // Definition of Logic
    // //////////////////////////////////////

    // =====U0000=====
    // リスト選択処理
    /** ユーザー一覧選択処理 */
    @Inject
    private UserListSelectLogic userListSelectLogic;
    // =====U0000.R0001.E0000=====
    // ログインロジック
    /** ログインロジック */
    @Inject
    private LiteLoginLogic liteLoginLogic;

    /** アイテムBhv */
    @Inject
    private BItemBhv bItemBhv;

    /********************************************************************************************************
     * 各種ステータスコード定義
     *******************************************************************************************************/
    /** StatusCode */
    protected static class StatusCode {
        /** 正常終了 */
        protected static final int SUCCESS = 0;

        /** 確認ダイアログ表示要求 */
        protected static final int CONFIRMATION = 1;

        // //////////////////////////////////////
        // =====U0000=====
        // //////////////////////////////////////
        /** ユーザー一覧選択処理 異常終了 */
        protected static final int USER_SELECT_FAILED = 2;

        // //////////////////////////////////////
        // =====U0000.R0001.E0000=====
        // //////////////////////////////////////
        /** 登録処理 異常終了 パスワード利用可能日チェック  利用可能日（終了日）が利用可能日（開始日）より前です。 */
        protected static final int INVALID_PASSWORD = 3;
    }
    /**
     * 初期化処理
     * 初期データを取得し、JSONデータをInit用データクラスへマッピングして返却。
     *
     * @return result
     */
    @GET
    @Path("/init")
    public LiteLoginPwdMgtInitDto init(@QueryParam("userId") Long userId) throws Exception {

        // //////////////////////////////////////
        // [リソース番号]=====初期処理=====
        // //////////////////////////////////////
        LiteLoginPwdMgtInitDto result = new LiteLoginPwdMgtInitDto();

        // =====U0000=====
        // //////////////////////////////////////
        // ユーザ情報取得
        // ユーザ情報取得内ではユーザ存在チェックを行います。
        // //////////////////////////////////////

        final BUser bUser = new BUser();
        // Only the id is set; this same bare entity is reused below as the key for getUserAuth.
        bUser.setUserId(userId);
        // selectById is given the USER_SELECT_FAILED status to report with; the selected user
        // feeds both the user DTO and the user id of any new auth row.
        BUser user = userListSelectLogic.selectById(bUser, errRetSts(StatusCode.USER_SELECT_FAILED));
      //ユーザー一覧Dto/Entityマッピング実行
        result.data.user = new BUserDtoMapper().mappingToDto(user);

        // ユーザー認証情報・パスワードポリシー取得
        /** ユーザー認証情報 */
        BUserAuth bUserAuth = liteLoginLogic.getUserAuth(bUser);
        /** パスワードポリシー */
        BPasswordPolicy bPasswordPolicy = liteLoginLogic.getPasswordPolicy();

        // ユーザ認証情報が存在しないときは登録情報登録処理
        if (bUserAuth == null) {
            // First access for this user: a default auth row is built and inserted, so the screen
            // always receives one. It starts with Lockout.NO, zero failed attempts, availability
            // from now to getMaxTime, a fresh salt and a reset flag derived from the policy's
            // first-change control; no password is set here.
            bUserAuth = new BUserAuth();
            // user_id
            bUserAuth.setUserId(user.getUserId());
            // 最初のログインで変更要求フラグ
            bUserAuth.setPasswordReset(LiteLoginLogic.getPasswordRestDefault(bPasswordPolicy.getFirstChangeControl()));
            // ロックアウト
            bUserAuth.setLockout(Lockout.NO.toString());
            // 連続ログイン失敗回数
            bUserAuth.setFailedLoginAttempts(0L);
            // 利用可能日（開始日）
            bUserAuth.setAvailableStartDate(LiteLoginLogic.getCurrentTime());
            // 利用可能日（終了日）
            bUserAuth.setAvailableEndDate(LiteLoginLogic.getMaxTime());
            // 最初のログイン時はソルトを作成
            bUserAuth.setSalt(LiteLoginLogic.generateSalt());
            // ユーザ認証情報登録
            liteLoginLogic.insertUserAuth(bUserAuth);
        }
        //ユーザー判定Dto/Eneityマッピング実行
        BUserAuthDto bUserAuthDto = new BUserAuthDtoMapper().mappingToDto(bUserAuth);
        // password、saltをマスキング
        bUserAuthDto.setPassword("");
        // Password and salt are blanked in the returned DTO only, not in the stored row; register
        // later copies the stored values back so these blanks are not written.
        bUserAuthDto.setSalt("");
        // Bean.dto
        result.data.userAuth = bUserAuthDto;

        // Tells the screen whether the reset flag may be changed, derived from the same
        // first-change control used for the default row above.
        result.data.passwordRestChangeable = LiteLoginLogic.isPasswordRestChangeable(bPasswordPolicy.getFirstChangeControl());

        // /////////////////////////////////////
        // [リソース番号]=====返却処理=====
        // /////////////////////////////////////

        return result;
    }




    /********************************************************************************************************
     * 画面から送信される各種イベントを受け取るメソッドを定義する。
     * 以下の一覧は本テンプレートで定義されたデフォルトのイベント一覧であり、必要に応じて適宜追加すること。
     *******************************************************************************************************/

    /**
     * 【登録】ボタンチェック処理
     *   チェック処理をする。
     * @param dto dto
     * @return StatusDto
     * @throws Exception
     */
    @POST
    @Path("/registerPreCheck")
    public StatusDto registerPreCheck(final LiteLoginPwdMgtRegisterDto dto) throws Exception {

        // //////////////////////////////////////
        // [ステータス番号]=====入力チェック(アイテム項目間)=====
        // //////////////////////////////////////

        // /////////////////////////////////////
        // [ステータス番号]=====入力チェック「利用可能日チェック」=====
        // /////////////////////////////////////
        if ( LiteLoginLogic.toTime(dto.input.availableEndDateYmd, dto.input.availableEndTime).getTime() <
                LiteLoginLogic.toTime(dto.input.availableStartDateYmd, dto.input.availableStartTime).getTime()) {
            // The comparison is on epoch milliseconds, so equal start and end pass; e.g. start
            // 10:00 and end 09:00 on the same day gives end < start and this error, which names
            // both date items by their dictionary labels for this screen.
            getErrorManager().add(errRetSts(StatusCode.INVALID_PASSWORD)
                ,"passwordChangeErrorAvailableDateContext"
                , getItemName(dto.input.screenCd , "availableEndDateYmd")
                , getItemName(dto.input.screenCd , "availableStartDateYmd") );
        }

        // //////////////////////////////////////
        // エラーメッセージがある場合は、メッセージを返却
        // //////////////////////////////////////
        if (getErrorManager().size() > 0) {
            // Returning here skips the confirmation, so the screen sees only the errors.
            return null;
        }

        // //////////////////////////////////////
        // [ステータス番号]=====データ変更(登録・削除)確認メッセージの表示=====
        // //////////////////////////////////////
        getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION)
                        ,"dataUpdateConfirmation" );

        return null;
    }


    /**
     * 【登録】ボタン押下　処理
     *   登録処理をする。
     * @param dto dto
     * @return StatusDto
     * @throws Exception
     */
    @POST
    @Path("/register")
    public StatusDto register(LiteLoginPwdMgtRegisterDto dto) throws Exception {

        // //////////////////////////////////////
        // エンティティ化
        // //////////////////////////////////////
        //ユーザー認証更新用エンティティ
        BUserAuth bUserAuth = getEntityWithSetInputValue(dto);

        // //////////////////////////////////////
        // 現在の登録情報を取得し、パスワード・ソルトはセット
        // //////////////////////////////////////
        // ユーザー(削除済み考慮)
        BUser bUser = liteLoginLogic.getUserIncludeDeleted(dto.input.userCd);

        // ユーザー認証情報(削除済み考慮)
        /** 登録されている情報を取得 */
        BUserAuth currentBUserAuth = liteLoginLogic.getUserAuthWithDeletedCheck(bUser);

        // Stored and requested lockout states are compared so the side effects below happen only
        // on a real transition; when they are equal, failed attempts and lockout date stay as the
        // input entity carries them.
        Lockout currentLockout = Lockout.get(currentBUserAuth.getLockout());
        Lockout newLockout = Lockout.get(bUserAuth.getLockout());

        // 有→無の場合、連続ログイン失敗回数を0に設定
        if (currentLockout != newLockout && newLockout == Lockout.NO) {
            // Unlocking resets the failure counter; e.g. stored YES and input NO sets attempts to
            // 0 here and clears the lockout date below.
            bUserAuth.setFailedLoginAttempts(0L);
        }

        // 無→有の場合、ロックアウト日付を現在日付で設定
        if (currentLockout != newLockout && newLockout == Lockout.YES) {
            // Locking stamps the lockout date with the current time.
            bUserAuth.setLockoutDate(LiteLoginLogic.getCurrentTime());
        } else if (currentLockout != newLockout && newLockout == Lockout.NO) {
            // 有→無の場合、ロックアウト日付をNULLに
            bUserAuth.setLockoutDate(null);
        }

        // パスワード・ソルトはそのまま
        bUserAuth.setPassword(currentBUserAuth.getPassword());
        // Password and salt always come from the stored row, overriding the blanked values that
        // init sent to the screen.
        bUserAuth.setSalt(currentBUserAuth.getSalt());


        // /////////////////////////////////////
        // [リソース番号]=====更新処理「ユーザー認証情報更新処理」=====
        // /////////////////////////////////////
        liteLoginLogic.updateUserAuth(bUserAuth);

        // //////////////////////////////////////
        // 完了メッセージ表示
        // //////////////////////////////////////
        getInfoManager().add(infoRetSts(StatusCode.SUCCESS)
                        ,"updateProcessNormalEndInformation" );

        return null;
    }


    /**
     * 【複写登録】ボタン押下　処理
     *   複写登録処理をする。
     * @param dto dto
     * @return StatusDto
     * @throws Exception
     */
    @POST
    @Path("/registerCopy")
    public StatusDto registerCopy(LiteLoginPwdMgtRegisterDto dto) throws Exception {

        // //////////////////////////////////////
        // エンティティ化
        // //////////////////////////////////////
        //ユーザー認証更新用エンティティ
        BUserAuth bUserAuth = getEntityWithSetInputValue(dto);

        // //////////////////////////////////////
        // 指定されたユーザーを設定
        // //////////////////////////////////////
        // ユーザー(削除済み考慮)
        BUser bUser = liteLoginLogic.getUserIncludeDeleted(dto.input.userCd);
        // The target user id comes from the user looked up by code, replacing whatever id the auth
        // DTO carried.
        bUserAuth.setUserId(bUser.getUserId());

        // //////////////////////////////////////
        // パスワード：null、ソルト：自動生成とする
        // //////////////////////////////////////
        bUserAuth.setPassword(null);
        // The copy starts with no password and its own newly generated salt rather than the source
        // record's.
        bUserAuth.setSalt(LiteLoginLogic.generateSalt());

        // //////////////////////////////////////
        // nullを挿入するカラム
        // //////////////////////////////////////
        bUserAuth.setPasswordModifiedDate(null);
        bUserAuth.setLastLoginDate(null);
        // Login history from the source record is cleared so the new record starts with no
        // recorded logins.
        bUserAuth.setLastFailedLoginDate(null);

        // //////////////////////////////////////
        // 0を挿入するカラム・項目
        // //////////////////////////////////////
        bUserAuth.setFailedLoginAttempts(0L);
        // Failure count and lockout are reset for the copy whatever the source record held, and
        // the lockout date is cleared next.
        bUserAuth.setLockout_$0();

        // //////////////////////////////////////
        // nullを挿入するカラム・項目
        // //////////////////////////////////////
        bUserAuth.setLockoutDate(null);

        // /////////////////////////////////////
        // [リソース番号]=====登録処理「ユーザー認証情報登録処理」=====
        // /////////////////////////////////////
        liteLoginLogic.insertUserAuth(bUserAuth);


        // Unlike register, no completion message is added before returning.
        return null;
    }



    /**
     * ユーザー認証更新用エンティティに入力値をセット
     * @param dto dto
     * @return BUserAuth
     * @throws ParseException
     */
    private BUserAuth getEntityWithSetInputValue(LiteLoginPwdMgtRegisterDto dto) throws ParseException {
        // input項目
        BUserAuthDto bUserAuthDto = dto.input.userAuth;
        //エンティティマッピング実行
        BUserAuth bUserAuth = new BUserAuthDtoMapper().mappingToEntity(bUserAuthDto);

        //入力項目のみセット
        setEntity(dto, bUserAuth);
        // The entity starts from the full auth DTO sent by the screen and is then overlaid with
        // the separate input fields, so those fields win where both carry a value.
        return bUserAuth;
    }



    /***************************************************************************
     * [リソース番号]=====入力データのセット処理=====
     * BASEの入力データのセットを行う。
     ***************************************************************************/
    /**
     * 入力データのセットを行うメソッド
     *
     * @param dto dto
     * @param bUserAuth bUserAuth
     * @throws ParseException
     */
    private void setEntity(LiteLoginPwdMgtRegisterDto dto, BUserAuth bUserAuth)
            throws ParseException {

        //入力項目のみセット

        // パスワード再設定要求フラグ
        bUserAuth.setPasswordReset(dto.input.passwordReset);

        // ロックアウト
        bUserAuth.setLockout(dto.input.lockout);

        // 利用可能日（開始日）
        bUserAuth.setAvailableStartDate( LiteLoginLogic.toTime(dto.input.availableStartDateYmd, dto.input.availableStartTime) );

        // 利用可能日（終了日）
        bUserAuth.setAvailableEndDate( LiteLoginLogic.toTime(dto.input.availableEndDateYmd, dto.input.availableEndTime) );

        //***************************************************************************
        // プラグインの機能でsetEntityをカスタマイズ
        //***************************************************************************
        for (LiteLoginPwdMgtResourcePlugin plugin: liteLoginPwdMgtResourcePlugin) {
            // Each plugin class is resolved through CDI instead of using the ServiceLoader
            // instance, so the object called is the container-managed bean; plugins run after the
            // standard fields, in ServiceLoader order, and may overwrite them.
            CDI.current().select(plugin.getClass(), new Annotation[0]).get().setEntity(dto, bUserAuth);
        }

    }

    /**
     * 画面UIDとアイテムCDからアイテム名を取得するInternalメソッド
     * @param screenCode
     * @param itemCode
     * @return String
     */
    private String getItemName(final String screenCode, final String itemCode) {

        /** BItemBhv */
        BItemCB cb = bItemBhv.newMyConditionBean();
        // Joins the item to its dictionary entry for the current culture and to its screen, so the
        // returned name is the label in the user's culture.
        cb.setupSelect_VDict(getCultureId());
        cb.setupSelect_BScreen();
        cb.query().queryBScreen().setScreenCd_Equal(screenCode);
        cb.query().setItemCd_Equal(itemCode);

        // selectEntityWithDeletedCheck fails rather than returning null when no item matches the
        // screen and item codes, so getVDict is reached only with a found item.
        return bItemBhv.selectEntityWithDeletedCheck(cb)
                .getVDict().getDictNm();
    }
}
