/*
 * Exposes JVM memory and thread diagnostics over HTTP under /memory, reading values through the
 * platform management beans and MemoryUtil. Each small heap and non-heap endpoint formats one
 * MemoryUtil figure with String.valueOf. getView calls those same methods directly as Java methods
 * to build one HTML page, so changing any of them also changes that page. execGC and
 * execThreadDumpView act only when the mode query parameter equals the literal hbSoft, and
 * otherwise answer 204 No Content. execGC ends by calling getMemoryPoolView, so its reply shows
 * pool usage after the collection request.
 */
package com.torrelor.base.resources;

import com.torrelor.base.cdi.annotation.Authentication;
import com.torrelor.base.cdi.annotation.CheckBase;
import com.torrelor.base.util.CU;
import com.torrelor.base.util.MemoryUtil;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryPoolMXBean;
import java.lang.management.ThreadInfo;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * ★  メモリー情報のガベージ 処理のクラス
 *
 * <P>
 * ・メモリー情報のガベージ 処理を行う。
 * </P>
 */
@Authentication(Authentication.Mode.OFF)
@CheckBase(CheckBase.CheckMode.TYPE_NOT_CHECK)
@Path("/memory")
public class MemoryResource extends AbstractResource {

    /**
     * 明示的呼び出し再利用不能なメモリーを破棄する処理
     *
     * @return Response
     * @throws InterruptedException
     *             割り込みエラー
     */
    @Authentication
    @GET
    @Produces(MediaType.TEXT_PLAIN + ";charset=UTF-8")
    @Path("/execGC")
    public Response execGC(@QueryParam("mode") String mode) throws InterruptedException {
        // Unless CU.equals reports mode equal to hbSoft, which includes a request with no mode
        // parameter, the method stops here with 204 No Content and no collection is requested.
        if (!CU.equals(mode, "hbSoft")) {
            return Response.noContent().build();
        }

        // GCのリクエストを送る
        System.gc();

        // System.gc only asks the JVM to collect, and the JVM may ignore or defer it, so the pool
        // figures returned here can be unchanged; reusing getMemoryPoolView keeps this reply in
        // the same format as /mpView.
        return getMemoryPoolView();
    }

    /**
     * 実行中のスレッド情報の表示
     *
     * @return Response
     */
    @GET
    @Produces(MediaType.TEXT_PLAIN + ";charset=UTF-8")
    @Path("/execThreadDumpView")
    public Response execThreadDumpView(@QueryParam("mode") String mode) {
        StringBuilder msg = new StringBuilder();

        // Same gate as execGC: without mode hbSoft no dump is taken and 204 is returned; the
        // builder created above is simply dropped on that path.
        if (!CU.equals(mode, "hbSoft")) {
            return Response.noContent().build();
        }

        // The two true flags ask each ThreadInfo to include locked monitors and ownable
        // synchronizers; the JVM throws UnsupportedOperationException if it cannot report them,
        // and with many threads the dump is large.
        final ThreadInfo[] threads = ManagementFactory.getThreadMXBean().dumpAllThreads(true, true);
        for (ThreadInfo info : threads) {
            // Entries are appended back to back with no separator of their own, so the text of
            // ThreadInfo.toString is all that divides one thread from the next.
            msg.append(info.toString());
        }

        return Response.ok(msg.toString()).build();
    }

    /**
     * メモリープールの使用状況表示
     *
     * @return Response
     */
    @GET
    @Produces(MediaType.TEXT_PLAIN + ";charset=UTF-8")
    @Path("/mpView")
    public Response getMemoryPoolView() {
        StringBuilder msg = new StringBuilder();

        // メモリプールに関するインフォメーションを取得
        final List<MemoryPoolMXBean> mxbeans = ManagementFactory.getMemoryPoolMXBeans();
        // Writes one line per memory pool, in the order getMemoryPoolMXBeans returns them: the
        // pool's ObjectName, then its MemoryUsage text (init, used, committed, max) inside 【】,
        // then the platform line separator.
        for (MemoryPoolMXBean mx : mxbeans) {
            msg.append(mx.getObjectName());
            msg.append("【");
            msg.append(mx.getUsage().toString());
            msg.append("】");
            msg.append(System.lineSeparator());
        }

        return Response.ok(msg.toString()).build();
    }

    /**
     * メモリー使用値の表示
     *
     * @return Response
     */
    @GET
    @Produces(MediaType.TEXT_HTML + ";charset=UTF-8")
    @Path("/view")
    public Response getView() {
        // The page is built by plain String concatenation in a fixed order: six heap lines, a
        // blank line, then six non-heap lines; the free MB endpoints are not used here, only the
        // free ratios.
        String msg = "";

        msg += "<html>";
        msg += "<head></head>";
        msg += "<body>";
        msg += "ヒープメモリ【初期値】：";
        msg += getHeapInitMemoryMB();
        msg += "MB";
        msg += "<br>";

        msg += "ヒープメモリ【使用中】：";
        msg += getHeapUsedMemoryMB();
        msg += "MB";
        msg += "<br>";

        msg += "ヒープメモリ【確保中】：";
        msg += getHeapCommittedMemoryMB();
        msg += "MB";
        msg += "<br>";

        msg += "ヒープメモリ【最大値】：";
        msg += getHeapMaxMemoryMB();
        msg += "MB";
        msg += "<br>";

        // Ratios are printed exactly as MemoryUtil returns them, with a % sign appended; any
        // scaling to a percentage happens inside MemoryUtil.
        msg += "ヒープメモリ【使用率】：";
        msg += getHeapUsedMemoryRatio();
        msg += "%";
        msg += "<br>";

        msg += "ヒープメモリ【空き率】：";
        msg += getHeapFreeMemoryRatio();
        msg += "%";
        msg += "<br>";

        // An extra break leaves a blank line between the heap block and the non-heap block.
        msg += "<br>";

        msg += "非ヒープメモリ【初期値】：";
        msg += getNonHeapInitMemoryMB();
        msg += "MB";
        msg += "<br>";

        msg += "非ヒープメモリ【使用中】：";
        msg += getNonHeapUsedMemoryMB();
        msg += "MB";
        msg += "<br>";

        msg += "非ヒープメモリ【確保中】：";
        msg += getNonHeapCommittedMemoryMB();
        msg += "MB";
        msg += "<br>";

        msg += "非ヒープメモリ【最大値】：";
        msg += getNonHeapMaxMemoryMB();
        msg += "MB";
        msg += "<br>";

        msg += "非ヒープメモリ【使用率】：";
        msg += getNonHeapUsedMemoryRatio();
        msg += "%";
        msg += "<br>";

        msg += "非ヒープメモリ【空き率】：";
        msg += getNonHeapFreeMemoryRatio();
        msg += "%";
        msg += "<br>";

        msg += "</body>";
        msg += "</html>";

        // The HTML has no charset meta tag, so only the charset in the @Produces type tells the
        // browser to read the Japanese labels as UTF-8.
        return Response.ok(msg).build();
    }

    /**
     * ヒープメモリの初期値をMB単位で表示
     *
     * @return 文字列
     */
    @GET
    @Produces(MediaType.TEXT_PLAIN + ";charset=UTF-8")
    @Path("/heapInitMemoryMB")
    public String getHeapInitMemoryMB() {
        // Returning a bare String lets JAX-RS write the number as text/plain UTF-8; getView also
        // calls this method directly, so its format shows up on that page.
        return String.valueOf(MemoryUtil.getHeapInitMemoryMB());
    }

    /**
     * ヒープメモリの使用中をMB単位で表示
     *
     * @return 文字列
     */
    @GET
    @Produces(MediaType.TEXT_PLAIN + ";charset=UTF-8")
    @Path("/heapUsedMemoryMB")
    public String getHeapUsedMemoryMB() {
        return String.valueOf(MemoryUtil.getHeapUsedMemoryMB());
    }

    /**
     * ヒープメモリの確保中をMB単位で表示
     *
     * @return 文字列
     */
    @GET
    @Produces(MediaType.TEXT_PLAIN + ";charset=UTF-8")
    @Path("/heapCommittedMemoryMB")
    public String getHeapCommittedMemoryMB() {
        return String.valueOf(MemoryUtil.getHeapCommittedMemoryMB());
    }

    /**
     * ヒープメモリの最大値をMB単位で表示
     *
     * @return 文字列
     */
    @GET
    @Produces(MediaType.TEXT_PLAIN + ";charset=UTF-8")
    @Path("/heapMaxMemoryMB")
    public String getHeapMaxMemoryMB() {
        return String.valueOf(MemoryUtil.getHeapMaxMemoryMB());
    }

    /**
     * ヒープメモリの空き容量をMB単位で表示
     *
     * @return 文字列
     */
    @GET
    @Produces(MediaType.TEXT_PLAIN + ";charset=UTF-8")
    @Path("/heapFreeMemoryMB")
    public String getHeapFreeMemoryMB() {
        // Heap free MB is served only by this endpoint and does not appear on the /view page.
        return String.valueOf(MemoryUtil.getHeapFreeMemoryMB());
    }

    /**
     * ヒープメモリの使用率を表示
     *
     * @return 文字列
     */
    @GET
    @Produces(MediaType.TEXT_PLAIN + ";charset=UTF-8")
    @Path("/heapUsedMemoryRatio")
    public String getHeapUsedMemoryRatio() {
        return String.valueOf(MemoryUtil.getHeapUsedMemoryRatio());
    }

    /**
     * ヒープメモリの空き率を表示
     *
     * @return 文字列
     */
    @GET
    @Produces(MediaType.TEXT_PLAIN + ";charset=UTF-8")
    @Path("/heapFreeMemoryRatio")
    public String getHeapFreeMemoryRatio() {
        return String.valueOf(MemoryUtil.getHeapFreeMemoryRatio());
    }

    /**
     * 非ヒープメモリの初期値をMB単位で表示
     *
     * @return 文字列
     */
    @GET
    @Produces(MediaType.TEXT_PLAIN + ";charset=UTF-8")
    @Path("/nonHeapInitMemoryMB")
    public String getNonHeapInitMemoryMB() {
        return String.valueOf(MemoryUtil.getNonHeapInitMemoryMB());
    }

    /**
     * 非ヒープメモリの使用中をMB単位で表示
     *
     * @return 文字列
     */
    @GET
    @Produces(MediaType.TEXT_PLAIN + ";charset=UTF-8")
    @Path("/nonHeapUsedMemoryMB")
    public String getNonHeapUsedMemoryMB() {
        return String.valueOf(MemoryUtil.getNonHeapUsedMemoryMB());
    }

    /**
     * 非ヒープメモリの確保中をMB単位で表示
     *
     * @return 文字列
     */
    @GET
    @Produces(MediaType.TEXT_PLAIN + ";charset=UTF-8")
    @Path("/nonHeapCommittedMemoryMB")
    public String getNonHeapCommittedMemoryMB() {
        return String.valueOf(MemoryUtil.getNonHeapCommittedMemoryMB());
    }

    /**
     * 非ヒープメモリの最大値をMB単位で表示
     *
     * @return 文字列
     */
    @GET
    @Produces(MediaType.TEXT_PLAIN + ";charset=UTF-8")
    @Path("/nonHeapMaxMemoryMB")
    public String getNonHeapMaxMemoryMB() {
        return String.valueOf(MemoryUtil.getNonHeapMaxMemoryMB());
    }

    /**
     * 非ヒープメモリの空き容量をMB単位で表示
     *
     * @return 文字列
     */
    @GET
    @Produces(MediaType.TEXT_PLAIN + ";charset=UTF-8")
    @Path("/nonHeapFreeMemoryMB")
    public String getNonHeapFreeMemoryMB() {
        // Like the heap free MB value, non-heap free MB is not shown on the /view page.
        return String.valueOf(MemoryUtil.getNonHeapFreeMemoryMB());
    }

    /**
     * 非ヒープメモリの使用率を表示
     *
     * @return 文字列
     */
    @GET
    @Produces(MediaType.TEXT_PLAIN + ";charset=UTF-8")
    @Path("/nonHeapUsedMemoryRatio")
    public String getNonHeapUsedMemoryRatio() {
        return String.valueOf(MemoryUtil.getNonHeapUsedMemoryRatio());
    }

    /**
     * 非ヒープメモリの空き率を表示
     *
     * @return 文字列
     */
    @GET
    @Produces(MediaType.TEXT_PLAIN + ";charset=UTF-8")
    @Path("/nonHeapFreeMemoryRatio")
    public String getNonHeapFreeMemoryRatio() {
        // Final non-heap line of the /view page uses this value followed by %.
        return String.valueOf(MemoryUtil.getNonHeapFreeMemoryRatio());
    }

}
