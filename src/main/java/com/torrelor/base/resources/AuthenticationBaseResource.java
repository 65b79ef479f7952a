/*
 * Base class for authentication resources. auth runs a fixed chain: the subclass steps getToken,
 * validAuthenticate, validSession and authorize, then it reads the encrypted cookie and refreshes
 * its data from the user table and system time zone. It then runs an optional custom handler,
 * writes the cookie back, marks the HTTP session and redirects to the goto URL. Settings shared by
 * all instances are loaded once from login.properties. hasSession counts a session only when it
 * holds a token and no password-reset value. A cookie is accepted only when its decoded data
 * carries the marker that createSessionData writes.
 */
package com.torrelor.base.resources;

import com.torrelor.base.BaseContext;
import com.torrelor.base.BaseCustomHandler;
import com.torrelor.base.cookie.CookieCodec;
import com.torrelor.base.cookie.SessionDataImpl;
import com.torrelor.base.dbflute.cbean.BUserCB;
import com.torrelor.base.dbflute.exbhv.BUserBhv;
import com.torrelor.base.dbflute.exentity.BUser;
import com.torrelor.base.exception.AuthFatalException;
import com.torrelor.base.exception.AuthorizationException;
import com.torrelor.base.exception.InvalidSessionException;
import com.torrelor.base.exception.NoAuthDataFoundException;
import com.torrelor.base.exception.PasswordResetException;
import com.torrelor.base.logic.master.SystemLogic;
import com.torrelor.base.util.CU;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Date;
import java.util.Properties;

import javax.enterprise.inject.spi.CDI;
import javax.inject.Inject;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.ws.rs.core.Cookie;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;

import net.arnx.jsonic.JSON;

/**
 * 認証関連のベースクラス
 *
 */
public abstract class AuthenticationBaseResource extends AbstractResource {

	public static final String X_TORRELOR_SESSION = "x-torrelor-session";

	public static final String X_TORRELOR_PASSWORD_RESET = "x-torrelor-password-reset";
	public static final String X_TORRELOR_AUTHENTICATION_DATA = "x-torrelor-authentication-data";

	/*** ログイン前URL ***/
	public static final String GOTO_QUERY_STRING_KEY = "goto";

	public static final String TOKEN_QUERY_STRING_KEY = "token";

	public static final String URL_QUERY_STRING_KEY = "url";
	public static final String AUTH_FATAL_ERROR_HTML = "AuthFatalError.html";
	public static final String AUTHORIZATION_ERROR_HTML = "AuthorizationError.html";
	public static final String LOGIN_HTML = "Login.html";
	public static final String LOGOUT_HTML = "Logout.html";
	public static final String NO_AUTH_ERROR_HTML = "NoAuthError.html";
	public static final String USER_NOT_FOUND_ERROR_HTML = "UserNotFoundError.html";
	public static final String PASSWORD_CHANGE_HTML = "PasswordChange.html";

	/**
	 * Set by the static initializer: missing keys give "0" for the two flags and -1 for the role
	 * group ids, while these initial values remain if loading throws IOException.
	 */
	static public String authMode;
	static public String showLiteLoginPwdMgt;
	static public long defaultRoleGrpId = 0;
	static public long systemAdminRoleGrpId = 0;

	/**
	 * auth appends page names such as AUTH_FATAL_ERROR_HTML to this path to build redirect
	 * targets.
	 */
	public static String getBaseUrl(HttpServletRequest request) {
		return CU.getHeaderData(request).getWebAppPath();
	}

	/**
	 * True only if the requested id is valid, the session exists and is not new, no password-reset
	 * value is stored and a non-empty token is stored. A brand-new session is invalidated at once.
	 * An IllegalStateException from an already invalidated session yields false.
	 */
	public static boolean hasSession(HttpServletRequest request) {
		if (!request.isRequestedSessionIdValid()) {
			return false;
		}
		HttpSession session = request.getSession(false);
		if (session == null) {
			return false;
		}
		try {
			if (session.isNew()) {
				session.invalidate();
				return false;
			}
			// A pending password reset outranks a stored token, so that user is treated as having
			// no session.
			if (!CU.isNullOrEmpty((String) session.getAttribute(X_TORRELOR_PASSWORD_RESET))) {
				return false;
			}
			if (!CU.isNullOrEmpty((String) session.getAttribute(TOKEN_QUERY_STRING_KEY))) {
				return true;
			}
			return false;
		} catch (IllegalStateException e) {
			return false;
		}
	}

	public static void removeSession(HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		if (session != null) {
			try {
				// Invalidating an already invalid session throws IllegalStateException; it is
				// ignored because no live session remains either way.
				session.invalidate();
			} catch (IllegalStateException e) {
			}
		}
	}

	@Inject
	private SystemLogic systemLogic;

	@Inject
	private BUserBhv bUserBhv;

	/**
	 * Redirect target for the current auth call, set by auth or setGotoUrl and read by getGotoUrl.
	 */
	private String url;

	static {
		Properties prop = new Properties();
		InputStream is = AuthenticationBaseResource.class.getClassLoader().getResourceAsStream("login.properties");
		try {
			prop.load(is);
			is.close();
			authMode = prop.getProperty("authMode", "0");
			showLiteLoginPwdMgt = prop.getProperty("showLiteLoginPwdMgt", "0");
			defaultRoleGrpId = Long.parseLong(prop.getProperty("defaultRoleGrpId", "-1"));
			systemAdminRoleGrpId = Long.parseLong(prop.getProperty("systemAdminRoleGrpId", "-1"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	protected String getBaseUrl() {
		return getBaseUrl(getHttpServletRequest());
	}

	protected String getGotoUrl() {
		// Empty or null falls back to the base URL, so auth(null) redirects to getBaseUrl().
		if (CU.isNullOrEmpty(url)) {
			return getBaseUrl();
		} else {
			return url;
		}
	}

	protected void setGotoUrl(String url) {
		this.url = url;
	}

	/**
	 * Each subclass check signals failure by throwing, so a later step runs only when every
	 * earlier one passed. Only an AuthFatalException from getCookieData is turned into a redirect
	 * to the fatal error page; every other exception reaches the caller.
	 */
	protected Response auth(String url) throws Exception, AuthFatalException, NoAuthDataFoundException,
			InvalidSessionException, AuthorizationException, PasswordResetException {

		this.url = url;
		String token = getToken();
		validAuthenticate(token);
		validSession(token);
		authorize(token);

		SessionDataImpl sessionData = null;
		try {
			sessionData = getCookieData();
		} catch (AuthFatalException e) {
			return Response.seeOther(new URI(getBaseUrl() + AUTH_FATAL_ERROR_HTML)).build();
		}
		// No authentication cookie was sent, so the data is built from scratch.
		if (sessionData == null) {
			sessionData = new SessionDataImpl();
		}
		sessionData.setTimeZoneCd(systemLogic.getTimeZoneCd());
		getLoginData(token, null, sessionData);

		// The configured handler class is resolved through CDI and can change sessionData before
		// it is written to the cookie.
		if (BaseContext.getUserDataCustomHandler() != null) {
			BaseCustomHandler customHandler = CDI.current().select(BaseContext.getUserDataCustomHandler())
					.get();
			customHandler.execute(sessionData);
		}

		// The cookie is written and the session marked before the redirect response is built.
		setCookieData(sessionData);

		createSession();

		return Response.seeOther(new URI(getGotoUrl())).build();
	}

	protected boolean hasSession() {
		return hasSession(getHttpServletRequest());
	}

	/**
	 * Reuses or creates a session and stores only a marker attribute. It stores no token, so on
	 * its own it does not make hasSession return true.
	 */
	protected void createSession() {
		HttpServletRequest request = getHttpServletRequest();
		HttpSession session = request.getSession(false);
		if (session == null) {
			session = request.getSession(true);
		}

		session.setAttribute(X_TORRELOR_SESSION, X_TORRELOR_SESSION);
	}

	/**
	 * Invalidates any old session first, so no earlier attribute, such as a password-reset value,
	 * carries over. It then stores the token under the key hasSession checks.
	 */
	protected void createSession(String token) {
		HttpServletRequest request = getHttpServletRequest();
		HttpSession session = request.getSession(false);
		if (session != null) {
			try {
				session.invalidate();
			} catch (IllegalStateException e) {
			}
		}
		session = request.getSession(true);
		session.setAttribute(TOKEN_QUERY_STRING_KEY, token);
	}
	
	protected void removeSession() {
		removeSession(getHttpServletRequest());
	}

	/**
	 * auth calls these steps in this order: getToken, validAuthenticate, validSession, authorize.
	 */
	abstract protected String getToken() throws Exception;

	abstract protected void validAuthenticate(String token) throws Exception, NoAuthDataFoundException;

	abstract protected void validSession(String token) throws Exception, InvalidSessionException;

	abstract protected void authorize(String token) throws Exception, AuthorizationException;

	/**
	 * Returns null when no authentication cookie was sent. Otherwise it decrypts the value with
	 * CookieCodec and decodes it from JSON. It accepts the result only if dummyKey equals the
	 * fixed marker that createSessionData stores, and throws AuthFatalException in all other
	 * cases.
	 */
	protected SessionDataImpl getCookieData() throws Exception {
		HttpHeaders httpHeaders = getHttpHeaders();
		if (httpHeaders.getCookies().size() > 0 && httpHeaders.getCookies().containsKey(X_TORRELOR_AUTHENTICATION_DATA)
				&& (httpHeaders.getCookies().get(X_TORRELOR_AUTHENTICATION_DATA) != null)) {
			Cookie cookie = httpHeaders.getCookies().get(X_TORRELOR_AUTHENTICATION_DATA);
			// A cookie whose own name differs from its map key is reported as not found.
			if ((cookie != null) && (X_TORRELOR_AUTHENTICATION_DATA.equals(cookie.getName()))) {
				String secureData = cookie.getValue();

				String data = CookieCodec.decrypt(secureData);

				SessionDataImpl sessionData = JSON.decode(data, SessionDataImpl.class);

				if ((sessionData != null) && ("2AFC28E3-A4B9-4205-992A-8591825CF160".equals(sessionData.dummyKey))) {
					return sessionData;
				} else {
					String errMsg = "Cookie is invalid.";
					getCommonLogger().error(errMsg);
					throw new AuthFatalException(errMsg);
				}
			} else {
				// Cookie not found
				String errMsg = "Cookie can not be found.";
				getCommonLogger().error(errMsg);
				throw new AuthFatalException(errMsg);
			}

		} else {
			return null;
		}
	}

	/**
	 * Overridable step. The base version ignores token and calls createSessionData with throwError
	 * set, so a user code with no matching row ends auth with a RuntimeException.
	 */
	protected void getLoginData(String token, String loginCd, SessionDataImpl sessionData)
			throws Exception, PasswordResetException {
		createSessionData(systemLogic, bUserBhv, loginCd, sessionData, true);
	}

	protected void setCookieData(SessionDataImpl sessionData) throws Exception {
		CookieCodec.setCookie(this, sessionData, null);
	}

	/**
	 * Writes the marker, the current time as lastTokenCheckDate and the system time zone before
	 * looking up the user, so a passed-in object is already changed even when null is returned.
	 * The user is matched by user code, and its id, code, name, culture and role group are copied.
	 * With throwError false, a missing user yields null instead of an exception.
	 */
	public static SessionDataImpl createSessionData(SystemLogic systemLogic, BUserBhv bUserBhv, String loginCd,
			SessionDataImpl sessionData, boolean throwError) {
		if (sessionData == null) {
			sessionData = new SessionDataImpl();
		}

		sessionData.dummyKey = "2AFC28E3-A4B9-4205-992A-8591825CF160";
		sessionData.lastTokenCheckDate = new Date();
		sessionData.setTimeZoneCd(systemLogic.getTimeZoneCd());

		BUserCB bUserCB = bUserBhv.newMyConditionBean();
		bUserCB.query().setUserCd_Equal(loginCd);
		BUser bUser = bUserBhv.selectEntity(bUserCB);

		if (bUser == null) {
			// Base.USER does not exist
			if (throwError) {
				throw new RuntimeException("User does not exist.");
			} else {
				return null;
			}
		}

		sessionData.setUserId(bUser.getUserId());
		sessionData.setUserCd(bUser.getUserCd());
		sessionData.setUserNm(bUser.getUserNm());
		sessionData.setCultureId(bUser.getCultureId());
		sessionData.setRoleGrpId(bUser.getRoleGrpId());

		return sessionData;
	}

}
