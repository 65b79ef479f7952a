/*
 * Authenticates requests that carry the user name in an HTTP header, with settings loaded from
 * login.properties when the class loads. getToken reads the first value of that header and may
 * rewrite it with a regex, and validAuthenticate requires the result to be non-empty. getLoginData
 * maps the result to a user code through checkUserData, then hands off to the base login-data
 * logic. auth runs the inherited flow, makes sure a session exists, disables its timeout and turns
 * each failure type into a redirect to an error page.
 */
package com.torrelor.base.resources;

import com.torrelor.base.cdi.annotation.Authentication;
import com.torrelor.base.cdi.annotation.CheckBase;
import com.torrelor.base.cookie.SessionDataImpl;
import com.torrelor.base.dbflute.cbean.BUserCB;
import com.torrelor.base.dbflute.exbhv.BUserBhv;
import com.torrelor.base.dbflute.exentity.BUser;
import com.torrelor.base.exception.AuthFatalException;
import com.torrelor.base.exception.AuthorizationException;
import com.torrelor.base.exception.InvalidSessionException;
import com.torrelor.base.exception.NoAuthDataFoundException;
import com.torrelor.base.exception.PasswordResetException;
import com.torrelor.base.exception.UserNotFoundException;
import com.torrelor.base.util.CU;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Properties;

import javax.inject.Inject;
import javax.servlet.http.HttpSession;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;

import org.dbflute.hook.AccessContext;

/**
 * 認証リソースプロキシ
 *
 */
@Authentication(Authentication.Mode.OFF)
@CheckBase(CheckBase.CheckMode.TYPE_NOT_CHECK)
@Path("/authentication/proxy")
public class AuthenticationProxyResource extends AuthenticationBaseResource {

    /** HTTPヘッダユーザ認証キー */
    public static String authHttpHeaderUserKey = null;

    /** HTTPヘッダユーザ認証値変換対象パターン */
    public static String authHttpHeaderUserValuePattern = null;

    /** HTTPヘッダユーザ認証値変換後パターン */
    public static String authHttpHeaderUserValueReplace = null;

    /** HTTPヘッダユーザ値で大小判定を無視するかどうか */
    public static boolean authHttpHeaderUserValueIgnoreCase = false;

    /** ユーザビヘイビア */
    @Inject
    private BUserBhv bUserBhv;
    static {
        // Each property missing from the file gets a default: header X-Remote-User, a pattern that
        // keeps the part after a single backslash, replacement $2, and case-sensitive lookup.
        Properties properties = new Properties();
        InputStream inputStream = AuthenticationProxyResource.class.getClassLoader().getResourceAsStream("login.properties");
        try {
            properties.load(inputStream);
            inputStream.close();
            authHttpHeaderUserKey = properties.getProperty("authHttpHeaderUserKey", "X-Remote-User");
            authHttpHeaderUserValuePattern = properties.getProperty("authHttpHeaderUserValuePattern", "^([^\\\\]*?)\\\\??([^\\\\]+?)$");
            authHttpHeaderUserValueReplace = properties.getProperty("authHttpHeaderUserValueReplace", "$2");
            String authHttpHeaderUserValueIgnoreCaseStr = properties.getProperty("authHttpHeaderUserValueIgnoreCase");
            if (authHttpHeaderUserValueIgnoreCaseStr != null) {
                // Boolean.valueOf yields true only for "true" in any letter case; any other text
                // keeps the lookup case-sensitive.
                authHttpHeaderUserValueIgnoreCase = Boolean.valueOf(authHttpHeaderUserValueIgnoreCaseStr);
            }
        } catch (IOException e) {
            // A load failure is only printed, and all four fields keep their declared initial
            // values.
            e.printStackTrace();
        }
    }

    /**
     * 認証URL処理（HTMLにリダイレクトし、CookieやToken等権限に必要な情報を取得し、セッションなどに変換するロジック）
     * @param url URL
     * @return レスポンス
     * @throws Exception 例外
     */
    @Override
    @GET
    public Response auth(@QueryParam("goto") String url) throws Exception {
        try {
            // The inherited response is held and returned only after the session setup below.
            // Exceptions from that setup are therefore mapped the same way as auth failures.
            Response ret = super.auth(url);
            // A session is created from the header-derived token only when none exists, so
            // repeated calls reuse the current session.
            if (!hasSession()) {
                // セッションを新規作成する
                createSession(getToken());
            }
            // セッションタイムアウトを無効にする
            HttpSession httpSession = getHttpServletRequest().getSession(false);
            // A negative interval means the container never times the session out.
            // getSession(false) depends on a session existing after the step above.
            httpSession.setMaxInactiveInterval(-1);
            return ret;
        } catch (AuthFatalException e) {
            // 認証致命的エラー
            getCommonLogger().error("Auth Fatal Error.");
            return Response.seeOther(new URI(getBaseUrl() + "AuthFatalError.html")).build();
        } catch (NoAuthDataFoundException e) {
            // 認証データが無い場合
            getCommonLogger().error("No Auth Data Found Error.");
            // Reached when the header is missing or empty, because validAuthenticate rejects an
            // empty token.
            return Response.seeOther(new URI(getBaseUrl() + "NoAuthError.html")).build();
        } catch (UserNotFoundException e) {
            // ユーザ未登録の場合
            getCommonLogger().error("User Not Found Error.");
            // Raised by getLoginData when no user with a role group matches the token.
            return Response.seeOther(new URI(getBaseUrl() + "UserNotFoundError.html")).build();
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
        HttpHeaders httpHeaders = getHttpHeaders();
        // Each missing piece (no headers, no header of the configured name, an empty value list or
        // an empty first value) yields null, which validAuthenticate then rejects.
        if (httpHeaders == null || httpHeaders.getRequestHeader(authHttpHeaderUserKey) == null
                || httpHeaders.getRequestHeader(authHttpHeaderUserKey).size() <= 0
                || CU.isNullOrEmpty(httpHeaders.getRequestHeader(authHttpHeaderUserKey).get(0))) {
            // 取得できない場合は処理しない(プロパティで設定されたHTTPヘッダユーザが存在しない場合です。)
            return null;
        }
        String value = httpHeaders.getRequestHeader(authHttpHeaderUserKey).get(0);
        if (!CU.isNullOrEmpty(authHttpHeaderUserValuePattern) && !CU.isNullOrEmpty(authHttpHeaderUserValueReplace)) {
            // Rewriting is skipped when either the pattern or the replacement is empty. With the
            // defaults, "DOMAIN\alice" becomes "alice" and "alice" stays "alice". A value with two
            // backslashes does not match at all, so replaceAll leaves it unchanged.
            value = value.replaceAll(authHttpHeaderUserValuePattern, authHttpHeaderUserValueReplace);
        }
        return value;
    }

    /**
     * 認証済みかのチェック
     * @param token トークン情報
     * @throws Exception 例外
     * @throws NoAuthDataFoundException 権限データ無しエラー
     */
    @Override
    protected void validAuthenticate(String token) throws Exception, NoAuthDataFoundException {
        if (CU.isNullOrEmpty(token)) {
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
        // The incoming loginCd is ignored; the user code found for the token is passed to the base
        // class instead.
        String userCd = checkUserData(bUserBhv, token);
        if (userCd == null) {
            throw new UserNotFoundException();
        }
        super.getLoginData(token, userCd, sessionData);
    }

    /**
     * ユーザデータ検査
     * @param bUserBhv ユーザビヘイビア
     * @param token トークン
     * @return ユーザコード
     */
    public static String checkUserData(BUserBhv bUserBhv, String token) {
        BUser bUser = null;
        bUser = getBUser(bUser, bUserBhv, token);
        // getBUser returns an earlier hit unchanged, so only the first match counts. For example,
        // "Alice" queries "Alice", then "ALICE", then "alice", stopping at the first one found.
        if (authHttpHeaderUserValueIgnoreCase) {
            bUser = getBUser(bUser, bUserBhv, token.toUpperCase());
            bUser = getBUser(bUser, bUserBhv, token.toLowerCase());
        }
        if (bUser == null) {
            return null;
        }
        // A user without a role group is treated like a missing user, so getLoginData throws
        // UserNotFoundException for it.
        if (bUser.getRoleGrpId() == null) {
            // 権限グループが無い場合は処理しない
            return null;
        }

        // アクセスユーザにユーザコードを設定する
        String userCd = bUser.getUserCd();
        // Sets the DBFlute access user for this thread, so database work later in the request is
        // attributed to this user code.
        if (AccessContext.isExistAccessContextOnThread()) {
            AccessContext context = AccessContext.getAccessContextOnThread();
            context.setAccessUser(userCd);
        }
        return userCd;
    }

    /**
     * ユーザ情報取得
     * @param bUser ユーザ情報
     * @param bUserBhv ユーザビヘイビア
     * @param userCd ユーザコード
     * @return ユーザ情報
     */
    private static BUser getBUser(BUser bUser, BUserBhv bUserBhv, String userCd) {
        if (bUser != null) {
            return bUser;
        }
        // Matches the user code exactly. selectEntity yields null when no row matches, which lets
        // the caller try the next variant.
        BUserCB bUserCB = bUserBhv.newMyConditionBean();
        bUserCB.query().setUserCd_Equal(userCd);
        bUser = bUserBhv.selectEntity(bUserCB);
        return bUser;
    }
}
