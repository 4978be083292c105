/*
 * Loads the template list for the page in pageid from AppDataRepository and turns it into rows for
 * a data-bound list. getTemplateById first registers callbacks on a SendRequestAction, then runs
 * the request in viewModelScope and routes the result by response code. Only templates of a
 * supported type that have both a positive fetchCount and items reach observableList. itemBinding
 * then picks a row layout from each item's template type. Set pageid before calling
 * getTemplateById, because the request reads it only when the coroutine runs.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.PageBean
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.NetCodeRule
import com.km.kmbaselib.ext.SendRequestAction
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class NewsHomeViewModel(
    application: Application
) : KmBaseViewModel(application) {
    /**
     * Observed by the list adapter, so each clear or add here updates the bound view.
     */
    val observableList = ObservableArrayList<TemplateItemChildViewModel>()
    /**
     * Maps each row's template type to a layout resource. A type that matches no branch, or a row
     * whose templateBean is null, falls back to item_template_banner_two.
     */
    val itemBinding = OnItemBind<TemplateItemChildViewModel> { itemBinding, position, item ->
        val viewType =
            when (item.templateBean?.templateType) {
                //首页banner广告样式
                ConstantUtils.TEMPLATE_TYPE_BANNER -> R.layout.item_template_banner
                //首页横滑新闻样式
                ConstantUtils.TEMPLATE_TYPE_CLASSICAL -> R.layout.item_template_classical_100
                //首页一大二小资讯动态样式
                ConstantUtils.TEMPLATE_TYPE_ONE_BIG_TWO_PIC -> R.layout.item_template_onebigtwopicture
                //首页一大三小资讯动态样式
                ConstantUtils.TEMPLATE_TYPE_ONE_BIG_THREE_PIC -> R.layout.item_template_onebigthirdpicture
                //首页轮播广告样式
                ConstantUtils.TEMPLATE_TYPE_BANNER_TWO -> R.layout.item_template_banner_two
                //左右滚动广场样式
                ConstantUtils.TEMPLATE_TYPE_SCROLL_SQUARE -> R.layout.item_template_scroll_square
                //左图右文
                ConstantUtils.TEMPLATE_TYPE_LEFT_PIC_RIGHT_TEXT -> R.layout.item_template_leftpic_righttext_list
                //声音横滚
                ConstantUtils.TEMPLATE_TYPE_HOR_SCROLL_AUDIO -> R.layout.item_template_horscroll_audio
                //新闻列表
                ConstantUtils.TEMPLATE_TYPE_LEFT_SMALL_PIC_RIGHT_TEXT -> R.layout.item_template_left_small_pic_right_text_list
                //一行三图
                ConstantUtils.TEMPLATE_TYPE_ONE_LINE_THREE_PIC -> R.layout.item_template_oneline_threepic_list
                //一行一图，视频列表
                ConstantUtils.TEMPLATE_TYPE_ONE_LINE_ONE_PIC -> R.layout.item_template_video_list
                //直播
                ConstantUtils.TEMPLATE_TYPE_LIVE -> R.layout.item_template_live_list
                //直播
                ConstantUtils.TEMPLATE_TYPE_LIVE_RESCAN -> R.layout.item_template_live_list_rescan
                else -> R.layout.item_template_banner_two
            }
        // The row model is bound to the BR.mTemplateItemChildViewModel variable, so every layout
        // listed above must declare that variable.
        itemBinding.set(BR.mTemplateItemChildViewModel, viewType)
    }
    /**
     * Created lazily on first use, which is the first request.
     */
    private val homeRepository: AppDataRepository by lazy { AppDataRepository() }

    /**
     * Empty until the caller assigns it.
     */
    var pageid = ""
    fun getTemplateById(mSmartRefreshLayout: SmartRefreshLayout?) {
        val action = SendRequestAction<PageBean>()
        //设置请求
        action.sendRequestApi {
            homeRepository.getTemplateById(pageid)
        }
        //开始请求
        action.startNetworkRequest {
        }
        // On success the list is cleared first, so a null result or an empty template list leaves
        // it empty rather than showing stale rows.
        action.loadDataSuccess { data, msg ->
            observableList.clear()
            if (data != null
                && data?.templates != null
                && !data.templates.isEmpty()
            ) {
                for (i in 0 until data.templates.size) {
                    val templateBean = data.templates[i]
                    // Each template is kept only if all three checks pass. For example, out of
                    // three templates where one has an unsupported type, one has a null fetchCount
                    // (read as 0) and one has fetchCount 5 with 2 items, only the last becomes a
                    // row.
                    if (ConstantUtils.TEMPLATE_SUPPORT.contains(templateBean.templateType)) {
                        if ((templateBean.fetchCount ?: 0) > 0
                            && (templateBean.items?.size ?: 0) > 0
                        ) {
                            // The row model gets this view model as its parent, false for the flag
                            // and a null last argument.
                            observableList.add(TemplateItemChildViewModel(this@NewsHomeViewModel, false, templateBean, null))
                        }
                    }
                }
            }
        }
        // Failures are not handled here beyond the callbacks invoked inside getTemplateById.
        action.loadDataFailure { data, errCode, errMsg -> }
        action.endNetworkRequest {}

        // 网络异常时回调失败并结束请求
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            MyLogger.e("异常处理", "Caught\u00a0$exception")
            // Unknown host, connection and timeout errors each report code -1 to loadFailure and
            // code -520 to netErrorFailure, if that callback is set. Any other exception reports
            // only a server-error failure. Every branch ends the request, because the line that
            // normally ends it is skipped once an exception is thrown.
            if (exception is UnknownHostException) {
                action.loadFailure.invoke(null, -1, "网络异常")
                action.netErrorFailure?.invoke(null, -520, "网络异常")
                action.endNetworkRequest.invoke()
            } else if (exception is ConnectException) {
                action.loadFailure.invoke(null, -1, "网络连接异常")
                action.netErrorFailure?.invoke(null, -520, "网络连接异常")
                action.endNetworkRequest.invoke()
            } else if (exception is SocketTimeoutException) {
                action.loadFailure.invoke(null, -1, "连接超时")
                action.netErrorFailure?.invoke(null, -520, "连接超时")
                action.endNetworkRequest.invoke()
            } else {
                action.loadFailure.invoke(null, -1, "服务器异常")
                action.endNetworkRequest.invoke()
            }
        }
        //在viewModelScope中发起请求并按返回码分发结果
        viewModelScope.launch(exceptionHandler) {
            // If the action requires login and no user UUID is stored, the code opens the SMS
            // login screen, fails with CODE_no_login and returns without sending the request.
            if (action.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                action.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
                action.endNetworkRequest.invoke()
                return@launch
            }
            action.startNetworkRequest.invoke()
            val response = action.sendRequestApi.invoke()
            // Success requires a non-null response whose code equals CODE_sucess. A null message
            // is replaced with a default text.
            if (response != null && response.code == NetCodeRule.CODE_sucess) {
                action.loadSuccess.invoke(response.result, response.message ?: "请求成功")
            } else if (response != null
                && (response.code == NetCodeRule.CODE_no_login
                        || response.code == NetCodeRule.CODE_login_pass_time
                        || response.code == NetCodeRule.CODE_login_other)
            ) {
                //登录失效，清除本地数据并跳转登录
                AppManager.instance.clearActivity()
                // Any of the three login-invalid codes clears the activity stack and all stored
                // preferences before the login screen opens. The server's code and message are
                // then passed to loadFailure.
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                action.loadFailure.invoke(response.result, response.code, response.message)
            } else {
                // A null response falls into this branch and reports null for the result, the code
                // and the message.
                action.loadFailure.invoke(response?.result, response?.code, response?.message)
            }
            // Reached after both success and failure, but not after an exception.
            action.endNetworkRequest.invoke()
        }
    }
}
