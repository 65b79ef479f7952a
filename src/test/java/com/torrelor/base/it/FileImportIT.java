/*
 * Uploads a CSV file and an .xlsx workbook to the example import resource and checks the grid rows
 * it answers. The upload helper builds the multipart body by hand. It holds a Base64 part named
 * data with the column mapping from COLUMNS plus the file type, then the file part, then the
 * closing boundary. The rows helper flattens each answered row to code/name/type; so one string
 * comparison checks order, values and the default given to empty cells.
 */
package com.torrelor.base.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Files uploaded to an application resource (the example import resource) and read into the rows of its grid.
 */
class FileImportIT extends ItSupport {

    /**
     * Maps the 1-based input columns 1, 2 and 3 to itemCd, the nested vdict.dictNm and itemType;
     * itemType falls back to text when its cell is empty, which is why the CSV row c2 comes back
     * as c2/名称/text.
     */
    private static final String COLUMNS = "\"gridModelNm\":\"body\",\"columnDefs\":[{\"field\":\"itemCd\",\"inColIndex\":1},"
            + "{\"field\":\"vdict.dictNm\",\"inColIndex\":2},{\"field\":\"itemType\",\"inColIndex\":3,\"inColDefaultValue\":\"text\"}]";

    /** Uploads one file as the client does: the settings Base64-encoded in the part "data", the file in "files[]". */
    private JsonNode upload(String fileType, String fileName, byte[] content) throws Exception {
        // Any string works as the boundary as long as it does not occur in the settings or the
        // file bytes.
        String boundary = "itBoundary7f3a";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // The settings go Base64 so the JSON travels in a form field as plain ASCII.
        String settings = Base64.getEncoder().encodeToString(
                ("{\"input\":{" + COLUMNS + ",\"fileType\":\"" + fileType + "\"}}").getBytes(StandardCharsets.UTF_8));
        // Each part header ends with a blank line before its content; the file content is written
        // raw next, so non-UTF-8 bytes such as the MS932 CSV reach the server unchanged.
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"data\"\r\n\r\n" + settings + "\r\n--" + boundary
                + "\r\nContent-Disposition: form-data; name=\"files[]\"; filename=\"" + fileName + "\"\r\n"
                + "Content-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(content);
        // The final boundary carries the trailing -- that closes the multipart body.
        body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        HttpRequest request = HttpRequest.newBuilder(URI.create(BASE + "/resources/example/import/items"))
                .header("Content-Type", "multipart/form-data; boundary=" + boundary)
                .POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray())).build();
        // The HTTP status is not checked; the test reads the outcome from the JSON status instead.
        return json(http.send(request, HttpResponse.BodyHandlers.ofString()).body());
    }

    private static String rows(JsonNode res) {
        StringBuilder s = new StringBuilder();
        // A row lacking vdict yields an empty name through at(), while a missing itemCd or
        // itemType would throw on get().
        for (JsonNode row : res.at("/data/body")) {
            s.append(row.get("itemCd").asText()).append('/').append(row.at("/vdict/dictNm").asText()).append('/')
                    .append(row.get("itemType").asText()).append(';');
        }
        return s.toString();
    }

    @Test
    void csvAndExcelUploadsBecomeGridRows() throws Exception {
        loginAsAdmin();
        // CSV in the default settings: MS932, a title line first, CRLF
        byte[] csv = "項目,名称,種別\r\nc1,コード,grid\r\nc2,名称,\r\n".getBytes(Charset.forName("MS932"));
        // The title line is skipped, so only c1 and c2 become rows; c2's empty third cell takes
        // the default text.
        JsonNode fromCsv = upload("csv", "items.csv", csv);
        assertEquals(0, fromCsv.at("/status/statusCode").asInt(), fromCsv.toString());
        assertEquals("c1/コード/grid;c2/名称/text;", rows(fromCsv));

        ByteArrayOutputStream xlsx = new ByteArrayOutputStream();
        try (XSSFWorkbook book = new XSSFWorkbook()) {
            Sheet sheet = book.createSheet("items");
            // Row 0 is a title row like the CSV's and is expected to be skipped the same way.
            String[][] cells = {{"項目", "名称", "種別"}, {"x1", "数量", "text"}, {"x2", "試験", "grid"}};
            for (int r = 0; r < cells.length; r++) {
                Row row = sheet.createRow(r);
                for (int c = 0; c < 3; c++) {
                    row.createCell(c).setCellValue(cells[r][c]);
                }
            }
            // a code computed by a formula and a code that is a truth value
            Row formula = sheet.createRow(3);
            // The formula 1+1 yields 2, and the import is expected to deliver that result as the
            // code 2.
            formula.createCell(0).setCellFormula("1+1");
            formula.createCell(1).setCellValue("計算");
            formula.createCell(2).setCellValue("text");
            Row truth = sheet.createRow(4);
            // A boolean cell is expected to come through as the text true.
            truth.createCell(0).setCellValue(true);
            truth.createCell(1).setCellValue("真偽");
            truth.createCell(2).setCellValue("grid");
            // Computes the formula cells before writing, so the file holds the result 2 alongside
            // the formula.
            book.getCreationHelper().createFormulaEvaluator().evaluateAll();
            book.write(xlsx);
        }
        JsonNode fromExcel = upload("xlsx", "items.xlsx", xlsx.toByteArray());
        assertEquals(0, fromExcel.at("/status/statusCode").asInt(), fromExcel.toString());
        // The numeric code comes without a decimal part, 2 rather than 2.0.
        assertEquals("x1/数量/text;x2/試験/grid;2/計算/text;true/真偽/grid;", rows(fromExcel));
    }
}
