/*
 * Integration tests that drive the running application over HTTP and check each login outcome both
 * in the JSON or text answer and in the B_USER_AUTH rows read back through query. After each login
 * the tests probe the RECORD endpoint, whose status code is expected to be -102 after a refused
 * login and 0 after an accepted one. The seeded users' failure counts and flags change with every
 * call, so the order of calls inside each test matters.
 */
package com.torrelor.base.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * The rules of the Lite login, the form and print-client logins and the logout (users of the login section of
 * db/data.sql; the policy locks out after 3 failures and a password lasts 90 days).
 */
class LoginRulesIT extends ItSupport {

    /**
     * A message record lookup used as a session probe: its status code shows whether the previous
     * call left this client authenticated.
     */
    private static final String RECORD = "/resources/common/message/record?messageCd=dataNotFoundError";

    /**
     * The path is read with at, so a missing node gives an empty string and a changed response
     * shape fails the equality assertions rather than throwing.
     */
    private String status(JsonNode login) {
        return login.at("/result/userAuthResultStatus").asText();
    }

    @Test
    void wrongPasswordsAreCountedUntilTheLockout() throws Exception {
        assertEquals("PASSWORD_MISMATCH", status(login("lockout", "x")));
        // Rows come back as lists of column strings, so LOCKOUT 0 with one recorded failure reads
        // as [["0","1"]].
        assertEquals(List.of(List.of("0", "1")), query("select LOCKOUT, FAILED_LOGIN_ATTEMPTS from B_USER_AUTH where USER_ID = ?", 4001));
        assertEquals("PASSWORD_MISMATCH", status(login("lockout", "y")));
        // The third wrong password in a row is the one that trips the lock, reported as
        // BECAME_LOCKOUT instead of PASSWORD_MISMATCH.
        JsonNode third = login("lockout", "z");
        assertEquals("BECAME_LOCKOUT", status(third));
        assertEquals("Lite login error became lockout.", third.at("/result/processMessageNms/0").asText());
        // Locking also stamps LOCKOUT_DATE; the query returns a row only when both conditions
        // hold.
        assertEquals("1", query("select LOCKOUT from B_USER_AUTH where USER_ID = ? and LOCKOUT_DATE is not null", 4001).get(0).get(0));
        // Once locked, even the correct password is refused with processStatus false, and the
        // probe still answers -102.
        JsonNode right = login("lockout", "lockout");
        assertEquals("LOCKOUT", status(right));
        assertFalse(right.at("/result/processStatus").asBoolean());
        assertEquals(-102, getJson(RECORD).at("/status/statusCode").asInt());
    }

    @Test
    void firstLoginAndExpiredPasswordLeadToThePasswordChangeWithoutASession() throws Exception {
        // A first-login user gets processStatus true but no session, since the password must be
        // changed first.
        JsonNode first = login("firstlogin", "firstlogin");
        assertEquals("FIRST_LOGIN", status(first));
        assertTrue(first.at("/result/processStatus").asBoolean());
        assertEquals("Lite login info password reset.", first.at("/result/processMessageNms/0").asText());
        // Without a session the Lite entry point redirects to the login page, carrying the
        // original target in goto.
        HttpResponse<String> noSession = get("/resources/authentication/lite?goto=" + enc(BASE + "/index.jsp"));
        assertTrue(noSession.headers().firstValue("Location").orElseThrow().startsWith(BASE + "/Login.html?goto="));

        // An expired password behaves the same way: a message, no session.
        JsonNode expired = login("expired", "expired");
        assertEquals("PASSWORD_EXPIRED", status(expired));
        assertEquals("Lite login info password expired.", expired.at("/result/processMessageNms/0").asText());
        assertEquals(-102, getJson(RECORD).at("/status/statusCode").asInt());
    }

    @Test
    void theLoginScreenLabelsFollowTheBrowserLanguage() throws Exception {
        // The condition asks for ja-JP, yet the answer follows the Accept-Language header when one
        // is sent.
        String load = "/resources/base/login/LiteLoginDisplay/load?condition="
                + enc("{\"language\":\"ja-JP\",\"screenCd\":\"Login\",\"itemCds\":[\"loginId\",\"password\"]}");
        // en-US ranks first at the default weight 1 over ja at 0.5, so the English labels are
        // chosen.
        JsonNode en = getJson(load, "Accept-Language", "en-US,ja;q=0.5").get("result");
        assertEquals("en-US", en.get("cultureCd").asText());
        assertEquals("Login", en.get("screenNm").asText());
        assertEquals("torrelor", en.get("systemNm").asText());
        assertEquals("Login ID", en.at("/itemDisplayNames/loginId").asText());
        assertEquals("Password", en.at("/itemDisplayNames/password").asText());
        // Sent without the header, the answer keeps the ja-JP culture named in the condition.
        JsonNode ja = getJson(load).get("result");
        assertEquals("ja-JP", ja.get("cultureCd").asText());
        assertEquals("ログインID", ja.at("/itemDisplayNames/loginId").asText());
    }

    @Test
    void theFormLoginAnswersInKeyValueText() throws Exception {
        // This endpoint answers with key=value text joined by & instead of JSON; statusCode 9
        // marks each refusal below and 0 the success.
        String form = "application/x-www-form-urlencoded";
        // An empty loginId fails validation before any credential check, and subMessageCode names
        // the field.
        assertEquals("statusCode=9&messageCode=requiredError&subMessageCode=loginId",
                post("/resources/authentication/common", form, "loginId=&password=x").body());
        assertEquals("statusCode=9&messageCode=authenticateFailure&subMessageCode=",
                post("/resources/authentication/common", form, "loginId=formlogin&password=x").body());
        // A first-login user is refused here as well, with the reset message code, and gets no
        // session.
        assertEquals("statusCode=9&messageCode=liteLoginInfoPasswordReset&subMessageCode=",
                post("/resources/authentication/common", form, "loginId=firstlogin&password=firstlogin").body());
        assertEquals(-102, getJson(RECORD).at("/status/statusCode").asInt());
        assertEquals("statusCode=0&messageCode=&subMessageCode=",
                post("/resources/authentication/common", form, "loginId=formlogin&password=formlogin").body());
        // After the accepted login the probe answers 0, and the failure left by the earlier wrong
        // password for user 4005 is cleared back to 0.
        assertEquals(0, getJson(RECORD).at("/status/statusCode").asInt());
        assertEquals(List.of(List.of("0")), query("select FAILED_LOGIN_ATTEMPTS from B_USER_AUTH where USER_ID = ?", 4005));
    }

    @Test
    void thePrintClientLogsInWithTheSystemPassword() throws Exception {
        // The password slot is filled by String.format; the other fields describe the client
        // terminal.
        String body = "{\"password\":\"%s\",\"cultureCd\":\"en-US\",\"macAddress\":\"00-11-22-33-44-55\",\"terminalNm\":\"printterm\"}";
        // An empty password is caught before authentication with EMPTY_PASSWORD.
        JsonNode empty = postJson("/resources/authentication/print", String.format(body, ""));
        assertEquals("EMPTY_PASSWORD", empty.get("authenticationMessageCode").asText());
        JsonNode wrong = postJson("/resources/authentication/print", String.format(body, "wrong"));
        assertFalse(wrong.get("authenticationResult").asBoolean());
        assertEquals("AUTH_FAILURE", wrong.get("authenticationMessageCode").asText());
        assertEquals(-102, getJson(RECORD).at("/status/statusCode").asInt());
        // The whole answer is the assertion message, so a refusal shows its reason.
        JsonNode right = postJson("/resources/authentication/print", String.format(body, "printpass"));
        assertTrue(right.get("authenticationResult").asBoolean(), right.toString());
        // After a successful print login the probe returns the record's data, not only a status.
        assertEquals("Data not found error.", getJson(RECORD).at("/data/dataNotFoundError/bMessage/messageNm").asText());
    }

    @Test
    void theLogoutEndsTheSession() throws Exception {
        loginAsAdmin();
        assertEquals(0, getJson(RECORD).at("/status/statusCode").asInt());
        HttpResponse<String> out = get("/resources/logout");
        // The logout redirects with 303 to the site root and expires the authentication cookie
        // with Max-Age=0, after which the probe is back at -102.
        assertEquals(303, out.statusCode());
        assertEquals(BASE + "/", out.headers().firstValue("Location").orElseThrow());
        assertTrue(out.headers().allValues("Set-Cookie").stream()
                .anyMatch(c -> c.startsWith("x-torrelor-authentication-data=") && c.contains("Max-Age=0")));
        assertEquals(-102, getJson(RECORD).at("/status/statusCode").asInt());
    }
}
