/*
 * Data-binding adapters that let layout XML hook command objects to a view's click, long-click and
 * focus events, and set focus and visibility from booleans. They also style a view from a numeric
 * skin code. Each static method runs when the binding sets its attributes. Click and long-click
 * events come through RxBinding observables and go to BindingCommand.execute, and clicks can be
 * throttled by the shared CLICK_INTERVAL. The skin method either loads a grayscale image into an
 * ImageView through Glide or colors a TextView's text and rounded background through
 * SkinSelectorUtil.
 */
package com.km.kmbaselib.vmadapter.view

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.longClicks
import com.km.kmbaselib.R
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.ext.getDp
import com.km.kmbaselib.utils.CornerTransform
import com.km.kmbaselib.utils.GlideCircleTransform
import com.km.kmbaselib.utils.SkinSelectorUtil

import java.util.concurrent.TimeUnit

open class ViewAdapter {
    companion object {
        /**
         * Throttle window in seconds for onClickCommand. It is read each time a binding runs, so a
         * change only affects views bound after it.
         */
        var CLICK_INTERVAL = 1L
        /**
         * 防重复点击
         */
        @BindingAdapter(value = ["onClickCommand", "isThrottleFirst"], requireAll = false)
        @JvmStatic
        fun onClickCommand(view: View, clickCommand: BindingCommand<*>?, isThrottleFirst: Boolean) {
            // With throttling, only the first click in each window passes: with CLICK_INTERVAL 1,
            // clicks at 0s, 0.4s and 1.2s run the command at 0s and 1.2s. If isThrottleFirst is
            // not set in XML, data binding passes false and every click runs the command.
            if (isThrottleFirst) {
                // clicks() installs its own click listener on the view and replaces any listener
                // set before. A null command still takes the click but does nothing.
                view.clicks()
                    .throttleFirst(CLICK_INTERVAL, TimeUnit.SECONDS)
                    .subscribe { clickCommand?.execute() }
            } else {
                view.clicks()
                    .subscribe { clickCommand?.execute() }
            }
        }

        @BindingAdapter(value = ["onLongClickCommand"], requireAll = false)
        @JvmStatic
        fun onLongClickCommand(view: View, clickCommand: BindingCommand<*>?) {
            // longClicks() likewise takes over the view's long-click listener, and each long click
            // runs the command.
            view.longClicks()
                .subscribe { clickCommand?.execute() }
        }

        /**
         * 根据 xml 设置需要 request view 的状态
         */
        @BindingAdapter("requestFocus")
        @JvmStatic
        fun requestFocusCommand(view: View, needRequestFocus: Boolean) {
            // Focusability in touch mode is turned on first because in touch mode requestFocus
            // fails for a view that is only focusable outside it.
            if (needRequestFocus) {
                view.isFocusableInTouchMode = true
                view.requestFocus()
            } else {
                view.clearFocus()
            }
        }

        /**
         * 获取 focus 状态变化事件
         */
        @BindingAdapter("onFocusChangeCommand")
        @JvmStatic
        fun onFocusChangeCommand(
            view: View,
            onFocusChangeCommand: BindingCommand<Boolean>?
        ) {
            // Replaces any earlier focus listener. Each gain or loss of focus passes the new state
            // to the command, and a null command ignores it.
            view.setOnFocusChangeListener { v, hasFocus ->
                onFocusChangeCommand?.execute(hasFocus)
            }
        }

        /**
         * 根据 boolean 设置 view.visibility
         */
        @BindingAdapter(value = ["isVisible"], requireAll = false)
        @JvmStatic
        fun isVisible(view: View, visibility: Boolean) {
            if (visibility) {
                view.visibility = View.VISIBLE
            } else {
                // GONE removes the view from layout, unlike the INVISIBLE used by
                // isVisibleOrInVisible below.
                view.visibility = View.GONE
            }
        }

        /**
         * 根据 boolean 设置 view.visibility
         */
        @BindingAdapter(value = ["isVisibleOrInVisible"], requireAll = false)
        @JvmStatic
        fun isVisibleOrInVisible(view: View, visibility: Boolean) {
            if (visibility) {
                view.visibility = View.VISIBLE
            } else {
                // INVISIBLE hides the view but keeps the space it takes in layout.
                view.visibility = View.INVISIBLE
            }
        }


        @BindingAdapter(
            value = ["skin", "iconUrl", "cornerBackground", "cornerColour"],
            requireAll = false
        )
        @JvmStatic
        fun setSkinModel(
            view: View,
            skin: Int, iconUrl: String?, cornerBackground: String?, cornerColour: String?
        ) {
            // Only skin values 2 and 23 do anything. When skin is not set in XML, data binding
            // passes 0 and the view is left as it is.
            when (skin) {
//        图片
                2 -> {
                    // This branch needs an ImageView, since the view is cast to one for Glide and
                    // for the color filter. A null iconUrl is loaded as an empty string.
                    val options = RequestOptions()
                    var transform = CornerTransform(view.context, getDp(33f))
                    transform.setExceptCorner(true, true, true, true)
                    options.transform(transform)
                    //加载失败图
                    options.error(R.mipmap.ic_mine_defult_headimg)
                    Glide.with(view.context)
                        .load(iconUrl ?: "")
                        .apply(options)
                        .transform(GlideCircleTransform((view as ImageView).context))
                        .into(view)

                    // 黑白化
                    var cm = ColorMatrix()
                    // Saturation 0 turns every pixel gray. The filter is set on the view itself,
                    // so it covers whatever image Glide ends up showing.
                    cm.setSaturation(0f)
                    var grayColorFilter = ColorMatrixColorFilter(cm)
                    view.setColorFilter(grayColorFilter)
                }
//        背景 - 圆角色值
                23 -> {
                    // This branch needs a TextView. The text color comes from
                    // SkinSelectorUtil.stringToColor with R.color.white and cornerColour, and an
                    // empty string is passed when cornerColour is null or empty.
                    if (cornerColour != null && cornerColour.length > 0) {
                        (view as TextView).setTextColor(
                            SkinSelectorUtil.stringToColor(
                                view.context,
                                R.color.white,
                                cornerColour
                            )
                        )
                    } else {
                        (view as TextView).setTextColor(
                            SkinSelectorUtil.stringToColor(
                                view.context,
                                R.color.white,
                                ""
                            )
                        )
                    }
                    // The background is a drawable from SkinSelectorUtil.mGradientDrawable with 6
                    // and a color built from R.color.color_theme and cornerBackground. An empty
                    // string is passed when cornerBackground is null or empty.
                    if (cornerBackground != null && cornerBackground.length > 0) {
                        view.setBackground(
                            SkinSelectorUtil.mGradientDrawable(
                                view.context,
                                6,
                                SkinSelectorUtil.stringToColor(
                                    view.context,
                                    R.color.color_theme,
                                    cornerBackground
                                )
                            )
                        )
                    } else {
                        view.setBackground(
                            SkinSelectorUtil.mGradientDrawable(
                                view.context,
                                6,
                                SkinSelectorUtil.stringToColor(
                                    view.context,
                                    R.color.color_theme,
                                    ""
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
