// Stand-in for the app's own servers (remote config, content API, account API, member/payment gateway, music
// store, player SDK licence endpoint and VDN lookup). A plain JDK HTTP server on the loopback address and a free
// port; every domain of the config it serves names this server's own address. Its data files live in stubs/data.
package stubs.server;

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
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {

    /** The setting the app reads (ConstantUtils) to find this server: its base URL, ending in "/". */
    public static final String SETTING = "chncpa.server";
    /** Where the config file is served; ConstantUtils.URL_CONFIG is SETTING + this path. */
    public static final String CONFIG_PATH = "config/app_config.json";
    /** The test-environment config (URL_TEST_CONFIG): here the same server, so the same file. */
    public static final String TEST_CONFIG_PATH = "config/app_config_test.json";

    interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** One request: path without the leading "/", query and form fields, headers, JSON body. */
    public static class Req {
        public String method;
        public String path;
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> form = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public final Map<String, String> outHeaders = new LinkedHashMap<>();
        public String body = "";
        /** The body's bytes as sent (an upload's file keeps its bytes here). */
        public byte[] raw = new byte[0];
        public List<String> pathParams;

        /** A query or form field, or "" when absent. */
        public String param(String name) {
            String v = form.containsKey(name) ? form.get(name) : query.get(name);
            return v == null ? "" : v;
        }

        public String header(String name) {
            String v = headers.get(name.toLowerCase());
            return v == null ? "" : v;
        }

        /**
         * The verifycode token: from the Cookie header (authlogin), its own header (huiyuan) or the sp_token header
         * (guotai: the SMS login keeps the verifycode as its token).
         */
        public String verifycode() {
            for (String part : header("Cookie").split(";")) {
                String p = part.trim();
                if (p.startsWith("verifycode=")) return p.substring("verifycode=".length());
            }
            return header("verifycode").isEmpty() ? header("sp_token") : header("verifycode");
        }

        public JsonObject json() {
            JsonElement e = body.isEmpty() ? null : JsonParser.parseString(body);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final File dataDir;
    private final Map<String, Handler> exact = new HashMap<>();
    private final Map<String, Handler> prefixed = new LinkedHashMap<>();
    private HttpServer http;
    private String baseUrl;

    final ContentApi content;
    public final AccountApi account;
    public final GatewayApi gateway;
    final VdnApi vdn;

    public StubServer(File dataDir) {
        this.dataDir = dataDir;
        content = new ContentApi(this);
        account = new AccountApi(this);
        gateway = new GatewayApi(this);
        vdn = new VdnApi(this);
        content.register();
        account.register();
        gateway.register();
        new LicenceApi(this).register();
        new MusicLibraryApi(this).register();
        new MusicStoreApi(this).register();
        vdn.register();
    }

    /** The data folder: the stubs.data setting, else stubs/data under the working directory. */
    public static File defaultDataDir() {
        return new File(System.getProperty("stubs.data", "stubs/data"));
    }

    private static StubServer shared;

    /**
     * The server of this JVM (class loader): started on first call on a free loopback port, its address
     * published in the SETTING property. Call it before ConstantUtils is first read, which takes the
     * setting once; the server then runs until the JVM ends, so every later test sees the same address.
     */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            shared = new StubServer(defaultDataDir());
            shared.start();
            System.setProperty(SETTING, shared.baseUrl());
        }
        return shared;
    }

    public void start() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        baseUrl = "http://" + loopback.getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    public String baseUrl() {
        return baseUrl;
    }

    void route(String path, Handler handler) {
        exact.put(path, handler);
    }

    /** A path with parameters: the handler gets the segments after the prefix in pathParams. */
    void routePrefix(String prefix, Handler handler) {
        prefixed.put(prefix, handler);
    }

    String readData(String name) throws IOException {
        return new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
    }

    boolean hasData(String name) {
        return new File(dataDir, name).isFile();
    }

    JsonElement readJson(String name) throws IOException {
        return JsonParser.parseString(readData(name));
    }

    private void serve(HttpExchange ex) throws IOException {
        Req req = new Req();
        try {
            req.method = ex.getRequestMethod();
            String rawPath = ex.getRequestURI().getRawPath();
            req.path = decode(rawPath.replaceAll("^/+", "").replaceAll("/{2,}", "/"));
            parseParams(ex.getRequestURI().getRawQuery(), req.query);
            ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            try (InputStream in = ex.getRequestBody()) {
                req.raw = in.readAllBytes();
                req.body = new String(req.raw, StandardCharsets.UTF_8);
            }
            if (req.header("Content-Type").startsWith("application/x-www-form-urlencoded")) {
                parseParams(req.body, req.form);
            }
            Handler handler = exact.get(req.path);
            if (handler == null) {
                for (Map.Entry<String, Handler> e : prefixed.entrySet()) {
                    if (req.path.startsWith(e.getKey())) {
                        req.pathParams = List.of(req.path.substring(e.getKey().length()).split("/"));
                        handler = e.getValue();
                        break;
                    }
                }
            }
            if (handler == null) {
                send(ex, 404, "{\"message\":\"not found\"}", req);
                return;
            }
            Object out = handler.handle(req);
            if (out instanceof byte[]) send(ex, 200, (byte[]) out, req);
            else send(ex, 200, out instanceof String ? (String) out : GSON.toJson(out), req);
        } catch (Exception e) {
            send(ex, 500, "{\"message\":\"" + e.getClass().getSimpleName() + "\"}", req);
        }
    }

    private static void send(HttpExchange ex, int status, String body, Req req) throws IOException {
        send(ex, status, body.getBytes(StandardCharsets.UTF_8), req);
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, Req req) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        req.outHeaders.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        if ("HEAD".equals(req.method)) {
            // a HEAD answer has no body but names the length GET would send
            ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            ex.sendResponseHeaders(status, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseParams(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) into.put(decode(pair), "");
            else into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** The content and user API envelope: {code:String ("0" ok), message, data}. */
    static Map<String, Object> guotai(String code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    static Map<String, Object> ok(Object data) {
        return guotai("0", "success", data);
    }

    /** Runs the server alone until the process ends; prints its address. */
    public static void main(String[] args) throws Exception {
        StubServer server = shared();
        System.out.println("stub server at " + server.baseUrl() + " (config: " + server.baseUrl() + CONFIG_PATH + ")");
        Thread.currentThread().join();
    }
}
