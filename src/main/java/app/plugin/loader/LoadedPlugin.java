/*
 * Holds one plugin archive and the objects built from it: a DexClassLoader over the file,
 * Resources and an AssetManager read from it, and native libraries copied into a private
 * directory. The constructor runs load, which refreshes the file from assets when needed and then
 * calls setupClassLoader. loaded turns true only if that whole chain succeeds. PluginContext and
 * callers of newPluginInstance use the fields it leaves behind.
 */
package app.plugin.loader;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

/**
 * 处理具体的加载
 */
public class LoadedPlugin {
    public Context hostContext;
    public Context pluginContext;
    public DexClassLoader dexClassLoader;
    public Resources resources;
    public AssetManager assetManager;
    public String pluginPath;     //插件文件
    public File dataDir;          //dex输出的文件目录
    public File libDir;           //so库输出的目录
    /**
     * False until setupClassLoader finishes every step; PluginManager rejects a plugin while this
     * stays false.
     */
    public boolean loaded;
    public String[] packageInfos;

    public LoadedPlugin(Context hostContext, String pluginPath) {
        this.loaded = false;
        this.hostContext = hostContext;
        this.load(pluginPath);
    }

    public AssetManager getAssets() {
        return this.assetManager;
    }

    /**
     * Needs a public no-argument constructor and returns null if the class is missing or cannot be
     * built. dexClassLoader is null until setupClassLoader creates it, so call this only on a
     * loaded plugin.
     */
    public Object newPluginInstance(String className) {
        Object instance = null;
        try {
            Class<?> pluginClass = this.dexClassLoader.loadClass(className);
            instance = pluginClass.newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return instance;
    }

    /**
     * Built once and cached, so it captures the resources, assets and class loader present at the
     * first call; call it after loading.
     */
    public Context getPluginContext() {
        if (pluginContext == null) {
            pluginContext = new PluginContext(this, this.hostContext);
        }
        return pluginContext;
    }

    public void load(String pluginPath) {
        try {
            if (TextUtils.isEmpty(pluginPath)) {
                Log.e("LoadedPlugin", "file path is null");
            } else {
                this.pluginPath = pluginPath;
                File file = new File(pluginPath);
                String apk = file.getName();

                // The archive's versionName must be 2.8.1, otherwise the bundled asset of the same
                // file name is copied over it. The exists check short-circuits first, so the
                // archive is parsed only when the file is there; if parsing fails both entries
                // stay null and the copy also happens.
                if(!file.exists() || !"2.8.1".equals(getPackageAndVersion()[1])) {
                    AssetCopier.copyAssetToCache(hostContext, apk);
                }

                // setupClassLoader catches its own exceptions and sets the loaded flag only when
                // every step succeeds.
                setupClassLoader();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DexClassLoader getDexClassLoader() {
        return dexClassLoader;
    }

    public String[] getPackageAndVersion() {
        // Each call fills a new two-element array of package name and versionName, both left null
        // when the archive cannot be parsed.
        packageInfos = new String[2];
        PackageInfo packageInfo = getPackageInfo();
        if (packageInfo != null) {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            String pkgName = applicationInfo.packageName;
            String versionName = packageInfo.versionName;
            this.hostContext.getPackageManager().getApplicationIcon(applicationInfo);
            packageInfos[0] = pkgName;
            packageInfos[1] = versionName;
        }
        return packageInfos;
    }

    public PackageInfo getPackageInfo() {
        File file = new File(pluginPath);
        return hostContext.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
    }

    public Resources getResources() {
        return resources;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public final void setupClassLoader() {
        // getDir with mode 0 gives private app directories named after PluginLoader's two names,
        // creating them if absent; the first receives optimized dex, the second native libraries.
        this.dataDir = hostContext.getDir(PluginLoader.pluginDirName, 0);
        this.libDir = hostContext.getDir(PluginLoader.pluginLibDirName, 0);
        try {
            this.dexClassLoader = new DexClassLoader(this.pluginPath, dataDir.getAbsolutePath(), libDir.getAbsolutePath(), this.hostContext.getClassLoader());
            this.resources = ResourcesLoader.createResources(this.hostContext, this.pluginPath);
            this.assetManager = this.resources.getAssets();
            // Order matters: injectDex needs the class loader built above and extractNativeLibs
            // needs libDir. An exception at any step leaves loaded false but keeps whatever fields
            // were already set.
            PluginLoader.injectDex(this.dexClassLoader, this.hostContext.getClassLoader(), this.libDir);
            SoExtractor.extractNativeLibs(this.hostContext, this.pluginPath, getPackageInfo(), this.libDir);
            this.loaded = true;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
