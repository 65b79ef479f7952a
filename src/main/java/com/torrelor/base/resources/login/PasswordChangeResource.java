/*
 * Serves unauthenticated endpoints for a password change screen. loadDisplay returns localized
 * labels and the password-reset defaults, change validates and stores a new password, and generate
 * returns a hashed random password for one fixed mode value. change loads the culture and a
 * fatal-error message, then delegates to doChange. doChange runs the shared pre-check and switches
 * the DBFlute access user to the target user. Outside administrator mode it checks the
 * availability period, lockout and current password; it then runs the plugin pre-checks and saves
 * the new hash. Every failed check returns early with localized messages in processMessageNms and
 * processStatus still false.
 */
package com.torrelor.base.resources.login;

import com.torrelor.base.cdi.annotation.Authentication;
import com.torrelor.base.cdi.annotation.CheckBase;
import com.torrelor.base.dbflute.exentity.BCulture;
import com.torrelor.base.dbflute.exentity.BItem;
import com.torrelor.base.dbflute.exentity.BMessage;
import com.torrelor.base.dbflute.exentity.BPasswordPolicy;
import com.torrelor.base.dbflute.exentity.BScreen;
import com.torrelor.base.dbflute.exentity.BSystem;
import com.torrelor.base.dbflute.exentity.BUser;
import com.torrelor.base.dbflute.exentity.BUserAuth;
import com.torrelor.base.dto.login.PasswordChangeDto;
import com.torrelor.base.dto.login.PasswordChangeLoadDisplayDto;
import com.torrelor.base.dto.login.PasswordChangePreCheckDto;
import com.torrelor.base.dto.login.PasswordChangePreCheckResultDto;
import com.torrelor.base.dto.login.ReplaceValueDto;
import com.torrelor.base.enums.Lockout;
import com.torrelor.base.enums.PasswordReset;
import com.torrelor.base.logic.login.DirectMasterAccessLogic;
import com.torrelor.base.logic.login.LiteLoginLogic;
import com.torrelor.base.resources.AbstractResource;
import com.torrelor.base.resources.AuthenticationBaseResource;
import com.torrelor.base.util.CU;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

import javax.enterprise.inject.spi.CDI;
import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

import org.dbflute.hook.AccessContext;

/**
 * パスワード変更画面のためのリソースクラス
 */
@Path("/base/login/PasswordChange")
@CheckBase(value = CheckBase.CheckMode.TYPE_NOT_CHECK)
@Authentication(value = Authentication.Mode.OFF)
public class PasswordChangeResource extends AbstractResource {
    /**
     * 動作モード
     */
    public static enum PasswordChangeViewMode {
        /**
         * パスワード変更
         */
        PASSWORD_CHANGE,
        /**
         * ログイン直後
         */
        FIRST_LOGIN,
        /**
         * 管理者によるパスワード変更
         */
        PASSWORD_CHANGE_BY_MGT,
    }

    /**
     * パスワード変更結果
     */
    public static enum PasswordChangeResult {
        /** 成功 */
        SUCCESS,
        /** 現在のパスワード不一致 */
        PASSWORD_MISMATCH,
        /** パスワード変更可能期間外 */
        AVAILABLE_OUT_OF_PERIOD,
        /** 自動ロックアウト発生 */
        BECAME_LOCKOUT,
        /** ロックアウト中 */
        LOCKOUT,
    }

    /** プラグイン */
    private static final List<PasswordChangeResourcePlugin> passwordChangeResourcePlugin;
    static {
        // Plugins are discovered once, when the class is initialized, through ServiceLoader. These
        // instances only supply class names: doChange asks CDI for a bean of each plugin's class
        // and calls that bean instead.
        List<PasswordChangeResourcePlugin> plugins = new ArrayList<>();
        ServiceLoader<PasswordChangeResourcePlugin> serviceLoader = ServiceLoader.load(PasswordChangeResourcePlugin.class);
        for (PasswordChangeResourcePlugin p : serviceLoader) {
            plugins.add(p);
        }

        passwordChangeResourcePlugin = plugins;
    }

    @Inject
    private DirectMasterAccessLogic directMasterAccessLogic;

    @Inject
    private LiteLoginLogic liteLoginLogic;

    /**
     * Replaces the base class's user code with a fixed string for this resource.
     */
    @Override
    public String getUserCd() {
        return "PwdCngUserCd";
    }

    /**
     * パスワード生成(デバッグ用)
     * @param mode Mode(特定値限定)
     * @return パスワード
     * @throws Exception 例外
     */
    @GET
    @Produces("text/plain")
    @Path("/generate")
    public String generate(@QueryParam("mode") String mode) throws Exception {
        // Any mode other than the one fixed value returns an empty body, so no password is
        // generated.
        if (!CU.equals(mode, "hbSoft")) {
            return ""; // 対応し無い場合は処理しない
        }

        // A fresh BUserAuth that is not saved here serves only as a holder. passwordChange fills
        // its hash and salt from the random plain text that generateSalt returns.
        BUserAuth userAuth = new BUserAuth();
        String newPlainPassword = LiteLoginLogic.generateSalt();

        this.liteLoginLogic.passwordChange(newPlainPassword, userAuth);

        StringBuilder ret = new StringBuilder();
        ret.append("Password(Plain):").append(newPlainPassword);
        ret.append("\nPassword(Hash):").append(userAuth.getPassword());
        ret.append("\nSalt:").append(userAuth.getSalt());
        return ret.toString();
    }

    /**
     * 画面表示内容の表示情報取得
     * @param dto DTO(引数)
     * @return DTO(戻り値)
     */
    @GET
    @Path("/loadDisplay")
    public PasswordChangeLoadDisplayDto loadDisplay(PasswordChangeLoadDisplayDto dto) {
        try {
            // Set to true up front; only the catch block resets it, so a returned DTO reports
            // failure only when an exception occurred.
            dto.result.processStatus = true;
            return this.doloadDisplay(dto);
        } catch (Exception e) {
            dto.result.processStatus = false;
            getCommonLogger().error("PasswordChange Display Load Error.", e);
            return dto;
        }
    }

    /**
     * パスワード変更表示情報取得(実際処理)
     * @param dto DTO(引数)
     * @return DTO(戻り値)
     * @throws Exception 例外
     */
    private PasswordChangeLoadDisplayDto doloadDisplay(PasswordChangeLoadDisplayDto dto) throws Exception {
        // カルチャのセット
        BCulture culture = this.directMasterAccessLogic.getCultureByCultureCd(dto.input.cultureCd);
        long cultureId = culture.getCultureId();

        // 画面セット
        BScreen screen = this.directMasterAccessLogic.getScreen(cultureId, dto.input.screenCd);
        dto.result.screenNm = screen.getVDict().getDictNm();

        // システムセット
        BSystem system = this.directMasterAccessLogic.getSystem();
        dto.result.systemNm = system.getSystemNm();

        // Itemのセット
        // "itemCds" の長さに従い itemCd を取得する
        if (dto.input.itemCds != null) {
            for (String itemCd : dto.input.itemCds) {
                // itemを取得する
                BItem item = this.directMasterAccessLogic.getItem(cultureId, screen.getScreenId(), itemCd);
                dto.result.itemDisplayNames.put(itemCd, item.getVDict().getDictNm());
            }
        }

        // メッセージのセット
        // "messageCds" の長さに従い messageCd を取得する
        if (dto.input.messageCds != null) {
            for (String messageCd : dto.input.messageCds) {
                // messageを取得する
                BMessage message = this.directMasterAccessLogic.getMessage(cultureId, messageCd);
                dto.result.messageNames.put(messageCd, message.getMessageNm());
            }
        }

        // 動作別の処理
        PasswordChangeViewMode viewMode = PasswordChangeViewMode.valueOf(dto.input.viewMode);
        switch (viewMode) {
        case PASSWORD_CHANGE_BY_MGT:
            // Only administrator mode reads the password policy. Its first-change control decides
            // both the default reset flag and whether the screen may let the administrator change
            // it. Every other mode gets NO and not changeable.
            BPasswordPolicy passwordPolicy = this.liteLoginLogic.getPasswordPolicy();
            dto.result.passwordReset = LiteLoginLogic.getPasswordRestDefault(passwordPolicy.getFirstChangeControl());
            dto.result.passwordRestChangeable = LiteLoginLogic.isPasswordRestChangeable(passwordPolicy.getFirstChangeControl());
            break;
        default:
            // 基本制限無し
            dto.result.passwordReset = PasswordReset.NO.toString();
            dto.result.passwordRestChangeable = false;
            break;
        }

        return dto;
    }

    /**
     * 前チェックの上でパスワードを変更する
     * @param dto DTO(引数)
     * @return DTO(戻り値)
     */
    @POST
    @Path("/change")
    public PasswordChangeDto change(PasswordChangeDto dto) {
        // Only doChange's final success path sets this to true, so every early return and every
        // exception reports failure.
        dto.result.processStatus = false;

        // Stays empty until the message is loaded, so an exception during the culture or message
        // lookup adds no message, only the false status and a log entry.
        String fatalErrorMsg = "";
        try {
            // カルチャのセット
            BCulture culture = this.directMasterAccessLogic.getCultureByCultureCd(dto.input.cultureCd);

            // エラー情報
            BMessage fatalErrorMessage = this.directMasterAccessLogic.getMessage(culture.getCultureId(), "authFatalError");
            fatalErrorMsg = fatalErrorMessage.getMessageNm();

            return this.doChange(culture, dto);
        } catch (Exception e) {
            if (!CU.isNullOrEmpty(fatalErrorMsg)) {
                dto.result.processMessageNms.add(fatalErrorMsg);
            }
            dto.result.processStatus = false;
            getCommonLogger().error("PasswordChange Error.", e);
            return dto;
        }
    }

    /**
     * 前チェックの上でパスワードを変更する(実際処理)
     * @param culture カルチャ
     * @param dto DTO(引数)
     * @return DTO(戻り値)
     * @throws Exception 例外
     */
    private PasswordChangeDto doChange(BCulture culture, PasswordChangeDto dto) throws Exception {
        // 処理状態
        dto.result.processStatus = false;

        // 画面定義を取得
        BScreen screen = this.directMasterAccessLogic.getScreen(culture.getCultureId(), dto.input.screenCd);

        // 現在のパスワード及び新パスワードを登録前に前チェック
        // 変数定義
        PasswordChangePreCheckDto passwordChangePreCheckDto = new PasswordChangePreCheckDto();
        // 動作別の処理
        PasswordChangeViewMode viewMode = PasswordChangeViewMode.valueOf(dto.input.viewMode);
        // Administrator mode requires an existing session because its pre-check does not verify
        // the current password; every other mode uses the user check. An unknown mode name throws
        // here, and change then adds the fatal-error message.
        switch (viewMode) {
        case PASSWORD_CHANGE_BY_MGT:
            // 管理者による変更はログイン中のみ(現在のパスワード等のチェックを行わないため)
            if (!AuthenticationBaseResource.hasSession(getHttpServletRequest())) {
                throw new RuntimeException("Not authenticated.");
            }
            passwordChangePreCheckDto.input.checkMode = PasswordChangePreCheckDto.CheckMode.ADMIN;
            break;
        default:
            passwordChangePreCheckDto.input.checkMode = PasswordChangePreCheckDto.CheckMode.USER;
            break;
        }
        // The entered passwords and the screen item codes of their fields go into the pre-check
        // input, so its results can refer to those items.
        passwordChangePreCheckDto.input.userCd = dto.input.userCd;
        passwordChangePreCheckDto.input.oldPassword = dto.input.oldPassword;
        passwordChangePreCheckDto.input.newPassword = dto.input.newPassword;
        passwordChangePreCheckDto.input.newPasswordReEnter = dto.input.newPasswordReEnter;
        passwordChangePreCheckDto.input.oldPasswordItemCd = dto.input.oldPasswordItemCd;
        passwordChangePreCheckDto.input.newPasswordItemCd = dto.input.newPasswordItemCd;
        passwordChangePreCheckDto.input.newPasswordReEnterItemCd = dto.input.newPasswordReEnterItemCd;

        // チェック処理実施
        passwordChangePreCheckDto = this.liteLoginLogic.passwordChangePreCheck(passwordChangePreCheckDto);
        // Each pre-check result becomes a localized message whose placeholders take item names
        // from this screen. The request then stops before any user data is read or written.
        if(passwordChangePreCheckDto.result.checkResults.size() > 0) {
            for (PasswordChangePreCheckResultDto checkResult : passwordChangePreCheckDto.result.checkResults) {
                dto.result.processMessageNms.add(this.directMasterAccessLogic.getMessageWithReplaceItemNm(
                        culture, screen, checkResult.getMessageCd(), checkResult.getReplaceValues()));
            }
            return dto;
        }

        // アクセスユーザ情報のセット
        // ・変更対象のユーザで書き込み要求を行うため所有するユーザを一時的に変更する
        if (AccessContext.isExistAccessContextOnThread()) {
            AccessContext context = AccessContext.getAccessContextOnThread();
            context.setAccessUser(dto.input.userCd);
        }

        // 現在日時を取得
        Timestamp now = LiteLoginLogic.getCurrentTime();

        // パスワードポリシーを取得
        BPasswordPolicy passwordPolicy = this.liteLoginLogic.getPasswordPolicy();

        // 対応するユーザを取得(登録対象があるか判断するのに利用)
        BUser user = this.liteLoginLogic.getUser(dto.input.userCd);

        BUserAuth userAuth = this.liteLoginLogic.getUserAuthWithDeletedCheck(user);

        // 動作別の処理
        switch (viewMode) {
        // Administrator mode skips the availability-period check. Other modes stop with
        // AVAILABLE_OUT_OF_PERIOD when userAvailableCheck fails for the current time.
        case PASSWORD_CHANGE_BY_MGT:
            break;
        default:
            // ユーザ利用可能期間チェック
            if (!this.liteLoginLogic.userAvailableCheck(now, userAuth)) {
                // 利用可能期間外だった場合にはエラーとする
                dto.result.processMessageNms.add(this.directMasterAccessLogic.getMessage(
                        culture.getCultureId(), "passwordChangeErrorUserAvailableOutOfPeriod")
                        .getMessageNm());
                dto.result.passwordChangeResultStatus = PasswordChangeResult.AVAILABLE_OUT_OF_PERIOD.toString();
                return dto;
            }
            break;
        }

        // 動作別の処理
        switch (viewMode) {
        case PASSWORD_CHANGE_BY_MGT:
            break;
        default:
            // ロックアウトチェック
            if (userAuth != null) {
                Lockout lockout = Lockout.get(userAuth.getLockout());
                if (lockout == Lockout.YES) {
                    dto.result.processMessageNms.add(this.directMasterAccessLogic.getMessage(
                            culture.getCultureId(), "passwordChangeErrorLockout")
                            .getMessageNm());
                    dto.result.passwordChangeResultStatus = PasswordChangeResult.LOCKOUT.toString();
                    return dto;
                }
            }

            // 現在のパスワードと入力された現在のパスワードが一致しているか判断する。
            // 不一致の場合は エラー情報を返す(入力項目のラベル名は場合により不正な場合がある為置き換えを行う)
            LiteLoginLogic.IsMatchPasswordResult isMatchPasswordResult = this.liteLoginLogic.isMatchPassword(passwordPolicy, userAuth, dto.input.oldPassword);
            // Saving userAuth on every non-success result keeps whatever isMatchPassword changed
            // on it, such as the lockout it reports as BECAME_LOCKOUT, even though the request
            // then fails.
            if (isMatchPasswordResult != LiteLoginLogic.IsMatchPasswordResult.SUCCESS) {
                this.liteLoginLogic.updateUserAuth(userAuth);
            }
            // A mismatch and a newly triggered lockout both name the old-password field in their
            // message. Any other result falls through to the plugin checks.
            switch (isMatchPasswordResult) {
            case PASSWORD_MISMATCH:
                dto.result.processMessageNms.add(this.directMasterAccessLogic.getMessageWithReplaceItemNm(
                        culture, screen, "passwordChangeErrorMismatchNowAndOld"
                        , new ReplaceValueDto(dto.input.oldPasswordItemCd, true)));
                dto.result.passwordChangeResultStatus = PasswordChangeResult.PASSWORD_MISMATCH.toString();
                return dto;
            case BECAME_LOCKOUT:
                dto.result.processMessageNms.add(this.directMasterAccessLogic.getMessageWithReplaceItemNm(
                        culture, screen, "passwordChangeErrorBecameLockout"
                        , new ReplaceValueDto(dto.input.oldPasswordItemCd, true)));
                dto.result.passwordChangeResultStatus = PasswordChangeResult.BECAME_LOCKOUT.toString();
                return dto;
            default:
                break;
            }
            break;
        }
        // 共通処理以外処理
        for (PasswordChangeResourcePlugin plugin : passwordChangeResourcePlugin) {
            // 共通処理側以外の前チェックを起動
            passwordChangePreCheckDto = CDI.current().select(plugin.getClass()).get().passwordChangePreCheck(passwordChangePreCheckDto);
        }
        // チェック処理実施
        if(passwordChangePreCheckDto.result.checkResults.size() > 0) {
            // These results come only from the plugins, because the shared pre-check results had
            // to be empty to get here. Each plugin was resolved as a CDI bean of its class and
            // received the DTO returned by the previous one, in ServiceLoader order.
            for (PasswordChangePreCheckResultDto checkResult : passwordChangePreCheckDto.result.checkResults) {
                dto.result.processMessageNms.add(this.directMasterAccessLogic.getMessageWithReplaceItemNm(
                        culture, screen, checkResult.getMessageCd(), checkResult.getReplaceValues()));
            }
            return dto;
        }

        // 新パスワードを新規登録する
        this.liteLoginLogic.passwordChange(dto.input.newPassword, userAuth);

        // passwordChange has already put the new hash and salt on userAuth. Administrator mode
        // stores the reset flag the administrator chose, while self-service changes set it to NO,
        // and one update below saves all of it.
        switch (viewMode) {
        case PASSWORD_CHANGE_BY_MGT:
            userAuth.setPasswordReset(dto.input.passwordReset);
            break;
        default:
            userAuth.setPasswordReset(PasswordReset.NO.toString());
            break;
        }

        this.liteLoginLogic.updateUserAuth(userAuth);

        // メッセージのセット
        // "messageCds" の長さに従い messageCd を取得する
        if (dto.input.messageCds != null) {
            // The requested messages are loaded only after a successful save, so a failed request
            // returns none of them.
            for (String messageCd : dto.input.messageCds) {
                BMessage message = this.directMasterAccessLogic.getMessage(culture.getCultureId(), messageCd);
                dto.result.messageNames.put(messageCd, message.getMessageNm());
            }
        }

        // ステータス設定
        dto.result.passwordChangeResultStatus = PasswordChangeResult.SUCCESS.toString();
        // This is the only place processStatus becomes true, and only after the new password has
        // been saved.
        dto.result.processStatus = true;
        return dto;
    }
}
