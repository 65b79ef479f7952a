/*
 * Handles a form-posted login whose verification route is chosen by authMode from the base
 * resource (Dev, SSO, Lite, Twx21 or Proxy). authenticateEdiClient runs a fixed sequence: drop any
 * existing session, check inputs, obtain a token from authentication, build a SessionDataImpl from
 * the user record, optionally pass it to a configured custom handler, set cookies, then register
 * the session. The token from authentication feeds session building, the SSO cookie and session
 * registration. Each known failure kind maps to a message code in a StringResponseDto, so
 * exceptions end as a Failure response string rather than escaping. The base-class token,
 * validation, authorization and login-data hooks are overridden as no-ops, since this flow does
 * that work inline.
 */
package com.torrelor.base.resources;

import static com.torrelor.base.enums.AuthMode.Dev;
import static com.torrelor.base.enums.AuthMode.Lite;
import static com.torrelor.base.enums.AuthMode.Proxy;
import static com.torrelor.base.enums.AuthMode.SSO;
import static com.torrelor.base.enums.AuthMode.Twx21;
import static com.torrelor.base.enums.StringResponseStatusCode.Failure;
import static com.torrelor.base.enums.StringResponseStatusCode.Success;

import com.torrelor.base.BaseContext;
import com.torrelor.base.BaseCustomHandler;
import com.torrelor.base.cdi.annotation.Authentication;
import com.torrelor.base.cdi.annotation.CheckBase;
import com.torrelor.base.cookie.SessionDataImpl;
import com.torrelor.base.dbflute.cbean.BUserCB;
import com.torrelor.base.dbflute.exbhv.BCultureBhv;
import com.torrelor.base.dbflute.exbhv.BUserBhv;
import com.torrelor.base.dbflute.exentity.BUser;
import com.torrelor.base.dto.StringResponseDto;
import com.torrelor.base.exception.AuthFatalException;
import com.torrelor.base.exception.AuthorizationException;
import com.torrelor.base.exception.InvalidSessionException;
import com.torrelor.base.exception.NoAuthDataFoundException;
import com.torrelor.base.exception.PasswordResetException;
import com.torrelor.base.logic.login.LiteLoginLogic;
import com.torrelor.base.logic.master.SystemLogic;
import com.torrelor.base.util.CU;

import java.net.URLEncoder;
import java.util.Date;

import javax.enterprise.inject.spi.CDI;
import javax.inject.Inject;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;
import javax.ws.rs.Consumes;
import javax.ws.rs.FormParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Invocation.Builder;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.dbflute.hook.AccessContext;

@Authentication(Authentication.Mode.OFF)
@CheckBase(CheckBase.CheckMode.TYPE_NOT_CHECK)
@Path("/authentication/common")
public class AuthenticationCommonResource extends AuthenticationBaseResource {
    /**
     * Name matched exactly against the text before the first '=' on each line of the SSO
     * identity/authenticate reply; the text after it is the token.
     */
    public static final String TOKEN_KEY = "token.id";

    @Inject
    private SystemLogic systemLogic;
    @Inject
    private BUserBhv bUserBhv;
    @Inject
    private BCultureBhv bCultureBhv;
    @Inject
    private LiteLoginLogic liteLoginLogic;

    @POST
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public String authenticateEdiClient(@FormParam("loginId") String loginId, @FormParam("password") String password) {
        StringResponseDto response = new StringResponseDto();
        try {

            // 既存のセッションを削除
            removeSession();

            // 入力値チェック
            inputCheck(loginId, password);

            // 認証
            String token = authentication(loginId, password);

            // セッションデータ作成
            SessionDataImpl sessionData = createSessionDataImpl(token, loginId);

            // ユーザーデータの拡張処理
            if (BaseContext.getUserDataCustomHandler() != null) {
                ((BaseCustomHandler) CDI.current().select(BaseContext.getUserDataCustomHandler()).get()).execute(sessionData);
            }

            // cookie設定
            setCookieData(sessionData, token);

            // 認証情報登録
            createSession(token);

            // セッションの有効時間設定
            if (CU.equals(Proxy.toString(), authMode)) {
                // In Proxy mode the session is set never to time out (negative interval).
                // getSession(false) does not create a session, so one must exist by this point.
                getHttpServletRequest().getSession(false).setMaxInactiveInterval(-1);
            }

            // 成功レスポンス作成
            response.setStatusCode(Success);

        } catch (AuthFatalException e) {
            // （認証処理実行中のエラーが発生 ※AUth_Fatal）

            // ロギング（エラー）
            getCommonLogger().error("Auth Fatal Error.", e);
            // レスポンス設定
            response.setMessageCode("authFatalError");
            response.setStatusCode(Failure);

        } catch (InvalidSessionException e) {
            // （認証が確定できない場合 ※AUthentication Token Invalid）

            // レスポンス設定
            response.setMessageCode("authenticationTokenInvalidError");
            response.setStatusCode(Failure);

        } catch (AuthorizationException e) {
            // （認可に失敗 ※AUthorization Error）

            // レスポンス設定
            response.setMessageCode("authorizationError");
            response.setStatusCode(Failure);

        } catch (PasswordResetException e) {
            // （パスワード変更必要 ※Password Reset）

            // レスポンス設定
            response.setMessageCode("passwordReset");
            response.setStatusCode(Failure);

        } catch (AuthenticateFailure e) {

            // Lite failures carry a specific code such as liteLoginErrorLockout. SSO failures and
            // an unknown Dev, Twx21 or Proxy user carry none and fall back to authenticateFailure.
            if (CU.isNullOrEmpty(e.errorMessage)) {
                response.setMessageCode("authenticateFailure");
            } else {
                response.setMessageCode(e.errorMessage);
            }
            response.setStatusCode(Failure);

        } catch (InputCheckError e) {
            // Code and sub-code together name the failed field, e.g. requiredError with sub-code
            // password.
            response.setMessageCode(e.code);
            response.setSubMessageCode(e.subCode);
            response.setStatusCode(Failure);

        } catch (Exception e) {
            // Catches every other exception, including the RuntimeExceptions thrown for an empty
            // SSO reply or a missing Lite user.
            response.setMessageCode("unhandledError");
            response.setStatusCode(Failure);
            e.printStackTrace();
        }

        return response.toResponseString();
    }

    /**
     * 入力値チェック
     *
     * @param loginId  ログインID
     * @param password パスワード
     */
    private void inputCheck(String loginId, String password) throws InputCheckError {

        // loginId is checked in every mode.
        if (CU.isNullOrEmpty(loginId)) {
            throw new InputCheckError("requiredError", "loginId");
        }

        // A password is required only for SSO and Lite. Dev, Twx21 and Proxy never check it.
        if ((CU.equals(SSO.toString(), authMode)||CU.equals(Lite.toString(), authMode)) && CU.isNullOrEmpty(password)) {
            throw new InputCheckError("requiredError", "password");
        }
    }

    /**
     * 認証
     *
     * @param loginId  ログインID
     * @param password パスワード
     */
    private String authentication(String loginId, String password) throws Exception {
        // The token stays null in Dev mode and in any authMode not handled below.
        String token = null;
        if (!CU.equals(Dev.toString(), authMode)) {
            if (CU.equals(SSO.toString(), authMode)) {

                // ログイン処理
                AuthenticateWithSSOResult result = authenticateWithSSO(loginId, password);

                // 認証
                if (!result.result) {
                    throw new AuthenticateFailure();
                }
                token = result.token;

                // A token is accepted only after it passes validation and then authorization. Each
                // failure is reported with its own message code.
                if (!AuthenticationSsoResource.validToken(token)) {
                    throw new InvalidSessionException();
                }
                if (!authorizeWithSSO(token)) {
                    throw new AuthorizationException();
                }
            } else if (CU.equals(Lite.toString(), authMode)) {
                // ログイン処理
                AuthenticateWithLiteLogin result = authenticateWithLiteLogin(loginId, password);
                // 認証
                if (!result.result){
                    throw new AuthenticateFailure(result.errorMessage);
                }
                token = result.token;

            } else if (CU.equals(Twx21.toString(), authMode) || CU.equals(Proxy.toString(), authMode)) {
                // Twx21 and Proxy check no credentials here: the login ID itself becomes the
                // token, and createSessionDataImpl rejects it if no user has that user code.
                token = loginId;
            }
        }

        return token;
    }

    /**
     * SSO ログイン処理
     *
     * @param loginId  ログインID
     * @param password パスワード
     * @return 認証結果
     */
    private AuthenticateWithSSOResult authenticateWithSSO(String loginId, String password) throws Exception {

        // 応答結果
        AuthenticateWithSSOResult result = new AuthenticateWithSSOResult();

        // URL
        String authTrustUrl = AuthenticationSsoResource.getAuthUrl();
        String authWithUser = authTrustUrl + "identity/authenticate?";
        String realm = AuthenticationSsoResource.getRealm(getHttpServletRequest());
        // Login ID and password are URL-encoded as UTF-8, so characters such as '&' or '=' cannot
        // break up the query. realm is appended unencoded after 'uri=realm='.
        String authReqUrl = authWithUser + "username=" + URLEncoder.encode(loginId, "UTF-8") + "&password="
                + URLEncoder.encode(password, "UTF-8") + "&uri=realm=" + realm;

        // Rest Client作成
        Client client = ClientBuilder.newClient();
        String value;
        try {
            // RequestのWebTarget生成
            WebTarget target = client.target(authReqUrl);

            // リクエスト実行
            Builder builder = target.request();
            Response response = builder.get();

            // 応答
            value = response.readEntity(String.class);
        } finally {
            // Closed in finally so the client is released even when the request throws.
            client.close();
        }

        // 認証結果
        if (CU.isNullOrEmpty(value)) {
            // An empty reply is treated as an error rather than a failed login, so the client sees
            // unhandledError.
            throw new RuntimeException("Attributes can not be found.");
        }

        // トークンID検索
        String[] list = value.split("\r\n|[\n\r]");
        String token = null;
        for (int i = 0; i < list.length; i++) {
            if (CU.isNullOrEmpty(list[i])) {
                continue;
            }
            if (list[i].split("=", 2).length > 1 && CU.equals(TOKEN_KEY, list[i].split("=", 2)[0])) {
                token = list[i].split("=", 2)[1];
                break;
            }
        }

        // A missing or blank token counts as a failed login, and result.result is returned false.
        if (token != null && token.trim().length() > 0) {
            result.result = true;
            result.token = token;
            return result;
        }

        result.result = false;
        return result;
    }

    /**
     * SSO 認可
     *
     * 認証時に取得されるトークンIDを渡し、uriはリクエスト元のURLにする
     *
     */
    private boolean authorizeWithSSO(String token) throws Exception {

        // URL
        String authUrl = AuthenticationSsoResource.getAuthUrl();
        StringBuilder url = new StringBuilder();
        url.append(authUrl);
        url.append("identity/authorize?");
        url.append("subjectid=");
        url.append(token);
        url.append("&");
        url.append("uri=");
        // uri is the URL of this login request itself.
        url.append(getHttpServletRequest().getRequestURL().toString());

        // Rest Client生成
        Client client = ClientBuilder.newClient();
        String value;
        try {
            // Request生成、実行
            WebTarget target = client.target(url.toString());
            Builder builder = target.request();
            Response response = builder.get();
            value = response.readEntity(String.class);
        } finally {
            client.close();
        }

        // Grants access only if the reply contains 'boolean=true' in any letter case, e.g.
        // 'boolean=TRUE'. Any other reply, including an empty one, denies.
        if (!CU.isNullOrEmpty(value) && value.toLowerCase().indexOf("boolean=true") != -1) {
            return true;
        }

        return false;
    }

    /**
     * Lite版 ログイン処理
     *
     * @param loginId  ログインID
     * @param password パスワード
     * @return 認証結果
     */
    private AuthenticateWithLiteLogin authenticateWithLiteLogin(String loginId, String password) throws Exception {

        // 応答結果
        AuthenticateWithLiteLogin result = new AuthenticateWithLiteLogin();
        // The Lite token is the login ID, which createSessionDataImpl later uses to look the user
        // up.
        result.token = loginId;

        // If no user code is known yet and a DBFlute AccessContext is bound to this thread, the
        // login ID is set as its access user before userAuth runs.
        if(CU.isNullOrEmpty(getUserCd())&&AccessContext.isExistAccessContextOnThread()){
            AccessContext accessContext = AccessContext.getAccessContextOnThread();
            accessContext.setAccessUser(loginId);
        }
        // ユーザー情報取得
        LiteLoginLogic.UserAuthResult userAuthResult = liteLoginLogic.userAuth(loginId, password);
        switch (userAuthResult){
            // Only SUCCESS and UPDATE succeed. Each failure outcome below sets a message code that
            // authentication passes on through AuthenticateFailure.
            case SUCCESS:
            case UPDATE:
                result.result = true;
                break;
            case FIRST_LOGIN:
                // パスワード再設定が必要です。
                result.errorMessage = "liteLoginInfoPasswordReset";
                result.result = false;
                break;
            case PASSWORD_EXPIRED:
                // パスワードが有効期限切れです。再設定してください。
                result.errorMessage = "liteLoginInfoPasswordExpired";
                result.result = false;
                break;
            case AVAILABLE_OUT_OF_PERIOD:
                // 有効期限外です。システム管理者にお問合せください。
                result.errorMessage = "liteLoginErrorUserAvailableOutOfPeriod";
                result.result = false;
                break;
            case BECAME_LOCKOUT:
                // ロックアウトになりました。
                result.errorMessage = "liteLoginErrorBecameLockout";
                result.result = false;
                break;
            case LOCKOUT:
                // ロックアウト中です。
                result.errorMessage = "liteLoginErrorLockout";
                result.result = false;
                break;
            case NO_USER:
            case NO_USER_AUTH:
            case PASSWORD_MISMATCH:
                result.errorMessage = "authenticateFailure";
                result.result = false;
                break;
            // Any outcome not listed leaves errorMessage null, so the client gets
            // authenticateFailure.
            default:
                // 想定外エラーなため、result はfalseのまま
                break;
        }
        return result;
    }


    /**
     * セッションデータ作成
     *
     * @param token   トークン
     * @param loginId ログインID
     * @return セッションデータ
     */
    protected SessionDataImpl createSessionDataImpl(String token, String loginId) throws Exception, PasswordResetException {

        SessionDataImpl sessionData = new SessionDataImpl();

        sessionData.setTimeZoneCd(systemLogic.getTimeZoneCd());

        // Dev, Twx21 and Proxy all load the user whose user code equals loginId. In Dev mode the
        // token is null, so loginId is the only key.
        if (CU.equals(Dev.toString(), authMode) || CU.equals(Twx21.toString(), authMode) || CU.equals(Proxy.toString(), authMode)) {
            sessionData.dummyKey = "2AFC28E3-A4B9-4205-992A-8591825CF160";
            sessionData.lastTokenCheckDate = new Date();
            BUserCB bUserCB = bUserBhv.newMyConditionBean();
            bUserCB.query().setUserCd_Equal(loginId);
            BUser bUser = bUserBhv.selectEntity(bUserCB);
            if (bUser == null) {
                // An unknown user is reported as authenticateFailure, not as a fatal error.
                throw new AuthenticateFailure();
            }
            sessionData.setUserId(bUser.getUserId());
            sessionData.setUserCd(bUser.getUserCd());
            sessionData.setUserNm(bUser.getUserNm());
            sessionData.setCultureId(bUser.getCultureId());
            sessionData.setRoleGrpId(bUser.getRoleGrpId());
        } else if (CU.equals(SSO.toString(), authMode)) {

            // Userデータ作成および作成したユーザーデータの検索
            String userCd = AuthenticationSsoResource.createOrReplaceUserData(bUserBhv, bCultureBhv, token, true);
            // ログイン情報取得
            super.getLoginData(token, userCd, sessionData);

        } else if (CU.equals(Lite.toString(), authMode)) {
            sessionData.dummyKey = "2AFC28E3-A4B9-4205-992A-8591825CF160";
            sessionData.lastTokenCheckDate = new Date();
            // Lite looks the user up by the token, which equals the login ID. A missing user here
            // surfaces as unhandledError.
            BUser bUser = liteLoginLogic.getUser(token);
            if (bUser == null) {
                throw new RuntimeException("User does not exist.");
            }
            sessionData.setUserId(bUser.getUserId());
            sessionData.setUserCd(bUser.getUserCd());
            sessionData.setUserNm(bUser.getUserNm());
            sessionData.setCultureId(bUser.getCultureId());
            sessionData.setRoleGrpId(bUser.getRoleGrpId());
        }

        return sessionData;
    }

    @Override
    protected String getToken() throws Exception {
        // No token is read from the request; authentication supplies it.
        return null;
    }

    /**
     * This hook and the two below do nothing, because authentication already validates and
     * authorizes inline.
     */
    @Override
    protected void validAuthenticate(String token) throws Exception, NoAuthDataFoundException {
        // 処理無し
    }

    @Override
    protected void validSession(String token) throws Exception, InvalidSessionException {
        // 処理無し
    }

    @Override
    protected void authorize(String token) throws Exception, AuthorizationException {
        // 処理無し
    }

    @Override
    protected void getLoginData(String token, String loginCd, SessionDataImpl sessionData) throws Exception, PasswordResetException {
        // 処理無し
    }

    /**
     * トークンをCookieに保存する
     *
     * @param token SSO認証で取得されたトークン文字列
     */
    private void saveTokenInCookie(String token) {
        HttpServletResponse httpServletResponse = getHttpServletResponse();
        // Cookies cannot be added once the response is committed, so this throws at once.
        if (httpServletResponse.isCommitted()) {
            throw new RuntimeException("Because Response has been determined, it was not possible to implement termination process.");
        }
        // The cookie is HttpOnly and has max age -1, so it is dropped when the browser closes. Its
        // path is the whole application context.
        Cookie cookie = new Cookie(AuthenticationSsoResource.tokenKey, token);
        cookie.setPath(getServletContext().getContextPath() + "/");
        cookie.setMaxAge(-1);
        cookie.setHttpOnly(true);
        httpServletResponse.addCookie(cookie);
    }

    /**
     * Cookie設定
     *
     * @param sessionData セッションデータ
     */
    private void setCookieData(SessionDataImpl sessionData, String token) throws Exception {

        // 共通のアプリ情報をsessionDataに登録
        super.setCookieData(sessionData);

        // Only SSO keeps the token in a cookie of its own.
        if (CU.equals(SSO.toString(), authMode)) {
            saveTokenInCookie(token);
        }
    }

    /**
     * 認証結果登録
     */
    @Override
    protected void createSession(String token) {
        // Lite, Twx21 and Proxy register the session with the token. SSO, Dev and any other mode
        // use the tokenless variant.
        if (CU.equals(Lite.toString(), authMode) || CU.equals(Twx21.toString(), authMode) || CU.equals(Proxy.toString(), authMode)) {
            super.createSession(token);
        } else {
            super.createSession();
        }
    }

    // ================================================================================
    // Inner Class
    // ================================================================================

    /**
     * SSO認証結果
     */
    private class AuthenticateWithSSOResult {

        /** 認証結果 */
        private boolean result = false;

        /** トークンID */
        private String token;
    }

    /**
     * 認証失敗
     */
    private class AuthenticateFailure extends Exception {
        /**
         * Null when there is no specific message, which makes authenticateEdiClient report
         * authenticateFailure.
         */
        private String errorMessage = null;

        private AuthenticateFailure() {
            // 処理無し
        }
        private AuthenticateFailure(String errorMessage) {
            this.errorMessage = errorMessage;
        }
    }

    /**
     * Lite認証結果
     */
    private class AuthenticateWithLiteLogin {
        /** 認証結果 */
        private boolean result = false;
        /** エラーメッセージ */
        private String errorMessage;
        /** トークン */
        private String token;
        private String userCd;
    }

    /**
     * 入力値チェックエラー
     */
    private class InputCheckError extends Exception {

        private String code;

        private String subCode;

        private InputCheckError(String code, String subCode) {
            this.code = code;
            this.subCode = subCode;
        }
    }

}
