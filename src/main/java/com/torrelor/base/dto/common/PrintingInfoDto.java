/*
 * JAXB bean, rooted at element "root", that carries the resolved printer name, media info, copy
 * count, auto-print flag and sheet collate flag. JAXB by default maps each getter/setter pair as a
 * property.
 */
package com.torrelor.base.dto.common;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(
    name = "root")
public class PrintingInfoDto {

    private String printerName;

    private String printerMediaInfo;

    /**
     * A primitive int, so it defaults to 0 and cannot express "not set" the way the boxed fields
     * elsewhere can.
     */
    private int printNum;

    /**
     * Both flags are plain Strings, and no values are enforced here.
     */
    private String autoPrintFlg;

    private String sheetCollateFlg;

    public String getPrinterName() {
        return printerName;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public String getPrinterMediaInfo() {
        return printerMediaInfo;
    }

    public void setPrinterMediaInfo(String printerMediaInfo) {
        this.printerMediaInfo = printerMediaInfo;
    }

    public int getPrintNum() {
        return printNum;
    }

    public void setPrintNum(int printNum) {
        this.printNum = printNum;
    }

    public String getAutoPrintFlg() {
        return autoPrintFlg;
    }

    public void setAutoPrintFlg(String autoPrintFlg) {
        this.autoPrintFlg = autoPrintFlg;
    }

    public String getSheetCollateFlg() {
        return sheetCollateFlg;
    }

    public void setSheetCollateFlg(String sheetCollateFlg) {
        this.sheetCollateFlg = sheetCollateFlg;
    }
}
