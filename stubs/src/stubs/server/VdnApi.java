// Stand-in for the player SDK's VDN lookup of an on-demand track (Play_VodVdnUrl, the server's root, asked with
// ?pid=<the track's origialVideoId>) and for the audio files it and the music data name (music/...). A track of the
// data (music.json, library.json, columns.json) gets its files music/full/<pid>/128.mp3 and 320.mp3; any other pid
// is refused (ack "no"). Every audio address answers the same second of silence, made here as MP3 frames.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class VdnApi {

    /** Frames of one second of mono silence, MPEG-1 Layer III at 32 kbit/s and 44.1 kHz (1152 samples a frame). */
    static final int FRAME = 144 * 32000 / 44100, FRAMES = 39;

    private final StubServer server;
    private final byte[] silence = silentMp3();

    VdnApi(StubServer server) {
        this.server = server;
    }

    void register() {
        // music/preview/<musicId>.mp3 (the data's previews) and music/full/<pid>/<rate>.mp3 (the lookup's files)
        server.routePrefix("music/", req -> {
            req.outHeaders.put("Content-Type", "audio/mpeg");
            return silence;
        });
    }

    /** Each frame: its header (no CRC, mono, original), then side info and data all zero, which decode to silence. */
    private static byte[] silentMp3() {
        byte[] mp3 = new byte[FRAME * FRAMES];
        for (int i = 0; i < mp3.length; i += FRAME) {
            mp3[i] = (byte) 0xFF;
            mp3[i + 1] = (byte) 0xFB;
            mp3[i + 2] = (byte) 0x10;
            mp3[i + 3] = (byte) 0xC4;
        }
        return mp3;
    }

    /** Whether the data holds, at any depth, an object whose field has this value. */
    private static boolean holds(JsonElement e, String field, String value) {
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) if (holds(item, field, value)) return true;
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).isJsonPrimitive() && o.get(field).getAsString().equals(value)) return true;
            for (String key : o.keySet()) if (holds(o.get(key), field, value)) return true;
        }
        return false;
    }

    /**
     * The VDN answer for a track (VodVdnInfo): online and public, its files in the chapters the SDK turns into play
     * modes (auto and standard the 128 kbit/s file, high the 320), the 320 file also as its manifest's address.
     */
    Object lookup(StubServer.Req req) throws Exception {
        String pid = req.param("pid");
        boolean known = false;
        for (String file : new String[]{"music.json", "library.json", "columns.json"}) {
            known |= !pid.isEmpty() && holds(server.readJson(file), "origialVideoId", pid);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        if (!known) {
            out.put("ack", "no");
            out.put("status", "0");
            return out;
        }
        String files = server.baseUrl() + "music/full/" + pid + "/";
        Map<String, Object> video = new LinkedHashMap<>();
        video.put("title", pid);
        video.put("lowChapters", List.of(Map.of("url", files + "128.mp3")));
        video.put("chapters2", List.of(Map.of("url", files + "128.mp3")));
        video.put("chapters3", List.of(Map.of("url", files + "320.mp3")));
        video.put("validChapterNum", 1);
        out.put("ack", "yes");
        out.put("status", "1");
        out.put("public", "1");
        out.put("video_protect", "0");
        out.put("audio_protect", "3");
        out.put("manifest", Map.of("audio_mp3", files + "320.mp3", "hls_enc_url", files + "320.mp3"));
        out.put("video", video);
        return out;
    }
}
