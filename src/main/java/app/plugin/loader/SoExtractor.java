/*
 * Copies a plugin archive's native libraries for one ABI from its lib/ entries into a flat
 * directory, skipping files whose recorded version already matches. extractNativeLibs picks the
 * ABI order, and extractAbi scans the zip for one ABI and writes matching .so files through
 * copyStream. VersionPrefs stores the versionCode last written for each library.
 */
package app.plugin.loader;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.drarano.allnetlogin.sdk.AuthManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class SoExtractor {

    /**
     * 从apk中复制lib文件
     */
    public static void extractNativeLibs(Context context, String filePath, PackageInfo packageInfo, File libsDir) throws Exception {
        System.currentTimeMillis();
        ZipFile zipFile = new ZipFile(filePath);
        try {
            // With no filter set, the device's SUPPORTED_ABIS are tried in preference order and
            // the first ABI that yields a library wins. A filter of armeabi, armeabi-v7a,
            // arm64-v8a or x86 is tried alone; any other value, and any attempt that finds
            // nothing, ends at the armeabi fallback below.
            String abi = AuthManager.ABI_FILTER;
            if(TextUtils.isEmpty(abi)) {
                for (String supportedAbi : Build.SUPPORTED_ABIS) {
                    if (extractAbi(context, zipFile, supportedAbi, packageInfo, libsDir)) {
                        return;
                    }
                }
            } else {
                if(abi.equals("armeabi")){
                    if (extractAbi(context, zipFile, abi, packageInfo, libsDir)) {
                        return;
                    }
                }else if (abi.equals("armeabi-v7a")) {
                    if (extractAbi(context, zipFile, abi, packageInfo, libsDir)) {
                        return;
                    }
                }else if (abi.equals("arm64-v8a")){
                    if (extractAbi(context, zipFile, abi, packageInfo, libsDir)) {
                        return;
                    }
                }else if (abi.equals("x86")){
                    if (extractAbi(context, zipFile, abi, packageInfo, libsDir)) {
                        return;
                    }
                }
            }
            // Its result is ignored; the zip is closed in finally even when extraction throws.
            extractAbi(context, zipFile, "armeabi", packageInfo, libsDir);
        } finally {
            zipFile.close();
        }
    }

    /**
     * Reads until read returns 0 or -1; the nested finally closes the input streams even if
     * closing the outputs throws.
     */
    public static void copyStream(byte[] buffer, InputStream inputStream, OutputStream outputStream) throws IOException {
        BufferedInputStream input = new BufferedInputStream(inputStream);
        BufferedOutputStream output = new BufferedOutputStream(outputStream);
        try {
            while (true) {
                int bytesRead = input.read(buffer);
                if (bytesRead > 0) {
                    output.write(buffer, 0, bytesRead);
                } else {
                    break;
                }
            }
            output.flush();
        } finally {
            try {
                output.close();
                outputStream.close();
            } finally {
                input.close();
                inputStream.close();
            }
        }
    }

    /**
     * 复制指定abi的so库; apk中没有lib目录时返回true,否则返回是否找到该abi的so库
     */
    public static boolean extractAbi(Context context, ZipFile zipFile, String abi, PackageInfo packageInfo, File dest) throws Exception {
        String prefix = "lib/" + abi + "/";
        Enumeration<? extends ZipEntry> entries = zipFile.entries();
        byte[] buffer = null;
        boolean libFound = false;
        // hint turns true at the first .so under prefix, while libFound turns true at any entry
        // under lib/, whatever its ABI. E.g. an archive holding only lib/arm64-v8a/libx.so, asked
        // for armeabi-v7a, gives libFound true and hint false, so false is returned and the caller
        // tries the next ABI.
        boolean hint = false;
        while (entries.hasMoreElements()) {
            ZipEntry entry = entries.nextElement();
            String name = entry.getName();
            // Entries come in any order, so every name outside lib/ is skipped.
            if (!name.startsWith("lib/")) {
                continue;
            }
            if (name.endsWith(".so") && name.startsWith(prefix)) {
                if (buffer == null) {
                    buffer = new byte[8192];
                    hint = true;
                }
                String libName = name.substring(name.lastIndexOf(47) + 1);
                File file = new File(dest, libName);
                String key = packageInfo.packageName + "_" + libName;
                // The key is packageName_libName. A missing file, or a stored versionCode that
                // differs (0 when never stored), triggers a rewrite; e.g. versionCode 12 stored as
                // 12 with the file present skips the copy. packageInfo must be non-null here.
                if (!file.exists() || VersionPrefs.getPrefInt(context, key) != packageInfo.versionCode) {
                    FileOutputStream outputStream = new FileOutputStream(file);
                    copyStream(buffer, zipFile.getInputStream(entry), outputStream);
                    VersionPrefs.setPrefInt(context, key, packageInfo.versionCode);
                }
            }
            libFound = true;
        }
        // An archive with no lib/ entries counts as success, so the first ABI tried ends the
        // search.
        if (!libFound) {
            return true;
        }
        return hint;
    }
}
