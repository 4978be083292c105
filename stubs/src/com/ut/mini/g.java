// Stand-in for the Alibaba UT analytics SDK (com.ut.mini, obfuscated names as the tree calls them; vendor SDK, not served).
package com.ut.mini;

import android.content.Context;

import com.aliyun.atm.spm.SpmAgent;

import java.util.Map;

/** Sends events that a web page built itself (ATMHybrid "toUT2") into SpmAgent's record. */
public class g {
    private static final g INSTANCE = new g();

    public static g a() {
        return INSTANCE;
    }

    public void b(Map<String, String> event, Context context) {
        SpmAgent.record("event", SpmAgent.getPageCnt(), "h5", event);
    }
}
