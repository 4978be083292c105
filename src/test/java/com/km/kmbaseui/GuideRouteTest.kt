package com.km.kmbaseui

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.router.RouterPath
import com.km.kmbaseui.activity.GruidActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** M4: the guide's route, registered at start from the generated roots, opens GruidActivity. */
@RunWith(RobolectricTestRunner::class)
class GuideRouteTest {

    @Test
    fun guidePathOpensTheGuideScreen() {
        ARouter.getInstance().build(RouterPath.URL_GruidActivity).navigation()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(GruidActivity::class.java.name, started.component!!.className)
    }
}
