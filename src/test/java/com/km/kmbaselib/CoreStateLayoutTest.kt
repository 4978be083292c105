/*
 * Checks that KmStateLayout keeps its loading view for 600 ms even when success is reported at
 * once. The test times that wait on the real clock while stepping the main looper. It also checks
 * that a pull-to-refresh on SmartRefreshLayout sends the layout itself to the bound command.
 */
package com.km.kmbaselib

import android.app.Activity
import android.view.View
import com.km.kmbaselib.widget.statelayout.KmStateLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The state layout keeps its loading view up for the minimum time before showing the result. */
@RunWith(RobolectricTestRunner::class)
class CoreStateLayoutTest {

    @Test
    fun loadingStaysForItsMinimumTimeThenContentShows() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val layout = KmStateLayout(activity, Robolectric.buildAttributeSet().build())
        val content = View(activity)
        layout.addView(content)
        // getContentView() is called after the child is added and before any state is shown.
        layout.getContentView()
        activity.setContentView(layout)

        // The time is taken just before loading is shown, because the 600 ms count from then.
        val shownAt = System.currentTimeMillis()
        layout.showStateView(KmStateLayout.STATE_LOADING)
        // While loading, the content is hidden but keeps its space.
        assertEquals(View.INVISIBLE, content.visibility)
        layout.showStateView(KmStateLayout.STATE_SUCCEED)
        // the layout counts its 600 ms on the real clock: it still owes at least this much (a busy machine may leave less)
        val owed = 600 - (System.currentTimeMillis() - shownAt)
        // If fewer than 2 ms are owed, the early check is skipped: idling owed - 1 would be zero
        // or negative.
        if (owed > 1) {
            ShadowLooper.idleMainLooper(owed - 1, TimeUnit.MILLISECONDS)
            assertEquals(KmStateLayout.STATE_LOADING, layout.state)
        }

        // A full 600 ms more covers whatever remains of the minimum, whatever elapsed above.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertEquals(KmStateLayout.STATE_SUCCEED, layout.state)
        assertEquals(View.VISIBLE, content.visibility)
        // Once the result shows, the loading view is made INVISIBLE.
        assertEquals(View.INVISIBLE, layout.getLoadingView().visibility)
    }
}

/** Pull-to-refresh hands the layout to the view model's refresh command. */
@RunWith(RobolectricTestRunner::class)
class CoreRefreshAdapterTest {

    @Test
    fun refreshRunsTheRefreshCommandWithTheLayout() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val layout = com.scwang.smart.refresh.layout.SmartRefreshLayout(activity)
        // The refresh runs through this wrapped header, added before autoRefresh.
        layout.setRefreshHeader(com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper(View(activity)))
        layout.addView(View(activity))
        activity.setContentView(layout)
        val refreshed = mutableListOf<Any>()
        // The consumer records each argument it is given, so the test can see what the refresh
        // passes in.
        com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter.setImageResourceId(
            layout,
            com.km.kmbaselib.base.binding.commend.BindingCommand(
                com.km.kmbaselib.base.binding.commend.BindingConsumer { refreshed.add(it) }),
            null
        )
        // autoRefresh(0) starts the refresh with no delay and returns true.
        assertTrue(layout.autoRefresh(0))
        // Two seconds of looper time let the refresh start and reach the command.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // The command ran exactly once, and it received the layout itself.
        assertEquals(listOf<Any>(layout), refreshed)
    }
}
