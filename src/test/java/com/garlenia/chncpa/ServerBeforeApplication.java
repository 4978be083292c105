package com.garlenia.chncpa;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import stubs.server.StubServer;

/**
 * Before Robolectric creates each test's Application, as for a fresh start of the program:
 * the server stand-in runs (MyApplication reads ConstantUtils, which takes the server setting once,
 * so the setting must be there first), and ARouter's process-wide state from an earlier test's
 * Application is dropped, so that ARouter.init in BaseApplication takes this test's Application;
 * so are FileProvider's cached roots, which hold an earlier test's files folder.
 * Registered in META-INF/services.
 */
public class ServerBeforeApplication implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            StubServer.shared();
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
}
