/*
 * Loads the template list for the page in pageid and shows it as a list of child view models whose
 * layout depends on each template's type. getTemplateById first registers callbacks on a new
 * SendRequestAction, then starts a coroutine that checks login, calls AppDataRepository and sends
 * the response code to those callbacks. The success callback rebuilds observableList from the
 * templates it keeps and sets dataState, and itemBinding then picks a layout for each entry.
 * dataRefresh and the pull-to-refresh command both go through getTemplateById, while load-more
 * only marks the end because the list is fetched in one request.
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
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.PageBean
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.NetCodeRule
import com.km.kmbaselib.ext.SendRequestAction
import com.km.kmbaselib.ext.showToast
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

class TemplateHomeViewModel(application: Application) : KmBaseViewModel(application) {

    /**
     * Created on first use, so the repository is only built once a request actually runs.
     */
    private val homeRepository: AppDataRepository by lazy { AppDataRepository() }
    val observableList = ObservableArrayList<TemplateItemChildViewModel>()
    /**
     * Sent as-is to getTemplateById, so it must be set before the first refresh; the default is an
     * empty string.
     */
    var pageid: String = ""

    override fun dataRefresh() {
        super.dataRefresh()
        // The dialog shown here is closed by the endNetworkRequest callback. No refresh layout is
        // passed, so only the dialog is closed.
        showDialog("刷新中...")
        getTemplateById(null)
    }


    /**
     * Every branch binds the same variable and only the layout changes. Unknown template types,
     * and items whose templateBean is null, use the banner_two layout.
     */
    val itemBinding =
        OnItemBind<TemplateItemChildViewModel> { itemBinding, position, item ->
            when (item.templateBean?.templateType) {
                ConstantUtils.TEMPLATE_TYPE_BANNER -> itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_banner)
                ConstantUtils.TEMPLATE_TYPE_CLASSICAL -> itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_classical_100)
                ConstantUtils.TEMPLATE_TYPE_ONE_BIG_TWO_PIC -> itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_onebigtwopicture)
                ConstantUtils.TEMPLATE_TYPE_ONE_BIG_THREE_PIC -> itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_onebigthirdpicture)
                ConstantUtils.TEMPLATE_TYPE_BANNER_TWO -> itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_banner_two)
                ConstantUtils.TEMPLATE_TYPE_SCROLL_SQUARE -> itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_scroll_square)
                ConstantUtils.TEMPLATE_TYPE_LEFT_PIC_RIGHT_TEXT -> itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_leftpic_righttext_list)
                ConstantUtils.TEMPLATE_TYPE_HOR_SCROLL_AUDIO -> itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_horscroll_audio)
                ConstantUtils.TEMPLATE_TYPE_LEFT_SMALL_PIC_RIGHT_TEXT -> itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_left_small_pic_right_text_list)
                ConstantUtils.TEMPLATE_TYPE_ONE_LINE_THREE_PIC -> itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_oneline_threepic_list)
                ConstantUtils.TEMPLATE_TYPE_ONE_LINE_ONE_PIC -> itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_video_list)
                ConstantUtils.TEMPLATE_TYPE_LIVE -> itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_live_list)
                ConstantUtils.TEMPLATE_TYPE_LIVE_RESCAN -> itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_live_list_rescan)
                ConstantUtils.TEMPLATE_TYPE_AUDIO_TYPE -> itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_audio_list)
                ConstantUtils.TEMPLATE_MUSIC_254_TYPE -> itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_music_type)
                ConstantUtils.TEMPLATE_MUSIC_255_TYPE -> itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_live_255list)
                ConstantUtils.TEMPLATE_TYPE_AUDIOLIST -> itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_audio_group)
                else -> itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_banner_two)
            }
        }


    //刷新
    var onRefresh = BindingCommand(BindingConsumer<SmartRefreshLayout> { mSmartRefreshLayout ->
        getTemplateById(mSmartRefreshLayout)
    })

    //加载更多
    var onLoadMore = BindingCommand(BindingConsumer<SmartRefreshLayout> { mSmartRefreshLayout ->
        mSmartRefreshLayout.finishLoadMore()
        // Nothing is paged, so load-more stops right away and the footer shows that there is no
        // more data.
        mSmartRefreshLayout.setNoMoreData(true)
    })

    //通过ID获取模版
    fun getTemplateById(mSmartRefreshLayout: SmartRefreshLayout?) {

        // A new action is made on every call, so callbacks from an earlier refresh are not reused.
        val action = SendRequestAction<PageBean>()

        // Catches exceptions thrown inside the launched coroutine. Each branch still calls
        // endNetworkRequest, so the dialog and the refresh header are closed even when the request
        // throws.
        val handler = CoroutineExceptionHandler { _, exception ->
            MyLogger.e("异常处理", "Caught\u00a0${exception}")
            when (exception) {
                is UnknownHostException -> {
                    // The three network exceptions also call the optional netErrorFailure with
                    // -520. Any other exception, such as a parse error, only reports a -1 "server
                    // error".
                    action.loadFailure.invoke(null, -1, "网络异常")
                    action.netErrorFailure?.invoke(null, -520, "网络异常")
                    action.endNetworkRequest.invoke()
                }
                is ConnectException -> {
                    action.loadFailure.invoke(null, -1, "网络连接异常")
                    action.netErrorFailure?.invoke(null, -520, "网络连接异常")
                    action.endNetworkRequest.invoke()
                }
                is SocketTimeoutException -> {
                    action.loadFailure.invoke(null, -1, "连接超时")
                    action.netErrorFailure?.invoke(null, -520, "连接超时")
                    action.endNetworkRequest.invoke()
                }
                else -> {
                    action.loadFailure.invoke(null, -1, "服务器异常")
                    action.endNetworkRequest.invoke()
                }
            }

        }

        // The repository call is stored here and only runs later, when sendRequestApi is invoked
        // inside the coroutine.
        action.sendRequestApi { homeRepository.getTemplateById(pageid) }
        action.startNetworkRequest { }
        action.loadDataSuccess { result, message ->
            //网络数据成功回调
            observableList.clear()
            if (result != null && result.templates != null && result.templates.size > 0) {
                for (i in 0 until result.templates.size) {
                    val templateBean = result.templates[i]
                    // When OLD_ID_SHOW is on, templates titled "banner", "音乐商店" or "推荐" are also
                    // dropped. In both branches a template is kept only if its type is in
                    // TEMPLATE_SUPPORT, its fetchCount is above zero (null counts as 0) and it has
                    // at least one item. For example, fetchCount 3 with an empty items list is
                    // skipped.
                    if (ConstantUtils.OLD_ID_SHOW) {

                        if (ConstantUtils.TEMPLATE_SUPPORT.contains(templateBean.templateType) && ConstantUtils.OLD_ID_SHOW && templateBean.title != "banner" && templateBean.title != "音乐商店"&& templateBean.title != "推荐") {
                            if ((templateBean.fetchCount ?: 0) > 0) {
                                if (templateBean.items?.size ?: 0 > 0) {
                                    //可选的分类就不显示banner和音乐商城(音乐商店) 推荐
                                    observableList.add(TemplateItemChildViewModel(this, false, templateBean, null))
                                }
                            }
                        }
                    } else {
                        if (ConstantUtils.TEMPLATE_SUPPORT.contains(templateBean.templateType)) {
                            if ((templateBean.fetchCount ?: 0) > 0) {
                                if (templateBean.items?.size ?: 0 > 0) {
                                    observableList.add(TemplateItemChildViewModel(this, false, templateBean, null))
                                }
                            }
                        }
                    }
                }
            } else {
                "数据为空".showToast()
            }
            // The state comes from what passed the filter, not from the raw response, so a page
            // whose templates were all filtered out shows the empty state.
            if (observableList.isEmpty()) {
                dataState.value = ConstantUtils.DATA_STATE_ISEMPTY
            } else {
                dataState.value = ConstantUtils.DATA_STATE_SUCCESS
            }
        }

        action.loadNetErrorFailure { _, _, message ->
            dataState.value = ConstantUtils.DATA_STATE_NET_ERROE
        }
        action.loadDataFailure { result, code, message ->
            //网络成功 数据失败回调
            message?.showToast()
            // Unlike the success path, the list is not cleared here, so a failed refresh keeps the
            // old entries and stays in the success state.
            if (observableList.isEmpty()) {
                dataState.value = ConstantUtils.DATA_STATE_ISEMPTY
            } else {
                dataState.value = ConstantUtils.DATA_STATE_SUCCESS
            }
        }
        action.endNetworkRequest {
            // The layout is null when the refresh came from dataRefresh, so only a pull-to-refresh
            // is finished here.
            mSmartRefreshLayout?.finishRefresh()
            dismissDialog()
        }

        viewModelScope.launch(handler) {

            // If login is required and no user UUID is stored, the coroutine opens the SMS login
            // screen, reports CODE_no_login and returns without sending any request.
            if (action.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                action.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
                action.endNetworkRequest.invoke()
                return@launch
            }


            action.startNetworkRequest.invoke()

            val baseResponse = action.sendRequestApi.invoke()

            // A null response matches no code and falls into the else branch, which passes null
            // result, code and message.
            when (baseResponse?.code) {
                NetCodeRule.CODE_sucess -> {
                    // When the server sends no message, "请求成功" is passed instead.
                    action.loadSuccess.invoke(baseResponse.result, baseResponse.message ?: "请求成功")
                }

                NetCodeRule.CODE_no_login -> {
                    // The no-login, expired-login and logged-in-elsewhere codes are handled the
                    // same way: close the activities, call SPUtils.clear(), open the login screen,
                    // then report the failure with the server's code.
                    AppManager.getInstance().clearActivity()
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    action.loadFailure.invoke(baseResponse.result, baseResponse.code, baseResponse.message)
                }
                NetCodeRule.CODE_login_pass_time -> {
                    AppManager.getInstance().clearActivity()
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    action.loadFailure.invoke(baseResponse.result, baseResponse.code, baseResponse.message)
                }
                NetCodeRule.CODE_login_other -> {
                    AppManager.getInstance().clearActivity()
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    action.loadFailure.invoke(baseResponse.result, baseResponse.code, baseResponse.message)
                }
                else -> {
                    action.loadFailure.invoke(baseResponse?.result, baseResponse?.code, baseResponse?.message)
                }
            }
            // This runs after every response branch, so the dialog and refresh state are closed
            // whether the request succeeded or failed.
            action.endNetworkRequest.invoke()

        }


    }


    //是否有音频列表模板
    fun hasAudioList(): Boolean {
        // Scans the entries that survived the filter and returns true on the first audio-list
        // template. An empty list gives false.
        for (model in observableList) {
            if (model.templateBean?.templateType == ConstantUtils.TEMPLATE_TYPE_AUDIOLIST) {
                return true
            }
        }
        return false
    }
}
