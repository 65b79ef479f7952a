package com.torrelor.base.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * The protected jobs on the core's tables, called as the administrator (culture ja-JP): message, property and
 * system masters, the culture and time-zone lists, the processing-log viewer and the GC request; with them the
 * Body-GET forms of a search and the optimistic lock.
 */
class CoreMastersIT extends ItSupport {

    private static final String MESSAGES = "/resources/base/master/messageMaster/";

    @Test
    void aBodyGetSearchGivesTheSameRowsInEveryForm() throws Exception {
        loginAsAdmin();
        String data = "{\"head\":{\"cultureCd\":\"en-US\",\"messageCd\":\"passwordChangeErrorMin\"}}";
        String paging = "{\"pageSize\":4,\"currentPage\":2}";
        JsonNode byQuery = getJson(MESSAGES + "search?data=" + enc(data) + "&paging=" + enc(paging));
        String body = "{\"data\":" + data + ",\"paging\":" + paging + "}";
        JsonNode byTunnel = bodyGet(MESSAGES + "search", body);
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(zipped)) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        JsonNode compressed = postJson(MESSAGES + "search", Base64.getEncoder().encodeToString(zipped.toByteArray()),
                "x-torrelor-method-type", "GET", "x-torrelor-comprese", "true");

        assertEquals(6, byQuery.at("/paging/allRecordCount").asInt(), byQuery.toString());
        assertEquals(2, byQuery.at("/data/body").size());
        assertEquals("en-US", byQuery.at("/data/body/0/cultureCd").asText());
        assertEquals(byQuery.at("/data/body"), byTunnel.at("/data/body"));
        assertEquals(byQuery.at("/data/body"), compressed.at("/data/body"));
    }

    @Test
    void theMessageMasterAddsAndChangesMessagesAndRefusesADuplicate() throws Exception {
        loginAsAdmin();
        String row = "{\"cultureCd\":\"en-US\",\"messageCd\":\"newMessage\",\"messageType\":\"I\",\"systemType\":\"0\","
                + "\"messageNm\":\"%s\",\"messageAbbr\":\"test\"%s}";
        assertEquals("dataRegisterConfirmation", postJson(MESSAGES + "inputCheck", "{\"data\":{\"body\":["
                + String.format(row, "First", "") + "]}}").at("/status/messageCode").asText());
        JsonNode added = postJson(MESSAGES + "register", "{\"data\":{\"body\":[" + String.format(row, "First", "") + "]}}");
        assertEquals("updateProcessNormalEndInformation", added.at("/status/messageCode").asText(), added.toString());
        JsonNode duplicate = postJson(MESSAGES + "inputCheck", "{\"data\":{\"body\":[{\"cultureCd\":\"en-US\",\"messageCd\":\"x\"},"
                + String.format(row, "Again", "") + "]}}");
        assertEquals("alreadyRegisteredCannotRegisterError", duplicate.at("/status/messageCode").asText());
        assertEquals(1, duplicate.at("/status/rowIndex").asInt());

        String id = query("select MESSAGE_ID from B_MESSAGE where MESSAGE_CD = ? and CULTURE_ID = ?", "newMessage", 2).get(0).get(0);
        postJson(MESSAGES + "register", "{\"data\":{\"body\":[" + String.format(row, "Second", ",\"messageId\":" + id) + "]}}");
        assertEquals(List.of(List.of("Second", "admin")), query("select MESSAGE_NM, UPD_USER from B_MESSAGE where MESSAGE_ID = ?", id));
    }

    @Test
    void thePropertyMasterAddsAPropertyAndRefusesADuplicateName() throws Exception {
        loginAsAdmin();
        String path = "/resources/master/propertyMaster/";
        JsonNode duplicate = postJson(path + "inputCheck", "{\"data\":{\"body\":[{\"propertyNm\":\"newProperty\"},"
                + "{\"propertyNm\":\"allowQueryCount\",\"propertyValue\":\"1\"}]}}");
        assertEquals("alreadyRegisteredCannotRegisterError", duplicate.at("/status/messageCode").asText());
        assertEquals(1, duplicate.at("/status/rowIndex").asInt());
        JsonNode added = postJson(path + "register", "{\"data\":{\"body\":[{\"propertyNm\":\"newProperty\",\"propertyValue\":\"v1\"}]}}");
        assertEquals("updateProcessNormalEndInformation", added.at("/status/messageCode").asText(), added.toString());
        JsonNode found = getJson(path + "search?data=" + enc("{\"head\":{\"propertyNm\":\"newProperty\"}}")
                + "&paging=" + enc("{\"pageSize\":10,\"currentPage\":1}"));
        assertEquals(1, found.at("/data/body").size());
        assertEquals("v1", found.at("/data/body/0/propertyValue").asText());
        assertEquals(1, found.at("/paging/allRecordCount").asInt());
    }

    @Test
    void newPropertiesInsertedTogetherAreAuditedWithTheirIds() throws Exception {
        // dmlLog002 audits PROPERTY_VALUE of B_PROPERTY; the batch insert leaves the ids to the unique name's look-up
        loginAsAdmin();
        assertStatus(0, "updateProcessNormalEndInformation", postJson("/resources/master/propertyMaster/register",
                "{\"data\":{\"body\":[{\"propertyNm\":\"auditedA\",\"propertyValue\":\"a\"},{\"propertyNm\":\"auditedB\",\"propertyValue\":\"b\"}]}}"));
        assertEquals(List.of(List.of("1", "property_value", "a"), List.of("1", "property_value", "b")),
                query("select L.DML_KBN, L.DML_COLUMN_NM, L.DML_AFTER_VALUE from B_DML_LOG L join B_PROPERTY P"
                        + " on P.PROPERTY_ID = L.DML_ROW_ID and L.DML_TABLE_NM = ? where P.PROPERTY_NM like ? order by P.PROPERTY_NM",
                        "b_property", "audited%"));
    }

    @Test
    void systemSettingsHashThePrintPasswordKeepTheTimeZoneAndRefuseAStaleVersion() throws Exception {
        List<String> saved = query("select PASSWORD, SALT from B_SYSTEM where SYSTEM_ID = ?", 1).get(0);
        try {
            loginAsAdmin();
            String path = "/resources/base/master/systemEdit/";
            JsonNode system = getJson(path + "initScreenDto").at("/data/bSystem");
            assertEquals("torrelor", system.get("systemNm").asText());
            assertEquals(1, system.get("timeZoneId").asInt());
            assertTrue(system.get("password").isNull());
            String stale = system.toString();
            JsonNode updated = postJson(path + "update", "{\"data\":{\"bSystem\":" + stale.replace("\"password\":null", "\"password\":\"newprintpass\"") + "}}");
            assertEquals(0, updated.at("/status/statusCode").asInt(), updated.toString());
            assertEquals(List.of(List.of("1", String.valueOf(system.get("versionNo").asLong() + 1))),
                    query("select TIME_ZONE_ID, VERSION_NO from B_SYSTEM where SYSTEM_ID = ?", 1));
            assertTrue(postJson("/resources/authentication/print", "{\"password\":\"newprintpass\",\"cultureCd\":\"ja-JP\","
                    + "\"macAddress\":\"test\",\"terminalNm\":\"test\"}").get("authenticationResult").asBoolean());

            loginAsAdmin();
            JsonNode refused = postJson(path + "update", "{\"data\":{\"bSystem\":" + stale.replace("\"systemNm\":\"torrelor\"", "\"systemNm\":\"changed\"") + "}}");
            assertEquals(-2, refused.at("/status/statusCode").asInt());
            assertEquals("torrelor", query("select SYSTEM_NM from B_SYSTEM where SYSTEM_ID = ?", 1).get(0).get(0));
        } finally {
            update("update B_SYSTEM set PASSWORD = ?, SALT = ? where SYSTEM_ID = ?", saved.get(0), saved.get(1), 1);
        }
    }

    @Test
    void theCultureAndTimeZoneListsAnswerTheirRows() throws Exception {
        loginAsAdmin();
        JsonNode cultures = getJson("/resources/common/cultureCD/cultureList").get("data");
        assertEquals(2, cultures.size());
        assertTrue(cultures.toString().contains("{\"cultureCd\":\"ja-JP\",\"cultureNm\":\"日本語\"}"), cultures.toString());
        assertTrue(cultures.toString().contains("{\"cultureCd\":\"en-US\",\"cultureNm\":\"English\"}"), cultures.toString());
        // the cultures that have translations (B_DICT_CULTURE), each named by its first one: its own name
        assertEquals("[{\"cultureCd\":\"ja-JP\",\"cultureNm\":\"日本語\"},{\"cultureCd\":\"en-US\",\"cultureNm\":\"English\"}]",
                getJson("/resources/common/cultureCD/keyValueList").get("data").toString());
        JsonNode zones = getJson("/resources/common/timeZone/keyValueList").get("data");
        assertEquals("Asia/Tokyo", zones.at("/0/timeZoneCd").asText());
        assertEquals("UTC+0900", zones.at("/0/timeZoneNm").asText());
    }

    @Test
    void theProcessingLogViewerPagesTheLogsAndShowsTheirDetails() throws Exception {
        update("delete from B_LOG_DTL where LOG_ID in (?, ?)", 4001, 4002);
        update("delete from B_LOG where LOG_ID in (?, ?)", 4001, 4002);
        String log = "insert into B_LOG (LOG_ID, LOG_STATUS, PGM_CD, PGM_NM, PROCESS_START_DT) values (?, ?, ?, ?, ?)";
        update(log, 4001, "2", "It4LogBatch", "IT log batch", "2026-01-02 03:04:05");
        update(log, 4002, "3", "It4LogBatch", "IT log batch", "2026-01-03 03:04:05");
        String detail = "insert into B_LOG_DTL (LOG_DTL_ID, LOG_ID, LOG_DTL_STATUS, PROCESS_INFO) values (?, ?, ?, ?)";
        update(detail, 4001, 4001, "1", "  started\n\tdone");
        update(detail, 4002, 4001, "3", "dataNotFoundError");
        loginAsAdmin();
        String search = "/resources/base/operation/logList/search?data=" + enc("{\"head\":{\"pgm\":\"It4Log\"}}") + "&paging=";
        JsonNode first = getJson(search + enc("{\"pageSize\":1,\"currentPage\":1}"));
        assertEquals(2, first.at("/paging/allRecordCount").asInt(), first.toString());
        assertEquals(4002, first.at("/data/body/0/logId").asInt());
        assertEquals("異常終了", first.at("/data/body/0/logStatusNm").asText());
        assertEquals(4001, getJson(search + enc("{\"pageSize\":1,\"currentPage\":2}")).at("/data/body/0/logId").asInt());

        JsonNode details = getJson("/resources/base/operation/LogDtlList/initSearch?logId=4001&pgmCd=It4LogBatch&pgmNm=x").get("data");
        assertEquals("x", details.at("/head/pgmNm").asText());
        assertEquals(2, details.get("list").size());
        assertEquals("Data not found error.", details.at("/list/1/processInfo").asText());
        JsonNode paged = getJson("/resources/base/operation/LogDtlList/initPageSearch?data=" + enc("{\"head\":{\"logId\":4001}}")
                + "&paging=" + enc("{\"pageSize\":1,\"currentPage\":2}"));
        assertEquals(4002, paged.at("/data/list/0/logDtlId").asInt(), paged.toString());

        JsonNode browsed = getJson("/resources/base/operation/LogDtlBrowse/selectLogDtlByLogDtlId?logId=4001&logDtlId=4001"
                + "&alternateSpaceString=_&alternateTabString=%3E");
        assertEquals("[\"__started\",\">done\"]", browsed.at("/data/logDtlProcessInfoLines").toString());
    }

    @Test
    void theGcRequestNeedsTheLogin() throws Exception {
        HttpResponse<String> refused = get("/resources/memory/execGC?mode=hbSoft");
        assertEquals(303, refused.statusCode());
        assertEquals(BASE + "/Login.html", refused.headers().firstValue("Location").orElseThrow());
        loginAsAdmin();
        HttpResponse<String> done = get("/resources/memory/execGC?mode=hbSoft");
        assertEquals(200, done.statusCode());
        assertTrue(done.body().contains("java.lang:type=MemoryPool"), done.body());
    }
}
