// Stand-in for the Aliyun ATM/Aplus SDK's H5 page manager (vendor SDK, not served).
// Page views and events from web pages go into SpmAgent's in-memory record; nothing is sent.
package com.aliyun.atm.spm.ext;

import android.content.Context;

import com.aliyun.atm.spm.SpmAgent;

import java.util.Map;

public class PageManager {
    private static final PageManager INSTANCE = new PageManager();
    private Context appContext;

    public static PageManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        appContext = context;
    }

    public void sendPv(Context pageContext, String page, String spmCnt, Map<String, String> properties) {
        SpmAgent.record("pv", page, spmCnt, properties);
    }

    public void sendEvent(String page, String logKey, Map<String, String> properties) {
        SpmAgent.record("event", page, logKey, properties);
    }
}
