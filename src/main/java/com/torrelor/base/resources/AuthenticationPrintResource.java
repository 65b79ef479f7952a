/*
 * Authenticates a print terminal with a shared system password instead of a user login, then
 * builds a session whose identity is the terminal itself. auth wraps doAuth and converts each
 * exception type into a message code on the request DTO. doAuth runs the token and check hooks,
 * which all do nothing here, and compares the password through SystemLogic. It then fills cookie
 * session data with the terminal's MAC address and name, creates the session and stores the
 * terminal name as its "token" attribute. In SSO mode it also writes a fixed-value cookie under
 * the SSO token key.
 */
package com.torrelor.base.resources;

import com.torrelor.base.cdi.annotation.Authentication;
import com.torrelor.base.cdi.annotation.CheckBase;
import com.torrelor.base.cookie.SessionDataImpl;
import com.torrelor.base.dbflute.exentity.BCulture;
import com.torrelor.base.dto.print.AuthenticationPrintDto;
import com.torrelor.base.enums.AuthMode;
import com.torrelor.base.exception.AuthFatalException;
import com.torrelor.base.exception.AuthorizationException;
import com.torrelor.base.exception.InvalidSessionException;
import com.torrelor.base.exception.NoAuthDataFoundException;
import com.torrelor.base.logic.common.CultureLogic;
import com.torrelor.base.logic.master.SystemLogic;
import com.torrelor.base.util.CU;

import java.util.Date;

import javax.inject.Inject;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

/**
 * 認証リソース印刷サブシステム編
 *
 */
@Authentication(Authentication.Mode.OFF)
@CheckBase(CheckBase.CheckMode.TYPE_NOT_CHECK)
@Path("/authentication/print")
public class AuthenticationPrintResource extends AuthenticationBaseResource {

    /** 言語ロジック */
    @Inject
    private CultureLogic cultureLogic;

    /** システムロジック */
    @Inject
    private SystemLogic systemLogic;

    /**
     * 認証URL処理（CookieやToken等権限に必要な情報を取得し、セッションなどに変換するロジック）
     * @param dto 印刷サブシステム用認証DTO
     * @return 印刷サブシステム用認証DTO（認証結果格納済み）
     */
    @POST
    public AuthenticationPrintDto auth(final AuthenticationPrintDto dto) {
        // Failures are reported in the response body, not through the HTTP status. The incoming
        // DTO comes back with a code such as "AUTHORIZATION_EXCEPTION", and its authentication
        // result is left as the client sent it.
        try {
            return doAuth(dto);
        } catch (final AuthFatalException e) {
            // 認証致命的エラー
            getCommonLogger().error("Auth Fatal Exception occurred.", e);
            dto.setAuthenticationMessageCode("AUTH_FATAL_EXCEPTION");
            return dto;
        } catch (final NoAuthDataFoundException e) {
            // 認証データが無い場合
            getCommonLogger().error("No Auth Data Found Exception occurred.", e);
            dto.setAuthenticationMessageCode("NO_AUTH_DATA_FOUND_EXCEPTION");
            return dto;
        } catch (final InvalidSessionException e) {
            // セッションエラーが発生した場合(アプリケーション管理エラーとする)
            getCommonLogger().error("Invalid Session Exception occurred.", e);
            dto.setAuthenticationMessageCode("INVALID_SESSION_EXCEPTION");
            return dto;
        } catch (final AuthorizationException e) {
            // 権限エラーが発生した場合(アプリケーション管理エラーとする)
            getCommonLogger().error("Authorization Exception occurred.", e);
            dto.setAuthenticationMessageCode("AUTHORIZATION_EXCEPTION");
            return dto;
        } catch (final Exception e) {
            // 想定外の例外(アプリケーション管理エラーとする)
            getCommonLogger().error("Unknown Authorization Exception occurred.", e);
            dto.setAuthenticationMessageCode("UNKNOWN_AUTHORIZATION_EXCEPTION");
            return dto;
        }
    }

    /**
     * 権限チェック
     * @param dto 印刷サブシステム用認証DTO
     * @return 印刷サブシステム用認証DTO（認証結果格納済み）
     */
    private AuthenticationPrintDto doAuth(final AuthenticationPrintDto dto)
            throws Exception, AuthFatalException, NoAuthDataFoundException, InvalidSessionException, AuthorizationException {
        // 認証
        final String token = getToken();
        // Because getToken returns null and all three hooks below are empty, none of these four
        // calls throws in this class.
        validAuthenticate(token);

        // セッション有効性のチェック
        validSession(token);

        // 操作権限のチェック
        authorize(token);

        // 印刷サブシステムの認証
        final String inputPassword = dto.getPassword();
        // Every outcome of doAuth returns this fresh DTO, so none of the request fields, including
        // the password, are echoed back on those paths.
        final AuthenticationPrintDto result = new AuthenticationPrintDto();
        if (CU.isNullOrEmpty(inputPassword)) {
            // パスワード未入力
            result.setAuthenticationResult(false);
            result.setAuthenticationMessageCode("EMPTY_PASSWORD");
            return result;
        }
        if (!systemLogic.isMatchPassword(inputPassword)) {
            // 認証失敗
            result.setAuthenticationResult(false);
            result.setAuthenticationMessageCode("AUTH_FAILURE");
            return result;
        }

        // ログイン後に必要となる基盤情報のセッションデータ設定
        SessionDataImpl sessionData = getCookieData();
        // Existing cookie session data is reused when present, so fields that are not overwritten
        // below keep their values.
        if (sessionData == null) {
            sessionData = new SessionDataImpl();
        }
        sessionData.dummyKey = "2AFC28E3-A4B9-4205-992A-8591825CF160";
        sessionData.lastTokenCheckDate = new Date(); // トークンチェック日時を現在に設定
        sessionData.setTimeZoneCd(systemLogic.getTimeZoneCd());
        // The terminal has no user record, so the user ID and role group ID are fixed at 0.
        sessionData.setUserId(0L);
        sessionData.setUserCd(dto.getMacAddress()); // 印刷サブシステムではユーザコードにMACアドレスを利用
        sessionData.setUserNm(dto.getTerminalNm()); // 印刷サブシステムではユーザ名に端末名を利用
        // An exception from the culture lookup that is not one of the four auth exceptions ends up
        // in auth's last branch as UNKNOWN_AUTHORIZATION_EXCEPTION.
        sessionData.setCultureId(getCultureId(dto.getCultureCd()));
        sessionData.setRoleGrpId(0L);
        setCookieData(sessionData);

        // セッション作成
        createSession();

        // セッションデータ作成
        final HttpServletRequest httpServletRequest = getHttpServletRequest();
        // getSession(false) returns null when no session exists, so this step depends on
        // createSession having opened one. The terminal name stored as "token" is what
        // session-token readers such as the Lite login's getToken pick up.
        final HttpSession session = httpServletRequest.getSession(false);
        session.setAttribute("token", dto.getTerminalNm());

        // 印刷サブシステム用パスワード認証済み
        result.setAuthenticationResult(true);
        result.setAuthenticationMessageCode("");
        // authMode is compared as a string with the SSO enum name; only in SSO mode is the extra
        // cookie written.
        if (CU.equals(AuthMode.SSO.toString(), authMode)) {
            saveDummySsoKey();
        }
        return result;
    }

    /**
     * 言語IDの取得（言語コードと言語IDの対応付け）
     * @param cultureCd 言語コード
     * @return 言語ID
     */
    private Long getCultureId(final String cultureCd) throws Exception {

        // 言語レコード情報を取得
        final BCulture condition = new BCulture();
        // The culture is looked up by its unique code, and only the ID is returned.
        condition.setCultureCd(cultureCd);
        final BCulture result = cultureLogic.getUkEntityWithDeletedCheck(condition);
        return result.getCultureId();
    }

    /***************************************************************************************
     * 以下、拡張ポイント
     ***************************************************************************************/

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getToken() throws Exception {

        // トークンは使用しない
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void validAuthenticate(final String token) throws Exception, NoAuthDataFoundException {

        // 認証済みチェックは行わない
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void validSession(final String token) throws Exception, InvalidSessionException {

        // セッション有効性チェックは行わない
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void authorize(final String token) throws Exception, AuthorizationException {

        // 操作権限チェックは行わない
    }

    /**
     * SSOトークンキーのCookieにダミーキーを設定する
     */
    private void saveDummySsoKey() {
        final HttpServletResponse httpServletResponse = getHttpServletResponse();
        // A cookie can only be added before the response is committed. A committed response
        // therefore fails with an exception instead of silently dropping the cookie.
        if (httpServletResponse.isCommitted()) {
            throw new RuntimeException("Because Response has been determined, it was not possible to implement termination process.");
        }
        // The cookie uses the same name as the SSO resource's tokenKey and carries a fixed value.
        final Cookie cookie = new Cookie(AuthenticationSsoResource.tokenKey,
                "2AFC28E3-A4B9-4205-992A-8591825CF160");
        // The path is the context path plus "/", for example "/app/" for context "/app", so the
        // browser sends the cookie with every request inside the application.
        cookie.setPath(getServletContext().getContextPath() + "/");
        // A max age of -1 makes it a browser-session cookie that is discarded when the browser
        // closes. HttpOnly keeps it hidden from page scripts.
        cookie.setMaxAge(-1);
        cookie.setHttpOnly(true);
        httpServletResponse.addCookie(cookie);
    }
}
