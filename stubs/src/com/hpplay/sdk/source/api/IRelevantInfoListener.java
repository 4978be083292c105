// Stand-in for the Lebo/Lelink casting SDK (com.hpplay, not served): a device service; this machine has no cast device, so a search finds none and a connection fails.
package com.hpplay.sdk.source.api;

public interface IRelevantInfoListener {
    void onSendRelevantInfoResult(int code, String info);

    void onReverseInfoResult(int code, String info);
}
