package com.torrelor.base.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * The webapp as deployed: its start, the error envelope, the diagnostics and the public message lookup.
 */
class FrameworkIT extends ItSupport {

    @Test
    void deploysWithItsResourcesAndDiagnostics() throws Exception {
        assertEquals(200, get("/resources/test/test").statusCode());
        HttpResponse<String> view = get("/resources/memory/view");
        assertEquals(200, view.statusCode());
        assertTrue(view.body().contains("<"), view.body());
        assertTrue(Long.parseLong(get("/resources/memory/heapUsedMemoryMB").body().trim()) > 0);
        assertTrue(get("/resources/memory/execThreadDumpView?mode=hbSoft").body().contains("main"));
    }

    @Test
    void aFailingCallAnswers200WithTheErrorEnvelope() throws Exception {
        // a body the resource cannot read: GeneralFilter turns the 400 into the envelope
        HttpResponse<String> res = post("/resources/authentication/lite/login", "application/json", "{not json");
        assertEquals(200, res.statusCode());
        JsonNode status = json(res.body()).get("status");
        assertEquals(-1, status.get("statusCode").asInt());
        assertEquals(-1, status.at("/listStatus/0/status/statusCode").asInt());
    }

    @Test
    void publicMessageComesInTheRequestCultureAndOnlyForAllowedCodes() throws Exception {
        JsonNode ja = getJson("/resources/common/message/public-record?messageCd=authFatalError");
        assertEquals(1, ja.at("/data/authFatalError/bMessage/cultureId").asInt());
        JsonNode en = getJson("/resources/common/message/public-record?messageCd=authFatalError", "Accept-Language", "en-US");
        assertEquals(2, en.at("/data/authFatalError/bMessage/cultureId").asInt());
        assertEquals("Auth fatal error.", en.at("/data/authFatalError/bMessage/messageNm").asText());
        JsonNode refused = getJson("/resources/common/message/public-record?messageCd=dataNotFoundError");
        assertEquals(-1, refused.at("/status/statusCode").asInt());
        assertEquals(0, refused.at("/data").size());
    }
}
