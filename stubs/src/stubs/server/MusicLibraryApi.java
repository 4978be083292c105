// Stand-in for the song library's services: the category and composer lists (domain "huiyuan_yinle",
// Theater/...), the music services on sale (domain "guotai": the whole library) and, on the member gateway (signed like every gateway call), the recommended songs and the songs of a
// category or a composer. Songs, categories and composers come from stubs/data/library.json; songs are never sold
// here, so each one is offered unbought, with its preview only.
package stubs.server;

import static stubs.server.GatewayApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MusicLibraryApi {

    /** Codes of the music domain's envelope {code:Int, msg, data}. */
    static final int MUSIC_OK = 0;

    private final StubServer server;

    MusicLibraryApi(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("Theater/musicCategoryList", req -> music(categories()));
        server.route("Theater/composerList", req -> music(library().getAsJsonArray("composers")));
        server.route("api/goods/getMusicServiceList", this::musicServices);
        String api = "cmos-facade-server/api/";
        server.route(api + "djy/good/recommend", req -> server.gateway.signed(req, this::recommend));
        server.route(api + "goods/getMusicList", req -> server.gateway.signed(req, this::musicList));
    }

    private static Map<String, Object> music(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", MUSIC_OK);
        m.put("msg", "success");
        m.put("data", data);
        return m;
    }

    private JsonObject library() throws Exception {
        return server.readJson("library.json").getAsJsonObject();
    }

    /** The slice [startNo, endNo) of the music services on sale. */
    private Object musicServices(StubServer.Req req) throws Exception {
        JsonArray all = library().getAsJsonArray("services");
        int from = AccountApi.parseInt(req.param("startNo"), 0), to = AccountApi.parseInt(req.param("endNo"), 0);
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(to, all.size()); i++) page.add(all.get(i));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("dataList", page);
        return StubServer.ok(data);
    }

    /** The top category a category id belongs to (itself, or the parent of a second-level one), or "". */
    private String topCategory(String id) throws Exception {
        for (JsonElement c : library().getAsJsonArray("categories")) {
            JsonObject top = c.getAsJsonObject();
            if (str(top, "musicCategoryId").equals(id)) return id;
            for (JsonElement s : top.getAsJsonArray("secondCategoryList")) {
                if (str(s.getAsJsonObject(), "musicCategoryId").equals(id)) return str(top, "musicCategoryId");
            }
        }
        return "";
    }

    /** The top categories, each with how many songs it holds (its own and its second-level categories'). */
    private List<Map<String, Object>> categories() throws Exception {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement c : library().getAsJsonArray("categories")) {
            JsonObject top = c.getAsJsonObject();
            int count = 0;
            for (JsonElement t : library().getAsJsonArray("tracks")) {
                if (topCategory(str(t.getAsJsonObject(), "musicCategoryId")).equals(str(top, "musicCategoryId"))) count++;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("musicCategoryId", str(top, "musicCategoryId"));
            m.put("musicCategoryName", str(top, "musicCategoryName"));
            m.put("musicCategoryNum", count);
            m.put("isSelected", false);
            m.put("secondCategoryList", top.getAsJsonArray("secondCategoryList"));
            list.add(m);
        }
        return list;
    }

    /** A song as the app reads it: unbought, its preview at an absolute address. */
    private Map<String, Object> track(JsonObject t) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String key : t.keySet()) {
            if (!key.equals("recommend") && !key.equals("musicCategoryId") && !key.equals("composerId")) {
                m.put(key, t.get(key).getAsString());
            }
        }
        m.put("previewUrl", server.baseUrl() + str(t, "previewUrl"));
        m.put("isBuy", "2");
        m.put("isAudition", "试听");
        return m;
    }

    /** The slice [startNo, endNo) of the songs, and how many there are. */
    private Object page(List<JsonObject> found, JsonObject params) {
        List<Map<String, Object>> tracks = new ArrayList<>();
        for (JsonObject t : found) tracks.add(track(t));
        return GatewayApi.slice(tracks, params);
    }

    private Object recommend(JsonObject params) throws Exception {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement t : library().getAsJsonArray("tracks")) {
            if (t.getAsJsonObject().get("recommend").getAsBoolean()) found.add(t.getAsJsonObject());
        }
        return page(found, params);
    }

    /** The songs of a composer (composerId) or else of a category (top or second level; "" for all). */
    private Object musicList(JsonObject params) throws Exception {
        String composer = str(params, "composerId"), category = str(params, "musicCategoryId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : library().getAsJsonArray("tracks")) {
            JsonObject t = e.getAsJsonObject();
            String own = str(t, "musicCategoryId");
            boolean wanted = !composer.isEmpty() ? composer.equals(str(t, "composerId"))
                    : category.isEmpty() || category.equals(own) || category.equals(topCategory(own));
            if (wanted) found.add(t);
        }
        return page(found, params);
    }
}
