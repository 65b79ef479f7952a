/*
 * Logs a user out by expiring authentication cookies, removing the server-side session, and
 * redirecting according to the static authMode held by AuthenticationBaseResource. In SSO mode it
 * also sends a logout call for the token cookie to the SSO server and redirects to that server's
 * login page with the base URL as goto. Twx21 mode goes to Logout.html, and any other mode goes to
 * the base URL. Any failure redirects to AuthFatalError.html.
 */
package com.torrelor.base.resources;

import com.torrelor.base.cdi.annotation.Authentication;
import com.torrelor.base.cdi.annotation.CheckBase;
import com.torrelor.base.enums.AuthMode;
import com.torrelor.base.util.CU;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.Cookie;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;

/**
 * リソース<br>
 * TORRELOR SSOログアウト<br>
 */
@Authentication(Authentication.Mode.OFF)
@CheckBase(CheckBase.CheckMode.TYPE_NOT_CHECK)
@Path("/logout")
public class LogoutResource extends AbstractResource {

    /** SSOログアウト用のクッキー名 */
    private static final String SSO_LOGOUT_NAME = "amlbcookie";

    /** SSOログアウト用のクッキー値 */
    private static final String SSO_LOGOUT_VALUE = "LOGOUT";

    /**
     * ログアウト処理<br>
     * 認証クッキーとサーバサイドのセッションを破棄してリダイレクトする<br>
     * SSOの場合、SSOサーバにログアウトリクエストを送信してSSOのログイン画面にリダイレクトする<br>
     * TWX-21の場合、Logout.htmlにリダイレクトする<br>
     * それ以外の場合、ベースURLにリダイレクトする<br>
     *<br>
     * @return Response レスポンスデータ
     */
    @GET
    public Response logout() throws Exception {
        // ヘッダ取得
        HttpHeaders headers = getHttpHeaders();
        String baseUrl = AuthenticationBaseResource.getBaseUrl(getHttpServletRequest());

        // mode指定でのホーム画面対応(SD)
        String mode = getHttpServletRequest().getParameter("mode");
        if (!CU.isNullOrEmpty(mode) && CU.equals(mode, "sd")) {
            baseUrl += "sd#/";
        }

        String gotoUrl = baseUrl;
        try {
            // 認証クッキーを破棄する
            Cookie cookie = null;
            Cookie[] cookies = getHttpServletRequest().getCookies();
            if (cookies != null) {
                for (int i = 0; i < cookies.length; i++) {
                    // In SSO mode, the token cookie matched by name ignoring case is expired, and
                    // so is an extra amlbcookie=LOGOUT cookie, both scoped to the server name
                    // after its first dot; app.example.com gives example.com, and a dotless host
                    // such as localhost sets no domain.
                    if (CU.equals(AuthMode.SSO.toString(), AuthenticationBaseResource.authMode)
                            && CU.equalsIgnoreCase(cookies[i].getName(), AuthenticationSsoResource.tokenKey)) {
                        cookie = new Cookie(cookies[i].getName(), cookies[i].getValue());
                        int dotIndex = getHttpServletRequest().getServerName().indexOf('.');
                        if (dotIndex != -1) {
                            cookie.setDomain(getHttpServletRequest().getServerName().substring(dotIndex + 1));
                        }
                        cookie.setPath("/");
                        // Max-Age 0 asks the browser to delete the cookie, and the deletion only
                        // replaces the stored cookie when name, domain and path match the
                        // original.
                        cookie.setMaxAge(0);
                        cookie.setHttpOnly(true);
                        getHttpServletResponse().addCookie(cookie);

                        cookie = new Cookie(SSO_LOGOUT_NAME, SSO_LOGOUT_VALUE);
                        if (dotIndex != -1) {
                            cookie.setDomain(getHttpServletRequest().getServerName().substring(dotIndex + 1));
                        }
                        cookie.setPath("/");
                        cookie.setMaxAge(0);
                        cookie.setHttpOnly(true);
                        getHttpServletResponse().addCookie(cookie);
                    }
                    // The app's own authentication cookie is expired at the context path plus "/",
                    // in every auth mode.
                    if (CU.equalsIgnoreCase(cookies[i].getName(), "x-torrelor-authentication-data")) {
                        cookie = new Cookie(cookies[i].getName(), cookies[i].getValue());
                        cookie.setPath(getServletContext().getContextPath() + "/");
                        cookie.setMaxAge(0);
                        cookie.setHttpOnly(true);
                        getHttpServletResponse().addCookie(cookie);
                    }
                }
            }
            // The server session is removed only after the expiring cookies are queued on the
            // response.
            AuthenticationBaseResource.removeSession(getHttpServletRequest());

            // SSOの場合、SSOサーバにログアウトリクエストを送信する
            if (CU.equals(AuthMode.SSO.toString(), AuthenticationBaseResource.authMode)) {
                // The token is read again from the request headers, independent of the loop above.
                javax.ws.rs.core.Cookie tokenCookie = headers.getCookies().get(AuthenticationSsoResource.tokenKey);
                String token = tokenCookie != null ? tokenCookie.getValue() : null;
                // The remote logout call is made only when a token exists; its response is closed
                // at once, and the client is closed in finally.
                if (!CU.isNullOrEmpty(token)) {
                    StringBuilder url = new StringBuilder();
                    String authTrustUrl = AuthenticationSsoResource.getAuthUrl();

                    //SSOログアウトのリクエストURLを生成する
                    url.append(authTrustUrl);
                    url.append("identity/logout?");
                    url.append("subjectid=");  // 認証トークン
                    url.append(token);

                    Client client = ClientBuilder.newClient();
                    try {
                        WebTarget target = client.target(url.toString());
                        target.request().get().close();
                    } finally {
                        client.close();
                    }
                }

                // リダイレクト先のURLを設定する
                String realm = AuthenticationSsoResource.realm;
                // Without a configured realm, the first context path segment is used: /shop/api
                // and /shop both give shop.
                if (CU.isNullOrEmpty(realm)) {
                    String contextPath = getHttpServletRequest().getContextPath();
                    if (!CU.isNullOrEmpty(contextPath) && contextPath.length() > 1) {
                        if (contextPath.indexOf("/", 1) == -1) {
                            realm = contextPath.substring(1);
                        } else {
                            realm = contextPath.substring(1, contextPath.indexOf("/", 1));
                        }
                    }
                }
                // The goto URL is UTF-8 encoded so its own query characters stay inside the goto
                // parameter.
                String redirect = AuthenticationSsoResource.getAuthUrl() + "UI/Login?realm=" + realm
                                     + "&goto" + "="
                                     + URLEncoder.encode(gotoUrl, StandardCharsets.UTF_8.name());
                if (getCommonLogger().isInfoEnabled()) {
                    getCommonLogger().info("Auth Redirect Logout View : " + redirect);
                }
                return Response.seeOther(new URI(redirect)).build(); // リダイレクト
            } else if (CU.equals(AuthMode.Twx21.toString(), AuthenticationBaseResource.authMode)) {
                // Twx21 mode redirects to Logout.html under the base URL, including any sd#/
                // suffix added above.
                return Response.seeOther(new URI(baseUrl + "Logout.html")).build();
            }
            // KEY認証、開発認証、その他認証
            return Response.seeOther(new URI(gotoUrl)).build();
        } catch (Exception e) {
            getCommonLogger().error("Auth Fatal Error.", e);
            return Response.seeOther(new URI(baseUrl + "AuthFatalError.html")).build();
        }
    }
}
