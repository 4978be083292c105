// Stand-in for the player SDK's licence server (sdk/api/auth?accessKey&timestamp&sn). No access key is
// registered here, so every request is refused: 1001 when a parameter is missing, else 1003 (key not found).
package stubs.server;

import java.util.LinkedHashMap;
import java.util.Map;

class LicenceApi {

    static final int BAD_PARAMS = 1001;
    static final int KEY_NOT_FOUND = 1003;

    private final StubServer server;

    LicenceApi(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("sdk/api/auth", req -> {
            boolean complete = !req.param("accessKey").isEmpty() && !req.param("timestamp").isEmpty() && !req.param("sn").isEmpty();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", complete ? KEY_NOT_FOUND : BAD_PARAMS);
            m.put("msg", complete ? "AK未找到" : "参数错误");
            m.put("config", null);
            return m;
        });
    }
}
