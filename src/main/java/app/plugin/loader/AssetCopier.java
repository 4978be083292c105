/*
 * Copies a file from the app's assets into getCacheDir under the same name and returns its
 * absolute path, or null if the file could not be created or an IOException occurred. LoadedPlugin
 * calls it when the plugin file is missing or outdated, and PluginManager later reads from that
 * same cache path.
 */
package app.plugin.loader;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 从assets目录中复制apk文件到cache目录
 */
public class AssetCopier {

    public static String copyAssetToCache(Context context, String fileName) {
        InputStream in = null;
        FileOutputStream out = null;
        File cacheDir = context.getCacheDir();
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File destFile = new File(cacheDir, fileName);

        // Any old copy is removed so createNewFile starts from an empty file; if it still returns
        // false, nothing is copied and null is returned.
        if (destFile.exists()) {
            destFile.delete();
        }
        try {
            if (destFile.createNewFile()) {
                in = context.getAssets().open(fileName);
                out = new FileOutputStream(destFile);
                byte[] b = new byte[in.available()];
                int len = 0;
                while ((len = in.read(b)) != -1) {
                    out.write(b, 0, len);
                }
                // The finally block runs before this value reaches the caller, so the output is
                // already flushed and closed when the path is used.
                return destFile.getAbsolutePath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.flush();
                }
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
