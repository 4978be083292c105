/*
 * Prepares the Drm singleton for offline playback and checks or deletes the license of a
 * downloaded item. Every public operation first calls initDownLoad, which points Drm at a license
 * folder under the app's external files once an app context exists. Until that succeeds, the
 * listener check returns without calling back, and the suspend check and delete return false.
 * License checks go through ExoDRMAgent with isLocal true, either through a listener callback or
 * as a suspend result.
 */
package cntv.sdk.player_wanos

import cn.ixtato.drm.Drm
import cntv.sdk.player.code.DRMAgentCheckListener
import cntv.sdk.player.config.CNPlayer
import cntv.sdk.player.tool.LogUtils
import cntv.sdk.player_wanos.drm.ExoDRMAgent

/**
 * 初始化并管理离线视频的 DRM 许可证
 */
object ExoDownloadManager {

    var isInit: Boolean = false

    fun initDownLoad() {
        //先确定绑定好了
        if (!isInit) {
            var context = CNPlayer.appContext
            if (context !=  null) {
                // isInit is set before the license path is configured, and only when a context
                // exists, so a null context leaves it false and the next call tries again.
                isInit = true
                var  filesDir = context.getExternalFilesDir("license")?.absolutePath ?: ""
                LogUtils.i("download_path", filesDir)
                LogUtils.i("download_path", "mac = "+ CNPlayer.mac )
                Drm.getInstance().setLicensePath(filesDir, CNPlayer.mac)
            }else{
                LogUtils.i("download_path","Context is null ")
            }
        }
    }

    /**
     * 下载视频 校验
     */
    fun downloadVideoCheckLicense(contentId: String, listener: DRMAgentCheckListener){
        initDownLoad()
        // If initialization failed, the listener is never called.
        if (!isInit){
            return
        }
        ExoDRMAgent().apply {
            mDRMAgentCheckListener = listener
            this.check(contentId, null, true)
        }
    }

    /**
     * 协程-下载视频 校验
     */
    suspend fun downloadVideoCheckLicense(contentId: String): Boolean{
        initDownLoad()
        if (!isInit){
            return false
        }
        // Only a result code of 0 counts as a valid license; any other code gives false.
        return (ExoDRMAgent().coroutineCheck(contentId, true) == 0)
    }
    /**
     * 协程-下载视频 删除
     */
    suspend fun  downloadVideoDeleteLicense(contentId: String): Boolean{
        initDownLoad()
        return if (!isInit){
            false
        }else{
            (Drm.getInstance().deleteContentId(contentId) == 0)
        }
    }


}
