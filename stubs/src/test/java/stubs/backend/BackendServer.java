/*
 * Stand-in for the company's backend (test-side replacement server, not the real service).
 * A small HTTP server on 127.0.0.1 that answers the endpoints of obvoNex.DebugApiService (both the
 * main host and the change-order host) from its own store in a data folder. Sign-in accepts any
 * user; the activation-code endpoint always refuses.
 *
 * From a test:   BackendServer server = BackendServer.start(0, dataDir, new File("stubs/backend-data"));
 *                ... server.baseUrl() ...  server.stop();
 * By hand:       java -cp <test classes>:<gson jar> stubs.backend.BackendServer <port> <dataDir> [seedDir]
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** A failed request: HTTP status plus the message the app shows (read as ErrorBody.message). */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One incoming request. */
    static final class Call {
        String method;
        String path;
        String[] groups;
        Map<String, String> query = new LinkedHashMap<>();
        String host;
        String contentType;
        String range;
        byte[] body;
        /** The signed-in session (token, userId, userName, orgId, tenantId), or null on open routes. */
        JsonObject session;

        String q(String name) {
            return query.get(name);
        }

        int qInt(String name, int def) {
            String v = query.get(name);
            if (v == null || v.trim().isEmpty()) return def;
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, name + " 格式错误: " + v);
            }
        }

        JsonElement json() {
            String text = new String(body, StandardCharsets.UTF_8);
            if (text.trim().isEmpty()) throw new Fail(400, "请求体为空");
            try {
                return JsonParser.parseString(text);
            } catch (RuntimeException e) {
                throw new Fail(400, "请求体不是 JSON");
            }
        }

        JsonObject jsonObject() {
            JsonElement e = json();
            if (!e.isJsonObject()) throw new Fail(400, "请求体应为 JSON 对象");
            return e.getAsJsonObject();
        }

        /** Base address the client used to reach this server, e.g. http://127.0.0.1:8080/ */
        String base() {
            return "http://" + host + "/";
        }
    }

    /** One reply. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(JsonElement e) {
            return new Reply(200, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        }

        static Reply text(String s) {
            return new Reply(200, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }
    }

    interface Handler {
        Reply handle(Call call) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean signedIn;
        final Handler handler;

        Route(String method, String regex, boolean signedIn, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.signedIn = signedIn;
            this.handler = handler;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final JsonStore store;
    private final List<Route> routes = new ArrayList<>();
    /** Every request received, in order, as "METHOD path?rawQuery" (for tests). */
    private final List<String> requests = java.util.Collections.synchronizedList(new ArrayList<>());
    /** The headers of each of those requests, in the same order (for tests). */
    private final List<com.sun.net.httpserver.Headers> requestHeaders = new ArrayList<>();

    private BackendServer(int port, File dataDir) throws IOException {
        this.store = new JsonStore(dataDir);
        new Endpoints(store).register(this);
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts serving on 127.0.0.1:port (0 picks a free port) from the records in dataDir. */
    public static BackendServer start(int port, File dataDir) throws IOException {
        return new BackendServer(port, dataDir);
    }

    /** As start(port, dataDir), after copying into dataDir the seed files it does not have yet. */
    public static BackendServer start(int port, File dataDir, File seedDir) throws IOException {
        JsonStore.seed(seedDir, dataDir);
        return new BackendServer(port, dataDir);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address to store as the HostUrl (and DqHostUrl) preference. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public JsonStore store() {
        return store;
    }

    /** The requests received so far, in order, as "METHOD path?rawQuery" (query decoded). */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The headers of the requests received so far, in the order of requests(); names match case-insensitively. */
    public List<com.sun.net.httpserver.Headers> requestHeaders() {
        synchronized (requests) {
            return new ArrayList<>(requestHeaders);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    void route(String method, String regex, boolean signedIn, Handler handler) {
        routes.add(new Route(method, regex, signedIn, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (Fail f) {
            reply = error(f.status, f.getMessage());
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            reply = error(500, "服务器内部错误: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        for (Map.Entry<String, String> h : reply.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply dispatch(HttpExchange ex) throws IOException {
        Call call = new Call();
        call.method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        while (path.startsWith("/")) path = path.substring(1);
        call.path = URLDecoder.decode(path.replace("+", "%2B"), "UTF-8");
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                call.query.put(k, v);
            }
        }
        synchronized (requests) {
            requests.add(call.method + " " + call.path + (rawQuery == null ? "" : "?" + URLDecoder.decode(rawQuery, "UTF-8")));
            requestHeaders.add(ex.getRequestHeaders());
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        call.host = host != null ? host : "127.0.0.1:" + port();
        call.contentType = ex.getRequestHeaders().getFirst("Content-Type");
        call.range = ex.getRequestHeaders().getFirst("Range");
        try (InputStream in = ex.getRequestBody()) {
            call.body = in.readAllBytes();
        }
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(call.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(call.method)) continue;
            call.groups = new String[m.groupCount()];
            for (int i = 0; i < m.groupCount(); i++) call.groups[i] = m.group(i + 1);
            if (r.signedIn) {
                String token = ex.getRequestHeaders().getFirst("authorization");
                call.session = token == null || token.trim().isEmpty() ? null : store.find("sessions", "token", token.trim());
                if (call.session == null) throw new Fail(401, "登录已失效，请重新登录");
            }
            return r.handler.handle(call);
        }
        throw pathKnown ? new Fail(405, "不支持的请求方法 " + call.method) : new Fail(404, "接口不存在: " + call.path);
    }

    private static Reply error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("code", status);
        o.addProperty("message", message);
        Reply r = Reply.json(o);
        return new Reply(status, r.contentType, r.body);
    }

    /** Arguments: port dataDir [seedDir]. Serves until the process ends. */
    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: BackendServer <port> <dataDir> [seedDir]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        File dataDir = new File(args[1]);
        BackendServer server = args.length > 2 ? start(port, dataDir, new File(args[2])) : start(port, dataDir);
        System.out.println("backend stand-in serving " + server.baseUrl() + " from " + dataDir.getAbsolutePath());
    }
}
