/*
 * Turns a JSON payload into a Config record and converts its stored content back into a map.
 * parseConfig reads the "content" object and an optional "t" timestamp, and jsonToMap collects the
 * content's entries. createConfig stores the group name, the timestamp and those entries joined by
 * mapToString into one key'value^key'value string. stringToMap splits that string back into pairs.
 */
package com.alibaba.analytics.core.config;

import com.alibaba.analytics.core.config.model.Config;
import com.alibaba.analytics.monitor.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

class ConfigUtils {

    static final String TAG = "UTConfigUtils";

    /**
     * A JSONException stops the loop, so the map holds only the entries read before the failing
     * key.
     */
    static Map<String, String> jsonToMap(JSONObject json) {
        Map<String, String> configs = new HashMap<String, String>();
        Iterator<String> iterator = json.keys();
        try {
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = json.getString(key);
                if (key != null && value != null) {
                    configs.put(key, value);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return configs;
    }

    /**
     * Returns null when the text is not valid JSON or has no "content" object; a missing or
     * unreadable "t" leaves the timestamp at 0.
     */
    static Config parseConfig(String t, String json) {
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(json);
        } catch (Exception e) {
            Logger.w(TAG, e);
        }
        if (jsonObj != null) {
            JSONObject content = null;
            long timestamp = 0;
            try {
                content = jsonObj.getJSONObject("content");
            } catch (JSONException e) {
                Logger.w(TAG, e);
            }
            if (jsonObj.has("t")) {
                try {
                    timestamp = jsonObj.getLong("t");
                } catch (JSONException e) {
                    Logger.w(TAG, e);
                }
            }
            if (content != null) {
                Map<String, String> contentMap = jsonToMap(content);
                return createConfig(t, contentMap, timestamp);
            }
        }
        return null;
    }

    static Config createConfig(String t, Map<String, String> contentMap, long timestamp) {
        Config config = new Config();
        config.setContent(mapToString(contentMap));
        config.setGroupname(t);
        config.setTimestamp(timestamp);
        return config;
    }

    /**
     * Joins entries as key'value with ^ between them and none after the last; a null value is
     * written as empty, so {a=1, b=null} gives "a'1^b'" in HashMap iteration order.
     */
    private static String mapToString(Map<String, String> map) {
        StringBuffer sb = new StringBuffer();
        Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, String> entry = iter.next();
            sb.append(entry.getKey().toString()).append("'").append((null == entry.getValue() ? "" : entry.getValue().toString()))
                    .append((iter.hasNext() ? "^" : ""));
        }
        String result = sb.toString();
        Logger.d(TAG);
        return result;
    }

    /**
     * Splits on ^ and then on '; StringTokenizer skips empty tokens, so "a'1^b'" yields {a=1,
     * b=null}, and an empty value written by mapToString comes back as null.
     */
    static Map<String, String> stringToMap(String map) {
        Map<String, String> result = new HashMap<String, String>();
        StringTokenizer st = new StringTokenizer(map, "^");
        while (st.hasMoreTokens()) {
            StringTokenizer st2 = new StringTokenizer(st.nextToken(), "'");
            result.put(st2.nextToken(), st2.hasMoreTokens() ? st2.nextToken() : null);
        }
        return result;
    }

}
