/*
 * Shows one guide page by loading url with Glide into the binding's preview image. The
 * color_F5F5F5 resource is shown while the image loads and again if the load fails. url is typed
 * Any, so any model Glide accepts can be passed, such as a resource id.
 */
package com.km.kmbaseui.fragment

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment
import com.km.kmbaseui.BR
import com.km.kmbaseui.R
import com.km.kmbaseui.databinding.FragmentGuideBinding
import com.km.kmbaseui.viewmodel.GuideImageViewModel

class GuideFragment(val url: Any):KmBaseLazyFragment<FragmentGuideBinding, GuideImageViewModel>() {

    private val layoutId = R.layout.fragment_guide
    private val viewModelId = BR.mGuideImageViewModel

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewModelId(): Int {
        return viewModelId
    }

    override fun initData() {
        // The request is tied to the application context, not to the fragment, so Glide does not
        // cancel it when the fragment stops.
        Glide.with(BaseApplication.getBaseApplication())
            .load(url)
            .apply(
                RequestOptions()
                    .placeholder(R.color.color_F5F5F5)
                    .error(R.color.color_F5F5F5))
            .into(viewDataBinding?.previewImage?:ImageView(BaseApplication.getBaseApplication()));
    }

    override fun initViewObservable() {

    }

    override fun initBundle() {

    }
}
