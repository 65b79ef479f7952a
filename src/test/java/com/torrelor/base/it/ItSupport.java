package com.torrelor.base.it;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Calls the running webapp over HTTP as a client would, and reads or prepares rows of its database.
 */
public class ItSupport {

    /** it.modePort: the deployment of another login mode (pom profile login-modes), which -Dit.port cannot override. */
    public static final String BASE = "http://127.0.0.1:" + System.getProperty("it.modePort", System.getProperty("it.port", "18080"));
    private static final ObjectMapper JSON = new ObjectMapper();

    protected final HttpClient http = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NEVER)
            .cookieHandler(new java.net.CookieManager()).build();

    protected HttpResponse<String> get(String path, String... headers) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(BASE + path)).GET();
        if (headers.length > 0) {
            b.headers(headers);
        }
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    protected HttpResponse<String> post(String path, String contentType, String body, String... headers) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(BASE + path)).header("Content-Type", contentType)
                .POST(HttpRequest.BodyPublishers.ofString(body));
        if (headers.length > 0) {
            b.headers(headers);
        }
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    protected JsonNode getJson(String path, String... headers) throws Exception {
        HttpResponse<String> res = get(path, headers);
        return JSON.readTree(res.body());
    }

    protected JsonNode postJson(String path, String json, String... headers) throws Exception {
        return JSON.readTree(post(path, "application/json", json, headers).body());
    }

    /** Logs in by the Lite login as the browser does; later calls carry the session and authentication cookies. */
    protected JsonNode login(String loginId, String password) throws Exception {
        return login(loginId, password, "ja-JP");
    }

    /** The Lite login in the given culture. */
    protected JsonNode login(String loginId, String password, String cultureCd) throws Exception {
        JsonNode result = postJson("/resources/authentication/lite/login", "{\"input\":{\"loginId\":\"" + loginId
                + "\",\"password\":\"" + password + "\",\"screenCd\":\"Login\",\"cultureCd\":\"" + cultureCd + "\","
                + "\"loginIdItemCd\":\"loginId\",\"passwordItemCd\":\"password\"},\"result\":{\"gotoUrl\":\"" + BASE + "/index.jsp\"}}");
        if ("SUCCESS".equals(result.at("/result/userAuthResultStatus").asText())) {
            get("/resources/authentication/lite?goto=" + enc(BASE + "/index.jsp"));
        }
        return result;
    }

    /** Logs in as the administrator of the seed data. */
    protected void loginAsAdmin() throws Exception {
        login("admin", "admin");
    }

    /** A Body-GET call, sent as a POST with the method tunnel header and its JSON as the body. */
    protected JsonNode bodyGet(String path, String json) throws Exception {
        return postJson(path, json, "x-torrelor-method-type", "GET");
    }

    /** Asserts the status code and message code of an answer. */
    protected static void assertStatus(int code, String messageCode, JsonNode res) {
        org.junit.jupiter.api.Assertions.assertEquals(code, res.at("/status/statusCode").asInt(), res.toString());
        org.junit.jupiter.api.Assertions.assertEquals(messageCode, res.at("/status/messageCode").asText(), res.toString());
    }

    /** The row of a grid whose field has the value. */
    protected static com.fasterxml.jackson.databind.node.ObjectNode row(JsonNode rows, String field, String value) {
        for (JsonNode r : rows) {
            if (value.equals(r.path(field).asText())) {
                return (com.fasterxml.jackson.databind.node.ObjectNode) r;
            }
        }
        throw new AssertionError(field + "=" + value + " not in " + rows);
    }

    protected static JsonNode json(String text) throws Exception {
        return JSON.readTree(text);
    }

    protected static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** A connection to the program's database, as dbcp.properties names it. */
    protected static Connection db() throws Exception {
        java.util.Properties dbcp = new java.util.Properties();
        try (java.io.InputStream in = ItSupport.class.getClassLoader().getResourceAsStream("dbcp.properties")) {
            dbcp.load(in);
        }
        return DriverManager.getConnection(dbcp.getProperty("url"), dbcp.getProperty("username"), dbcp.getProperty("password"));
    }

    /** Runs an update with the given values bound as parameters. */
    protected static int update(String sql, Object... values) throws Exception {
        try (Connection c = db(); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            return ps.executeUpdate();
        }
    }

    /** Runs a query with the given values bound as parameters; the rows come back as lists of strings. */
    protected static List<List<String>> query(String sql, Object... values) throws Exception {
        try (Connection c = db(); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            List<List<String>> rows = new ArrayList<>();
            try (ResultSet rs = ps.executeQuery()) {
                int n = rs.getMetaData().getColumnCount();
                while (rs.next()) {
                    List<String> row = new ArrayList<>();
                    for (int i = 1; i <= n; i++) {
                        row.add(rs.getString(i));
                    }
                    rows.add(row);
                }
            }
            return rows;
        }
    }
}
