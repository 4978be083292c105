/*
 * Forwards every RatingBar rating change to an optional Float command, replacing any listener
 * already on the bar.
 */
package com.km.kmbaselib.vmadapter.ratingbar

import android.widget.RatingBar
import androidx.databinding.BindingAdapter
import com.km.kmbaselib.base.binding.commend.BindingCommand

object ViewAdapter {
    /**
     * 在adapter中添加RatingBar评分变化监听
     *
     * @param mRatingBar
     * @param ratingChanged
     */
    @JvmStatic
    @BindingAdapter(value = ["ratingChanged"],requireAll = false)
    fun addTextChangedListener(mRatingBar: RatingBar,
                               ratingChanged: BindingCommand<Float>?) {
        // The fromUser flag is ignored, so ratings set from code reach the command as well.
        mRatingBar.setOnRatingBarChangeListener { _, rating, _ ->
            if (ratingChanged != null) {
                ratingChanged.execute(rating)
            }
        }
    }

}
