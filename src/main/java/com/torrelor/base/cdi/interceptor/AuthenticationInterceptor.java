/*
 * Provides the concrete authentication interceptor: nested calls pass straight through, and all
 * other calls go through the base proceed. On a token error it builds a redirect for the
 * configured mode and returns it either as a 303 Response or as an instance of the method's
 * BaseDto return type carrying status -102 and the URL. Proxy mode throws instead.
 */
package com.torrelor.base.cdi.interceptor;

import com.torrelor.base.AbstractBase;
import com.torrelor.base.cdi.annotation.Authentication;
import com.torrelor.base.dto.BaseDto;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.enums.AuthMode;
import com.torrelor.base.resources.AuthenticationBaseResource;
import com.torrelor.base.resources.AuthenticationSsoResource;
import com.torrelor.base.util.CU;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import javax.interceptor.AroundInvoke;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.core.Response;

/**
 * 認証判定インターセプタ
 */
@Authentication
@Interceptor
public class AuthenticationInterceptor extends AuthenticationBaseInterceptor {

	@AroundInvoke
	public Object execute(InvocationContext ic) throws Exception {
		// AbstractBaseを継承しているかチェックする
		this.checkExtendBase(ic);
		// 外側のメソッドが同じクラスのメソッドを呼び出したことをチェックする
		if (isEnclosingMethodInvoke(ic)) {
			return ic.proceed();
		}
		return super.proceed(ic);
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
	@Override
	protected Object tokenErrorProcess(InvocationContext ic, HttpServletRequest request, AbstractBase base)
			throws InstantiationException, IllegalAccessException, URISyntaxException {
		// 戻り値が void の場合はエラーとする
		if (ic.getMethod().getReturnType() == void.class) {
			// A void method cannot return the redirect, so an exception is thrown instead.
			throw new RuntimeException("Authentication error. The return value is [void].");
		}
		// SSO
		if (CU.equals(AuthMode.SSO.toString(), AuthenticationBaseResource.authMode)) {
			return this.ssoTokenErrorProcess(ic, request);
			// MMS-TWX Lite
		} else if (CU.equals(AuthMode.Lite.toString(), AuthenticationBaseResource.authMode)) {
			String redirect = AuthenticationBaseResource.getBaseUrl(base.getHttpServletRequest()) + "Login.html";
			return setRedirectUrl(ic, request, redirect);
			// MMS-TWX 2.1
		} else if (CU.equals(AuthMode.Twx21.toString(), AuthenticationBaseResource.authMode)) {
			String redirect = AuthenticationBaseResource.getBaseUrl(base.getHttpServletRequest()) + "Logout.html";
			return setRedirectUrl(ic, request, redirect);
			// Proxy
		} else if (CU.equals(AuthMode.Proxy.toString(), AuthenticationBaseResource.authMode)) {
			throw new RuntimeException("Illegal access, or unexpected timeout occurred.");
		}
		// Any other mode yields null, which proceed then returns as the method's result.
		return null;
	}

	/**
	 * トークンエラーが発生した場合の制御を行う(SSO)
	 *
	 * @param ic
	 *            インターセプター コンテキスト
	 * @param request
	 *            リクエスト情報
	 * @return Object レスポンスデータ
	 * @throws URISyntaxException
	 *             リダイレクト先URLが不正な場合
	 */
	private Object ssoTokenErrorProcess(InvocationContext ic, HttpServletRequest request)
			throws InstantiationException, URISyntaxException {
		String realm = AuthenticationSsoResource.getRealm(request);
		// The realm is taken from the request and appended as a query parameter to the login path
		// under the SSO authentication URL.
		String redirect = AuthenticationSsoResource.getAuthUrl() + "UI/Login?realm=" + realm;
		return setRedirectUrl(ic, request, redirect);
	}

	/**
	 * リダイレクト先URLを設定する
	 *
	 * @param ic
	 *            インターセプター コンテキスト
	 * @param request
	 *            リクエスト情報
	 * @param redirect
	 *            リダイレクト先URL
	 * @return Object レスポンスデータ
	 */
	private Object setRedirectUrl(InvocationContext ic, HttpServletRequest request, String redirect)
			throws InstantiationException, URISyntaxException {
		// 戻り値が Response の場合
		if (ic.getMethod().getReturnType() == Response.class) {
			if (logger.isInfoEnabled()) {
				logger.info("Auth Redirect View : " + redirect + " [" + request.getRequestURL().toString() + "]");
			}
			// seeOther builds a 303 response with the redirect as its Location. A redirect that is
			// not a valid URI raises URISyntaxException to the caller.
			return Response.seeOther(new URI(redirect)).build();

			// 戻り値が BaseDto の場合
		} else {
			Object obj = null;
			try {
				// The return type is created through its no-argument constructor.
				// InstantiationException propagates unchanged, while IllegalAccessException is
				// wrapped.
				obj = ic.getMethod().getReturnType().newInstance();
			} catch (IllegalAccessException e) {
				throw new RuntimeException("Authentication error. This class can not be instantiated. ["
						+ ic.getMethod().getReturnType().getName() + "]", e);
			}
			// Any return type other than Response must therefore be a BaseDto subclass with an
			// accessible no-argument constructor.
			if (!BaseDto.class.isInstance(obj)) {
				throw new RuntimeException("Authentication error. This is not a derived class of BaseDto. ["
						+ ic.getMethod().getReturnType().getName() + "]");
			}
			if (logger.isInfoEnabled()) {
				logger.info("Auth Redirect View : " + redirect + " [" + request.getRequestURL().toString() + "]");
			}
			BaseDto dto = (BaseDto) obj;
			// A separate StatusDto with the same status is placed in listStatus, so the error
			// appears both at the top level and as a list entry.
			BaseDto listDto = new StatusDto();
			dto.status.statusCode = -102;
			listDto.status.statusCode = -102;
			dto.status.messageCode = "authenticationTokenInvalidError";
			listDto.status.messageCode = "authenticationTokenInvalidError";
			dto.status.moreValue = redirect;
			listDto.status.moreValue = redirect;
			List<BaseDto> list = new ArrayList<>();
			list.add(listDto);
			dto.status.listStatus = list;
			return dto;
		}
	}
}
