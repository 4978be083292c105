/*
 * Receives a raw HTTP body for a video, parses it with Gson into HttpVideoInfoBean, and builds a
 * MusicBean from it. It then hands the bean to the view model through VideoDataOnNextAction,
 * launched on the UI side. Parse failures and stream errors both launch VideoDataOnErrorAction, so
 * the view model sees a single error path.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.google.gson.Gson
import com.km.kmbaselib.business.bean.HttpVideoInfoBean
import com.km.kmbaselib.player.MusicBean
import io.reactivex.observers.DisposableObserver
import okhttp3.ResponseBody

/**
 * pid is reused as the page id, music id and original video id of the built bean.
 */
class VideoDataObserver(val pid: String, private val viewModel: MusicPlayerViewModel) :
    DisposableObserver<ResponseBody>() {
    override fun onNext(t: ResponseBody) {
        try {
            // string() consumes the body, so it can be read only once. Any parse or mapping error
            // runs the error action.
            val bean = Gson().fromJson(t.string(), HttpVideoInfoBean::class.java)
            //视屏封面图片地址
            val sharePic = bean?.video?.chapters?.firstOrNull()?.image ?: ""
            // The cover image and duration come only from the first chapter. With no chapters, or
            // a null bean, both become empty strings.
            val duration = bean?.video?.chapters?.firstOrNull()?.duration ?: ""
            val musicBean = MusicBean()
            musicBean.pageid = pid
            musicBean.musicId = pid
            musicBean.origialVideoId = pid
            musicBean.retentionB = sharePic
            musicBean.musicName = bean?.title ?: ""
            musicBean.duration = duration
            musicBean.composerName = ""
            // The share URL is read from the view model's current pageShareUrl value at parse
            // time, and is empty if no value is set.
            musicBean.shareurl = viewModel.pageShareUrl?.value ?: ""
            viewModel.launchOnUI(VideoDataOnNextAction(viewModel, musicBean))
        } catch (e: Exception) {
            viewModel.launchOnUI(VideoDataOnErrorAction(viewModel))
        }
    }

    /**
     * Nothing is done on completion; all results are delivered from onNext or onError.
     */
    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        viewModel.launchOnUI(VideoDataOnErrorAction(viewModel))
    }

}
