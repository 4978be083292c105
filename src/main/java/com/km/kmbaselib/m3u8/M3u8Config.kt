/*
 * Keeps shared settings for m3u8 downloads in one singleton: timeouts, paths, bit rate, debug
 * logging and a limited download thread count.
 */
package com.km.kmbaselib.m3u8

import android.content.Context
import android.os.Environment
import com.km.kmbaselib.m3u8.util.BitRate
import com.km.kmbaselib.utils.MyLogger

object M3u8Config {

    var readTimeout = 60 * 1000
    var connTimeout = 120 * 1000

    var m3u8Path: String = ""
    var vodUrl: String = ""
    var VDN_KEY: String = "YOUR_VDN_KEY"

    var UID:String = ""
    var bandWidth:BitRate = BitRate.STAND
    var isDebug:Boolean = true

    fun log(msg:String){
        if (!isDebug)return
        MyLogger.e("M3u8Download $msg")
    }
    fun getDownloadPath(context: Context):String{
        // Uses the app's external Downloads directory, or a Downloads folder under internal files
        // when that directory is null.
        var path = (context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: java.io.File(context.filesDir, Environment.DIRECTORY_DOWNLOADS)).toString()
        MyLogger.d("下载地址:${path}")
        return path
    }



    /**
     * 下载线程池线程数,最好不要超过5
     */
    var threadCount:Int = 5
    set(value) {
        // Keeps the count within 1..5: zero or negative becomes 3, so -1 gives 3, and 8 gives 5.
        var  count = value
        if (count <= 0){
            count = 3
        }else if (count > 5){
            count = 5
        }
        field = count
    }


}
