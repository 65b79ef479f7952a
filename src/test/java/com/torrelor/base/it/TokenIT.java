/*
 * Drives ExampleTokenResource over HTTP to check three behaviours. A token read from the
 * duplicateCheckToken header of the form response is accepted once, refused on reuse, and
 * required. Input refused by validation leaves the token usable. An exception after an insert
 * leaves no row behind.
 */
package com.torrelor.base.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * The duplicate-submit token, the input validation and the transaction, through an application resource that
 * uses them (it.example.ExampleTokenResource).
 */
class TokenIT extends ItSupport {

    @Test
    void aTokenIsIssuedAcceptedOnceAndRefusedWhenRepeated() throws Exception {
        HttpResponse<String> form = get("/resources/example/token/form");
        // orElseThrow fails the test here when the form response carries no token header.
        String token = form.headers().firstValue("duplicateCheckToken").orElseThrow();

        JsonNode first = postJson("/resources/example/token/submit", "{}", "duplicateCheckToken", token);
        assertEquals("accepted", first.at("/status/moreValue").asText());
        JsonNode again = postJson("/resources/example/token/submit", "{}", "duplicateCheckToken", token);
        // The same token a second time gives duplicateClickError, so a token is good for one
        // accepted submit.
        assertEquals("duplicateClickError", again.at("/status/messageCode").asText(), again.toString());
        JsonNode none = postJson("/resources/example/token/submit", "{}");
        // Without the token, any non-zero statusCode counts as a refusal.
        assertTrue(none.at("/status/statusCode").asInt() != 0, none.toString());
    }

    @Test
    void aMissingRequiredValueIsRefused() throws Exception {
        String token = get("/resources/example/token/form").headers().firstValue("duplicateCheckToken").orElseThrow();
        // the method is not run: its result is a new, empty one
        JsonNode refused = postJson("/resources/example/token/submit", "{\"status\":null}", "duplicateCheckToken", token);
        assertTrue(refused.at("/status/moreValue").isNull(), refused.toString());
        // The same token still passes, so the refused call did not use it up.
        JsonNode accepted = postJson("/resources/example/token/submit", "{}", "duplicateCheckToken", token);
        assertEquals("accepted", accepted.at("/status/moreValue").asText());
    }

    @Test
    void aFailureRollsTheWritesBack() throws Exception {
        JsonNode res = postJson("/resources/example/token/failAfterWrite", "{\"status\":{\"messageCode\":\"rolledBackProperty\"}}");
        assertEquals(-1, res.at("/status/statusCode").asInt());
        // The property name came from messageCode, so no such row means the insert was rolled
        // back.
        assertEquals(0, query("select 1 from B_PROPERTY where PROPERTY_NM = ?", "rolledBackProperty").size());
    }
}
