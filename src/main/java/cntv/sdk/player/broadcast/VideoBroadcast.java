/*
 * Listens for the system broadcast that closes system dialogs and calls the VideoBroadcastCallback
 * given to the constructor when the reason extra is homekey, recentapps, assist or fs_gesture.
 * releaseListener clears that callback, so broadcasts received afterwards are still logged but
 * notify no one.
 */
package cntv.sdk.player.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cntv.sdk.player.tool.LogUtils;

/**
 * 监听Home键广播
 */
public class VideoBroadcast extends BroadcastReceiver {
    public boolean isRegister = false;

    final String SYSTEM_DIALOG_REASON_KEY = "reason";
    final String SYSTEM_DIALOG_REASON_APPS = "recentapps";
    final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
    final String MI_SYSTEM_DIALOG_REASON_HOME_KEY = "fs_gesture";
    final String SYSTEM_DIALOG_REASON_ASSIST = "assist";

    public interface VideoBroadcastCallback {
        void onHomeClick();
    }

    private VideoBroadcastCallback mCallback;

    public VideoBroadcast(VideoBroadcastCallback callback) {
        mCallback = callback;
    }

    public void releaseListener() {
        LogUtils.i("MediaPlayer", "释放广播回调 onHomeClick");
        mCallback = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
            LogUtils.i("VideoBroadcast", intent.toString());
            String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
            LogUtils.i("VideoBroadcast", reason);
            // A broadcast without a reason extra is ignored, and the four reason strings must
            // match exactly, case included.
            if (reason != null && (reason.equals(SYSTEM_DIALOG_REASON_HOME_KEY) || reason
                    .equals(SYSTEM_DIALOG_REASON_APPS) || reason
                    .equals(SYSTEM_DIALOG_REASON_ASSIST)
                    || reason.equals(MI_SYSTEM_DIALOG_REASON_HOME_KEY))) {
                // The field is read once into a local, so a releaseListener call between the null
                // check and the call cannot lead to a null dereference.
                VideoBroadcastCallback callback = mCallback;
                if (callback != null) {
                    callback.onHomeClick();
                }
            }
        }
    }
}
