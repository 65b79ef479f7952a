/*
 * Holds the state of one print-service client as a mutable bean: the service and printer group it
 * belongs to, the queue entry, request, request data and binary attachments being printed, plus
 * counters, the print time, a process info text, local printers and a default time zone code. Each
 * field is read and written only through its paired getter and setter, with no validation, copying
 * or derived values, so callers share the exact objects they pass in. Three fields start with
 * explicit values: the waiting queue count at 0, the other-service count at 0 and the page count
 * at null.
 */
package com.torrelor.base.dto.print;

import com.torrelor.base.dbflute.dto.PPrintQueueDto;
import com.torrelor.base.dbflute.dto.PPrintRequestBinaryDto;
import com.torrelor.base.dbflute.dto.PPrintRequestDataDto;
import com.torrelor.base.dbflute.dto.PPrintRequestDto;
import com.torrelor.base.dbflute.dto.PPrintServiceDto;
import com.torrelor.base.dbflute.dto.PPrinterDto;
import com.torrelor.base.dbflute.dto.PPrinterGroupDto;
import com.torrelor.base.dto.BaseDto;

import java.sql.Timestamp;
import java.util.List;

public class PrintClientDto extends BaseDto {

    /**
     * プリントサービス
     */
    private PPrintServiceDto printService;

    /**
     * プリンタグループ
     */
    private PPrinterGroupDto printerGroup;

    /**
     * 待機中の印刷キュー数
     */
    private Integer waittingPrintQueueCount = 0;

    /**
     * 印刷実行キュー
     */
    private PPrintQueueDto printQueue;

    /**
     * 印刷リクエスト
     */
    private PPrintRequestDto printRequest;

    /**
     * 印刷リクエストデータ
     */
    private PPrintRequestDataDto printRequestData;

    /**
     * 印刷リクエストバイナリ情報のリスト
     */
    private List<PPrintRequestBinaryDto> printRequestBinaryFileDataDtoList;

    /**
     * 印刷日時
     */
    private Timestamp printDt;

    /**
     * 処理情報
     */
    private String processInfo;

    /**
     * 指定サービス名で起動している他サービス数
     */
    private int countOtherServiceInService = 0;

    /**
     * ドキュメントページ数
     */
    private Long documentPageSize = null;

    /**
     * プリントサービスで公開されているローカルプリンタリスト
     */
    private List<PPrinterDto> localPrinterList;

    /**
     * デフォルトタイムゾーン
     */
    private String defaultTimeZoneCd;

    /**
     * @return printService
     */
    public PPrintServiceDto getPrintService() {
        return printService;
    }

    /**
     * @param printService セットする printService
     */
    public void setPrintService(PPrintServiceDto printService) {
        // No null check, so passing null clears the service.
        this.printService = printService;
    }

    /**
     * @return printerGroup
     */
    public PPrinterGroupDto getPrinterGroup() {
        return printerGroup;
    }

    /**
     * @param printerGroup セットする printerGroup
     */
    public void setPrinterGroup(PPrinterGroupDto printerGroup) {
        this.printerGroup = printerGroup;
    }

    /**
     * @return waittingPrintQueueCount
     */
    public Integer getWaittingPrintQueueCount() {
        // Returns 0 rather than null until a setter replaces it; because the type is Integer,
        // setWaittingPrintQueueCount(null) is still accepted, and callers that unbox the result
        // would then throw NullPointerException.
        return waittingPrintQueueCount;
    }

    /**
     * @param waittingPrintQueueCount セットする waittingPrintQueueCount
     */
    public void setWaittingPrintQueueCount(Integer waittingPrintQueueCount) {
        this.waittingPrintQueueCount = waittingPrintQueueCount;
    }

    /**
     * @return printQueue
     */
    public PPrintQueueDto getPrintQueue() {
        return printQueue;
    }

    /**
     * @param printQueue セットする printQueue
     */
    public void setPrintQueue(PPrintQueueDto printQueue) {
        this.printQueue = printQueue;
    }

    /**
     * @return printRequest
     */
    public PPrintRequestDto getPrintRequest() {
        return printRequest;
    }

    /**
     * @param printRequest セットする printRequest
     */
    public void setPrintRequest(PPrintRequestDto printRequest) {
        this.printRequest = printRequest;
    }

    /**
     * @return printRequestData
     */
    public PPrintRequestDataDto getPrintRequestData() {
        return printRequestData;
    }

    /**
     * @param printRequestData セットする printRequestData
     */
    public void setPrintRequestData(PPrintRequestDataDto printRequestData) {
        this.printRequestData = printRequestData;
    }

    /**
     * @return printRequestBinaryFileDataDtoList
     */
    public List<PPrintRequestBinaryDto> getPrintRequestBinaryFileDataDtoList() {
        // Returns the stored list reference itself, so adding to or removing from the returned
        // list changes this DTO's contents; it is null until the setter is called.
        return printRequestBinaryFileDataDtoList;
    }

    /**
     * @param printRequestBinaryFileDataDtoList セットする printRequestBinaryFileDataDtoList
     */
    public void setPrintRequestBinaryFileDataDtoList(List<PPrintRequestBinaryDto> printRequestBinaryFileDataDtoList) {
        // The list is stored as given, not copied, so later changes the caller makes to it are
        // visible through the getter.
        this.printRequestBinaryFileDataDtoList = printRequestBinaryFileDataDtoList;
    }

    /**
     * @return printDt
     */
    public Timestamp getPrintDt() {
        // Returns the same mutable Timestamp that was set, so calling setTime on the result
        // changes this DTO's print time.
        return printDt;
    }

    /**
     * @param printDt セットする printDt
     */
    public void setPrintDt(Timestamp printDt) {
        this.printDt = printDt;
    }

    /**
     * @return processInfo
     */
    public String getProcessInfo() {
        return processInfo;
    }

    /**
     * @param processInfo セットする processInfo
     */
    public void setProcessInfo(String processInfo) {
        this.processInfo = processInfo;
    }

    /**
     * @return localPrinterList
     */
    public List<PPrinterDto> getLocalPrinterList() {
        // Like the binary list, the local printer list is returned by reference and stays null
        // until set.
        return localPrinterList;
    }

    /**
     * @param localPrinterList セットする localPrinterList
     */
    public void setLocalPrinterList(List<PPrinterDto> localPrinterList) {
        this.localPrinterList = localPrinterList;
    }

    /**
     * @return countOtherServiceInService
     */
    public int getCountOtherServiceInService() {
        // Backed by a primitive int, so it reads 0 before any set and can never be null, unlike
        // the Integer waiting count.
        return countOtherServiceInService;
    }

    /**
     * @param countOtherServiceInService セットする countOtherServiceInService
     */
    public void setCountOtherServiceInService(int countOtherServiceInService) {
        this.countOtherServiceInService = countOtherServiceInService;
    }

    /**
     * @return documentPageSize
     */
    public Long getDocumentPageSize() {
        // Starts as null, so null here means no page count has been set yet; callers must check it
        // before unboxing to long.
        return documentPageSize;
    }

    /**
     * @param documentPageSize セットする documentPageSize
     */
    public void setDocumentPageSize(Long documentPageSize) {
        this.documentPageSize = documentPageSize;
    }

    /**
     * @return defaultTimeZoneCd
     */
    public String getDefaultTimeZoneCd() {
        // A plain string with no format check, null until set.
        return defaultTimeZoneCd;
    }

    /**
     * @param defaultTimeZoneCd セットする defaultTimeZoneCd
     */
    public void setDefaultTimeZoneCd(String defaultTimeZoneCd) {
        this.defaultTimeZoneCd = defaultTimeZoneCd;
    }
}
