/*
 * Wraps the host context but answers resource, asset, theme and class loader requests from a
 * LoadedPlugin, so code from the plugin archive finds its own resources. Resources, assets and
 * theme fall back to the host when the plugin has none; the class loader does not.
 */
package app.plugin.loader;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

public class PluginContext extends ContextWrapper {
    public Context hostContext;
    public Resources resources;
    public ClassLoader classLoader;
    public Resources.Theme theme;
    public AssetManager assets;

    public PluginContext(LoadedPlugin plugin, Context context) {
        super(context);
        this.hostContext = context;
        this.resources = plugin.getResources();
        this.assets = plugin.getAssets();
        this.classLoader = plugin.getDexClassLoader();
    }

    @Override
    public AssetManager getAssets() {
        return assets == null ? super.getAssets() : assets;
    }

    @Override
    public ClassLoader getClassLoader() {
        return classLoader;
    }

    @Override
    public Resources getResources() {
        return resources == null ? hostContext.getResources() : resources;
    }

    @Override
    public Resources.Theme getTheme() {
        if (resources == null) {
            return hostContext.getTheme();
        }
        // One theme is created from the plugin resources and reused on later calls.
        if (theme == null) {
            theme = resources.newTheme();
        }
        return theme;
    }
}
