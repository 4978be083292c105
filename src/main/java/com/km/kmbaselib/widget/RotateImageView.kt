/*
 * Turns the view's rotation from 0 to 360 degrees every 20 seconds without end. start resumes a
 * paused turn, or begins one only if none has started, and detaching cancels it.
 */
package com.km.kmbaselib.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView

/**
 * 匀速旋转的图片（播放中的唱片封面）：start 开始或继续，pause 停在当前角度
 */
class RotateImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val animator: ObjectAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).apply {
        duration = 20000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
    }

    fun start() {
        if (animator.isPaused) animator.resume() else if (!animator.isStarted) animator.start()
    }

    fun pause() {
        animator.pause()
    }

    override fun onDetachedFromWindow() {
        // After cancel, the next start begins again at 0 degrees, so the image jumps back to its
        // starting angle.
        animator.cancel()
        super.onDetachedFromWindow()
    }
}
