/*
 * Drives the activity's requested orientation from the device's rotation angle, but only when the
 * portrait_only resource is true. Readings near 0° select portrait, 260–280° landscape and 80–100°
 * reverse landscape, and angles in the gaps between change nothing. The two setOrientation methods
 * force a mode and raise mClick, which holds that mode against the sensor until the device is
 * physically turned to match. isEnable starts or stops the callbacks, and release stops them.
 */
package com.garlenia.chncpa.utils

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.OrientationEventListener
import com.garlenia.chncpa.R

/**
 * 屏幕管理类
 */

class OrientationUtils(private val activity: Activity?) : OrientationEventListener(activity?.applicationContext) {
    private var mClick: Boolean = false
    /**
     * Current mode: 0 portrait, 1 landscape, 2 reverse landscape.
     */
    var isLand: Int = 0
    var isClickLand: Boolean = false
    var isClickPort: Boolean = false
    /**
     * 1 after portrait is applied, 0 after either landscape, -1 before any change.
     */
    var screenType: Int = -1

    val portraitOnly by lazy {
        activity?.resources?.getBoolean(R.bool.portrait_only) ?: false
    }

    var isEnable: Boolean = true
        set(enable) {
            field = enable
            if (enable) {
                this.enable()
            } else {
                this.disable()
            }
        }

    override fun onOrientationChanged(orientation: Int) {
        if (!portraitOnly) return
        if (orientation > 350 || orientation < 10) {
            // Example: after setOrientationLandscape (isLand 1, isClickLand false), a near-upright
            // reading leaves both tests false and returns, so the screen stays landscape.
            if (mClick) {
                if (isLand <= 0 || isClickLand) {
                    isClickPort = true
                    mClick = false
                    isLand = 0
                }
                return
            }
            if (isLand > 0) {
                screenType = 1
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                isLand = 0
                mClick = false
                return
            }
        }
        if (orientation in 260..280) {
            if (mClick) {
                // Turning the device to landscape after a forced landscape matches isLand 1, so
                // mClick clears and sensor control resumes.
                if (isLand == 1 || isClickPort) {
                    isClickLand = true
                    mClick = false
                    isLand = 1
                }
                return
            }
            if (isLand != 1) {
                screenType = 0
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                isLand = 1
                mClick = false
                return
            }
        }
        if (orientation in 80..100) {
            if (mClick) {
                if (isLand == 2 || isClickPort) {
                    isClickLand = true
                    mClick = false
                    isLand = 2
                }
                return
            }
            if (isLand != 2) {
                screenType = 0
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                isLand = 2
                mClick = false
            }
        }
    }

    fun setOrientationLandscape() {
        mClick = true
        screenType = 0
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        isLand = 1
        isClickLand = false
    }

    fun setOrientationPortrait() {
        mClick = true
        screenType = 1
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        isLand = 0
        isClickPort = false
    }

    fun release() {
        this.disable()
    }
}
