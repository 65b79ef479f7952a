package com.torrelor.base.it.mode;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.CookieManager;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

import com.torrelor.base.it.ItSupport;

/** The Dev login and test impersonation on the deployment with authMode=0; later calls need only the cookie. */
class DevLoginIT extends ItSupport {

    static final String GOTO = BASE + "/index.jsp";
    static final String RECORD = "/resources/common/message/record?messageCd=dataNotFoundError";

    /** The culture of the logged-in user, read by a protected call that carries the authentication cookie alone. */
    int cultureOfTheCookie() throws Exception {
        var store = ((CookieManager) http.cookieHandler().orElseThrow()).getCookieStore();
        store.getCookies().stream().filter(c -> c.getName().equals("JSESSIONID")).toList().forEach(c -> store.remove(null, c));
        return getJson(RECORD).at("/data/dataNotFoundError/bMessage/cultureId").asInt();
    }

    @Test
    void devLoginLogsInTheUserOfLoginProperties() throws Exception {
        HttpResponse<String> login = get("/resources/authentication/dev?goto=" + enc(GOTO));
        assertEquals(303, login.statusCode());
        assertEquals(GOTO, login.headers().firstValue("Location").orElseThrow());
        assertEquals(1, cultureOfTheCookie(), "userId=1 of login.properties: admin, culture 1");
    }

    @Test
    void testLoginLogsInAnyUser() throws Exception {
        HttpResponse<String> login = get("/resources/testLogin?userCd=dev5001&mode=sd");
        assertEquals(303, login.statusCode());
        assertEquals(BASE + "/sd#/", login.headers().firstValue("Location").orElseThrow());
        assertEquals(2, cultureOfTheCookie(), "dev5001, culture 2");
    }
}
