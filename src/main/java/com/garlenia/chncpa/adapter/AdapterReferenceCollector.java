/*
 * Removes a list-change callback from its ObservableList once the DownloadingListAdapter it was
 * made for has been garbage-collected. createRef wraps the adapter in an AdapterRef registered on
 * the shared QUEUE and makes sure a polling thread is running. That thread blocks on the queue and
 * calls unregister on each AdapterRef it takes off.
 */
package com.garlenia.chncpa.adapter;

import androidx.databinding.ObservableList;

import com.garlenia.chncpa.ui.mine.viewmodel.DownloadingtemViewModel;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class AdapterReferenceCollector {

    static final ReferenceQueue<Object> QUEUE = new ReferenceQueue<>();
    static PollReferenceThread thread;

    static WeakReference<DownloadingListAdapter> createRef(DownloadingListAdapter adapter, ObservableList<DownloadingtemViewModel> list,
                                                           ObservableList.OnListChangedCallback callback) {
        // The thread is restarted if it has died, for instance after an interruption ended its
        // loop.
        if (thread == null || !thread.isAlive()) {
            thread = new PollReferenceThread();
            thread.start();
        }
        // The caller must keep the returned reference reachable. If the AdapterRef itself is
        // collected first, it is never enqueued and the callback stays registered.
        return new AdapterRef(adapter,list, callback);
    }

    private static class PollReferenceThread extends Thread {
        @Override
        public void run() {
            try {
                while (true) {
                    Reference<? extends Object> ref = QUEUE.remove();
                    if (ref instanceof AdapterRef) {
                        ((AdapterRef) ref).unregister();
                    }
                }
            } catch (InterruptedException e) {
                // interrupted: stop polling
            }
        }
    }

    static class AdapterRef extends WeakReference<DownloadingListAdapter> {
        private final ObservableList.OnListChangedCallback callback;
        private final ObservableList<DownloadingtemViewModel> items;

        AdapterRef(DownloadingListAdapter adapter, ObservableList<DownloadingtemViewModel> items, ObservableList.OnListChangedCallback callback) {
            // Registering with QUEUE is what lets the polling thread learn that the adapter was
            // collected. The list and callback are held strongly so they are still there to
            // unregister after the adapter is gone.
            super(adapter, QUEUE);
            this.items = items;
            this.callback = callback;
        }

        void unregister() {
            items.removeOnListChangedCallback(callback);
        }
    }
}
