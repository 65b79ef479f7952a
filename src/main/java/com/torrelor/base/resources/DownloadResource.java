/*
 * Serves a temporary file from the server as the full response body. The Content-Type comes from
 * the extension of the name in the path, and PDFs are shown inline while other types are sent as
 * attachments. The file is read fully into memory and then deleted after the response is built. A
 * switch in config.properties can hold back that deletion for an Edge PDF request that lacks the
 * DLNA header.
 */
package com.torrelor.base.resources;

import com.torrelor.base.cdi.annotation.CheckBase;
import com.torrelor.base.util.CU;
import com.torrelor.base.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import javax.servlet.ServletContext;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;

/**
 * リソース<br>
 * ダウンロードファイル処理用リソース<br>
 * レスポンスのContent-Typeを指定する<br>
 */
@CheckBase(CheckBase.CheckMode.TYPE_NOT_CHECK)
@Produces({MediaType.WILDCARD})
@Path("/download")
public class DownloadResource extends AbstractResource {

    /**
     * サーブレットコンテキスト<br/>
     */
    @Context
    private ServletContext servletContext;

    /**
     * ファイルダウンロード処理
     * @param downloadName ダウンロードファイル名
     * @param downloadFile ダウンロードファイルパス
     * @return レスポンスデータ
     * @throws IOException ファイル読み込みエラー
     */
    @GET
    @Path("/{downloadName}")
    public Response download(@PathParam("downloadName") String downloadName,
                             @QueryParam("downloadFile") String downloadFile)
            throws IOException {

        //ファイルのバイナリ読み込み
        File file = null;
        InputStream is = null;
        byte[] bytes;
        try {
            // Rejects a path with a root or drive prefix, such as /etc/x, and any path that cannot
            // be normalized, such as a/../../b, which climbs above its start; both answer 304.
            if (downloadFile != null
                    && (FilenameUtils.getPrefixLength(downloadFile) != 0
                        || FilenameUtils.normalize(downloadFile) == null)) {
                return Response.notModified().build();
            }
            file = FileUtil.getTempFile(getServletContext().getContextPath(), downloadFile);
            if (!file.exists()) {
                return Response.notModified().build();
            }
            // The length is cast to int, and IOUtils.read fills the buffer until it is full or the
            // stream ends.
            int fileLength = (int) file.length();
            bytes = new byte[fileLength];
            is = new FileInputStream(file);
            IOUtils.read(is, bytes);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                }
            }
        }

        // The type is taken only from the requested name, not from the stored file; for example,
        // report.xlsx gives xlsx.
        String ext = null;
        if (!CU.isNullOrEmpty(downloadName)) {
            ext = FilenameUtils.getExtension(downloadName);
        }

        Response.ResponseBuilder rb = Response.ok(bytes);

        // Content-Type
        boolean isPDF = false; // Edge上での二重リクエスト対応(PDFのみ)
        if (CU.isNullOrEmpty(downloadName)) {
            rb.header(HttpHeaders.CONTENT_TYPE, "application/octet-stream");
        } else {
            if (CU.isNullOrEmpty(ext)) {
                rb.header(HttpHeaders.CONTENT_TYPE, "application/octet-stream");
            } else {
                // Trimmed, but matched case-sensitively, so PDF or Csv fall through to
                // application/octet-stream.
                ext = ext.trim();

                if (ext.equals("csv")) {
                    rb.header(HttpHeaders.CONTENT_TYPE, "text/csv");
                } else if (ext.equals("xls")) {
                    rb.header(HttpHeaders.CONTENT_TYPE, "application/vnd.ms-excel");
                } else if (ext.equals("xlsx")) {
                    rb.header(HttpHeaders.CONTENT_TYPE, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                } else if (ext.equals("pdf")) {
                    rb.header(HttpHeaders.CONTENT_TYPE, "application/pdf");
                    isPDF = true; // Edgeの場合、処理途中で分岐(PDFの場合)
                } else {
                    rb.header(HttpHeaders.CONTENT_TYPE, "application/octet-stream");
                }
            }
        }

        // Content-Disposition
        if (isPDF) {
            rb.header("Content-Disposition", "inline"); //ブラウザ内で表示
        } else {
            rb.header("Content-Disposition", "attachment");
        }

        // The body is the byte array already read, so deleting the file afterwards does not change
        // the response.
        Response res = rb.build();
        // ファイルの削除
        if (file != null) {
            // Edgeの場合は二重リクエストが発行されるため、設定により一回目の削除処理をスキップする
            Properties properties = new Properties();
            // Read on every request; if loading fails, the switch stays at its default of false.
            InputStream inst = AuthenticationDevelopmentResource.class.getClassLoader().getResourceAsStream("config.properties");
            String edgePdfDualRequestFileDelete = "false"; // Edge用二重リクエスト対応を実施するかどうか
            try {
                properties.load(inst);
                inst.close();
                edgePdfDualRequestFileDelete = properties.getProperty("edgePdfDualRequestFileDelete", "false");
            } catch (IOException e) {
            }

            // edgePdfDualRequestFileDelete = trueの場合のみEdge用の削除処理を実施する
            // デフォルトは従来通り実行時に削除
            if ("true".equals(edgePdfDualRequestFileDelete)) {
                // PDFの場合
                if (isPDF) {
                    // Edge用の対応
                    HttpHeaders headers = getHttpHeaders();
                    // When several User-Agent values are present, the last one is kept.
                    List<String> userAgentList = headers.getRequestHeader("user-agent");
                    String userAgent = null;
                    for (int i = 0; i < userAgentList.size(); i++) {
                        userAgent = userAgentList.get(i).toString().toLowerCase(Locale.ENGLISH);
                    }

                    List<String> dlnaHeaderList = headers.getRequestHeader("getcontentfeatures.dlna.org");
                    String dlnaHeader = null;
                    // Microsoft Edge二重リクエスト対応(PDFレスポンス時に発行される二重リクエスト対応)
                    for (int i = 0; dlnaHeaderList != null && i < dlnaHeaderList.size(); i++) {
                        dlnaHeader = dlnaHeaderList.get(i).toString();
                    }
                    // A first Edge request, without the DLNA header, keeps the file so the second
                    // request can still read it.
                    if (userAgent.indexOf("edge") != -1) { //ブラウザが"EDGE"の場合
                        if (dlnaHeader != null) {
                            // 2回目リクエストでのみ削除
                            fileDelete(file);
                        }
                        return res;
                    } else {
                        // EDGE以外は、従来通り
                        fileDelete(file);
                        return res;
                    }
                } else {
                    // PDF以外は従来通り
                    fileDelete(file);
                }
            } else {
                // edgePdfDualRequestFileDelete = trueでない場合は、すべて従来通りで動作する
                fileDelete(file);
            }
        }
        return res;
    }

    /**
     * ファイル削除処理
     * @param file 対象ファイル
     */
    private void fileDelete(File file) {
        try {
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
        }
    }
}
