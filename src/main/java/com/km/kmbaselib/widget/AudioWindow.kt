/*
 * A FrameLayout holding the WindowAudioBinding layout, which stays GONE until showWindow is
 * called. Callers push the cover with setMusicInfo and the playback position with setProgress,
 * which forwards both numbers to viewProgress.
 */
package com.km.kmbaselib.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.km.kmbaselib.R
import com.km.kmbaselib.databinding.WindowAudioBinding
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.utils.GlideCircleTransform

/**
 * 悬浮的小播放窗：当前曲目封面与播放进度环，点击打开播放页（由页面设置点击）
 */
class AudioWindow(context: Context) : FrameLayout(context) {

    /**
     * attachToRoot true makes the inflated layout a child of this view.
     */
    private val binding: WindowAudioBinding = WindowAudioBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // While GONE, the view takes no space and receives no touches.
        visibility = View.GONE
    }

    fun showWindow() {
        visibility = View.VISIBLE
    }

    fun hideWindow() {
        visibility = View.GONE
    }

    /** 封面：专辑图优先，其次曲目图 */
    fun setMusicInfo(musicInfo: MusicBean?) {
        // An empty album_image falls back to imageUrl, and a null musicInfo leaves the model null.
        val image = musicInfo?.album_image?.takeIf { it.isNotEmpty() } ?: musicInfo?.imageUrl
        Glide.with(binding.ivPic).load(image).placeholder(R.mipmap.ic_defult_img11)
            .transform(GlideCircleTransform(context)).into(binding.ivPic)
    }

    fun setProgress(progress: Int, duration: Int) {
        binding.viewProgress.setProgress(progress, duration)
    }

    /** 加到 DecorView 时用的布局参数：按内容大小 */
    fun getDecorLayoutParams(): LayoutParams =
        LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
