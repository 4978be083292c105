/*
 * Fans out cast-player events from one shared relay to any number of subscribers. getInstance
 * lazily creates the single instance. The listener returned by getLelinkPlayerListener passes each
 * callback it gets, with its arguments unchanged, to every listener in the list in the order they
 * were added. It also logs errors before passing them on. Subscribers join with addPlayerListener
 * and leave with removeListener, and that list is the only state the relays share.
 */
package com.garlenia.chncpa.projection;

import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.km.kmbaselib.utils.MyLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description：App 层，播放管理
 *
 */

public class CastManager {

    private static final String TAG = "DemoCastManager";

    private static CastManager sInstance;

    /**
     * Subscribers are kept in registration order. A listener added twice is kept twice and
     * receives every event twice, and removeListener drops only one copy.
     */
    private final List<ILelinkPlayerListener> mListenerList = new ArrayList<>();

    /**
     * This is a single relay object, so every call to getLelinkPlayerListener returns the same
     * instance. With an empty list, every callback does nothing except the error log.
     */
    private final ILelinkPlayerListener mLelinkPlayerListener = new ILelinkPlayerListener() {
        @Override
        public void onLoading() {
            for (ILelinkPlayerListener listener : mListenerList) {
                listener.onLoading();
            }
        }

        @Override
        public void onStart() {
            for (ILelinkPlayerListener listener : mListenerList) {
                listener.onStart();
            }
        }

        @Override
        public void onPause() {
            for (ILelinkPlayerListener listener : mListenerList) {
                listener.onPause();
            }
        }

        @Override
        public void onCompletion() {
            for (ILelinkPlayerListener listener : mListenerList) {
                listener.onCompletion();
            }
        }

        @Override
        public void onStop() {
            for (ILelinkPlayerListener listener : mListenerList) {
                listener.onStop();
            }
        }

        @Override
        public void onSeekComplete(int position) {
            for (ILelinkPlayerListener listener : mListenerList) {
                listener.onSeekComplete(position);
            }
        }

        @Override
        public void onInfo(int type, int extra) {
            for (ILelinkPlayerListener listener : mListenerList) {
                listener.onInfo(type, extra);
            }
        }

        @Override
        public void onInfo(int type, String data) {
            for (ILelinkPlayerListener listener : mListenerList) {
                listener.onInfo(type, data);
            }
        }

        @Override
        public void onError(int what, int extra) {
            MyLogger.INSTANCE.i(TAG,"onError what:" + what + " extra:" + extra );
            for (ILelinkPlayerListener listener : mListenerList) {
                listener.onError(what, extra);
            }
        }

        @Override
        public void onVolumeChanged(float percent) {
            for (ILelinkPlayerListener listener : mListenerList) {
                listener.onVolumeChanged(percent);
            }
        }

        @Override
        public void onPositionUpdate(long duration, long position) {
            for (ILelinkPlayerListener listener : mListenerList) {
                listener.onPositionUpdate(duration, position);
            }
        }
    };

    private CastManager() {
    }

    /**
     * Creates the instance on the first call while holding both the method lock and the class
     * lock, so concurrent first calls still get one object.
     */
    public static synchronized CastManager getInstance() {
        synchronized (CastManager.class) {
            if (sInstance == null) {
                sInstance = new CastManager();
            }
        }
        return sInstance;
    }

    public ILelinkPlayerListener getLelinkPlayerListener() {
        return mLelinkPlayerListener;
    }

    /**
     * There is no null or duplicate check, and a listener stays subscribed until removeListener is
     * called with it.
     */
    public void addPlayerListener(ILelinkPlayerListener listener) {
        mListenerList.add(listener);
    }

    public void removeListener(ILelinkPlayerListener listener) {
        mListenerList.remove(listener);
    }
}
