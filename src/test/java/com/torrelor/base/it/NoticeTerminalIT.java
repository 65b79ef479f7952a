/*
 * Integration tests of the notice master, of terminal assignment to a browser and of the common
 * drop-down lists. The notice test registers, searches by period and by the not-ended flag,
 * extends and deletes one notice, comparing result sets through ids without regard to order. The
 * terminal test assigns seeded terminal T01 to a browser UUID, shows that a release from the
 * administrator's client leaves it assigned, and that a second client sending that UUID in the
 * x-example-terminal header releases it. The drop-down test compares what the administrator sees
 * with what an en-US clerk, logged in through a second ItSupport, sees.
 */
package com.torrelor.base.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Notices, the terminal a browser is assigned, and the drop-down lists of roles, role groups, menu and code groups.
 */
class NoticeTerminalIT extends ItSupport {


    @Test
    void noticesAreSearchedByPeriodInsertedUpdatedAndDeleted() throws Exception {
        loginAsAdmin();
        String m = "/resources/base/master/infoMaster/";
        // Only the period is sent, so the generated ID is looked up afterwards by start date,
        // culture 1 and DEL_FLG 0.
        assertStatus(0, "insertProcessNormalEndInformation",
                postJson(m + "register", "{\"data\":{\"edit\":{\"infoStartDt\":\"20200101\",\"infoEndDt\":\"20200131\"}}}"));
        String id = query("SELECT INFO_ID FROM B_INFO WHERE INFO_START_DT = '20200101' AND CULTURE_ID = 1 AND DEL_FLG = '0'").get(0).get(0);
        // A search window lying inside the notice's period finds it, so a notice need not start
        // within the window.
        String period = "{\"data\":{\"head\":{\"infoDtFrom\":\"20200115\",\"infoDtTo\":\"20200120\"}},\"paging\":{\"pageSize\":50,\"currentPage\":1}}";
        JsonNode found = bodyGet(m + "search", period);
        assertEquals(id, found.at("/data/body/0/infoId").asText(), found.toString());
        // "ended too" unchecked: only the notices not yet over
        JsonNode current = bodyGet(m + "search", "{\"data\":{\"head\":{\"infoEnd\":\"1\"}},\"paging\":{\"pageSize\":50,\"currentPage\":1}}");
        // Only seed notice 7001 is current, since the new notice's end date has already passed.
        assertEquals(List.of("7001"), ids(current));

        // Sending an infoId makes register update; the end moves far ahead, so the notice counts
        // as current.
        assertStatus(0, "updateProcessNormalEndInformation", postJson(m + "register",
                "{\"data\":{\"edit\":{\"infoId\":" + id + ",\"cultureId\":1,\"delFlg\":\"0\",\"infoStartDt\":\"20200101\",\"infoEndDt\":\"20991231\"}}}"));
        assertEquals(List.of("7001", id), ids(bodyGet(m + "search",
                "{\"data\":{\"head\":{\"infoEnd\":\"1\"}},\"paging\":{\"pageSize\":50,\"currentPage\":1}}")));

        assertStatus(0, "processCompleteInformation", postJson(m + "delete", "{\"data\":{\"body\":[{\"infoId\":" + id + "}]}}"));
        // The deleted notice no longer matches the same period search, which answers status 3.
        assertStatus(3, "dataNotFoundError", bodyGet(m + "search", period));
    }

    /**
     * Collects each row's infoId as text and sorts it, so assertions do not depend on the order
     * the search returns.
     */
    private static List<String> ids(JsonNode res) {
        List<String> ids = new ArrayList<>();
        res.at("/data/body").forEach(r -> ids.add(r.get("infoId").asText()));
        Collections.sort(ids);
        return ids;
    }

    @Test
    void aBrowserTakesAFreeTerminalAndReleasesItAgain() throws Exception {
        loginAsAdmin();
        String t = "/resources/base/common/terminalSetting/";
        // Before assignment T01 is the only unset terminal, while the full list also holds T02, so
        // T02 is already taken.
        assertEquals(List.of("T01"), codes(getJson(t + "searchUnsetOnly")));
        assertEquals(List.of("T01", "T02"), codes(getJson(t + "searchAll")));
        // The register stores the given UUID on T01, which then drops out of the unset list.
        assertStatus(0, "updateProcessNormalEndInformation",
                postJson(t + "register", "{\"data\":{\"selectDto\":{\"terminalId\":7001,\"terminalCd\":\"T01\",\"uuid\":\"browser-1\"}}}"));
        assertEquals(List.of(List.of("browser-1")), query("SELECT UUID FROM B_TERMINAL WHERE TERMINAL_ID = 7001"));
        assertEquals(List.of(), codes(getJson(t + "searchUnsetOnly")));
        // A release from this client leaves the UUID of T01 in place.
        assertStatus(0, "updateProcessNormalEndInformation", postJson(t + "release", "{}"));
        assertEquals(List.of(List.of("browser-1")), query("SELECT UUID FROM B_TERMINAL WHERE TERMINAL_ID = 7001"));

        // the browser that holds the terminal logs in with it (ExampleTerminalHandler): it is offered its own terminal
        // and releases it
        ItSupport browser = new ItSupport();
        // A second ItSupport acts as a separate client and logs in as admin through the Lite
        // login.
        browser.postJson("/resources/authentication/lite/login", "{\"input\":{\"loginId\":\"admin\",\"password\":\"admin\","
                + "\"screenCd\":\"Login\",\"cultureCd\":\"ja-JP\",\"loginIdItemCd\":\"loginId\",\"passwordItemCd\":\"password\"},"
                + "\"result\":{\"gotoUrl\":\"" + BASE + "/index.jsp\"}}");
        // Entering through the Lite entry point with the header set to the held UUID redirects
        // with 303 into the application.
        assertEquals(303, browser.get("/resources/authentication/lite?goto=" + enc(BASE + "/index.jsp"), "x-example-terminal", "browser-1").statusCode());
        assertEquals(List.of("T01"), codes(browser.getJson(t + "searchUnsetOnly")));
        assertStatus(0, "updateProcessNormalEndInformation", browser.postJson(t + "release", "{}"));
        // The holder's release clears UUID to NULL, which query reports as a single null column.
        assertEquals(Collections.singletonList(Collections.singletonList(null)), query("SELECT UUID FROM B_TERMINAL WHERE TERMINAL_ID = 7001"));
    }

    /**
     * Same order-free collection as ids, for terminalCd under data/list.
     */
    private static List<String> codes(JsonNode res) {
        List<String> codes = new ArrayList<>();
        res.at("/data/list").forEach(r -> codes.add(r.get("terminalCd").asText()));
        Collections.sort(codes);
        return codes;
    }

    @Test
    void dropDownListsHideTheAdministratorsGroupFromOthers() throws Exception {
        loginAsAdmin();
        String c = "/resources/common/";
        JsonNode roles = getJson(c + "role/keyValueList");
        assertEquals("受付担当", row(roles.get("data"), "roleCd", "RECEPTION").get("roleNm").asText(), roles.toString());
        assertEquals("出荷担当", row(getJson(c + "screenRoleEditDrownList/roleCdList").get("data"), "roleCd", "SHIPPING")
                .get("roleNm").asText());
        assertEquals("ログイン", row(getJson(c + "screenRoleEditDrownList/screenList").get("data"), "screenCd", "Login")
                .get("screenNm").asText());
        assertEquals("業務メニュー", row(getJson(c + "oyaGrp/keyValueList").get("data"), "menuGrpCd", "BUSINESS")
                .get("menuGrpNm").asText());
        assertTrue(row(getJson(c + "classGrp/keyValueList?classCd=VISIBLE").get("data"), "classGrpCd", "SHOWN")
                .get("classGrpNm").asText().startsWith("shown"));
        // A class without groups yields an empty list, not an error.
        assertEquals(0, getJson(c + "classGrp/keyValueList?classCd=EDITABLE").get("data").size());
        JsonNode forAdmin = getJson(c + "roleGrp/keyValueList");
        assertEquals("システム管理者", row(forAdmin.get("data"), "roleGrpCd", "ADMIN").get("roleGrpNm").asText());

        // the clerk (en-US) sees the names in English and no administrators' group
        ItSupport clerk = new ItSupport();
        // The clerk logs in through a separate client, leaving this test's admin session as it
        // was.
        assertEquals("SUCCESS", clerk.login("clerk", "clerk").at("/result/userAuthResultStatus").asText());
        JsonNode forClerk = clerk.getJson(c + "roleGrp/keyValueList");
        assertEquals("Warehouse", row(forClerk.get("data"), "roleGrpCd", "WAREHOUSE").get("roleGrpNm").asText(), forClerk.toString());
        forClerk.get("data").forEach(g -> assertFalse("ADMIN".equals(g.get("roleGrpCd").asText()), forClerk.toString()));
        // The loop above passes on an empty list, so the size check makes sure some groups were
        // actually listed.
        assertTrue(forClerk.get("data").size() > 0);
    }
}
