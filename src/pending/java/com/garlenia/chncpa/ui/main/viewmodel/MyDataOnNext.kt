/*
 * Fills the video album detail screen from a fetched album result, and may also send a follow-up
 * request for the album page. It first records the album in visit history, then pushes title,
 * image, album object and cleaned description into the view model's observable fields. When an
 * action is requested, it either shows the action dialog for a user with no stored UUID or builds
 * a SendRequestActionGuoTai. It registers loading, success, failure and end callbacks on that
 * object, then runs the request in viewModelScope. There the response code is mapped to success, a
 * re-login, a fixed failure message or a plain toast.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils

import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.business.VisitHistoryManager
import com.km.kmbaselib.business.bean.HistorNormalBean
import com.km.kmbaselib.business.bean.VideoAlbumInfo
import com.km.kmbaselib.ext.NetCodeRuleGuoTai
import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.http.BaseResponseGuotai
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.ResponseCodeUtils
import com.km.kmbaselib.utils.SPUtils

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * mData.element must hold a result with non-null data, and pageid should already be set, because
 * both feed the history entry and the request.
 */
internal suspend fun VideoClassDetailViewModel.myDataOnNext(mData: Ref.ObjectRef<VideoAlbumInfo>, isShowAction: Boolean) {
    try {
        // The !! calls throw NullPointerException when element or data is null; the catch at the
        // end swallows it, so no field below is updated and no request is sent.
        var hostbForLike =
            HistorNormalBean(pageid.value?:"", mData.element!!.data!!.title?:"",mData.element!!.data!!.image?:"", "")
        VisitHistoryManager.addVisitHistoryBean("VisitHistoryVIDEOLISTlist", hostbForLike)

        // An empty or null title becomes "", so observers never receive null here.
        titleShow?.value = if (TextUtils.isEmpty(mData.element?.data?.title))  ""else mData.element?.data?.title?:""
        // image2 wins when non-empty, for example image2 "" and image "a.jpg" give "a.jpg"; with
        // both empty the value is "".
        imgaeUrl?.value = if (!TextUtils.isEmpty(mData.element?.data?.image2)) mData.element?.data?.image2 ?: ""
        else mData.element?.data?.image?:""

        mVideoAlbumInfo.value = mData.element?.data
        /**
         * 简介
         */
        desc?.value = mData.element?.data?.brief?.replace("<br>","\n")?.replace("&nbsp;"," ")
        // This local shadows the desc property and holds the raw brief, which is used only for the
        // emptiness test below.
        var desc = mData.element?.data?.brief?:""
        // isShowTxt is only ever set to false here; with a non-empty brief it keeps whatever value
        // it already had.
        if (TextUtils.isEmpty(desc)){
            isShowTxt.value = false
        }
        if (isShowAction) {
            // With no stored user UUID, only the action dialog is shown and no request is built.
            if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                showActionDialog.call()
            }else{
                val mCollection = SendRequestActionGuoTai<Any>(true)
                // Only registers the call to run later; nothing is sent until the coroutine below
                // invokes sendRequestApi.
                mCollection.sendRequestApiGuoTai { ChncpaRepository.TopaySaveRequestGuoTai(pageid?.value ?:"", "21") as BaseResponseGuotai<Any>? }
                //开始请求 显示loading窗口 请求之前,主要用于处理弹出dialo等准备操作
                mCollection.startNetworkRequest { showDialog() }
                // On success the server message goes to toastEvent, falling back to "", and
                // history is set to 1.
                mCollection.loadDataSuccess { data: Any?, successMsg: String? ->
                    toastEvent.value =  successMsg?:""
                    history?.value =1
                }
                mCollection.loadDataFailure { data: Any?, errorCode: String?, errorMsg: String? ->
                    showToast(errorMsg ?: "")
                }
                mCollection.endNetworkRequest { dismissDialog() }

                // Login check, request and mapping of the response code to success or failure
                viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
                    throwable.printStackTrace()
                    // An exception thrown in the coroutine skips the end call at the bottom of the
                    // block, so the handler runs it instead.
                    mCollection.endNetworkRequest.invoke()
                }) {
                    // Without a UUID it opens the login route, reports a CODE_no_login failure,
                    // ends the request and returns before anything is sent.
                    if (mCollection.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                        mCollection.loadFailure.invoke(null, "" + NetCodeRuleGuoTai.CODE_no_login, "\u672a\u767b\u5f55")
                        mCollection.endNetworkRequest.invoke()
                        return@launch
                    }
                    mCollection.startNetworkRequest.invoke()
                    // A null response gives a null code, which matches none of the branches below
                    // and falls through to else.
                    val guotai = mCollection.sendRequestApi.invoke()
                    when (guotai?.code) {
                        NetCodeRuleGuoTai.CODE_sucess -> {
                            mCollection.loadSuccess.invoke(guotai?.result, "\u8bf7\u6c42\u6210\u529f")
                        }
                        NetCodeRuleGuoTai.CODE_no_login -> {
                            // Each of the three login-related codes clears all SPUtils storage,
                            // opens the login route and reports a failure with the response result
                            // and code.
                            SPUtils.clear()
                            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                            mCollection.loadFailure.invoke(guotai?.result, guotai?.code, "\u672a\u767b\u5f55")
                        }
                        NetCodeRuleGuoTai.CODE_login_pass_time -> {
                            SPUtils.clear()
                            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                            mCollection.loadFailure.invoke(guotai?.result, guotai?.code,
                                "\u7528\u6237\u5728\u5176\u5b83\u8bbe\u5907\u767b\u5f55\uff0c\u8bf7\u68c0\u67e5\u5bc6\u7801\u662f\u5426\u6cc4\u9732")
                        }
                        NetCodeRuleGuoTai.CODE_login_other -> {
                            SPUtils.clear()
                            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                            mCollection.loadFailure.invoke(guotai?.result, guotai?.code,
                                "\u7528\u6237\u5728\u5176\u5b83\u8bbe\u5907\u767b\u5f55\uff0c\u8bf7\u68c0\u67e5\u5bc6\u7801\u662f\u5426\u6cc4\u9732")
                        }
                        // This branch and the fixed-code branches after it report a failure with a
                        // preset message and do not navigate.
                        NetCodeRuleGuoTai.CODE_Have_Collection -> {
                            mCollection.loadFailure.invoke(guotai?.result, guotai?.code, "\u6536\u85cf\u8d44\u6e90\u5df2\u5b58\u5728")
                        }
                        "000048" -> {
                            mCollection.loadFailure.invoke(guotai?.result, guotai?.code,
                                "\u9a8c\u8bc1\u4fe1\u606f1\u5c0f\u65f6\u5185\u53ea\u80fd\u53d1\u90012\u6b21\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                        }
                        "000045" -> {
                            mCollection.loadFailure.invoke(guotai?.result, guotai?.code,
                                "\u9a8c\u8bc1\u4fe1\u606f\u5df2\u53d1\u90015\u6b21\uff0c\u8d85\u8fc7\u4eca\u5929\u9650\u5236")
                        }
                        "000046" -> {
                            mCollection.loadFailure.invoke(guotai?.result, guotai?.code, "\u9a8c\u8bc1\u7801\u8f93\u5165\u9519\u8bef")
                        }
                        "100005" -> {
                            mCollection.loadFailure.invoke(guotai?.result, guotai?.code, "\u9a8c\u8bc1\u7801\u9519\u8bef")
                        }
                        "100004" -> {
                            mCollection.loadFailure.invoke(guotai?.result, guotai?.code, "\u9a8c\u8bc1\u7801\u5df2\u8fc7\u671f")
                        }
                        "000001" -> {
                            mCollection.loadFailure.invoke(guotai?.result, guotai?.code, "\u6570\u636e\u683c\u5f0f\u5f02\u5e38")
                        }
                        "100008" -> {
                            mCollection.loadFailure.invoke(guotai?.result, guotai?.code, "\u624b\u673a\u53f7\u672a\u66fe\u6ce8\u518c")
                        }
                        "100000" -> {
                            mCollection.loadFailure.invoke(guotai?.result, guotai?.code, "\u624b\u673a\u53f7\u7801\u5df2\u6ce8\u518c")
                        }
                        "000012" -> {
                            // The codes "000012" and "000014" only show a toast and never call
                            // loadFailure, so no failure callback runs for them.
                            showToast("\u4f60\u8d2d\u4e70\u8fc7\u5305\u5e74\u7684\u670d\u52a1\uff0c\u4e0d\u9700\u8981\u5728\u8d2d\u4e70\u97f3\u4e50\u5305\u6216\u5355\u66f2")
                        }
                        "000014" -> {
                            showToast("\u8ba2\u5355\u4e0d\u5b58\u5728")
                        }
                        "000018" -> {
                            mCollection.loadFailure.invoke(guotai?.result, guotai?.code,
                                "\u8ba2\u5355\u72b6\u6001\u8f6c\u6362\u5f02\u5e38,\u8bf7\u91cd\u8bd5")
                        }
                        else -> {
                            // Any other code gets its message from ResponseCodeUtils.getTint,
                            // built from the code and the server message.
                            mCollection.loadFailure.invoke(guotai?.result, guotai?.code,
                                ResponseCodeUtils.getTint(guotai?.code, guotai?.message))
                        }
                    }
                    // Runs after every branch, including the toast-only ones, but not after the
                    // early login return or a thrown exception.
                    mCollection.endNetworkRequest.invoke()
                }
            }
        }
    } catch (e: Exception) {
        // This only catches failures in the setup part; launch returns at once, so errors inside
        // the coroutine go to its own handler instead.
        e.printStackTrace()
    }
}
