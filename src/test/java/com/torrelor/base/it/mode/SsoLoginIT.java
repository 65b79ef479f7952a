/*
 * Runs an SSO identity server from stubs around the class and checks the SSO login against it. The
 * torrelorSsoToken cookie logs in and creates the user, while an unknown token or an unauthorised
 * user is turned away. The token is checked again after an interval, and the form login and logout
 * pass through the server. signIn puts a token into the shared client's cookie store, stand calls
 * the server directly, and ssoLoginUrl builds the redirect the app is expected to give.
 */
package com.torrelor.base.it.mode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.torrelor.base.it.ItSupport;

/** The SSO login, its token re-check, the form login and the logout, on the deployment with authMode=1. */
class SsoLoginIT extends ItSupport {

    static final String SSO = "http://127.0.0.1:" + System.getProperty("stub.ssoPort", "18081") + "/sso/";
    static final String GOTO = BASE + "/index.jsp";
    static final String RECORD = "/resources/common/message/record?messageCd=dataNotFoundError";
    /**
     * Kept so the AfterAll method can stop the process.
     */
    static Process standIn;

    @BeforeAll
    static void startStandIn() throws Exception {
        standIn = StandIn.start("SsoIdentityServer", URI.create(SSO).getPort(),
                "sso5101,pw5101,en_US,Smith,Anna," + BASE + "/", "sso5102,pw5102,ja_JP,Sato,Ken,");
    }

    @AfterAll
    static void stopStandIn() {
        standIn.destroy();
    }

    /** Signs in at the stand-in as a browser does and keeps its token cookie. */
    String signIn(String user, String password) throws Exception {
        // The server answers token.id=VALUE; the prefix and surrounding whitespace are removed to
        // keep the value.
        String token = stand("identity/authenticate?username=" + user + "&password=" + password).replace("token.id=", "").trim();
        HttpCookie cookie = new HttpCookie("torrelorSsoToken", token);
        cookie.setPath("/");
        // Version 0 keeps the cookie in the plain name=value form.
        cookie.setVersion(0);
        ((CookieManager) http.cookieHandler().orElseThrow()).getCookieStore().add(URI.create(BASE), cookie);
        return token;
    }

    String stand(String call) throws Exception {
        // The status is not checked; callers compare only the body.
        return http.send(HttpRequest.newBuilder(URI.create(SSO + call)).build(), HttpResponse.BodyHandlers.ofString()).body();
    }

    String ssoLoginUrl(String gotoUrl) {
        return SSO + "UI/Login?realm=torrelor&goto=" + enc(gotoUrl);
    }

    @Test
    void theTokenCookieLogsInAndCreatesTheUser() throws Exception {
        // Deleting the row first means the login below has to create it.
        update("DELETE FROM B_USER WHERE USER_CD = ?", "sso5101");
        // With no session, the record call's moreValue holds the SSO login URL without a goto.
        assertEquals(SSO + "UI/Login?realm=torrelor", getJson(RECORD).at("/status/moreValue").asText());
        assertEquals(ssoLoginUrl(GOTO), get("/resources/authentication/sso?goto=" + enc(GOTO)).headers().firstValue("Location").orElseThrow());

        signIn("sso5101", "pw5101");
        HttpResponse<String> login = get("/resources/authentication/sso?goto=" + enc(GOTO));
        assertEquals(303, login.statusCode());
        assertEquals(GOTO, login.headers().firstValue("Location").orElseThrow());
        // A successful login also sets the x-torrelor-authentication-data cookie.
        assertTrue(login.headers().allValues("Set-Cookie").stream().anyMatch(c -> c.startsWith("x-torrelor-authentication-data=")));
        assertEquals(List.of(List.of("Anna Smith", "2", "2")),
                query("SELECT USER_NM, CULTURE_ID, ROLE_GRP_ID FROM B_USER WHERE USER_CD = ?", "sso5101"));
        // The cookie alone now authorises the record call, in the new user's culture 2.
        assertEquals(2, getJson(RECORD).at("/data/dataNotFoundError/bMessage/cultureId").asInt());
    }

    @Test
    void aTokenTheStandInDoesNotKnowOrAnUnauthorizedUserIsTurnedAway() throws Exception {
        // A token value that signIn never obtained, so the app sends the browser to the login page
        // as if no cookie were set.
        HttpCookie stale = new HttpCookie("torrelorSsoToken", "0123456789abcdef");
        stale.setPath("/");
        stale.setVersion(0);
        ((CookieManager) http.cookieHandler().orElseThrow()).getCookieStore().add(URI.create(BASE), stale);
        assertEquals(ssoLoginUrl(GOTO), get("/resources/authentication/sso?goto=" + enc(GOTO)).headers().firstValue("Location").orElseThrow());

        // sso5102 signs in at the server, yet the app sends it to AuthorizationError.html.
        signIn("sso5102", "pw5102");
        assertEquals(BASE + "/AuthorizationError.html",
                get("/resources/authentication/sso?goto=" + enc(GOTO)).headers().firstValue("Location").orElseThrow());
    }

    @Test
    void theTokenIsCheckedAgainEveryTokenCheckIntervalSeconds() throws Exception {
        String token = signIn("sso5101", "pw5101");
        assertEquals(303, get("/resources/authentication/sso?goto=" + enc(GOTO)).statusCode());
        // Logs the token out at the server without telling the app.
        stand("identity/logout?subjectid=" + token);
        assertEquals(0, getJson(RECORD).at("/status/statusCode").asInt(), "not checked again within 3 seconds");
        // 3200 ms passes the 3-second interval, so the next call checks the token again and finds
        // it gone.
        Thread.sleep(3200);
        // After the failed check, the call answers -102 and points back to the login page.
        assertEquals(-102, getJson(RECORD).at("/status/statusCode").asInt());
        assertEquals(SSO + "UI/Login?realm=torrelor", getJson(RECORD).at("/status/moreValue").asText());
    }

    @Test
    void formLoginAndLogoutGoThroughTheStandIn() throws Exception {
        String form = "application/x-www-form-urlencoded";
        // The form login answers url-encoded text, not JSON; a wrong password gives statusCode 9.
        assertEquals("statusCode=9&messageCode=authenticateFailure&subMessageCode=",
                post("/resources/authentication/common", form, "loginId=sso5101&password=wrong").body());
        HttpResponse<String> login = post("/resources/authentication/common", form, "loginId=sso5101&password=pw5101");
        assertEquals("statusCode=0&messageCode=&subMessageCode=", login.body());
        // The token is the Set-Cookie value up to the first semicolon.
        String token = login.headers().allValues("Set-Cookie").stream().filter(c -> c.startsWith("torrelorSsoToken="))
                .findFirst().orElseThrow().replaceAll("^torrelorSsoToken=([^;]*).*", "$1");
        assertEquals("boolean=true", stand("identity/isTokenValid?tokenid=" + token).trim());
        assertEquals(0, getJson(RECORD).at("/status/statusCode").asInt());

        HttpResponse<String> logout = get("/resources/logout");
        assertEquals(303, logout.statusCode());
        assertEquals(ssoLoginUrl(BASE + "/"), logout.headers().firstValue("Location").orElseThrow());
        // Logout also ended the token at the server.
        assertEquals("boolean=false", stand("identity/isTokenValid?tokenid=" + token).trim());
    }
}
