/*
 * Runs, on the caller's request thread, a batch class named in the URL path and returns its
 * integer result in a status DTO. Query parameters are turned into "key=value" strings and passed
 * to the batch before it runs. The batch is a Callable<Integer> submitted to a fresh single-thread
 * executor, and the request blocks until it finishes.
 */
package com.torrelor.base.resources;

import com.torrelor.base.batch.AbstractBatch;
import com.torrelor.base.cdi.annotation.Authentication;
import com.torrelor.base.cdi.annotation.CheckBase;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.util.CU;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.MultivaluedMap;

/**
 * リソース<br>
 * バッチリソース<br>
 */
@Authentication(Authentication.Mode.OFF)
@CheckBase(CheckBase.CheckMode.TYPE_NOT_CHECK)
@Path("/batch")
public class BatchResource extends AbstractResource {

    /**
     * バッチ実行処理<br>
     *
     * @param className 実行するバッチクラス名
     * @return リクエスト実行結果
     * @exception Exception 例外
     */
    @GET
    @Path("/{className}")
    public StatusDto startBatch(@PathParam("className") String className) throws Exception {
        // バッチクラス以外は初期化・生成せずにエラーとする
        Class<?> clazz = Class.forName(className, false, BatchResource.class.getClassLoader());
        // newInstance needs an accessible no-argument constructor; a class that does not extend
        // AbstractBatch fails at asSubclass with a ClassCastException before any instance is made.
        AbstractBatch batch = clazz.asSubclass(AbstractBatch.class).newInstance();
        List<String> args = new ArrayList<String>();
        MultivaluedMap<String, String> map = getUriInfo().getQueryParameters();
        // Only the first value of each parameter is used, and empty keys are dropped; for example,
        // ?mode=full&mode=x&dry gives ["mode=full", "dry="].
        for (Map.Entry<String,List<String>> e : map.entrySet()) {
            if (!CU.isNullOrEmpty(e.getKey())) {
                if (e.getValue() != null
                        && e.getValue().size() > 0
                        && !CU.isNullOrEmpty(e.getValue().get(0))) {
                    args.add(e.getKey() + "=" + e.getValue().get(0));
                } else {
                    args.add(e.getKey() + "=");
                }
            }
        }
        batch.setKeyValueArgs(args.toArray(new String[args.size()]));
        ExecutorService service = null;
        // 同期実行処理
        Integer i = null;
        try {
            service = Executors.newSingleThreadExecutor();
            Future<Integer> ret = service.submit(batch);
            // Blocks until the batch returns; an exception thrown by the batch comes out here
            // wrapped in an ExecutionException.
            i = ret.get();
        } finally {
            // Shut down in finally so the executor thread does not outlive the request, whether
            // the batch succeeded or failed.
            if (service != null) {
                if (!service.isShutdown() && !service.isTerminated()) {
                    service.shutdown();
                }
            }
        }
        StatusDto dto = new StatusDto();
        // A null result from the batch leaves the status code null.
        dto.status.statusCode = i;
        return dto;
    }
}
