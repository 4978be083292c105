/*
 * Loads one page's template list from the repository by page id. Each supported template that has
 * content becomes a child view model in an observable list, and itemBinding picks each row's
 * layout from its template type. getData registers callbacks on a SendRequestAction and then runs
 * the request itself in viewModelScope, in this order: login check, start callback, request,
 * dispatch by result code, end callback. A coroutine exception handler maps network exceptions to
 * failure callbacks and still runs the end callback, so the dialog and the pull-to-refresh state
 * are always closed. Pull-to-refresh reloads the page, while load-more is always shut off because
 * the whole page arrives in one request.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.PageBean
import com.km.kmbaselib.business.bean.TemplateBean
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

/**
 * Holds the page state that the list screen binds to: title, page id, the item list and the click
 * and refresh commands.
 */
class TemplateListViewModel(application: Application) : KmBaseViewModel(application) {
    /**
     * 标题
     */
    val title = MutableLiveData<String>()
    /**
     * Page id sent with every request; when it is unset, an empty string is sent instead.
     */
    val pageid = MutableLiveData<String>()

    //给RecyclerView添加ObservableList
    val observableList = ObservableArrayList<TemplateItemChildViewModel>()

    //给RecyclerView添加ItemBinding
    val itemBinding = OnItemBind<TemplateItemChildViewModel> { itemBinding, position, item ->
        var layoutRes = R.layout.item_template_banner_two

        // Compares the template type against each constant in turn, and the first match wins. A
        // type that matches none of them, including a null templateBean, keeps the default
        // item_template_banner_two layout. For example, TEMPLATE_TYPE_LIVE_RESCAN gets
        // item_template_live_list_rescan.
        if (item.templateBean?.templateType==ConstantUtils.TEMPLATE_TYPE_BANNER)
            layoutRes = R.layout.item_template_banner
        else if (item.templateBean?.templateType==ConstantUtils.TEMPLATE_TYPE_CLASSICAL)
            layoutRes = R.layout.item_template_classical_100
        else if (item.templateBean?.templateType==ConstantUtils.TEMPLATE_TYPE_ONE_BIG_TWO_PIC)
            layoutRes = R.layout.item_template_onebigtwopicture
        else if (item.templateBean?.templateType==ConstantUtils.TEMPLATE_TYPE_ONE_BIG_THREE_PIC)
            layoutRes = R.layout.item_template_onebigthirdpicture
        else if (item.templateBean?.templateType==ConstantUtils.TEMPLATE_TYPE_SCROLL_SQUARE)
            layoutRes = R.layout.item_template_scroll_square
        else if (item.templateBean?.templateType==ConstantUtils.TEMPLATE_TYPE_LEFT_PIC_RIGHT_TEXT)
            layoutRes = R.layout.item_template_leftpic_righttext_list
        else if (item.templateBean?.templateType==ConstantUtils.TEMPLATE_TYPE_HOR_SCROLL_AUDIO)
            layoutRes = R.layout.item_template_horscroll_audio
        else if (item.templateBean?.templateType==ConstantUtils.TEMPLATE_TYPE_LEFT_SMALL_PIC_RIGHT_TEXT)
            layoutRes = R.layout.item_template_left_small_pic_right_text_list
        else if (item.templateBean?.templateType==ConstantUtils.TEMPLATE_TYPE_ONE_LINE_THREE_PIC)
            layoutRes = R.layout.item_template_oneline_threepic_list
        else if (item.templateBean?.templateType==ConstantUtils.TEMPLATE_TYPE_ONE_LINE_ONE_PIC) //一行视频
            layoutRes = R.layout.item_template_video_list
        else if (item.templateBean?.templateType==ConstantUtils.TEMPLATE_TYPE_LIVE) //直播
            layoutRes = R.layout.item_template_live_list
        else if (item.templateBean?.templateType==ConstantUtils.TEMPLATE_TYPE_LIVE_RESCAN) //直播
            layoutRes = R.layout.item_template_live_list_rescan

        // Every chosen layout must declare the mTemplateItemChildViewModel variable, because each
        // row is bound through it.
        itemBinding.set(BR.mTemplateItemChildViewModel, layoutRes) // 变量 和 布局
    }

    /**
     * Built on the first getData call and reused by every later request.
     */
    private val homeRepository: AppDataRepository by lazy { AppDataRepository() }

    // 数据页
    var numPage = 1

    /**
     * 完成
     */
    var finishClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        // Closes the screen through the base view model's finish().
        finish()
    })
    /**
     * 跳转到搜索界面
     */
    var toSearchClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        // Opens the search screen by its router path.
        ARouter.getInstance().build("/app/SearchActivity").navigation()
    })


    /**
     * 刷新
     */
    var onRefresh: BindingCommand<SmartRefreshLayout> =
        BindingCommand(BindingConsumer<SmartRefreshLayout> { mSmartRefreshLayout ->
            getData(mSmartRefreshLayout)
        })
    /**
     * 加载更多
     * 这里只加载一页，其他的上拉，强行停止
     */
    var onLoadMore: BindingCommand<SmartRefreshLayout> = BindingCommand(BindingConsumer<SmartRefreshLayout> { mSmartRefreshLayout ->
        mSmartRefreshLayout.finishLoadMore()
        // With no more data set, the footer stops firing load-more, so pull-to-refresh is the only
        // way to reload the list.
        mSmartRefreshLayout.setNoMoreData(true) // 禁止操作
    })


    /**
     * Shows a refresh dialog and then loads with no refresh layout, so the end callback only
     * dismisses the dialog.
     */
    override fun dataRefresh() {
        super.dataRefresh()
        showDialog("刷新中...")
        getData(null)
    }

    /**
     * 获取模板数据
     */
    fun getData(mSmartRefreshLayout: SmartRefreshLayout?){
        // A new action is made on each call. The callbacks set below are only stored here and run
        // later, in the launch block at the end of this method.
        val loadAction = SendRequestAction<PageBean>()
        // 请求服务器
        loadAction.sendRequestApi {
            // Sends the empty string when pageid has no value.
            homeRepository.getTemplateById(pageid.value?:"")
        }
        // 显示加载框
        loadAction.startNetworkRequest {
            // Runs only after the login check passes, just before the request is sent.
            showDialog()
        }

        //处理成功之后的事情
        loadAction.loadDataSuccess { data, message ->
            observableList.clear()

            // The list is cleared before this check, so an empty or null response leaves the
            // screen with no rows and sets dataIsEmpty.
            var dataBean: PageBean? = data
            if (dataBean == null ||
                dataBean.templates.isNullOrEmpty()) {
                showToast("数据为空")
                dataIsEmpty.value=true
                return@loadDataSuccess
            }
            dataIsEmpty.value=false
            val templateSize = dataBean.templates.size
            for (i in 0 until templateSize) {
                val templateChild: TemplateBean = dataBean.templates[i]

                // Template types outside TEMPLATE_SUPPORT are skipped, so they never reach
                // itemBinding.
                if (!ConstantUtils.TEMPLATE_SUPPORT.contains(templateChild.templateType))
                    continue // 移除不支持的模板类型

                // A template is kept only when fetchCount is above zero and items is non-empty,
                // and a null in either counts as zero. For example, fetchCount 3 with an empty
                // items list is skipped.
                if ((templateChild.fetchCount ?: 0) > 0) {
                    if ((templateChild.items?.size ?: 0) > 0) {
                        // Rows are added in server order, minus the skipped templates.
                        val viewModel = TemplateItemChildViewModel(this, false, templateChild, null)
                        observableList.add(viewModel)
                    }
                }

            }
        }
        //失败
        loadAction.loadDataFailure { _, _, _ -> }
        // end网络请求结束
        loadAction.endNetworkRequest {
            // Runs on success, failure and exceptions alike. finishRefresh is called only when a
            // refresh layout was passed in.
            dismissDialog()
            mSmartRefreshLayout?.finishRefresh()
        }

        // Catches exceptions thrown inside the launched coroutine, such as one from the request
        // call, in place of the normal result dispatch.
        val handler = CoroutineExceptionHandler { coroutineContext, throwable ->
            MyLogger.e("异常处理", "Caught\u00a0${throwable}")

            // loadFailure gets -1, while netErrorFailure gets -520, and only when a handler is
            // set. The else branch calls loadFailure only, never netErrorFailure. Because the
            // failure callback above is empty, the visible effect is mainly the end callback.
            var excCode = -1 //Exception
            var netErrorCode = -520 //网络异常下 定义的错误代码
            when (throwable) {
                is UnknownHostException -> {
                    loadAction.loadFailure(null, excCode, "网络异常")
                    loadAction.netErrorFailure?.invoke(null, netErrorCode, "网络异常")
                    loadAction.endNetworkRequest.invoke()
                }
                is ConnectException -> {
                    loadAction.loadFailure(null, excCode, "网络连接异常")
                    loadAction.netErrorFailure?.invoke(null, netErrorCode, "网络连接异常")
                    loadAction.endNetworkRequest.invoke()
                }
                is SocketTimeoutException -> {
                    loadAction.loadFailure(null, excCode, "连接超时")
                    loadAction.netErrorFailure?.invoke(null, netErrorCode, "连接超时")
                    loadAction.endNetworkRequest.invoke()
                }
                else -> {
                    loadAction.loadFailure(null, excCode, "服务器异常")
                    loadAction.endNetworkRequest.invoke()
                }
            }
        }

        // The coroutine is tied to this view model, so clearing the view model cancels a request
        // that is still running.
        viewModelScope.launch(handler) {
            //如果是 此接口为需要校验登录的，校验登录，
            if (loadAction.isNeedLogin && TextUtils.isEmpty(
                    SPUtils.getString(
                        ConstantUtils.SP_USER_UUID
                    )
                )
            ) {
                // Login is required but no user uuid is stored, so the login screen opens and the
                // request is never sent. The start callback is skipped, but the end callback still
                // runs.
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                loadAction.loadFailure(null, AuthNetCodeRule.CODE_no_login, "未登录")
                loadAction.endNetworkRequest.invoke()
                return@launch
            }
            //调用前准备，显示 加载中弹窗
            loadAction.startNetworkRequest.invoke()

            // The call suspends until the server replies; any exception thrown here goes to the
            // handler above.
            val result = loadAction.sendRequestApi.invoke() //执行网络请求

            //根据返回码分发结果
            if (result != null) {
                // Only the success code reaches the success callback, with a default message when
                // the server sends none.
                if (result.code == NetCodeRule.CODE_sucess) {
                    loadAction.loadSuccess.invoke(
                        result.result,
                        result.message ?: "请求成功"
                    )
                } else {
                    //登录验证
                    if (result.code == NetCodeRule.CODE_no_login
                        || result.code == NetCodeRule.CODE_login_pass_time
                        || result.code == NetCodeRule.CODE_login_other
                    ) {
                        // Any of the three login codes clears all activities and stored
                        // preferences and then opens login, before the failure is reported.
                        AppManager.getInstance().clearActivity()
                        SPUtils.clear()
                        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    }
                    loadAction.loadFailure(result.result, result.code, result.message)
                }
            } else {
                // A null result reports a failure in which every argument is null.
                loadAction.loadFailure(null, null, null)
            }

            //网络请求结束
            loadAction.endNetworkRequest.invoke()
        }
    }
}
