/*
 * Puts single sign-on in front of the inherited authentication flow. Settings are read once from
 * login.properties into static fields. The overridden hooks read a token from a cookie and check
 * it against a remote identity service: first that it is valid, then that it may reach the
 * requested URL. They then fetch the user's attributes to insert or refresh a B_USER row. auth
 * turns each exception type these hooks raise into a redirect: to the service's login page, to an
 * error page or to a portal page for password reset.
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
import com.torrelor.base.util.CU;
import com.torrelor.base.util.CommonUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.inject.Inject;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.Cookie;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;

import org.dbflute.cbean.scoping.OrQuery;
import org.dbflute.hook.AccessContext;

/**
 * Served under /authentication/sso; the SSO-specific steps are supplied by overriding methods of
 * AuthenticationBaseResource.
 */
@Authentication(Authentication.Mode.OFF)
@CheckBase(CheckBase.CheckMode.TYPE_NOT_CHECK)
@Path("/authentication/sso")
public class AuthenticationSsoResource extends AuthenticationBaseResource {
    /**
     * Attribute names asked of the identity service; the same list seeds the lookup keys used to
     * parse its reply in createOrReplaceUserData.
     */
    public static final String[] ATTR_PARAMS = new String[]{
            "screenname"
            , "languageid"
            , "lastname"
            , "firstname"
            , "passwordreset"
    };
    /**
     * Expected reply from isTokenValid; validToken compares it ignoring case and surrounding
     * whitespace.
     */
    public static final String TOKEN_CHECK_SUCCESS = "boolean=true";
    /**
     * Name of the cookie that carries the SSO token (see getToken).
     */
    public static String tokenKey;
    /**
     * When set, used instead of authHost as the base of every identity-service call (see
     * getAuthUrl).
     */
    public static String authTrustHost;
    public static String authHost;
    public static String authApp;
    public static String portalHost;
    public static String portalApp;
    /**
     * Configured realm; when empty, getRealm derives one from the context path.
     */
    public static String realm;

    public static boolean tokenCheck = true;
    public static int tokenCheckInterval = 0;

    static {
        // Runs once per class load, so changes to login.properties take effect only after the
        // class is reloaded. Only IOException is caught; it is printed and any field not yet
        // assigned keeps its default.
        Properties prop = new Properties();
        InputStream in = AuthenticationSsoResource.class.getClassLoader().getResourceAsStream("login.properties");
        try {
            prop.load(in);
            in.close();
            tokenKey = prop.getProperty("tokenKey");
            authTrustHost = prop.getProperty("authTrustHost");
            authHost = prop.getProperty("authHost");
            authApp = prop.getProperty("authApp");
            portalHost = prop.getProperty("portalHost");
            portalApp = prop.getProperty("portalApp");
            realm = prop.getProperty("realm");
            // tokenCheck default true
            if (!Boolean.parseBoolean(prop.getProperty("tokenCheck", "true"))) {
                tokenCheck = false;
            }
            // Non-positive values leave the interval at 0, e.g. "-5" or "0" both give 0 while "30"
            // gives 30.
            if (Integer.parseInt(prop.getProperty("tokenCheckInterval", "0")) > 0) {
                tokenCheckInterval = Integer.parseInt(prop.getProperty("tokenCheckInterval", "0"));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Inject
    private BUserBhv bUserBhv;

    @Inject
    private BCultureBhv bCultureBhv;

    public AuthenticationSsoResource() {
    }

    /**
     * Asks the identity service whether the token is still live; an empty token returns false
     * before any network call.
     */
    public static boolean validToken(String inToken) {
        // 認証URLの取得
        String authUrl = getAuthUrl();

        if (CU.isNullOrEmpty(inToken)) {
            return false;
        }

        // GET requestの作成
        StringBuilder url = new StringBuilder();
        url.append(authUrl);
        url.append("identity/isTokenValid?");
        url.append("tokenid=");
        url.append(encodeQueryValue(inToken));
        Client client = ClientBuilder.newClient();
        try {
            WebTarget target = client.target(url.toString());
            Response response = target.request().get();
            String retEntity = response.readEntity(String.class);
            // The reply must contain "boolean=true" in lower case and, once trimmed, be exactly
            // that long. So " Boolean=TRUE\n" passes, while "boolean=true;x" fails.
            if (!CU.isNullOrEmpty(retEntity) && retEntity.toLowerCase().indexOf(TOKEN_CHECK_SUCCESS) != -1 && TOKEN_CHECK_SUCCESS.trim().length() == retEntity.trim().length()) {
                return true;
            }
        } finally {
            // The client is closed even when the request or reading the reply throws.
            client.close();
        }
        return false;
    }

    /**
     * Encodes a single query value as UTF-8; null passes through as null.
     */
    private static String encodeQueryValue(final String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always available, so this only satisfies the checked exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Builds the base URL of the identity service as host plus authApp; every request path in this
     * class (identity/..., UI/Login) is appended to it.
     */
    public static String getAuthUrl() {
        String authUrl;
        if (CU.isNullOrEmpty(authTrustHost)) {
            authUrl = new StringBuilder(String.valueOf(authHost)).append(authApp).toString();
        } else {
            authUrl = new StringBuilder(String.valueOf(authTrustHost)).append(authApp).toString();
        }
        return authUrl;
    }

    @Override
    @GET
    public Response auth(@QueryParam("goto") final String gotoUrl)
            throws Exception {
        // This local realm hides the static field and is used only for the login redirect below.
        String realm = getRealm(getHttpServletRequest());
        try {
            return super.auth(gotoUrl);

        } catch (AuthFatalException e) {
            getCommonLogger().error("Auth Fatal Error.");
            return Response.seeOther(new URI(new StringBuilder(String.valueOf(getBaseUrl())).append("AuthFatalError.html").toString())).build();

        } catch (NoAuthDataFoundException | InvalidSessionException e) {
            // Sends the browser to the service's login page, passing the realm and the URL-encoded
            // return address from getGotoUrl.
            String location = new StringBuilder(getAuthUrl()).append("UI/Login?realm=").append(realm).append("&").append("goto").append("=").append(URLEncoder.encode(getGotoUrl(), StandardCharsets.UTF_8.name())).toString();
            if (getCommonLogger().isInfoEnabled()) {
                getCommonLogger().info(new StringBuilder("Auth Redirect Login View : ").append(location).toString());
            }
            return Response.seeOther(new URI(location)).build();

        } catch (AuthorizationException e) {
            getCommonLogger().warn("Authorization Error.");
            return Response.seeOther(new URI(new StringBuilder(String.valueOf(getBaseUrl())).append("AuthorizationError.html").toString())).build();

        } catch (PasswordResetException e) {
            // portalに遷移する
            String location;
            CommonUtil.HeaderData headerData = CU.getHeaderData(getHttpServletRequest());
            String serverName = headerData.getServerName();

            // With no portalHost configured, the portal address is rebuilt from the request. The
            // scheme is taken from headerData, then comes the realm in place of the first host
            // label, the rest of the server name from its first dot, the port, "/" and portalApp.
            // E.g. serverName "web.lan" with realm "acme" gives scheme + "acme.lan" + port + "/" +
            // portalApp.
            if (CU.isNullOrEmpty(portalHost) && !CU.isNullOrEmpty(serverName) && serverName.indexOf(".") != -1) {
                location = new StringBuilder(String.valueOf(headerData.getXScheme())).append(realm).append(serverName.substring(serverName.indexOf("."))).append(headerData.getXServerPort()).append("/").append(portalApp).toString();
            } else {
                location = new StringBuilder(String.valueOf(portalHost)).append(portalApp).toString();
            }
            if (getCommonLogger().isInfoEnabled()) {
                getCommonLogger().info(new StringBuilder("Password Reset Redirect Portal View : ").append(location).toString());
            }
            return Response.seeOther(new URI(location)).build();

        } catch (Exception e) {
            getCommonLogger().error("Auth Unknown Error.", e);
            return Response.seeOther(new URI(new StringBuilder(String.valueOf(getBaseUrl())).append("AuthFatalError.html").toString())).build();
        }
    }

    @Override
    protected String getToken()
            throws Exception {

        HttpHeaders headers = getHttpHeaders();
        if (headers.getCookies().size() > 0 && headers.getCookies().containsKey(tokenKey) && headers.getCookies().get(tokenKey) != null && !CU.isNullOrEmpty(headers.getCookies().get(tokenKey).getValue())) {
            return getHttpHeaders().getCookies().get(tokenKey).getValue();

        } else {
            return null;
        }
    }

    @Override
    protected void validAuthenticate(String token)
            throws Exception, NoAuthDataFoundException {
        if (CU.isNullOrEmpty(token)) {
            throw new NoAuthDataFoundException();
        }
    }

    @Override
    protected void validSession(String token)
            throws Exception, InvalidSessionException {
        if (!validToken(token)) {
            throw new InvalidSessionException();
        }
    }

    @Override
    protected void authorize(String token)
            throws Exception, AuthorizationException {

        // 認証URLの取得
        String authUrl = getAuthUrl();

        // GET requestの作成
        StringBuilder url = new StringBuilder();
        url.append(authUrl);
        url.append("identity/authorize?");
        url.append("subjectid=");
        url.append(encodeQueryValue(token));
        url.append("&");
        url.append("uri=");
        url.append(encodeQueryValue(getHttpServletRequest().getRequestURL().toString()));

        Client client = ClientBuilder.newClient();
        try {
            WebTarget target = client.target(url.toString());
            Response response = target.request().get();

            String retEntity = response.readEntity(String.class);
            if (!CU.isNullOrEmpty(retEntity) && retEntity.toLowerCase().indexOf("boolean=true") != -1) {
                return;
            }
        } finally {
            client.close();
        }
        throw new AuthorizationException();
    }

    @Override
    protected void getLoginData(String token, String loginCd, SessionDataImpl sessionData)
            throws Exception, PasswordResetException {
        loginCd = createOrReplaceUserData(bUserBhv, bCultureBhv, token, true);
        super.getLoginData(token, loginCd, sessionData);
    }

    /**
     * Fetches the token's attributes, checks for a pending password reset, resolves culture and
     * display name, then inserts or updates the B_USER row keyed by screen name. Returns that
     * screen name as the login code.
     */
    public static String createOrReplaceUserData(final BUserBhv bUserBhv, final BCultureBhv bCultureBhv, final String token, boolean passwordResetCheck) {
        // 認証URLの取得
        String authUrl = getAuthUrl();

        // GET requestの作成
        StringBuilder url = new StringBuilder();
        url.setLength(0);
        url.append(authUrl);
        url.append("identity/attributes?");
        url.append("subjectid=");
        url.append(encodeQueryValue(token));
        // One attributenames parameter per entry of ATTR_PARAMS, so the reply covers only these
        // five names.
        for (int i = 0; i < ATTR_PARAMS.length; i++) {
            url.append(new StringBuilder("&attributenames=").append(ATTR_PARAMS[i]).toString());
        }
        Client client = ClientBuilder.newClient();
        String retEntity;
        try {
            WebTarget target = client.target(url.toString());
            Response response = target.request().get();
            retEntity = response.readEntity(String.class);
        } finally {
            client.close();
        }

        // An empty reply aborts with a RuntimeException, which auth reports as an unknown error.
        if (CU.isNullOrEmpty(retEntity)) {
            throw new RuntimeException("Attributes can not be found.");
        }
        // Keys are the full name lines expected in the reply, each mapped to null until a value is
        // seen; only lines matching these keys are kept.
        Map<String, String> sysMap = new HashMap<>();
        for (int j = 0; j < ATTR_PARAMS.length; j++) {
            sysMap.put(new StringBuilder("userdetails.attribute.name=").append(ATTR_PARAMS[j]).toString(), null);
        }

        // Splits on CRLF, LF or CR so replies with any line ending parse the same.
        String[] retArray = retEntity.split("\r\n|[\n\r]");
        // retArrayが次の通りのデータで来る想定
        // userdetails.attribute.name=screenname
        // userdetails.attribute.value=hogehoge
        String key = null;
        // Pairs a recognised name line with the next non-blank line. The text after that line's
        // first '=' becomes the value, or "" when it has no '='. A blank line cancels a pending
        // name. E.g. "...name=screenname" then "userdetails.attribute.value=u01" stores "u01"; an
        // unknown name line is skipped together with nothing else.
        for (int j = 0; j < retArray.length; j++) {
            if (!CU.isNullOrEmpty(retArray[j])) {
                if (key != null) {
                    if (retArray[j].split("=", 2).length > 1) {
                        sysMap.put(key, retArray[j].split("=", 2)[1]);
                    } else {
                        sysMap.put(key, "");
                    }
                    key = null;
                } else {
                    if (sysMap.containsKey(retArray[j])) {
                        key = retArray[j];
                    } else {
                        key = null;
                    }
                }
            } else {
                key = null;
            }
        }

        // passwordReset check
        if (passwordResetCheck && sysMap.containsKey(new StringBuilder("userdetails.attribute.name=").append("passwordreset").toString()) && !CU.isNullOrEmpty(sysMap.get(new StringBuilder("userdetails.attribute.name=").append("passwordreset").toString())) && sysMap.get(new StringBuilder("userdetails.attribute.name=").append("passwordreset").toString()).equals("1")) {
            throw new PasswordResetException();
        }

        // システム管理項目の取得
        // ログインコードの取得
        if (!sysMap.containsKey(new StringBuilder("userdetails.attribute.name=").append("screenname").toString()) || CU.isNullOrEmpty(sysMap.get(new StringBuilder("userdetails.attribute.name=").append("screenname").toString()))) {
            throw new RuntimeException("screenname can not be found.");
        }
        String loginCd = sysMap.get(new StringBuilder("userdetails.attribute.name=").append("screenname").toString());

        // 言語ＩＤの取得
        if (!sysMap.containsKey(new StringBuilder("userdetails.attribute.name=").append("languageid").toString()) || CU.isNullOrEmpty(sysMap.get(new StringBuilder("userdetails.attribute.name=").append("languageid").toString()))) {
            throw new RuntimeException("languageid can not be found.");
        }
        String languageid = sysMap.get(new StringBuilder("userdetails.attribute.name=").append("languageid").toString());

        // Normalises by dropping '_' and '-' and lower-casing, e.g. "ja_JP" and "ja-jp" both
        // become "jajp"; culture codes are normalised the same way below.
        languageid = languageid.replace("_", "");
        languageid = languageid.replace("-", "");
        languageid = languageid.toLowerCase();

        BCultureCB bCultureCB = bCultureBhv.newMyConditionBean();
        // Ascending id order makes the first row the fallback culture when no code matches.
        bCultureCB.query().addOrderBy_CultureId_Asc();

        List<BCulture> bCultureList = bCultureBhv.selectList(bCultureCB);

        String wkCultureCd = null;
        Long wkCultureId = null;
        // The first culture's id is taken as the default even if its code is empty. On a match,
        // both the normalised code and its id are kept. With no match, wkCultureCd stays null;
        // with no cultures at all, cultureId stays null.
        for (final BCulture v : bCultureList) {
            if (wkCultureId == null) {
                wkCultureId = v.getCultureId();
            }
            String wkLanguageId = v.getCultureCd();
            if (CU.isNullOrEmpty(wkLanguageId)) {
                continue;
            }
            wkLanguageId = wkLanguageId.replace("_", "");
            wkLanguageId = wkLanguageId.replace("-", "");
            wkLanguageId = wkLanguageId.toLowerCase();
            if (CU.equals(languageid, wkLanguageId)) {
                wkCultureCd = wkLanguageId;
                wkCultureId = v.getCultureId();
                break;
            }
        }
        final Long cultureId = wkCultureId;

        // At least one of firstname and lastname must be non-empty.
        if ((!sysMap.containsKey(new StringBuilder("userdetails.attribute.name=").append("firstname").toString()) || CU.isNullOrEmpty(sysMap.get(new StringBuilder("userdetails.attribute.name=").append("firstname").toString()))) &&
                (!sysMap.containsKey(new StringBuilder("userdetails.attribute.name=").append("lastname").toString()) || CU.isNullOrEmpty(sysMap.get(new StringBuilder("userdetails.attribute.name=").append("lastname").toString())))
                ) {
            throw new RuntimeException("firstname and lastname can not be found.");
        }
        String firstname = sysMap.get(new StringBuilder("userdetails.attribute.name=").append("firstname").toString());
        String lastname = sysMap.get(new StringBuilder("userdetails.attribute.name=").append("lastname").toString());
        String wkUserNm = null;
        // With only one name present it is used alone.
        if (CU.isNullOrEmpty(firstname) || CU.isNullOrEmpty(lastname)) {
            if (!CU.isNullOrEmpty(firstname)) {
                wkUserNm = firstname;
            } else if (!CU.isNullOrEmpty(lastname)) {
                wkUserNm = lastname;
            }
        } else {
            // 日本語・中国語
            if (!CU.isNullOrEmpty(wkCultureCd) && (wkCultureCd.indexOf("ja") > -1 || wkCultureCd.indexOf("zh") > -1)) {
                wkUserNm = new StringBuilder(lastname).append(" ").append(firstname).toString();
            } else {
                wkUserNm = new StringBuilder(firstname).append(" ").append(lastname).toString();
            }
        }
        // Final copies so the anonymous OrQuery below can capture the values.
        final String loginCd2 = loginCd;
        final String userNm = wkUserNm;

        // B_USER
        BUserCB bUserCB = bUserBhv.newMyConditionBean();
        bUserCB.query().setUserCd_Equal(loginCd2);
        BUser bUser = bUserBhv.selectEntity(bUserCB);
        // A new user gets the screen name, display name, resolved culture and defaultRoleGrpId. An
        // existing user only has its display name refreshed.
        if (bUser == null) {
            bUser = bUserBhv.newMyEntity();
            bUser.setUserCd(loginCd2);
            bUser.setUserNm(userNm);
            bUser.setCultureId(cultureId);
            // 所属無のデフォルトの権限
            bUser.setRoleGrpId(defaultRoleGrpId);

            // When an access context exists on this thread, the login code is recorded as the
            // access user for the insert; without one the context is left untouched.
            if (AccessContext.isExistAccessContextOnThread()) {
                AccessContext context = AccessContext.getAccessContextOnThread();
                context.setAccessUser(loginCd2);
                AccessContext.setAccessContextOnThread(context);
            }
            bUserBhv.insert(bUser);
        } else {
            bUser.setUserNm(userNm);
            bUserCB = bUserBhv.newMyConditionBean();
            // Limits the update to this user's id together with an or-scope holding a
            // name-not-equal test, so the row is written only when the stored name differs from
            // userNm.
            bUserCB.query().setUserId_Equal(bUser.getUserId());
            bUserCB.orScopeQuery(new OrQuery<BUserCB>() {
                @Override
                public void query(BUserCB cb) {
                    cb.query().setUserNm_NotEqual(userNm);
                }
            });
            if (AccessContext.isExistAccessContextOnThread()) {
                AccessContext context = AccessContext.getAccessContextOnThread();
                context.setAccessUser(loginCd2);
                AccessContext.setAccessContextOnThread(context);
            }
            bUserBhv.queryUpdate(bUser, bUserCB);
        }

        return loginCd2;
    }

    /**
     * Returns the configured realm when set; otherwise the first segment of the context path, e.g.
     * "/portal/app" and "/portal" both give "portal".
     */
    public static String getRealm(final HttpServletRequest httpServletRequest) {
        if (!CU.isNullOrEmpty(realm)) {
            return realm;
        }
        String contextPath = httpServletRequest.getContextPath();
        if (!CU.isNullOrEmpty(contextPath) && contextPath.length() > 1) {
            if (contextPath.indexOf("/", 1) == -1) {
                return contextPath.substring(1);
            } else {
                return contextPath.substring(1, contextPath.indexOf("/", 1));
            }
        }
        // Reached for an empty or "/" context path, returning the configured realm unchanged (null
        // or empty).
        return realm;
    }

}
