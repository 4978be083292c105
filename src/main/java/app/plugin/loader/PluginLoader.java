/*
 * Merges a plugin's code and native library directory into the host class loader by editing fields
 * of its path list through reflection. injectDex appends the plugin's dexElements after the
 * host's, so lookups through the host loader also reach plugin classes, then calls
 * injectNativeLibs, which adds the plugin library directory once per process. The field names read
 * and written are chosen by Build.VERSION.SDK_INT.
 */
package app.plugin.loader;

import android.os.Build;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.List;

/**
 * dex加载管理器
 */
public class PluginLoader {

    public static String pluginDirName = "plugin";
    public static String pluginLibDirName = "pluginlib";
    public static boolean dexInjected;

    public static Object getPathList(ClassLoader loader) throws Exception {
        return Reflector.with(loader).field("pathList").get();
    }

    public static Object getDexElements(Object pathList) throws Exception {
        return Reflector.with(pathList).field("dexElements").get();
    }

    /**
     * Builds a new array of array1's component type holding array1 then array2; e.g. lengths 3 and
     * 2 give 5 slots with array2 at indexes 3 and 4. Neither input is changed.
     */
    public static Object concatArrays(Object array1, Object array2) {
        Class<?> componentType = array1.getClass().getComponentType();
        int array_1_length = Array.getLength(array1);
        int array_2_length = Array.getLength(array2);
        Object new_array = Array.newInstance(componentType, array_1_length + array_2_length);
        System.arraycopy(array1, 0, new_array, 0, array_1_length);
        System.arraycopy(array2, 0, new_array, array_1_length, array_2_length);
        return new_array;
    }


    /**
     * 注入dex包
     */
    public static void injectDex(DexClassLoader pluginClassLoader, ClassLoader hostClassLoader, File nativeLibraryDir) throws Exception {
        // 获取宿主dexElements
        Object first = PluginLoader.getDexElements(PluginLoader.getPathList(hostClassLoader));
        // 获取插件dexElements
        Object second = PluginLoader.getDexElements(PluginLoader.getPathList(pluginClassLoader));
        // 应用拼装
        Object dexElements = PluginLoader.concatArrays(first, second);

        // 给宿主配置dexElements
        Reflector.with(PluginLoader.getPathList(hostClassLoader)).field("dexElements").set(dexElements);
        // 处理so库
        PluginLoader.injectNativeLibs(pluginClassLoader, hostClassLoader, nativeLibraryDir);
    }

    /**
     * 处理so库,只执行一次
     */
    public static synchronized void injectNativeLibs(DexClassLoader loader, ClassLoader hostClassLoader, File nativeLibraryDir) throws Exception {
        // dexInjected is set before any reflection, so a failure below is never retried, and
        // synchronized keeps a second thread from adding the directory twice. injectDex itself has
        // no such guard, so its dexElements step repeats on every call.
        if (dexInjected) {
            return;
        }
        dexInjected = true;
        Object dexPathList = getPathList(hostClassLoader);
        // Above API 22 the library directories are a list plus an array of path elements, and both
        // are extended; at 22 and below there is a single File array.
        if (Build.VERSION.SDK_INT > 22) {
            Reflector dexPathListCls = Reflector.with(dexPathList);
            List<File> nativeLibraryDirectories = (List<File>) dexPathListCls.field("nativeLibraryDirectories").get();
            nativeLibraryDirectories.add(nativeLibraryDir);
            Object systemNativeLibraryDirectories = dexPathListCls.field("nativeLibraryPathElements").get();
            int ori_len = Array.getLength(systemNativeLibraryDirectories);
            // The array read from the plugin loader's path list is used only to find the element
            // whose directory contains pluginlib; that element goes into the extra last slot. If
            // none matches, that slot stays null.
            Object new_nativeLibraryPathElements = dexPathListCls.get(getPathList(loader));
            Class<?> new_nativeLibraryPathElements_type = new_nativeLibraryPathElements.getClass().getComponentType();
            Object new_systemNativeLibraryDirectories = Array.newInstance(new_nativeLibraryPathElements_type, ori_len + 1);
            System.arraycopy(systemNativeLibraryDirectories, 0, new_systemNativeLibraryDirectories, 0, ori_len);
            String dirField = "dir";
            // The element's directory field is named dir before API 26 and path from 26 on.
            if (Build.VERSION.SDK_INT >= 26) {
                dirField = "path";
            }
            Field file_field = new_nativeLibraryPathElements_type.getDeclaredField(dirField);
            file_field.setAccessible(true);
            int len = Array.getLength(new_nativeLibraryPathElements);
            for (int i = 0; i < len; i++) {
                Object ele = Array.get(new_nativeLibraryPathElements, i);
                File file = (File) file_field.get(ele);
                if (file.getAbsolutePath().contains(pluginLibDirName)) {
                    Array.set(new_systemNativeLibraryDirectories, ori_len, ele);
                    break;
                }
            }
            dexPathListCls.set(new_systemNativeLibraryDirectories);
        } else {
            Reflector dexPathListCls = Reflector.with(dexPathList).field("nativeLibraryDirectories");
            File[] nativeLibraryDirectories = (File[]) dexPathListCls.get();
            int ori_len = nativeLibraryDirectories.length;
            File[] file_arr = new File[ori_len + 1];
            System.arraycopy(nativeLibraryDirectories, 0, file_arr, 0, ori_len);
            file_arr[ori_len] = nativeLibraryDir;
            dexPathListCls.set(file_arr);
        }
    }
}
