// Stand-in for the app's config file (URL_CONFIG) and its content API (domain "base": navigation, page
// templates, update check). Pages and navigation come from stubs/data; the config names this server for
// every domain.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

class ContentApi {

    /** Codes of the base domain's envelope {code:Int, message, data}. */
    static final int BASE_OK = 0;
    static final int BASE_NOT_FOUND = 404;

    private final StubServer server;

    ContentApi(StubServer server) {
        this.server = server;
    }

    void register() {
        StubServer.Handler config = req -> server.readData("config.json").replace("${server}", server.baseUrl());
        server.route(StubServer.CONFIG_PATH, config);
        server.route(StubServer.TEST_CONFIG_PATH, config);
        // api/navigation/{application}/{channel}/{version}/{code}
        server.routePrefix("api/navigation/", req -> navigation(last(req)));
        // api/page/{application}/{channel}/{version}/{pageId}
        server.routePrefix("api/page/", req -> page(last(req)));
        // checkUpdate: a form POST to the base URL itself
        server.route("", this::checkUpdate);
    }

    private static String last(StubServer.Req req) {
        return req.pathParams.size() == 4 ? req.pathParams.get(3) : "";
    }

    static Map<String, Object> base(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    private Object navigation(String code) throws Exception {
        JsonObject all = server.readJson("navigation.json").getAsJsonObject();
        JsonElement tabs = all.get(code);
        if (tabs == null) return base(BASE_NOT_FOUND, "导航不存在", null);
        JsonObject data = new JsonObject();
        data.add("templates", tabs);
        return base(BASE_OK, "success", data);
    }

    private Object page(String pageId) throws Exception {
        String file = "pages/" + pageId + ".json";
        if (!pageId.matches("[A-Za-z0-9_-]+") || !server.hasData(file)) {
            return base(BASE_NOT_FOUND, "页面不存在", null);
        }
        return base(BASE_OK, "success", server.readJson(file));
    }

    /** Answers the latest release when the client's version is older, else no data. */
    private Object checkUpdate(StubServer.Req req) throws Exception {
        if (!"POST".equals(req.method)) return base(BASE_NOT_FOUND, "not found", null);
        JsonObject latest = server.readJson("update.json").getAsJsonObject();
        String type = req.param("type");
        if (!type.isEmpty() && !type.equals(latest.get("type").getAsString())) {
            return base(BASE_OK, "已是最新版本", null);
        }
        if (compareVersions(req.param("version"), latest.get("version").getAsString()) < 0) {
            return base(BASE_OK, "有新版本", latest);
        }
        return base(BASE_OK, "已是最新版本", null);
    }

    /** Compares dotted versions part by part as numbers ("1.10" > "1.9"); missing parts count as 0. */
    static int compareVersions(String a, String b) {
        String[] pa = a.split("\\."), pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? parse(pa[i]) : 0, y = i < pb.length ? parse(pb[i]) : 0;
            if (x != y) return Integer.compare(x, y);
        }
        return 0;
    }

    private static int parse(String s) {
        String digits = s.replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
