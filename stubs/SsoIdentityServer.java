// A stand-in for the SSO identity server that the SSO login mode (login.properties authMode=1) signs in with.
// A plain sign-in service: it knows the users it was started with and keeps the tokens it issued in memory.
//
//   java stubs/SsoIdentityServer.java PORT USER...
//   USER = loginId,password,languageid,lastname,firstname,uriPrefix
//          (the user may use every URI that starts with uriPrefix; an empty uriPrefix allows nothing)
//
// Under any application path (login.properties authApp) it answers the calls of the SSO login, logout and
// form login, in their key=value text:
//   identity/authenticate?username=&password=   token.id=<a new token>, or 401 for wrong credentials
//   identity/isTokenValid?tokenid=              boolean=true while the token is one it issued and not ended
//   identity/authorize?subjectid=&uri=          boolean=true when the token's user may use the uri
//   identity/attributes?subjectid=&attributenames=...   userdetails.attribute.name=/value= lines of the user
//   identity/logout?subjectid=                  ends the token
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SsoIdentityServer {

    record User(String loginId, String password, Map<String, String> attributes, String uriPrefix) {
    }

    static final Map<String, User> USERS = new HashMap<>();
    static final Map<String, User> TOKENS = new ConcurrentHashMap<>();
    static final SecureRandom RANDOM = new SecureRandom();

    public static void main(String[] args) throws IOException {
        for (int i = 1; i < args.length; i++) {
            String[] f = args[i].split(",", -1);
            USERS.put(f[0], new User(f[0], f[1],
                    Map.of("screenname", f[0], "languageid", f[2], "lastname", f[3], "firstname", f[4]), f[5]));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", SsoIdentityServer::handle);
        server.start();
        System.out.println("SSO identity stand-in on port " + args[0] + " with " + USERS.keySet());
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String call = path.substring(path.lastIndexOf('/') + 1);
        Map<String, List<String>> q = query(ex.getRequestURI().getRawQuery());
        User user = TOKENS.get(first(q, call.equals("isTokenValid") ? "tokenid" : "subjectid"));
        switch (call) {
        case "authenticate" -> {
            User u = USERS.get(first(q, "username"));
            if (u == null || !u.password().equals(first(q, "password"))) {
                reply(ex, 401, "exception.name=InvalidCredentials\n");
                return;
            }
            byte[] b = new byte[16];
            RANDOM.nextBytes(b);
            String token = HexFormat.of().formatHex(b);
            TOKENS.put(token, u);
            reply(ex, 200, "token.id=" + token + "\n");
        }
        case "isTokenValid" -> reply(ex, 200, "boolean=" + (user != null) + "\n");
        case "authorize" -> reply(ex, 200, "boolean=" + (user != null && !user.uriPrefix().isEmpty()
                && first(q, "uri").startsWith(user.uriPrefix())) + "\n");
        case "attributes" -> {
            if (user == null) {
                reply(ex, 401, "exception.name=TokenExpired\n");
                return;
            }
            StringBuilder body = new StringBuilder("userdetails.token.id=" + first(q, "subjectid") + "\n");
            for (String name : q.getOrDefault("attributenames", List.of())) {
                if (user.attributes().containsKey(name)) {
                    body.append("userdetails.attribute.name=").append(name).append("\nuserdetails.attribute.value=")
                            .append(user.attributes().get(name)).append("\n");
                }
            }
            reply(ex, 200, body.toString());
        }
        case "logout" -> {
            TOKENS.remove(first(q, "subjectid"));
            reply(ex, 200, "");
        }
        default -> reply(ex, 404, "");
        }
    }

    static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                q.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }
        return q;
    }

    static String first(Map<String, List<String>> q, String key) {
        return q.containsKey(key) ? q.get(key).get(0) : "";
    }

    static void reply(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
