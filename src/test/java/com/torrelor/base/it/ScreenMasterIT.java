/*
 * Tests the screen masters as the admin against seeded screen 6000 (ItScreen) and its items itGrid
 * (6000), itSubGrid (6002) and itText. It registers and updates a new screen with item validation
 * rows, copies screen 6000, then searches for and deletes the copy, edits the columns of grid
 * itSubGrid, and compares the screen, grid and item drop-down lists with exact JSON. Results are
 * read back directly from B_SCREEN, B_ITEM, B_ITEM_VALID, B_COL and B_COL_VALID.
 */
package com.torrelor.base.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * The screen masters: screens and their items (list, edit, copy), the grid column master and the drop-down lists
 * of screens, grids and items, on the seeded screen ItScreen.
 */
class ScreenMasterIT extends ItSupport {


    /**
     * Every test starts from its own admin login.
     */
    @BeforeEach
    void login() throws Exception {
        loginAsAdmin();
    }


    @Test
    void screenItemEditRegistersAndUpdatesAScreenWithItems() throws Exception {
        // A new screen starts with no item rows.
        assertEquals(0, getJson("/resources/base/master/screenItemEdit/initNew").at("/data/body").size());
        // Item a1 carries bitemValidAsOne with maxChars 5, which is stored as a B_ITEM_VALID row
        // and read back on update.
        String screen = "{\"data\":{\"head\":{\"screenCd\":\"ItEdit\",\"systemType\":\"0\",\"visible\":\"1\",\"delFlg\":\"0\","
                + "\"vdict\":{\"dictNm\":\"試験画面\"}},\"body\":[{\"itemCd\":\"a1\",\"itemType\":\"text\",\"visible\":\"1\","
                + "\"vdict\":{\"dictNm\":\"試験項目\"},\"bitemValidAsOne\":{\"maxChars\":5}}]}}";
        assertStatus(1, "dataRegisterConfirmation", postJson("/resources/base/master/screenItemEdit/inputCheck", screen));
        assertStatus(0, "insertProcessNormalEndInformation", postJson("/resources/base/master/screenItemEdit/register", screen));
        // the same screen code again, and an item name the dictionary does not know
        JsonNode refused = postJson("/resources/base/master/screenItemEdit/inputCheck", screen.replace("\"試験項目\"", "\"未登録\""));
        // listStatus holds one entry per problem: first the duplicate screen code (status 7), then
        // the unknown item name with rowIndex 0, the first body row.
        assertEquals(7, refused.at("/status/listStatus/0/status/statusCode").asInt(), refused.toString());
        assertEquals("dictNotFoundError", refused.at("/status/listStatus/1/status/messageCode").asText());
        assertEquals(0, refused.at("/status/listStatus/1/status/rowIndex").asInt());

        String id = query("SELECT SCREEN_ID FROM B_SCREEN WHERE SCREEN_CD = ?", "ItEdit").get(0).get(0);
        JsonNode edit = getJson("/resources/base/master/screenItemEdit/initUpdate?screenId=" + id);
        assertEquals("試験画面", edit.at("/data/head/vdict/dictNm").asText());
        assertEquals("a1", edit.at("/data/body/0/itemCd").asText());
        assertEquals(5, edit.at("/data/body/0/bitemValidAsOne/maxChars").asInt());
        // The update reuses the loaded head and first item, hides a1 and raises its maxChars from
        // 5 to 20, then appends grid item a2 with minChars 1.
        ObjectNode update = (ObjectNode) json("{}");
        update.putObject("data").set("head", edit.at("/data/head"));
        ArrayNode body = ((ObjectNode) update.get("data")).putArray("body");
        body.add(((ObjectNode) edit.at("/data/body/0")).put("visible", "0"));
        ((ObjectNode) body.get(0).get("bitemValidAsOne")).put("maxChars", 20);
        body.add(json("{\"itemCd\":\"a2\",\"itemType\":\"grid\",\"visible\":\"1\",\"vdict\":{\"dictNm\":\"試験グリッド\"},"
                + "\"bitemValidAsOne\":{\"minChars\":1}}"));
        assertStatus(0, "updateProcessNormalEndInformation", postJson("/resources/base/master/screenItemEdit/update", update.toString()));
        // Rows are ordered by ITEM_CD, and a limit never given is null, so a1 has no MIN_CHARS and
        // a2 no MAX_CHARS. Arrays.asList is used because List.of rejects null.
        assertEquals(Arrays.asList(Arrays.asList("a1", "0", "20", null), Arrays.asList("a2", "1", null, "1")),
                query("SELECT I.ITEM_CD, I.VISIBLE, V.MAX_CHARS, V.MIN_CHARS FROM B_ITEM I JOIN B_ITEM_VALID V ON V.ITEM_ID = I.ITEM_ID"
                        + " WHERE I.SCREEN_ID = ? ORDER BY I.ITEM_CD", id));
    }

    @Test
    void screenListCopiesSearchesAndDeletesAScreen() throws Exception {
        // The copy of 6000 brings its three items with a null screenCd, so a new code and name
        // must be set before registering.
        JsonNode copy = getJson("/resources/base/master/screenListMasterCopy/copy?screenId=6000");
        assertTrue(copy.at("/data/head/screenCd").isNull());
        assertEquals(3, copy.at("/data/body").size());
        ((ObjectNode) copy.at("/data/head")).put("screenCd", "ItCopy").set("vdict", json("{\"dictNm\":\"試験画面\"}"));
        String request = "{\"data\":" + copy.get("data") + "}";
        assertStatus(1, "dataRegisterConfirmation", postJson("/resources/base/master/screenListMasterCopy/inputCheck", request));
        assertStatus(0, "insertProcessNormalEndInformation", postJson("/resources/base/master/screenListMasterCopy/register", request));
        // The LEFT JOIN keeps items without a validation row; of the three, only itText has a
        // limit, MAX_CHARS 10.
        assertEquals(Arrays.asList(Arrays.asList("itGrid", null), Arrays.asList("itSubGrid", null), Arrays.asList("itText", "10")),
                query("SELECT I.ITEM_CD, V.MAX_CHARS FROM B_ITEM I JOIN B_SCREEN S ON S.SCREEN_ID = I.SCREEN_ID"
                        + " LEFT JOIN B_ITEM_VALID V ON V.ITEM_ID = I.ITEM_ID WHERE S.SCREEN_CD = ? ORDER BY I.ITEM_CD", "ItCopy"));

        // The search matches the single copy, and its system type and name come back as display
        // names.
        JsonNode found = bodyGet("/resources/base/master/screenList/search", "{\"data\":{\"head\":{\"screenCd\":\"ItCopy\",\"bdict\":{}}},"
                + "\"paging\":{\"pageSize\":10,\"currentPage\":1}}");
        assertEquals(1, found.at("/paging/allRecordCount").asInt(), found.toString());
        assertEquals("共通", found.at("/data/body/0/systemTypeNm").asText());
        assertEquals("試験画面", found.at("/data/body/0/vdict/dictNm").asText());
        // The rows found are sent back unchanged as the delete request.
        String rows = "{\"data\":{\"body\":" + found.at("/data/body") + "}}";
        assertStatus(1, "dataDeleteConfirmation", postJson("/resources/base/master/screenList/checkDelete", rows));
        assertStatus(0, "processCompleteInformation", postJson("/resources/base/master/screenList/delete", rows));
        assertEquals(0, query("SELECT 1 FROM B_SCREEN WHERE SCREEN_CD = ?", "ItCopy").size());
        JsonNode none = bodyGet("/resources/base/master/screenList/search", "{\"data\":{\"head\":{\"screenCd\":\"ItCopy\",\"bdict\":{}}},"
                + "\"paging\":{\"pageSize\":10,\"currentPage\":1}}");
        // Once the screen is deleted, the same search answers status 2 with dataNotFoundError
        // instead of an empty page.
        assertStatus(2, "dataNotFoundError", none);
    }

    @Test
    void screenColEditReadsAndUpdatesTheColumnsOfAGrid() throws Exception {
        // initNew returns a blank row template that already has a colCd field.
        assertTrue(getJson("/resources/base/master/screenColEdit/initNew").at("/data/blankRow").has("colCd"));
        // Selects grid itSubGrid of screen 6000, whose item id 6002 is used in the query below.
        String head = "{\"screenId\":6000,\"itemCd\":\"itSubGrid\"}";
        JsonNode cols = bodyGet("/resources/base/master/screenColEdit/search", "{\"data\":{\"head\":" + head + "}}");
        assertEquals("note", cols.at("/data/body/0/colCd").asText(), cols.toString());
        assertEquals("名称", cols.at("/data/body/0/vdict/dictNm").asText());
        // The first column, note, is widened to 130 and its maxChars set to 30, and a new column
        // extra is added at order 2 with maxNumber 9.
        ArrayNode body = (ArrayNode) cols.at("/data/body");
        ((ObjectNode) body.get(0)).put("colWidth", 130);
        ((ObjectNode) body.get(0).get("bcolValidAsOne")).put("maxChars", 30);
        body.add(json("{\"colCd\":\"extra\",\"colOrder\":2,\"colWidth\":50,\"visible\":\"1\",\"editable\":\"1\",\"necessary\":\"0\","
                + "\"vdict\":{\"dictNm\":\"数量\"},\"bcolValidAsOne\":{\"maxNumber\":9}}"));
        String request = "{\"data\":{\"head\":" + head + ",\"body\":" + body + "}}";
        assertStatus(1, "dataRegisterConfirmation", postJson("/resources/base/master/screenColEdit/inputCheck", request));
        assertStatus(0, "updateProcessNormalEndInformation", postJson("/resources/base/master/screenColEdit/update", request));
        // Ordered by COL_ORDER; the two names resolve to dictionary ids 6014 and 6015, and each
        // column's unset limit is null.
        assertEquals(Arrays.asList(Arrays.asList("note", "130", "6014", "30", null), Arrays.asList("extra", "50", "6015", null, "9")),
                query("SELECT C.COL_CD, C.COL_WIDTH, C.DICT_ID, V.MAX_CHARS, V.MAX_NUMBER FROM B_COL C JOIN B_COL_VALID V"
                        + " ON V.COL_ID = C.COL_ID WHERE C.ITEM_ID = 6002 ORDER BY C.COL_ORDER"));
        // a column code the grid already has
        JsonNode duplicate = postJson("/resources/base/master/screenColEdit/inputCheck", "{\"data\":{\"head\":" + head
                + ",\"body\":[{\"colCd\":\"extra\",\"colOrder\":3,\"vdict\":{\"dictNm\":\"数量\"}}]}}");
        // The check refuses the already-stored column code with status 6.
        assertStatus(6, "alreadyRegisteredCannotRegisterError", duplicate);
    }

    @Test
    void dropDownListsOfScreensGridsAndItems() throws Exception {
        JsonNode display = getJson("/resources/common/display/keyValueList");
        // The screen list contains ItScreen, and screenValue for 6000 returns only that one
        // screen.
        assertTrue(display.get("data").toString().contains("{\"screenNm\":\"試験画面\",\"screenCd\":\"ItScreen\"}"), display.toString());
        assertEquals("[{\"screenNm\":\"試験画面\",\"screenCd\":\"ItScreen\"}]",
                getJson("/resources/common/display/screenValue?screenId=6000").get("data").toString());
        assertTrue(getJson("/resources/common/screen/keyValueList").get("screenList").toString()
                .contains("{\"screenListId\":6000,\"screenListCd\":\"ItScreen\",\"screenListNm\":\"試験画面\"}"));
        // The grid list and the item list of ItScreen both hold only itGrid and itSubGrid, leaving
        // out itText.
        assertEquals("[{\"itemListId\":6000,\"itemListCd\":\"itGrid\",\"itemListNm\":\"試験グリッド\"},"
                + "{\"itemListId\":6002,\"itemListCd\":\"itSubGrid\",\"itemListNm\":\"試験グリッド\"}]",
                getJson("/resources/common/grid/keyValueList?screenCd=ItScreen").get("gridList").toString());
        assertEquals("[{\"itemId\":6000,\"itemCd\":\"itGrid\",\"itemNm\":\"試験グリッド\"},"
                + "{\"itemId\":6002,\"itemCd\":\"itSubGrid\",\"itemNm\":\"試験グリッド\"}]",
                getJson("/resources/common/item/keyValueList?screenCd=ItScreen").get("data").toString());
        // Filtering screen 6000 by item type text leaves only itText.
        assertEquals("[{\"itemCd\":\"itText\",\"itemNm\":\"試験項目\"}]",
                getJson("/resources/common/screenItem/itemTypeValue?screenId=6000&itemType=text").get("data").toString());
    }
}
