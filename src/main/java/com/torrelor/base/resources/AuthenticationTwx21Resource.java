/*
 * Handles TWX-21 single sign-on login over HTTP GET by overriding the token, validation,
 * authorization and login-data hooks of the inherited authentication flow. auth stores the query
 * token in an instance field, runs the base auth, and then either creates a session or, when one
 * already exists, refreshes user data. validSession, authorize and getLoginData call the remote
 * TWX-21 API only when hasSession() is false. Each remote URL starts with the host and app values
 * read once from login.properties in the static block, and all calls share one JAX-RS client.
 * Failures are raised as typed exceptions, and auth turns each into a redirect to a matching error
 * page.
 */
package com.torrelor.base.resources;

import com.torrelor.base.cdi.annotation.Authentication;
import com.torrelor.base.cdi.annotation.CheckBase;
import com.torrelor.base.cookie.SessionDataImpl;
import com.torrelor.base.dbflute.cbean.BCultureCB;
import com.torrelor.base.dbflute.cbean.BUserCB;
import com.torrelor.base.dbflute.exbhv.BCultureBhv;
import com.torrelor.base.dbflute.exbhv.BUserBhv;
import com.torrelor.base.dbflute.exentity.BCulture;
import com.torrelor.base.dbflute.exentity.BUser;
import com.torrelor.base.exception.AuthFatalException;
import com.torrelor.base.exception.AuthorizationException;
import com.torrelor.base.exception.InvalidSessionException;
import com.torrelor.base.exception.NoAuthDataFoundException;
import com.torrelor.base.exception.PasswordResetException;
import com.torrelor.base.twx21.dto.SSODto;
import com.torrelor.base.util.CU;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Properties;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.Response;

import org.dbflute.cbean.scoping.OrQuery;
import org.dbflute.hook.AccessContext;

/**
 * リソース<br>
 * TORRELOR-Twx21 TWX-21認証<br>
 * ※TWX-21のアプリケーション群をSSOで認証する場合に使用
 *  AuthenticationTwx21Resource
 *    auth
 *    getToken
 *    validAuthenticate
 *    validSession
 *    authorize
 *    getLoginData
 *
 */
@Authentication(Authentication.Mode.OFF)
@CheckBase(CheckBase.CheckMode.TYPE_NOT_CHECK)
@Path("/authentication/twx21")
public class AuthenticationTwx21Resource extends AuthenticationBaseResource {

    /** プロパティ定義ファイル */
    private final static String LOGIN_PROPERTIES_FILE = "login.properties";

    /** TWX-21認証ホスト */
    private static String authTwx21Host;

    /** TWX-21認証アプリケーション */
    private static String authTwx21App;

    /** TWX-21 APIクライアント */
    private static final Client twx21Client = ClientBuilder.newClient();

    static {
        // Runs once when the class loads, so the two values read here apply to every TWX-21 API
        // URL built for the life of the class.
        Properties properties = new Properties();
        InputStream is = AuthenticationDevelopmentResource.class.getClassLoader().getResourceAsStream(LOGIN_PROPERTIES_FILE);
        try {
            properties.load(is);
            is.close();
            authTwx21Host = properties.getProperty("authTwx21Host");
            authTwx21App = properties.getProperty("authTwx21App");
        } catch (IOException e) {
            // A read failure is only printed; class loading goes on with the host and app values
            // left unset.
            e.printStackTrace();
        }
    }

    /** BUserBhv */
    @Inject
    private BUserBhv bUserBhv;

    /** BCultureBhv */
    @Inject
    private BCultureBhv bCultureBhv;

    /** 認証トークン */
    private String token;

    /**
     * 認証処理<br>
     * セッションがない場合、認証後にセッションを作成する<br>
     * セッションがある場合、トークンが指定されていればユーザー情報を取得する<br>
     * 認証に失敗した場合、エラーに応じた画面にリダイレクトする<br>
     *<br>
     * @param url gotoに指定したURL
     * @param token TWX-21の認証トークン
     * @return レスポンス
     */
    @GET
    public Response auth(
            @QueryParam("goto") String url,
            @QueryParam("token") String token) throws Exception {
        try {
            // Stored before super.auth so that the no-argument getToken override can hand back the
            // token of this request.
            this.token = token;
            // The base response is returned unchanged unless one of the exceptions below is
            // thrown.
            Response ret = super.auth(url);
            // Checked after the base flow has run: if there is still no session, one is created
            // from the stored token, which is null when the query had none or an empty one.
            if (!hasSession()) {
                createSession(getToken());
            } else {
                // With an existing session and a non-empty token, the user-data endpoint is called
                // and its response is only closed; its status and body are not read here.
                if (!CU.isNullOrEmpty(token)) {
                    Response res = getUserData(token);
                    try {
                        res.close();
                    } catch (Exception e) {
                    }
                }
            }
            return ret;

        } catch (AuthFatalException e) {
            getCommonLogger().error("Auth Fatal Error.");
            return Response.seeOther(new URI(getBaseUrl() + "AuthFatalError.html")).build();
        } catch (NoAuthDataFoundException e) {
            // A missing token with no session ends on NoAuthError.html, while a token given to
            // this path ends on Logout.html.
            if (CU.isNullOrEmpty(token)) {
                return Response.seeOther(new URI(getBaseUrl() + "NoAuthError.html")).build();
            } else {
                return Response.seeOther(new URI(getBaseUrl() + "Logout.html")).build();
            }
        } catch (InvalidSessionException | AuthorizationException | PasswordResetException e) {
            getCommonLogger().error("Auth Error.");
            return Response.seeOther(new URI(getBaseUrl() + "NoAuthError.html")).build();
        } catch (Exception e) {
            getCommonLogger().error("Auth Unknown Error.", e);
            return Response.seeOther(new URI(getBaseUrl() + "AuthFatalError.html")).build();
        }
    }

    /**
     * 認証キー取得<br>
     * auth()で設定されたトークンを返却する<br>
     * トークンが空の場合はnullを返却する<br>
     *<br>
     * @return 認証トークン(認証ユーザーの識別キー)
     */
    @Override
    protected String getToken() throws Exception {
        // auth()のトークンチェック
        String token = this.token;
        // An empty string is turned into null, so callers see either a non-empty token or null.
        if (!CU.isNullOrEmpty(token)) {
            return token;
        }
        return null;
    }

    /**
     * トークン認証処理<br>
     * トークンもセッションもない場合エラー<br>
     *<br>
     * @param token (認証ユーザーの識別キー)
     * @exception NoAuthDataFoundException 認証失敗
     */
    @Override
    protected void validAuthenticate(String token) throws Exception, NoAuthDataFoundException {
        // Fails only when both are missing; a token without a session, or a session without a
        // token, passes.
        if (CU.isNullOrEmpty(token) && !hasSession()) {
            throw new NoAuthDataFoundException();
        }
    }

    /**
     * トークンセッションチェック<br>
     * セッションがない場合、TWX-21のAPIでトークンの有効性をチェックする<br>
     *<br>
     * @param token (認証ユーザーの識別キー)
     * @exception InvalidSessionException トークン無効
     */
    @Override
    protected void validSession(String token) throws Exception, InvalidSessionException {
        // With a session already present, no remote check is made.
        if (!hasSession()) {
            Client client = twx21Client;
            WebTarget resourceTarget = client.target(new URI(authTwx21Host
                    + authTwx21App + "resources" + "/twx21/api/validToken?"
                    + "token" + "=" + token));

            Response res = resourceTarget.request().get();
            try {
                // Any status other than 200, including other 2xx codes, counts as an invalid
                // token.
                if (res.getStatus() != 200) {
                    throw new InvalidSessionException();
                }
            } finally {
                // Closed in finally so the connection is released even when the exception is
                // thrown; errors from close are swallowed so they cannot replace that exception.
                try {
                    res.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * トークンパーミッションチェック<br>
     * セッションがない場合、TWX-21のAPIで<br>
     * 認証ユーザーがgoto指定したURLに対してアクセス権があるかをチェックする<br>
     *<br>
     * @param token (認証ユーザーの識別キー)
     * @exception AuthorizationException 認可失敗
     */
    @Override
    protected void authorize(String token) throws Exception, AuthorizationException {
        if (!hasSession()) {
            Client client = twx21Client;
            WebTarget resourceTarget = client.target(new URI(authTwx21Host
                    + authTwx21App + "resources" + "/twx21/api/authorize?"
                    + "token" + "=" + URLEncoder.encode(token, "UTF-8")
                    + "&" + "url" + "=" + URLEncoder.encode(getGotoUrl(), "UTF-8")));

            Response res = resourceTarget.request().get();
            try {
                // A non-200 answer means the user has no access to the goto URL; auth maps the
                // resulting exception to NoAuthError.html.
                if (res.getStatus() != 200) {
                    throw new AuthorizationException();
                }
            } finally {
                try {
                    res.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * ログインデータ取得<br>
     * セッションがない場合、TWX-21のAPIからユーザー情報を取得して<br>
     * ユーザーを登録または更新し、ログイン情報を設定する<br>
     *<br>
     * @param token (認証ユーザーの識別キー)
     * @param loginCd ログインユーザーの識別キー
     * @param sessionData セッションデータ設定用
     */
    @Override
    protected void getLoginData(String token, String loginCd, SessionDataImpl sessionData)
            throws Exception, PasswordResetException {
        //ユーザーデータ取得処理(+セッションデータ設定処理)
        if (!hasSession()) {
            // The response is left open by getUserData, so it is closed here in finally.
            Response res = getUserData(token);
            SSODto dto = null;
            try {
                // A non-200 status is raised as AuthFatalException, which auth maps to
                // AuthFatalError.html.
                if (res.getStatus() != 200) {
                    String errMsg = "User data can not be found.";
                    getCommonLogger().error(errMsg);
                    throw new AuthFatalException(errMsg);
                }
                // The entity is read before the finally block closes the response, because it
                // cannot be read after close.
                dto = res.readEntity(SSODto.class);
            } finally {
                try {
                    res.close();
                } catch (Exception e) {
                }
            }

            // 取得したユーザー情報でユーザーを登録・更新する処理
            String userCd = dto.loginId;
            String userNm = dto.userNm;
            String culture = dto.langCd;

            // Cultures are ordered by ascending id, so the fallback below is the lowest id.
            BCultureCB bCultureCB = bCultureBhv.newMyConditionBean();
            bCultureCB.query().addOrderBy_CultureId_Asc();
            List<BCulture> bCultureList = bCultureBhv.selectList(bCultureCB);

            Long wkCultureId = null;
            // The first culture's id is kept as a fallback, and the first culture code that starts
            // with the language code, ignoring case, wins; with codes en-US (1) and ja-JP (2),
            // langCd "ja" gives 2, "fr" gives 1, and an empty table leaves null.
            for (BCulture bCulture : bCultureList) {
                if (wkCultureId == null) {
                    wkCultureId = bCulture.getCultureId();
                }
                String dbCulture = bCulture.getCultureCd();
                if (!CU.isNullOrEmpty(dbCulture) && dbCulture.toLowerCase().startsWith(culture.toLowerCase())) {
                    wkCultureId = bCulture.getCultureId();
                    break;
                }
            }
            final Long cultureId = wkCultureId;

            BUserCB bUserCB = bUserBhv.newMyConditionBean();
            bUserCB.query().setUserCd_Equal(userCd);
            BUser bUser = bUserBhv.selectEntity(bUserCB);

            // An unknown login id is inserted with the matched culture and the inherited default
            // role group.
            if (bUser == null) {
                // 登録処理
                bUser = bUserBhv.newMyEntity();
                bUser.setUserCd(userCd);
                bUser.setUserNm(userNm);
                bUser.setCultureId(cultureId);
                bUser.setRoleGrpId(defaultRoleGrpId);

                // アクセスユーザーにログインユーザーを設定
                if (AccessContext.isExistAccessContextOnThread()) {
                    AccessContext context = AccessContext.getAccessContextOnThread();
                    context.setAccessUser(userCd);
                    AccessContext.setAccessContextOnThread(context);
                }
                bUserBhv.insert(bUser);
            } else {
                // 更新処理
                bUser.setUserNm(userNm);
                // The update path changes only the name; an existing user's culture and role group
                // stay as stored.
                bUserCB = bUserBhv.newMyConditionBean();
                bUserCB.query().setUserId_Equal(bUser.getUserId());
                // The one-condition or-scope adds "stored name differs from the new name" to the
                // id match, so an unchanged name updates no rows.
                bUserCB.orScopeQuery(new OrQuery<BUserCB>() {
                    @Override
                    public void query(BUserCB cb) {
                        cb.query().setUserNm_NotEqual(userNm);
                    }
                });
                // アクセスユーザーにログインユーザーを設定
                if (AccessContext.isExistAccessContextOnThread()) {
                    AccessContext context = AccessContext.getAccessContextOnThread();
                    context.setAccessUser(userCd);
                    AccessContext.setAccessContextOnThread(context);
                }
                bUserBhv.queryUpdate(bUser, bUserCB);
            }
            // ログイン情報設定処理
            super.getLoginData(token, userCd, sessionData);
        }
    }

    /**
     * ユーザ情報取得処理
     * @param token
     * @return Response
     * @throws URISyntaxException URI生成エラー
     */
    private Response getUserData(String token) throws URISyntaxException {
        // Returns the response unclosed; each caller must close it, as auth and getLoginData do.
        Client client = twx21Client;
        WebTarget resourceTarget = client.target(new URI(authTwx21Host
                + authTwx21App + "resources" + "/twx21/api/userData?"
                + "token" + "=" + token));

        Response res = resourceTarget.request().get();
        return res;
    }
}
