/*
 * Serves files stored below the web application's /WEB-INF/public directory as attachments under
 * /menu/{downloadName}, after checking that the requested relative path stays inside that
 * directory. The Content-Type comes from the extension of downloadName, not from the stored file.
 * The saved file name is looked up in the menu master through BMenuBhv. If exactly one menu row
 * matches both the download name and the file parameter and has a dictionary name, that name is
 * used; otherwise the browser gets a bare attachment header. Rejected or missing files get 304 Not
 * Modified instead of an error status.
 */
package com.torrelor.base.resources;

import com.torrelor.base.cdi.annotation.CheckBase;
import com.torrelor.base.dbflute.cbean.BMenuCB;
import com.torrelor.base.dbflute.exbhv.BMenuBhv;
import com.torrelor.base.dbflute.exentity.BMenu;
import com.torrelor.base.util.CU;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.inject.Inject;
import javax.servlet.ServletContext;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;

import org.apache.commons.io.FilenameUtils;
import org.dbflute.cbean.coption.LikeSearchOption;
import org.dbflute.cbean.scoping.OrQuery;

/**
 * ★ メニュー 連携用のクラス
 *
 * <P>
 * ・メニューに登録された公開ファイルのダウンロードを行う。
 * </P>
 */
@CheckBase(CheckBase.CheckMode.TYPE_NOT_CHECK)
@Path("/menu")
public class MenuResource extends AbstractResource {

    // ===================================================================================
    //                                                                          Attribute
    //                                                                          =========
    /** Servlet Context */
    @Context
    private ServletContext servletContext;

    /** メニューマスタのBehavior */
    @Inject
    private BMenuBhv bMenuBhv;

    // ===================================================================================
    //                                                                             Resource
    //                                                                             ========
    /**
     * URLからリソースファイルをダウンロードする
     *
     * <P>
     * URLからリソースファイルをダウンロードする。
     * メニューマスタに表示名称が登録されている場合はその名称でダウンロードする
     * </P>
     *
     * @param downloadName
     *            ダウンロード時のファイル名
     * @param downloadFile
     *            ダウンロードするファイル（公開フォルダからの相対パス）
     * @return 成功時はレスポンスにファイルデータをセットする
     * @throws IOException
     *             ファイル名のエンコードに失敗した場合
     */
    @GET
    @Path("/{downloadName}")
    public Response download(@PathParam("downloadName") String downloadName, @QueryParam("downloadFile") String downloadFile) throws IOException {
        final File fileRoot = new File(servletContext.getRealPath("/WEB-INF/public"));
        // downloadFile may contain .. segments or other indirections, so it is only judged after
        // normalizing below.
        final File file = new File(fileRoot, downloadFile);

        // 不正ファイルチェック
        final String rootPath = fileRoot.toPath().normalize().toString();
        final String path = file.toPath().normalize().toString();
        // Example with root /app/WEB-INF/public: ../x normalizes to /app/WEB-INF/x and fails the
        // prefix test; /app/WEB-INF/publicX/a shares the prefix, but its next character is X
        // rather than a separator, so it is rejected too.
        if (rootPath.length() > path.length() || !rootPath.equals(path.substring(0, rootPath.length()))
                || (path.length() > rootPath.length() && path.charAt(rootPath.length()) != File.separatorChar)) {
            // 指定されたファイルはリソースフォルダ以下に存在しないため、チェックNG
            // NotModify を返すのみ
            return Response.notModified().build();
        }

        // A path that is inside the root but does not exist gets the same 304 answer as one
        // outside it.
        if (!file.exists()) {
            return Response.notModified().build();
        }

        String ext = null;
        // The extension is read from the requested download name, e.g. report.xlsx gives xlsx, and
        // decides both the Content-Type and the suffix of the saved name.
        if (!CU.isNullOrEmpty(downloadName)) {
            // ファイルの拡張子を取得
            ext = FilenameUtils.getExtension(downloadName);
        }

        final Response.ResponseBuilder rb = Response.ok(file);

        if (CU.isNullOrEmpty(downloadName)) {
            // ファイル名指定無しの場合は既定のapplication/octet-stream
            // MIME Typeにする
            // 汎用的な形式
            rb.header("Content-Type", "application/octet-stream");
        } else {
            if (CU.isNullOrEmpty(ext)) {
                // 拡張子が取得出来なかった場合はapplication/octet-stream
                rb.header("Content-Type", "application/octet-stream");
            } else {
                ext = ext.trim();
                // The comparison is case-sensitive, so PDF or Xlsx fall through to
                // application/octet-stream.
                if (ext.equals("csv")) {
                    rb.header("Content-Type", "text/csv");
                } else if (ext.equals("xls")) {
                    rb.header("Content-Type", "application/vnd.ms-excel");
                } else if (ext.equals("xlsx")) {
                    rb.header("Content-Type", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                } else if (ext.equals("pdf")) {
                    rb.header("Content-Type", "application/pdf");
                } else {
                    // 拡張子を判別出来なかった場合は決め打ちとしてapplication/octet-stream
                    rb.header("Content-Type", "application/octet-stream");
                }
            }
        }

        // キャッシュ回避用
        rb.header("Pragma", "no-cache");
        rb.header("Cache-Control", "no-cache");

        // ダウンロード時のファイル名指定（ブラウザの制限などに寄らすかならずUTF-8とすること）
        final BMenuCB cb = bMenuBhv.newMyConditionBean();
        // Joins the VDict dictionary row for the current culture id so that its DictNm can serve
        // as the localized file name.
        cb.setupSelect_VDict(getCultureId());
        // Requires a menu URL path starting with resources/menu/{downloadName}?, e.g.
        // resources/menu/report.pdf?downloadFile=docs/a.pdf.
        cb.query().setUrlPath_LikeSearch(new StringBuilder("resources/menu/").append(downloadName).append("?").toString(), new LikeSearchOption().likePrefix());
        // The two conditions in this scope are ORed together, and the whole group is ANDed with
        // the prefix condition above.
        cb.orScopeQuery(new OrQuery<BMenuCB>() {

            @Override
            public void query(BMenuCB cb) {
                // Matches when =downloadFile ends the URL, i.e. it is the last query parameter.
                cb.query().setUrlPath_LikeSearch(new StringBuilder("=").append(downloadFile).toString(), new LikeSearchOption().likeSuffix());
                // Matches when =downloadFile is followed by &, i.e. more parameters come after it.
                cb.query().setUrlPath_LikeSearch(new StringBuilder("=").append(downloadFile).append("&").toString(), new LikeSearchOption().likeContain());
            }

        });
        final List<BMenu> list = bMenuBhv.selectList(cb);

        // The dictionary name is used only when the lookup finds exactly one row whose joined
        // VDict has a non-empty DictNm.
        if (list.size() == 1 && list.get(0).getVDict() != null && !CU.isNullOrEmpty(list.get(0).getVDict().getDictNm())) {
            if (!CU.isNullOrEmpty(ext)) {
                // A dot is prefixed so DictNm 月次 plus ext pdf becomes 月次.pdf.
                ext = new StringBuilder(".").append(ext).toString();
            }
            // URLEncoder uses form encoding, where a space becomes +, so + is replaced with %20 to
            // fit the percent-encoding that filename*=utf-8'' expects.
            rb.header("Content-Disposition", new StringBuilder("attachment; filename*=utf-8''").append(
                    URLEncoder.encode(new StringBuilder(list.get(0).getVDict().getDictNm()).append(ext).toString(), StandardCharsets.UTF_8.name()).replace("+", "%20")).toString());
        } else {
            if (list.size() > 1) {
                // Several matching rows make the name ambiguous, so only a warning is logged; zero
                // rows, or one row without a name, fall through silently.
                getCommonLogger().warn(new StringBuilder("URL [").append(downloadFile).append("] にヒットするメニューマスタが２以上存在する為、表示名称を取得できませんでした。").toString());
            }
            // Without a filename parameter the browser picks the name itself, usually from the
            // last segment of the request URL, which is downloadName.
            rb.header("Content-Disposition", "attachment");
        }

        final Response res = rb.build();

        return res;
    }

}
