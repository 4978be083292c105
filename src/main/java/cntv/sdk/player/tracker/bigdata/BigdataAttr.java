/*
 * Builds an ordered attribute map for big-data events through chained setters. Values are stored
 * URL-encoded as UTF-8, and toString decodes them again for logging.
 */
package cntv.sdk.player.tracker.bigdata;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class BigdataAttr {
    public static BigdataAttr create() {
        return new BigdataAttr();
    }

    /**
     * Insertion order is kept, so attributes are sent and logged in the order they were set.
     * Setting a key again replaces its value but keeps its first position.
     */
    private Map<String, String> attrs = new LinkedHashMap<String, String>();

    public BigdataAttr setAttr(String key, int value) {
        return setAttr(key, String.valueOf(value));
    }

    public BigdataAttr setAttr(String key, long value) {
        return setAttr(key, String.valueOf(value));
    }

    public BigdataAttr setAttr(String key, String value) {
        // A null or empty value is stored as "", never null. For example, "a b" is stored as
        // "a+b".
        String v = "";
        if (!TextUtils.isEmpty(value)) {
            try {
                v = URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }
        }
        attrs.put(key, v);
        return this;
    }

    public Map<String, String> toMap() {
        // Returns the live map, not a copy, so later setAttr calls change what earlier holders
        // see.
        return attrs;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("{");
        for (String key : attrs.keySet()) {
            String value = attrs.get(key);
            String v = "";
            try {
                // A decode failure only blanks the value in this text; the stored value is
                // unchanged.
                v = URLDecoder.decode(value, "UTF-8");
            } catch (Exception e) {
            }
            b.append("\r\n");
            b.append(key);
            b.append(":");
            b.append(v);
        }
        return b.append("}").toString();
    }
}
