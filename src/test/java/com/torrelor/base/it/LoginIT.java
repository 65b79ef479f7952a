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
        JsonNode result = login("admin", "admin");
        assertEquals("SUCCESS", result.at("/result/userAuthResultStatus").asText());
        assertEquals("", result.at("/input/password").asText());
        HttpResponse<String> redirect = get("/resources/authentication/lite?goto=" + enc(BASE + "/index.jsp"));
        assertEquals(303, redirect.statusCode());
        assertEquals(BASE + "/index.jsp", redirect.headers().firstValue("Location").orElseThrow());
        assertTrue(redirect.headers().allValues("Set-Cookie").stream().anyMatch(c -> c.startsWith("x-torrelor-authentication-data=")));
    }

    @Test
    void withoutASessionTheLoginRedirectsToTheLoginPage() throws Exception {
        HttpResponse<String> redirect = get("/resources/authentication/lite?goto=" + enc(BASE + "/index.jsp"));
        assertEquals(303, redirect.statusCode());
        assertTrue(redirect.headers().firstValue("Location").orElseThrow().startsWith(BASE + "/Login.html?goto="));
    }

    @Test
    void aProtectedCallNeedsTheLogin() throws Exception {
        JsonNode refused = getJson("/resources/common/message/record?messageCd=dataNotFoundError");
        assertEquals(-102, refused.at("/status/statusCode").asInt(), refused.toString());
        assertEquals(BASE + "/Login.html", refused.at("/status/moreValue").asText());
        loginAsAdmin();
        JsonNode answered = getJson("/resources/common/message/record?messageCd=dataNotFoundError");
        assertEquals(0, answered.at("/status/statusCode").asInt(), answered.toString());
    }
}
