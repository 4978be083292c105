/*
 * Keeps one manager per process that loads plugin archives from the cache directory and remembers
 * them by apk name. loadPlugin returns early with a cached LoadedPlugin. Otherwise it builds one
 * through createPlugin, rejects it unless isLoaded, then stores it and makes it the current
 * plugin.
 */
package app.plugin.loader;

import android.app.Application;
import android.content.Context;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 插件加载管理类
 */
public class PluginManager {

    public static volatile PluginManager instance;

    public Context context;

    public Application application;

    public final Map<String, LoadedPlugin> loadedPlugins = new ConcurrentHashMap<>();

    public LoadedPlugin currentPlugin;

    /**
     * Resolves the Application three ways: the context itself, ActivityThread.currentApplication
     * by reflection when there is no application context, or getApplicationContext. Only in the
     * middle case is the given context kept as is; otherwise the application's base context is
     * used.
     */
    public PluginManager(Context context) {
        if (context instanceof Application) {
            this.application = (Application) context;
            this.context = this.application.getBaseContext();
        } else if (context.getApplicationContext() == null) {
            try {
                this.context = context;
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                Method method = activityThread.getMethod("currentApplication");
                this.application = (Application) method.invoke(null);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        } else {
            this.application = (Application) context.getApplicationContext();
            this.context = this.application.getBaseContext();
        }
    }

    /**
     * Double-checked locking; volatile makes the fully built instance visible to threads that skip
     * the lock. The first context passed in wins.
     */
    public static PluginManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PluginManager.class) {
                if (instance == null) {
                    instance = new PluginManager(context);
                }
            }
        }
        return instance;
    }

    public LoadedPlugin getCurrentPlugin() {
        return currentPlugin;
    }

    public final LoadedPlugin createPlugin(String filePath) throws Exception {
        LoadedPlugin plugin = new LoadedPlugin(this.context, filePath);
        return plugin;
    }

    public LoadedPlugin getLoadedPlugin(String filePath) {
        return loadedPlugins.get(filePath);
    }

    public void loadPlugin(String apkName) throws Exception {
        if (getLoadedPlugin(apkName) != null) {
            currentPlugin = getLoadedPlugin(apkName);
            return;
        }
        // Same directory and name that AssetCopier writes to, e.g. apkName plugin.apk gives the
        // file plugin.apk inside the cache directory.
        String filePath = context.getCacheDir() + File.separator + apkName;
        LoadedPlugin plugin = createPlugin(filePath);
        // A failed plugin is not cached, so a later call tries again.
        if (!plugin.isLoaded()) {
            throw new RuntimeException("Can't load plugin which is invalid: " + filePath);
        }
        currentPlugin = plugin;
        loadedPlugins.put(apkName, plugin);
    }
}
