/*
 * Gatekeeper that JSP pages call before rendering. isAuth lets a request through when its session
 * carries a non-empty x-torrelor-session attribute, consuming it; otherwise it writes a small HTML
 * page whose script sends the browser to the authentication endpoint chosen by
 * AuthenticationBaseResource.authMode, passing the current URL as goto. A false result means the
 * response body is already written and closed, so the calling page must stop its own output.
 * appendFileUpdateDt returns the given asset path unchanged.
 */
package com.torrelor.base.jsp;

import com.torrelor.base.enums.AuthMode;
import com.torrelor.base.resources.AuthenticationBaseResource;
import com.torrelor.base.util.CU;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * JSP画面制御
 *
 */
public class JspControl {

	/**
	 * 画面認証制御、JSPはまず下記のstaticメソッドで認証してからの画面を表示させる。
	 * @param request HTTPリクエスト
	 * @param response HTTPレスポンス
	 * @return true:認証OK、false:認証NG、認証NGなら云う各種分岐に飛んでいく。
	 * @throws IOException
	 */
	public static boolean isAuth(HttpServletRequest request, HttpServletResponse response) throws IOException {
		// Disables caching so the browser does not reuse an earlier page or this redirect page.
		response.setHeader("Pragma", "no-cache");
		response.setHeader("Cache-Control", "no-cache");
		response.setHeader("If-Modified-Since", "Thu, 01 Jun 1970 00:00:00 GMT");

		// getSession(false) never creates a session, so a request without one goes straight to the
		// redirect.
		HttpSession session = request.getSession(false);
		if (session != null && !CU.isNullOrEmpty((String)session.getAttribute("x-torrelor-session"))) {
			// Removing the attribute means it admits one page view; the next isAuth call fails
			// unless something sets it again.
			session.removeAttribute("x-torrelor-session");

			return true;
		}

// 未認証时javascript直接移动到相应认证
		try (PrintWriter pw = response.getWriter()) {
			// The writer is closed by try-with-resources, committing the response before false is
			// returned.
			pw.println("<!DOCTYPE html>");
			pw.println("<html>");
			pw.println("<head>");
			pw.println("<script>");
			pw.println("<!--");
			pw.println("setTimeout('redirect()', 0);");
			pw.println("function redirect() {");
			// authMode is compared as a string with each AuthMode name; only the Twx21 branch
			// builds its redirect from the request.
			if (CU.equals(AuthMode.Dev.toString(), AuthenticationBaseResource.authMode)) {
				pw.println("  location.replace('resources/authentication/dev?goto=' + encodeURIComponent(location.href));");
			} else if (CU.equals(AuthMode.SSO.toString(), AuthenticationBaseResource.authMode)) {
				pw.println("  location.replace('resources/authentication/sso?goto=' + encodeURIComponent(location.href));");
			} else if (CU.equals(AuthMode.Lite.toString(), AuthenticationBaseResource.authMode)) {
				pw.println("  location.replace('resources/authentication/lite?goto=' + encodeURIComponent(location.href));");
			} else if (CU.equals(AuthMode.Twx21.toString(), AuthenticationBaseResource.authMode)) {
				// Only the first parameter named token, matched case-insensitively, is used; its
				// value is URL-decoded, and a token with no value leaves the string empty.
				String token = "";
				String query = request.getQueryString();
				if (!CU.isNullOrEmpty(query)) {
					for (String param : query.split("&")) {
						String[] splitted = param.split("=");
						if (CU.equalsIgnoreCase(splitted[0], "token")) {
							if (splitted.length > 1 && !CU.isNullOrEmpty(splitted[1])) {
								token = URLDecoder.decode(splitted[1], StandardCharsets.UTF_8.name());
							}
							break;
						}
					}
				}
				// A token is forwarded only when it is the sole query parameter: for ?token=abc
				// the goto URL drops the query string and the token is sent separately, while
				// ?token=abc&page=2 takes the plain redirect with the full URL.
				if (token == null || token.equals("") || query.split("&").length != 1) {
				    pw.println("  location.replace('resources/authentication/twx21?goto=' + encodeURIComponent(location.href));");
				} else {
				    // JavaScript文字列リテラルとして安全に埋め込むためエスケープ
				    String escapedToken = token.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"")
				            .replace("<", "\\x3C").replace(">", "\\x3E").replace("\r", "\\r").replace("\n", "\\n");
				    pw.println("  location.replace('resources/authentication/twx21?goto=' + encodeURIComponent(location.protocol + '//' + location.host + location.pathname + location.hash) + '&token=' + encodeURIComponent('" + escapedToken + "'));");
				}
			} else if (CU.equals(AuthMode.Proxy.toString(), AuthenticationBaseResource.authMode)) {
				pw.println("  location.replace('resources/authentication/proxy?goto=' + encodeURIComponent(location.href));");
			} else {
				// An unknown mode throws after the page head has been written, so the client
				// receives a partial page.
				throw new RuntimeException("Setting is invalid. [AuthMode]:" + AuthenticationBaseResource.authMode);
			}
			pw.println("}");
			pw.println("-->");
			pw.println("</script>");
			pw.println("</head>");
			pw.println("<body>");
			pw.println("<noscript>");
			pw.println("<p>Please On the \"JavaScript\".</p>");
			pw.println("</noscript>");
			pw.println("</body>");
			pw.println("</html>");
		}

		return false;
	}

	/**
	 * CSS・JSのファイルパスを返す（更新日時は付加しない）
	 * @param path ファイルパス
	 * @param request HTTPリクエスト情報
	 * @return ファイルパス
	 */
	@SuppressWarnings("unused")
	public static String appendFileUpdateDt(String path, HttpServletRequest request) {
		String contextPath = request.getServletContext().getRealPath("/");
		File file = new File(contextPath + "/" + path);
		Date lastModified = new Date(file.lastModified());
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		return path;
	}
}
