/*
 * Binding adapters for RecyclerView. lineManager adds the decoration that a LineManagerFactory
 * creates for the view, and showRecyclerViewAnum sets or clears a fade-in layout animation.
 */
package com.km.kmbaselib.vmadapter.recyclerview

import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 的绑定：分割线、条目进场动画
 */
object RecyclerviewViewAdapter {

    @BindingAdapter(value = ["lineManager"], requireAll = false)
    @JvmStatic
    fun setLineManager(recyclerView: RecyclerView, lineManagerFactory: LineManagers.LineManagerFactory?) {
        if (lineManagerFactory != null) {
            // Decorations added earlier stay in place, and a null factory changes nothing.
            recyclerView.addItemDecoration(lineManagerFactory.create(recyclerView))
        }
    }

    /** true 时条目依次淡入 */
    @BindingAdapter(value = ["showRecyclerViewAnum"], requireAll = false)
    @JvmStatic
    fun showRecyclerViewAnum(recyclerView: RecyclerView, isShow: Boolean) {
        if (isShow) {
            val animation = AnimationUtils.loadAnimation(recyclerView.context, android.R.anim.fade_in)
            // A delay of 0.1 starts each child's fade a tenth of the fade's duration after the
            // previous child's.
            recyclerView.layoutAnimation = LayoutAnimationController(animation, 0.1f)
        } else {
            recyclerView.layoutAnimation = null
        }
    }
}
