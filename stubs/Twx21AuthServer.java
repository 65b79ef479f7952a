// A stand-in for the Twx21 sign-in server that the Twx21 login mode (login.properties authMode=3) calls.
// A plain sign-in service: it knows the users it was started with and keeps the tokens it issued in memory.
//
//   java stubs/Twx21AuthServer.java PORT USER...
//   USER = loginId,password,userNm,langCd,urlPrefix
//          (the user may use every URL that starts with urlPrefix; an empty urlPrefix allows nothing)
//
// Under any application path (login.properties authTwx21App) it answers, below resources/twx21/api/:
//   login?loginId=&password=    signs a user in and returns a new token as text (401 for wrong credentials);
//                               the portal hands this token to the program as ?token=
//   validToken?token=           200 while the token is one it issued, else 401
//   authorize?token=&url=       200 when the token's user may use the url, else 403
//   userData?token=             200 with <root><loginId/><userNm/><langCd/></root> of the token's user, else 401
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Twx21AuthServer {

    record User(String loginId, String password, String userNm, String langCd, String urlPrefix) {
    }

    static final Map<String, User> USERS = new HashMap<>();
    static final Map<String, User> TOKENS = new ConcurrentHashMap<>();
    static final SecureRandom RANDOM = new SecureRandom();

    public static void main(String[] args) throws IOException {
        for (int i = 1; i < args.length; i++) {
            String[] f = args[i].split(",", -1);
            USERS.put(f[0], new User(f[0], f[1], f[2], f[3], f[4]));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", Twx21AuthServer::handle);
        server.start();
        System.out.println("Twx21 sign-in stand-in on port " + args[0] + " with " + USERS.keySet());
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        User user = TOKENS.get(q.getOrDefault("token", ""));
        switch (path.substring(path.lastIndexOf('/') + 1)) {
        case "login" -> {
            User u = USERS.get(q.getOrDefault("loginId", ""));
            if (u == null || !u.password().equals(q.get("password"))) {
                reply(ex, 401, "text/plain", "");
                return;
            }
            byte[] b = new byte[16];
            RANDOM.nextBytes(b);
            String token = HexFormat.of().formatHex(b);
            TOKENS.put(token, u);
            reply(ex, 200, "text/plain", token);
        }
        case "validToken" -> reply(ex, user != null ? 200 : 401, "text/plain", "");
        case "authorize" -> reply(ex, user != null && !user.urlPrefix().isEmpty()
                && q.getOrDefault("url", "").startsWith(user.urlPrefix()) ? 200 : 403, "text/plain", "");
        case "userData" -> {
            if (user == null) {
                reply(ex, 401, "text/plain", "");
                return;
            }
            reply(ex, 200, "application/xml", "<root><loginId>" + xml(user.loginId()) + "</loginId><userNm>"
                    + xml(user.userNm()) + "</userNm><langCd>" + xml(user.langCd()) + "</langCd></root>");
        }
        default -> reply(ex, 404, "text/plain", "");
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                q.putIfAbsent(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static void reply(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
