/*
 * Exercises the column customisation of the screen ItScreen end to end. It searches the grids,
 * reads the plain columns, registers a site-wide order and width, then a per-user override, and
 * reads both back. It checks that another user sees only the site's, then removes both and checks
 * the plain order returns. GRID names the screen and grid for every register and remove call, and
 * columns lists the field names under itGrid in answer order, which is how column order is
 * compared.
 */
package com.torrelor.base.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * The grid column customisation of the site and of the user, and the column definitions the screens read.
 */
class GridColExtIT extends ItSupport {

    /**
     * Left unclosed so each call can append its own colExtList or simply close it.
     */
    private static final String GRID = "{\"head\":{\"screenCd\":\"ItScreen\",\"gridCd\":\"itGrid\"}";

    /**
     * Every call here goes as a Body-GET, registers and removes included.
     */
    private JsonNode ext(String path, String json) throws Exception {
        return bodyGet("/resources/base/common/gridColExt/" + path, json);
    }

    private static List<String> columns(JsonNode colDto) {
        List<String> names = new ArrayList<>();
        // Jackson keeps object fields in the order read, so the list reflects the server's column
        // order.
        Iterator<String> it = colDto.at("/data/itGrid").fieldNames();
        it.forEachRemaining(names::add);
        return names;
    }

    @Test
    void siteAndUserCustomiseTheColumnsOfAGrid() throws Exception {
        loginAsAdmin();
        assertTrue(getJson("/resources/base/common/gridColExt/init").at("/data/head").has("screenCd"));
        // Two grids of ItScreen match, one of them itSubGrid.
        JsonNode grids = ext("search", "{\"data\":{\"head\":{\"screenCd\":\"ItScreen\"}},\"paging\":{\"pageSize\":10,\"currentPage\":1}}");
        assertEquals(2, grids.at("/paging/allRecordCount").asInt(), grids.toString());
        assertTrue(grids.at("/data/body").toString().contains("\"itemCd\":\"itSubGrid\""));
        assertEquals("共通", grids.at("/data/body/0/screen/systemTypeNm").asText());

        JsonNode plain = getJson("/resources/base/common/gridColExt/columnNoExt?screenCd=ItScreen");
        // Without any customisation the columns come in code, name, qty order.
        assertEquals(Arrays.asList("code", "name", "qty"), columns(plain));
        assertEquals("コード", plain.at("/data/itGrid/code/bDict/dictNm").asText());

        // The site order puts qty first; each entry gives a column code, its 1-based position and
        // its width.
        assertEquals(0, ext("registerBase", GRID + ",\"colExtList\":[{\"colCd\":\"qty\",\"colOrder\":1,\"colWidth\":60},"
                + "{\"colCd\":\"code\",\"colOrder\":2,\"colWidth\":110},{\"colCd\":\"name\",\"colOrder\":3,\"colWidth\":210}]}")
                .at("/status/statusCode").asInt());
        // The user override names only the name column; the other columns keep the site's relative
        // order after it.
        assertEquals(0, ext("registerUser", GRID + ",\"colExtList\":[{\"colCd\":\"name\",\"colOrder\":1,\"colWidth\":300}]}")
                .at("/status/statusCode").asInt());
        // The user row is stored under ITEM_ID 6000 with the width and order as sent.
        assertEquals(Arrays.asList(Arrays.asList("name", "300", "1", "1")),
                query("SELECT COL_CD, COL_WIDTH, COL_ORDER, USER_ID FROM B_COL_EXT_USER WHERE ITEM_ID = 6000"));

        JsonNode site = getJson("/resources/base/common/gridColExt/columnExtBase?screenCd=ItScreen");
        assertEquals(Arrays.asList("qty", "code", "name"), columns(site));
        assertEquals(60, site.at("/data/itGrid/qty/bCol/colWidth").asInt());
        assertTrue(site.at("/data/itGrid/qty/hasExtBase").asBoolean());
        // the user's own order and width over the site's; another user gets the site's
        JsonNode forUser = getJson("/resources/base/common/gridColExt/columnExtBaseForUser?screenCd=ItScreen");
        // name moves to the front by the user's order 1, then qty and code follow as the site put
        // them.
        assertEquals(Arrays.asList("name", "qty", "code"), columns(forUser));
        assertEquals(300, forUser.at("/data/itGrid/name/bCol/colWidth").asInt());
        // A second ItSupport has its own HttpClient and cookie store, so it holds a separate
        // session alongside this one.
        ItSupport clerk = new ItSupport();
        clerk.login("clerk", "clerk");
        assertEquals(Arrays.asList("qty", "code", "name"),
                columns(clerk.getJson("/resources/base/common/gridColExt/columnExtBaseForUser?screenCd=ItScreen")));
        // The qty column's validation gives maxNumber 999.
        assertEquals(999, forUser.at("/data/itGrid/qty/bColValid/maxNumber").asInt());
        // a column without its own validation takes its dictionary entry's
        assertEquals(40, forUser.at("/data/itGrid/name/bColValid/maxChars").asInt());

        // The user customisation is removed first, then the site's; the query below checks both
        // tables are empty for item 6000.
        ext("removeUser", GRID + "}");
        ext("removeBase", GRID + "}");
        assertEquals(0, query("SELECT 1 FROM B_COL_EXT_BASE WHERE ITEM_ID = 6000 UNION ALL SELECT 1 FROM B_COL_EXT_USER WHERE ITEM_ID = 6000").size());
        JsonNode back = getJson("/resources/base/common/gridColExt/columnExtBase?screenCd=ItScreen");
        assertEquals(Arrays.asList("code", "name", "qty"), columns(back));
        // hasExtBase turns false once the site customisation is gone.
        assertFalse(back.at("/data/itGrid/qty/hasExtBase").asBoolean());
    }
}
