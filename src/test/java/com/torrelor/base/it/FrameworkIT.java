/*
 * Checks the deployed webapp apart from its business screens. It verifies the test and memory
 * diagnostics, the 200 JSON envelope around failures, the access log entry for the logged-in user,
 * and the public message lookup. That lookup takes its culture from Accept-Language and refuses
 * codes outside its allowed set. Calls go through the ItSupport HTTP helpers, with one
 * cookie-keeping client per test instance.
 */
package com.torrelor.base.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * The webapp as deployed: its start, the error envelope, the diagnostics and the public message lookup.
 */
class FrameworkIT extends ItSupport {

    @Test
    void deploysWithItsResourcesAndDiagnostics() throws Exception {
        // This call comes before any login, so a 200 shows the webapp started and its resources
        // are mapped.
        assertEquals(200, get("/resources/test/test").statusCode());
        HttpResponse<String> view = get("/resources/memory/view");
        assertEquals(200, view.statusCode());
        // The view is only checked to contain markup; its content is not pinned.
        assertTrue(view.body().contains("<"), view.body());
        // The heap figure comes as plain text in megabytes; parseLong fails the test if it holds
        // anything else.
        assertTrue(Long.parseLong(get("/resources/memory/heapUsedMemoryMB").body().trim()) > 0);
        // A dump of the running JVM's threads is expected to list the main thread.
        assertTrue(get("/resources/memory/execThreadDumpView?mode=hbSoft").body().contains("main"));
    }

    @Test
    void aFailingCallAnswers200WithTheErrorEnvelope() throws Exception {
        // a body the resource cannot read (400), and a Body-GET without its body (415): GeneralFilter turns both into
        // the JSON envelope
        assertEnvelope(post("/resources/authentication/lite/login", "application/json", "{not json"));
        // Logs in first so the second call reaches the resource instead of being refused for want
        // of a session.
        loginAsAdmin();
        // Sent as a plain GET, without the method tunnel header and body that bodyGet adds.
        assertEnvelope(get("/resources/base/master/messageMaster/init"));
    }

    private static void assertEnvelope(HttpResponse<String> res) throws Exception {
        // The HTTP status stays 200; the failure shows only as statusCode -1, both at the top and
        // in the first listStatus entry.
        assertEquals(200, res.statusCode(), res.body());
        assertTrue(res.headers().firstValue("Content-Type").orElseThrow().startsWith("application/json"));
        JsonNode status = json(res.body()).get("status");
        assertEquals(-1, status.get("statusCode").asInt());
        assertEquals(-1, status.at("/listStatus/0/status/statusCode").asInt());
    }

    @Test
    void theAccessLogNamesTheLoggedInUser() throws Exception {
        loginAsAdmin();
        Path log;
        // Picks the most recently modified access log under torrelor-logs in the temp directory,
        // since the file name has a varying middle part.
        try (Stream<Path> files = Files.list(Paths.get(System.getProperty("java.io.tmpdir"), "torrelor-logs"))) {
            log = files.filter(f -> f.getFileName().toString().matches(".*-access\\..*\\.log"))
                    .max(Comparator.comparing(f -> f.toFile().lastModified())).orElseThrow();
        }
        // Only bytes written after this size are inspected, so entries from earlier calls cannot
        // satisfy the check.
        long before = Files.size(log);
        getJson("/resources/common/message/record?messageCd=dataNotFoundError");
        byte[] all = Files.readAllBytes(log);
        String added = new String(all, (int) before, all.length - (int) before, StandardCharsets.UTF_8);
        // The entry fields are tab-separated: client address, login id, then the path.
        assertTrue(added.contains("127.0.0.1\tadmin\t/resources/common/message/record"), added);
    }

    @Test
    void publicMessageComesInTheRequestCultureAndOnlyForAllowedCodes() throws Exception {
        // Without Accept-Language the message comes in culture 1.
        JsonNode ja = getJson("/resources/common/message/public-record?messageCd=authFatalError");
        assertEquals(1, ja.at("/data/authFatalError/bMessage/cultureId").asInt());
        JsonNode en = getJson("/resources/common/message/public-record?messageCd=authFatalError", "Accept-Language", "en-US");
        assertEquals(2, en.at("/data/authFatalError/bMessage/cultureId").asInt());
        assertEquals("Auth fatal error.", en.at("/data/authFatalError/bMessage/messageNm").asText());
        // The public lookup answers -1 and no data for a code outside its allowed set, even one
        // the logged-in record lookup serves.
        JsonNode refused = getJson("/resources/common/message/public-record?messageCd=dataNotFoundError");
        assertEquals(-1, refused.at("/status/statusCode").asInt());
        assertEquals(0, refused.at("/data").size());
    }
}
