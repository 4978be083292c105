/*
 * Loads one news article's details and manages whether the signed-in user has collected it.
 * getData downloads JSON with RxJava, parses it with Gson and publishes each field to LiveData.
 * The collection calls (status query, add, cancel) each build a SendRequestActionGuoTai with
 * start, success, failure and end callbacks, which callForApiRequestGuoTai runs in viewModelScope
 * and routes by response code. getData should run first, because listExchangeClick needs newsid
 * and addCollection sends the loaded title, desc, img and url. listExchangeClick fills
 * isCollected, which handleCollection then reads to choose between adding and cancelling.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.atm.analytics.ATMEvent
import com.google.gson.Gson
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.business.bean.NewsDetailModelBean
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.RxSchedulersHelper
import com.km.kmbaselib.ext.NetCodeRuleGuoTai
import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.ResponseCodeUtils
import com.km.kmbaselib.utils.SPUtils
import io.reactivex.observers.DisposableObserver
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * The LiveData fields are the detail screen's state; getData fills them and the collection
 * requests read them back.
 */
class NewsDetailViewModel(application: Application) : KmBaseViewModel(application) {


    //标题
    var title = MutableLiveData<String>()

    //来源
    var from = MutableLiveData<String>()

    //时间
    var time = MutableLiveData<String>()

    //内容
    var content = SingleLiveEvent<String>()

    //显示分享弹窗
    val showShareDialog = SingleLiveEvent<Boolean>()
    //显示操作弹窗
    val showActionDialog = SingleLiveEvent<Boolean>()
    //新闻id
    var newsid = MutableLiveData<String>()
    //摘要
    var desc = MutableLiveData<String>()
    //图片
    var img = MutableLiveData<String>()
    //h5地址
    var url = MutableLiveData<String>()
    //是否已经收藏
    val isCollected = MutableLiveData<CollectionStatusBean>()

    //网络请求集合数据层
    private val homeRepository by lazy { AppInjection.provideAppDataRepository() }

    //点击返回
    var finishClick = BindingCommand<Boolean>(BindingAction {
        finish()
    })

    //列表点击
    var listExchangeClick = BindingCommand<Boolean>(BindingAction {
        // newsid is set by getData, so a click before any article has been requested does nothing.
        if (newsid.value == null){
            return@BindingAction
        }
        //未登录时直接显示操作弹窗
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            // Logged-out users get the dialog without a status query, so isCollected keeps its
            // previous value, which is null if it was never queried.
            showActionDialog.call()
        } else {
            val sendRequestAction = SendRequestActionGuoTai<CollectionStatusBean>(true)
            //查询收藏状态
            sendRequestAction.sendRequestApiGuoTai {
                // Sends the same type argument "7" that addCollection uses, with an empty id if
                // newsid became null.
                homeRepository.getCollectionStatus("7", newsid.value ?: "")
            }
            //开始
            sendRequestAction.startNetworkRequest {
                showDialog()
            }
            //请求成功
            sendRequestAction.loadDataSuccess { data, _ ->
                isCollected.value = data
                // The dialog opens only after the status arrives, so it sees the current
                // isCollected; on failure no dialog opens and the end callback only dismisses the
                // loader.
                showActionDialog.call()
            }
            //请求失败
            sendRequestAction.loadDataFailure { _, _, _ ->
            }
            //结束
            sendRequestAction.endNetworkRequest {
                dismissDialog()
            }
            // The callbacks above only register behaviour; nothing is sent until this call runs
            // them in order.
            callForApiRequestGuoTai(sendRequestAction)

        }
    })

    //收藏、取消收藏
    fun handleCollection() {
        judgeIsBindPhone {
            // Only status 1 counts as collected; a null bean or any other status, such as the 0
            // written after a cancel, leads to addCollection.
            if (isCollected.value == null || isCollected.value!!.status != 1) {
                addCollection()
            } else {
                cancleCollection()
            }
        }
    }

    //取消收藏
    fun cancleCollection() {
        val sendRequestAction = SendRequestActionGuoTai<Any>(true)
        //url 和参数
        sendRequestAction.sendRequestApiGuoTai {
            // handleCollection reaches this only when status is 1, so the id is the server id
            // returned by the status query.
            homeRepository.cancleCollection(isCollected.value?.id.toString() + "")
        }
        //开始
        sendRequestAction.startNetworkRequest {
            showDialog()
        }
        //请求成功
        sendRequestAction.loadDataSuccess { _, _ ->
            showToast("取消成功")
            // The bean is changed in place without reassigning the LiveData, so observers are not
            // notified, but the next handleCollection sees status 0 and adds.
            isCollected.value?.status = 0
            isCollected.value?.id = 0
            // The analytics payload has the article name and id, with bt_fav "0" for cancel;
            // addCollection sends "1" under the same event code.
            val map = HashMap<String, String>()
            map["v_n"] = title.value ?: ""
            map["v_id"] = newsid.value ?: ""
            map["bt_fav"] = "0"
            val event = ATMEvent()
            event.eventArgs = map
            event.eventCode = "910001"
            AtmManager.instance.uploadCommonEvent(event)
        }
        //请求失败
        sendRequestAction.loadDataFailure { _, _, _ ->
        }
        //结束
        sendRequestAction.endNetworkRequest {
            dismissDialog()
        }
        callForApiRequestGuoTai(sendRequestAction)

    }


    //根据Id获取详情信息
    fun getData(id: String) {
        // newsid is set before the download, so listExchangeClick works even while the details are
        // still loading.
        newsid.value=id
        showDialog()
        // Every "ID" in the template is replaced by the id; for example, with id "42" the text
        // "ID" becomes "42".
        val audiourl=ConstantUtils.NEWS_DETAIL_URL.replace(Regex("ID"),"$id")
        MyLogger.e("audiourl",audiourl)
        AppInjection.provideAppDataRepository().downFileByUrl(audiourl)
            .compose(RxSchedulersHelper.io_Scheduler()).subscribe(object :DisposableObserver<ResponseBody>(){
                override fun onComplete() {
                }

                override fun onNext(t: ResponseBody) {
                    // t.string() reads the whole body; if parsing fails, only the loader is
                    // dismissed and the existing field values stay as they were.
                    val resultBean = try {
                        Gson().fromJson(t.string(), NewsDetailModelBean::class.java)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        launchOnUI {
                            dismissDialog()
                        }
                        return
                    }
                    launchOnUI {
                        dismissDialog()
                        try{
                            // Each field falls back to "" when the bean or its data is null; from
                            // and time keep their prefixes, so an empty source still shows "来源：".
                            title.value= resultBean?.data?.title ?: ""
                            from.value= "来源：" + (resultBean?.data?.source ?: "")
                            time.value= "发布时间：" + (resultBean?.data?.create_date ?: "")
                            content.value= resultBean?.data?.content ?: ""
                            desc.value= resultBean?.data?.desc ?: ""
                            img.value= resultBean?.data?.image ?: ""
                            url.value= resultBean?.data?.url ?: ""
                        }catch (e:java.lang.Exception){
                            e.printStackTrace()
                        }
                    }
                }

                // A network error only dismisses the loader and shows no message.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    launchOnUI {
                        dismissDialog()
                    }
                }
            })
    }



    //收藏
    fun addCollection() {
        // isCollected is not updated on success; it is refreshed the next time listExchangeClick
        // queries the status.
        val sendRequestAction = SendRequestActionGuoTai<CollectionStatusBean>(true)
        //url 和参数
        sendRequestAction.sendRequestApiGuoTai {
            homeRepository.addCollectionGlobal(
                "7",
                newsid.value ?: "",
                title.value ?: "",
                desc.value?:"",
                img.value?:"",
                url.value?:""
            )
        }
        //开始
        sendRequestAction.startNetworkRequest {
            showDialog()
        }
        //请求成功
        sendRequestAction.loadDataSuccess { _, _ ->
            showToast("收藏成功")
            val map = HashMap<String, String>()
            map.put("v_id", newsid.value ?: "")
            map.put("v_n",title.value?:"")
            map.put("bt_fav", "1")
            val event = ATMEvent()
            event.eventArgs = map
            event.eventCode = "910001"
            AtmManager.instance.uploadCommonEvent(event)
        }
        //请求失败
        sendRequestAction.loadDataFailure { _, _, _ ->
        }
        //结束
        sendRequestAction.endNetworkRequest {
            dismissDialog()
        }
        callForApiRequestGuoTai(sendRequestAction)

    }

    //执行请求，并按返回码分发结果
    private fun <T> callForApiRequestGuoTai(sendRequestAction: SendRequestActionGuoTai<T>) {
        // If anything in the coroutine throws, for example the sendRequestApi call, only
        // endNetworkRequest runs, so the loader closes but neither the success nor the failure
        // callback fires.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            sendRequestAction.endNetworkRequest.invoke()
        }
        viewModelScope.launch(exceptionHandler) {
            //需要登录但未登录，跳转到登录页面
            if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                // When the action needs login and no user uuid is stored, the user is sent to the
                // SMS login page before any request is made, with a failure reported under
                // CODE_no_login.
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.loadFailure.invoke(null, "" + NetCodeRuleGuoTai.CODE_no_login, "未登录")
                sendRequestAction.endNetworkRequest.invoke()
                return@launch
            }
            // startNetworkRequest runs only after the login check, so a redirected call shows no
            // loader.
            sendRequestAction.startNetworkRequest.invoke()
            val guotai = sendRequestAction.sendRequestApi.invoke()
            // A null response gives a null code, which falls to the else branch and is formatted
            // by ResponseCodeUtils.getTint.
            when (guotai?.code) {
                NetCodeRuleGuoTai.CODE_sucess -> {
                    sendRequestAction.loadSuccess.invoke(guotai?.result, "请求成功")
                }
                NetCodeRuleGuoTai.CODE_no_login -> {
                    // Clearing preferences also removes the stored user uuid, so later calls that
                    // need login count as logged out.
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    sendRequestAction.loadFailure.invoke(guotai?.result, guotai?.code, "未登录")
                }
                NetCodeRuleGuoTai.CODE_login_pass_time, NetCodeRuleGuoTai.CODE_login_other -> {
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    // The message depends on which of the two session codes came back.
                    sendRequestAction.loadFailure.invoke(guotai?.result, guotai?.code, if (guotai?.code == NetCodeRuleGuoTai.CODE_login_pass_time) "登录已过期，请重新登录" else "用户在其它设备登录，请检查密码是否泄露")
                }
                NetCodeRuleGuoTai.CODE_Have_Collection -> {
                    // Every failure callback in this class is empty, so messages passed from here,
                    // such as this duplicate-collection one, are not shown to the user by these
                    // callers.
                    sendRequestAction.loadFailure.invoke(guotai?.result, guotai?.code, "收藏资源已存在")
                }
                "000048" -> {
                    sendRequestAction.loadFailure.invoke(guotai?.result, guotai?.code, "验证信息1小时内只能发送2次，请稍后再试")
                }
                "000045" -> {
                    sendRequestAction.loadFailure.invoke(guotai?.result, guotai?.code, "验证信息已发送5次，超过今天限制")
                }
                "000046" -> {
                    sendRequestAction.loadFailure.invoke(guotai?.result, guotai?.code, "验证码输入错误")
                }
                "100005" -> {
                    sendRequestAction.loadFailure.invoke(guotai?.result, guotai?.code, "验证码错误")
                }
                "100004" -> {
                    sendRequestAction.loadFailure.invoke(guotai?.result, guotai?.code, "验证码已过期")
                }
                "000001" -> {
                    sendRequestAction.loadFailure.invoke(guotai?.result, guotai?.code, "数据格式异常")
                }
                "100008" -> {
                    sendRequestAction.loadFailure.invoke(guotai?.result, guotai?.code, "手机号未曾注册")
                }
                "100000" -> {
                    sendRequestAction.loadFailure.invoke(guotai?.result, guotai?.code, "手机号码已注册")
                }
                "000012" -> {
                    // These two codes show a toast directly and never call loadFailure.
                    showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
                }
                "000014" -> {
                    showToast("订单不存在")
                }
                "000018" -> {
                    sendRequestAction.loadFailure.invoke(guotai?.result, guotai?.code, "订单状态转换异常,请重试")
                }
                else -> {
                    // Any code not matched above gets its message from ResponseCodeUtils.getTint,
                    // using the server message.
                    sendRequestAction.loadFailure.invoke(
                        guotai?.result,
                        guotai?.code,
                        ResponseCodeUtils.getTint(guotai?.code, guotai?.message)
                    )
                }
            }
            // Runs after every branch, including success, so each request dismisses its loader
            // exactly once; the early login return calls it before returning.
            sendRequestAction.endNetworkRequest.invoke()
        }
    }



}
