/*
 * Exports one screen-list search in three formats and checks each file's content and its one-time
 * download. The search is a POST with the method tunnel header and x-torrelor-data-type naming the
 * format. Its answer carries a download URL built from downloadFileNm and a 36-character id, which
 * download fetches with the shared client. CSV bytes are compared as text, while the .xls and
 * .xlsx files are opened with Apache POI and read cell by cell.
 */
package com.torrelor.base.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * A grid search exported as CSV, .xls and .xlsx, each fetched once from the temporary download.
 */
class GridExportIT extends ItSupport {

    /**
     * Column titles go Base64 over UTF-8, the form the client sends them in.
     */
    private static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private HttpResponse<byte[]> download(String url) throws Exception {
        // Read as bytes, not a string, because the Excel files are binary.
        return http.send(HttpRequest.newBuilder(URI.create(BASE + url)).GET().build(), HttpResponse.BodyHandlers.ofByteArray());
    }

    @Test
    void aSearchIsExportedAsCsvAndExcelAndDownloadedOnce() throws Exception {
        loginAsAdmin();
        // the client sends the column titles Base64-encoded
        String search = "{\"data\":{\"head\":{\"screenCd\":\"ItScreen\",\"bdict\":{}}},\"paging\":{\"pageSize\":10,\"currentPage\":1},"
                + "\"output\":{\"gridModelNm\":\"body\",\"downloadFileNm\":\"screens\",\"author\":\"admin\",\"columnDefs\":["
                + "{\"displayName\":\"" + b64("画面コード") + "\",\"field\":\"screenCd\",\"visible\":\"true\"},"
                + "{\"displayName\":\"" + b64("画面名") + "\",\"field\":\"vdict.dictNm\",\"visible\":\"true\"},"
                + "{\"displayName\":\"" + b64("画面ID") + "\",\"field\":\"screenId\",\"visible\":\"true\",\"colType\":\"number\"}]}}";
        // Each format is exported afresh, since each download consumes its file.
        for (String type : new String[] {"csv", "excel2003", "excel2007"}) {
            JsonNode res = postJson("/resources/base/master/screenList/search", search, "x-torrelor-method-type", "GET",
                    "x-torrelor-data-type", type);
            assertEquals(0, res.at("/status/statusCode").asInt(), res.toString());
            // excel2003 maps to .xls and excel2007 to .xlsx.
            String ext = type.equals("csv") ? "csv" : type.equals("excel2003") ? "xls" : "xlsx";
            String url = res.at("/output/downloadUrl").asText();
            // The id has the 36-character UUID shape, hex digits and hyphens in groups of
            // 8-4-4-4-12.
            assertTrue(url.matches("/resources/download/screens\\." + ext + "\\?downloadFile=[-0-9a-f]{36}\\." + ext), url);
            HttpResponse<byte[]> file = download(url);
            assertEquals(200, file.statusCode());
            // Content-Disposition is exactly attachment, with no file name parameter.
            assertEquals("attachment", file.headers().firstValue("Content-Disposition").orElse(""));
            if (ext.equals("csv")) {
                assertTrue(file.headers().firstValue("Content-Type").orElse("").startsWith("text/csv"));
                // The CSV starts with a UTF-8 byte order mark and ends each row with CRLF; the
                // title row holds the decoded displayName values.
                assertEquals("\uFEFF画面コード,画面名,画面ID\r\nItScreen,試験画面,6000\r\n", new String(file.body(), StandardCharsets.UTF_8));
            } else {
                try (Workbook book = WorkbookFactory.create(new ByteArrayInputStream(file.body()))) {
                    Sheet sheet = book.getSheetAt(0);
                    DataFormatter text = new DataFormatter();
                    Row title = sheet.getRow(0);
                    Row row = sheet.getRow(1);
                    // DataFormatter gives each cell's shown text, so titles compare as strings
                    // whatever the cell type.
                    assertEquals("画面コード|画面名|画面ID", text.formatCellValue(title.getCell(0)) + "|"
                            + text.formatCellValue(title.getCell(1)) + "|" + text.formatCellValue(title.getCell(2)));
                    assertEquals("ItScreen|試験画面", text.formatCellValue(row.getCell(0)) + "|" + text.formatCellValue(row.getCell(1)));
                    // The screenId column, declared with colType number, is written as a numeric
                    // cell.
                    assertEquals(6000, row.getCell(2).getNumericCellValue());
                    // Last row index 1 means one title row and one data row.
                    assertEquals(1, sheet.getLastRowNum(), ext);
                }
            }
            // the file is served once: the download deletes it
            assertEquals(304, download(url).statusCode());
        }
    }
}
