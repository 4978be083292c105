/*
 * Fetches audio data by URL and hands the decoded results to callbacks. Both public calls go
 * through request(), which downloads the body and runs the callbacks on the main thread. It
 * reports a network error as 网络异常 and any exception while reading or handling the body as 服务异常.
 */
package com.garlenia.chncpa.utils

import com.garlenia.chncpa.config.GetConfigByNetwork
import com.google.gson.Gson
import com.km.kmbaselib.business.bean.AudioAlbumBean
import com.km.kmbaselib.business.bean.HttpVideoInfoBean
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.RxSchedulersHelper
import com.km.kmbaselib.utils.ConstantUtils
import io.reactivex.observers.DisposableObserver
import okhttp3.ResponseBody

/**
 * 音频（VIDA 音频组）相关请求。失败回调给出提示文字，结果回调在主线程。
 */
object AudioRequestManager {

    /** 音频组信息：data 为组的标题、作曲、简介、图片与分享地址 */
    class AudioGroupBean(val data: AudioAlbumBean)

    /**
     * 由视频（VIDE）的信息取它所在的音频组 id（VIDA）
     */
    fun getVIDAWithVIDE(videoId: String, fail: (String) -> Unit, success: (String) -> Unit) {
        /**
         * A missing column, or an empty body that Gson turns into null, gives success an empty
         * string; malformed JSON throws and ends in fail.
         */
        request(GetConfigByNetwork.getVideoUrl(videoId), fail) { body ->
            success(Gson().fromJson(body, HttpVideoInfoBean::class.java)?.column ?: "")
        }
    }

    /**
     * 取音频组信息
     */
    fun getAudioGroupData(groupId: String?, fail: (String) -> Unit, success: (AudioGroupBean) -> Unit) {
        // Every occurrence of ID in the template URL is replaced, and a null groupId puts an empty
        // string in its place.
        val url = ConstantUtils.audio_VIDA_Info_Collection_Url.replace(Regex("ID"), groupId ?: "")
        request(url, fail) { body ->
            val group = Gson().fromJson(body, AudioGroupBean::class.java)
            // A body without data is treated as a server error instead of being passed on.
            if (group?.data == null) fail("服务异常") else success(group)
        }
    }

    private fun request(url: String, fail: (String) -> Unit, onBody: (String) -> Unit) {
        AppInjection.provideAppDataRepository().downFileByUrl(url)
            .compose(RxSchedulersHelper.io_main())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        // Exceptions thrown by onBody, including those from the success callbacks,
                        // are caught here too and reported as 服务异常.
                        onBody(responseBody.string())
                    } catch (e: Exception) {
                        fail("服务异常")
                    }
                }

                override fun onError(e: Throwable) {
                    fail("网络异常")
                }

                override fun onComplete() {}
            })
    }
}
