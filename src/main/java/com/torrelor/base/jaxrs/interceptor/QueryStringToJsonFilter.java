/*
 * A pre-matching JAX-RS request filter that rewrites each request before resource matching, in a
 * fixed order. PROPFIND requests become OPTIONS on a fixed URI and leave at once. Otherwise, a
 * body flagged by the compression header is Base64-decoded and inflated. When TraceInterceptor
 * tracing is on, the body or query string is appended to the per-thread trace buffer. A
 * method-override header can then force GET, and a body-less GET whose every query parameter holds
 * one JSON value gets those values joined into one JSON object as its body.
 */
package com.torrelor.base.jaxrs.interceptor;

import com.torrelor.base.cdi.interceptor.TraceInterceptor;
import com.torrelor.base.cdi.interceptor.TraceLocal;
import com.torrelor.base.util.CU;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import javax.annotation.Priority;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.PreMatching;
import javax.ws.rs.ext.Provider;

import net.arnx.jsonic.JSON;
import net.arnx.jsonic.JSONException;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.IOUtils;
import org.slf4j.LoggerFactory;

/**
 * REST フィルタ クラスです。
 * <p>ＵＲＬを解析して、クエリ文字列をＪＳＯＮ形式に変換します。
 * <p>GET リクエストでボディが無い場合、各クエリパラメータの値（JSON形式）を
 * パラメータ名をキーとするＪＳＯＮオブジェクトにまとめ、リクエストの BODY として設定します。
 */
@Provider
@PreMatching
@Priority(4802)
public class QueryStringToJsonFilter implements ContainerRequestFilter {

  @Override
  public void filter(ContainerRequestContext requestContext) throws IOException {
    // PROPFIND は OPTIONS としてダウンロードリソースへ振り替える。
    if ("PROPFIND".equalsIgnoreCase(requestContext.getMethod())) {
      requestContext.setMethod("OPTIONS");
      try {
        // setRequestUri takes the base URI first and the request URI second; both are fixed
        // literals that parse, and the return skips every later step.
        requestContext.setRequestUri(new URI("/resources"), new URI("/download"));
      } catch (URISyntaxException e) {
      }
      return;
    }

    // Check compression.
    if (requestContext.getHeaderString("x-torrelor-comprese") != null) {
      // The header only has to be present, whatever its value; the whole entity is read into
      // memory, Base64-decoded and given to a zlib Inflater in one setInput call.
      Inflater decompresser = new Inflater();
      // 圧縮されたデータを設定（Base64でデコード）
      decompresser.setInput(Base64.decodeBase64(IOUtils.toByteArray(requestContext.getEntityStream())));
      // 解凍データ出力ストリーム
      ByteArrayOutputStream decompos = new ByteArrayOutputStream();

      byte[] buf = new byte[1024];
      try {
        // Inflates in 1024-byte chunks until the stream reports its end; a zero-byte chunk before
        // the end means the Inflater wants more input or a preset dictionary, which this
        // single-input loop cannot supply.
        while (!decompresser.finished()) {
          // 解凍したデータを格納
          int count = decompresser.inflate(buf);
          if (count > 0) {
            decompos.write(buf, 0, count);
          } else {
            if (decompresser.finished()) {
              break;
            }
            // Dumps the Inflater's state to the error log, with each call guarded so that a
            // logging failure cannot replace the exception thrown below.
            if (LoggerFactory.getLogger(QueryStringToJsonFilter.class).isErrorEnabled()) {
              try {
                LoggerFactory.getLogger(QueryStringToJsonFilter.class).error("Inflater Status.");
                LoggerFactory.getLogger(QueryStringToJsonFilter.class).error(new StringBuilder("count:").append(count).toString());
                LoggerFactory.getLogger(QueryStringToJsonFilter.class).error(new StringBuilder("finished():").append(decompresser.finished()).toString());
                LoggerFactory.getLogger(QueryStringToJsonFilter.class).error(new StringBuilder("needsInput():").append(decompresser.needsInput()).toString());
                LoggerFactory.getLogger(QueryStringToJsonFilter.class).error(new StringBuilder("needsDictionary():").append(decompresser.needsDictionary()).toString());
                LoggerFactory.getLogger(QueryStringToJsonFilter.class).error(new StringBuilder("getRemaining():").append(decompresser.getRemaining()).toString());
                LoggerFactory.getLogger(QueryStringToJsonFilter.class).error(new StringBuilder("getBytesRead():").append(decompresser.getBytesRead()).toString());
                LoggerFactory.getLogger(QueryStringToJsonFilter.class).error(new StringBuilder("getBytesWritten():").append(decompresser.getBytesWritten()).toString());
              } catch (Exception e) {
              }
            }
            // Releases the Inflater's native resources before the RuntimeException leaves the
            // filter.
            try {
              decompresser.end();
            } catch (Exception e) {
            }
            throw new RuntimeException("Inflater is error.");
          }
        }
      } catch (DataFormatException e) {
        // Corrupt compressed data is logged, and the filter returns without replacing the entity
        // stream, skipping the trace, method-override and query-conversion steps.
        if (LoggerFactory.getLogger(QueryStringToJsonFilter.class).isErrorEnabled()) {
          LoggerFactory.getLogger(QueryStringToJsonFilter.class).error("Inflater is error.", e);
        }
        decompresser.end();
        return;
      }

      decompresser.end();

      // The inflated bytes are decoded as UTF-8 and re-encoded as UTF-8, so every later step reads
      // the plain payload as the entity.
      requestContext.setEntityStream(IOUtils.toInputStream(new String(decompos.toByteArray(), StandardCharsets.UTF_8), StandardCharsets.UTF_8));
    }

    // Get request data.
    if (LoggerFactory.getLogger(TraceInterceptor.class).isTraceEnabled()) {
      // TraceLocal supplies the per-thread trace builder that this step appends to.
      StringBuilder sb = TraceLocal.get();
      if (requestContext.hasEntity()) {
        // Multipart bodies are not read, so uploads stay streamed and are not copied into the
        // trace buffer.
        if (requestContext.getHeaderString("content-type") != null && requestContext.getHeaderString("content-type").contains("multipart/form-data")) {
          sb.append("Log output was skipped. Because content-type was multipart/form-data.");
        } else {
          // Reading the body consumes the stream, so it is closed and replaced with a new stream
          // over the builder's full contents for later readers.
          sb.append(IOUtils.toString(requestContext.getEntityStream(), StandardCharsets.UTF_8));
          requestContext.getEntityStream().close();
          requestContext.setEntityStream(IOUtils.toInputStream(sb.toString(), StandardCharsets.UTF_8));
        }
      } else {
        // A request without a body records its decoded query string instead.
        if (requestContext.getUriInfo().getRequestUri().getQuery() != null) {
          sb.append(requestContext.getUriInfo().getRequestUri().getQuery());
        }
      }
    }

    // ヘッダでGETが指定されている場合、HTTPメソッドをGETに変更。
    if ("GET".equalsIgnoreCase(requestContext.getHeaderString("x-torrelor-method-type"))) {
      // The override returns at once, so a request switched to GET keeps its existing body and
      // never gets the query-to-JSON conversion.
      requestContext.setMethod("GET");
      return;
    }

    // GET送信かつボディが無い場合のみ変換。
    if (!("GET".equalsIgnoreCase(requestContext.getMethod()) && !requestContext.hasEntity())) {
      return;
    }

    int size = requestContext.getUriInfo().getQueryParameters().size();

    String json = "";

    // リクエストのQueryStringからJsonオブジェクトを生成。
    for (int i = 0; i < size; i++) {
      // Keys and values are paired by position i through separate toArray calls, which relies on
      // the map's keySet and values iterating in the same order.
      Object param = requestContext.getUriInfo().getQueryParameters().values().toArray()[i];
      // Any parameter that is not exactly one string value valid as JSON aborts the whole
      // conversion, even if earlier parameters passed, and the request keeps no body.
      if (param == null) {
        return;
      }
      if (!(param instanceof List)) {
        return;
      }
      String data = "";
      @SuppressWarnings("unchecked")
      List<Object> list = (List<Object>) param;

      if (list.size() != 1) {
        return;
      }

      for (Object obj : list) {
        if (!(obj instanceof String)) {
          return;
        }
        data = (String) obj;
      }

      try {
        // JSON.validate throws JSONException on text that is not JSON; a value that passes is
        // inserted verbatim, not quoted as a string.
        JSON.validate(data);
      } catch (JSONException ex) {
        return;
      }

      // Example: for ?a={"x":1}&b=[2], if both values validate, the loop builds
      // {"a":{"x":1},"b":[2]}; the first parameter opens the object, later ones add a comma, and
      // the last one closes it.
      if (i == 0) {
        json += "{\"";
      } else {
        json += ",\"";
      }
      // The parameter name is inserted as is, without JSON escaping.
      json += requestContext.getUriInfo().getQueryParameters().keySet().toArray()[i].toString();
      json += "\":";
      json += data;
      if (i == size - 1) {
        json += "}";
      }
    }

    // QueryStringが存在する場合のみ変換。
    if (!CU.isNullOrEmpty(json)) {
      // JsonオブジェクトをPOSTリクエストとして互換性を持たせる。
      requestContext.getHeaders().add("Content-Type", "application/json");

      // Jsonオブジェクトをリクエストボディとして設定。
      requestContext.setEntityStream(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)));
    }
  }
}
