/*
 * Drives the dictionary master and the dictionary culture master through their HTTP resources as
 * the administrator, and checks the answers against the database. Each test calls init,
 * inputCheck, register and search. The row a search returned is edited and sent back to register,
 * so the ids the server gave it travel with it. Searches are Body-GET calls with a fixed first
 * page of ten rows, and stored rows are read back through query as lists of strings.
 */
package com.torrelor.base.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * The dictionary master and the translations of its entries.
 */
class DictMasterIT extends ItSupport {

    /**
     * Runs before each test so every call below carries the administrator's session cookies rather
     * than calling the resources with no session.
     */
    @BeforeEach
    void login() throws Exception {
        loginAsAdmin();
    }

    /**
     * The head is spliced in as raw JSON, so callers pass an object literal; paging is fixed at
     * page one with ten rows per page.
     */
    private JsonNode search(String path, String head) throws Exception {
        return bodyGet(path + "/search", "{\"data\":{\"head\":" + head + "},\"paging\":{\"pageSize\":10,\"currentPage\":1}}");
    }

    @Test
    void dictMasterRegistersAndRenamesAnEntry() throws Exception {
        String path = "/resources/master/dictMaster";
        // A fresh init answers an empty body, so the grid starts with no rows.
        assertEquals(0, getJson(path + "/init").at("/data/body").size());
        String entry = "{\"data\":{\"body\":[{\"dictNm\":\"IT辞書\",\"systemType\":\"0\",\"bdictValidAsOne\":{\"maxChars\":8}}]}}";
        // inputCheck answers statusCode 1 for an entry that passes the check; only the separate
        // register call writes the row.
        assertEquals(1, postJson(path + "/inputCheck", entry).at("/status/statusCode").asInt());
        JsonNode done = postJson(path + "/register", entry);
        assertEquals("updateProcessNormalEndInformation", done.at("/status/messageCode").asText(), done.toString());
        // Checking the same entry again after it is registered is refused, and rowIndex 0 points
        // at the first and only body row, the one that clashes.
        JsonNode duplicate = postJson(path + "/inputCheck", entry);
        assertEquals("alreadyRegisteredCannotRegisterError", duplicate.at("/status/messageCode").asText());
        assertEquals(0, duplicate.at("/status/rowIndex").asInt());

        // The search term is a prefix of the registered name, so the match is by partial name and
        // finds exactly the one entry.
        JsonNode found = search(path, "{\"dictNm\":\"IT辞\"}");
        assertEquals(1, found.at("/paging/allRecordCount").asInt(), found.toString());
        assertEquals(8, found.at("/data/body/0/bdictValidAsOne/maxChars").asInt());
        // The found row is edited in place and sent back whole, so dictId travels with it and is
        // used below to read the stored row.
        ObjectNode row = (ObjectNode) found.at("/data/body/0");
        row.put("dictNm", "IT辞書改");
        ((ObjectNode) row.get("bdictValidAsOne")).put("maxChars", 12);
        String rename = "{\"data\":{\"body\":[" + row + "]}}";
        assertEquals(1, postJson(path + "/inputCheck", rename).at("/status/statusCode").asInt());
        assertEquals(0, postJson(path + "/register", rename).at("/status/statusCode").asInt());
        // The rename keeps the former name in OLD_DICT_NM, and the validation row joined on
        // DICT_ID now holds 12 for MAX_CHARS.
        assertEquals(Arrays.asList(Arrays.asList("IT辞書改", "IT辞書", "12")), query("SELECT D.DICT_NM, D.OLD_DICT_NM, V.MAX_CHARS"
                + " FROM B_DICT D JOIN B_DICT_VALID V ON V.DICT_ID = D.DICT_ID WHERE D.DICT_ID = ?", row.get("dictId").asLong()));
    }

    @Test
    void dictCultureMasterAddsChangesAndRemovesTranslations() throws Exception {
        String path = "/resources/master/dictCultureMaster";
        // The culture master also starts from an empty grid.
        assertEquals(0, getJson(path + "/init").at("/data/body").size());
        // The search filters by a partial dictionary name and by the culture en-US; three rows
        // match, the second holding Translation B.
        JsonNode found = search(path, "{\"dictNm\":\"IT訳\",\"cultureCd\":\"en-US\"}");
        assertEquals(3, found.at("/paging/allRecordCount").asInt(), found.toString());
        assertEquals("Translation B", found.at("/data/body/1/dictCultureNm").asText());
        ((ObjectNode) found.at("/data/body/0")).put("dictCultureNm", "Translation A");
        ((ObjectNode) found.at("/data/body/1")).put("dictCultureNm", "Translation B2");
        ((ObjectNode) found.at("/data/body/2")).put("dictCultureNm", "");
        // The body is the search's own rows with their edits, and the head names the culture they
        // are written for.
        String request = "{\"data\":{\"head\":{\"cultureCd\":\"en-US\"},\"body\":" + found.at("/data/body") + "}}";
        // Here the check is read by its confirmation message code rather than by statusCode as in
        // the dictionary master.
        assertEquals("dataRegisterConfirmation", postJson(path + "/inputCheck", request).at("/status/messageCode").asText());
        JsonNode done = postJson(path + "/register", request);
        assertEquals("updateProcessNormalEndInformation", done.at("/status/messageCode").asText(), done.toString());
        // The third row's empty name left no row for 6102, while 6100 and 6101 hold their new
        // names.
        assertEquals(Arrays.asList(Arrays.asList("6100", "Translation A"), Arrays.asList("6101", "Translation B2")),
                query("SELECT DICT_ID, DICT_NM FROM B_DICT_CULTURE WHERE DICT_ID BETWEEN 6100 AND 6102 ORDER BY DICT_ID"));
        // the dictionary view now gives the translation in the second culture
        assertEquals(Arrays.asList(Arrays.asList("Translation A")), query("SELECT DICT_NM FROM V_DICT WHERE DICT_ID = 6100 AND CULTURE_ID = 2"));
    }
}
