/*
 * Passes request bodies through unchanged. Before a response body is written, it adds
 * ";charset=UTF-8" to the Content-Type of JSON, XML or plain-text responses whose media type names
 * no charset. Both methods must call proceed, which continues the interceptor chain and performs
 * the actual read or write.
 */
package com.torrelor.base.jaxrs.interceptor;

import java.io.IOException;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.ext.Provider;
import javax.ws.rs.ext.ReaderInterceptor;
import javax.ws.rs.ext.ReaderInterceptorContext;
import javax.ws.rs.ext.WriterInterceptor;
import javax.ws.rs.ext.WriterInterceptorContext;

/**
 * サービス共通インターセプタクラス<br>
 * @see #javax.ws.rs.ext.ReaderInterceptor
 * @see #javax.ws.rs.ext.WriterInterceptor
 */
@Provider
public class GeneralInterceptor implements ReaderInterceptor, WriterInterceptor {

    /**
     * リクエスト内容コンバートインターセプタ<br>
     * @param context コンテキスト
     * @return オブジェクト
     * @throws IOException IO例外
     * @see javax.ws.rs.ext.ReaderInterceptor#aroundReadFrom(javax.ws.rs.ext.ReaderInterceptorContext)
     */
    @Override
    public Object aroundReadFrom(ReaderInterceptorContext context) throws IOException {
        return context.proceed();
    }

    /**
     * レスポンス内容コンバートインターセプタ<br>
     * <pre>
     * JSON、XML、テキストで文字コード未指定の場合、
     * UTF-8を付与したContent-Typeをヘッダに設定します。
     * </pre>
     * @param context コンテキスト
     * @throws IOException IO例外
     * @see javax.ws.rs.ext.WriterInterceptor#aroundWriteTo(javax.ws.rs.ext.WriterInterceptorContext)
     */
    @Override
    public void aroundWriteTo(WriterInterceptorContext context) throws IOException {
        MediaType mediaType = context.getMediaType();
        if (mediaType != null) {
            // contentTypeがまだ文字コード含まない場合
            String contentType = mediaType.toString().toLowerCase();
            // Matching is by substring on the lowercased type string, so a type that already
            // contains ";charset=" is left unchanged.
            if (contentType != null && !contentType.contains(";charset=")
                    && (contentType.contains(MediaType.APPLICATION_JSON) || contentType.contains(MediaType.APPLICATION_XML)
                            || contentType.contains(MediaType.TEXT_PLAIN))) {
                // The original-case media type is kept; for example, "application/json" becomes
                // "application/json;charset=UTF-8", and putSingle replaces any existing
                // Content-Type value.
                context.getHeaders().putSingle("Content-Type", new StringBuilder(mediaType.toString())
                        .append(";charset=UTF-8").toString());
            }
        }
        // proceed is called on every path, including when mediaType is null, so the body is always
        // written.
        context.proceed();
    }

}
