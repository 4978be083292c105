package com.garlenia.chncpa;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import stubs.server.StubServer;

/**
 * Before Robolectric creates each test's Application, as for a fresh start of the program:
 * the server stand-in runs (MyApplication reads ConstantUtils, which takes the server setting once,
 * so the setting must be there first), and ARouter's process-wide state from an earlier test's
 * Application is dropped, so that ARouter.init in BaseApplication takes this test's Application;
 * the calls an earlier test left running end first (awaitEarlierCalls); FileProvider's cached roots, which hold an
 * earlier test's files folder, are dropped. Registered in META-INF/services.
 */
public class ServerBeforeApplication implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            StubServer.shared();
            awaitEarlierCalls();
            for (String type : new String[] {"com.alibaba.android.arouter.launcher.ARouter",
                    "com.alibaba.android.arouter.launcher._ARouter"}) {
                Field hasInit = Class.forName(type).getDeclaredField("hasInit");
                hasInit.setAccessible(true);
                hasInit.setBoolean(null, false);
            }
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            // FileProvider's roots, kept per authority, are those of the Application that first asked
            Field roots = Class.forName("androidx.core.content.FileProvider").getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (Exception e) {
            throw new IllegalStateException("fresh start not set up", e);
        }
    }

    /**
     * The calls an earlier test's screens left running on the program's HTTP clients end here, before
     * Robolectric resets the main looper, so that their answers (a "not logged in" clears the stored
     * preferences and opens the login) are dropped with the old process instead of reaching this test.
     */
    private static void awaitEarlierCalls() throws Exception {
        List<OkHttpClient> clients = new ArrayList<>();
        for (String[] at : new String[][] {{"com.km.kmbaselib.http.RetrofitClient", "okHttpClient"},
                {"com.km.kmbaselib.business.network.newa.NewApiRequests", "okHttpClient"},
                {"com.km.kmbaselib.business.network.newa.NewApiRequests", "okHttpClientNoLogger"}}) {
            Field field = Class.forName(at[0]).getDeclaredField(at[1]);
            field.setAccessible(true);
            if (field.get(null) != null) clients.add((OkHttpClient) field.get(null));
        }
        long end = System.currentTimeMillis() + MainProgram.WAIT.toMillis();
        while (clients.stream().anyMatch(c -> c.dispatcher().runningCallsCount() > 0) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }
}
