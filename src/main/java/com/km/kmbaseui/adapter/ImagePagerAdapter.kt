/*
 * Shows one GuideFragment for each entry of images, passing the entry as is. Only the visible page
 * reaches the resumed state.
 */
package com.km.kmbaseui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.km.kmbaseui.fragment.GuideFragment

/**
 * 引导页翻页：每张图片一页 GuideFragment
 */
class ImagePagerAdapter(fm: FragmentManager, private val images: List<Int>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = images.size

    override fun getItem(position: Int): Fragment = GuideFragment(images[position])
}
