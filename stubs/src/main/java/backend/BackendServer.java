// Stand-in for the app's backend, which can't be had: a small HTTP server on the JDK's
// com.sun.net.httpserver, bound to 127.0.0.1, holding its state in memory (see State).
// ApiServiceRef paths are served under /v1/, ApiServiceOil paths under /app/ (also in proxy form,
// when the OIL host is reached through the JVM's http.proxyHost setting), stored pictures under /oss/.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class BackendServer {

    /** One endpoint: returns the answer's data (or null), or throws Fail. */
    public interface Handler {
        JsonElement handle(Call call) throws Exception;
    }

    /** A rule the request breaks: answered with the failure code and this message. */
    public static class Fail extends RuntimeException {
        public Fail(String msg) {
            super(msg);
        }
    }

    /** What an endpoint gets: the parsed body, multipart files, the signed-in user, the answer's extras. */
    public static class Call {
        public final String path;
        public String rest = "";
        public JsonObject body = new JsonObject();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();
        public JsonObject user;
        public String token;
        final JsonObject top = new JsonObject();
        final Map<String, String> headers = new HashMap<>();
        byte[] raw;
        String rawType;

        Call(String path) {
            this.path = path;
        }

        public String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public String need(String key, String msg) {
            String v = str(key);
            if (v == null || v.trim().isEmpty()) throw new Fail(msg);
            return v;
        }

        public int num(String key, int def) {
            String v = str(key);
            try {
                return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** A field beside code, msg and data in the answer. */
        public void top(String key, JsonElement value) {
            top.add(key, value);
        }

        public void header(String name, String value) {
            headers.put(name, value);
        }

        /** Answers these bytes as they are (a page, a picture) instead of the JSON envelope. */
        public void raw(String type, byte[] data) {
            rawType = type;
            raw = data;
        }

        public String userId() {
            return user.get("id").getAsString();
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    public final State state;
    private final Map<String, Handler> ref = new HashMap<>();
    private final Map<String, Handler> oil = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();

    public BackendServer(int port, State state) throws IOException {
        this.state = state;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        state.ossDomain = "http://127.0.0.1:" + port() + "/oss/";
        AccountEndpoints.register(this);
        CertificationEndpoints.register(this);
        CargoEndpoints.register(this);
        OrderEndpoints.register(this);
        MyCentreEndpoints.register(this);
        AgentEndpoints.register(this);
        AgentCentreEndpoints.register(this);
        OilEndpoints.register(this);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port, State.load());
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** An ApiServiceRef endpoint that needs a signed-in user (the tk header). A path ending in / takes the rest as Call.rest. */
    public void ref(String path, Handler h) {
        ref.put(path, h);
    }

    /** An ApiServiceRef endpoint open without a session (login, SMS codes, registration...). */
    public void open(String path, Handler h) {
        ref.put(path, h);
        open.put(path, true);
    }

    /** An ApiServiceOil endpoint (success is code 1 there, failure 0). */
    public void oil(String path, Handler h) {
        oil.put(path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/oss/")) {
                byte[] data = state.files.get(path.substring(5));
                send(ex, data == null ? 404 : 200, data == null ? new byte[0] : data, "image/jpeg");
                return;
            }
            boolean isOil = path.startsWith("/app/");
            if (!isOil && !path.startsWith("/v1/")) {
                send(ex, 404, new byte[0], "text/plain");
                return;
            }
            Call call = new Call(path.substring(isOil ? 5 : 4));
            Handler h = find(isOil ? oil : ref, call);
            JsonObject answer = new JsonObject();
            int ok = isOil ? 1 : 0;
            if (h == null) {
                send(ex, 404, new byte[0], "text/plain");
                return;
            }
            read(ex, call);
            synchronized (state) {
                for (String tk : ex.getRequestHeaders().getOrDefault("tk", java.util.Collections.<String>emptyList())) {
                    if (state.sessions.containsKey(tk)) {
                        call.token = tk;
                        call.user = state.byId("users", state.sessions.get(tk));
                    }
                }
                try {
                    if (call.user == null && !open.containsKey(call.path) && !isOil && !open.containsKey(prefixOf(call))) {
                        answer.addProperty("code", 2);
                        answer.addProperty("msg", "登录已失效，请重新登录");
                    } else {
                        JsonElement data = h.handle(call);
                        answer.addProperty("code", ok);
                        answer.addProperty("msg", "操作成功");
                        if (data != null) answer.add("data", data);
                        for (Map.Entry<String, JsonElement> e : call.top.entrySet()) answer.add(e.getKey(), e.getValue());
                    }
                } catch (Fail f) {
                    answer = new JsonObject();
                    answer.addProperty("code", isOil ? 0 : 1);
                    answer.addProperty("msg", f.getMessage());
                }
            }
            for (Map.Entry<String, String> e : call.headers.entrySet()) ex.getResponseHeaders().add(e.getKey(), e.getValue());
            if (call.raw != null && answer.get("code").getAsInt() == ok) {
                send(ex, 200, call.raw, call.rawType);
                return;
            }
            if (Boolean.getBoolean("backend.log")) System.out.println("[backend] " + path + " " + call.body + " -> " + answer);
            send(ex, 200, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private String prefixOf(Call call) {
        return call.path.substring(0, call.path.length() - call.rest.length());
    }

    private static Handler find(Map<String, Handler> routes, Call call) {
        Handler h = routes.get(call.path);
        if (h != null) return h;
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            if (e.getKey().endsWith("/") && call.path.startsWith(e.getKey())) {
                call.rest = call.path.substring(e.getKey().length());
                return e.getValue();
            }
        }
        return null;
    }

    private static void read(HttpExchange ex, Call call) throws IOException {
        byte[] raw = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) form(query, call.body);
        if (type != null && type.startsWith("multipart/")) {
            multipart(raw, type.substring(type.indexOf("boundary=") + 9), call);
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(raw, StandardCharsets.UTF_8), call.body);
        } else if (raw.length > 0) {
            JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) call.body.add(f.getKey(), f.getValue());
            } else {
                call.body.add("_", e);
            }
        }
    }

    private static void form(String s, JsonObject into) throws IOException {
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) into.addProperty(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    /** Splits a multipart body: text parts go into the body, file parts into files (by part name). */
    private static void multipart(byte[] raw, String boundary, Call call) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = attr(head, "name");
            String file = attr(head, "filename");
            if (name == null) continue;
            if (file != null) {
                call.files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                call.fileNames.put(name, file);
            } else {
                call.body.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int start = i + key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Starts the stand-in on the port given (default 8090) and keeps it running. */
    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("[backend] listening on 127.0.0.1:" + s.port());
    }
}
