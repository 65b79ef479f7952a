/*
 * Exercises run-time printing through the print dialog's parameter endpoints, the example print
 * resource, reprint, monitoring and the clean-up batch. Each test signs in as admin first. queue
 * posts a print with outputType "3" and reads back the newest SAMPLE_LIST request id;
 * PrintClientIT also calls it through an instance it builds itself. assertPdfWith downloads a
 * preview and inflates its first content stream to find the drawn names. values and latestQueue
 * turn JSON arrays and the newest queue row into string lists for the assertions. Several tests
 * delete or insert auto-print settings for layout 9001 first, so the settings their results depend
 * on are fixed.
 */
package com.torrelor.base.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.Inflater;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Printing at run time over the printing section of the seed (report SAMPLE_LIST, layout 9001, printer group 9001):
 * the print dialog's parameters, interactive and auto print through an application resource, reprint,
 * monitoring and the clean-up batch.
 */
class PrintIT extends ItSupport {

    static final String PARAM = "/resources/printRequestParam";
    static final String EXAMPLE = "/resources/example/print";
    /**
     * Two rows of report data. PrintClientIT compares a queued job's data to this exact text, so
     * changing it changes both tests.
     */
    static final String ROWS = "[{\"name\":\"Alpha\"},{\"name\":\"Beta\"}]";

    @BeforeEach
    void signIn() throws Exception {
        // Every test here calls endpoints that need an admin session.
        loginAsAdmin();
    }

    @Test
    void thePrintDialogOffersPrintersLayoutsTraysAndSettings() throws Exception {
        // Filters printer groups by attribute1 "OFFICE"; the Changed flag is sent alongside the
        // value.
        JsonNode printers = postJson(PARAM + "/getPrinterList",
                "{\"printBasicData\":{\"printerGroupAttributes\":{\"attribute1\":\"OFFICE\",\"attribute1Changed\":true}}}");
        assertEquals(List.of("9001", "9002"), values(printers.at("/data"), "printerId"), printers.toString());
        assertEquals(List.of("9001", "9002"), values(getJson(PARAM + "/getPrinterListByPriterGroupId?printerGroupId=9001").at("/data"), "printerId"));
        assertEquals(List.of("Tray 1"), values(getJson(PARAM + "/getPrinterAttributeList?printerId=9001").at("/data"), "trayNm"));
        JsonNode layouts = postJson(PARAM + "/getReportLayoutList", "{\"printBasicData\":{\"reportId\":9001}}");
        assertEquals(List.of("Standard"), values(layouts.at("/data"), "reportLayoutNm"), layouts.toString());
        assertEquals(9001, getJson(PARAM + "/getReportLayout?reportId=9001&reportLayoutNm=Standard").at("/data/pReportLayout/reportLayoutId").asLong());
        assertEquals("Sample list", getJson(PARAM + "/getReport?reportCd=SAMPLE_LIST").at("/data/pReport/reportNm").asText());
        JsonNode setting = getJson(PARAM + "/getLayoutPrintSetting?reportLayoutId=9001").at("/data/pLayoutPrintSetting");
        // The layout's stored setting is printer 9001, tray 9001 and 2 copies. This is what auto
        // print uses when no user or terminal setting exists.
        assertEquals(List.of(9001L, 9001L, 2L), List.of(setting.at("/printerId").asLong(), setting.at("/printerAttributeId").asLong(), setting.at("/printNum").asLong()));
        // The remembered printer is the one of the report's own layouts, and a report without layouts has none.
        update("insert into P_USER_PRINT_SETTING (USER_ID, REPORT_LAYOUT_ID, PRINTER_GROUP_ID, PRINTER_ID) values (7001, 9001, 9001, 9002)");
        // printBasicData travels as URL-encoded JSON in a query parameter.
        String remembered = PARAM + "/getUserPrintSetting?printBasicData=";
        // The inserted setting of user 7001 (clerk) for layout 9001 makes the dialog offer printer
        // 9002.
        assertEquals(9002, getJson(remembered + enc("{\"userCd\":\"clerk\",\"reportId\":9001}")).at("/data/pUserPrintSetting/printerId").asLong());
        JsonNode none = getJson(remembered + enc("{\"userCd\":\"clerk\",\"reportId\":9999}"));
        // Report 9999 still answers a pUserPrintSetting object, but it has no printerId.
        assertFalse(none.at("/data/pUserPrintSetting").hasNonNull("printerId"), none.toString());
        assertTrue(getJson(PARAM + "/getPlainDto?viewMode=2").at("/printBasicData").has("pPrintRequest"));
        assertEquals(1, getJson(PARAM + "/getPrintNumDefault").at("/value").asInt());
    }

    @Test
    void aPreviewFillsTheStoredLayoutWithTheRowsAndServesThePdf() throws Exception {
        // outputType "2" asks for a preview; quote turns ROWS into a JSON string value for
        // outputData.
        JsonNode dto = postJson(EXAMPLE + "/print", "{\"printBasicData\":{\"reportId\":9001,\"reportLayoutId\":9001,"
                + "\"outputType\":\"2\",\"outputData\":" + quote(ROWS) + "}}");
        // The page must draw the text "yyyy/MM/dd" as well as both names.
        assertPdfWith(dto, "yyyy/MM/dd", "Alpha", "Beta");
    }

    @Test
    void aQueuedPrintStoresTheRequestItsDataAndAQueueRowAndRemembersThePrinter() throws Exception {
        // Over 64 KB of rows, as a long list has.
        String rows = "[" + "{\"name\":\"Alpha\"},".repeat(4000) + "{\"name\":\"Beta\"}]";
        // One row text is 17 characters, so 4000 of them come to 68000 characters, over 65536,
        // before Beta is added.
        long id = queue(9001, 9002, 9002, rows);
        // Copies "3" and collation "0" come from queue. The request starts at PRINT_STATUS "0"
        // with PRINTED_FLG "1" and data type "1".
        assertEquals(List.of("SAMPLE_LIST", "Standard", "Office", "Office inkjet", "Manual", "3", "0", "0", "1", "1"),
                query("select REPORT_CD, REPORT_LAYOUT_NM, PRINTER_GROUP_NM, PRINTER_NM, TRAY_NM, PRINT_NUM, SHEET_COLLATE,"
                        + " PRINT_STATUS, PRINTED_FLG, PRINT_DATA_TYPE from P_PRINT_REQUEST where PRINT_REQUEST_ID = ?", id).get(0));
        // The two boolean expressions are evaluated in SQL and come back as "1" when true.
        List<String> data = query("select DATA_FOR_REPORT, CULTURE_CD, DATE_FORMAT, length(REPORT_LAYOUT_BINARY) > 0,"
                + " REPORT_LAYOUT_DATA like '%SampleList%' from P_PRINT_REQUEST_DATA where PRINT_REQUEST_ID = ?", id).get(0);
        // The full text of over 64 KB is stored unchanged, along with the culture and date format
        // of the session.
        assertEquals(List.of(rows, "ja-JP", "yyyy/MM/dd", "1", "1"), data);
        // The last column compares the queue row's ADD_DT with the request's QUEUE_ADD_DT and must
        // be "1", meaning they are equal.
        assertEquals(List.of(List.of("9001", "Office inkjet", "Manual", "3", "0", "1")), query("select q.PRINTER_GROUP_ID, q.PRINTER_NM,"
                + " q.TRAY_NM, q.PRINT_NUM, q.PRINT_QUEUE_STATUS, q.ADD_DT = r.QUEUE_ADD_DT from P_PRINT_QUEUE q"
                + " join P_PRINT_REQUEST r on r.PRINT_REQUEST_ID = q.PRINT_REQUEST_ID where q.PRINT_REQUEST_ID = ?", id));
        // The dialog now offers the printer last used for the layout.
        JsonNode last = getJson(PARAM + "/getUserPrintSetting?printBasicData=" + enc("{\"userCd\":\"admin\",\"reportId\":9001}"));
        // Queuing to printer 9002 and tray 9002 updated admin's remembered setting for the layout.
        assertEquals(9002, last.at("/data/pUserPrintSetting/printerId").asLong(), last.toString());
        assertEquals(9002, last.at("/data/pUserPrintSetting/printerAttributeId").asLong());
    }

    @Test
    void autoPrintTakesThePrinterFromTheLayoutThenTheUserThenTheTerminalSetting() throws Exception {
        // Clears the user and terminal settings so that only the layout's own setting applies to
        // the first call.
        update("delete from P_USER_AUTO_PRINT_SETTING where REPORT_LAYOUT_ID = 9001");
        update("delete from P_TERMINAL_AUTO_PRINT_SET where REPORT_LAYOUT_ID = 9001");
        String auto = EXAMPLE + "/autoByCode?reportCd=SAMPLE_LIST";
        // autoByCode takes the raw rows as the request body and picks the layout by report code.
        assertEquals("SUCCESS", postJson(auto, ROWS).at("/result/resultType").asText());
        // With only the layout setting, the job goes to Office laser, Tray 1, 2 copies, collation
        // "1", data type "1".
        assertEquals(List.of("Office laser", "Tray 1", "2", "1", "1"), latestQueue());
        update("insert into P_USER_AUTO_PRINT_SETTING (USER_ID, REPORT_LAYOUT_ID, PRINTER_GROUP_ID, PRINTER_ID, PRINTER_ATTRIBUTE_ID)"
                + " values (1, 9001, 9001, 9002, 9002)");
        // A user setting for user 1 now overrides the layout's printer and tray, but the copies
        // stay 2.
        assertEquals("SUCCESS", postJson(auto, ROWS).at("/result/resultType").asText());
        assertEquals(List.of("Office inkjet", "Manual", "2", "1", "1"), latestQueue());
        update("insert into P_TERMINAL_AUTO_PRINT_SET (TERMINAL_ASSIGN_CD, REPORT_LAYOUT_ID, PRINTER_GROUP_ID, PRINTER_ID,"
                + " PRINTER_ATTRIBUTE_ID) values ('T-9', 9001, 9001, 9001, 9001)");
        // With terminalCd T-9, the terminal setting wins over the user setting and selects printer
        // 9001 again.
        assertEquals("SUCCESS", postJson(auto + "&terminalCd=T-9", ROWS).at("/result/resultType").asText());
        assertEquals(List.of("Office laser", "Tray 1", "2", "1", "1"), latestQueue());
        // A ready PDF goes to the queue as binary data.
        assertEquals("SUCCESS", postJson(auto + "&pdf=true", "%PDF-1.4 protected").at("/result/resultType").asText());
        assertEquals(List.of("Office inkjet", "Manual", "2", "1", "2"), latestQueue());
        // The PDF text is stored in the request's binary row with SRC_FILE_INDEX "0" and
        // PRINT_CUSTOM_RANGE_FLG "1".
        assertEquals(List.of(List.of("%PDF-1.4 protected", "0", "1")), query("select REPORT_BINARY, SRC_FILE_INDEX, PRINT_CUSTOM_RANGE_FLG"
                + " from P_PRINT_REQUEST_BINARY where PRINT_REQUEST_ID = (select max(PRINT_REQUEST_ID) from P_PRINT_REQUEST)"));
    }

    @Test
    void autoPrintKeepsNoPrinterOrTrayOfTheLayoutSettingThatTheUserSettingReplaces() throws Exception {
        update("delete from P_USER_AUTO_PRINT_SETTING where REPORT_LAYOUT_ID = 9001");
        update("delete from P_TERMINAL_AUTO_PRINT_SET where REPORT_LAYOUT_ID = 9001");
        String auto = EXAMPLE + "/autoByCode?reportCd=SAMPLE_LIST";
        // another group without a printer: the group's print client picks the printer
        update("insert into P_USER_AUTO_PRINT_SETTING (USER_ID, REPORT_LAYOUT_ID, PRINTER_GROUP_ID) values (1, 9001, 9002)");
        assertEquals("SUCCESS", postJson(auto, ROWS).at("/result/resultType").asText());
        // Arrays.asList is used because List.of rejects the expected nulls.
        assertEquals(Arrays.asList("9002", null, null), query("select PRINTER_GROUP_ID, PRINTER_NM, TRAY_NM from P_PRINT_QUEUE"
                + " order by PRINT_QUEUE_ID desc limit 1").get(0));
        // another printer of the same group without a tray
        update("update P_USER_AUTO_PRINT_SETTING set PRINTER_GROUP_ID = 9001, PRINTER_ID = 9002 where REPORT_LAYOUT_ID = 9001");
        // A printer with no tray keeps the tray empty instead of falling back to the layout's Tray
        // 1.
        assertEquals("SUCCESS", postJson(auto, ROWS).at("/result/resultType").asText());
        assertEquals(Arrays.asList("Office inkjet", null), latestQueue().subList(0, 2));
        // Removes the user setting this test inserted.
        update("delete from P_USER_AUTO_PRINT_SETTING where REPORT_LAYOUT_ID = 9001");
    }

    @Test
    void autoPrintReportsAMissingOrUnknownReportCodeAndQueuesNothing() throws Exception {
        // The count is compared as text both before and after.
        String before = query("select count(*) from P_PRINT_REQUEST").get(0).get(0);
        // /auto with no report code answers exactly one requiredError, on field REPORT_CD.
        JsonNode result = postJson(EXAMPLE + "/auto", "{\"printBasicData\":{\"reportLayoutId\":9001,\"printerGroupId\":9001}}");
        assertEquals("ERROR", result.at("/result/resultType").asText(), result.toString());
        assertEquals("requiredError", result.at("/result/resultDetails/0/messageCd").asText());
        assertEquals("REPORT_CD", result.at("/result/resultDetails/0/fieldNm").asText());
        assertEquals(1, result.at("/result/resultDetails").size());
        // An unknown report code answers entityAlreadyDeletedError.
        JsonNode unknown = postJson(EXAMPLE + "/autoByCode?reportCd=NOPE", ROWS);
        assertEquals("entityAlreadyDeletedError", unknown.at("/status/messageCode").asText(), unknown.toString());
        // Neither failing call stored a request.
        assertEquals(before, query("select count(*) from P_PRINT_REQUEST").get(0).get(0));
    }

    @Test
    void aReprintPreviewsTheStoredDataOrQueuesTheRequestAgain() throws Exception {
        // The first queue row of this request is Office inkjet, Manual, 3 copies.
        long id = queue(9001, 9002, 9002);
        // The reprint dialog finds the report and layout of the request by its code and layout name.
        List<String> request = query("select REPORT_CD, REPORT_LAYOUT_NM from P_PRINT_REQUEST where PRINT_REQUEST_ID = ?", id).get(0);
        long reportId = getJson(PARAM + "/getReport?reportCd=" + request.get(0)).at("/data/pReport/reportId").asLong();
        // The layout name is URL-encoded, since layout names may contain spaces or other
        // characters that need escaping in a URL.
        long layoutId = getJson(PARAM + "/getReportLayout?reportId=" + reportId + "&reportLayoutNm=" + enc(request.get(1)))
                .at("/data/pReportLayout/reportLayoutId").asLong();
        // A JSON prefix ending in a comma; each reprint call appends its output fields and closes
        // it with "}}".
        String basic = "{\"printBasicData\":{\"pPrintRequest\":{\"printRequestId\":" + id + "},\"reportId\":" + reportId
                + ",\"reportLayoutId\":" + layoutId + ",";
        // The preview comes from the stored data.
        update("update P_PRINT_REQUEST_DATA set DATA_FOR_REPORT = ? where PRINT_REQUEST_ID = ?", "[{\"name\":\"Gamma\"}]", id);
        assertPdfWith(postJson(PARAM + "/reprint", basic + "\"outputType\":\"2\"}}"), "Gamma");
        // outputType "3" queues the request again, to printer 9001 and tray 9001 with 1 copy.
        JsonNode queued = postJson(PARAM + "/reprint", basic
                + "\"outputType\":\"3\",\"printerGroupId\":9001,\"printerId\":9001,\"printerAttributeId\":9001,\"printNum\":1,\"sheetCollate\":\"1\"}}");
        assertEquals("processCompleteInformation", queued.at("/status/messageCode").asText(), queued.toString());
        // Ordered by queue id, the original row (inkjet, Manual, 3) comes before the reprint
        // (laser, Tray 1, 1).
        assertEquals(List.of(List.of("Office inkjet", "Manual", "3"), List.of("Office laser", "Tray 1", "1")),
                query("select PRINTER_NM, TRAY_NM, PRINT_NUM from P_PRINT_QUEUE where PRINT_REQUEST_ID = ? order by PRINT_QUEUE_ID", id));
        // The request's PRINT_STATUS is "0" after the reprint.
        assertEquals(List.of("0"), query("select PRINT_STATUS from P_PRINT_REQUEST where PRINT_REQUEST_ID = ?", id).get(0));
    }

    @Test
    void monitoringListsRequestsAndTheirHistory() throws Exception {
        // Request 9101 failed (status '9'), while 9102 was printed (status '2', one copy).
        update("insert into P_PRINT_REQUEST (PRINT_REQUEST_ID, REPORT_CD, PRINT_STATUS, PRINTED_FLG, PRINT_DATA_TYPE, PRINTED_COUNT,"
                + " SHEET_COLLATE, PRINTER_GROUP_ID, QUEUE_ADD_DT, UPD_DT) values (9101, 'MONITORED', '9', '1', '1', 0, '1', 9001, now(), now()),"
                + " (9102, 'MONITORED', '2', '0', '1', 1, '1', 9001, now(), now())");
        // Both history rows belong to 9101. Their PROCESS_INFO holds leading spaces, a tab and a
        // CRLF to test how it is split into display lines.
        update("insert into P_PRINT_REQUEST_HIST (PRINT_REQUEST_HIST_ID, PRINT_REQUEST_ID, PRINT_REQUEST_NO, PRINT_RESULT_CLASS, SHEET_COLLATE,"
                + " PROCESS_INFO) values (9101, 9101, 1, '0', '1', ?), (9102, 9101, 2, '9', '1', ?)", "  ok\tdone", "line1\r\n  line2");
        JsonNode list = postJson("/resources/base/master/printRequestList/search",
                "{\"data\":{\"head\":{\"reportCd\":\"MONITORED\",\"errorFlg\":\"1\"}},\"paging\":{\"pageSize\":10,\"currentPage\":1}}");
        // errorFlg "1" leaves only the failed request 9101.
        assertEquals(List.of("9101"), values(list.at("/data/body"), "printRequestId"), list.toString());
        // Status 9 is shown through its dictionary name.
        assertEquals("印刷失敗", list.at("/data/body/0/bclassDtlByPrintStatus/vdict/dictNm").asText(), list.toString());
        JsonNode hist = getJson("/resources/base/operation/printRequestHistList/initSearch?printRequestId=9101");
        // History rows are listed newest first.
        assertEquals(List.of("9102", "9101"), values(hist.at("/data/body"), "printRequestHistId"), hist.toString());
        String browse = "/resources/base/operation/PrintRequestHistBrowse/";
        // Spaces are shown as "_" and tabs as "->", both passed as query parameters.
        JsonNode latest = getJson(browse + "getPrintRequestHistLatest?printRequestId=9101&alternateSpaceString=_&alternateTabString=" + enc("->"));
        assertEquals(2, latest.at("/data/pPrintRequestHist/printRequestNo").asInt(), latest.toString());
        // "line1\r\n  line2" is split at the line break, and its two leading spaces become "__".
        assertEquals("[\"line1\",\"__line2\"]", latest.at("/data/processInfoLines").toString());
        JsonNode first = getJson(browse + "getPrintRequestHistByHistId?printRequestHistId=9101&alternateSpaceString=_&alternateTabString=" + enc("->"));
        // "  ok\tdone" becomes "__ok->done".
        assertEquals("[\"__ok->done\"]", first.at("/data/processInfoLines").toString());
        // 9102 has no history row, so asking for its latest one answers dataNotFoundError.
        JsonNode none = getJson(browse + "getPrintRequestHistLatest?printRequestId=9102");
        assertEquals("dataNotFoundError", none.at("/status/messageCode").asText(), none.toString());
    }

    @Test
    void theCleanupBatchDeletesOldRequestsWithTheirRowsAndKeepsNewOnes() throws Exception {
        // 9201 was last updated 40 days ago and 9202 20 days ago.
        update("insert into P_PRINT_REQUEST (PRINT_REQUEST_ID, REPORT_CD, PRINTED_COUNT, UPD_DT) values"
                + " (9201, 'OLD_REQUEST', 0, now() - interval 40 day), (9202, 'NEW_REQUEST', 0, now() - interval 20 day)");
        // Every child row gets UPD_DT now, so a child row is deleted only because of its request's
        // age.
        for (String table : List.of("P_PRINT_QUEUE", "P_PRINT_REQUEST_HIST", "P_PRINT_REQUEST_DATA", "P_PRINT_REQUEST_BINARY")) {
            update("insert into " + table + " (PRINT_REQUEST_ID, UPD_DT) values (9201, now()), (9202, now())");
        }
        // The batch runs through an HTTP endpoint. With periodDays=30, request 9201 (40 days) goes
        // and 9202 (20 days) stays.
        JsonNode status = getJson("/resources/batch/com.torrelor.base.impl.batch.cleanup.print.PrintDataDeleteBatch?periodDays=30");
        assertEquals(0, status.at("/status/statusCode").asInt(), status.toString());
        for (String table : List.of("P_PRINT_REQUEST", "P_PRINT_QUEUE", "P_PRINT_REQUEST_HIST", "P_PRINT_REQUEST_DATA", "P_PRINT_REQUEST_BINARY")) {
            // The table name is the assertion message, so a failure names the table that kept or
            // lost rows.
            assertEquals(List.of(List.of("9202")), query("select PRINT_REQUEST_ID from " + table + " where PRINT_REQUEST_ID in (9201, 9202)"), table);
        }
    }

    /** Queues the rows of SAMPLE_LIST on the given printer as the print dialog does; answers the request id. */
    long queue(long group, long printer, long tray) throws Exception {
        // Uses ROWS as the data.
        return queue(group, printer, tray, ROWS);
    }

    long queue(long group, long printer, long tray, String rows) throws Exception {
        // Always asks for 3 copies and collation "0"; the other tests expect these values in their
        // request and queue rows.
        JsonNode dto = postJson(EXAMPLE + "/print", "{\"printBasicData\":{\"reportId\":9001,\"reportLayoutId\":9001,\"outputType\":\"3\","
                + "\"printerGroupId\":" + group + ",\"printerId\":" + printer + ",\"printerAttributeId\":" + tray
                + ",\"printNum\":3,\"sheetCollate\":\"0\",\"outputData\":" + quote(rows) + "}}");
        assertEquals(0, dto.at("/status/statusCode").asInt(), dto.toString());
        // Takes the highest SAMPLE_LIST request id as the new request, so a request queued at the
        // same moment by other code would be taken for it.
        return Long.parseLong(query("select max(PRINT_REQUEST_ID) from P_PRINT_REQUEST where REPORT_CD = 'SAMPLE_LIST'").get(0).get(0));
    }

    static String quote(String s) {
        // Escapes only double quotes, which is all the row texts used here contain.
        return "\"" + s.replace("\"", "\\\"") + "\"";
    }

    /** Printer, tray, copies, collation and data type of the newest queue row. */
    static List<String> latestQueue() throws Exception {
        // Joins the newest queue row to its request so that the data type can be checked with the
        // queue fields.
        return query("select q.PRINTER_NM, q.TRAY_NM, q.PRINT_NUM, q.SHEET_COLLATE, r.PRINT_DATA_TYPE from P_PRINT_QUEUE q"
                + " join P_PRINT_REQUEST r on r.PRINT_REQUEST_ID = q.PRINT_REQUEST_ID order by q.PRINT_QUEUE_ID desc limit 1").get(0);
    }

    void assertPdfWith(JsonNode dto, String... names) throws Exception {
        // The preview answers only a download URL; the PDF itself is fetched separately.
        String url = dto.at("/output/downloadUrl").asText();
        assertTrue(url.startsWith("/resources/download/Preview.pdf?downloadFile="), dto.toString());
        HttpResponse<byte[]> pdf = http.send(HttpRequest.newBuilder(URI.create(BASE + url)).build(), HttpResponse.BodyHandlers.ofByteArray());
        assertEquals(200, pdf.statusCode());
        assertTrue(pdf.headers().firstValue("Content-Type").orElse("").startsWith("application/pdf"));
        byte[] body = pdf.body();
        // ISO-8859-1 maps each byte to one char, so indexes in raw are also byte offsets into
        // body.
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        assertTrue(raw.startsWith("%PDF"));
        // The page content is a deflated stream.
        int start = raw.indexOf('\n', raw.indexOf("stream")) + 1;
        // start is the byte after the line that holds the first "stream" keyword, where the
        // compressed page content begins.
        Inflater inflater = new Inflater();
        inflater.setInput(body, start, body.length - start);
        // The buffer holds 64 KB; inflate answers how many bytes it filled, and only those are
        // turned into text.
        byte[] page = new byte[1 << 16];
        String text = new String(page, 0, inflater.inflate(page), StandardCharsets.ISO_8859_1);
        for (String name : names) {
            // Each name must be drawn as a literal string with the Tj text operator, for example
            // "(Alpha)Tj".
            assertTrue(text.contains("(" + name + ")Tj"), text);
        }
    }

    /**
     * path yields a missing node for an absent field, and its asText is empty, so each array
     * element adds exactly one entry.
     */
    static List<String> values(JsonNode array, String field) {
        List<String> values = new ArrayList<>();
        array.forEach(n -> values.add(n.path(field).asText()));
        return values;
    }
}
