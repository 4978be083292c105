/*
 * Loads album info. getData puts the page id into the record-detail URL and downloads it on the IO
 * scheduler. It then parses the body as AudioAlbumInfo with Gson and passes the result to
 * updateAlbumInfoDescription inside launchOnUI. Errors are only printed.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.AudioAlbumInfo
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.RxSchedulersHelper
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger

import io.reactivex.observers.DisposableObserver

import kotlin.jvm.internal.Ref

import okhttp3.ResponseBody

/**
 *  数字唱片专辑信息vm: the album's title, composer, label and publish date as one text.
 */
class AlbumInfoViewModel(application: Application) : KmBaseViewModel(application) {

    var descStr: MutableLiveData<String> = MutableLiveData()

    fun getData(pageid: String) {
        // Every occurrence of the literal text ID in the template is replaced with the page id.
        val url = ConstantUtils.DIGITAL_RECORD_DETAIL_URL.replace(Regex("ID"), pageid)
        MyLogger.e("audiourl", url)
        AppInjection.provideAppDataRepository().downFileByUrl(url)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    val data = Ref.ObjectRef<AudioAlbumInfo>()
                    // Reading the body and parsing happen here. Only the update call is wrapped in
                    // launchOnUI.
                    data.element = Gson().fromJson(t.string(), AudioAlbumInfo::class.java)
                    launchOnUI {
                        updateAlbumInfoDescription(data)
                    }
                }

                // A failed download is only printed as a stack trace. Nothing in this method
                // changes any state.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {
                }
            })
    }
}
