/*
 * A FrameLayout that, when scale is positive, forces its height to its width times scale. It also
 * animates its drawn scale down to 0.95 on touch down and back to 1 on up or cancel, over 150 ms.
 */
package com.km.kmbaselib.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * 按下时略微缩小、抬起时复原的布局（卡片点击反馈）
 */
class ScaleLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Height as a share of the width (0.56 gives a 16:9 card); 0 keeps the height the layout gives. */
    var scale: Float = 0f
        set(value) {
            field = value
            // requestLayout makes the next measure pass use the new ratio.
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (scale > 0f) {
            // The width spec's size is used even when it is only an upper limit. A 400 px width
            // with scale 0.5 gives an exact 200 px height.
            val height = (MeasureSpec.getSize(widthMeasureSpec) * scale).toInt()
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(DURATION).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> animate().scaleX(1f).scaleY(1f).setDuration(DURATION).start()
        }
        // The event still reaches FrameLayout, so click listeners work as usual.
        return super.onTouchEvent(event)
    }

    private companion object {
        const val PRESSED_SCALE = 0.95f
        const val DURATION = 150L
    }
}
