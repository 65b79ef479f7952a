/*
 * Serves a GET endpoint that, only when the authentication mode is Dev, fills the current
 * request's session data from a user row found by user code. It then writes that data to a cookie,
 * marks the HTTP session as logged in and redirects to the web app path. The class annotations
 * turn authentication and base checks off for this resource, so it can be called without a prior
 * login. The steps run in this order: guards, session data, optional custom handler, cookie,
 * session flag, redirect.
 */
package com.torrelor.base.resources;

import com.torrelor.base.BaseContext;
import com.torrelor.base.BaseCustomHandler;
import com.torrelor.base.cdi.annotation.Authentication;
import com.torrelor.base.cdi.annotation.CheckBase;
import com.torrelor.base.cdi.interceptor.SessionLocal;
import com.torrelor.base.cookie.CookieCodec;
import com.torrelor.base.cookie.SessionDataImpl;
import com.torrelor.base.dbflute.cbean.BUserCB;
import com.torrelor.base.dbflute.exbhv.BUserBhv;
import com.torrelor.base.dbflute.exentity.BUser;
import com.torrelor.base.enums.AuthMode;
import com.torrelor.base.logic.master.SystemLogic;
import com.torrelor.base.util.CU;

import java.lang.annotation.Annotation;
import java.net.URI;
import java.util.Date;

import javax.enterprise.inject.spi.CDI;
import javax.inject.Inject;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

import org.dbflute.optional.OptionalEntity;

/**
 * テストログインリソース<br>
 * ログイン認証をチェック無しで使用する
 *
 */
@Authentication(Authentication.Mode.OFF)
@CheckBase(CheckBase.CheckMode.TYPE_NOT_CHECK)
@Path("/testLogin")
public class TestLoginResource extends AbstractResource {

    @Inject
    private BUserBhv bUserBhv;

    @Inject
    private SystemLogic systemLogic;

    /**
     * @param userCd ユーザID
     * @param mode 転送先のモード
     */
    @GET
    public Response login(@QueryParam("userCd") String userCd, @QueryParam("mode") String mode) throws Exception {
        // An empty or missing userCd returns 204 No Content before any session data or cookie is
        // touched.
        if (CU.isNullOrEmpty(userCd)) {
            return Response.noContent().build();
        }
        // Devモード以外は使用させない
        if (!CU.equals(AuthMode.Dev.toString(), AuthenticationBaseResource.authMode)) {
            // Any mode other than Dev also returns 204, so outside Dev the endpoint changes
            // nothing.
            return Response.noContent().build();
        }
        SessionDataImpl sessionData = null;
        /**
         * セッションデータを取得し、ダミーキーとトークン確認日時をセットする
         */
        sessionData = SessionLocal.get();
        // The fixed dummy key and the current time as last token check date are set on the
        // per-request session data from SessionLocal, so both go into the cookie written below.
        sessionData.dummyKey = "2AFC28E3-A4B9-4205-992A-8591825CF160";
        sessionData.lastTokenCheckDate = new Date();

        BUserCB cb = bUserBhv.newMyConditionBean();
        cb.query().setUserCd_Equal(userCd);
        // Looks the user up by the unique user code; the identity fields copied next all come from
        // this row.
        OptionalEntity<BUser> bUser = bUserBhv.selectByUniqueOf(userCd);

        // vDicの多言語ニームのセットの為にユーザ Cultureをセットする
        sessionData.setTimeZoneCd(systemLogic.getTimeZoneCd());
        // Culture, id, code, name and role group are copied so that later reads of the session
        // data see this user.
        sessionData.setCultureId(bUser.get().getCultureId());
        sessionData.setUserId(bUser.get().getUserId());
        sessionData.setUserCd(bUser.get().getUserCd());
        sessionData.setUserNm(bUser.get().getUserNm());
        sessionData.setRoleGrpId(bUser.get().getRoleGrpId());

        // クライアントに渡すセッションデータを独自処理
        if (BaseContext.getUserDataCustomHandler() != null) {
            ((BaseCustomHandler) CDI.current().select(BaseContext.getUserDataCustomHandler(), new Annotation[0]).get())
                    .execute(sessionData);
        }
        /**
         * セッションデータをCookieにセットする
         */
        CookieCodec.setCookie(this, sessionData, null);

        /**
         * セッションを作成してセッションにログインしたフラグを記録する
         */
        HttpServletRequest request = getHttpServletRequest();
        // An existing session is reused, and a new one is created only when none exists, so
        // repeated calls keep the same session.
        HttpSession session = request.getSession(false);
        if (session == null) {
            session = request.getSession(true);
        }
        // The attribute's presence is the login flag; its value just repeats the name.
        session.setAttribute("x-torrelor-session", "x-torrelor-session");

        // モードがSDの場合はSD画面に転送する
        StringBuilder urlSb = new StringBuilder();
        // The redirect starts from the web app path in the request header data. Mode is
        // upper-cased, so "sd" or "Sd" both append "sd#/" for the SD screen, and any other value
        // keeps the plain path.
        urlSb.append(CU.getHeaderData(getHttpServletRequest()).getWebAppPath());
        if (!CU.isNullOrEmpty(mode)) {
            mode = mode.toUpperCase();
            if (CU.equals(mode, "SD")) {
                urlSb.append("sd#/");
            }
        }
        // 303 See Other makes the browser send a GET to the built URL; a malformed path makes new
        // URI throw URISyntaxException, which leaves through the throws clause.
        return Response.seeOther(new URI(urlSb.toString())).build();
    }

}
