/*
 * Writes one SampleDto through DtoAllValueToExcel.convert into a temporary workbook, reopens it
 * and joins each header cell of the first sheet with the cell beneath it into one string, so one
 * assertion checks column names, order and how boolean, timestamp and UUID values render.
 */
package com.torrelor.base.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Path;
import java.sql.Timestamp;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Every column that the header scan accepts gets the row's value (application code hands DTO lists to it).
 */
class DtoAllValueToExcelTest {

    public static class SampleDto {
        public Boolean getFlag() { return Boolean.TRUE; }
        public Timestamp getAddDt() { return Timestamp.valueOf("2026-12-18 09:30:00"); }
        /**
         * new UUID(0, 1) prints as hex groups that are all zero except a final 1.
         */
        public UUID getKey() { return new UUID(0, 1); }
    }

    @Test
    void booleanTimestampAndUuidColumnsCarryTheirValues(@TempDir Path dir) throws Exception {
        File file = dir.resolve("sample.xlsx").toFile();
        DtoAllValueToExcel.convert(List.of(new SampleDto()), SampleDto.class, file.getPath());
        try (Workbook book = WorkbookFactory.create(file)) {
            Sheet sheet = book.getSheetAt(0);
            // Zero-based indexes: headers are expected on the fourth sheet row and the single
            // DTO's values on the fifth.
            Row header = sheet.getRow(3);
            Row row = sheet.getRow(4);
            // Locale.US pins the date rendering, so the timestamp reads 12/18/26 9:30 on any
            // machine.
            DataFormatter formatter = new DataFormatter(Locale.US);
            StringBuilder cells = new StringBuilder();
            for (int i = 0; i < header.getLastCellNum(); i++) {
                cells.append(header.getCell(i).getStringCellValue()).append('=').append(formatter.formatCellValue(row.getCell(i))).append(';');
            }
            assertEquals("AddDt=12/18/26 9:30;Flag=TRUE;Key=00000000-0000-0000-0000-000000000001;", cells.toString());
        }
    }
}
