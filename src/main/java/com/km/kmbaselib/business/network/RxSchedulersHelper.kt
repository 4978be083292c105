package com.km.kmbaselib.business.network

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Observable 的线程切换
 */
object RxSchedulersHelper {

    /** 在 io 线程请求，结果也在 io 线程处理 (如写文件) */
    @JvmStatic
    fun <T> io_Scheduler(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    /** 在 io 线程请求，结果回到主线程 */
    @JvmStatic
    fun <T> io_main(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
