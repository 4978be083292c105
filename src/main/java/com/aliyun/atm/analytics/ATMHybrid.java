/*
 * Carries commands from an H5 page to the tracking SDK, using the one Context given at
 * construction. execute matches an action name and routes it. toUT2 parses a flat JSON object into
 * a String map and passes it with the context to g. Two pairs of alias names switch realtime debug
 * on with a parsed parameter map, or off, through h. setH5 marks the context's page as H5 or
 * clears that mark.
 */
package com.aliyun.atm.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.ut.mini.UTPageStatus;
import com.ut.mini.d.h;
import com.ut.mini.d_2;
import com.ut.mini.g;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * H5事件处理器
 */
public class ATMHybrid {
    private Context mContext;

    public ATMHybrid(Context context) {
        this.mContext = context;
    }

    /**
     * 设置页面是否为H5页面
     * @param isH5 是否为H5页面
     */
    public void setH5(boolean isH5) {
        if (isH5) {
            d_2.a().a_6().a(mContext, UTPageStatus.UT_H5_IN_WebView);
        } else {
            d_2.a().a_6().a(mContext, null);
        }
    }

    /**
     * 执行相关的控制命令
     * @param action 特殊操作命令
     * @param paraJson 相关参数，json字符串
     * @return 是否已处理该命令
     */
    public boolean execute(String action, String paraJson) {
        // Only toUT2 is compared ignoring case; the other four names must match exactly. The
        // UT-prefixed and plain debug names reach the same handlers. Any other action, null
        // included, returns false so the caller can handle it itself.
        if ("toUT2".equalsIgnoreCase(action)) {
            sendEventsFromJson(paraJson);
            return true;
        }

        if ("turnOnUTRealtimeDebug".equals(action)) {
            turnOnRealtimeDebugWithParams(paraJson);
            return true;
        }

        if ("turnOffUTRealtimeDebug".equals(action)) {
            turnOffRealtimeDebug();
            return true;
        }

        if ("turnOnRealtimeDebug".equals(action)) {
            turnOnRealtimeDebugWithParams(paraJson);
            return true;
        }

        if ("turnOffRealtimeDebug".equals(action)) {
            turnOffRealtimeDebug();
            return true;
        }

        return false;
    }

    /**
     * 解析参数并发送
     */
    private void sendEventsFromJson(String paraJson) {
        // With a null context nothing is sent. parseJsonToMap returns an empty map rather than
        // null on bad input, and that map is still handed to g.
        if (mContext != null) {
            Map<String, String> eventMap = parseJsonToMap(paraJson);
            if (eventMap != null) {
                g.a().b(eventMap, mContext);
            }
        }
    }

    private void turnOnRealtimeDebugWithParams(String paraJson) {
        // Non-null values are turned into text with toString and null values are dropped, so
        // {"a":1,"b":null} becomes {a=1}. An empty object or invalid JSON leads to no call on h.
        if (!TextUtils.isEmpty(paraJson)) {
            try {
                com.alibaba.fastjson.JSONObject jsonObject = JSONObject.parseObject(paraJson);
                Set<String> set = jsonObject.keySet();
                Map<String, String> paraMap = new HashMap<String, String>();
                if (set.size() > 0) {
                    Iterator<String> iterator = set.iterator();
                    String key = null;
                    while (iterator.hasNext()) {
                        key = iterator.next();
                        Object value = jsonObject.get(key);
                        if (value != null) {
                            paraMap.put(key, value.toString());
                        }
                    }
                    h.a().b(paraMap);
                }
            } catch (JSONException e) {
            } // Do nothing here
        }
    }

    private void turnOffRealtimeDebug() {
        try {
            h.a().e();
        } catch (JSONException e) {
        } // Do nothing here
    }


    /**
     * 解析JSON字符串到Map
     */
    private Map<String, String> parseJsonToMap(String paraJson) {
        // Uses org.json, not fastjson. Entries with an empty key or an empty string value are
        // skipped, so {"k":"v","e":""} gives {k=v}. A JSONException leaves whatever entries were
        // gathered before it.
        Map<String, String> eventMap = new HashMap<String, String>();
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(paraJson);
            Iterator<String> kit = jsonObject.keys();
            String key = null;
            String value = null;
            while (kit.hasNext()) {
                key = kit.next();
                if (!TextUtils.isEmpty(key)) {
                    value = jsonObject.getString(key);
                    if (!TextUtils.isEmpty(value)) {
                        eventMap.put(key, value);
                    }
                }
            }
        } catch (org.json.JSONException e) {
        } // Do nothing here

        return eventMap;
    }
}
