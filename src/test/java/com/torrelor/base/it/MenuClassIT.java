/*
 * Integration tests of the master screens for menu groups and their menus, the menu file download,
 * and code classes with their details, groups and group selections. Each test starts with an
 * administrator session opened by logIn. The create-and-delete tests follow the order the screens
 * use: inputCheck answers a confirmation with status 1, register or update commits with 0, a
 * second inputCheck on the same code reports a duplicate with 6, and checkDelete then delete
 * remove the row. Outcomes are checked in the JSON answers and by reading the tables with query,
 * and IDs created by register are read back by code for the later steps.
 */
package com.torrelor.base.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.net.http.HttpResponse;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * The menu master and its public files, the code classes and their groups (seed rows 7001-).
 */
class MenuClassIT extends ItSupport {


    /**
     * Every test here calls administrator-only services, so the session is opened before each one.
     */
    @BeforeEach
    void logIn() throws Exception {
        loginAsAdmin();
    }

    @Test
    void menuGroupsWithTheirMenus() throws Exception {
        String m = "/resources/master/";
        // Page size 50 keeps the seeded groups on one page, so row can find BUSINESS by its code.
        JsonNode found = bodyGet(m + "menuGrpList/search", "{\"data\":{\"head\":{}},\"paging\":{\"pageSize\":50,\"currentPage\":1}}");
        assertEquals("業務メニュー", row(found.at("/data/body"), "menuGrpCd", "BUSINESS").at("/vdict/dictNm").asText());
        // initUpdate returns the menus of group 7001 under data/body; the whole answer is the
        // failure message.
        JsonNode edit = getJson(m + "menuGrpEdit/initUpdate?menuGrpId=7001");
        assertEquals("Login", edit.at("/data/body/0/bscreen/screenCd").asText(), edit.toString());
        assertEquals("操作説明書", edit.at("/data/body/0/vdict/dictNm").asText());

        // a sub-group of BUSINESS: the parent, the names and the screen are found by their codes
        String group = """
                {"data":{"head":{"menuGrpCd":"SHIPPING","viewOrder":2,"visibleType":"1","vdict":{"dictNm":"出荷担当"},
                 "bmenuGrpSelf":{"menuGrpCd":"BUSINESS"}},
                 "body":[{"vdict":{"dictNm":"操作説明書"},"bscreen":{"screenCd":"Login"},"urlPath":"guide","viewOrder":"1"}]}}""";
        // The check only confirms and writes nothing; after register the same code is refused with
        // 6, so these three calls must stay in this order.
        assertStatus(1, "dataRegisterConfirmation", postJson(m + "menuGrpEdit/inputCheck", group));
        assertStatus(0, "insertProcessNormalEndInformation", postJson(m + "menuGrpEdit/register", group));
        assertStatus(6, "alreadyRegisteredCannotRegisterError", postJson(m + "menuGrpEdit/inputCheck", group));
        // Columns 1 and 2 are the parent and dictionary IDs: BUSINESS resolves to 7001 and the
        // group name to dictionary row 7002.
        List<String> grp = query("SELECT MENU_GRP_ID, PARENT_MENU_GRP_ID, DICT_ID FROM B_MENU_GRP WHERE MENU_GRP_CD = 'SHIPPING'").get(0);
        assertEquals(List.of("7001", "7002"), grp.subList(1, 3));
        String id = grp.get(0);
        // The single menu got dictionary row 7005 for its name, screen ID 1 for the Login code,
        // and DEL_FLG 0.
        List<String> menu = query("SELECT MENU_ID, DICT_ID, SCREEN_ID, DEL_FLG FROM B_MENU WHERE MENU_GRP_ID = ?", id).get(0);
        assertEquals(List.of("7005", "1", "0"), menu.subList(1, 4));

        // the update deletes a menu marked deleted and inserts a new one
        assertStatus(0, "updateProcessNormalEndInformation", postJson(m + "menuGrpEdit/update", """
                {"data":{"head":{"menuGrpId":%s,"menuGrpCd":"SHIPPING","viewOrder":2,"visibleType":"1","vdict":{"dictNm":"出荷担当"}},
                 "body":[{"menuId":%s,"menuGrpId":%s,"delFlg":"1"},{"vdict":{"dictNm":"操作説明書"},"urlPath":"guide2","viewOrder":"2"}]}}"""
                .formatted(id, menu.get(0), id)));
        // Only guide2 remains, so the row sent with delFlg 1 was removed from B_MENU rather than
        // kept with a flag.
        assertEquals(List.of(List.of("guide2")), query("SELECT URL_PATH FROM B_MENU WHERE MENU_GRP_ID = ?", id));

        String delete = "{\"data\":{\"body\":[{\"menuGrpId\":" + id + "}]}}";
        assertStatus(1, "dataDeleteConfirmation", postJson(m + "menuGrpList/checkDelete", delete));
        // Like the menus, the deleted group leaves no row in B_MENU_GRP.
        assertStatus(0, "processCompleteInformation", postJson(m + "menuGrpList/delete", delete));
        assertEquals(0, query("SELECT 1 FROM B_MENU_GRP WHERE MENU_GRP_ID = ?", id).size());

        // a group registered without a name is offered as a parent group all the same
        assertStatus(0, "insertProcessNormalEndInformation", postJson(m + "menuGrpEdit/register", """
                {"data":{"head":{"menuGrpCd":"UNNAMED","viewOrder":3,"visibleType":"1","vdict":{"dictNm":""}},"body":[]}}"""));
        // The list is read before the direct DELETE, and the DELETE runs before the assertion so
        // the row is removed even when the check fails.
        JsonNode parents = getJson("/resources/common/oyaGrp/keyValueList");
        update("DELETE FROM B_MENU_GRP WHERE MENU_GRP_CD = 'UNNAMED'");
        // The unnamed group is still listed, only without a non-null menuGrpNm.
        assertFalse(row(parents.get("data"), "menuGrpCd", "UNNAMED").hasNonNull("menuGrpNm"), parents.toString());
    }

    @Test
    void aPublicFileIsServedUnderTheMenuNameAndNothingOutsideTheFolder() throws Exception {
        // The file comes from the docs folder, and the download name is the menu's dictionary name
        // plus the file's extension, percent-encoded after the utf-8 prefix of filename*.
        HttpResponse<String> file = get("/resources/menu/manual.csv?downloadFile=docs/manual.csv");
        assertEquals(200, file.statusCode());
        assertEquals("step,action\n1,log in\n", file.body());
        assertEquals("attachment; filename*=utf-8''" + enc("操作説明書.csv"), file.headers().firstValue("Content-Disposition").orElseThrow());
        // A path climbing out of the folder and a missing file both get 304 instead of content or
        // an error.
        assertEquals(304, get("/resources/menu/web.xml?downloadFile=../web.xml").statusCode());
        assertEquals(304, get("/resources/menu/none.csv?downloadFile=docs/none.csv").statusCode());
    }

    @Test
    void codeClassesWithTheirDetails() throws Exception {
        String m = "/resources/master/";
        // The condition VISIB finds the seeded VISIBLE, so the class code is not matched exactly.
        JsonNode found = bodyGet(m + "classList/search", "{\"data\":{\"head\":{\"classCd\":\"VISIB\"}},\"paging\":{\"pageSize\":50,\"currentPage\":1}}");
        assertEquals("VISIBLE", found.at("/data/body/0/classCd").asText(), found.toString());
        assertEquals("共通", found.at("/data/body/0/bclassDtlBySystemType/vdict/dictNm").asText());
        JsonNode edit = getJson(m + "classEdit/initUpdate?classId=7001");
        assertEquals("表示", edit.at("/data/body/0/vdict/dictNm").asText(), edit.toString());

        // Two details named by dictionary text, of which only L is flagged as the default.
        String cls = """
                {"data":{"head":{"classCd":"SIZE","classComment":"box size","systemType":"0"},
                 "body":[{"classDtlCd":"S","viewOrder":"1","vdict":{"dictNm":"表示"}},
                         {"classDtlCd":"L","viewOrder":"2","defaultFlg":"1","vdict":{"dictNm":"非表示"}}]}}""";
        assertStatus(1, "dataRegisterConfirmation", postJson(m + "classEdit/inputCheck", cls));
        assertStatus(0, "insertProcessNormalEndInformation", postJson(m + "classEdit/register", cls));
        assertStatus(6, "alreadyRegisteredCannotRegisterError", postJson(m + "classEdit/inputCheck", cls));
        // A detail whose dictionary name exists nowhere is refused at inputCheck with 7, and
        // rowIndex points at the offending body row, 0 here.
        JsonNode unknown = postJson(m + "classEdit/inputCheck",
                "{\"data\":{\"head\":{\"classCd\":\"OTHER\"},\"body\":[{\"classDtlCd\":\"S\",\"vdict\":{\"dictNm\":\"no such name\"}}]}}");
        assertStatus(7, "dictNotFoundError", unknown);
        assertEquals(0, unknown.at("/status/rowIndex").asInt());
        // The detail names resolved to dictionary rows 7006 and 7007, only L carries DEFAULT_FLG
        // 1, and ordering by VIEW_ORDER puts S before L.
        String id = query("SELECT CLASS_ID FROM B_CLASS WHERE CLASS_CD = 'SIZE'").get(0).get(0);
        assertEquals(List.of(List.of("S", "7006", "0", "0"), List.of("L", "7007", "1", "0")), query(
                "SELECT CLASS_DTL_CD, DICT_ID, DEFAULT_FLG, DEL_FLG FROM B_CLASS_DTL WHERE CLASS_ID = ? ORDER BY VIEW_ORDER", id));

        // the update deletes the detail marked deleted, changes one and adds one
        JsonNode loaded = getJson(m + "classEdit/initUpdate?classId=" + id);
        // JsonNode.at returns the live node, so these in-place edits with put are what the update
        // below posts.
        row(loaded.at("/data/body"), "classDtlCd", "S").put("delFlg", "1");
        row(loaded.at("/data/body"), "classDtlCd", "L").put("classDtlCd", "XL");
        ((com.fasterxml.jackson.databind.node.ArrayNode) loaded.at("/data/body"))
                .add(json("{\"classDtlCd\":\"M\",\"viewOrder\":\"3\",\"vdict\":{\"dictNm\":\"表示\"}}"));
        // Head and edited body go back in the same JSON shape that initUpdate returned, IDs
        // included.
        assertStatus(0, "updateProcessNormalEndInformation", postJson(m + "classEdit/update",
                "{\"data\":{\"head\":" + loaded.at("/data/head") + ",\"body\":" + loaded.at("/data/body") + "}}"));
        // S is gone, L now reads XL, and M follows it with view order 3.
        assertEquals(List.of(List.of("XL"), List.of("M")),
                query("SELECT CLASS_DTL_CD FROM B_CLASS_DTL WHERE CLASS_ID = ? ORDER BY VIEW_ORDER", id));

        String delete = "{\"data\":{\"body\":[{\"classId\":" + id + "}]}}";
        assertStatus(1, "dataDeleteConfirmation", postJson(m + "classList/checkDelete", delete));
        // As with menu groups, the class row itself is removed.
        assertStatus(0, "processCompleteInformation", postJson(m + "classList/delete", delete));
        assertEquals(0, query("SELECT 1 FROM B_CLASS WHERE CLASS_ID = ?", id).size());
    }

    @Test
    void codeGroupsAndTheDetailsTheySelect() throws Exception {
        // Code groups live under /base/master/, not /master/ like the screens above.
        String m = "/resources/base/master/";
        JsonNode groups = getJson(m + "classGrpEdit/init?classId=7001");
        assertEquals("VISIBLE", groups.at("/data/head/classCd").asText(), groups.toString());
        assertEquals("SHOWN", groups.at("/data/body/0/classGrpCd").asText());
        // The existing SHOWN group is sent with its ID and the new HIDDEN group without one; both
        // end up stored with their comments.
        String update = """
                {"data":{"head":{"classId":7001},"body":[{"classGrpId":7001,"classId":7001,"classGrpCd":"SHOWN","classGrpComment":"shown rows"},
                 {"classGrpCd":"HIDDEN","classGrpComment":"hidden rows","delFlg":"0"}]}}""";
        assertStatus(1, "dataRegisterConfirmation", postJson(m + "classGrpEdit/inputCheck", update));
        assertStatus(0, "updateProcessNormalEndInformation", postJson(m + "classGrpEdit/update", update));
        assertEquals(List.of(List.of("HIDDEN", "hidden rows"), List.of("SHOWN", "shown rows")),
                query("SELECT CLASS_GRP_CD, CLASS_GRP_COMMENT FROM B_CLASS_GRP WHERE CLASS_ID = 7001 ORDER BY CLASS_GRP_CD"));
        // a code the class has already: the unique key refuses it, and that group's details still come up
        assertStatus(-4, "entityAlreadyExistsError", postJson(m + "classGrpEdit/update",
                "{\"data\":{\"head\":{\"classId\":7001},\"body\":[{\"classGrpCd\":\"HIDDEN\",\"delFlg\":\"0\"}]}}"));
        // The condition names the group by code and by its class ID, nested under head.bclassGrp.
        assertEquals(0, bodyGet(m + "classGrpDtlEdit/search", "{\"data\":{\"head\":{\"bclassGrp\":{\"classGrpCd\":\"HIDDEN\","
                + "\"bclass\":{\"classId\":7001}}}}}").at("/status/statusCode").asInt());

        assertEquals("VISIBLE", getJson(m + "classGrpDtlEdit/init?classId=7001").at("/data/head/bclassGrp/bclass/classCd").asText());
        String search = "{\"data\":{\"head\":{\"bclassGrp\":{\"classGrpCd\":\"SHOWN\",\"bclass\":{\"classId\":7001}}}}}";
        JsonNode dtl = bodyGet(m + "classGrpDtlEdit/search", search);
        // every detail of the class, selected where the group has it
        assertEquals("1", row(dtl.at("/data/body"), "classDtlId", "7001").get("selectFlg").asText(), dtl.toString());
        assertEquals("0", row(dtl.at("/data/body"), "classDtlId", "7002").get("selectFlg").asText());
        // Flip the selection, 7001 out and 7002 in as default; afterwards only the 7002 row is
        // left for the group, so unselected details are not stored.
        row(dtl.at("/data/body"), "classDtlId", "7001").put("selectFlg", "0");
        row(dtl.at("/data/body"), "classDtlId", "7002").put("selectFlg", "1").put("defaultFlg", "1");
        String register = "{\"data\":{\"body\":" + dtl.at("/data/body") + "}}";
        assertStatus(1, "dataRegisterConfirmation", postJson(m + "classGrpDtlEdit/registerCheck", register));
        assertStatus(0, "updateProcessNormalEndInformation", postJson(m + "classGrpDtlEdit/register", register));
        assertEquals(List.of(List.of("7002", "1", "1")),
                query("SELECT CLASS_DTL_ID, SELECT_FLG, DEFAULT_FLG FROM B_CLASS_GRP_DTL WHERE CLASS_GRP_ID = 7001"));
    }
}
