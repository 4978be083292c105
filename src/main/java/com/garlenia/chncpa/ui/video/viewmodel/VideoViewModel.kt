/*
 * Loads one page of display templates for the id held in `pageid`, filters them and exposes them
 * to a data-bound list as `TemplateItemChildViewModel` rows. `itemBinding` chooses a row layout
 * from each template's type and falls back to the banner-two layout for unknown types. A
 * pull-to-refresh or `dataRefresh` calls `getTemplateById`, which registers callbacks on a
 * `SendRequestAction` and then runs it itself in `viewModelScope`. Those callbacks are the only
 * writers of `observableList` and the inherited `dataState`, and they also drive the loading
 * dialog. The same class provides the search and visit-history click commands.
 */
package com.garlenia.chncpa.ui.video.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.R
import com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.base.binding.commend.BindingAction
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

class VideoViewModel(application: Application) : KmBaseViewModel(application) {
    //repository
    private val homeRepository: AppDataRepository by lazy { AppDataRepository() }

    //数据
    val observableList = ObservableArrayList<TemplateItemChildViewModel>()
    /**
     * The current value is sent as the page id on every load, and a null value is sent as an empty
     * string.
     */
    var pageid: MutableLiveData<String> = MutableLiveData()

    //binding
    val itemBinding: OnItemBind<TemplateItemChildViewModel> = OnItemBind { itemBinding, _, item ->
        itemBinding.set(
            85,
            when {
                //banner
                item.templateBean?.templateType == ConstantUtils.TEMPLATE_TYPE_BANNER -> R.layout.item_template_banner
                //古典大全100
                item.templateBean?.templateType == ConstantUtils.TEMPLATE_TYPE_CLASSICAL -> R.layout.item_template_classical_100
                //一大图两小图
                item.templateBean?.templateType == ConstantUtils.TEMPLATE_TYPE_ONE_BIG_TWO_PIC -> R.layout.item_template_onebigtwopicture
                //一大图三小图
                item.templateBean?.templateType == ConstantUtils.TEMPLATE_TYPE_ONE_BIG_THREE_PIC -> R.layout.item_template_onebigthirdpicture
                //带分类的Banner
                item.templateBean?.templateType == ConstantUtils.TEMPLATE_TYPE_BANNER_TWO -> R.layout.item_template_banner_two
                //上下滚动方块
                item.templateBean?.templateType == ConstantUtils.TEMPLATE_TYPE_SCROLL_SQUARE -> R.layout.item_template_scroll_square
                //左图右列表
                item.templateBean?.templateType == ConstantUtils.TEMPLATE_TYPE_LEFT_PIC_RIGHT_TEXT -> R.layout.item_template_leftpic_righttext_list
                //横向滚动音频
                item.templateBean?.templateType == ConstantUtils.TEMPLATE_TYPE_HOR_SCROLL_AUDIO -> R.layout.item_template_horscroll_audio
                //左小图右列表
                item.templateBean?.templateType == ConstantUtils.TEMPLATE_TYPE_LEFT_SMALL_PIC_RIGHT_TEXT -> R.layout.item_template_left_small_pic_right_text_list
                //一行三列 一排三列
                item.templateBean?.templateType == ConstantUtils.TEMPLATE_TYPE_ONE_LINE_THREE_PIC -> R.layout.item_template_oneline_threepic_list
                //视频
                item.templateBean?.templateType == ConstantUtils.TEMPLATE_TYPE_ONE_LINE_ONE_PIC -> R.layout.item_template_video_list
                //直播-回播
                item.templateBean?.templateType == ConstantUtils.TEMPLATE_TYPE_LIVE -> R.layout.item_template_live_list
                //直播-回播-分享
                item.templateBean?.templateType == ConstantUtils.TEMPLATE_TYPE_LIVE_RESCAN -> R.layout.item_template_live_list_rescan
                else -> R.layout.item_template_banner_two
            }
        )
    }

    //页面点击行为
    var onRefresh = BindingCommand<SmartRefreshLayout>(BindingConsumer {
        // The refresh layout is passed through so that the end callback can stop its spinner and
        // the success callback can turn off load-more for it.
        getTemplateById(it)
    })
    var toSearchClick = BindingCommand<Boolean>(BindingAction {
        ARouter.getInstance().build("/app/SearchActivity").navigation()
    })
    var visithistoryClick = BindingCommand<Boolean>(BindingAction {
        // An empty stored user uuid counts as not logged in, so the user is sent to SMS login
        // instead of to history.
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        } else {
            ARouter.getInstance().build("/app/VisitHistoryActivity").navigation()
        }
    })

    //刷新数据
    override fun dataRefresh() {
        super.dataRefresh()
        showDialog("刷新中...")
        // There is no refresh layout on this path, so only the dialog marks progress; the start
        // callback registered below shows a dialog again when the request actually begins.
        getTemplateById(null)
    }

    fun getTemplateById(smartRefreshLayout: SmartRefreshLayout?) {
        val action = SendRequestAction<PageBean>()
        action.sendRequestApi { homeRepository.getTemplateById(pageid.value ?: "") }

        // Registering this callback does not run it; it is invoked only after the login check in
        // the coroutine passes.
        action.startNetworkRequest { showDialog() }

        // The list is cleared on every success, so each load replaces the earlier rows instead of
        // appending to them.
        action.loadDataSuccess { result, _ ->
            observableList.clear()
            // Load-more is switched off because a page arrives whole in one response.
            smartRefreshLayout?.setNoMoreData(true)
            if (result?.templates.isNullOrEmpty()) {
                showToast("数据为空")
            } else {
                // This branch runs only when `templates` is non-null and non-empty, so `result`
                // cannot be null here.
                for (i in 0 until result!!.templates.size) {
                    if (ConstantUtils.TEMPLATE_SUPPORT.contains(result.templates[i].templateType)) {
                        // A template is kept only if its type is supported, its fetch count is
                        // above zero and it has items, with null treated as 0. For example, a
                        // fetch count of null becomes 0 and the template is dropped, and a fetch
                        // count of 3 with an empty item list is also dropped.
                        if ((result.templates[i].fetchCount ?: 0) > 0 && (result.templates[i].items?.size
                                ?: 0) > 0
                        ) {
                            observableList.add(
                                TemplateItemChildViewModel(
                                    this@VideoViewModel,
                                    false,
                                    result.templates[i],
                                    null
                                )
                            )
                        }
                    }
                }
            }

            // The empty state is also reached when the server returned templates but every one of
            // them was filtered out.
            if (observableList.isEmpty()) {
                dataState.value = ConstantUtils.DATA_STATE_ISEMPTY
            } else {
                dataState.value = ConstantUtils.DATA_STATE_SUCCESS
            }
        }

        action.loadNetErrorFailure { _, _, _ ->
            dataState.value = ConstantUtils.DATA_STATE_NET_ERROE
        }

        // Failure leaves the existing rows untouched, so the screen keeps any earlier data and
        // shows the success state when rows remain.
        action.loadDataFailure { _, _, message ->
            message?.let { showToast(it) }
            if (observableList.isEmpty()) {
                dataState.value = ConstantUtils.DATA_STATE_ISEMPTY
            } else {
                dataState.value = ConstantUtils.DATA_STATE_SUCCESS
            }
        }

        // This callback is invoked on every path: success, server failure, the missing-login
        // shortcut and each caught exception, so the dialog and the spinner are always closed.
        action.endNetworkRequest {
            dismissDialog()
            smartRefreshLayout?.finishRefresh()
        }

        // network exceptions report -1 to the failure callback and -520 to the net-error callback
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            MyLogger.e("异常处理", "Caught\u00A0$exception")
            // An exception ends the coroutine before its own end call runs, so the handler replays
            // the callbacks itself. For a timeout, `loadFailure` with -1 shows the toast and sets
            // the state from the current list, then `netErrorFailure` with -520 overwrites that
            // state with the network-error state, and then the end callback runs. The
            // network-error callback runs last, so its state is the final one.
            when (exception) {
                is UnknownHostException -> {
                    action.loadFailure.invoke(null, -1, "网络异常")
                    if (action?.netErrorFailure != null) {
                        action?.netErrorFailure?.invoke(null, -520, "网络异常")
                    }
                    action.endNetworkRequest.invoke()
                }
                is ConnectException -> {
                    action.loadFailure.invoke(null, -1, "网络连接异常")
                    if (action?.netErrorFailure != null) {
                        action?.netErrorFailure?.invoke(null, -520, "网络连接异常")
                    }
                    action.endNetworkRequest.invoke()
                }
                is SocketTimeoutException -> {
                    action.loadFailure.invoke(null, -1, "连接超时")
                    if (action?.netErrorFailure != null) {
                        action?.netErrorFailure?.invoke(null, -520, "连接超时")
                    }
                    action.endNetworkRequest.invoke()
                }
                else -> {
                    // Any other exception is reported only as a failure, so the screen never shows
                    // the network-error state for it.
                    action.loadFailure.invoke(null, -1, "服务器异常")
                    action.endNetworkRequest.invoke()
                }
            }
        }

        viewModelScope.launch(exceptionHandler) {
            // The login check runs before any request is sent: when the action needs login and no
            // uuid is stored, the user is sent to login, the failure callback receives the
            // no-login code and the request is skipped.
            if (action.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                action.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
                action.endNetworkRequest.invoke()
                return@launch
            }
            action.startNetworkRequest.invoke()
            val response = action.sendRequestApi.invoke()
            // A null response has a null code, so it falls into the generic failure branch.
            when (response?.code) {
                NetCodeRule.CODE_sucess -> {
                    action.loadSuccess.invoke(response?.result, response?.message ?: "请求成功")
                }
                // login expired or invalid: reset and go to login
                NetCodeRule.CODE_no_login,
                NetCodeRule.CODE_login_pass_time,
                NetCodeRule.CODE_login_other -> {
                    // For expired or invalid login codes, all activities and every stored
                    // preference are cleared before the login screen opens, and the failure
                    // callback then still runs.
                    AppManager.instance.clearActivity()
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    action.loadFailure.invoke(response?.result, response?.code, response?.message)
                }
                else -> {
                    action.loadFailure.invoke(response?.result, response?.code, response?.message)
                }
            }
            // This call runs after every response code, so the end callback always follows either
            // the success callback or the failure callback.
            action.endNetworkRequest.invoke()
        }
    }
}
