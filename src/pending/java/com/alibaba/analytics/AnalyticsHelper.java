/*
 * Keeps one static handle to the analytics service and builds Runnables that forward each call to
 * that handle. init registers a listener for event 103. When that event carries a binder pool, the
 * listener asks the pool for the binder named by the service class name, converts it to the
 * service interface and stores it in the shared static field. Each factory method returns a
 * Runnable that returns at once while the field is null, so work run before the event succeeds
 * does nothing. Failures are logged, except that a few calls route RemoteException to
 * AnalyticsMgr.handleRemoteException.
 */
package com.alibaba.analytics;

import android.os.RemoteException;

import com.alibaba.analytics.event.EventCenter;
import com.alibaba.analytics.event.EventListener;
import com.alibaba.analytics.event.EventResult;
import com.alibaba.analytics.event.Event;
import com.alibaba.analytics.event.ThreadMode;
import com.alibaba.analytics.monitor.Logger;

import java.util.Map;

class AnalyticsHelper {
    private static final String TAG = "AnalyticsHelper";
    /**
     * Written only by the event 103 listener and read by every Runnable at run time, not when the
     * Runnable is created.
     */
    private static com.alibaba.analytics.IAnalyticsAidlInterface service;

    /**
     * True until event 103 delivers a service. It becomes true again after a delivery in which the
     * pool returned no binder.
     */
    private static boolean isServiceUnbound() {
        return service == null;
    }

    static void init() {

        Logger.d(TAG, "init");
        // Event 103 carries the binder pool used to look up the analytics service
        EventCenter.getInstance().addEventListener(103, new EventListener() {
            @Override
            public ThreadMode getThreadMode() {
                return ThreadMode.CurrentThread;
            }

            @Override
            public EventResult onEvent(Event event) {
                try {
                    // A wrong data type throws ClassCastException here, and the catch below turns
                    // that into FAILURE without touching the service field.
                    IBinderPoolAidlInterface iBinderPoolAidlInterface = (IBinderPoolAidlInterface) event.getData();
                    if (iBinderPoolAidlInterface == null) {
                        return EventResult.FAILURE;
                    }
                    // If the pool returns null, asInterface returns null and the field is reset to
                    // null while SUCCESS is still returned, so later Runnables silently do
                    // nothing.
                    service = IAnalyticsAidlInterface.Stub.asInterface(iBinderPoolAidlInterface.getBinder("com.alibaba.analytics.IAnalyticsImpl"));
                    Logger.d(TAG, "iAnalytics", service);
                } catch (Throwable e) {
                    Logger.e(TAG, e);
                    return EventResult.FAILURE;
                }
                return EventResult.SUCCESS;
            }
        });
    }


    /**
     * The arguments are captured when the Runnable is built, but the service is looked up only
     * when it runs. A Runnable created before event 103 can therefore still work if it runs
     * afterwards.
     */
    static Runnable sendEvent(final boolean newSession, final boolean eventControlSampling, final String pageName, final String eventId) {
        return new Runnable() {
            @Override
            public void run() {
                if (isServiceUnbound()) {
                    return;
                }
                try {
                    service.sendEvent(newSession, eventControlSampling, pageName, eventId);
                } catch (Throwable e) {
                    Logger.e(TAG, e);
                }
            }
        };
    }

    static Runnable setSessionId(final String sessionId) {
        return new Runnable() {
            @Override
            public void run() {
                if (isServiceUnbound()) {
                    return;
                }
                try {
                    service.setSessionId(sessionId);
                } catch (Throwable e) {
                    Logger.e(TAG, e);
                }

            }
        };
    }

    static Runnable setChannel(final String channel) {
        return new Runnable() {
            @Override
            public void run() {
                if (isServiceUnbound()) {
                    return;
                }
                try {
                    service.setChannel(channel);
                } catch (Throwable e) {
                    Logger.e(TAG, e);
                }
            }
        };
    }

    static Runnable setUserAccount(final String prevUserId, final String userId, final String userType) {
        return new Runnable() {
            @Override
            public void run() {
                if (isServiceUnbound()) {
                    return;
                }
                try {
                    service.setUserAccount(prevUserId, userId, userType);
                } catch (Throwable e) {
                    Logger.e(TAG, e);
                }
            }
        };
    }

    static Runnable uploadEvents(final Map<String, String> attributes) {
        return new Runnable() {
            @Override
            public void run() {
                if (isServiceUnbound()) {
                    return;
                }
                try {
                    service.uploadEvents(attributes);
                } catch (RemoteException e) {
                    // uploadEvents, startService and stopService are the only calls here that pass
                    // RemoteException to AnalyticsMgr.handleRemoteException. Any other throwable
                    // from them is only logged.
                    AnalyticsMgr.handleRemoteException(e);
                } catch (Throwable e) {
                    Logger.e(TAG, e);
                }
            }
        };
    }

    static Runnable startService() {
        return new Runnable() {
            @Override
            public void run() {
                if(isServiceUnbound()) {
                    return;
                }
                try {
                    service.startService();
                } catch (RemoteException e) {
                    AnalyticsMgr.handleRemoteException(e);
                } catch (Throwable e) {
                    Logger.e(TAG, e);
                }
            }
        };
    }

    static Runnable stopService() {
        return new Runnable() {
            @Override
            public void run() {
                if (isServiceUnbound()) {
                    return;
                }
                try {
                    service.stopService();
                } catch (RemoteException e) {
                    AnalyticsMgr.handleRemoteException(e);
                } catch (Throwable e) {
                    Logger.e(TAG, e);
                }
            }
        };
    }

    /**
     * Unlike setDefaultProperties below, this catches every Throwable, so no failure reaches the
     * thread that runs it.
     */
    static Runnable setGlobalProperties(final Map<String, String> attributes) {
        return new Runnable() {
            @Override
            public void run() {
                if (isServiceUnbound()) {
                    return;
                }
                try {
                    service.setGlobalProperties(attributes);

                } catch (Throwable e) {
                    Logger.e(TAG, e);
                }
            }
        };
    }

    static Runnable setDefaultProperties(final Map<String, String> attributes) {
        return new Runnable() {
            @Override
            public void run() {
                if (isServiceUnbound()) {
                    return;
                }
                try {
                    service.setDefaultProperties(attributes);
                } catch (RemoteException e) {
                    // Only RemoteException is caught here, so a RuntimeException thrown by the
                    // service call propagates to whoever runs the Runnable. flush, setConfig,
                    // refreshConfig, forceUpload, sendPending and setLogEnabled behave the same
                    // way.
                    Logger.e(TAG, e);
                }
            }
        };
    }

    static Runnable flush() {
        return new Runnable() {
            @Override
            public void run() {
                if (isServiceUnbound()) {
                    return;
                }
                try {
                    service.flush();
                } catch (RemoteException e) {
                    Logger.e(TAG, e);
                }
            }
        };
    }

    static Runnable setDebugMode(final boolean enabled) {
        return new Runnable() {
            @Override
            public void run() {
                if (isServiceUnbound()) {
                    return;
                }
                try {
                    // The flag is forwarded as given, so passing false also reaches turnOnDebug.
                    service.turnOnDebug(enabled);
                } catch (Throwable e) {
                    Logger.e(TAG, e);
                }
            }
        };
    }

    static Runnable setUploadEnabled(final boolean enable) {
        return new Runnable() {
            @Override
            public void run() {
                if (isServiceUnbound()) {
                    return;
                }
                try {
                    service.setUploadEnabled(enable);
                } catch (Throwable e) {
                    Logger.e(TAG, e);
                }
            }
        };
    }

    static Runnable setConfig(final Map<String, String> configs) {
        return new Runnable() {
            @Override
            public void run() {
                if (isServiceUnbound()) {
                    return;
                }
                try {
                    service.setConfig(configs);
                } catch (RemoteException e) {
                    Logger.e(TAG, e);
                }
            }
        };
    }

    static Runnable refreshConfig() {
        return new Runnable() {
            @Override
            public void run() {
                if (isServiceUnbound()) {
                    return;
                }
                try {
                    service.refreshConfig();
                } catch (RemoteException e) {
                    Logger.e(TAG, e);
                }
            }
        };
    }

    static Runnable forceUpload() {
        return new Runnable() {
            @Override
            public void run() {
                if (isServiceUnbound()) {
                    return;
                }
                try {
                    service.forceUpload();
                } catch (RemoteException e) {
                    Logger.e(TAG, e);
                }
            }
        };
    }

    static Runnable sendPending() {
        return new Runnable() {
            @Override
            public void run() {
                if (isServiceUnbound()) {
                    return;
                }
                try {
                    service.sendPending();
                } catch (RemoteException e) {
                    Logger.e(TAG, e);
                }
            }
        };
    }

    /**
     * Sends pending data, waits, then forces an upload, as one step on the running thread. It
     * never stops or starts the service.
     */
    static Runnable restartService() {
        return new Runnable() {
            @Override
            public void run() {
                if (isServiceUnbound())
                    return;
                try {
                    service.sendPending();
                    // Blocks the running thread for 500 ms. An interrupt during the sleep lands in
                    // the Exception handler, so forceUpload is skipped.
                    Thread.sleep(500);
                    // The field is read again after the sleep. If it became null meanwhile, the
                    // NullPointerException is caught and logged by the second handler.
                    service.forceUpload();
                } catch (RemoteException e) {
                    Logger.e(TAG, e);
                } catch (Exception e2) {
                    Logger.e(TAG, e2);
                }
            }
        };
    }

    static Runnable setLogEnabled(final boolean enabled) {
        return new Runnable() {
            @Override
            public void run() {
                if (isServiceUnbound()) {
                    return;
                }
                try {
                    // A RuntimeException from this call is not caught and reaches the caller's
                    // thread.
                    service.setLogEnabled(enabled);
                } catch (RemoteException e) {
                    Logger.e(TAG, e);
                }
            }
        };
    }
}
