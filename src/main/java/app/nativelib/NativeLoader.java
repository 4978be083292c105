/*
 * Loads a native library through System.loadLibrary, with an atomic flag so that a call arriving
 * during a load returns at once without loading or waiting.
 */
package app.nativelib;

import java.util.concurrent.atomic.AtomicBoolean;

public class NativeLoader {
    
    // 正在加载时忽略其他加载请求
    public static AtomicBoolean loading = new AtomicBoolean(false);
    
    public static void load(String library){
        // compareAndSet lets one caller in; the flag is cleared afterwards so later calls can load
        // again.
        if(loading.compareAndSet(false,true)){
            System.loadLibrary(library);
            loading.set(false);
        }
    }
}
