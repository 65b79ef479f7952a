/*
 * Runs a Twx21 auth server from stubs around the class with one user. It gets a token from the
 * server's login API and passes it as the token parameter of the twx21 login. The tests check that
 * the user is created and logged in, and that a token the server did not issue goes to
 * NoAuthError.html.
 */
package com.torrelor.base.it.mode;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.torrelor.base.it.ItSupport;

/** The Twx21 login on the deployment with authMode=3. */
class Twx21LoginIT extends ItSupport {

    static final String TWX21 = "http://127.0.0.1:" + System.getProperty("stub.twx21Port", "18083") + "/twx21/resources/twx21/api/";
    static final String GOTO = BASE + "/index.jsp";
    static final String RECORD = "/resources/common/message/record?messageCd=dataNotFoundError";
    static Process standIn;

    @BeforeAll
    static void startStandIn() throws Exception {
        standIn = StandIn.start("Twx21AuthServer", URI.create(TWX21).getPort(), "twx5201,pw5201,Twx User,en," + BASE + "/");
    }

    @AfterAll
    static void stopStandIn() {
        standIn.destroy();
    }

    @Test
    void theTokenIsValidatedAuthorizedAndItsUserLoggedIn() throws Exception {
        // Deleting the row first makes the login create it.
        update("DELETE FROM B_USER WHERE USER_CD = ?", "twx5201");
        // Without a session, moreValue points to the app's Logout.html.
        assertEquals(BASE + "/Logout.html", getJson(RECORD).at("/status/moreValue").asText());
        // The response body is used as the token unchanged.
        String token = http.send(HttpRequest.newBuilder(URI.create(TWX21 + "login?loginId=twx5201&password=pw5201")).build(),
                HttpResponse.BodyHandlers.ofString()).body();

        HttpResponse<String> login = get("/resources/authentication/twx21?goto=" + enc(GOTO) + "&token=" + token);
        assertEquals(303, login.statusCode());
        assertEquals(GOTO, login.headers().firstValue("Location").orElseThrow());
        // The created row has its name, culture 2 and role group 2, each compared as a string.
        assertEquals(List.of(List.of("Twx User", "2", "2")),
                query("SELECT USER_NM, CULTURE_ID, ROLE_GRP_ID FROM B_USER WHERE USER_CD = ?", "twx5201"));
        assertEquals(2, getJson(RECORD).at("/data/dataNotFoundError/bMessage/cultureId").asInt());
    }

    @Test
    void aTokenTheStandInDidNotIssueGoesToNoAuthError() throws Exception {
        // A token value the server never issued.
        assertEquals(BASE + "/NoAuthError.html", get("/resources/authentication/twx21?goto=" + enc(GOTO)
                + "&token=0123456789abcdef").headers().firstValue("Location").orElseThrow());
    }
}
