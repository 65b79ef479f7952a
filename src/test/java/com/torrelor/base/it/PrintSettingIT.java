/*
 * Exercises the printer and print client settings screens as an admin. The first test registers
 * and removes a printer group, then renames, hides and removes one of group 8001's printers
 * together with its tray. The second registers a new print client by MAC address, puts it into
 * service for group 8001 and removes it. The third saves a user auto-print setting for layout
 * 8006, the fourth moves every setting on printer 8001 tray 8001 to printer 8002 tray 8002, and
 * the last reads the drop-down lists. Several tests change or delete seed rows, so later
 * assertions depend on which tests have already run.
 */
package com.torrelor.base.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Printer groups, printers, trays, print clients and auto-print settings, and their drop-down lists, as a
 * logged-in client. Seed rows of db/data.sql: group 8001 with printers 8001–8003 and trays 8001–8003, print client
 * 8001, settings 8001 of user 1 and terminal T8001 on printer 8001 tray 8001, report 8003 with target layout 8006.
 */
class PrintSettingIT extends ItSupport {

    @BeforeEach
    void logIn() throws Exception {
        // Every settings endpoint here is called with an admin session.
        loginAsAdmin();
    }

    @Test
    void printerGroupsPrintersAndTrays() throws Exception {
        // The same body serves the check, the registration and the duplicate check.
        String group = "{\"data\":{\"body\":[{\"printerGroupNm\":\"Group 8141\",\"attribute1\":\"A8141\"}]}}";
        // The check answers status 1 here, while register answers 0.
        assertEquals(1, postJson("/resources/base/master/printerGroupList/inputCheck", group).at("/status/statusCode").asInt());
        assertEquals(0, postJson("/resources/base/master/printerGroupList/register", group).at("/status/statusCode").asInt());
        JsonNode dup = postJson("/resources/base/master/printerGroupList/inputCheck", group);
        // After registration, the same name fails the check with sub-status 31.
        assertEquals(31, dup.at("/status/subStatusCode").asInt(), dup.toString());
        JsonNode groups = postJson("/resources/base/master/printerGroupList/search", "{\"data\":{\"head\":{\"printerGroupNm\":\"Group 8141\"}}}");
        assertEquals("A8141", groups.at("/data/body/0/attribute1").asText(), groups.toString());
        // The new group's id comes from the search, and it is then used to remove the group.
        long id = groups.at("/data/body/0/printerGroupId").asLong();
        assertEquals(0, postJson("/resources/base/master/printerGroupList/remove", "{\"data\":{\"body\":[{\"printerGroupId\":" + id + "}]}}")
                .at("/status/statusCode").asInt());
        assertEquals(0, query("select 1 from P_PRINTER_GROUP where PRINTER_GROUP_ID = ?", id).size());

        JsonNode printers = postJson("/resources/base/master/printerList/search", "{\"data\":{\"head\":{\"printerGroupId\":8001}}}");
        // Group 8001 starts with its three printers.
        assertEquals(3, printers.at("/data/body").size(), printers.toString());
        // Renames printer 8003 and sets visible "0"; the same body is used later to remove it.
        String printer = "{\"data\":{\"body\":[{\"printerId\":8003,\"printerNm\":\"Hidden 8141\",\"visible\":\"0\",\"printerGroupId\":8001}]}}";
        assertEquals(1, postJson("/resources/base/master/printerList/inputCheck", printer).at("/status/statusCode").asInt());
        assertEquals(0, postJson("/resources/base/master/printerList/update", printer).at("/status/statusCode").asInt());
        // The drop-down for group 8001 no longer offers the hidden printer 8003.
        assertFalse(getJson("/resources/common/printer/selectByPrinterGroupId?printerGroupId=8001").toString().contains("8003"), "a hidden printer is no choice");

        // Trays are searched by the printer name nested under pprinter.
        JsonNode trays = postJson("/resources/base/master/printerAttributeList/search", "{\"data\":{\"head\":{\"pprinter\":{\"printerNm\":\"Hidden 8141\"}}}}");
        assertEquals("Tray 8003", trays.at("/data/body/0/trayNm").asText(), trays.toString());
        // The tray's printer is hidden, and that flag is shown through its dictionary name.
        assertEquals("非表示", trays.at("/data/body/0/pprinter/bclassDtlByVisible/vdict/dictNm").asText());
        String tray = "{\"data\":{\"body\":[{\"printerAttributeId\":8003,\"trayNm\":\"Upper 8141\",\"visible\":\"1\",\"printerId\":8003}]}}";
        assertEquals(0, postJson("/resources/base/master/printerAttributeList/update", tray).at("/status/statusCode").asInt());
        assertEquals("Upper 8141", query("select TRAY_NM from P_PRINTER_ATTRIBUTE where PRINTER_ATTRIBUTE_ID = 8003").get(0).get(0));
        // The tray is removed before its printer.
        assertEquals(0, postJson("/resources/base/master/printerAttributeList/remove", tray).at("/status/statusCode").asInt());
        assertEquals(0, postJson("/resources/base/master/printerList/remove", printer).at("/status/statusCode").asInt());
        // The union answers no row only when both the printer and the tray are gone.
        assertEquals(0, query("select 1 from P_PRINTER where PRINTER_ID = 8003 union select 1 from P_PRINTER_ATTRIBUTE where PRINTER_ATTRIBUTE_ID = 8003").size());
    }

    @Test
    void printClientRegistersAndIsAdministered() throws Exception {
        String mac = "{\"macAddress\":\"00-00-00-00-81-42\"}";
        // existPrintService answers plain text "true" or "false", so the body is read as is
        // instead of as JSON.
        assertEquals("false", post("/resources/base/print/printServiceManager/existPrintService", "application/json", mac).body());
        JsonNode reg = postJson("/resources/base/print/printServiceManager/registerPrintService", "{\"macAddress\":\"00-00-00-00-81-42\",\"terminalNm\":\"PC8142\"}");
        assertEquals("PC8142", reg.at("/printServiceNm").asText(), reg.toString());
        // Without a group, a newly registered client starts out of service ("1").
        assertEquals("1", reg.at("/printServiceStatus").asText(), "no group: out of service");
        assertEquals("true", post("/resources/base/print/printServiceManager/existPrintService", "application/json", mac).body());
        // The id is looked up by MAC, as the registration answer is not read for it.
        long id = postJson("/resources/base/print/printServiceManager/findPrintService", mac).at("/printServiceId").asLong();

        JsonNode init = getJson("/resources/base/master/printServiceEdit/initUpdate?printServiceId=" + id);
        ObjectNode ps = (ObjectNode) init.at("/data/pPrintService");
        // The node from initUpdate is changed in place, so the update sends all its other fields
        // unchanged.
        ps.put("printerGroupId", 8001).put("printServiceNm", "Service 8142").put("printServiceStatus", "0");
        String body = "{\"data\":{\"pPrintService\":" + ps + "}}";
        JsonNode warn = postJson("/resources/base/master/printServiceEdit/inputCheck", body);
        // Client 8001 already serves group 8001, so the check warns, but the update below still
        // succeeds.
        assertEquals("printerGroupIdIsUsedInOtherPrintServiceWarn", warn.at("/status/messageCode").asText(), "client 8001 serves group 8001");
        assertEquals(0, postJson("/resources/base/master/printServiceEdit/update", body).at("/status/statusCode").asInt());

        JsonNode list = postJson("/resources/base/master/printServiceList/search", "{\"data\":{\"head\":{\"macAddress\":\"00-00-00-00-81-42\"}}}");
        JsonNode row = list.at("/data/body/0");
        assertEquals("Group 8001", row.at("/printerGroupNm").asText(), list.toString());
        // Status "0" is shown as the "in service" dictionary name.
        assertEquals("サービスイン", row.at("/bclassDtlByPrintServiceStatus/vdict/dictNm").asText());
        assertEquals(0, postJson("/resources/base/master/printServiceList/remove", "{\"data\":{\"body\":[{\"printServiceId\":" + id + "}]}}")
                .at("/status/statusCode").asInt());
        // After removal the MAC is unknown again.
        assertEquals("false", post("/resources/base/print/printServiceManager/existPrintService", "application/json", mac).body());
    }

    @Test
    void userAutoPrintSettingIsSavedAndListed() throws Exception {
        JsonNode init = getJson("/resources/common/userAutoPrintSettingEdit/initUpdate?mode=0&reportLayoutId=8006");
        ObjectNode setting = (ObjectNode) init.get("userAutoPrintSetting");
        setting.put("printerGroupId", 8001).put("printerId", 8002).put("printerAttributeId", 8002);
        // The layout from initUpdate is sent back together with the edited setting.
        String body = "{\"reportLayout\":" + init.get("reportLayout") + ",\"userAutoPrintSetting\":" + setting + "}";
        // The check answers status 1 here, while update answers 0.
        assertEquals(1, postJson("/resources/common/userAutoPrintSettingEdit/inputCheck", body).at("/status/statusCode").asInt());
        JsonNode upd = postJson("/resources/common/userAutoPrintSettingEdit/update", body);
        assertEquals(0, upd.at("/status/statusCode").asInt(), upd.toString());

        JsonNode list = getJson("/resources/common/userAutoPrintSettingList/initSearch?mode=0");
        JsonNode row = null;
        // Keeps the last row of layout 8006; if none matches, row stays null.
        for (JsonNode r : list.at("/data")) {
            if (r.at("/reportLayoutId").asLong() == 8006) {
                row = r;
            }
        }
        assertEquals("Auto-print test report", row.at("/reportNm").asText(), list.toString());
        assertEquals("Printer 8002", row.at("/printerNm").asText());
        assertEquals("Tray 8002", row.at("/trayNm").asText());
        // Reopening the edit screen shows the saved tray 8002.
        assertEquals(8002, getJson("/resources/common/userAutoPrintSettingEdit/initUpdate?mode=0&reportLayoutId=8006")
                .at("/userAutoPrintSetting/printerAttributeId").asLong());
    }

    @Test
    void bulkPrinterChangeRepointsUserAndTerminalSettings() throws Exception {
        // The screen's blank id value is -100.
        assertEquals(-100, getJson("/resources/base/master/autoPrintBulkPrinterChangeList/init").at("/BLANK_ID_VALUE").asInt());
        JsonNode list = postJson("/resources/base/master/autoPrintBulkPrinterChangeList/search", "{\"head\":{\"printerGroupId\":8001,\"printerId\":8001}}");
        assertEquals("Tray 8001", list.at("/body/0/trayNm").asText(), list.toString());
        // The current printer group, printer and tray select which settings are changed.
        JsonNode init = getJson("/resources/base/master/autoPrintBulkPrinterChangeEdit/initUpdate?printerGroupId=8001&printerId=8001&printerAttributeId=8001");
        ObjectNode data = (ObjectNode) init.get("data");
        // Adds the target printer and tray under "after".
        data.putObject("after").put("printerGroupId", 8001).put("printerId", 8002).put("printerAttributeId", 8002);
        assertEquals(1, postJson("/resources/base/master/autoPrintBulkPrinterChangeEdit/inputCheck", "{\"data\":" + data + "}").at("/status/statusCode").asInt());
        JsonNode upd = postJson("/resources/base/master/autoPrintBulkPrinterChangeEdit/update", "{\"data\":" + data + "}");
        assertEquals(0, upd.at("/status/statusCode").asInt(), upd.toString());
        // The user setting 8001 now points at printer 8002 and tray 8002.
        assertEquals(List.of(List.of("8002", "8002")), query("select PRINTER_ID, PRINTER_ATTRIBUTE_ID from P_USER_AUTO_PRINT_SETTING where USER_AUTO_PRINT_SETTING_ID = 8001"));
        // The terminal setting 8001 was moved in the same update.
        assertEquals(List.of(List.of("8002", "8002")), query("select PRINTER_ID, PRINTER_ATTRIBUTE_ID from P_TERMINAL_AUTO_PRINT_SET where TERMINAL_AUTO_PRINT_SET_ID = 8001"));
    }

    @Test
    void printerGroupPrinterAndTrayDropDowns() throws Exception {
        JsonNode groups = getJson("/resources/common/printerGroup/selectAll");
        assertTrue(groups.at("/data").toString().contains("\"printerGroupNm\":\"Group 8001\""), groups.toString());
        // The attribute-based group list also contains group 8001.
        assertTrue(getJson("/resources/common/printerGroup/selectByVariableAttributes").at("/data").toString().contains("\"printerGroupId\":8001"));
        JsonNode printers = getJson("/resources/common/printer/selectByPrinterGroupId?printerGroupId=8001");
        // Printer 8001 comes first in group 8001's drop-down.
        assertEquals(8001, printers.at("/data/0/printerId").asLong(), printers.toString());
        assertEquals("Printer 8001", printers.at("/data/0/printerNm").asText());
        JsonNode trays = getJson("/resources/common/printerAttribute/selectByPrinterId?printerId=8001");
        // Printer 8001 offers exactly one tray, 8001.
        assertEquals(1, trays.at("/data").size(), trays.toString());
        assertEquals(8001, trays.at("/data/0/printerAttributeId").asLong());
        assertEquals("Tray 8001", trays.at("/data/0/trayNm").asText());
    }
}
