/*
 * Feeds a list of TemplateContentBean to the launcher Banner. Each holder wraps the root of a
 * fresh ItemBannerLauncherBinding, and binding an item loads its img1 with Glide.
 */
package com.km.kmbaselib.vmadapter.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.km.kmbaselib.business.bean.TemplateContentBean
import com.km.kmbaselib.databinding.ItemBannerLauncherBinding
import com.youth.banner.adapter.BannerAdapter

/**
 * 启动页广告轮播：每条显示一张图（img1）
 */
class MyLauncherBannerAdapter(data: List<TemplateContentBean>) :
    BannerAdapter<TemplateContentBean, MyBannerHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): MyBannerHolder =
        MyBannerHolder(ItemBannerLauncherBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    override fun onBindView(holder: MyBannerHolder, data: TemplateContentBean, position: Int, size: Int) {
        // The holder keeps only the item view, so the binding is re-attached on every bind to
        // reach ivImg.
        val imageView = ItemBannerLauncherBinding.bind(holder.itemView).ivImg
        // Glide.with(imageView) follows that view's lifecycle. Loading into the same view replaces
        // its earlier request when a holder is reused.
        Glide.with(imageView).load(data.img1).into(imageView)
    }
}
