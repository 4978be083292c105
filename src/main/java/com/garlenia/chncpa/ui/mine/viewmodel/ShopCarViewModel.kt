/*
 * Backs a shopping-cart screen: getData loads the cart from AppDataRepository and turns its three
 * lists into ShopCarItemViewModel rows in observableList, which the adapter displays. Each row
 * keeps its selection in its own isChecked LiveData; checkAllClick and handleItemOnClik change or
 * react to it, then handleAllCheck and handleAllPrice recompute the select-all flag and the total
 * in allPrice. deleteClick and buyClick build a comma-joined id string from the checked rows and
 * publish it through callSureDelete or gotoSureOrder, while delShopCar deletes on the server and
 * reloads through getData. Both requests go through sendRequestActionGuotai, which checks login,
 * runs the call in viewModelScope and routes the response code to the callbacks set on the
 * request.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.R
import com.garlenia.chncpa.adapter.ShopCarListAdapter
import com.garlenia.chncpa.utils.UtilsBigDecimal
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.PayGoodsBean
import com.km.kmbaselib.business.bean.PayParagramBean
import com.km.kmbaselib.business.bean.ShopCarBean
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.ext.NetCodeRuleGuoTai
import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.ResponseCodeUtils
import com.km.kmbaselib.utils.SPUtils

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Exposes cart state as LiveData and binding commands; finish, showDialog, dismissDialog,
 * dataIsEmpty and netIsError are inherited from KmBaseViewModel.
 */
class ShopCarViewModel(application: Application) : KmBaseViewModel(application) {

    /**
     * Cart rows, rebuilt from scratch on each successful getData, so selections do not survive a
     * reload. A row's type is 1, 2 or 3 and decides which of data1, data2 or data3 it carries.
     */
    var observableList = ObservableArrayList<ShopCarItemViewModel>()

    /**
     * Built with observableList itself, so after changing rows or their selection the code calls
     * notifyDataSetChanged, as checkAllClick, handleItemOnClik and getData do.
     */
    var mSwipeRecyclerViewAdapter =
        ShopCarListAdapter(R.layout.item_shopcar, observableList)

    /**
     * Select-all state; null until first set, and checkAllClick treats null as not checked.
     */
    var isChecked = MutableLiveData<Boolean>()

    /**
     * Formatted total of the checked rows; after init only handleAllPrice writes it.
     */
    var allPrice = MutableLiveData<String>()


    init {
        // Shown before any data arrives; later values come from Double.toString, so a total of
        // 12.5 reads ￥12.5.
        allPrice.value = "￥0.00"
    }


    //点击事件统一处理---------------------------------------------------------------------------------
    var finishClick = BindingCommand<Boolean>(BindingAction { finish() })

    var checkAllClick = BindingCommand<Boolean>(BindingAction {
        // Toggles: null or false becomes true, true becomes false.
        isChecked.value = !(isChecked.value == true)
        for (i in observableList) {
            // Copies the new state to every row, so select-all overrides any single-row choices.
            i.isChecked.value = isChecked.value
        }
        mSwipeRecyclerViewAdapter.notifyDataSetChanged()
        // The total must be recomputed after the rows change, or allPrice keeps the old sum.
        handleAllPrice()
    })

    var deleteClick = BindingCommand<Boolean>(BindingAction {
        // An empty cart stops here before any id string is built.
        if (observableList.size == 0 && observableList.size == 0) {
            showToast("无可删除的商品")
            return@BindingAction
        }
        var isCanGo = false
        var sb = StringBuffer()
        for (i in observableList) {
            if (i.isChecked.value == true) {
                // Each type writes its own prefix and id: type 1 gives 2-musicId, type 2 gives
                // 1-musicPackageId, type 3 gives 3-serviceId. Checked rows of any other type are
                // skipped and do not set isCanGo.
                when (i.type) {
                    1 -> {
                        isCanGo = true
                        sb.append("2-" + (i.data1?.musicId))
                        sb.append(",")
                    }
                    2 -> {
                        isCanGo = true
                        sb.append("1-" + (i.data2?.musicPackageId))
                        sb.append(",")
                    }
                    3 -> {
                        isCanGo = true
                        sb.append("3-" + (i.data3?.serviceId))
                        sb.append(",")
                    }
                }
            }
        }
        // isCanGo is set only by a checked row of a known type, so here sb is still empty.
        if (!isCanGo) {
            showToast("请先选择你要删除的商品")
            return@BindingAction
        }
        // Drops the trailing comma; reached only after at least one id was appended. Example: a
        // checked type 1 row with musicId 7 and a type 3 row with serviceId 4 give 2-7,3-4.
        sb.deleteCharAt(sb.lastIndex)
        // Observers receive the id string; nothing is deleted on the server from this command.
        callSureDelete.value = sb.toString()
    })

    var buyClick = BindingCommand<Boolean>(BindingAction {
        if (observableList.size == 0 && observableList.size == 0) {
            showToast("无可购买的商品")
            return@BindingAction
        }
        var isCanGo = false
        var sb = StringBuffer()
        // Running total summed through UtilsBigDecimal.add, with a missing price counted as 0.00.
        var allMoney = 0.00
        // One PayGoodsBean per checked row, from its price, name and image field, with null fields
        // replaced by empty strings.
        var goodsList = arrayListOf<PayGoodsBean>()
        for (i in observableList) {
            if (i.isChecked.value == true) {
                when (i.type) {
                    1 -> {
                        isCanGo = true
                        sb.append("2-" + (i.data1?.musicId))
                        sb.append(",")
                        goodsList.add(
                            PayGoodsBean(
                                i.data1?.price ?: "",
                                i.data1?.musicName ?: "",
                                i.data1?.retentionB ?: ""
                            )
                        )
                        allMoney = UtilsBigDecimal.add(allMoney, (i.data1?.price?.toDouble() ?: 0.00))
                    }
                    2 -> {
                        isCanGo = true
                        sb.append("1-" + (i.data2?.musicPackageId))
                        sb.append(",")
                        goodsList.add(
                            PayGoodsBean(
                                i.data2?.price ?: "",
                                i.data2?.musicPackageName ?: "",
                                i.data2?.imgUrl ?: ""
                            )
                        )
                        allMoney = UtilsBigDecimal.add(allMoney, (i.data2?.price?.toDouble() ?: 0.00))
                    }
                    3 -> {
                        isCanGo = true
                        sb.append("3-" + (i.data3?.serviceId))
                        sb.append(",")
                        goodsList.add(
                            PayGoodsBean(
                                i.data3?.price ?: "",
                                i.data3?.serviceName ?: "",
                                i.data3?.urlPic ?: ""
                            )
                        )
                        allMoney = UtilsBigDecimal.add(allMoney, (i.data3?.price?.toDouble() ?: 0.00))
                    }
                }
            }
        }
        if (!isCanGo) {
            showToast("请先选择你要购买的商品")
            return@BindingAction
        }
        // Same trailing-comma removal and same id format as in deleteClick.
        sb.deleteCharAt(sb.lastIndex)
        val userPhone = SPUtils.getString(ConstantUtils.SP_USER_PHONE)

        // Publishes the order rather than navigating; allMoney goes through Double.toString, so
        // prices 10 and 2.5 give 12.5.
        gotoSureOrder.value = PayParagramBean(
            allMoney.toString(),
            "",
            "",
            "" + userPhone,
            "购买账号",
            3,
            goodsList,
            goodsIds = sb.toString()
        )
    })

    //-------------------------------------------------------------------------------------------

    //------------------------------------------------------------------------------------------------
    var gotoSureOrder = SingleLiveEvent<PayParagramBean>()

    /**
     * Single-shot event carrying the id string built in deleteClick.
     */
    var callSureDelete = SingleLiveEvent<String>()


    //-------------------------------------------------------------------------------------------

    /**
     * 处理全选按钮的选中效果
     */
    fun handleAllCheck() {
        // With no rows, select-all is shown unchecked.
        if (observableList.size == 0 && observableList.size == 0) {
            isChecked.value = false
            return
        }
        var isAllChoecked = true
        for (i in observableList) {
            // Only an explicit false counts as unchecked, so a row whose state is null does not
            // clear select-all; the loop stops at the first unchecked row.
            if (i.isChecked.value == false) {
                isAllChoecked = false
                break
            }
        }
        if (isAllChoecked) {
            isChecked.value = true
        } else {
            isChecked.value = false
        }
    }

    /**
     * Item点击事件的处理
     */
    fun handleItemOnClik(mShopCarItemViewModel: ShopCarItemViewModel) {
        // Refreshes the list, then recomputes the select-all flag and the total from every row's
        // current isChecked.
        mSwipeRecyclerViewAdapter.notifyDataSetChanged()
        handleAllCheck()
        handleAllPrice()
    }

    /**
     * 计算选中商品总价
     */
    fun handleAllPrice() {
        var moneys = 0.00
        for (i in observableList) {
            if (i.isChecked.value == true) {
                // Same sum as buyClick: only checked rows of type 1, 2 or 3 add their price, and a
                // missing price counts as 0.00.
                if (i.type == 1) {
                    moneys = UtilsBigDecimal.add(moneys, i.data1?.price?.toDouble() ?: 0.00)
                } else if (i.type == 2) {
                    moneys = UtilsBigDecimal.add(moneys, i.data2?.price?.toDouble() ?: 0.00)
                } else if (i.type == 3) {
                    moneys = UtilsBigDecimal.add(moneys, i.data3?.price?.toDouble() ?: 0.00)

                }
            }
        }
        allPrice.value = "￥" + moneys
        // Also updates the empty-state flag, so each caller of handleAllPrice, including getData
        // after a reload, refreshes it.
        dataIsEmpty.value = observableList.isEmpty()
    }

    //网络请求----------------------------------------------------------------------------------------

    private val homeRepository: AppDataRepository by lazy {
        AppDataRepository()
    }

    fun getData() {
        val defUI = SendRequestActionGuoTai<ShopCarBean>(true)
        defUI.sendRequestApiGuoTai {
            homeRepository.queryShopCart()
        }
        defUI.startNetworkRequest {
            showDialog()
        }
        // On success the list is rebuilt in a fixed order: music packages as type 2, then single
        // music as type 1, then services as type 3, each unchecked and labelled with a ￥-prefixed
        // price.
        defUI.loadDataSuccess { data: ShopCarBean?, msg: String ->
            //处理成功时的具体业务逻辑
            observableList.clear()
            // With null data the list stays empty, and the calls below still reset select-all to
            // false and the total to ￥0.0.
            if (data != null) {
                for (i in data.musicPackageList) {
                    observableList.add(
                        ShopCarItemViewModel(
                            this,
                            null,
                            i,
                            null,
                            2,
                            i.musicPackageName,
                            i.imgUrl,
                            MutableLiveData(false),
                            "￥" + i.price
                        )
                    )
                }
                for (i in data.musicList) {
                    observableList.add(
                        ShopCarItemViewModel(
                            this,
                            i,
                            null,
                            null,
                            1,
                            i.musicName,
                            i.retentionB,
                            MutableLiveData(false),
                            "￥" + i.price
                        )
                    )
                }

                for (i in data.musicServiceList) {
                    observableList.add(
                        ShopCarItemViewModel(
                            this,
                            null,
                            null,
                            i,
                            3,
                            i.serviceName,
                            i.urlPic,
                            MutableLiveData(false),
                            "￥" + i.price
                        )
                    )
                }
            }
            // Order matters: handleAllCheck and handleAllPrice read the rows just added.
            mSwipeRecyclerViewAdapter.notifyDataSetChanged()
            handleAllCheck()
            handleAllPrice()

        }
        // Failure codes get nothing here beyond the toasts and login redirects done in
        // sendRequestActionGuotai.
        defUI.loadDataFailure { _, _, _ -> }
        // Only sets netIsError; the list keeps its previous rows.
        defUI.loadNetErrorFailure { data: ShopCarBean?, errorCode: Int?, msg: String? ->
            netIsError.value = true

        }
        defUI.endNetworkRequest {
            dismissDialog()
        }
        // Starts the request; the handlers set on defUI above are what it invokes.
        sendRequestActionGuotai(defUI)
    }

    //购物车删除接口

    fun delShopCar(contentList: String) {
        // The response body is not read, hence Any.
        val defUI = SendRequestActionGuoTai<Any>(true)
        defUI.sendRequestApiGuoTai {
            homeRepository.delGoodsFormShopCart(contentList)
        }
        defUI.startNetworkRequest {
            showDialog()
        }
        // A successful delete reloads the whole cart, which also clears every selection and
        // recomputes the total.
        defUI.loadDataSuccess { data: Any?, msg: String ->
            //处理成功时的具体业务逻辑
            getData()
        }
        defUI.loadDataFailure { _, _, _ -> }
        defUI.endNetworkRequest {
            dismissDialog()
        }
        sendRequestActionGuotai(defUI)
    }

    /**
     * 发起请求，按返回码分发到成功或失败回调
     */
    private fun <T> sendRequestActionGuotai(defUI: SendRequestActionGuoTai<T>) {
        // If the request throws, a network error (no host, no connection, timeout) reaches
        // netErrorFailure; then endNetworkRequest runs, so the dialog is still dismissed.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            if (throwable is UnknownHostException || throwable is ConnectException || throwable is SocketTimeoutException) {
                defUI.netErrorFailure?.invoke(null, -520, "网络异常")
            }
            // Runs for any caught exception, not only the three network types, so other exceptions
            // reach no failure callback, only this one.
            defUI.endNetworkRequest.invoke()
        }) {
            // Checked before the request is sent: without a stored UUID the login screen opens and
            // loadFailure gets CODE_no_login; startNetworkRequest is skipped but endNetworkRequest
            // still runs.
            if (defUI.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                defUI.loadFailure.invoke(null, "" + NetCodeRuleGuoTai.CODE_no_login, "未登录")
                defUI.endNetworkRequest.invoke()
                return@launch
            }
            defUI.startNetworkRequest.invoke()
            val response = defUI.sendRequestApi.invoke()
            // A null response has a null code and falls through to the else branch.
            when (response?.code) {
                // Only this code reaches loadSuccess; every other code ends in loadFailure or a
                // toast.
                NetCodeRuleGuoTai.CODE_sucess -> {
                    defUI.loadSuccess.invoke(response?.result, "请求成功")
                }
                NetCodeRuleGuoTai.CODE_no_login -> {
                    // The three session codes clear stored preferences, including the UUID checked
                    // above, before opening the login screen.
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    defUI.loadFailure.invoke(response?.result, response?.code, "未登录")
                }
                NetCodeRuleGuoTai.CODE_login_pass_time -> {
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    defUI.loadFailure.invoke(response?.result, response?.code, "登录已过期，请重新登录")
                }
                NetCodeRuleGuoTai.CODE_login_other -> {
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    defUI.loadFailure.invoke(response?.result, response?.code, "用户在其它设备登录，请检查密码是否泄露")
                }
                NetCodeRuleGuoTai.CODE_Have_Collection -> {
                    defUI.loadFailure.invoke(response?.result, response?.code, "收藏资源已存在")
                }
                "000048" -> {
                    defUI.loadFailure.invoke(response?.result, response?.code, "验证信息1小时内只能发送2次，请稍后再试")
                }
                "000045" -> {
                    defUI.loadFailure.invoke(response?.result, response?.code, "验证信息已发送5次，超过今天限制")
                }
                "000046" -> {
                    defUI.loadFailure.invoke(response?.result, response?.code, "验证码输入错误")
                }
                "100005" -> {
                    defUI.loadFailure.invoke(response?.result, response?.code, "验证码错误")
                }
                "100004" -> {
                    defUI.loadFailure.invoke(response?.result, response?.code, "验证码已过期")
                }
                "000001" -> {
                    defUI.loadFailure.invoke(response?.result, response?.code, "数据格式异常")
                }
                "100008" -> {
                    defUI.loadFailure.invoke(response?.result, response?.code, "手机号未曾注册")
                }
                "100000" -> {
                    defUI.loadFailure.invoke(response?.result, response?.code, "手机号码已注册")
                }
                "000012" -> {
                    // These two codes show a toast and do not call loadFailure.
                    showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
                }
                "000014" -> {
                    showToast("订单不存在")
                }
                "000018" -> {
                    defUI.loadFailure.invoke(response?.result, response?.code, "订单状态转换异常,请重试")
                }
                else -> {
                    // Any other code takes its message from ResponseCodeUtils.getTint, using the
                    // server message as input.
                    defUI.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        ResponseCodeUtils.getTint(response?.code, response?.message)
                    )
                }
            }
            // Reached after every branch of the when, so the dialog opened by startNetworkRequest
            // is closed.
            defUI.endNetworkRequest.invoke()
        }
    }

    /**
     * A refresh from the base class reloads the cart after the base handling.
     */
    override fun dataRefresh() {
        super.dataRefresh()
        getData()
    }
}
