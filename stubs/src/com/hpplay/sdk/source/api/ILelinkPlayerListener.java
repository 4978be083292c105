// Stand-in for the Lebo/Lelink casting SDK (com.hpplay, not served): a device service; this machine has no cast device, so a search finds none and a connection fails.
package com.hpplay.sdk.source.api;

public interface ILelinkPlayerListener {
    void onLoading();

    void onStart();

    void onPause();

    void onCompletion();

    void onStop();

    void onSeekComplete(int position);

    void onInfo(int type, int extra);

    void onInfo(int type, String data);

    void onError(int what, int extra);

    void onVolumeChanged(float percent);

    void onPositionUpdate(long duration, long position);
}
