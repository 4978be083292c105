// Stand-in for the app's config file (URL_CONFIG) and its content API (domain "base": navigation, page
// templates, update check; the news list and detail feeds; the PHP search of domain "guotaiother"; the config's H5 pages;
// the video-info lookup VIDEOINFO_URL). Pages and navigation come from stubs/data; the config names this server for
// every domain.
package stubs.server;

import static stubs.server.GatewayApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class ContentApi {

    /** Codes of the base domain's envelope {code:Int, message, data}. */
    static final int BASE_OK = 0;
    static final int BASE_NOT_FOUND = 404;
    /** Items per page of a news feed (NEWS_LIST_URL pages count from 1). */
    static final int NEWS_PAGE_SIZE = 10;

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
        // NEWS_LIST_URL: news/list?id={feed}&page={n}; NEWS_DETAIL_URL: news/detail/{id}.json
        server.route("news/list", this::newsList);
        server.routePrefix("news/detail/", req -> newsDetail(req.pathParams.get(0).replaceAll("\\.json$", "")));
        // DIGITAL_RECORD_DETAIL_URL: album/info/{id}.json; VIDEO_ALBUM_DETAIL_URL: album/detail/{id}.json;
        // VIDEO_ALBUM_LIST_URL: album/list?id={album}&page={n} (albums and their tracks in albums.json)
        server.routePrefix("album/info/", req -> albumInfo(req.pathParams.get(0).replaceAll("\\.json$", "")));
        server.routePrefix("album/detail/", req -> albumDetail(req.pathParams.get(0).replaceAll("\\.json$", "")));
        server.route("album/list", this::albumList);
        // CLASSICAL_*: the digital record catalogues, classical/{name}.xml (an unknown one fails)
        server.routePrefix("classical/", req -> server.readData("classical/" + req.pathParams.get(0).replaceAll("\\.xml$|[^A-Za-z]", "") + ".xml"));
        server.route("sapi/clmusic/search_mobile.php", this::searchMobile);
        server.route("sapi/clmusic/playlist_search.php", this::playlistSearch);
        // Paid columns (stubs/data/columns.json): Theater/getColumnInfo?columnId= (domain huiyuan_yinle, code Int),
        // api/column/detail?columnId= and api/column/home (domain guotai, code String)
        server.route("Theater/getColumnInfo", req -> {
            JsonObject column = column(req.param("columnId"));
            return column == null ? base(BASE_NOT_FOUND, "专栏不存在", null) : base(BASE_OK, "success", column);
        });
        server.route("api/column/detail", req -> {
            JsonObject column = column(req.param("columnId"));
            return column == null ? StubServer.guotai("404", "专栏不存在", null) : StubServer.ok(column);
        });
        server.route("api/column/home", req -> StubServer.ok(columnHome()));
        // VIDEOINFO_URL: video/info?pid={id}&tsp=&vn=&vc=&uid=&wlan=, a track, programme or column episode of the data
        server.route("video/info", req -> videoInfo(req.param("pid")));
        // a single track of the music packages (music.json), domain huiyuan_yinle
        server.route("Theater/getMusicInfo", req -> musicInfo(req.param("musicId")));
        // checkUpdate: a form POST to the base URL itself; the player SDK's VDN lookup: a GET there with pid (VdnApi)
        server.route("", req -> req.param("pid").isEmpty() ? checkUpdate(req) : server.vdn.lookup(req));
        // NEWS_DETAIL_URL_TEMPLATE: news/page?id={id}, the article page the news detail's web view shows
        server.route("news/page", this::articlePage);
        // the config's H5 pages (H5_*, DISCLAIMERS_H5_URL, LIVE_PAY_AGREEMENT_URL, SHARE_URL_APP_CARD, EDITOR_URL): h5/{name}
        server.routePrefix("h5/", this::h5Page);
        // the release package that the config's update feed (iPad_APP_LATEST_VERSION) names: download/{name}.apk
        server.routePrefix("download/", req -> {
            req.outHeaders.put("Content-Type", "application/vnd.android.package-archive");
            return "stand-in release package " + String.join("/", req.pathParams);
        });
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

    /** A page of one news feed: {data:{total, list}}; an unknown feed or a page past the end has an empty list. */
    private Object newsList(StubServer.Req req) throws Exception {
        JsonElement feed = server.readJson("news.json").getAsJsonObject().get(req.param("id"));
        JsonArray all = feed != null && feed.isJsonArray() ? feed.getAsJsonArray() : new JsonArray();
        JsonObject out = new JsonObject();
        out.add("data", newsPage(all, req.param("page")));
        return out;
    }

    /** Page n (from 1, NEWS_PAGE_SIZE a page) of a feed's items: {total, list}. */
    private static JsonObject newsPage(JsonArray all, String n) {
        int page = Math.max(parse(n), 1);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * NEWS_PAGE_SIZE; i < Math.min(all.size(), page * NEWS_PAGE_SIZE); i++) {
            list.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", all.size());
        data.add("list", list);
        return data;
    }

    /**
     * One article or video: {newsID, data:{guid, title, source, create_date, content, desc, image, url, album_ids, videos,
     * vip_flag}}, or {data:null} without newsID.
     */
    private Object newsDetail(String id) throws Exception {
        Map<String, Object> out = new LinkedHashMap<>();
        JsonElement item = server.readJson("news_detail.json").getAsJsonObject().get(id);
        if (item != null) out.put("newsID", id);
        out.put("data", item);
        return out;
    }

    /** The article of news_detail.json as an HTML page (an unknown id gives an empty page). */
    private Object articlePage(StubServer.Req req) throws Exception {
        JsonElement item = server.readJson("news_detail.json").getAsJsonObject().get(req.param("id"));
        JsonObject news = item != null ? item.getAsJsonObject() : new JsonObject();
        return htmlPage(req, news.has("title") ? news.get("title").getAsString() : "",
                news.has("content") ? news.get("content").getAsString() : "");
    }

    /** A plain page titled as h5.json names its path, showing the id it was asked for, if any; an unknown name fails. */
    private Object h5Page(StubServer.Req req) throws Exception {
        String title = server.readJson("h5.json").getAsJsonObject().get(req.pathParams.get(0)).getAsString();
        return htmlPage(req, title, "<h1>" + title + "</h1>" + (req.param("id").isEmpty() ? "" : "<p>" + req.param("id") + "</p>"));
    }

    /** An HTML page of the title and body, sent as such. */
    private static String htmlPage(StubServer.Req req, String title, String body) {
        req.outHeaders.put("Content-Type", "text/html; charset=utf-8");
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body + "</body></html>";
    }

    private JsonObject album(String id) throws Exception {
        JsonElement album = server.readJson("albums.json").getAsJsonObject().get(id);
        return album != null ? album.getAsJsonObject() : null;
    }

    /** An album's own fields without its tracks, with its id. */
    private static JsonObject albumFields(String id, JsonObject album) {
        JsonObject out = album.deepCopy();
        out.remove("items");
        out.addProperty("id", id);
        return out;
    }

    /** An audio album or record: {data:{id, title, brief, guest, image, url, composer, changpai, publishTime}}, or {data:null}. */
    private Object albumInfo(String id) throws Exception {
        JsonObject album = album(id);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", album != null ? albumFields(id, album) : null);
        return out;
    }

    /** A video album or record: {album, data} with the album's fields and {resource:{name, composerName, album:{imgUrl}}}. */
    private Object albumDetail(String id) throws Exception {
        JsonObject album = album(id);
        Map<String, Object> out = new LinkedHashMap<>();
        if (album == null) return out;
        out.put("album", albumFields(id, album));
        out.put("data", albumFields(id, album));
        JsonObject image = new JsonObject();
        image.addProperty("imgUrl", album.get("image").getAsString());
        JsonObject resource = new JsonObject();
        resource.addProperty("name", album.get("title").getAsString());
        resource.addProperty("composerName", album.get("composer").getAsString());
        resource.add("album", image);
        out.put("resource", resource);
        return out;
    }

    /**
     * One page of an album's tracks (pages count from 1, NEWS_PAGE_SIZE a page), in the forms its
     * readers take: {data:{total, list}}, {result:{total, list}} (video detail) and {videos:{page_size, items}}. An unknown album has no tracks.
     */
    private Object albumList(StubServer.Req req) throws Exception {
        JsonObject album = album(req.param("id"));
        JsonObject data = newsPage(album != null ? album.getAsJsonArray("items") : new JsonArray(), req.param("page"));
        JsonObject videos = new JsonObject();
        videos.addProperty("page_size", NEWS_PAGE_SIZE);
        videos.add("items", data.get("list"));
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.add("result", data);
        out.add("videos", videos);
        return out;
    }

    /**
     * The search: items of the asked category whose title holds the text, page by page (pages count
     * from 0, num per page). With searchtype "textnull" (no keyword) the category's first items are
     * answered as suggestions whatever the text.
     */
    private Object searchMobile(StubServer.Req req) throws Exception {
        String text = req.param("text").trim().toLowerCase(Locale.ROOT);
        boolean noWord = "textnull".equals(req.param("searchtype"));
        String category = req.param("category");
        // the audio pages ask for series ("audiolist": YINYUECHONGTYPE 1) or single programmes ("audio")
        String kind = req.param("yinyuechong");
        List<JsonElement> hits = new ArrayList<>();
        for (JsonElement e : server.readJson("search.json").getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            if (!category.isEmpty() && !category.equals(item.get("category").getAsString())) continue;
            boolean series = "1".equals(item.get("YINYUECHONGTYPE").getAsString());
            if ("audiolist".equals(kind) && !series || "audio".equals(kind) && series) continue;
            if (noWord || item.get("DRETITLE").getAsString().toLowerCase(Locale.ROOT).contains(text)) hits.add(item);
        }
        return searchPage(hits, req);
    }

    /** Page n of the hits (pages count from 0, num per page), as the searches answer: {isSuccess, result}. */
    private static Object searchPage(List<JsonElement> hits, StubServer.Req req) {
        int num = Math.max(parse(req.param("num")), 1);
        int page = parse(req.param("page"));
        List<JsonElement> result = new ArrayList<>();
        for (int i = page * num; i < Math.min(hits.size(), (page + 1) * num); i++) result.add(hits.get(i));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("isSuccess", true);
        out.put("result", result);
        return out;
    }

    /**
     * The video categories: a column's videos filtered by type, theme and year (an empty filter
     * takes all), page by page (pages count from 0, num per page).
     */
    private Object playlistSearch(StubServer.Req req) throws Exception {
        List<JsonElement> hits = new ArrayList<>();
        for (JsonElement e : server.readJson("playlists.json").getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            if (matches(item, "column", req.param("column")) && matches(item, "type", req.param("type"))
                    && matches(item, "theme", req.param("theme")) && matches(item, "year", req.param("year"))) {
                hits.add(item);
            }
        }
        return searchPage(hits, req);
    }

    private static boolean matches(JsonObject item, String field, String wanted) {
        return wanted.isEmpty() || wanted.equals(item.get(field).getAsString());
    }

    /** The paid columns of columns.json, their links on this server. */
    List<JsonObject> columns() throws Exception {
        String text = server.readData("columns.json").replace("${server}", server.baseUrl());
        List<JsonObject> columns = new ArrayList<>();
        for (JsonElement c : com.google.gson.JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("columns")) {
            columns.add(c.getAsJsonObject());
        }
        return columns;
    }

    /** One column with its groups or videos, or null for an unknown id. */
    private JsonObject column(String id) throws Exception {
        for (JsonObject c : columns()) {
            if (id.equals(c.get("columnId").getAsString())) return c;
        }
        return null;
    }

    /** The columns' home: id, name and image of each column. */
    private List<Map<String, Object>> columnHome() throws Exception {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject c : columns()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("columnId", c.get("columnId").getAsString());
            item.put("columnName", c.get("columnName").getAsString());
            item.put("imgUrl", c.get("imgUrl").getAsString());
            list.add(item);
        }
        return list;
    }

    /** One track of the music packages, with its preview address made absolute. */
    private Object musicInfo(String musicId) throws Exception {
        for (JsonElement p : server.readJson("music.json").getAsJsonObject().getAsJsonArray("packages")) {
            for (JsonElement t : p.getAsJsonObject().getAsJsonArray("musicList")) {
                JsonObject track = t.getAsJsonObject().deepCopy();
                if (!track.get("musicId").getAsString().equals(musicId)) continue;
                track.addProperty("previewUrl", server.baseUrl() + track.get("previewUrl").getAsString());
                return base(BASE_OK, "success", track);
            }
        }
        return base(BASE_NOT_FOUND, "曲目不存在", null);
    }

    /**
     * The video info of a track (music.json, library.json: musicId or origialVideoId), a programme (an item of
     * albums.json: id or guid) or a column episode (columns.json: origialVideoId), as HttpVideoInfoBean reads it:
     * {title, column: the group it belongs to (package, album or column), video:{chapters:[{image: its own, else its
     * group's, duration}]}}. An unknown id gets {ack:"no"}.
     */
    private Object videoInfo(String pid) throws Exception {
        if (pid.isEmpty()) return Map.of("ack", "no");
        for (JsonElement p : server.readJson("music.json").getAsJsonObject().getAsJsonArray("packages")) {
            JsonObject pack = p.getAsJsonObject();
            for (JsonElement t : pack.getAsJsonArray("musicList")) {
                JsonObject track = t.getAsJsonObject();
                if (pid.equals(str(track, "musicId")) || pid.equals(str(track, "origialVideoId"))) {
                    return videoInfo(str(track, "musicName"), str(pack, "musicPackageId"), str(pack, "imgUrl"), str(track, "duration"));
                }
            }
        }
        for (JsonElement t : server.readJson("library.json").getAsJsonObject().getAsJsonArray("tracks")) {
            JsonObject track = t.getAsJsonObject();
            if (pid.equals(str(track, "musicId")) || pid.equals(str(track, "origialVideoId"))) {
                return videoInfo(str(track, "musicName"), "", "", str(track, "duration"));
            }
        }
        for (Map.Entry<String, JsonElement> a : server.readJson("albums.json").getAsJsonObject().entrySet()) {
            JsonObject album = a.getValue().getAsJsonObject();
            for (JsonElement i : album.getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                if (pid.equals(str(item, "id")) || pid.equals(str(item, "guid"))) {
                    String image = str(item, "image");
                    return videoInfo(str(item, "title"), a.getKey(), image.isEmpty() ? str(album, "image") : image, str(item, "length"));
                }
            }
        }
        for (JsonObject c : columns()) {
            JsonObject episode = episode(c.getAsJsonArray("dataList"), pid);
            if (episode != null) {
                String image = str(episode, "imgUrl");
                return videoInfo(str(episode, "title"), str(c, "columnId"), image.isEmpty() ? str(c, "imgUrl") : image, str(episode, "duration"));
            }
        }
        return Map.of("ack", "no");
    }

    private static Map<String, Object> videoInfo(String title, String column, String image, String duration) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("title", title);
        out.put("column", column);
        out.put("video", Map.of("chapters", List.of(Map.of("image", image, "duration", duration))));
        return out;
    }

    /** The episode with this origialVideoId in a column's list, or in the lists of its groups; else null. */
    private static JsonObject episode(JsonArray list, String pid) {
        for (JsonElement e : list == null ? new JsonArray() : list) {
            JsonObject item = e.getAsJsonObject();
            if (pid.equals(str(item, "origialVideoId"))) return item;
            JsonObject inGroup = episode(item.getAsJsonArray("dataList"), pid);
            if (inGroup != null) return inGroup;
        }
        return null;
    }
}
