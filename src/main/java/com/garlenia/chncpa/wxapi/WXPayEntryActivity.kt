package com.garlenia.chncpa.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.km.kmbaselib.business.bean.requset.OrderSuccessStatus
import com.km.kmbaselib.business.bean.requset.StateOrder
import com.km.kmbaselib.utils.ConstantUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * 微信支付结果页：微信把支付结果交给 <包名>.wxapi.WXPayEntryActivity，这里转成 OrderSuccessStatus 发出，
 * 等待支付结果的页面（确认订单、会员卡、订单列表、赠送列表、播放页）据此查询订单。
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, ConstantUtils.WEIXIN_APPID)
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 支付成功，其余（-1 错误、-2 用户取消）都是未支付
            val extData = (resp as? com.tencent.mm.opensdk.modelpay.PayResp)?.extData ?: ""
            val status = if (resp.errCode == BaseResp.ErrCode.ERR_OK) StateOrder.SUCCESS.name else StateOrder.FAIL.name
            EventBus.getDefault().post(OrderSuccessStatus(extData, status, extData.isNotEmpty()))
        }
        finish()
    }
}
