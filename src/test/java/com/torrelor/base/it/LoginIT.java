/*
 * Covers the Lite login: the login call, the redirect after it, the refusal of a protected call
 * without a session, the Login.html culture choice and the first-login password change. The login
 * helper from ItSupport posts the credentials and, on SUCCESS, makes the redirect call that sets
 * the authentication cookie. pageLogin first asks the display service for a culture and passes it
 * into that login. The client keeps cookies and never follows redirects, so 303 answers and their
 * Location and Set-Cookie headers can be checked directly.
 */
package com.torrelor.base.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * The Lite login (the shipped login mode) and the session check of a protected call.
 */
class LoginIT extends ItSupport {

    @Test
    void liteLoginSetsTheCookieAndRedirects() throws Exception {
        // The login helper already made the redirect call on success; it is repeated here to read
        // its headers.
        JsonNode result = login("admin", "admin");
        assertEquals("SUCCESS", result.at("/result/userAuthResultStatus").asText());
        // The password comes back blanked in the echoed input.
        assertEquals("", result.at("/input/password").asText());
        HttpResponse<String> redirect = get("/resources/authentication/lite?goto=" + enc(BASE + "/index.jsp"));
        // The redirect is a 303 to the goto target, and the authentication cookie is set on that
        // same answer.
        assertEquals(303, redirect.statusCode());
        assertEquals(BASE + "/index.jsp", redirect.headers().firstValue("Location").orElseThrow());
        assertTrue(redirect.headers().allValues("Set-Cookie").stream().anyMatch(c -> c.startsWith("x-torrelor-authentication-data=")));
    }

    @Test
    void withoutASessionTheLoginRedirectsToTheLoginPage() throws Exception {
        // Without a prior login the same call redirects to Login.html, carrying the goto target
        // along.
        HttpResponse<String> redirect = get("/resources/authentication/lite?goto=" + enc(BASE + "/index.jsp"));
        assertEquals(303, redirect.statusCode());
        assertTrue(redirect.headers().firstValue("Location").orElseThrow().startsWith(BASE + "/Login.html?goto="));
    }

    @Test
    void aProtectedCallNeedsTheLogin() throws Exception {
        JsonNode refused = getJson("/resources/common/message/record?messageCd=dataNotFoundError");
        // -102 with moreValue pointing at Login.html is how a protected call answers when no login
        // has been made.
        assertEquals(-102, refused.at("/status/statusCode").asInt(), refused.toString());
        assertEquals(BASE + "/Login.html", refused.at("/status/moreValue").asText());
        loginAsAdmin();
        JsonNode answered = getJson("/resources/common/message/record?messageCd=dataNotFoundError");
        assertEquals(0, answered.at("/status/statusCode").asInt(), answered.toString());
    }

    /** Login.html: its display's culture for the browser's languages, then the login with that culture. */
    private JsonNode pageLogin(String acceptLanguage, String language, String loginId, String password) throws Exception {
        // The condition is URL-encoded JSON in the query string, sent with the given
        // Accept-Language header.
        JsonNode display = getJson("/resources/base/login/LiteLoginDisplay/load?condition=" + enc("{\"language\":\"" + language
                + "\",\"screenCd\":\"Login\",\"itemCds\":[\"loginId\",\"password\"]}"), "Accept-Language", acceptLanguage).get("result");
        // A false processStatus would leave no culture to log in with, so it fails the test here.
        assertTrue(display.get("processStatus").asBoolean(), display.toString());
        // The login uses the culture the display chose rather than the language passed in.
        return login(loginId, password, display.get("cultureCd").asText()).get("result");
    }

    @Test
    void theLoginPageLogsInWithTheCultureOfItsDisplay() throws Exception {
        // Confirms the shipped page calls this display resource.
        assertTrue(get("/Login.html").body().contains("resources/base/login/LiteLoginDisplay/load"));
        // a language that only matches by its prefix, and one that no culture has (the display's own language then)
        assertEquals("SUCCESS", pageLogin("en-GB,en;q=0.9", "en-GB", "admin", "admin").get("userAuthResultStatus").asText());
        // fr matches no culture, so the display falls back to its own language and the login still
        // succeeds.
        assertEquals("SUCCESS", pageLogin("fr-FR,fr;q=0.9", "fr", "admin", "admin").get("userAuthResultStatus").asText());
    }

    @Test
    void aFirstLoginChangesThePasswordOnItsPageAndThenLogsIn() throws Exception {
        // A correct password for this account answers FIRST_LOGIN instead of SUCCESS, still with
        // the goto URL.
        JsonNode first = pageLogin("en-US", "en-US", "pagefirst", "pagefirst");
        assertEquals("FIRST_LOGIN", first.get("userAuthResultStatus").asText());
        assertEquals(BASE + "/index.jsp", first.get("gotoUrl").asText());
        assertTrue(get("/Login.html").body().contains("PasswordChange.html"));
        assertTrue(get("/PasswordChange.html").body().contains("resources/base/login/PasswordChange/change"));
        // Fields shared by the display load and the change call: first-login mode, the en-US
        // culture and the PasswordChange screen.
        String common = "\"viewMode\":\"FIRST_LOGIN\",\"cultureCd\":\"en-US\",\"screenCd\":\"PasswordChange\"";
        JsonNode display = getJson("/resources/base/login/PasswordChange/loadDisplay?input="
                + enc("{" + common + ",\"itemCds\":[\"oldPassword\",\"newPassword\",\"newPasswordReEnter\"]}")).get("result");
        assertEquals("Password change", display.get("screenNm").asText());
        assertEquals("New password again", display.at("/itemDisplayNames/newPasswordReEnter").asText());
        // %s takes the re-entered new password, so one template serves both the refused and the
        // accepted change.
        String change = "{\"input\":{\"userCd\":\"pagefirst\",\"oldPassword\":\"pagefirst\",\"newPassword\":\"pagenew\","
                + "\"newPasswordReEnter\":\"%s\"," + common + ",\"oldPasswordItemCd\":\"oldPassword\","
                + "\"newPasswordItemCd\":\"newPassword\",\"newPasswordReEnterItemCd\":\"newPasswordReEnter\"}}";
        // A re-entry that differs from the new password is refused with the mismatch message.
        JsonNode refused = postJson("/resources/base/login/PasswordChange/change", String.format(change, "other")).get("result");
        assertEquals("Password change error mismatch new and re enter.", refused.at("/processMessageNms/0").asText());
        assertTrue(postJson("/resources/base/login/PasswordChange/change", String.format(change, "pagenew")).at("/result/processStatus").asBoolean());
        // After the change, the new password logs in with SUCCESS rather than FIRST_LOGIN.
        assertEquals("SUCCESS", pageLogin("en-US", "en-US", "pagefirst", "pagenew").get("userAuthResultStatus").asText());
    }
}
