/*
 * Routes a print request: an outputType of "2" produces a preview, and any other value creates
 * print queue data. For a preview, the report's printDataType selects one of two anonymous
 * PrintDataPreviewMaker subclasses. Each is started with this object as the caller, so it shares
 * this object's printProcessLogic and the other collaborators. JasperReport data is rendered into
 * an in-memory stream and passed to the default save-and-link step. For other types, the output
 * files already listed in the DTO are only turned into download URLs.
 */
package com.torrelor.print.logic;

import com.torrelor.base.dto.PrintBasicDataBase;
import com.torrelor.base.dto.PrintParamDto;
import com.torrelor.base.dto.PrintParamDtoBase;
import com.torrelor.base.enums.print.PrintDataType;
import com.torrelor.base.util.CU;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import javax.servlet.ServletContext;

/**
 * 帳票印刷ロジック.
 */
public class PrintLogic extends PrintLogicBase {

  /**
   * 帳票印刷処理.
   * @param dto 入力パラメータ
   * @throws Exception 何らかの例外
   */
  public void print(PrintParamDto dto) throws Exception {
    // Only the exact string "2" selects the preview path; every other outputType value falls
    // through to queue creation.
    if (CU.equals(dto.printBasicData.outputType, "2")) {
      // 印刷指示が、プレビューの場合

      // プレビュー用帳票データ生成
      makePrintDataPreview(dto);

    } else {
      // それ以外の場合

      // 印刷キューデータ作成
      makePrintQueueData(dto);
    }
  }

  /**
   * 帳票データ生成（プレビュー）.
   * @param dto 入力パラメータ
   * @throws Exception 何らかの例外
   */
  private void makePrintDataPreview(PrintParamDtoBase dto) throws Exception {
    // The enum is compared by identity, and every printDataType other than JasperReport takes the
    // file-list branch below.
    if (dto.getPrintBasicData().printDataType == PrintDataType.JasperReport) {
      new PrintDataPreviewMaker() {
        @Override
        protected byte[] makeProcess(PrintParamDtoBase dto) throws Exception {
          // JasperReport 標準
          ByteArrayOutputStream os = null;
          byte[] resp = null;
          try {
            os = new ByteArrayOutputStream();
            // PDFデータ取得
            os = PrintLogic.this.printProcessLogic.makePreviewData(PrintLogic.this.service, os);
            // PDFデータ取得
            resp = os.toByteArray();
          } finally {
            if (os != null) {
              try {
                os.close();
              } catch (Exception e) {
                // 閉じるミス無視
                //(例外が発生しても、リソースは後で開放するし、本 logic 後の処理にも影響を与えないと考えて無視)
              }
            }
          }
          // These bytes become resp in the inherited finalProcess, which saves them as a temporary
          // .pdf file and builds the single download URL.
          return resp;
        }
      }.start(this, dto);
    } else {
      // Both initialProcess and makeProcess are no-ops here, so printProcessLogic is left
      // unconfigured and no subreport lookup happens. The null returned by makeProcess is harmless
      // because this finalProcess never reads resp.
      new PrintDataPreviewMaker() {
        @Override
        protected void initialProcess(PrintParamDtoBase dto) {
          // 何もしない.
        }
        @Override
        protected void finalProcess(ServletContext context, PrintParamDtoBase dto, byte[] resp) throws Exception {
          // Each entry in outputFileList yields one URL built from the file's name, in list order.
          // For example, two files give two URLs and leave downloadUrl unset.
          dto.output.listDownloadUrl = new ArrayList<String>(dto.getPrintBasicData().outputFileList.size());
          for (PrintBasicDataBase.OutputFileMeta ofMeta : dto.getPrintBasicData().outputFileList) {
            String downloadUrl = createDownloadUrl(context, ofMeta.getOutputFile().getName());
            dto.output.listDownloadUrl.add(downloadUrl);
          }
          // downloadUrl is filled only when exactly one file exists, so with zero or several files
          // callers must read listDownloadUrl.
          if (dto.output.listDownloadUrl.size() == 1) {
            dto.output.downloadUrl = dto.output.listDownloadUrl.get(0);
          }
          // Once the files are converted, their metadata is dropped from the DTO, so only the URLs
          // remain for the caller.
          dto.getPrintBasicData().outputFileList = null;
        }
        @Override
        protected byte[] makeProcess(PrintParamDtoBase dto) throws Exception {
          // 何もしない.
          return null;
        }
      }.start(this, dto);

    }

  }

}
