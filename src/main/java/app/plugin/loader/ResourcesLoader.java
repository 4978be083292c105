/*
 * Builds a Resources object over a plugin archive. A new AssetManager gets the archive path
 * through the hidden addAssetPath method and is paired with the host's display metrics and
 * configuration, so plugin resources resolve for the same screen and locale.
 */
package app.plugin.loader;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ResourcesLoader {

    public static Resources createResources(Context context, String str) throws InstantiationException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AssetManager newInstance = AssetManager.class.newInstance();
        newInstance.getClass().getMethod("addAssetPath", new Class[]{String.class}).invoke(newInstance, new Object[]{str});
        // Below API 28 the string blocks are also loaded explicitly through ensureStringBlocks
        // before use.
        if (Build.VERSION.SDK_INT < 28) {
            Method declaredMethod = newInstance.getClass().getDeclaredMethod("ensureStringBlocks", new Class[0]);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(newInstance, new Object[0]);
        }
        Resources resources = context.getResources();
        return new Resources(newInstance, resources.getDisplayMetrics(), resources.getConfiguration());
    }
}
