/*
 * Serves a lightweight login in which an existing HTTP session counts as proof of authentication.
 * It offers a GET entry that redirects and a POST login endpoint. auth delegates to the inherited
 * flow and turns each exception type into a redirect; a caller without a session is sent to
 * Login.html with the goto URL kept. login resolves the culture and screen, checks the input and
 * calls LiteLoginLogic.userAuth, then maps each result to localized messages; it creates a session
 * only on SUCCESS. getToken reads the session attribute "token", and getLoginData loads the user
 * for that token into the session data.
 */
package com.torrelor.base.resources;

import com.torrelor.base.cdi.annotation.Authentication;
import com.torrelor.base.cdi.annotation.CheckBase;
import com.torrelor.base.cookie.SessionDataImpl;
import com.torrelor.base.dbflute.exentity.BCulture;
import com.torrelor.base.dbflute.exentity.BMessage;
import com.torrelor.base.dbflute.exentity.BScreen;
import com.torrelor.base.dbflute.exentity.BUser;
import com.torrelor.base.dto.AuthenticationLiteLoginDto;
import com.torrelor.base.dto.login.ReplaceValueDto;
import com.torrelor.base.exception.AuthFatalException;
import com.torrelor.base.exception.AuthorizationException;
import com.torrelor.base.exception.InvalidSessionException;
import com.torrelor.base.exception.NoAuthDataFoundException;
import com.torrelor.base.exception.PasswordResetException;
import com.torrelor.base.logic.login.DirectMasterAccessLogic;
import com.torrelor.base.logic.login.LiteLoginLogic;
import com.torrelor.base.logic.master.SystemLogic;
import com.torrelor.base.util.CU;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

import org.dbflute.hook.AccessContext;

/**
 * 認証リソースLite版ログイン
 *
 */
@Authentication(Authentication.Mode.OFF)
@CheckBase(CheckBase.CheckMode.TYPE_NOT_CHECK)
@Path("/authentication/lite")
public class AuthenticationLiteLoginResource extends AuthenticationBaseResource {

    /** システムロジック */
    @Inject
    private SystemLogic systemLogic;

    /** ダイレクトマスターアクセスロジック */
    @Inject
    private DirectMasterAccessLogic directMasterAccessLogic;

    /** Lite版ログインロジック */
    @Inject
    private LiteLoginLogic liteLoginLogic;

    /**
     * 認証URL処理（HTMLにリダイレクトし、CookieやToken等権限に必要な情報を取得し、セッションなどに変換するロジック）
     * @param url URL
     * @return レスポンス
     * @throws Exception 例外
     */
    @Override
    @GET
    public Response auth(@QueryParam("goto") String url) throws Exception {
        // Only the exception type decides the target page. Every failure except missing auth data
        // goes to AuthFatalError.html, and the exception itself is logged only in the unknown
        // case. validAuthenticate raises NoAuthDataFoundException when there is no session; that
        // case leads to Login.html with the goto URL encoded as UTF-8.
        try {
            return super.auth(url);
        } catch (AuthFatalException e) {
            // 認証致命的エラー
            getCommonLogger().error("Auth Fatal Error.");
            return Response.seeOther(new URI(getBaseUrl() + "AuthFatalError.html")).build();
        } catch (NoAuthDataFoundException e) {
            // 認証データが無い場合(ログイン画面へ遷移)
            return Response.seeOther(new URI(getBaseUrl() + "Login.html" + "?" + "goto" + "="
                    + URLEncoder.encode(getGotoUrl(), StandardCharsets.UTF_8.name()))).build();
        } catch (InvalidSessionException | AuthorizationException e) {
            // セッションエラー、権限エラーが発生した場合(アプリケーション管理エラーとする)
            getCommonLogger().error("Auth Error.");
            return Response.seeOther(new URI(getBaseUrl() + "AuthFatalError.html")).build();
        } catch (Exception e) {
            // 想定外の例外(アプリケーション管理エラーとする)
            getCommonLogger().error("Auth Unknown Error.", e);
            return Response.seeOther(new URI(getBaseUrl() + "AuthFatalError.html")).build();
        }
    }

    /**
     * トークン情報の取得
     * @return トークン情報
     * @throws Exception 例外
     */
    @Override
    protected String getToken() throws Exception {
        // セッション情報を返却
        if (!hasSession()) {
            return null;
        }
        // getSession() with no argument creates a session when none exists, which is why
        // hasSession is checked first. Reading a token therefore never opens a session as a side
        // effect.
        return (String) getHttpServletRequest().getSession().getAttribute("token");
    }

    /**
     * 認証済みかのチェック
     * @param token トークン情報
     * @throws Exception 例外
     * @throws NoAuthDataFoundException 権限データ無しエラー
     */
    @Override
    protected void validAuthenticate(String token) throws Exception, NoAuthDataFoundException {
        // Here authentication means only that a session exists, and the token argument is ignored.
        // validSession and authorize below are empty, so any existing session passes both.
        if (!hasSession()) {
            // 認証されていない場合
            throw new NoAuthDataFoundException();
        }
    }

    /**
     * セッション有効性のチェック
     * @param token トークン情報
     * @throws Exception 例外
     * @throws InvalidSessionException セッション不正エラー
     */
    @Override
    protected void validSession(String token) throws Exception, InvalidSessionException {
    }

    /**
     * 操作権限のチェック
     * @param token トークン情報
     * @throws Exception 例外
     * @throws AuthorizationException 権限エラー
     */
    @Override
    protected void authorize(String token) throws Exception, AuthorizationException {
    }

    /**
     * ログイン
     * @param dto ログイン情報
     * @return ログイン情報
     * @throws Exception 例外
     */
    @POST
    @Path("login")
    public AuthenticationLiteLoginDto login(AuthenticationLiteLoginDto dto) throws Exception {
        // Stays empty until the culture's authFatalError message has been loaded. A failure while
        // resolving the culture or that message therefore returns the DTO with no message added.
        String fatalErrorMsg = "";
        // The client's goto URL is stored only when one is present; otherwise whatever getGotoUrl
        // already holds is what a successful login hands back.
        if (dto != null && dto.result != null && !CU.isNullOrEmpty(dto.result.gotoUrl)) {
            setGotoUrl(dto.result.gotoUrl);
        }
        // The finally block blanks the password on the same DTO object that is returned. As a
        // result, neither success nor error responses echo the password back to the client.
        try {
            // The culture is resolved first because every message lookup below is keyed by its ID.
            BCulture bCulture = directMasterAccessLogic.getCultureByCultureCd(dto.input.cultureCd);

            // ログインエラーメッセージを取得
            BMessage bMessage = directMasterAccessLogic.getMessage(bCulture.getCultureId(), "authFatalError");
            fatalErrorMsg = bMessage.getMessageNm();

            return doLogin(bCulture, dto);
        } catch (Exception exception) {
            if (!CU.isNullOrEmpty(fatalErrorMsg)) {
                dto.result.processMessageNms.add(fatalErrorMsg);
            }
            getCommonLogger().error("Login Error.", exception);
            // Any exception, including one from doLogin, is swallowed. The caller gets the same
            // DTO with whatever processStatus it already had and, if it was loaded, the fatal
            // message appended.
            return dto;
        } finally {
            // 返却前にパスワードを消去する
            dto.input.password = "";
        }
    }

    /**
     * ログインロジック
     * @param bCulture 言語情報
     * @param dto ログイン情報
     * @return ログイン情報
     * @throws Exception 例外
     */
    private AuthenticationLiteLoginDto doLogin(BCulture bCulture, AuthenticationLiteLoginDto dto) throws Exception {
        // Starts as failure. Only the SUCCESS, FIRST_LOGIN and PASSWORD_EXPIRED branches set it
        // back to true.
        dto.result.processStatus = false;

        // 画面情報を取得
        BScreen bScreen = directMasterAccessLogic.getScreen(bCulture.getCultureId(), dto.input.screenCd);

        // ログインIDまたはパスワード未入力チェック
        if (CU.isNullOrEmpty(dto.input.loginId) || CU.isNullOrEmpty(dto.input.password)) {
            // The two fields are checked separately, so a request missing both gets two
            // notBlankError messages, each naming its own item through the item code. userAuth is
            // never called on this path.
            if (CU.isNullOrEmpty(dto.input.loginId)) {
                dto.result.processMessageNms.add(directMasterAccessLogic.getMessageWithReplaceItemNm(bCulture, bScreen
                                , "notBlankError"
                                , new ReplaceValueDto(dto.input.loginIdItemCd, true)));
            }
            if (CU.isNullOrEmpty(dto.input.password)) {
                dto.result.processMessageNms.add(directMasterAccessLogic.getMessageWithReplaceItemNm(bCulture, bScreen
                                , "notBlankError"
                                , new ReplaceValueDto(dto.input.passwordItemCd, true)));
            }
            removeSession();
            return dto;
        }

        // super.getUserCd is called instead of this class's override, because the override never
        // returns empty. While no user is known, the login ID becomes the DBFlute access user for
        // database work on this thread during authentication.
        if (CU.isNullOrEmpty(super.getUserCd()) && AccessContext.isExistAccessContextOnThread()) {
            AccessContext context = AccessContext.getAccessContextOnThread();
            context.setAccessUser(dto.input.loginId);
        }

        // ユーザ認証
        LiteLoginLogic.UserAuthResult userAuthResult = liteLoginLogic.userAuth(dto.input.loginId, dto.input.password);
        // The enum name goes back to the client as is, for example "PASSWORD_MISMATCH", next to
        // the localized messages.
        dto.result.userAuthResultStatus = userAuthResult.toString();
        switch (userAuthResult) {
        // Only this branch creates a session, keyed by the login ID, and returns the goto URL.
        case SUCCESS:
            // ログイン成功
            // セッション作成
            createSession(dto.input.loginId);
            dto.result.gotoUrl = getGotoUrl();
            dto.result.processStatus = true;
            break;

        // A missing user, a missing auth record and a wrong password share one message naming both
        // the login ID and password items, so the response does not distinguish between them.
        case NO_USER:
        case NO_USER_AUTH:
        case PASSWORD_MISMATCH:
            // ユーザなし、ユーザ認証なし、パスワード不一致
            dto.result.processMessageNms.add(directMasterAccessLogic.getMessageWithReplaceItemNm(bCulture, bScreen
                    , "liteLoginErrorNoUser"
                    , new ReplaceValueDto(dto.input.loginIdItemCd, true)
                    , new ReplaceValueDto(dto.input.passwordItemCd, true)));
            removeSession();
            break;

        // Counted as processed (processStatus true, goto URL returned), yet the session is
        // removed. The user therefore moves on with an informational message but without a
        // session.
        case FIRST_LOGIN:
            // 初回ログイン
            dto.result.processMessageNms.add(directMasterAccessLogic.getMessage(bCulture.getCultureId(), "liteLoginInfoPasswordReset").getMessageNm());
            removeSession();
            dto.result.gotoUrl = getGotoUrl();
            dto.result.processStatus = true;
            break;

        // Handled the same way as FIRST_LOGIN; only the message differs.
        case PASSWORD_EXPIRED:
            // パスワードの有効期限切れ
            dto.result.processMessageNms.add(directMasterAccessLogic.getMessage(bCulture.getCultureId(), "liteLoginInfoPasswordExpired").getMessageNm());
            removeSession();
            dto.result.gotoUrl = getGotoUrl();
            dto.result.processStatus = true;
            break;

        // This branch and the lockout and concurrent-update branches below leave processStatus
        // false. They only add a message and remove the session.
        case AVAILABLE_OUT_OF_PERIOD:
            // ユーザが有効期間外
            dto.result.processMessageNms.add(directMasterAccessLogic.getMessage(bCulture.getCultureId(), "liteLoginErrorUserAvailableOutOfPeriod").getMessageNm());
            removeSession();
            break;

        case BECAME_LOCKOUT:
            // ロックアウトとなった
            dto.result.processMessageNms.add(directMasterAccessLogic.getMessage(bCulture.getCultureId(), "liteLoginErrorBecameLockout").getMessageNm());
            removeSession();
            break;

        case LOCKOUT:
            // ロックアウト済み
            dto.result.processMessageNms.add(directMasterAccessLogic.getMessage(bCulture.getCultureId(), "liteLoginErrorLockout").getMessageNm());
            removeSession();
            break;

        case UPDATE:
            // 他で更新済み
            dto.result.processMessageNms.add(directMasterAccessLogic.getMessage(bCulture.getCultureId(), "entityAlreadyUpdatedError").getMessageNm());
            removeSession();
            break;

        // Any other result adds no message and neither creates nor removes a session, so
        // processStatus stays false.
        default:
            break;
        }
        return dto;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getUserCd() {
        // While no user is logged in, this falls back to the fixed code "AuthLiteLoginUserCd", so
        // it never returns null or empty.
        if (CU.isNullOrEmpty(super.getUserCd())) {
            return "AuthLiteLoginUserCd";
        }
        return super.getUserCd();
    }

    /**
     * ログインデータの取得
     * @param token トークン
     * @param loginCd ログインコード
     * @param sessionData セッションデータ
     * @throws Exception 例外
     * @throws PasswordResetException パスワード変更が必須なユーザの場合
     */
    @Override
    protected void getLoginData(String token, String loginCd, SessionDataImpl sessionData)
            throws Exception, PasswordResetException {
        // The fixed key, the current time as last token check and the system time zone are set
        // before the user lookup. They are therefore already present even when the lookup then
        // fails.
        sessionData.dummyKey = "2AFC28E3-A4B9-4205-992A-8591825CF160";
        sessionData.lastTokenCheckDate = new Date(); // トークンチェック日時を現在に設定
        sessionData.setTimeZoneCd(systemLogic.getTimeZoneCd());

        // ログインユーザ情報を取得
        BUser bUser = liteLoginLogic.getUser(token);
        // A token with no matching user aborts with a RuntimeException, not with one of the auth
        // exception types.
        if (bUser == null) {
            throw new RuntimeException("User does not exist.");
        }

        sessionData.setUserId(bUser.getUserId());
        sessionData.setUserCd(bUser.getUserCd());
        sessionData.setUserNm(bUser.getUserNm());
        sessionData.setCultureId(bUser.getCultureId());
        sessionData.setRoleGrpId(bUser.getRoleGrpId());
    }
}
