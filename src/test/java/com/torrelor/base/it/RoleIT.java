/*
 * Exercises the role masters under /resources/base/master/ as the admin: role list and edit with
 * per-screen visibility, role copy, role groups with ordered detail rows, and the item and column
 * permissions of one role. Each step sends JSON, checks the status code and message code through
 * assertStatus, and then reads B_ROLE, B_SCREEN_ROLE, B_ROLE_GRP_DTL, B_ITEM_ROLE or B_COL_ROLE
 * directly to see what was written. Several requests are built from an earlier response that is
 * edited through ObjectNode and sent back whole, so untouched fields keep their loaded values. The
 * tests rely on seed roles 7001 and 7002, role group 7001 and columns 7001 and 7002.
 */
package com.torrelor.base.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Roles and their screen permissions, role groups, and the item and column permissions of a role (seed rows 7001-).
 */
class RoleIT extends ItSupport {


    /**
     * Every test starts from its own admin login.
     */
    @BeforeEach
    void logIn() throws Exception {
        loginAsAdmin();
    }



    @Test
    void rolesWithTheirScreensAreListedEditedCopiedAndDeleted() throws Exception {
        String m = "/resources/base/master/";
        // A search by role name must put RECEPTION first on the 50-row page.
        JsonNode found = bodyGet(m + "roleListResource/search",
                "{\"data\":{\"head\":{\"roleNm\":\"受付\"}},\"paging\":{\"pageSize\":50,\"currentPage\":1}}");
        assertEquals("RECEPTION", found.at("/data/body/0/roleCd").asText(), found.toString());
        // initNew offers one row per screen whose DEL_FLG is '0', so its size must equal that
        // count.
        assertEquals(Integer.parseInt(query("SELECT COUNT(*) FROM B_SCREEN WHERE DEL_FLG = '0'").get(0).get(0)),
                getJson(m + "screenRoleEdit/initNew").at("/data/body").size());
        // every screen, showing what the role's own row says of it
        JsonNode edit = getJson(m + "screenRoleEdit/initUpdate?roleId=7001");
        // Role 7001's name comes through vdict; Login is visible and Reception is not, as its
        // screen rows say.
        assertEquals("受付担当", edit.at("/data/head/vdict/dictNm").asText());
        assertEquals("1", row(edit.at("/data/body"), "screenCd", "Login").get("visible").asText(), edit.toString());
        assertEquals("0", row(edit.at("/data/body"), "screenCd", "Reception").get("visible").asText());

        // A new role whose name is given as dictionary text, visible on screen 1.
        String role = """
                {"data":{"head":{"roleCd":"PACKING","delFlg":"0","vdict":{"dictNm":"出荷担当"}},
                 "body":[{"screenId":1,"visible":"1"}]}}""";
        // The first check confirms with status 1, the register answers 0, and the same code
        // checked again is refused with status 6.
        assertStatus(1, "dataRegisterConfirmation", postJson(m + "screenRoleEdit/inputCheck", role));
        assertStatus(0, "insertProcessNormalEndInformation", postJson(m + "screenRoleEdit/register", role));
        assertStatus(6, "alreadyRegisteredCannotRegisterError", postJson(m + "screenRoleEdit/inputCheck", role));
        // A name the dictionary does not hold is refused with status 2.
        assertStatus(2, "dictNotFoundError", postJson(m + "screenRoleEdit/inputCheck",
                "{\"data\":{\"head\":{\"roleCd\":\"OTHER\",\"vdict\":{\"dictNm\":\"no such name\"}}}}"));
        String id = query("SELECT ROLE_ID FROM B_ROLE WHERE ROLE_CD = ?", "PACKING").get(0).get(0);
        // The name was stored as DICT_ID 7002, and screen 1 got a row with VISIBLE '1'.
        assertEquals(List.of(List.of("1", "7002")), query("SELECT S.VISIBLE, R.DICT_ID FROM B_SCREEN_ROLE S JOIN B_ROLE R"
                + " ON R.ROLE_ID = S.ROLE_ID WHERE R.ROLE_ID = ?", id));

        // an update takes the name anew and clears the screen (its row is deleted)
        assertStatus(0, "updateProcessNormalEndInformation", postJson(m + "screenRoleEdit/update", """
                {"data":{"head":{"roleId":%s,"roleCd":"PACKING","delFlg":"0","vdict":{"dictNm":"受付担当"}},
                 "body":[{"screenId":1,"visible":""}]}}""".formatted(id)));
        // The new name resolves to dictionary id 7001, the name role 7001 showed above.
        assertEquals(List.of(List.of("7001")), query("SELECT DICT_ID FROM B_ROLE WHERE ROLE_ID = ?", id));
        assertEquals(0, query("SELECT 1 FROM B_SCREEN_ROLE WHERE ROLE_ID = ?", id).size());

        // The copy carries role 7001's screens but a null roleId, so registering it inserts a new
        // role.
        JsonNode copy = getJson(m + "roleListCopy/copy?roleId=7001");
        assertTrue(copy.at("/data/head/roleId").isNull(), copy.toString());
        assertEquals("0", row(copy.at("/data/body"), "screenCd", "Reception").get("visible").asText());
        String copied = """
                {"data":{"head":{"roleCd":"RECEPTION2","delFlg":"0","vdict":{"dictNm":"受付担当"}},
                 "body":[{"screenId":1,"visible":"1"}]}}""";
        assertStatus(1, "dataRegisterConfirmation", postJson(m + "roleListCopy/inputCheck", copied));
        assertStatus(0, "insertProcessNormalEndInformation", postJson(m + "roleListCopy/register", copied));
        // The copied role RECEPTION2 ends with exactly one visible screen row, from screen 1.
        assertEquals(1, query("SELECT 1 FROM B_SCREEN_ROLE S JOIN B_ROLE R ON R.ROLE_ID = S.ROLE_ID"
                + " WHERE R.ROLE_CD = 'RECEPTION2' AND S.VISIBLE = '1'").size());

        // Deletes by id: the check answers 1, the delete answers 0, and the B_ROLE row is gone.
        String delete = "{\"data\":{\"body\":[{\"roleId\":" + id + "}]}}";
        assertStatus(1, "dataDeleteConfirmation", postJson(m + "roleListResource/checkDelete", delete));
        assertStatus(0, "processCompleteInformation", postJson(m + "roleListResource/delete", delete));
        assertEquals(0, query("SELECT 1 FROM B_ROLE WHERE ROLE_ID = ?", id).size());
    }

    @Test
    void roleGroupsAssignRolesInOrder() throws Exception {
        String m = "/resources/base/master/";
        // Searching the group name must put WAREHOUSE first, and its control class name comes
        // through bclassDtlByRoleControlClass.
        JsonNode found = bodyGet(m + "roleGrpList/search",
                "{\"data\":{\"head\":{\"dictName\":\"倉庫\"}},\"paging\":{\"pageSize\":50,\"currentPage\":1}}");
        assertEquals("WAREHOUSE", found.at("/data/body/0/roleGrpCd").asText(), found.toString());
        assertEquals("標準", found.at("/data/body/0/bclassDtlByRoleControlClass/vdict/dictNm").asText());
        // initNew lists every role as a row; at least the two seed roles.
        assertTrue(getJson(m + "roleGrpEdit/initNew").at("/data/body").size() >= 2);
        // every role comes with the group's detail row, if it has one
        JsonNode edit = getJson(m + "roleGrpEdit/initUpdate?roleGrpId=7001");
        // In group 7001, RECEPTION has a detail row with applyOrder 1, while SHIPPING has an empty
        // list.
        assertEquals(1, row(edit.at("/data/body"), "roleCd", "RECEPTION").at("/broleGrpDtlList/0/applyOrder").asInt(), edit.toString());
        assertEquals(0, row(edit.at("/data/body"), "roleCd", "SHIPPING").at("/broleGrpDtlList").size());

        // Role 7001 is sent without detail rows and 7002 with order 1, so only 7002 gets a
        // B_ROLE_GRP_DTL row.
        String group = """
                {"data":{"head":{"roleGrpCd":"PACKERS","roleControlClass":"0","vdict":{"dictNm":"出荷担当"}},
                 "body":[{"roleId":7001},{"roleId":7002,"broleGrpDtlList":[{"applyOrder":1}]}]}}""";
        assertStatus(1, "dataRegisterConfirmation", postJson(m + "roleGrpEdit/inputCheck", group));
        assertStatus(0, "insertProcessNormalEndInformation", postJson(m + "roleGrpEdit/register", group));
        // Checking the same group code again is refused with status 6.
        assertStatus(6, "alreadyRegisteredCannotRegisterError", postJson(m + "roleGrpEdit/inputCheck", group));
        String id = query("SELECT ROLE_GRP_ID FROM B_ROLE_GRP WHERE ROLE_GRP_CD = ?", "PACKERS").get(0).get(0);
        assertEquals(List.of(List.of("7002", "1")), query("SELECT ROLE_ID, APPLY_ORDER FROM B_ROLE_GRP_DTL WHERE ROLE_GRP_ID = ?", id));

        // an order left empty takes the role out, a new order puts it in
        JsonNode loaded = getJson(m + "roleGrpEdit/initUpdate?roleGrpId=" + id);
        // The edits are made on nodes inside loaded, which is then sent whole: role 7001 gets
        // order 2, and role 7002's order is nulled.
        row(loaded.at("/data/body"), "roleId", "7001").set("broleGrpDtlList", json("[{\"applyOrder\":2}]"));
        ((ObjectNode) row(loaded.at("/data/body"), "roleId", "7002").at("/broleGrpDtlList/0")).putNull("applyOrder");
        assertStatus(0, "updateProcessNormalEndInformation", postJson(m + "roleGrpEdit/update", "{\"data\":" + loaded.get("data") + "}"));
        // Only role 7001 with order 2 is left, so the nulled order removed 7002's row.
        assertEquals(List.of(List.of("7001", "2")), query("SELECT ROLE_ID, APPLY_ORDER FROM B_ROLE_GRP_DTL WHERE ROLE_GRP_ID = ?", id));

        // Deletes the new group: the check answers 1, the delete answers 0, and the row is gone.
        String delete = "{\"data\":{\"body\":[{\"roleGrpId\":" + id + "}]}}";
        assertStatus(1, "dataDeleteConfirmation", postJson(m + "roleGrpList/checkDelete", delete));
        assertStatus(0, "processCompleteInformation", postJson(m + "roleGrpList/delete", delete));
        assertEquals(0, query("SELECT 1 FROM B_ROLE_GRP WHERE ROLE_GRP_ID = ?", id).size());
    }

    @Test
    void itemAndColumnPermissionsOfARole() throws Exception {
        String m = "/resources/base/master/";
        // init for role 7001 returns its role code in the head.
        assertEquals("RECEPTION", getJson(m + "screenItemRoleEditResource/init?roleId=7001").at("/data/head/roleCd").asText());
        // The head selects role 7001 and screen Login; the same body is used for the check and the
        // search.
        String items = "{\"data\":{\"head\":{\"roleId\":7001,\"screenCd\":\"Login\"}}}";
        assertStatus(1, "dataRegisterConfirmation", postJson(m + "screenItemRoleEditResource/registerCheck", items));
        // Item 1 is hidden and read-only for the role, while item 2 is sent with neither value.
        assertStatus(0, "updateProcessNormalEndInformation", postJson(m + "screenItemRoleEditResource/register",
                "{\"data\":{\"head\":{\"roleId\":7001},\"body\":[{\"itemId\":1,\"roleItemVisible\":\"0\",\"roleItemEditable\":\"0\"},{\"itemId\":2}]}}"));
        JsonNode item = bodyGet(m + "screenItemRoleEditResource/search", items);
        // Item 1 is loginId with roleItemVisible "0", its visibility name comes through
        // bclassDtlByVisible, and item 2 has no setting.
        assertEquals("loginId", item.at("/data/body/0/itemCd").asText(), item.toString());
        assertEquals("0", item.at("/data/body/0/roleItemVisible").asText());
        assertEquals("表示", item.at("/data/body/0/bclassDtlByVisible/vdict/dictNm").asText());
        assertTrue(item.at("/data/body/1/roleItemVisible").isNull());
        // both settings emptied: the permission row goes
        ((ObjectNode) item.at("/data/body/0")).putNull("roleItemVisible").putNull("roleItemEditable");
        assertStatus(0, "updateProcessNormalEndInformation", postJson(m + "screenItemRoleEditResource/register",
                "{\"data\":{\"head\":{\"roleId\":7001},\"body\":" + item.at("/data/body") + "}}"));
        // No B_ITEM_ROLE row is left for role 7001, since item 2 never got one.
        assertEquals(0, query("SELECT 1 FROM B_ITEM_ROLE WHERE ROLE_ID = 7001").size());

        assertEquals("RECEPTION", getJson(m + "screenColRoleEdit/init?roleId=7001").at("/data/head/roleCd").asText());
        // The head selects role 7001, screen Login and the grid item loginId.
        String cols = "{\"data\":{\"head\":{\"roleId\":7001,\"screenCd\":\"Login\",\"itemCd\":\"loginId\"}}}";
        assertStatus(1, "dataRegisterConfirmation", postJson(m + "screenColRoleEdit/registerCheck", cols));
        // Column 7001 is hidden for the role, and column 7002 is sent without a setting.
        assertStatus(0, "updateProcessNormalEndInformation", postJson(m + "screenColRoleEdit/register",
                "{\"data\":{\"head\":{\"roleId\":7001},\"body\":[{\"colId\":7001,\"roleColVisible\":\"0\"},{\"colId\":7002}]}}"));
        JsonNode col = bodyGet(m + "screenColRoleEdit/search", cols);
        // Both columns are listed: column 7001 has one role row in bcolRoleList, and column 7002
        // has none.
        assertEquals(2, col.at("/data/body").size(), col.toString());
        assertEquals("0", col.at("/data/body/0/roleColVisible").asText());
        assertEquals(1, col.at("/data/body/0/bcolRoleList").size());
        assertEquals(0, col.at("/data/body/1/bcolRoleList").size());
        ((ObjectNode) col.at("/data/body/0")).put("roleColEditable", "1");
        assertStatus(0, "updateProcessNormalEndInformation", postJson(m + "screenColRoleEdit/register",
                "{\"data\":{\"head\":{\"roleId\":7001},\"body\":" + col.at("/data/body") + "}}"));
        assertEquals(List.of(List.of("7001", "0", "1")), query("SELECT COL_ID, VISIBLE, EDITABLE FROM B_COL_ROLE WHERE ROLE_ID = 7001"));
    }
}
