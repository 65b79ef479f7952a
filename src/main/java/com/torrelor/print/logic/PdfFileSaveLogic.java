package com.torrelor.print.logic;

import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.util.FileUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import javax.servlet.ServletContext;

/**
 * PDF 파일 저장용 Logic.
 */
public class PdfFileSaveLogic extends AbstractLogic {

  /** PDF 미리보기 확장자명. */
  public static final String PDF_PREVIEW_EXT_NAME = ".pdf";

  /**
   * byte 배열을 임시파일로 저장.<br>
   * (byte 배열 데이터를 파일로 저장합니다.)
   * @param resp byte 배열.
   * @return 임시 파일.
   * @throws IOException IO예외.
   */
  public File save(byte[] resp) throws IOException {
    // A null array throws NullPointerException here, before any folder or file is created.
    return save(new ByteArrayInputStream(resp));
  }

  /**
   * InputStream을 임시파일로 저장.<br>
   * (InputStream 데이터를 파일로 저장합니다.)
   * @param inputStream 입력 스트림.
   * @return 임시 파일.
   * @throws IOException IO예외.
   */
  public File save(InputStream inputStream) throws IOException {
    // 미리보기용 임시폴더 생성
    ServletContext context = super.getServletContext();
    File tempDir = FileUtil.getTempDir(FileUtil.getContextPathToRelativePath(context.getContextPath()));
    // UUID-파일명(확장자 있음)으로 임시 파일명 지정
    String downloadTempFileNm = UUID.randomUUID().toString();
    // A random UUID name keeps concurrent previews in the shared temp folder apart; callers use
    // this name as the download key.
    File tempFile = new File(tempDir, downloadTempFileNm + PDF_PREVIEW_EXT_NAME);
    String filePath = tempFile.getPath();
    FileOutputStream fos = null;
    BufferedInputStream in = null;
    try {
      in = new BufferedInputStream(inputStream);
      fos = new FileOutputStream(filePath, false);
      // InputStream 임시 파일에 저장
      byte[] buf = new byte[1024];
      int bytedata = 0;
      // Only -1 ends the loop, and each write covers just the bytes read, so a short final read
      // adds no stale buffer bytes.
      while ((bytedata = in.read(buf, 0, buf.length)) > -1) {
        fos.write(buf, 0, bytedata);
      }
      fos.flush();
      return tempFile;
    } finally {
      if (fos != null) {
        try {
          // A close failure after the flush is ignored, so the file is still returned.
          fos.close();
        } catch (Exception e) {
          // 閉じるミス無視
          //(例外が発生しても、リソースは後で開放するし、本 logic 後の処理にも影響を与えないと考えて無視)
        }
      }
    }
  }

}
