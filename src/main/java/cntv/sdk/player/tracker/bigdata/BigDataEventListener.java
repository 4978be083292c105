/*
 * Receives each big-data event as a type, an event id and its key/value attributes.
 */
package cntv.sdk.player.tracker.bigdata;

import java.util.Map;

public interface BigDataEventListener {

    void customEvent(int type,String eventId, Map<String, String> kv);
}
