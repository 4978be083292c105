/*
 * Base IProcesser that answers every call with the fixed empty-success JSON, plus helpers shared
 * by the SpmImpl processors. getCustomMap4H5 turns H5 parameters into a String map. It
 * Base64-encodes the url, adding the _$h5 prefix, and also encodes gokey.
 */
package com.aliyun.atm.spm.ext;

import android.text.TextUtils;

import com.alibaba.analytics.monitor.Base64Codec;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StubProcesser implements IProcesser {
    private static final String BASE64_PREFIX = "_$h5";
    private static final String CALLBACK_RESULT_EMPTY_SUCCESS = "{\"result\":{},\"msg\":\"UA_SUCCESS\",\"code\":0}";

    @Override
    public JSONObject process(String sid, String callback, JSONObject params) {
        return makeEmptySuccessResult();
    }

    public JSONObject makeEmptySuccessResult() {
        // Each call parses the constant again, so every caller gets its own object. It is null
        // only if that parse fails.
        JSONObject noop = null;
        try {
            noop = new JSONObject(CALLBACK_RESULT_EMPTY_SUCCESS);
        } catch (JSONException e) {

        }
        return noop;
    }

    public Map<String, String> getCustomMap4H5(JSONObject jsonObject) {
        Map<String, String> para = new HashMap<String, String>();

        // Without _ish5 the result is an empty map, and with _ish5 but no url key it is null. An
        // empty url leaves just _ish5=1. A failure while encoding stops filling but keeps the
        // entries already added.
        if (jsonObject.has("_ish5")) {
            para.put("_ish5", "1");
            try {
                if (jsonObject.has("url")) {
                    String url = jsonObject.optString("url");
                    if (!TextUtils.isEmpty(url)) {
                        para.put("url", BASE64_PREFIX.concat(new String(Base64Codec.encode(url.getBytes("UTF-8"), 2))));
                    }
                } else {
                    return null;
                }

                if (jsonObject.has("logkey")) {
                    para.put("logkey", jsonObject.optString("logkey"));
                }

                if (jsonObject.has("gokey")) {
                    String gokey = jsonObject.optString("gokey");
                    para.put("gokey", new String(Base64Codec.encode(gokey.getBytes("UTF-8"), 2)));
                }

                if (jsonObject.has("spm-cnt")) {
                    para.put("spm-cnt", jsonObject.optString("spm-cnt"));
                }

            } catch (Throwable e) {
            }
        }
        return para;
    }
}
