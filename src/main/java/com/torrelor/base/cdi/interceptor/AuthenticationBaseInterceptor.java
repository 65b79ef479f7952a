/*
 * Forms the authentication template. proceed() checks the session or the SSO token cookie
 * according to AuthenticationBaseResource.authMode. It then loads session data from the encrypted
 * authentication cookie or from setSessionData, and may re-validate the SSO token at a set
 * interval. It publishes the data through SessionLocal, runs the call, and writes the cookie again
 * afterwards. Failures either throw or return whatever the subclass's tokenErrorProcess produces,
 * and protected hooks let subclasses switch off cookies, SSO or the periodic token check.
 */
package com.torrelor.base.cdi.interceptor;

import com.torrelor.base.AbstractBase;
import com.torrelor.base.cookie.CookieCodec;
import com.torrelor.base.cookie.SessionDataImpl;
import com.torrelor.base.enums.AuthMode;
import com.torrelor.base.resources.AuthenticationBaseResource;
import com.torrelor.base.resources.AuthenticationSsoResource;
import com.torrelor.base.util.CU;

import java.util.Date;

import javax.interceptor.InvocationContext;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.core.Cookie;
import javax.ws.rs.core.HttpHeaders;

import net.arnx.jsonic.JSON;

/**
 * 認証判定インターセプタ処理基底クラス
 */
public abstract class AuthenticationBaseInterceptor extends AbstractInterceptor {

	/**
	 * 認証判定インターセプタ処理
	 *
	 * @param ic
	 *            InvocationContext
	 * @return Object
	 */
	protected Object proceed(InvocationContext ic) throws Exception {
		// クッキー使用の有無を設定
		boolean useCookie = this.checkUseCookie(ic);
		// SSO使用の有無を設定
		boolean useSso = this.checkUseSso(ic);
		// アプリケーションコンテキスト取得
		AbstractBase base = (AbstractBase) ic.getTarget();
		HttpHeaders headers = base.getHttpHeaders();
		HttpServletRequest request = base.getHttpServletRequest();
		// This check is unconditional, so a request without a cookie map fails even when
		// checkUseCookie returns false.
		if (headers == null || headers.getCookies() == null) {
			throw new RuntimeException("HttpHeader can not be found.");
		}
		// セッション判定
		if (CU.equals(AuthMode.SSO.toString(), AuthenticationBaseResource.authMode)) {
			if (useSso && useCookie) {
				// In SSO mode with cookies, only the presence of a non-empty token cookie is
				// checked here. The token itself is validated further down, and only when token
				// checking is enabled.
				if (headers.getCookies().size() <= 0
						|| !headers.getCookies().containsKey(AuthenticationSsoResource.tokenKey)
						|| headers.getCookies().get(AuthenticationSsoResource.tokenKey) == null
						|| CU.isNullOrEmpty(headers.getCookies().get(AuthenticationSsoResource.tokenKey).getValue())) {
					return this.tokenErrorProcess(ic, request, base);
				}
			} else if (!AuthenticationBaseResource.hasSession(base.getHttpServletRequest())) {
				return this.tokenErrorProcess(ic, request, base);
			}
		} else if (CU.equals(AuthMode.Lite.toString(), AuthenticationBaseResource.authMode)) {
			if (!AuthenticationBaseResource.hasSession(base.getHttpServletRequest())) {
				return this.tokenErrorProcess(ic, request, base);
			}
		} else if (CU.equals(AuthMode.Twx21.toString(), AuthenticationBaseResource.authMode)) {
			if (!AuthenticationBaseResource.hasSession(base.getHttpServletRequest())) {
				return this.tokenErrorProcess(ic, request, base);
			}
		} else if (CU.equals(AuthMode.Proxy.toString(), AuthenticationBaseResource.authMode)) {
			if (!AuthenticationBaseResource.hasSession(base.getHttpServletRequest())) {
				return this.tokenErrorProcess(ic, request, base);
			}
			// A negative interval means the servlet session never times out, so in Proxy mode an
			// authenticated session stays alive indefinitely.
			base.getHttpServletRequest().getSession(false).setMaxInactiveInterval(-1);
		} else {
			// For any other mode, the session is checked only when cookies are off. With cookies,
			// the authentication cookie below is the only check.
			if (!useCookie) {
				if (!AuthenticationBaseResource.hasSession(base.getHttpServletRequest())) {
					return this.tokenErrorProcess(ic, request, base);
				}
			}
		}
		// クッキーチェック
		SessionDataImpl sessionData = null;
		String cookieData = null;
		if (useCookie) {
			// A missing authentication cookie throws rather than calling tokenErrorProcess, so the
			// caller gets an exception instead of a redirect response.
			if (headers.getCookies().size() <= 0
					|| !headers.getCookies().containsKey("x-torrelor-authentication-data")
					|| headers.getCookies().get("x-torrelor-authentication-data") == null) {
				throw new RuntimeException("Not authenticated.");
			}
			Cookie cookie = headers.getCookies().get("x-torrelor-authentication-data");
			if (!"x-torrelor-authentication-data".equals(cookie.getName())) {
				throw new RuntimeException("Cookie can not be found.");
			}
			String secureData = cookie.getValue();
			// The cookie value is decrypted and its JSON decoded into SessionDataImpl. The
			// decrypted text is kept in cookieData for setCookie at the end.
			cookieData = CookieCodec.decrypt(secureData);
			sessionData = JSON.decode(cookieData, SessionDataImpl.class);
			// The decoded data must carry the fixed marker string in dummyKey. If the data is null
			// or the marker does not match, the cookie is rejected.
			if (sessionData == null || !"2AFC28E3-A4B9-4205-992A-8591825CF160".equals(sessionData.dummyKey)) {
				throw new RuntimeException("Cookie is invalid.");
			}
		} else {
			// Without cookies, the subclass must supply the data, because the default
			// setSessionData throws.
			sessionData = this.setSessionData(base);
			if (sessionData == null || !"2AFC28E3-A4B9-4205-992A-8591825CF160".equals(sessionData.dummyKey)) {
				throw new RuntimeException("Session is invalid.");
			}
		}
		// SSO トークン有効性チェック
		if (useCookie && useSso && this.checkUseTokenCheck(ic)) {
			Date lastTokenCheckDate = this.getLastTokenCheckDate(sessionData, base.getHttpServletRequest());
			Date newDate = new Date();
			// The interval is in seconds. For example, with an interval of 300 the limit is 300000
			// ms: a last check 300001 ms ago triggers re-validation, while exactly 300000 ms does
			// not.
			if ((newDate.getTime() - lastTokenCheckDate.getTime()) > (AuthenticationSsoResource.tokenCheckInterval * 1000)) {
				String token = headers.getCookies().get(AuthenticationSsoResource.tokenKey).getValue();
				if (!AuthenticationSsoResource.validToken(token)) {
					return this.tokenErrorProcess(ic, request, base);
				}
				// The date advances only after a successful validation, so a failed token returns
				// the error response and the next request checks again.
				this.setLastTokenCheckDate(sessionData, base.getHttpServletRequest(), newDate);
			}
		}
		// セッションデータの設定
		SessionLocal.set(sessionData);
		// プロシージャ実行
		try {
			// Because setCookie runs in finally, the cookie is rewritten even when the call
			// throws. It receives the session data, which the call may have changed, together with
			// the original decrypted text.
			return ic.proceed();
		} finally {
			// クッキーの再設定
			if (useCookie) {
				CookieCodec.setCookie(base, sessionData, cookieData);
			}
		}
	}

	/**
	 * クッキー使用の有無をチェックする
	 *
	 * @param ic
	 *            インターセプター コンテキスト
	 * @return boolean true:クッキーを使用する / false:クッキーを使用しない
	 */
	protected boolean checkUseCookie(InvocationContext ic) {
		// Returns true by default. An override returning false makes proceed use the server
		// session and setSessionData instead.
		return true;
	}

	/**
	 * SSO使用の有無をチェックする
	 *
	 * @param ic
	 *            インターセプター コンテキスト
	 * @return boolean true:SSOを使用する / false:SSOを使用しない
	 */
	protected boolean checkUseSso(InvocationContext ic) {
		// This is true only when the configured mode is SSO, which makes the SSO token branches in
		// proceed depend on that mode.
		if (CU.equals(AuthMode.SSO.toString(), AuthenticationBaseResource.authMode)) {
			return true;
		}
		return false;
	}

	/**
	 * SSO 定期トークンチェックの有無をチェックする
	 *
	 * @param ic
	 *            インターセプター コンテキスト
	 * @return boolean true:SSO定期トークンチェックを使用する / false:SSO定期トークンチェックを使用しない
	 */
	protected boolean checkUseTokenCheck(InvocationContext ic) {
		// Returns the static configuration flag, which gates the interval check in proceed.
		return AuthenticationSsoResource.tokenCheck;
	}

	/**
	 * セッションデータを設定する ※ クッキーを使用しない場合必須
	 *
	 * @param base
	 *            アプリケーションコンテキスト
	 * @return SessionData セッションデータ
	 */
	protected SessionDataImpl setSessionData(AbstractBase base) {
		// Subclasses that disable cookies must override this method, or every call fails here.
		throw new RuntimeException("Please implement the [setSessionData] If you do not want to use the [Cookie].");
	}

	/**
	 * 最終トークンチェック日時を取得します。
	 * (セッションデータにて管理したい場合サブクラスにてオーバライドし、セッションデータより取得してください）
	 */
	protected Date getLastTokenCheckDate(SessionDataImpl sessionData, HttpServletRequest request) {
		// The default reads the date from the session data. With cookies, that data goes back to
		// the client through setCookie.
		return sessionData.getLastTokenCheckDate();
	}

	/**
	 * 最終トークンチェック日時を設定します。
	 * (セッションデータにて管理したい場合サブクラスにてオーバライドし、セッションデータに設定してください）
	 */
	protected void setLastTokenCheckDate(SessionDataImpl sessionData, HttpServletRequest request, Date newDate) {
		// The new date lives in the session data, so it persists only as long as that data is
		// saved afterwards, as happens in the finally block of proceed.
		sessionData.lastTokenCheckDate = newDate;
	}

	/**
	 * トークンエラーが発生した場合の制御を行う ※ 実装必須のメソッドとなります。
	 *
	 * @param ic
	 *            インターセプター コンテキスト
	 * @param request
	 *            リクエスト情報
	 * @param base
	 *            アプリケーションコンテキスト
	 * @return Object レスポンスデータ
	 */
	protected abstract Object tokenErrorProcess(InvocationContext ic, HttpServletRequest request, AbstractBase base)
			throws Exception;

}
