/*
 * Runs before resource matching because of @PreMatching. It stores the JAX-RS and servlet context
 * objects injected through @Context into the WebResourceLocal map, keyed by their interface class.
 * Code on the same thread that has no injection point can then look them up later in the request,
 * as GeneralFilter does for ServletContext.
 */
package com.torrelor.base.jaxrs.interceptor;

import com.torrelor.base.cdi.interceptor.WebResourceLocal;
import com.torrelor.base.logger.CommonLogger;
import com.torrelor.base.util.ResourceUtil;

import java.util.Map;

import javax.annotation.Priority;
import javax.enterprise.context.RequestScoped;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.PreMatching;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Request;
import javax.ws.rs.core.SecurityContext;
import javax.ws.rs.core.UriInfo;
import javax.ws.rs.ext.Provider;

import org.slf4j.Logger;

/**
 * 共通初期化用フィルタクラス<br>
 * @see javax.ws.rs.container.ContainerRequestFilter
 */
@Priority(4801)
@PreMatching
@Provider
@RequestScoped
public class InitializeFilter implements ContainerRequestFilter {

    /** ロガー */
    private final Logger logger = CommonLogger.getLogger(this.getClass());

    @Context
    private HttpHeaders httpHeaders;
    @Context
    private UriInfo uriInfo;
    @Context
    private Request request;
    @Context
    private SecurityContext securityContext;
    @Context
    private HttpServletRequest httpServletRequest;
    @Context
    private HttpServletResponse httpServletResponse;
    @Context
    private ServletConfig servletConfig;
    @Context
    private ServletContext servletContext;

    /**
     * リクエストフィルター<br>
     * @param requestContext コンテナリクエスト内容
     * @see javax.ws.rs.container.ContainerRequestFilter#filter(javax.ws.rs.container.ContainerRequestContext)
     */
    @Override
    public void filter(ContainerRequestContext requestContext) {
        // スレッドローカルの初期化
        ResourceUtil.clearBaseThreadLocal(logger);
        // The base thread locals are reset before the map is fetched and filled. Keys are the
        // interface classes, so lookups must use, for example, ServletContext.class rather than an
        // implementation class.
        Map<Class<?>, Object> map = WebResourceLocal.get();
        // httpHeaders
        map.put(HttpHeaders.class, this.httpHeaders);
        // uriInfo
        map.put(UriInfo.class, this.uriInfo);
        // request
        map.put(Request.class, this.request);
        // securityContext
        map.put(SecurityContext.class, this.securityContext);
        // httpServletRequest
        map.put(HttpServletRequest.class, this.httpServletRequest);
        // httpServletResponse
        map.put(HttpServletResponse.class, this.httpServletResponse);
        // servletConfig
        map.put(ServletConfig.class, this.servletConfig);
        // servletContext
        map.put(ServletContext.class, this.servletContext);
    }
}
