/*
 * Single exit for custom big-data events. It logs each event, then hands the type, id and encoded
 * attribute map to the tracker singleton.
 */
package cntv.sdk.player.tracker.bigdata;

import cntv.sdk.player.tracker.CNVideoTracker;
import cntv.sdk.player.tracker.LogUtils;

/**
 * Title : 大数据数据追踪代理,统一发送大数据,及自定义回调
 */
public class BigdataAgent {

    public static void customEvent(String id, BigdataAttr attr) {
        // Callers that give no type get type 0.
        customEvent(0, id, attr);
    }


    public static void customEvent(int type, String id, BigdataAttr attr) {
        // attr must not be null. Its toString decodes values for the log, while the map sent keeps
        // them URL-encoded.
        LogUtils.outStatistics("Bigdata", "Bigdata4Aplus.customEvent(" + id + "," + attr.toString() + ")");
        CNVideoTracker.INSTANCE.sendBigDataEvent(type, id, attr.toMap());
    }
}
