/*
 * Drives the report, layout-upload, layout-list, layout-edit, layout-copy and report drop-down
 * endpoints over HTTP as the admin, and checks each result both in the JSON response and directly
 * in the P_REPORT_LAYOUT family of tables through query and one. Uploads go through upload, which
 * wraps an XML layout built by jrxml in a hand-made multipart body. Stored layouts are then
 * checked for the uploaded report name and parsed with assertWellFormed. Two tests open a second
 * logged-in instance of this class, and their assertions show that a pending upload of one session
 * does not end up in the other session's saved or copied layout.
 */
package com.torrelor.base.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.xml.sax.InputSource;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Reports and their JasperReports layouts, and their drop-down lists, as a logged-in client. Seed rows 8001–8006 of
 * db/data.sql: report 8001 (layouts 8001 target, 8002), report 8002 (layouts 8004 with items, subreport and print
 * setting, 8005).
 */
class ReportLayoutIT extends ItSupport {


    /** A layout whose root element spans two lines, as a layout of the seed does. */
    static String jrxml(String name) {
        // The name goes both into the name attribute and into the title text, so later checks can
        // find the stored data by the substring name="...". The root start tag breaks between
        // pageWidth and pageHeight, and assertWellFormed later parses the stored copy of such a
        // layout.
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<jasperReport xmlns=\"http://jasperreports.sourceforge.net/jasperreports\" name=\"" + name + "\" pageWidth=\"595\"\n"
                + "  pageHeight=\"842\" columnWidth=\"555\">\n"
                + "  <title><band height=\"20\"><staticText><reportElement x=\"0\" y=\"0\" width=\"200\" height=\"20\"/>\n"
                + "    <text><![CDATA[" + name + "]]></text></staticText></band></title>\n"
                + "</jasperReport>\n";
    }

    /** Sends one file as the multipart part files[] as the browser's upload does. */
    JsonNode upload(String path, String fileName, String content) throws Exception {
        // The boundary only has to be absent from the content, which holds for every name these
        // tests pass to jrxml.
        String b = "layoutboundary";
        // Framing per multipart/form-data: CRLF line ends, a blank line between the part headers
        // and the content, and a closing delimiter of the boundary plus two hyphens. The field
        // name files[] and the filename are what the upload endpoints read back as the file name.
        String body = "--" + b + "\r\nContent-Disposition: form-data; name=\"files[]\"; filename=\"" + fileName
                + "\"\r\nContent-Type: text/xml\r\n\r\n" + content + "\r\n--" + b + "--\r\n";
        // The Content-Type header must declare the same boundary, or the body cannot be split into
        // parts. The reply is parsed as JSON so callers can read /fileDetail or /status.
        return json(post(path, "multipart/form-data; boundary=" + b, body).body());
    }

    /** The stored layout parses as XML. */
    static void assertWellFormed(String xml) throws Exception {
        // A malformed document makes parse throw, which fails the calling test; a well-formed one
        // returns and nothing else is checked.
        DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    /**
     * First column of the first row, or null when the query returns no rows. A caller that then
     * calls contains on that null throws NullPointerException, which also fails the test.
     */
    static String one(String sql, Object... values) throws Exception {
        List<List<String>> rows = query(sql, values);
        return rows.isEmpty() ? null : rows.get(0).get(0);
    }

    /**
     * Runs before every test, so each test, and each second instance that calls logIn itself,
     * starts with its own admin session.
     */
    @BeforeEach
    void logIn() throws Exception {
        loginAsAdmin();
    }

    @Test
    void reportMasterRefusesATakenCodeAndRegistersANewOne() throws Exception {
        // R8001 is a seeded report code, so the check answers status code 7 with the
        // already-registered message instead of a confirmation.
        JsonNode dup = postJson("/resources/master/reportMaster/inputCheck", "{\"data\":{\"body\":[{\"reportCd\":\"R8001\",\"reportNm\":\"x\"}]}}");
        assertEquals(7, dup.at("/status/statusCode").asInt(), dup.toString());
        assertEquals("alreadyRegisteredCannotRegisterError", dup.at("/status/messageCode").asText());

        // The same body goes to inputCheck and then to register, so the insert is of exactly the
        // row that was checked.
        String body = "{\"data\":{\"body\":[{\"reportCd\":\"R8136\",\"reportNm\":\"Registered report\"}]}}";
        assertEquals("dataRegisterConfirmation", postJson("/resources/master/reportMaster/inputCheck", body).at("/status/messageCode").asText());
        JsonNode reg = postJson("/resources/master/reportMaster/register", body);
        assertEquals(0, reg.at("/status/statusCode").asInt(), reg.toString());

        // The head filters by report code; page 1 of size 10 is enough for the single row with the
        // new code R8136, whose delFlg is "0".
        JsonNode found = bodyGet("/resources/master/reportMaster/search",
                "{\"data\":{\"head\":{\"reportCd\":\"R8136\"}},\"paging\":{\"pageSize\":10,\"currentPage\":1}}");
        assertEquals("Registered report", found.at("/data/body/0/reportNm").asText(), found.toString());
        assertEquals("0", found.at("/data/body/0/delFlg").asText());
    }

    @Test
    void newLayoutFromUploadedMainAndSubReport() throws Exception {
        // A type=main upload echoes the file name under /fileDetail/reportLayoutNm, and a type=sub
        // upload echoes it under /fileDetail/subrepLayoutNm.
        assertEquals("main.jrxml", upload("/resources/reportLayoutUpload/layoutFileUpload?type=main", "main.jrxml", jrxml("Main8140"))
                .at("/fileDetail/reportLayoutNm").asText());
        assertEquals("sub.jrxml", upload("/resources/reportLayoutUpload/layoutFileUpload?type=sub", "sub.jrxml", jrxml("Sub8140"))
                .at("/fileDetail/subrepLayoutNm").asText());
        // A second session uploads its own main layout between this session's uploads and its
        // save. The check that follows setLayoutData then shows that the saved data is Main8140,
        // not Other8140.
        ReportLayoutIT other = new ReportLayoutIT();
        other.logIn();
        other.upload("/resources/reportLayoutUpload/layoutFileUpload?type=main", "other.jrxml", jrxml("Other8140"));
        JsonNode reports = getJson("/resources/reportLayoutUpload/getReportList");
        assertTrue(reports.at("/data").toString().contains("\"reportId\":8001"), reports.toString());

        // setLayoutData saves the pending uploads under report 8001 with the given name; the next
        // query finds the new id by that name.
        JsonNode set = bodyGet("/resources/reportLayoutUpload/setLayoutData", "{\"fileDetail\":{\"reportId\":8001,\"layoutNm\":\"Uploaded 8140\"}}");
        assertEquals("processCompleteInformation", set.at("/status/messageCode").asText(), set.toString());
        String id = one("select REPORT_LAYOUT_ID from P_REPORT_LAYOUT where REPORT_LAYOUT_NM = ? and REPORT_ID = 8001", "Uploaded 8140");
        assertTrue(one("select REPORT_LAYOUT_DATA from P_REPORT_LAYOUT where REPORT_LAYOUT_ID = ?", id).contains("name=\"Main8140\""));
        assertWellFormed(one("select REPORT_LAYOUT_DATA from P_REPORT_LAYOUT where REPORT_LAYOUT_ID = ?", id));
        // The type=sub upload is stored in P_SUBREP_LAYOUT under the same REPORT_LAYOUT_ID as the
        // main layout.
        assertTrue(one("select SUBREP_LAYOUT_DATA from P_SUBREP_LAYOUT where REPORT_LAYOUT_ID = ?", id).contains("name=\"Sub8140\""));
        // The other session saves as well, and its row carries its own upload, so neither session
        // overwrote the other's pending file.
        other.bodyGet("/resources/reportLayoutUpload/setLayoutData", "{\"fileDetail\":{\"reportId\":8001,\"layoutNm\":\"Other 8140\"}}");
        assertTrue(one("select REPORT_LAYOUT_DATA from P_REPORT_LAYOUT where REPORT_LAYOUT_NM = ?", "Other 8140").contains("name=\"Other8140\""));
    }

    @Test
    void layoutListDownloadAndDelete() throws Exception {
        JsonNode list = bodyGet("/resources/master/reportLayoutList/search",
                "{\"data\":{\"head\":{\"reportCd\":\"R8002\"}},\"paging\":{\"pageSize\":10,\"currentPage\":1}}");
        // Report R8002 has seed layouts 8004 and 8005, hence at least two rows, and 8005 must be
        // among them for the delete below.
        assertTrue(list.at("/data/body").size() >= 2 && list.at("/data/body").toString().contains("\"reportLayoutId\":8005"), list.toString());

        // The download returns a URL, not the data. The file is named after the report code R8002,
        // and fetching it yields layout 8004's stored text exactly.
        JsonNode dl = postJson("/resources/master/reportLayoutList/downloadLayout", "{\"data\":{\"body\":[{\"reportLayoutId\":8004}]}}");
        String url = dl.at("/output/downloadUrl").asText();
        assertTrue(url.startsWith("/resources/download/R8002.jrxml?"), dl.toString());
        assertEquals("<jasperReport name=\"L8004\"/>", get(url).body());

        // Layout 8005 must pass the delete check with status code 1 before the delete is sent.
        assertEquals(1, postJson("/resources/master/reportLayoutList/checkDelete", "{\"data\":{\"body\":[{\"reportLayoutId\":8005}]}}")
                .at("/status/statusCode").asInt());
        // versionNo 0 is sent with the id; afterwards the row is gone from P_REPORT_LAYOUT, not
        // just flagged.
        JsonNode del = postJson("/resources/master/reportLayoutList/delete", "{\"data\":{\"body\":[{\"reportLayoutId\":8005,\"versionNo\":0}]}}");
        assertEquals(0, del.at("/status/statusCode").asInt(), del.toString());
        assertEquals(0, query("select 1 from P_REPORT_LAYOUT where REPORT_LAYOUT_ID = 8005").size());
    }

    @Test
    void editItemsPrintDefaultsReuploadAndTheSingleAutoPrintTarget() throws Exception {
        // Loads main layout 8002 of report 8001 (displayFlg=1). The returned data is edited in
        // place and sent back, so fields the test does not touch keep their loaded values.
        JsonNode init = getJson("/resources/master/reportLayoutEdit/initUpdate?displayFlg=1&reportLayoutId=8002");
        ObjectNode data = (ObjectNode) init.get("data");
        ((ObjectNode) data.get("head")).put("displayFlg", "1").put("autoPrintTargetFlg", "1");
        // The item's name is given as dictionary text in vdict; the update stores it as DICT_ID
        // 102, which the query on P_REPORT_LAYOUT_ITEM checks.
        data.putArray("body").addObject().put("itemCd", "item8138").put("itemFormat", "#,##0").put("visible", "1")
                .putObject("vdict").put("dictNm", "正常終了");
        // Printer group 8001, printer 8002, attribute 8002, two copies, collated.
        data.putObject("pLayoutPrintSetting").put("reportLayoutId", 8002).put("printerGroupId", 8001).put("printerId", 8002)
                .put("printerAttributeId", 8002).put("printNum", 2).put("sheetCollate", "1");
        data.put("selectPrintSettingTakeoverConfirm", true);
        String body = "{\"data\":" + data + "}";

        JsonNode check = postJson("/resources/master/reportLayoutEdit/inputCheck", body);
        assertEquals("dataRegisterConfirmation", check.at("/status/messageCode").asText(), check.toString());
        // Because a user's automatic print setting points at layout 8001, the check asks to
        // confirm taking over the print setting; the flag set at 126 answers it.
        assertTrue(check.at("/data/necessityPrintSettingTakeoverConfirm").asBoolean(), "user 1 prints layout 8001 automatically");
        JsonNode upd = postJson("/resources/master/reportLayoutEdit/update", body);
        assertEquals(0, upd.at("/status/statusCode").asInt(), upd.toString());

        // After the update, 8002 is the only target of report 8001, and both the user setting 8001
        // and the terminal setting 8001 now point at 8002.
        assertEquals(List.of(List.of("8002")), query("select REPORT_LAYOUT_ID from P_REPORT_LAYOUT where REPORT_ID = 8001 and AUTO_PRINT_TARGET_FLG = '1'"));
        assertEquals("8002", one("select REPORT_LAYOUT_ID from P_USER_AUTO_PRINT_SETTING where USER_AUTO_PRINT_SETTING_ID = 8001"));
        assertEquals("8002", one("select REPORT_LAYOUT_ID from P_TERMINAL_AUTO_PRINT_SET where TERMINAL_AUTO_PRINT_SET_ID = 8001"));
        assertEquals(List.of(List.of("102", "#,##0")), query("select DICT_ID, ITEM_FORMAT from P_REPORT_LAYOUT_ITEM where REPORT_LAYOUT_ID = 8002 and ITEM_CD = 'item8138'"));
        assertEquals(List.of(List.of("8002", "2")), query("select PRINTER_ATTRIBUTE_ID, PRINT_NUM from P_LAYOUT_PRINT_SETTING where REPORT_LAYOUT_ID = 8002"));
        // Reloading returns the saved printer and still carries the layout data, so the item and
        // print changes did not replace it.
        JsonNode again = getJson("/resources/master/reportLayoutEdit/initUpdate?displayFlg=1&reportLayoutId=8002");
        assertEquals(8002, again.at("/data/pLayoutPrintSetting/printerId").asLong(), again.toString());
        assertTrue(again.at("/data/head/reportLayoutData").asText().startsWith("<jasperReport"), "the layout itself is kept");

        // displayFlg=1 replaces the main layout of 8002, while displayFlg=2 on the next line
        // replaces the subreport of layout 8001.
        assertEquals(0, upload("/resources/master/reportLayoutEdit/reportLayoutUpload?displayFlg=1&reportLayoutId=8002", "new.jrxml", jrxml("Re8138"))
                .at("/status/statusCode").asInt());
        upload("/resources/master/reportLayoutEdit/reportLayoutUpload?displayFlg=2&reportLayoutId=8001", "sub.jrxml", jrxml("ReSub8138"));
        assertTrue(one("select REPORT_LAYOUT_DATA from P_REPORT_LAYOUT where REPORT_LAYOUT_ID = 8002").contains("name=\"Re8138\""));
        assertWellFormed(one("select REPORT_LAYOUT_DATA from P_REPORT_LAYOUT where REPORT_LAYOUT_ID = 8002"));
        assertTrue(one("select SUBREP_LAYOUT_DATA from P_SUBREP_LAYOUT where REPORT_LAYOUT_ID = 8001").contains("name=\"ReSub8138\""));
        // Reloading the subreport of 8001 still lists item sub8001, so replacing the subreport
        // data left its items in place.
        JsonNode sub = getJson("/resources/master/reportLayoutEdit/initUpdate?displayFlg=2&reportLayoutId=8001");
        assertEquals("sub8001", sub.at("/data/body/0/itemCd").asText(), sub.toString());
    }

    @Test
    void copyMakesANewLayoutWithItemsSubreportAndPrintSetting() throws Exception {
        // Loads layout 8004 as the source of a copy. The first check reuses the name "Layout
        // 8004", which the source already has, and is refused as a duplicate.
        JsonNode init = getJson("/resources/master/reportLayoutCopy/initUpdate?displayFlg=1&reportLayoutId=8004");
        ObjectNode data = (ObjectNode) init.get("data");
        ((ObjectNode) data.get("head")).put("displayFlg", "1").put("reportLayoutNm", "Layout 8004");
        JsonNode taken = postJson("/resources/master/reportLayoutCopy/inputCheck", "{\"data\":" + data + "}");
        assertEquals("reportLayoutNameDuplicateError", taken.at("/status/messageCode").asText(), taken.toString());

        ((ObjectNode) data.get("head")).put("reportLayoutNm", "Copy 8139");
        String body = "{\"data\":" + data + "}";
        // With a free name the check answers status code 1 before the copy is saved.
        assertEquals(1, postJson("/resources/master/reportLayoutCopy/inputCheck", body).at("/status/statusCode").asInt());
        // Another session uploads a layout just before the copy is saved; the copied data still
        // comes from 8004 (L8004), not from that upload.
        ReportLayoutIT other = new ReportLayoutIT();
        other.logIn();
        other.upload("/resources/reportLayoutUpload/layoutFileUpload?type=main", "other.jrxml", jrxml("Other8139"));
        JsonNode upd = postJson("/resources/master/reportLayoutCopy/update", body);
        assertEquals("insertProcessNormalEndInformation", upd.at("/status/messageCode").asText(), upd.toString());

        // The copy stays under report 8002 and gets its own id. The following checks find 8004's
        // items, subreport, subreport items and printer 8001 under that new id.
        String id = one("select REPORT_LAYOUT_ID from P_REPORT_LAYOUT where REPORT_LAYOUT_NM = 'Copy 8139' and REPORT_ID = 8002");
        assertEquals("<jasperReport name=\"L8004\"/>", one("select REPORT_LAYOUT_DATA from P_REPORT_LAYOUT where REPORT_LAYOUT_ID = ?", id));
        assertEquals("item8004", one("select ITEM_CD from P_REPORT_LAYOUT_ITEM where REPORT_LAYOUT_ID = ?", id));
        assertEquals("<jasperReport name=\"S8004\"/>", one("select SUBREP_LAYOUT_DATA from P_SUBREP_LAYOUT where REPORT_LAYOUT_ID = ?", id));
        assertEquals("sub8004", one("select i.ITEM_CD from P_SUBREP_LAYOUT_ITEM i join P_SUBREP_LAYOUT s on s.SUBREP_LAYOUT_ID = i.SUBREP_LAYOUT_ID where s.REPORT_LAYOUT_ID = ?", id));
        assertEquals("8001", one("select PRINTER_ID from P_LAYOUT_PRINT_SETTING where REPORT_LAYOUT_ID = ?", id));
        // Seed item row 8004 still belongs to the source, so the copy added rows rather than
        // moving them.
        assertEquals("item8004", one("select ITEM_CD from P_REPORT_LAYOUT_ITEM where REPORT_LAYOUT_ITEM_ID = 8004"), "the source keeps its items");
    }

    @Test
    void reportAndLayoutDropDowns() throws Exception {
        JsonNode reports = getJson("/resources/common/reportCD/keyValueList");
        String names = "";
        for (JsonNode r : reports.at("/data")) {
            // Joins code=name pairs with semicolons, so the check below requires R8001 to be
            // followed directly by R8002 in the list.
            names += r.at("/reportCd").asText() + "=" + r.at("/reportNm").asText() + ";";
        }
        assertTrue(names.contains("R8001=Print test report;R8002=Copy test report;"), reports.toString());
        // Report R8003 has the single layout 8006. An unknown code gives an empty data array, not
        // an error.
        JsonNode layouts = getJson("/resources/common/reportLayout/dropDownList?reportCd=R8003");
        assertEquals(1, layouts.at("/data").size(), layouts.toString());
        assertEquals(8006, layouts.at("/data/0/reportLayoutId").asLong());
        assertEquals("Layout 8006", layouts.at("/data/0/reportLayoutNm").asText());
        assertEquals(0, getJson("/resources/common/reportLayout/dropDownList?reportCd=NONE").at("/data").size());
    }
}
