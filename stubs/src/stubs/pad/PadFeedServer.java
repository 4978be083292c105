// Stand-in for the tablet program's content servers (the feed, detail, live, search, video-info
// and update hosts named in com.brilerio.pad and cn.ixtato.cntvplayer), which can't be reached
// here. A small HTTP server on a free localhost port that serves the feeds in stubs/pad-feeds by
// path, writing its own address where a feed names "{base}"; it answers the video-info request from
// the chapters it holds per pid and the search by filtering and paging its records. The tablet
// reaches it through the setting "pad.server" (see com.brilerio.pad.util.CntvUtils.toServer).
package stubs.pad;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PadFeedServer {

	private final HttpServer server;
	private final File dir;
	private final String base;
	private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

	private PadFeedServer(File dir) throws IOException {
		this.dir = dir;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		server.createContext("/", this::handle);
		server.start();
	}

	/** Starts a server on a free port over the feeds in dir. */
	public static PadFeedServer start(File dir) throws IOException {
		return new PadFeedServer(dir);
	}

	/** Starts a server over stubs/pad-feeds of the working folder (the project's). */
	public static PadFeedServer start() throws IOException {
		return start(new File("stubs/pad-feeds"));
	}

	/** scheme://host:port of this server. */
	public String base() {
		return base;
	}

	/** The addresses (path and query) asked for so far, in order. */
	public List<String> requests() {
		synchronized (requests) {
			return new ArrayList<String>(requests);
		}
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		requests.add(ex.getRequestURI().toString());
		Map<String, String> query = parse(ex.getRequestURI().getRawQuery());
		ex.getRequestBody().readAllBytes();
		try {
			if (path.endsWith("/getHttpVideoInfo.do")) {
				send(ex, 200, "application/json", videoInfo(query.get("pid")).getBytes(StandardCharsets.UTF_8));
			} else if (path.endsWith("/search_mobile.php")) {
				send(ex, 200, "application/json", search(query).getBytes(StandardCharsets.UTF_8));
			} else {
				File file = new File(dir, path).getCanonicalFile();
				if (!file.getPath().startsWith(dir.getCanonicalPath()) || !file.isFile()) {
					send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
					return;
				}
				byte[] bytes = Files.readAllBytes(file.toPath());
				String name = file.getName();
				if (name.endsWith(".png")) {
					send(ex, 200, "image/png", bytes);
				} else {
					String text = new String(bytes, StandardCharsets.UTF_8).replace("{base}", base);
					String type = name.endsWith(".json") ? "application/json"
							: name.endsWith(".m3u8") ? "application/vnd.apple.mpegurl"
							: name.endsWith(".shtml") ? "text/html" : "text/xml";
					send(ex, 200, type + "; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
				}
			}
		} catch (Exception e) {
			send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	/** {"ack":"yes","video":{"chapters":[{url,image,duration}]}} for a known pid, else {"ack":"no"}. */
	private String videoInfo(String pid) throws Exception {
		JSONObject all = new JSONObject(read("videoinfo.json"));
		JSONArray chapters = pid == null ? null : all.optJSONArray(pid);
		JSONObject reply = new JSONObject();
		if (chapters == null) {
			reply.put("ack", "no");
		} else {
			reply.put("ack", "yes");
			reply.put("video", new JSONObject().put("chapters", chapters));
		}
		return reply.toString().replace("{base}", base);
	}

	/**
	 * The records of the category (and column / sub_column when asked) whose title or keywords
	 * hold the text, num a page from page 0: {"totalnums":n,"data":[...]}, no "data" when none match.
	 */
	private String search(Map<String, String> q) throws Exception {
		JSONArray records = new JSONArray(read("search.json"));
		String text = q.containsKey("text") ? q.get("text").toLowerCase(Locale.ROOT) : "";
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (int i = 0; i < records.length(); i++) {
			JSONObject r = records.optJSONObject(i);
			if (!matches(r, q, "category") || !matches(r, q, "column") || !matches(r, q, "sub_column")) {
				continue;
			}
			String hay = (r.optString("DRETITLE") + " " + r.optString("KEYWORDS")).toLowerCase(Locale.ROOT);
			if (hay.contains(text)) {
				found.add(r);
			}
		}
		int num = toInt(q.get("num"), 10);
		int page = toInt(q.get("page"), 0);
		JSONObject reply = new JSONObject();
		reply.put("totalnums", found.size());
		if (!found.isEmpty()) {
			JSONArray data = new JSONArray();
			for (int i = page * num; i < Math.min(found.size(), (page + 1) * num); i++) {
				data.put(new JSONObject(found.get(i).toString().replace("{base}", base)));
			}
			reply.put("data", data);
		}
		return reply.toString();
	}

	private static boolean matches(JSONObject r, Map<String, String> q, String key) {
		return !q.containsKey(key) || q.get(key).equals(r.optString(key, null));
	}

	private static int toInt(String s, int otherwise) {
		try {
			return Integer.parseInt(s);
		} catch (Exception e) {
			return otherwise;
		}
	}

	private String read(String name) throws IOException {
		return new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
	}

	private static Map<String, String> parse(String raw) {
		Map<String, String> map = new HashMap<String, String>();
		if (raw == null) {
			return map;
		}
		for (String pair : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return map;
	}

	private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
