/*
 * Fills a fixed grid of eight music categories when the view model is built, and on
 * pull-to-refresh loads one page of templates into observableList for a RecyclerView.
 * getTemplateById builds a SendRequestAction, registers the repository call and the dialog,
 * success and cleanup callbacks on it, then launches a coroutine in viewModelScope. That coroutine
 * checks login, calls the repository and dispatches on the response code. itemBinding picks each
 * row's layout from its template type, and a coroutine exception handler sends thrown errors to
 * the same failure and cleanup callbacks.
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
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class DigitalRecordViewModel(application: Application) : KmBaseViewModel(application) {
    /**初始化GridView*/
    val observableListGrid = ObservableArrayList<MusicPackageClassItemViewModel>()
    /**
     * Each grid cell is inflated from item_music_package, with its item view model bound to the
     * mItemViewModel variable.
     */
    val itemBindingGrid: ItemBinding<MusicPackageClassItemViewModel> =
        ItemBinding.of(BR.mItemViewModel, R.layout.item_music_package)

    /**Repository*/
    private val homeRepository: AppDataRepository by lazy { AppDataRepository() }

    /**RecyclerView数据*/
    val observableList = ObservableArrayList<TemplateItemChildViewModel>()

    /**pageid*/
    var pageid = MutableLiveData<String>()

    //RecyclerView
    val itemBinding: OnItemBind<TemplateItemChildViewModel> =
        OnItemBind<TemplateItemChildViewModel> { itemBinding, position, item ->
            when (item.templateBean?.templateType) {
                // Only the template type decides the layout; every branch binds the row to the
                // same mTemplateItemChildViewModel variable.
                ConstantUtils.TEMPLATE_TYPE_BANNER -> {
                    itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_banner)
                }
                ConstantUtils.TEMPLATE_TYPE_CLASSICAL -> {
                    itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_classical_100)
                }
                ConstantUtils.TEMPLATE_TYPE_ONE_BIG_TWO_PIC -> {
                    itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_onebigtwopicture)
                }
                ConstantUtils.TEMPLATE_TYPE_ONE_BIG_THREE_PIC -> {
                    itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_onebigthirdpicture)
                }
                ConstantUtils.TEMPLATE_TYPE_BANNER_TWO -> {
                    itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_banner_two)
                }
                ConstantUtils.TEMPLATE_TYPE_SCROLL_SQUARE -> {
                    itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_scroll_square)
                }
                ConstantUtils.TEMPLATE_TYPE_LEFT_PIC_RIGHT_TEXT -> {
                    itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_leftpic_righttext_list)
                }
                ConstantUtils.TEMPLATE_TYPE_HOR_SCROLL_AUDIO -> {
                    itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_horscroll_audio)
                }
                ConstantUtils.TEMPLATE_TYPE_LEFT_SMALL_PIC_RIGHT_TEXT -> {
                    itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_left_small_pic_right_text_list)
                }
                ConstantUtils.TEMPLATE_TYPE_ONE_LINE_THREE_PIC -> {
                    itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_oneline_threepic_list)
                }
                ConstantUtils.TEMPLATE_TYPE_ONE_LINE_ONE_PIC -> {
                    itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_video_list)
                }
                ConstantUtils.TEMPLATE_TYPE_LIVE -> {
                    itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_live_list)
                }
                ConstantUtils.TEMPLATE_TYPE_LIVE_RESCAN -> {
                    itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_live_list_rescan)
                }
                else -> {
                    // Reached when templateBean is null or its type matches none of the branches
                    // above; such rows fall back to the banner_two layout.
                    itemBinding.set(BR.mTemplateItemChildViewModel, R.layout.item_template_banner_two)
                }
            }
        }

    /**左上角返回键绑定*/
    var finishClick: BindingCommand<Boolean> =
        BindingCommand(BindingAction { finish() })
    var listExchangeClick: BindingCommand<Boolean> =
        BindingCommand(BindingAction { })

    /**下拉刷新*/
    var onRefresh: BindingCommand<SmartRefreshLayout> =
        BindingCommand<SmartRefreshLayout>(BindingConsumer<SmartRefreshLayout> { t ->

            //刷新网络请求，刷新获取分类的所有数据列表
            getTemplateById(t)
        })

    /**
     * Runs once per view model instance, so the grid is filled before any view binds to it.
     */
    init {
        initMusicPackageData()
    }

    /**
     * Appends eight fixed category entries, starting with the 全部 entry; the list is not cleared
     * first, so a second call would append the same eight again.
     */
    fun initMusicPackageData() {
        observableListGrid.add(MusicPackageClassItemViewModel(this, 2, "", "全部", R.mipmap.ic_class_all))
        observableListGrid.add(
            MusicPackageClassItemViewModel(
                this,
                2,
                "",
                "交响音乐与管弦乐",
                R.mipmap.ic_class_jiaoxiang
            )
        )
        observableListGrid.add(MusicPackageClassItemViewModel(this, 2, "", "歌剧", R.mipmap.ic_class_opera))
        observableListGrid.add(MusicPackageClassItemViewModel(this, 2, "", "室内乐", R.mipmap.ic_class_room))
        observableListGrid.add(MusicPackageClassItemViewModel(this, 2, "", "声乐作品", R.mipmap.ic_class_shengyue))
        observableListGrid.add(MusicPackageClassItemViewModel(this, 2, "", "独奏作品", R.mipmap.ic_class_duzou))
        observableListGrid.add(MusicPackageClassItemViewModel(this, 2, "", "中国音乐", R.mipmap.ic_class_china))
        observableListGrid.add(MusicPackageClassItemViewModel(this, 2, "", "其他作品", R.mipmap.ic_class_other))
    }

    /**
     * Reloads observableList for the page in pageid. A pull-to-refresh passes its layout so
     * endNetworkRequest can stop the spinner; a null layout is accepted, and then only the dialog
     * is dismissed.
     */
    fun getTemplateById(mSmartRefreshLayout: SmartRefreshLayout?) {
        val request = SendRequestAction<PageBean>()
        request.sendRequestApi {
            // A null pageid is sent as an empty string rather than skipping the request.
            homeRepository.getTemplateById(pageid.value ?: "")
        }
        // The coroutine invokes startNetworkRequest only after the login check, so a request
        // refused for lack of login never shows the dialog.
        request.startNetworkRequest { showDialog() }
        request.loadDataSuccess { data, msg ->
            observableList.clear()
            // The list is cleared before this check, so a successful response with null data or no
            // templates leaves the list empty and only shows a toast; on a failure the previous
            // rows stay.
            if (data != null && !data.templates.isNullOrEmpty()) {
                for (index in 0 until data.templates.size) {
                    val templateBean: TemplateBean = data.templates[index]
                    // A template is kept only if its type is supported, its fetchCount is positive
                    // and it has at least one item, with null counts taken as 0. Example:
                    // fetchCount 4 with an empty items list is dropped, and so is fetchCount null
                    // with 3 items.
                    if (ConstantUtils.TEMPLATE_SUPPORT.contains(templateBean.templateType) && (templateBean.fetchCount
                            ?: 0) > 0 && (templateBean.items?.size ?: 0) > 0
                    ) {
                        // Kept templates are appended in index order, so the rows keep the
                        // server's template order.
                        observableList.add(TemplateItemChildViewModel(this, false, templateBean, null))
                    }
                }
            } else {
                showToast("数据为空")
            }
        }
        request.loadDataFailure { _, _, _ -> }
        // Runs at the end of the coroutine, on the not-logged-in path and in each exception
        // branch, so the dialog and the refresh spinner are cleared on each of those paths.
        request.endNetworkRequest {
            dismissDialog()
            mSmartRefreshLayout?.finishRefresh()
        }

        // Network-level errors are reported through loadFailure (code -1) and netErrorFailure (code -520)
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            MyLogger.e("异常处理", "Caught\u00a0$exception")
            // Only thrown exceptions reach here; error codes in a normal response are handled in
            // the coroutine below. Each branch ends with endNetworkRequest because the coroutine
            // stopped before reaching its own final call.
            when (exception) {
                is UnknownHostException -> {
                    request.loadFailure.invoke(null, -1, "网络异常")
                    // netErrorFailure may be unset, so it is called only when present.
                    if (request.netErrorFailure != null) {
                        request.netErrorFailure?.invoke(null, -520, "网络异常")
                    }
                    request.endNetworkRequest.invoke()
                }
                is ConnectException -> {
                    request.loadFailure.invoke(null, -1, "网络连接异常")
                    if (request.netErrorFailure != null) {
                        request.netErrorFailure?.invoke(null, -520, "网络连接异常")
                    }
                    request.endNetworkRequest.invoke()
                }
                is SocketTimeoutException -> {
                    request.loadFailure.invoke(null, -1, "连接超时")
                    if (request.netErrorFailure != null) {
                        request.netErrorFailure?.invoke(null, -520, "连接超时")
                    }
                    request.endNetworkRequest.invoke()
                }
                else -> {
                    // Any other exception, including one thrown inside a callback, gets the
                    // generic message and, unlike the three network cases, no netErrorFailure
                    // call.
                    request.loadFailure.invoke(null, -1, "服务器异常")
                    request.endNetworkRequest.invoke()
                }
            }
        }

        // The handler receives what the request or its callbacks throw inside this coroutine,
        // which viewModelScope cancels when the view model is cleared.
        viewModelScope.launch(exceptionHandler) {
            // Requests that need a login are refused while no user is stored
            if (request.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                // This path opens the SMS login screen and fails with
                // AuthNetCodeRule.CODE_no_login without ever calling sendRequestApi.
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                request.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
                request.endNetworkRequest.invoke()
                return@launch
            }
            request.startNetworkRequest.invoke()
            val response = request.sendRequestApi.invoke()
            // A null response falls into the else branch, so loadFailure then receives null for
            // the result, the code and the message.
            when (response?.code) {
                NetCodeRule.CODE_sucess -> {
                    request.loadSuccess.invoke(response.result, response.message ?: "请求成功")
                }
                // Session is no longer valid: clear local state and go back to login
                NetCodeRule.CODE_no_login, NetCodeRule.CODE_login_pass_time, NetCodeRule.CODE_login_other -> {
                    // Clears the activity stack and SPUtils storage before navigating to login,
                    // and then still reports the failure through loadFailure.
                    AppManager.getInstance().clearActivity()
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    request.loadFailure.invoke(response?.result, response?.code, response?.message)
                }
                else -> {
                    request.loadFailure.invoke(response?.result, response?.code, response?.message)
                }
            }
            // Reached after success and after both failure branches, so cleanup runs once for each
            // request that completes without throwing.
            request.endNetworkRequest.invoke()
        }
    }
}
