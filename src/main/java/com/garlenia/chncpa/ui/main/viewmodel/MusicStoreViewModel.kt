/*
 * Backs a music-store screen with two independent loads: getTemplateById fetches a page's
 * templates and spreads them over three titled section lists and a banner list, while initData
 * fetches music-package categories into an icon grid. Each load builds a request object, registers
 * blocks for sending, starting, success, failure and ending, then runs them inside viewModelScope
 * under a CoroutineExceptionHandler that turns network exceptions into failure and end calls. The
 * observable lists are bound to layouts by the ItemBinding fields declared here. Binding commands
 * let the view trigger a refresh, record the search keyword and open the search screen.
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
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.MusicPackageCategoryBean
import com.km.kmbaselib.business.bean.PageBean
import com.km.kmbaselib.business.bean.RecommendHeadBean
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.ext.NetCodeRule
import com.km.kmbaselib.ext.NetCodeRuleGuoTai
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.SendRequestAction
import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.ResponseCodeUtils
import com.km.kmbaselib.utils.SPUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Every list here is an ObservableArrayList, so each add or clear inside the success blocks is
 * what updates the bound views.
 */
class MusicStoreViewModel(application: Application) : KmBaseViewModel(application) {
    var keyboardShow: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Outer list for the "名家推荐" section. Each matching template adds one row that wraps the whole
     * observableListSalePromotion, so two templates with that title would give two rows showing
     * the same combined items.
     */
    val observableList1: ObservableArrayList<MusicStoreItemViewModel> = ObservableArrayList()

    /**
     * Layout for the rows of observableList1, observableList2 and observableList3, bound under
     * BR.mItemViewModel.
     */
    val itemBinding = ItemBinding.of<MusicStoreItemViewModel>(BR.mItemViewModel, R.layout.item_musicstroe)
    /**
     * Outer list for the "热卖推荐" section, filled the same way as observableList1.
     */
    val observableList2: ObservableArrayList<MusicStoreItemViewModel> = ObservableArrayList()
    /**
     * Outer list for the "最新上架" section, filled the same way as observableList1.
     */
    val observableList3: ObservableArrayList<MusicStoreItemViewModel> = ObservableArrayList()

    //名家推荐数据列表
    val observableListSalePromotion = ObservableArrayList<MusicPackageStyleFristItemViewModel>()

    //热卖推荐数据列表
    val observableListRecommend = ObservableArrayList<MusicPackageStyleFristItemViewModel>()

    //最新上架数据列表
    val observableListNewList = ObservableArrayList<MusicPackageStyleFristItemViewModel>()

    /**
     * One binding shared by all three inner section lists; getTemplateById passes it into each
     * MusicStoreItemViewModel together with that section's list.
     */
    val itemBindingCommon =
        ItemBinding.of<MusicPackageStyleFristItemViewModel>(BR.mMusicPackageStyleFristItemViewModel, R.layout.item_musicstroe_content_style_frist)

    //分类网格数据
    val observableListGrid = ObservableArrayList<MusicPackageClassItemViewModel>()
    /**
     * Layout for the category grid filled by initData, bound under BR.mItemViewModel.
     */
    val itemBindingGrid = ItemBinding.of<MusicPackageClassItemViewModel>(BR.mItemViewModel, R.layout.item_music_package_new)

    /**
     * Created on first use, so no repository exists until one of the two requests runs.
     */
    private val homeRepository: AppDataRepository by lazy { AppDataRepository() }

    /**
     * Holds every supported template whose title matches none of the three sections; the layout
     * for each entry is picked by itemBindingbanner.
     */
    val observableListbanner = ObservableArrayList<TemplateItemChildViewModel>()
    /**
     * Read only when the request block runs, so it must be set before getTemplateById; a null
     * value is sent as an empty string.
     */
    var pageid: MutableLiveData<String> = MutableLiveData()
    /**
     * Written on every text change by keyTextChanged and read, trimmed, by toSearchClick.
     */
    var keyword: MutableLiveData<String> = MutableLiveData()
    var bannerData: MutableLiveData<ArrayList<RecommendHeadBean>> = MutableLiveData()
    /**
     * The layout is chosen by the item's templateType. A type that matches none of the branches,
     * or a null templateBean, keeps the item_template_banner_two default.
     */
    val itemBindingbanner: OnItemBind<TemplateItemChildViewModel> =
        OnItemBind<TemplateItemChildViewModel> { itemBinding, _, item ->
            var layoutId = R.layout.item_template_banner_two
            when (item.templateBean?.templateType) {
                ConstantUtils.TEMPLATE_TYPE_BANNER -> layoutId = R.layout.item_template_banner
                ConstantUtils.TEMPLATE_TYPE_CLASSICAL -> layoutId = R.layout.item_template_classical_100
                ConstantUtils.TEMPLATE_TYPE_ONE_BIG_TWO_PIC -> layoutId = R.layout.item_template_onebigtwopicture
                ConstantUtils.TEMPLATE_TYPE_ONE_BIG_THREE_PIC -> layoutId = R.layout.item_template_onebigthirdpicture
                ConstantUtils.TEMPLATE_TYPE_SCROLL_SQUARE -> layoutId = R.layout.item_template_scroll_square
                ConstantUtils.TEMPLATE_TYPE_LEFT_PIC_RIGHT_TEXT -> layoutId = R.layout.item_template_leftpic_righttext_list
                ConstantUtils.TEMPLATE_TYPE_HOR_SCROLL_AUDIO -> layoutId = R.layout.item_template_horscroll_audio
                ConstantUtils.TEMPLATE_TYPE_LEFT_SMALL_PIC_RIGHT_TEXT -> layoutId =
                    R.layout.item_template_left_small_pic_right_text_list
                ConstantUtils.TEMPLATE_TYPE_ONE_LINE_THREE_PIC -> layoutId = R.layout.item_template_oneline_threepic_list
                ConstantUtils.TEMPLATE_TYPE_ONE_LINE_ONE_PIC -> layoutId = R.layout.item_template_video_list
                ConstantUtils.TEMPLATE_TYPE_LIVE -> layoutId = R.layout.item_template_live_list
                ConstantUtils.TEMPLATE_TYPE_LIVE_RESCAN -> layoutId = R.layout.item_template_live_list_rescan
            }
            // Every layout above is bound under the same variable, so each one has to
            // declare that variable.
            itemBinding.set(BR.mTemplateItemChildViewModel, layoutId)
        }


    /**
     * Reloads the page named by pageid and rebuilds every section and banner list.
     * mSmartRefreshLayout is only used to end a pull-to-refresh; passing null just skips that
     * step.
     */
    fun getTemplateById(mSmartRefreshLayout: SmartRefreshLayout?) {
        // Only the blocks are registered on tai below; nothing is sent until the coroutine at the
        // end of this method starts.
        val tai = SendRequestAction<PageBean>()
        // Catches whatever the launched coroutine throws, including from the repository call.
        // Host, connection and timeout errors report code -1 to loadFailure and -520 to
        // netErrorFailure when that is set; any other exception reports only "服务器异常". Every branch
        // calls endNetworkRequest so the dialog and refresh still close.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            MyLogger.e("异常处理", "Caught\u00a0$exception")
            when (exception) {
                is UnknownHostException -> {
                    tai.loadFailure.invoke(null, -1, "网络异常")
                    tai.netErrorFailure?.invoke(null, -520, "网络异常")
                    tai.endNetworkRequest.invoke()
                }
                is ConnectException -> {
                    tai.loadFailure.invoke(null, -1, "网络连接异常")
                    tai.netErrorFailure?.invoke(null, -520, "网络连接异常")
                    tai.endNetworkRequest.invoke()
                }
                is SocketTimeoutException -> {
                    tai.loadFailure.invoke(null, -1, "连接超时")
                    tai.netErrorFailure?.invoke(null, -520, "连接超时")
                    tai.endNetworkRequest.invoke()
                }
                else -> {
                    tai.loadFailure.invoke(null, -1, "服务器异常")
                    tai.endNetworkRequest.invoke()
                }
            }
        }

        tai.sendRequestApi {
            // A missing page id is sent as "" rather than skipping the request.
            val pageId = pageid.value ?: ""
            homeRepository.getTemplateById(pageId)
        }
        tai.startNetworkRequest {
            showDialog()
        }
        // All seven lists are cleared before refilling so a refresh replaces the content instead
        // of appending to it. Because the clear comes first, an empty response leaves every
        // section empty.
        tai.loadDataSuccess { data, message ->
            observableListbanner.clear()
            observableListSalePromotion.clear()
            observableList1.clear()
            observableListRecommend.clear()
            observableList2.clear()
            observableListNewList.clear()
            observableList3.clear()
            val datas = data?.templates
            // A null page, null templates or an empty template list shows the "数据为空" toast and
            // adds nothing.
            if (data != null && datas != null && datas.isNotEmpty())
                for (template in datas) {
                    // Templates whose type is not in TEMPLATE_SUPPORT are dropped and reach
                    // neither the sections nor the banner list.
                    if (ConstantUtils.TEMPLATE_SUPPORT.contains(template.templateType)) {
                        // A template is kept only with a positive fetchCount and at least one
                        // item. For example, fetchCount 0 with five items is skipped, and a null
                        // fetchCount counts as 0.
                        if ((template.fetchCount
                                ?: 0) > 0 && (template.items?.size ?: 0) > 0 && template.items.isNullOrEmpty()
                                .not()
                        ) {
                            // The title must match one of the three strings exactly to fill a
                            // section; any other title sends the whole template to
                            // observableListbanner.
                            when (template.title) {
                                "名家推荐" -> {
                                    template.items?.forEach {
                                        // Each item becomes a card showing its title, img1 and a
                                        // price string formed by prefixing "￥", so a price of 30
                                        // shows as "￥30".
                                        observableListSalePromotion.add(
                                            MusicPackageStyleFristItemViewModel(
                                                this,
                                                it,
                                                it.title,
                                                it.img1,
                                                "￥" + it.price
                                            )
                                        )
                                    }
                                    // Adds the section row after its items so the row wraps the
                                    // filled list.
                                    observableList1.add(
                                        MusicStoreItemViewModel(
                                            this,
                                            "名家推荐",
                                            observableListSalePromotion,
                                            itemBindingCommon
                                        )
                                    )
                                }
                                "热卖推荐" -> {
                                    template.items?.forEach {
                                        observableListRecommend.add(
                                            MusicPackageStyleFristItemViewModel(
                                                this,
                                                it,
                                                it.title,
                                                it.img1,
                                                "￥" + it.price
                                            )
                                        )
                                    }
                                    // Same wrapping as the first section, using the "热卖推荐" list.
                                    observableList2.add(
                                        MusicStoreItemViewModel(
                                            this,
                                            "热卖推荐",
                                            observableListRecommend,
                                            itemBindingCommon
                                        )
                                    )
                                }
                                "最新上架" -> {
                                    template.items?.forEach {
                                        observableListNewList.add(
                                            MusicPackageStyleFristItemViewModel(
                                                this,
                                                it,
                                                it.title,
                                                it.img1,
                                                "￥" + it.price
                                            )
                                        )
                                    }
                                    // Same wrapping as the first section, using the "最新上架" list.
                                    observableList3.add(
                                        MusicStoreItemViewModel(
                                            this,
                                            "最新上架",
                                            observableListNewList,
                                            itemBindingCommon
                                        )
                                    )
                                }
                                else ->
                                    observableListbanner.add(TemplateItemChildViewModel(this, false, template, null))
                            }
                        }
                    }
                }
            else {
                showToast("数据为空")
            }


        }
        // The failure block is empty, so apart from the toast and login handling in the coroutine,
        // a failed load shows nothing from this class.
        tai.loadDataFailure { _, _, _ ->
        }
        // Ends the pull-to-refresh when a layout was given and closes the dialog; reached on
        // success, on failure, on the login precheck and from the exception handler.
        tai.endNetworkRequest {
            mSmartRefreshLayout?.finishRefresh()
            dismissDialog()
        }
        viewModelScope.launch(exceptionHandler) {
            // Login precheck: when the request needs login and no user UUID is stored, the login
            // screen opens, CODE_no_login is reported and the coroutine returns before any request
            // is sent, so the dialog is never shown.
            if (tai.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                tai.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
                tai.endNetworkRequest.invoke()
                return@launch
            }
            // Shows the dialog before the suspend call so it covers the whole request.
            tai.startNetworkRequest.invoke()
            // A null response has a null code and falls to the else branch.
            val response = tai.sendRequestApi.invoke()
            when (response?.code) {
                NetCodeRule.CODE_sucess -> {
                    // The server message is passed on, with "请求成功" used when it is null.
                    tai.loadSuccess.invoke(response!!.result, response.message ?: "请求成功")
                }
                // The three login codes each clear the activity stack and all SPUtils data, then
                // open the login screen before reporting the failure.
                NetCodeRule.CODE_no_login -> {
                    AppManager.instance.clearActivity()
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    tai.loadFailure.invoke(response?.result, response?.code, response?.message)
                }
                NetCodeRule.CODE_login_pass_time -> {
                    AppManager.instance.clearActivity()
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    tai.loadFailure.invoke(response?.result, response?.code, response?.message)
                }
                NetCodeRule.CODE_login_other -> {
                    AppManager.instance.clearActivity()
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    tai.loadFailure.invoke(response?.result, response?.code, response?.message)
                }
                else ->
                    tai.loadFailure.invoke(response?.result, response?.code, response?.message)

            }
            // Runs after every branch of the code check, so the refresh and dialog are closed on
            // both success and failure.
            tai.endNetworkRequest.invoke()
        }

    }

    /**
     * Closes the screen.
     */
    var finishClick: BindingCommand<Boolean> = BindingCommand(BindingAction { finish() })
    /**
     * Passes the refresh layout into getTemplateById so its end block can call finishRefresh.
     */
    var onRefresh: BindingCommand<SmartRefreshLayout> =
        BindingCommand(BindingConsumer<SmartRefreshLayout> {
            getTemplateById(it)
        })

    /**
     * Also closes the screen, the same as finishClick.
     */
    var listExchangeClick: BindingCommand<Boolean> = BindingCommand(BindingAction { finish() })

    /**
     * Opens the search screen with the trimmed keyword; if nothing was typed the extra is null.
     */
    var toSearchClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        ARouter.getInstance().build("/base/SearchMusicStoreActivity")
            .withString("keyword", keyword.value?.trim()).navigation()
    })

    /**
     * Stores each text change so toSearchClick sees the latest input.
     */
    var keyTextChanged: BindingCommand<String> = BindingCommand(BindingConsumer<String> {
        keyword.value = it
    })

    /**
     * Loads music-package categories into observableListGrid. Unlike getTemplateById, there is no
     * refresh layout to finish and the grid is not cleared here.
     */
    fun initData() {
        // This request type carries codes as strings, which is why the failures below pass "-1"
        // and a converted CODE_no_login.
        val tai = SendRequestActionGuoTai<ArrayList<MusicPackageCategoryBean>>(false)
        // Same mapping as in getTemplateById, except that the code given to loadFailure is the
        // string "-1".
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            MyLogger.e("异常处理", "Caught$exception")
            MyLogger.e("异常处理", "Caught" + exception.message)
            when (exception) {
                is UnknownHostException -> {
                    tai.loadFailure.invoke(null, "-1", "网络异常")
                    tai.netErrorFailure?.invoke(null, -520, "网络异常")
                    tai.endNetworkRequest.invoke()
                }
                is ConnectException -> {
                    tai.loadFailure.invoke(null, "-1", "网络连接异常")
                    tai.netErrorFailure?.invoke(null, -520, "网络连接异常")
                    tai.endNetworkRequest.invoke()
                }
                is SocketTimeoutException -> {
                    tai.loadFailure.invoke(null, "-1", "连接超时")
                    tai.netErrorFailure?.invoke(
                        null,
                        -520,
                        "连接超时"
                    )
                    tai.endNetworkRequest.invoke()
                }
                else -> {
                    tai.loadFailure.invoke(null, "-1", "服务器异常")
                    tai.endNetworkRequest.invoke()
                }
            }
        }

        // The request sends no parameters; the category list comes back as the result.
        tai.sendRequestApiGuoTai {
            homeRepository.musicPackageCategoryList()
        }
        tai.startNetworkRequest {
            showDialog()
        }
        // On a non-empty list the grid gets two fixed entries with an empty id ("全部" and "私人定律"),
        // then one entry per category whose icon is chosen by exact name, with ic_class_other for
        // any other name. For example, categories ["交响", "爵士"] give 全部, 私人定律, 交响 with the
        // jiaoxiang icon and 爵士 with the other icon. A null or empty list adds nothing and shows
        // no toast.
        tai.loadDataSuccess { datas, _ ->
            if (datas != null && datas.isNotEmpty()) {
                observableListGrid.add(MusicPackageClassItemViewModel(this, 1, "", "全部", R.mipmap.ic_class_all))
                observableListGrid.add(MusicPackageClassItemViewModel(this, 1, "", "私人定律", R.mipmap.ic_class_siren))
                datas.forEach {
                    when (it.musicPackageCategoryName) {
                        "中国" -> observableListGrid.add(
                            MusicPackageClassItemViewModel(
                                this,
                                1,
                                it.musicPackageCategoryId,
                                it.musicPackageCategoryName,
                                R.mipmap.ic_class_china
                            )
                        )
                        "交响" -> observableListGrid.add(
                            MusicPackageClassItemViewModel(
                                this,
                                1,
                                it.musicPackageCategoryId,
                                it.musicPackageCategoryName,
                                R.mipmap.ic_class_jiaoxiang
                            )
                        )
                        "儿童" -> observableListGrid.add(
                            MusicPackageClassItemViewModel(
                                this,
                                1,
                                it.musicPackageCategoryId,
                                it.musicPackageCategoryName,
                                R.mipmap.ic_class_kids
                            )
                        )
                        "名家" -> observableListGrid.add(
                            MusicPackageClassItemViewModel(
                                this,
                                1,
                                it.musicPackageCategoryId,
                                it.musicPackageCategoryName,
                                R.mipmap.ic_class_mingjia
                            )
                        )
                        "声乐" -> observableListGrid.add(
                            MusicPackageClassItemViewModel(
                                this,
                                1,
                                it.musicPackageCategoryId,
                                it.musicPackageCategoryName,
                                R.mipmap.ic_class_shengyue
                            )
                        )
                        "琴弦" -> observableListGrid.add(
                            MusicPackageClassItemViewModel(
                                this,
                                1,
                                it.musicPackageCategoryId,
                                it.musicPackageCategoryName,
                                R.mipmap.ic_class_qinxian
                            )
                        )
                        "生活" -> observableListGrid.add(
                            MusicPackageClassItemViewModel(
                                this,
                                1,
                                it.musicPackageCategoryId,
                                it.musicPackageCategoryName,
                                R.mipmap.ic_class_life
                            )
                        )
                        "风景" -> observableListGrid.add(
                            MusicPackageClassItemViewModel(
                                this,
                                1,
                                it.musicPackageCategoryId,
                                it.musicPackageCategoryName,
                                R.mipmap.ic_class_fengjing
                            )
                        )
                        else -> observableListGrid.add(
                            MusicPackageClassItemViewModel(
                                this,
                                1,
                                it.musicPackageCategoryId,
                                it.musicPackageCategoryName,
                                R.mipmap.ic_class_other
                            )
                        )
                    }
                }
            }
        }
        // The failure block is empty, as in getTemplateById.
        tai.loadDataFailure { _, _, _ ->
        }
        // Only closes the dialog, since there is no refresh layout here.
        tai.endNetworkRequest {
            dismissDialog()
        }
        viewModelScope.launch(exceptionHandler) {
            // The same login precheck as getTemplateById, with the code passed as a string.
            if (tai.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                tai.loadFailure.invoke(null, NetCodeRuleGuoTai.CODE_no_login.toString(), "未登录")
                tai.endNetworkRequest.invoke()
                return@launch
            }
            tai.startNetworkRequest.invoke()
            val response = tai.sendRequestApi.invoke()
            // String codes are mapped to fixed messages; any code not listed goes through
            // ResponseCodeUtils.getTint with the server message.
            when (response?.code) {
                NetCodeRuleGuoTai.CODE_sucess -> {
                    tai.loadSuccess.invoke(response!!.result, "请求成功")
                }

                // These login branches clear SPUtils and open login but, unlike getTemplateById,
                // leave the activity stack as it is.
                NetCodeRuleGuoTai.CODE_no_login -> {
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    tai.loadFailure.invoke(response?.result, response?.code, "未登录")
                }
                NetCodeRuleGuoTai.CODE_login_pass_time -> {
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    tai.loadFailure.invoke(response?.result, response?.code, "登录已过期，请重新登录")
                }
                NetCodeRuleGuoTai.CODE_login_other -> {
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    tai.loadFailure.invoke(response?.result, response?.code, "用户在其它设备登录，请检查密码是否泄露")
                }
                NetCodeRuleGuoTai.CODE_Have_Collection -> {
                    tai.loadFailure.invoke(response?.result, response?.code, "收藏资源已存在")
                }
                "000048" -> {//"验证信息1小时内只能发送2次"
                    tai.loadFailure.invoke(response?.result, response?.code, "验证信息1小时内只能发送2次，请稍后再试")
                }
                "000045" -> {//"验证信息已发送5次"
                    tai.loadFailure.invoke(response?.result, response?.code, "验证信息已发送5次，超过今天限制")
                }
                "000046" -> {//"验证码输入错误"
                    tai.loadFailure.invoke(response?.result, response?.code, "验证码输入错误")
                }
                "100005" -> {//"验证码错误"
                    tai.loadFailure.invoke(response?.result, response?.code, "验证码错误")
                }
                "100004" -> {//"验证码过期"
                    tai.loadFailure.invoke(response?.result, response?.code, "验证码已过期")
                }
                "000001" -> {//"数据格式异常"
                    tai.loadFailure.invoke(response?.result, response?.code, "数据格式异常")
                }
                "100008" -> {//"手机号未曾注册"
                    tai.loadFailure.invoke(response?.result, response?.code, "手机号未曾注册")
                }
                "100000" -> {//"手机号码已注册"
                    tai.loadFailure.invoke(response?.result, response?.code, "手机号码已注册")
                }
                "000012" -> {//"你购买过包年的服务，不需要在购买音乐包或单曲"
                    // This branch and "000014" only show a toast and never call loadFailure.
                    showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
                }
                "000014" -> {//"订单不存在"
                    showToast("订单不存在")
                }
                "000018" -> {//"订单状态转换异常,请重试"
                    tai.loadFailure.invoke(response?.result, response?.code, "订单状态转换异常,请重试")
                }
                else ->
                    tai.loadFailure.invoke(response?.result, response?.code, ResponseCodeUtils.getTint(response?.code, response?.message))
            }
            // Runs after every branch, including the two toast-only ones, so the dialog always
            // closes.
            tai.endNetworkRequest.invoke()
        }
    }

    /**
     * Builds a WeChat API with the app's WEIXIN_APPID and hands it a request to open a mini
     * program in its release version.
     */
    fun gotoPrivate() {
        val api = WXAPIFactory.createWXAPI(BaseApplication.baseApplication, ConstantUtils.WEIXIN_APPID)
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID" // 小程序原始id
        req.path = ""                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
        api.sendReq(req)
    }


}
