/*
 * Checks the Proxy login. Before login a protected call is refused, and the X-Remote-User header
 * logs in proxy5301 with or without a domain prefix. Two other names are sent to
 * UserNotFoundError.html.
 */
package com.torrelor.base.it.mode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;

import org.junit.jupiter.api.Test;

import com.torrelor.base.it.ItSupport;

/** The Proxy login on the deployment with authMode=4: the reverse proxy names the user in X-Remote-User. */
class ProxyLoginIT extends ItSupport {

    static final String GOTO = BASE + "/index.jsp";
    static final String RECORD = "/resources/common/message/record?messageCd=dataNotFoundError";

    @Test
    void theHeaderWithOrWithoutADomainLogsInAKnownUser() throws Exception {
        // There is no session yet, so the record call answers -1 with an Illegal access message.
        var refused = getJson(RECORD).at("/status");
        assertEquals(-1, refused.at("/statusCode").asInt());
        assertTrue(refused.at("/developerMessage").asText().startsWith("java.lang.RuntimeException: Illegal access"));
        // Cookies are cleared each round, so the second spelling must log in by itself.
        for (String user : new String[] {"CORP\\proxy5301", "proxy5301"}) {
            ((CookieManager) http.cookieHandler().orElseThrow()).getCookieStore().removeAll();
            var login = get("/resources/authentication/proxy?goto=" + enc(GOTO), "X-Remote-User", user);
            assertEquals(303, login.statusCode(), user);
            assertEquals(GOTO, login.headers().firstValue("Location").orElseThrow());
            // Culture 2, read with the new cookie, shows the login took effect for that spelling.
            assertEquals(2, getJson(RECORD).at("/data/dataNotFoundError/bMessage/cultureId").asInt(), user);
        }
    }

    @Test
    void anUnknownUserOrOneWithoutRoleGroupGoesToUserNotFoundError() throws Exception {
        for (String user : new String[] {"CORP\\nobody5399", "proxy5302"}) {
            assertEquals(BASE + "/UserNotFoundError.html", get("/resources/authentication/proxy?goto=" + enc(GOTO),
                    "X-Remote-User", user).headers().firstValue("Location").orElseThrow(), user);
        }
    }
}
