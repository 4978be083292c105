package com.km.kmbaselib.vmadapter.banner

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 轮播图的条目
 */
class MyBannerHolder(view: View) : RecyclerView.ViewHolder(view)
