/*
 * Prepares the Drm singleton for offline licenses, then checks or deletes the license for one
 * content id through it. Each public call first runs initDownLoad, which needs
 * CNPlayer.appContext: it points the Drm license path at the app's external "license" directory,
 * passes CNPlayer.mac along, and sets isInit. Until that succeeds, every call returns false or
 * does nothing. Checks go to a new ExoDRMAgent with the download flag set.
 */
package cntv.sdk.exo

import cn.ixtato.drm.Drm

import cntv.sdk.exo.drm.ExoDRMAgent
import cntv.sdk.player.code.DRMAgentCheckListener
import cntv.sdk.player.config.CNPlayer
import cntv.sdk.player.tool.LogUtils

object ExoDownloadManager {
    /**
     * Only ever set to true, and only once a context is found, so the license path is set at most
     * once per process.
     */
    var isInit = false


    suspend fun downloadVideoCheckLicense(contentId:String):Boolean{
        initDownLoad()
        if (!isInit) return false
        val drmAgent = ExoDRMAgent()
        val result =  drmAgent.coroutineCheck(contentId ,true)
            // Only SDK status 0 counts as a valid license; any other code maps to false.
            return result == 0
    }
    /**
     * If init fails, nothing is ever called on the listener.
     */
    fun downloadVideoCheckLicense(contentId:String,listener: DRMAgentCheckListener){
        initDownLoad()
        if (isInit){
            val drmAgent = ExoDRMAgent()
            drmAgent.mDRMAgentCheckListener = listener
            drmAgent.check(contentId,null ,true)
        }

    }
    suspend fun downloadVideoDeleteLicense(contentId:String):Boolean{
        initDownLoad()
        // A status of 0 from deleteContentId means the license was removed.
        return if (!isInit) false else Drm.getInstance().deleteContentId(contentId) == 0
    }

     fun initDownLoad(){
        if (!isInit){
            val application = CNPlayer.appContext
            if (application != null){
                // isInit is set before the directory is resolved, so the path is not looked up
                // again on later calls.
                isInit = true
                val downloadPath = application.getExternalFilesDir("license")?.absolutePath?:""
                LogUtils.i("download_path",downloadPath)
                LogUtils.i("download_path","mac = ${CNPlayer.mac}")
                Drm.getInstance().setLicensePath(downloadPath ,CNPlayer.mac)
            }else{
                LogUtils.i("download_path","Context is null ")
            }

        }

    }
}
