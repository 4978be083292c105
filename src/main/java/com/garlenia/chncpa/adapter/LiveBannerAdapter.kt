/*
 * Backs a banner carousel of template content. Each page is inflated from the banner_live_detail
 * layout and shows the item's img1 image, loaded by Glide. Tapping the page hands the item to
 * OnItemClickUtils.templateOnclik.
 */
package com.garlenia.chncpa.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.garlenia.chncpa.R
import com.km.kmbaselib.business.bean.TemplateContentBean
import com.km.kmbaselib.utils.OnItemClickUtils
import com.km.kmbaselib.vmadapter.banner.MyBannerHolder
import com.youth.banner.adapter.BannerAdapter

class LiveBannerAdapter(data: List<TemplateContentBean?>) : BannerAdapter<TemplateContentBean, MyBannerHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): MyBannerHolder {
        return MyBannerHolder(
            LayoutInflater.from(parent?.context)
                .inflate(R.layout.banner_live_detail, parent, false)
        )
    }

    override fun onBindView(holder: MyBannerHolder?, data: TemplateContentBean?, position: Int, size: Int) {
        holder?.let {
            // If the page has no ivLiveBanner view, nothing is loaded or made clickable. A null
            // item still gets a click listener, which passes null on.
            it.itemView.findViewById<AppCompatImageView>(R.id.ivLiveBanner)?.run {
                Glide.with(context).load(data?.img1).into(this)
                this.setOnClickListener {
                    OnItemClickUtils.templateOnclik(data,"")
                }
            }
        }

    }
}
