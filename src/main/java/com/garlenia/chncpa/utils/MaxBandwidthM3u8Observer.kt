/*
 * Reads an m3u8 response body as text, parses it with M3u8MainUtil.readFile against the source
 * url, logs the resulting Int-to-String map and hands it to the callback; errors are only printed.
 */
package com.garlenia.chncpa.utils

import com.km.kmbaselib.utils.MyLogger
import io.reactivex.observers.DisposableObserver
import okhttp3.ResponseBody

class MaxBandwidthM3u8Observer(private val url:String, private val block: (Map<Int, String>) -> Unit): DisposableObserver<ResponseBody>() {
    override fun onComplete() {

    }

    override fun onNext(responseBody: ResponseBody) {
        val body = responseBody.string()
        val readFile = M3u8MainUtil.readFile(url, body)
        MyLogger.i("m3u8","map------------>$readFile")
        block.invoke(readFile)

    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }

}
