package com.km.kmbaseui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.km.kmbaseui.fragment.GuideFragment

/**
 * 引导页适配器：每张图片一页 GuideFragment；只有当前页进入 resumed，GuideFragment 在 onResume 时加载图片
 */
class ImagePagerAdapter(fm: FragmentManager, private val imageList: List<Int>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = imageList.size

    override fun getItem(position: Int): Fragment = GuideFragment(imageList[position])
}
