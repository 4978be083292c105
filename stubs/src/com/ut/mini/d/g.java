// Stand-in for the Alibaba UT analytics SDK (com.ut.mini, obfuscated names as the tree calls them; vendor SDK, not served).
package com.ut.mini.d;

import java.util.HashMap;
import java.util.Map;

/** Builds one custom hit: page, event id, three arguments and the event's own key/values. */
public class g {
    private final String page;
    private final int eventId;
    private final String arg1;
    private final String arg2;
    private final String arg3;
    private final Map<String, String> args;

    public g(String page, int eventId, String arg1, String arg2, String arg3, Map<String, String> args) {
        this.page = page;
        this.eventId = eventId;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.args = args;
    }

    public Map<String, String> build() {
        Map<String, String> hit = new HashMap<>();
        if (args != null) {
            hit.putAll(args);
        }
        putIfSet(hit, "page", page);
        hit.put("eventId", String.valueOf(eventId));
        putIfSet(hit, "arg1", arg1);
        putIfSet(hit, "arg2", arg2);
        putIfSet(hit, "arg3", arg3);
        return hit;
    }

    private static void putIfSet(Map<String, String> hit, String key, String value) {
        if (value != null) {
            hit.put(key, value);
        }
    }
}
