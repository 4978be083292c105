// Stand-in for the Alibaba UT analytics SDK (com.ut.mini, obfuscated names as the tree calls them; vendor SDK, not served).
package com.ut.mini;

import android.content.Context;

import com.aliyun.atm.spm.SpmAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/** The default tracker: global properties, page status, and sending a built hit (into SpmAgent's record). */
public class UTTracker {
    private final Map<String, String> globalProperties = new HashMap<>();
    private final Map<Object, UTPageStatus> pageStatus = new WeakHashMap<>();

    public synchronized void setGlobalProperty(String name, String value) {
        if (name != null && value != null) {
            globalProperties.put(name, value);
        }
    }

    public synchronized void removeGlobalProperty(String name) {
        globalProperties.remove(name);
    }

    /** Sends one hit built by com.ut.mini.d.g, with the global properties added. */
    public void i(Map<String, String> hit) {
        Map<String, String> fields;
        synchronized (this) {
            fields = new HashMap<>(globalProperties);
        }
        fields.putAll(hit);
        SpmAgent.record("event", hit.get("page"), hit.get("arg1"), fields);
    }

    public synchronized void a(Context page, UTPageStatus status) {
        if (status == null) {
            pageStatus.remove(page);
        } else {
            pageStatus.put(page, status);
        }
    }
}
