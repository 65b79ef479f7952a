/*
 * Development login at /authentication/dev that skips the login screen and signs in as a fixed
 * test user. A static initializer reads userId from login.properties on the classpath into
 * testUserId, defaulting to 1 when the key is absent. auth delegates to the base flow, whose
 * token, validation and authorization hooks are no-ops here. getLoginData fills the session from
 * the user with that ID.
 */
package com.torrelor.base.resources;

import com.torrelor.base.cdi.annotation.Authentication;
import com.torrelor.base.cdi.annotation.CheckBase;
import com.torrelor.base.cookie.SessionDataImpl;
import com.torrelor.base.dbflute.cbean.BUserCB;
import com.torrelor.base.dbflute.exbhv.BUserBhv;
import com.torrelor.base.dbflute.exentity.BUser;
import com.torrelor.base.exception.AuthorizationException;
import com.torrelor.base.exception.InvalidSessionException;
import com.torrelor.base.exception.NoAuthDataFoundException;
import com.torrelor.base.exception.PasswordResetException;
import com.torrelor.base.logic.master.SystemLogic;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Date;
import java.util.Properties;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

/**
 *
 * 開発用認証リソース
 *
 * ログイン画面を使用しない認証を行います。
 * テスト用に作られたユーザーでログインを行う為に用います。
 * 設定はlogin.propertiesに記述されます。
 *
 */
@Authentication(Authentication.Mode.OFF)
@CheckBase(CheckBase.CheckMode.TYPE_NOT_CHECK)
@Path("/authentication/dev")
public class AuthenticationDevelopmentResource extends AuthenticationBaseResource {

    /**
     * ユーザID
     */
    public static long testUserId;

    static {
        // 開発用設定ファイルから、テストユーザーIDを読み込みます。
        Properties prop = new Properties();
        InputStream input = AuthenticationDevelopmentResource.class.getClassLoader().getResourceAsStream("login.properties");

        try {
            // If loading throws an IOException, testUserId keeps the Java default of 0.
            prop.load(input);
            input.close();
            // ユーザーID
            testUserId = Long.valueOf(prop.getProperty("userId", "1"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Inject
    private SystemLogic systemLogic;
    @Inject
    private BUserBhv bUserBhv;

    /**
     * 認証
     */
    @Override
    @GET
    public Response auth(@QueryParam("goto") String gotoUrl) {
        try {
            return super.auth(gotoUrl);
        } catch (Exception e) {
            getCommonLogger().error("Auth Unknown Error.", e);
            // Any exception becomes a 303 See Other redirect to the fatal-error page under the
            // base URL.
            return Response.seeOther(URI.create(getBaseUrl() + AUTH_FATAL_ERROR_HTML)).build();
        }
    }

    /**
     * トークン取得
     */
    @Override
    protected String getToken() throws Exception {
        // Development login uses no token.
        return null;
    }

    /**
     * 認証トークン確認
     */
    @Override
    protected void validAuthenticate(String token) throws Exception, NoAuthDataFoundException {
        // 処理無し
    }

    /**
     * セッション確認
     */
    @Override
    protected void validSession(String token) throws Exception, InvalidSessionException {
        // 処理無し
    }

    /**
     * 認可
     */
    @Override
    protected void authorize(String token) throws Exception, AuthorizationException {
        // 処理無し
    }

    /**
     * ログイン情報取得
     */
    @Override
    protected void getLoginData(String token, String loginCd, SessionDataImpl sessionData) throws Exception, PasswordResetException {

        // 認証ダミーKEY保存
        sessionData.dummyKey = "2AFC28E3-A4B9-4205-992A-8591825CF160";

        // ログイン認証日時設定
        sessionData.lastTokenCheckDate = new Date();

        // 基本設定のデータ取得
        sessionData.setTimeZoneCd(systemLogic.getTimeZoneCd());

        // テストユーザーデータ取得
        BUserCB bUserCB = bUserBhv.newMyConditionBean();
        // Matches on user ID, whereas the common resource matches loginId against user code.
        bUserCB.query().setUserId_Equal(testUserId);
        BUser bUser = bUserBhv.selectEntity(bUserCB);
        if (bUser == null) {
            // The message names the properties key to correct.
            throw new RuntimeException("User does not exist. Check the [userId] of the [login.properties].");
        }

        sessionData.setUserId(bUser.getUserId());
        sessionData.setUserCd(bUser.getUserCd());
        sessionData.setUserNm(bUser.getUserNm());
        sessionData.setCultureId(bUser.getCultureId());
        sessionData.setRoleGrpId(bUser.getRoleGrpId());
    }

}
