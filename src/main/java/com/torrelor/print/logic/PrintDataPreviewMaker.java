/*
 * Turns print parameters into a downloadable preview through a fixed sequence: start copies three
 * collaborators from the calling PrintLogicBase, then runs initialProcess, makeProcess and
 * finalProcess in that order. initialProcess loads the report settings from the DTO's basic data
 * into the shared print process logic. Subclasses supply the PDF bytes in makeProcess, which
 * finalProcess saves as a temporary .pdf file and publishes as download URLs in dto.output.
 * createDownloadUrl builds each URL from the context path, a fixed file name, the temporary file
 * name and the MIME type. For example, context "/app" and file "abc.pdf" give
 * "/app/resources/download/Preview.pdf?downloadFile=abc.pdf&mimeType=application%2Fpdf".
 */
package com.torrelor.print.logic;

import com.torrelor.base.dbflute.exentity.PSubrepLayout;
import com.torrelor.base.dto.PrintParamDtoBase;
import com.torrelor.base.logic.master.SubrepLayoutLogic;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import javax.servlet.ServletContext;

/**
 * 帳票データ出力：プレビュー生成.
 */
abstract class PrintDataPreviewMaker {

  /** 帳票印刷処理. */
  private PrintProcessLogic printProcessLogic;

  /** サブレポートレイアウトロジック. */
  private SubrepLayoutLogic subrepLayoutLogic;

  /** PDF ファイル保存用ロジック. */
  private PdfFileSaveLogic pdfFileSaveLogic;

  /** プレビューファイルの mineType. */
  public static final String PDF_PREVIEW_MINE_TYPE = "application/pdf";

  /** プレビュー時に表示/保存されるファイル名. */
  public static final String PDF_PREVIEW_DOWNLOAD_FILE_NM = "Preview";

  /**
   * 処理実行（プレビュー生成）.
   * @param caller 起動元の基底ロジック
   * @param dto 入力パラメータ
   * @throws Exception 何らかの例外
   */
  public void start(PrintLogicBase caller, PrintParamDtoBase dto) throws Exception {

    // The collaborators are copied from the caller on every start call, so they are only set once
    // start runs; initialProcess and finalProcess depend on them being assigned first.
    ServletContext context = caller.getServletContext();
    printProcessLogic = caller.printProcessLogic;
    subrepLayoutLogic = caller.subrepLayoutLogic;
    pdfFileSaveLogic = caller.pdfFileSaveLogic;

    // The order matters: makeProcess relies on printProcessLogic having been configured here, and
    // finalProcess needs the bytes that makeProcess returns.
    initialProcess(dto);
    byte[] data = makeProcess(dto);
    finalProcess(context, dto, data);
  }

  /**
   * 前処理.
   * @param dto 入力パラメータ
   */
  protected void initialProcess(PrintParamDtoBase dto) {
    printProcessLogic.setReportId(dto.getPrintBasicData().reportId);
    printProcessLogic.setPrintType(dto.getPrintBasicData().printType);
    printProcessLogic.setOutputType(dto.getPrintBasicData().outputType);
    printProcessLogic.setRepLayoutID(dto.getPrintBasicData().reportLayoutId);
    printProcessLogic.setSubLayoutID(dto.getPrintBasicData().subrepLayoutId);
    printProcessLogic.setOutputData(dto.getPrintBasicData().outputData);
    printProcessLogic.setPrinterAttrID(dto.getPrintBasicData().printerAttributeId);
    printProcessLogic.setPrintNum(dto.getPrintBasicData().printNum);
    printProcessLogic.setConfirmPrintDia(dto.getPrintBasicData().confirmPrintDia);
    printProcessLogic.setGroupCd(dto.getPrintBasicData().groupCd);

    // A subreport layout found for the report layout takes precedence over the subrepLayoutId
    // passed in: it overwrites both the DTO field and the value set above. When nothing is found,
    // the DTO's own value stays in effect.
    PSubrepLayout pSubrepLayout = subrepLayoutLogic.findByReportLayoutId(dto.getPrintBasicData().reportLayoutId,
        SubrepLayoutLogic.WithDeletedCheck.NO, SubrepLayoutLogic.ExcludeReportLayoutData.NO);
    if (pSubrepLayout != null) {
      dto.getPrintBasicData().subrepLayoutId = pSubrepLayout.getSubrepLayoutId();
      printProcessLogic.setSubLayoutID(pSubrepLayout.getSubrepLayoutId());
    }
  }

  /**
   * メイン処理.
   * @param dto 入力パラメータ
   * @return PDFデータ
   * @throws Exception 何らかの例外
   */
  protected abstract byte[] makeProcess(PrintParamDtoBase dto) throws Exception;

  /**
   * 処理後処理.
   * @param dto 入力パラメータ
   */
  protected void finalProcess(ServletContext context, PrintParamDtoBase dto, byte[] resp) throws Exception {
    // 保存
    String downloadTempFileNm = pdfFileSaveLogic.save(resp).getName();

    // ダウンロード用URL生成
    dto.output.downloadUrl = createDownloadUrl(context, downloadTempFileNm);
    // A single-element list is created holding the same URL as downloadUrl, so callers reading
    // either the single URL or the list see the same preview file.
    dto.output.listDownloadUrl = new ArrayList<>(1);
    dto.output.listDownloadUrl.add(dto.output.downloadUrl);
  }

  /**
   * ダウンロードURL生成.
   * @param context サーブレットコンテキスト.
   * @param downloadTempFileNm ダウンロード時のファイル名.
   * @return ダウンロードURL.
   * @throws Exception 何らかの何らかの例外.(UnsupportedEncodingException)
   */
  protected String createDownloadUrl(ServletContext context, String downloadTempFileNm) throws Exception {
    // context パスとダウンロード時のファイル名を設定する.(contentタイプ指定も)
    return context.getContextPath()
        + "/resources"
        + "/download"
        + "/" + URLEncoder.encode(PDF_PREVIEW_DOWNLOAD_FILE_NM, StandardCharsets.UTF_8.name()) + PdfFileSaveLogic.PDF_PREVIEW_EXT_NAME
        + "?" + "downloadFile" + "=" + downloadTempFileNm
        + "&" + "mimeType" + "=" + URLEncoder.encode(PDF_PREVIEW_MINE_TYPE,  StandardCharsets.UTF_8.name());
  }

}
