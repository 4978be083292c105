// Stand-in for the carrier number-verification SDK (com.mobile.auth.gatewayauth.manager; not served): its feature
// switches, kept by name.
package com.mobile.auth.gatewayauth.manager;

import java.util.HashMap;
import java.util.Map;

public class FeatureManager {
    private static final FeatureManager INSTANCE = new FeatureManager();
    private final Map<String, Object> features = new HashMap<>();

    public static FeatureManager getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String name, Object value) {
        features.put(name, value);
    }

    public synchronized Object get(String name) {
        return features.get(name);
    }
}
