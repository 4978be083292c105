/*
 * Binds launcher banner data to a Banner view from layout XML, and hides the view when there is
 * nothing to show.
 */
package com.km.kmbaselib.vmadapter.banner

import android.view.View

import androidx.databinding.BindingAdapter

import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.business.bean.TemplateContentBean
import com.km.kmbaselib.utils.MyLogger
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator

import kotlin.jvm.JvmStatic

object BannerViewAdapter {


    @BindingAdapter(
        value = ["bannerLauncherData", "onBannerOnclikCommand"],
        requireAll = false
    )
    @JvmStatic
    fun setBannerData(
        banner: Banner<TemplateContentBean, MyLauncherBannerAdapter>,
        data: ArrayList<TemplateContentBean>?,
        onclick: BindingCommand<TemplateContentBean>?
    ) {

        MyLogger.e("--ccc--", "${data?.size}")

        // Null or empty data only hides the view; any adapter set earlier stays in place.
        if (data == null || data.isEmpty()) {
            banner.visibility = View.GONE
        } else {
            val bannerLauncherAdapter = MyLauncherBannerAdapter(data)

            // A tap passes the tapped item to the command; with no command bound, taps do nothing.
            bannerLauncherAdapter.setOnBannerListener { data, position ->
                onclick?.execute(data as TemplateContentBean)
            }

            banner.visibility = View.VISIBLE
            // A new adapter and a new RectangleIndicator are set on every binding that has data.
            banner.setAdapter(bannerLauncherAdapter)
                .setIndicator(RectangleIndicator(banner.context))

        }

    }
}
