// Stand-in for the Aliyun ATM/Aplus SPM agent (com.aliyun.atm.spm.SpmAgent, vendor SDK, not served).
// It keeps the page state and records every page view and event it is sent, in memory; it sends nothing.
package com.aliyun.atm.spm;

import android.app.Application;
import android.content.Context;

import com.aliyun.atm.spm.ext.SpmImpl;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpmAgent {

    /** One page view ("pv") or event ("event") as the SDK would have sent it. */
    public static final class Hit {
        public final String kind;
        public final String page;
        public final String name;
        public final Map<String, String> fields;

        Hit(String kind, String page, String name, Map<String, ?> fields) {
            this.kind = kind;
            this.page = page;
            this.name = name;
            Map<String, String> copy = new HashMap<>();
            if (fields != null) {
                for (Map.Entry<String, ?> e : fields.entrySet()) {
                    copy.put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
                }
            }
            this.fields = Collections.unmodifiableMap(copy);
        }

        @Override
        public String toString() {
            return kind + " " + page + " " + name + " " + fields;
        }
    }

    private static final List<Hit> hits = new ArrayList<>();

    private static Application app;
    private static String pageName;
    private static String pageSpm;
    private static Map<String, Object> pageProperties = new HashMap<>();
    private static Map<String, Object> nextPageProperties = new HashMap<>();

    private SpmAgent() {
    }

    /** Records a hit; the other parts of the stand-in (UT tracker, H5 page manager) send through here. */
    public static void record(String kind, String page, String name, Map<String, ?> fields) {
        synchronized (hits) {
            hits.add(new Hit(kind, page, name, fields));
        }
    }

    /** What was sent so far, oldest first. */
    public static List<Hit> sentHits() {
        synchronized (hits) {
            return new ArrayList<>(hits);
        }
    }

    public static void clearSentHits() {
        synchronized (hits) {
            hits.clear();
        }
    }

    public static synchronized void init(Application application) {
        app = application;
        SpmImpl.getInstance().init(application);
    }

    public static synchronized void pageBegin(String name, String spm, Map<String, Object> properties) {
        pageName = name;
        pageSpm = spm;
        pageProperties = new HashMap<>(nextPageProperties);
        nextPageProperties = new HashMap<>();
        if (properties != null) {
            pageProperties.putAll(properties);
        }
    }

    /** Ends the current page: its page view is sent with the name, spm and properties it has now. */
    public static synchronized void pageEnd() {
        if (pageName == null) {
            return;
        }
        Map<String, Object> fields = new HashMap<>(pageProperties);
        if (pageSpm != null) {
            fields.put("spm-cnt", pageSpm);
        }
        record("pv", pageName, pageSpm, fields);
        pageName = null;
        pageSpm = null;
        pageProperties = new HashMap<>();
    }

    public static synchronized void updatePageName(String name) {
        if (pageName != null) {
            pageName = name;
        }
    }

    public static synchronized void updateCurSpm(String spm) {
        if (pageName != null) {
            pageSpm = spm;
        }
    }

    public static synchronized String getPageCnt() {
        return pageName;
    }

    public static synchronized void setPageProperty(String name, Map<String, Object> properties) {
        if (name != null && name.equals(pageName) && properties != null) {
            pageProperties.putAll(properties);
        }
    }

    public static synchronized void updateNextPageProperties(Map<String, Object> properties) {
        nextPageProperties = new HashMap<>();
        if (properties != null) {
            nextPageProperties.putAll(properties);
        }
    }

    public static void customEvent(Context context, String eventKey, Map<String, Object> properties) {
        record("event", getPageCnt(), eventKey, properties);
    }

    /** A command from the H5 bridge ("AplusBridge.CALL"). */
    public static void CALL(String action) {
        SpmImpl.getInstance().handle(action);
    }

    /** The environment the H5 bridge asks for: the page and spm the agent holds now. */
    public static synchronized String env() {
        JSONObject env = new JSONObject();
        try {
            env.put("page", pageName == null ? "" : pageName);
            env.put("spm-cnt", pageSpm == null ? "" : pageSpm);
            env.put("appId", app == null ? "" : app.getPackageName());
        } catch (JSONException e) {
            return "{}";
        }
        return env.toString();
    }
}
