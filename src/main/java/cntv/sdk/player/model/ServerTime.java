/*
 * Keeps an estimate of server time in milliseconds for callers that should not trust the device
 * clock. A caller passes a URL, or the flv5 address inside a LiveVdnInfo, to update; the response
 * body is handed to a single background TimeThread. That thread parses the server timestamp into
 * mTime and then advances mTime roughly every 500 ms using System.nanoTime deltas. Until a first
 * response parses, currentTimeMillis simply returns the device clock.
 */
package cntv.sdk.player.model;

import android.text.TextUtils;

import cntv.sdk.player.bean.FlvUrl;
import cntv.sdk.player.bean.LiveVdnInfo;
import cntv.sdk.player.http.HttpUtils;
import cntv.sdk.player.http.listener.JsonStringHttpListener;
import cntv.sdk.player.tool.LogUtils;
import cntv.sdk.player.tool.TimeUtils;

public class ServerTime {

    /**
     * Lazily created shared instance; getInstance is synchronized so concurrent first calls still
     * produce one object.
     */
    private static ServerTime mServerTime = null;

    /**
     * Written only by the ticking thread and read by callers, hence volatile; it starts at the
     * device clock but is not returned until a TimeThread exists.
     */
    private volatile long mTime = System.currentTimeMillis();
    private TimeThread mThread;

    public static synchronized ServerTime getInstance() {
        if (mServerTime == null) {
            mServerTime = new ServerTime();
        }
        return mServerTime;
    }

    /**
     * A null mThread means no sync has taken hold yet, or the first parse failed and the thread
     * cleared itself, so the device clock is used instead.
     */
    public long currentTimeMillis() {
        if (mThread == null) {
            return System.currentTimeMillis();
        }
        return mTime;
    }

    public void update(LiveVdnInfo vdnInfo) {
        if (vdnInfo != null) {
            FlvUrl flvUrl = vdnInfo.getFlv_url();
            if (flvUrl != null) {
                update(flvUrl.getFlv5());
            }
        }
    }

    public void update(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        HttpUtils.exec(url, new JsonStringHttpListener() {
            @Override
            public void onSuccess(String response) {
                // Marks when the response arrived, so the thread can add the time spent before it
                // gets to parse the body.
                long syncTime = System.nanoTime();
                if (mThread == null) {
                    mThread = new TimeThread(syncTime, response);
                    mThread.start();
                } else {
                    mThread.syncTime(syncTime, response);
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    private class TimeThread extends Thread {

        private long syncTime;
        private String syncDate;
        /**
         * Stays true only for the first response; a failed parse then stops the thread, while
         * failures on later resyncs are ignored and ticking continues.
         */
        private boolean isNew = true;

        private long beforeTime;
        /**
         * Sub-millisecond remainder in nanoseconds carried between ticks, so fractions are not
         * lost when converting to whole milliseconds.
         */
        private long nanoDiff;

        TimeThread(long syncTime, String syncDate) {
            this.syncTime = syncTime;
            this.syncDate = syncDate;
        }

        synchronized void syncTime(long syncTime, String syncDate) {
            isNew = false;
            this.syncTime = syncTime;
            this.syncDate = syncDate;
        }

        @Override
        public void run() {
            long now, nanoS;

            while (true) {
                synchronized (this) {
                if (syncDate != null) {
                    try {
                        int indexOf = syncDate.indexOf("{\"GT\":\"");
                        int lastIndexOf = syncDate.indexOf("\"}");
                        // Takes the text between the seven-character prefix {"GT":" and the
                        // closing "}, which is the timestamp string.
                        String mills = syncDate.substring(indexOf + 7, lastIndexOf);
                        if (TimeUtils.isTimestamp(mills)) {
                            mTime = TimeUtils.getTimeMillis(mills);

                            now = System.nanoTime();

                            // Example: if parsing starts 2,500,000 ns after the response arrived,
                            // mTime gains 2 ms and nanoDiff keeps 500,000.
                            nanoS = now - syncTime;
                            mTime += nanoS / 1000000L;
                            nanoDiff = nanoS % 1000000L;
                            beforeTime = now;
                        } else {
                            if (isNew) {
                                mThread = null;
                                break;
                            }
                        }
                    } catch (Exception e) {
                        if (isNew) {
                            mThread = null;
                            break;
                        }
                    }
                    // Cleared so each response is applied once; a later syncTime call refills it.
                    syncDate = null;
                }
                }

                try {
                    Thread.sleep(500);
                } catch (Exception e) {
                    LogUtils.e("Error", e.toString());
                }

                now = System.nanoTime();

                nanoS = now - beforeTime;
                // A negative delta is replaced with a fixed 501 ms so time never moves backwards.
                if (nanoS < 0) {
                    nanoS = 500000000L + 1000000L;
                }

                // Example: nanoDiff 500,000 plus a 500,700,000 ns sleep adds 501 ms and leaves
                // nanoDiff at 200,000.
                mTime += (nanoDiff + nanoS) / 1000000L;

                nanoDiff = (nanoDiff + nanoS) % 1000000L;
                beforeTime = now;
            }
        }
    }
}
