/*
 * Drives the print client's server endpoints over HTTP and checks each effect in the JSON answers
 * and directly in the print tables. The main test runs in a fixed order. A call made before
 * sign-in is refused, and calls made after the print sign-in succeed. The terminal is then found,
 * assigned to group 9002 and publishes a printer. It takes the group over from another terminal
 * and works two jobs that a PrintIT instance queues as admin. take ties polling to the switch to
 * printing, so each job is checked to be the group's oldest waiting one. Two more tests cover
 * republishing group 9001's printers and the extension class download, with its MD5 check and
 * refused paths.
 */
package com.torrelor.base.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigInteger;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.security.MessageDigest;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * The desktop print client's part over HTTP: it signs in with the system's print password, registers its terminal,
 * publishes its printers, takes over its printer group, polls the queue and reports each print; the server only
 * hands out the data. Also its class update and the installer's probe.
 */
class PrintClientIT extends ItSupport {

    /**
     * Each call appends the endpoint name directly to this prefix, so it must keep its trailing
     * slash.
     */
    static final String CLIENT = "/resources/base/print/printClient/";
    /**
     * The same MAC goes into sign-in and into findPrintService, so both refer to one terminal; the
     * final shut-down check looks up the terminal's row by it.
     */
    static final String MAC = "00-1B-44-11-3A-B7";

    /**
     * Builds the JSON by concatenation with the password inserted unescaped, so only plain
     * passwords like the two used here fit. Answers the parsed authentication response, whose
     * authenticationResult and authenticationMessageCode the tests read.
     */
    JsonNode signIn(String password) throws Exception {
        return postJson("/resources/authentication/print", "{\"password\":\"" + password + "\",\"cultureCd\":\"ja-JP\",\"macAddress\":\""
                + MAC + "\",\"terminalNm\":\"PC-9\"}");
    }

    @Test
    void aPrintClientSignsInTakesOverItsGroupAndPrintsTheQueue() throws Exception {
        // With no print sign-in yet, findPrintService answers status -102 instead of a print
        // service.
        assertEquals(-102, postJson(CLIENT + "findPrintService", "{}").at("/status/statusCode").asInt());
        // A wrong password comes back as a normal answer carrying the AUTH_FAILURE message code.
        assertEquals("AUTH_FAILURE", signIn("wrong").at("/authenticationMessageCode").asText());
        JsonNode auth = signIn("printpass");
        assertTrue(auth.at("/authenticationResult").asBoolean(), auth.toString());

        // A new terminal is registered shut down; the client assigns it to a group and publishes its printers.
        ObjectNode service = (ObjectNode) postJson(CLIENT + "findPrintService", "{\"macAddress\":\"" + MAC + "\",\"terminalNm\":\"PC-9\"}")
                .at("/printService");
        // "2" is the same status that updatePrintServiceToShutDown leaves at the end, so a newly
        // found terminal starts out shut down.
        assertEquals("2", service.at("/printServiceStatus").asText(), service.toString());
        assertTrue(PrintIT.values(getJson(CLIENT + "getPrinterGroupDropDownList").at("/data"), "printerGroupId").contains("9002"));
        JsonNode collation = getJson(CLIENT + "getClassList?cultureCd=en-US&classCd=SHEET_COLLATE");
        // The collation classes come in this order, and only "Collated" carries default flag 1, as
        // the next assertion checks.
        assertEquals(List.of("Uncollated", "Collated"), PrintIT.values(collation.at("/data"), "classNm"), collation.toString());
        assertEquals(List.of("0", "1"), PrintIT.values(collation.at("/data"), "defaultFlg"));
        // The node answered by the server is changed in place, so later payloads send its full
        // state together with the new group.
        service.put("printerGroupId", 9002);
        postJson(CLIENT + "updatePrintService", "{\"printService\":" + service + "}");
        // An unbraced JSON fragment: each caller wraps it in braces and may append fields, as
        // updatePrinters and take do.
        String group = "\"printService\":" + service + ",\"printerGroup\":{\"printerGroupId\":9002}";
        postJson(CLIENT + "updatePrinters", "{" + group + ",\"localPrinterList\":[{\"printerNm\":\"Label printer\","
                + "\"pprinterAttributeList\":[{\"trayNm\":\"Roll\"}]}]}");
        // get(0) takes the first printer of group 9002 with its tray. Items 0 and 1 are the
        // printer and tray ids used later to queue jobs; items 2 and 3 are their VISIBLE flags.
        List<String> printer = query("select p.PRINTER_ID, a.PRINTER_ATTRIBUTE_ID, p.VISIBLE, a.VISIBLE from P_PRINTER p"
                + " join P_PRINTER_ATTRIBUTE a on a.PRINTER_ID = p.PRINTER_ID where p.PRINTER_GROUP_ID = 9002").get(0);
        assertEquals(List.of("1", "1"), printer.subList(2, 4));

        // Take-over: the terminal that served the group so far goes out of service.
        update("insert into P_PRINT_SERVICE (MAC_ADDRESS, TERMINAL_NM, PRINT_SERVICE_STATUS, PRINTER_GROUP_ID, UPD_DT)"
                + " values ('OTHER-MAC', 'PC-8', '0', 9002, now() - interval 1 hour)");
        // The inserted OTHER-MAC row (status '0', group 9002, UPD_DT an hour old) is the terminal
        // serving the group so far; the meta call counts exactly that one row.
        JsonNode meta = postJson(CLIENT + "getPrintServiceBulkUpdateMeta", "{\"printService\":" + service + "}");
        assertEquals(1, meta.at("/updateRowCount").asInt(), meta.toString());
        // Each take-over step gets the previous step's answer posted back unchanged, so the three
        // calls must run in this order.
        meta = postJson(CLIENT + "updatePrintServiceControlNo", meta.toString());
        assertEquals(1, meta.at("/totalUpdateCount").asInt(), meta.toString());
        meta = postJson(CLIENT + "updatePrintServiceToServiceIn", meta.toString());
        assertEquals("0", meta.at("/printService/printServiceStatus").asText(), meta.toString());
        // Descending MAC order puts "OTHER-MAC" first, because 'O' sorts after '0'. The old
        // terminal ends at "1" and this one at "0".
        assertEquals(List.of(List.of("OTHER-MAC", "1"), List.of(MAC, "0")),
                query("select MAC_ADDRESS, PRINT_SERVICE_STATUS from P_PRINT_SERVICE where PRINTER_GROUP_ID = 9002 order by MAC_ADDRESS desc"));

        // A user prints to the group; the client polls, prints and reports.
        PrintIT print = new PrintIT();
        // JUnit does not prepare an instance built by hand, so PrintIT's @BeforeEach sign-in does
        // not run; it is called explicitly before queueing.
        print.loginAsAdmin();
        long first = print.queue(9002, Long.parseLong(printer.get(0)), Long.parseLong(printer.get(1)));
        ObjectNode job = take(group, first);
        // The job carries the rows exactly as queued, plus a layout binary of over 100 characters.
        assertEquals(PrintIT.ROWS, job.at("/printRequestData/dataForReport").asText());
        assertTrue(job.at("/printRequestData/reportLayoutBinary").asText().length() > 100);
        // updateToPrinting has already set the request's status to "1".
        assertEquals("1", job.at("/printRequest/printStatus").asText());
        // The job answered by updateToPrinting is sent back with the print result added;
        // documentPageSize 1 ends up in DOCUMENT_PAGE_SIZE.
        job.put("printDt", System.currentTimeMillis()).put("processInfo", "printed").put("documentPageSize", 1);
        postJson(CLIENT + "updateToPrinted", job.toString());
        // A printed job ends with status "2", PRINTED_FLG "0" and one printed copy.
        assertEquals(List.of("2", "0", "1", "1"), query("select PRINT_STATUS, PRINTED_FLG, PRINTED_COUNT, DOCUMENT_PAGE_SIZE"
                + " from P_PRINT_REQUEST where PRINT_REQUEST_ID = ?", first).get(0));

        long second = print.queue(9002, Long.parseLong(printer.get(0)), Long.parseLong(printer.get(1)));
        job = take(group, second);
        job.put("printDt", System.currentTimeMillis()).put("processInfo", "paper jam");
        postJson(CLIENT + "updateToFailure", job.toString());
        // A failed job ends with status "9", PRINTED_FLG left at "1" and no printed copy.
        assertEquals(List.of("9", "1", "0"), query("select PRINT_STATUS, PRINTED_FLG, PRINTED_COUNT from P_PRINT_REQUEST"
                + " where PRINT_REQUEST_ID = ?", second).get(0));
        // Each report adds one history row per request. Both have request number 1, result class
        // "0" or "9", the client's processInfo text and the printer name.
        assertEquals(List.of(List.of(first + "", "1", "0", "printed", "Label printer"), List.of(second + "", "1", "9", "paper jam", "Label printer")),
                query("select PRINT_REQUEST_ID, PRINT_REQUEST_NO, PRINT_RESULT_CLASS, PROCESS_INFO, PRINTER_NM from P_PRINT_REQUEST_HIST"
                        + " where PRINT_REQUEST_ID in (?, ?) order by PRINT_REQUEST_ID", first, second));
        // Both reports removed their jobs, so the group has no waiting job and no queue rows
        // remain for either request.
        assertEquals(0, postJson(CLIENT + "findOldestWaittingPrintQueue", "{" + group + "}").at("/waittingPrintQueueCount").asInt());
        assertEquals("[]", query("select * from P_PRINT_QUEUE where PRINT_REQUEST_ID in (?, ?)", first, second).toString());

        postJson(CLIENT + "updatePrintServiceToShutDown", "{" + group + "}");
        // Shutting down sets this terminal's status back to "2".
        assertEquals(List.of("2"), query("select PRINT_SERVICE_STATUS from P_PRINT_SERVICE where MAC_ADDRESS = ?", MAC).get(0));
    }

    /** Polls the group's oldest waiting job, which must be the given request, and marks it printing. */
    ObjectNode take(String group, long printRequestId) throws Exception {
        // Posts the group fragment wrapped in braces and expects exactly one waiting job.
        JsonNode polled = postJson(CLIENT + "findOldestWaittingPrintQueue", "{" + group + "}");
        assertEquals(1, polled.at("/waittingPrintQueueCount").asInt(), polled.toString());
        assertEquals(printRequestId, polled.at("/printQueue/printRequestId").asLong());
        // Sends the polled printQueue node back unchanged; the answer is the job with its request
        // data, which callers extend and report.
        return (ObjectNode) postJson(CLIENT + "updateToPrinting", "{" + group + ",\"printQueue\":" + polled.at("/printQueue") + "}");
    }

    @Test
    void publishingTheSamePrintersOfAGroupOfSeveralPrintersKeepsThemAndTheirTrays() throws Exception {
        // Only the sign-in is needed here; no take-over of group 9001 happens first.
        assertTrue(signIn("printpass").at("/authenticationResult").asBoolean());
        // group 9001 has several printers, so their trays are loaded together
        JsonNode res = postJson(CLIENT + "updatePrinters", "{\"printService\":{\"macAddress\":\"" + MAC + "\"},"
                + "\"printerGroup\":{\"printerGroupId\":9001},\"localPrinterList\":["
                + "{\"printerNm\":\"Office laser\",\"pprinterAttributeList\":[{\"trayNm\":\"Tray 1\"}]},"
                + "{\"printerNm\":\"Office inkjet\",\"pprinterAttributeList\":[{\"trayNm\":\"Manual\"}]}]}");
        assertEquals(0, res.at("/status/statusCode").asInt(), res.toString());
        // Republishing the existing printers 9001 and 9002 keeps their rows and ids, with printer
        // and tray still visible ("1").
        assertEquals(List.of(List.of("9001", "1", "1"), List.of("9002", "1", "1")), query("select p.PRINTER_ID, p.VISIBLE, a.VISIBLE"
                + " from P_PRINTER p join P_PRINTER_ATTRIBUTE a on a.PRINTER_ID = p.PRINTER_ID where p.PRINTER_ID in (9001, 9002) order by 1"));
    }

    @Test
    void aPrintClientChecksAndDownloadsItsExtensionClassesAndProbesTheInstaller() throws Exception {
        // The installer probe answers status 0 before any print sign-in.
        assertEquals(0, getJson("/resources/base/print/printClientInstaller/accessCheck").at("/status/statusCode").asInt());
        // The answer is ignored; only the sign-in's effect on later calls matters.
        signIn("printpass");
        String dtoClass = "com/torrelor/base/print/client/core/dto/PrintClientExtClassesDownloadDto.class";
        JsonNode check = getJson("/resources/base/print/printClientExtClassesDownload/check");
        JsonNode entry = null;
        // Every listed class must lie under the client package; entry keeps the last entry whose
        // className equals dtoClass.
        for (JsonNode e : check.at("/extClasses")) {
            assertTrue(e.at("/className").asText().startsWith("com/torrelor/base/print/client/"), e.toString());
            entry = dtoClass.equals(e.at("/className").asText()) ? e : entry;
        }
        assertEquals("MD5", entry.at("/hashAlgorithm").asText(), check.toString());
        HttpResponse<byte[]> download = download(dtoClass);
        assertEquals(200, download.statusCode());
        // BigInteger(1, digest) reads the 16 digest bytes as an unsigned number, and toString(16)
        // gives its hex form to compare with hashValue.
        assertEquals(entry.at("/hashValue").asText(), new BigInteger(1, MessageDigest.getInstance("MD5").digest(download.body())).toString(16));
        // Nothing outside the configured packages is served.
        assertEquals(304, download("com/torrelor/base/util/CU.class").statusCode());
        // A path that climbs out of the client package with ".." is refused with 304, like a plain
        // outside class.
        assertEquals(304, download("com/torrelor/base/print/client/../../util/CU.class").statusCode());
    }

    /**
     * Fetches the raw class bytes; the className is passed through enc because it contains
     * slashes.
     */
    HttpResponse<byte[]> download(String className) throws Exception {
        return http.send(HttpRequest.newBuilder(URI.create(BASE + "/resources/base/print/printClientExtClassesDownload/download?className="
                + enc(className))).build(), HttpResponse.BodyHandlers.ofByteArray());
    }
}
