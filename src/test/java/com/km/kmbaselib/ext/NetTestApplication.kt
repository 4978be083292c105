package com.km.kmbaselib.ext

import com.km.kmbaselib.base.BaseApplication
import org.robolectric.Shadows

/**
 * The program's BaseApplication with the version the build gives the app (ARouter's init reads it;
 * the test manifest has none).
 */
class NetTestApplication : BaseApplication() {
    override fun onCreate() {
        Shadows.shadowOf(packageManager).getInternalMutablePackageInfo(packageName).versionName = "3.1.8"
        super.onCreate()
    }
}
