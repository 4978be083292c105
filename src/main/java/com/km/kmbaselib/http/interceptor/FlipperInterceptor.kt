/*
 * Hands back the given client builder unchanged; the interceptor field is held but never applied
 * here.
 */
package com.km.kmbaselib.http.interceptor

import okhttp3.Interceptor
import okhttp3.OkHttpClient

object FlipperInterceptor {
    var flipperInterceptor: Interceptor? = null
    fun initFlipperInterceptor(build: OkHttpClient.Builder): OkHttpClient.Builder {
        return build
    }
}
