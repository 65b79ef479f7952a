/*
 * Bean holding the base print settings for one print: report, layout and version, user, printer
 * and tray attribute, copy count and sheet collate option. Access goes through plain getters and
 * setters with no checks.
 */
package com.torrelor.base.dto.common;

public class PrintBaseSettingDto {

    /** レポートID */
    private Long reportId;

    /** プリンタ属性ID */
    private Long printerAttributeId;

    /**
     * Every Long field is boxed, so null means the setting was not provided; sheetCollate is the
     * only String.
     */
    private Long userId;

    /** レポート版ID */
    private Long reportLayoutId;

    /** レポート版 */
    private Long reportLayoutVersion;

    public Long getReportId() {
        return reportId;
    }

    public void setReportId(Long reportId) {
        this.reportId = reportId;
    }

    public Long getPrinterAttributeId() {
        return printerAttributeId;
    }

    public void setPrinterAttributeId(Long printerAttributeId) {
        this.printerAttributeId = printerAttributeId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getReportLayoutId() {
        return reportLayoutId;
    }

    public void setReportLayoutId(Long reportLayoutId) {
        this.reportLayoutId = reportLayoutId;
    }

    public Long getReportLayoutVersion() {
        return reportLayoutVersion;
    }

    public void setReportLayoutVersion(Long reportLayoutVersion) {
        this.reportLayoutVersion = reportLayoutVersion;
    }

    public Long getPrintNum() {
        return printNum;
    }

    public void setPrintNum(Long printNum) {
        this.printNum = printNum;
    }

    public String getSheetCollate() {
        return sheetCollate;
    }

    public void setSheetCollate(String sheetCollate) {
        this.sheetCollate = sheetCollate;
    }

    public Long getPrinterId() {
        return printerId;
    }

    public void setPrinterId(Long printerId) {
        this.printerId = printerId;
    }

    /**
     * Declared after the accessors, which Java allows; they are ordinary private fields like those
     * above.
     */
    private Long printNum;

    private String sheetCollate;

    private Long printerId;

}
