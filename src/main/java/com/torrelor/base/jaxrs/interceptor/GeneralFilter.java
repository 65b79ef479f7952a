/*
 * Post-processes the responses of resource classes that carry the filtering annotation, which is
 * Authentication unless a subclass overrides getFilteringAnnotation. Error responses (4xx, 5xx or
 * an unknown status family) are rewritten into a JSON status body with HTTP 200, unless the
 * resource marked them with the x-torrelor-ignore-error header. Successful responses that request
 * csv or Excel through the x-torrelor-data-type header have their OutputDto written to a temporary
 * file, and the body is replaced by JSON holding a download URL. The filter reads per-request
 * state that earlier stages placed in OutputDtoLocal and WebResourceLocal, and clears all thread
 * locals after the response filter. The request side is an empty hook for subclasses.
 */
package com.torrelor.base.jaxrs.interceptor;

import com.torrelor.base.cdi.annotation.Authentication;
import com.torrelor.base.cdi.interceptor.OutputDtoLocal;
import com.torrelor.base.cdi.interceptor.WebResourceLocal;
import com.torrelor.base.dto.BaseDto;
import com.torrelor.base.dto.OutputDto;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.logger.CommonLogger;
import com.torrelor.base.util.CU;
import com.torrelor.base.util.CsvFlatOutput;
import com.torrelor.base.util.ExcelFlatOutput;
import com.torrelor.base.util.FileUtil;
import com.torrelor.base.util.ResourceUtil;

import java.io.File;
import java.lang.annotation.Annotation;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Priority;
import javax.servlet.ServletContext;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.ContainerResponseContext;
import javax.ws.rs.container.ContainerResponseFilter;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

import net.arnx.jsonic.JSON;

import org.apache.commons.io.FilenameUtils;
import org.slf4j.Logger;

/**
 * サービス共通フィルタクラス(基本クラス)<br>
 * @see javax.ws.rs.container.ContainerRequestFilter
 * @see javax.ws.rs.container.ContainerResponseFilter
 */
@Priority(4803)
@Provider
public class GeneralFilter implements ContainerRequestFilter, ContainerResponseFilter {

    /** X-TORRELOR-IGNORE-ERRORヘッダ */
    public static final String X_TORRELOR_IGNORE_ERROR = "x-torrelor-ignore-error";

    /** ロガー */
    private final Logger logger = CommonLogger.getLogger(this.getClass());

    /** 同期ロック */
    private static Object syncLock = new Object();

    /**
     * リクエストフィルター<br>
     * @param requestContext コンテナリクエスト内容
     * @see javax.ws.rs.container.ContainerRequestFilter#filter(javax.ws.rs.container.ContainerRequestContext)
     */
    @Override
    public void filter(ContainerRequestContext requestContext) {
        // Delegates to an overridable hook that does nothing by default.
        requestFilter(requestContext);
    }

    /**
     * レスポンスフィルター<br>
     * @param requestContext コンテナリクエスト内容
     * @param responseContext コンテナレスポンス内容
     * @see javax.ws.rs.container.ContainerResponseFilter#filter(javax.ws.rs.container.ContainerRequestContext,
     *      javax.ws.rs.container.ContainerResponseContext)
     */
    @Override
    public void filter(ContainerRequestContext requestContext,
            ContainerResponseContext responseContext) {
        try {
            responseFilter(requestContext, responseContext);
        } finally {
            // Runs in finally, so the thread locals are cleared whether or not responseFilter
            // throws.
            ResourceUtil.clearAllThreadLocal(logger);
        }
    }

    /**
     * リクエストフィルター<br>
     * @param requestContext リクエストコンテキスト
     */
    protected void requestFilter(ContainerRequestContext requestContext) {
    }

    /**
     * レスポンスフィルター<br>
     * @param requestContext リクエストコンテキスト
     * @param responseContext レスポンスコンテキスト
     */
    protected void responseFilter(ContainerRequestContext requestContext,
            ContainerResponseContext responseContext) {
        try {
            // アノテーション取得
            List<Object> list = requestContext.getUriInfo().getMatchedResources();
            // Only the first matched resource is inspected; when none matched, the response is
            // left unchanged.
            if (list == null || list.size() == 0) {
                return;
            }
            Class<?> clazz = list.get(0).getClass();
            Annotation[] annotations = clazz.getAnnotations();
            boolean canFilter = false;
            for (int i = 0; i < annotations.length; i++) {
                // The check compares exact annotation types, so an annotation that is only
                // meta-annotated with the target type does not qualify.
                if (annotations[i].annotationType() == getFilteringAnnotation()) {
                    canFilter = true;
                    break;

                }
            }
            if (!canFilter) {
                return;
            }
            // OTHER covers status codes outside the standard ranges; informational and redirect
            // responses go to the else branch together with successful ones.
            if (responseContext.getStatusInfo().getFamily() == Response.Status.Family.CLIENT_ERROR
                    || responseContext.getStatusInfo().getFamily() == Response.Status.Family.SERVER_ERROR
                    || responseContext.getStatusInfo().getFamily() == Response.Status.Family.OTHER) {
                // The resource opts out by setting this header. It is removed before returning, so
                // it does not reach the client, and the original error response is kept.
                if (responseContext.getHeaders().containsKey(X_TORRELOR_IGNORE_ERROR)) {
                    responseContext.getHeaders().remove(X_TORRELOR_IGNORE_ERROR);
                    return;
                }
                setError(requestContext, responseContext, null);
            } else {
                // 帳票サービスファイル出力
                outputDownloadFile(requestContext, responseContext);
            }
        } catch (Exception e) {
            // Any failure in the download path, including file writing, also becomes a JSON error
            // body, so the client gets HTTP 200 with statusCode -1.
            setError(requestContext, responseContext, e);
        }
    }

    /**
     * 対象アノテーションクラス取得(既定は認証)<br>
     * @return 対象アノテーションクラス
     */
    protected Class<?> getFilteringAnnotation() {
        // 既定は、認証アノテーションが付いていたら処理可能。
        return Authentication.class;
    }

    /**
     * エラー設定<br>
     * @param requestContext コンテナリクエスト内容
     * @param responseContext コンテナレスポンス内容
     * @param e 例外、未指定時は null
     */
    protected void setError(ContainerRequestContext requestContext,
            ContainerResponseContext responseContext, Exception e) {
        // The message is taken from the exception first, then from a String entity, then built as
        // "code:reason"; for example, a 404 without a string body gives "404:Not Found".
        String error = null;
        if (e != null) {
            error = e.getMessage();
        } else if (responseContext.getEntity() instanceof String) {
            error = (String) responseContext.getEntity();
        } else {
            error = String.valueOf(responseContext.getStatusInfo().getStatusCode())
                    + ":" + responseContext.getStatusInfo().getReasonPhrase();
        }
        if (logger.isErrorEnabled()) {
            logger.error(error, e);
        }
        BaseDto status = new StatusDto();
        // The outer status and its single nested list entry both carry -1 and the same message, so
        // a client reading either one sees the error.
        status.status.statusCode = -1;
        status.status.developerMessage = error;
        status.status.listStatus = new ArrayList<>();
        BaseDto listStatus = new StatusDto();
        listStatus.status.statusCode = -1;
        listStatus.status.developerMessage = error;
        status.status.listStatus.add(listStatus);
        responseContext.setEntity(JSON.encode(status), null, MediaType.APPLICATION_JSON_TYPE);
        // The HTTP status is forced to 200, so clients must read statusCode in the JSON body to
        // detect a failure.
        responseContext.setStatus(Response.Status.OK.getStatusCode());
    }
    /**
     * ファイル出力<br>
     * @param requestContext コンテナリクエスト内容
     * @param responseContext コンテナレスポンス内容
     * @throws Exception 例外
     */
    protected void outputDownloadFile(ContainerRequestContext requestContext,
            ContainerResponseContext responseContext) throws Exception {
        OutputDto ret = null;
        // データタイプ取得
        String dataType = requestContext.getHeaderString("x-torrelor-data-type");
        String charset = requestContext.getHeaderString("x-torrelor-charset");
        String utf8Bom = requestContext.getHeaderString("x-torrelor-utf8-bom");

        // dataType is compared in lowercase; a missing header or any other value leaves the
        // response untouched.
        if (!CU.isNullOrEmpty(dataType)
                && (CU.equals(dataType.toLowerCase(), "csv")
                        || CU.equals(dataType.toLowerCase(), "excel")
                        || CU.equals(dataType.toLowerCase(), "excel2003")
                        || CU.equals(dataType.toLowerCase(), "excel2007"))) {
            // データタイプ
            // ファイル拡張子
            String extName = ".csv";
            // "csv" gives .csv, "excel2003" gives .xls, and both "excel" and "excel2007" give
            // .xlsx.
            if (CU.equals(dataType.toLowerCase(), "csv")) {
                extName = ".csv";
            } else if (CU.equals(dataType.toLowerCase(), "excel2003")) {
                extName = ".xls";
            } else {
                extName = ".xlsx";
            }
            // Null and String entities are returned unchanged, and so is any other entity that is
            // not an OutputDto.
            if (responseContext.getEntity() == null || responseContext.getEntity() instanceof String) {
                return;
            }
            if (responseContext.getEntity() instanceof OutputDto) {
                OutputDto dto = (OutputDto) responseContext.getEntity();
                // ステータスコード
                if (dto.status.statusCode != 0) {
                    // エラーが発生した時
                    return;
                }
                // The output settings are copied from the OutputDto held for this request and
                // override whatever the resource put in its result.
                OutputDto requestDto = OutputDtoLocal.get();
                // 処理情報
                dto.output.gridModelNm = requestDto.output.gridModelNm;
                dto.output.columnDefs = requestDto.output.columnDefs;
                dto.output.downloadFileNm = requestDto.output.downloadFileNm;
                dto.output.author = requestDto.output.author;
                dto.output.cultureAttribute = requestDto.output.cultureAttribute;
                dto.output.timeZoneCd = requestDto.output.timeZoneCd;
                // ダウンロードファイル名
                String downloadFileNm = requestDto.output.downloadFileNm;
                // ダウンロードファイル名
                String downloadTempFileNm = null;
                // Servlet情報取得
                ServletContext servletContext = (ServletContext)
                        WebResourceLocal.get().get(ServletContext.class);
                // The ServletContext comes from the map that InitializeFilter fills before
                // matching. Its context path selects the temp directory and also prefixes the
                // download URL.
                String contextPath = servletContext.getContextPath();
                // テプムファイル
                File tempDir = FileUtil.getTempDir(FileUtil.getContextPathToRelativePath(contextPath));
                File tempFile = null;
                // A fresh UUID is drawn until no file with that name and extension exists in the
                // temp directory; the chosen name also becomes the downloadFile query value.
                while (downloadTempFileNm == null) {
                    downloadTempFileNm = UUID.randomUUID().toString();
                    tempFile = new File(tempDir,
                            new StringBuilder(
                                    downloadTempFileNm).append(extName).toString());
                    if (tempFile.exists()) {
                        downloadTempFileNm = null;
                    }
                }
                String fileName = tempFile.getPath();
                if (CU.equals(dataType.toLowerCase(), "csv")) {
                    CsvFlatOutput csv = null;
                    // utf8Bom is honoured only when it reads "true" or "false", ignoring case; any
                    // other value, including null, uses the two-argument constructor and its
                    // default.
                    if (CU.equalsIgnoreCase(utf8Bom, Boolean.TRUE.toString())
                            || CU.equalsIgnoreCase(utf8Bom, Boolean.FALSE.toString())) {
                        csv = new CsvFlatOutput(fileName, charset, Boolean.parseBoolean(utf8Bom));
                    } else {
                        csv = new CsvFlatOutput(fileName, charset);
                    }
                    csv.setData(dto);
                } else if (CU.equals(dataType.toLowerCase(), "excel")
                        || CU.equals(dataType.toLowerCase(), "excel2003")
                        || CU.equals(dataType.toLowerCase(), "excel2007")) {
                    // Excel出力は同期ロック下で実行
                    synchronized (syncLock) {
                        // The Excel build runs under the static lock, so at most one Excel file is
                        // built at a time across all filter instances; CSV output runs without the
                        // lock.
                        ExcelFlatOutput excel = new ExcelFlatOutput();
                        // "excel2003" passes false and both other Excel types pass true, matching
                        // the .xls or .xlsx extension chosen above.
                        if (CU.equals(dataType.toLowerCase(), "excel2003")) {
                            excel.createBook(false, dto.output);
                        } else {
                            excel.createBook(true, dto.output);
                        }
                        try {
                            // The sheet is named after the download file name without its path or
                            // extension; for example, "report.xlsx" gives "report".
                            excel.createSheet(FilenameUtils.getBaseName(downloadFileNm));
                            excel.setData(dto);
                            excel.setBookAuthor(dto.output.author);
                            excel.save(fileName);
                        } finally {
                            // The workbook is closed even when writing or saving throws; the
                            // exception still propagates and responseFilter turns it into an error
                            // body.
                            excel.closeBook();
                        }
                    }
                }
                // The body becomes a download URL. For example, contextPath "/app", name "list"
                // and csv give "/app/resources/download/list.csv?downloadFile=<uuid>.csv".
                ret = new OutputDto();
                // ダウンロードパス
                ret.output.downloadUrl = new StringBuilder(String.valueOf(contextPath)).append("/resources")
                        .append("/download").append("/")
                        .append(URLEncoder.encode(downloadFileNm, StandardCharsets.UTF_8.name()).replace("+", "%20")).append(extName).append("?")
                        .append("downloadFile").append("=")
                        .append(downloadTempFileNm).append(extName).toString();
                // 返却内容ボディ
                responseContext.setEntity(JSON.encode(ret));
            }
        }
    }
}
