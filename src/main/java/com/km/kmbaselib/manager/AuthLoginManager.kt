/*
 * Wraps the one-click login SDK in a singleton. initAuth records whether the SDK started. isCanUse
 * gates the feature on an app switch, the CPU type and the SDK's own check. getLoginToken opens
 * the customised authorization page and sends its token to the server through loginDJY, which
 * hands back a ticket; newTicketUserInfo then fetches user info with that ticket. Both server
 * steps report through a main-looper handler callback, and isInitSuccess is the only shared state,
 * so getLoginToken initialises lazily while it is still false.
 */
package com.km.kmbaselib.manager

import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.km.kmbaselib.R
import com.km.kmbaselib.business.network.newa.FunctionUtils
import com.km.kmbaselib.business.network.newa.HandlerListener
import com.km.kmbaselib.business.network.newa.HandlerMessage
import com.km.kmbaselib.business.network.newa.NewApiRequests
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.drarano.allnetlogin.sdk.AbstractViewDelegate
import com.drarano.allnetlogin.sdk.AuthManager
import com.drarano.allnetlogin.sdk.auth.AuthUiConfig
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.lang.reflect.Type

/**
 * 一键登录
 */
object AuthLoginManager {
    //一键登录平台分配的appid和appkey
    private val appId = 0
    private val appKey = "YOUR_APP_KEY"
    /**
     * Only initAuth writes this flag; getLoginToken reads it to decide whether to retry
     * initialisation and whether to stop.
     */
    private var isInitSuccess = false

    //初始化认证接口，结果记录在isInitSuccess中
    //参数介绍
    //context	上下文，建议使用applicationContext
    fun initAuth(context: Context) {
        // Overwrites any earlier result, so a later failed call resets the flag to false.
        isInitSuccess = AuthManager.init(context, appId, appKey)
        MyLogger.e(javaClass.simpleName, "isInitSuccess===============>${isInitSuccess}")
    }

    //设置日志开关
    //参数介绍
    //context	上下文，建议使用applicationContext
    //isEnabled	是否对SDK设置日志输出
    fun setLogEnable(context: Context, isEnable: Boolean) {
        //设置日志开关
        AuthManager.setLogEnabled(context, isEnable)
    }


    //返回值说明
    //cpu类型，读取失败时返回armeabi
    fun getCPUABI(): String {
        return try {
            // Runs getprop as a child process; the first line of its output holds the ABI string.
            val process = Runtime.getRuntime().exec("getprop ro.product.cpu.abi")
            val re = BufferedReader(
                InputStreamReader(
                    process.inputStream
                )
            )
            // The finally block closes the reader and destroys the process even when readLine
            // throws.
            val abi = try {
                re.readLine()
            } finally {
                re.close()
                process.destroy()
            }
            when {
                // readLine returns null if the process prints nothing; contains then throws, and
                // the outer catch turns that into armeabi. Branch order matters: a value such as
                // x86_64 matches this first branch and yields x86.
                abi.contains("x86") -> "x86"
                abi.contains("armeabi-v7a") -> "armeabi-v7a"
                abi.contains("arm64-v8a") -> "armeabi-v7a"
                else -> "armeabi"
            }
        } catch (e: Throwable) {
            "armeabi"
        }
    }


    //判断本机是否有SIM卡，且可正常使用数据业务
    fun isCanUse(context: Context): Boolean {
        // Checks run cheapest first: the app switch, then the CPU probe, which spawns a process,
        // then the SDK's availability check.
        if (!ConstantUtils.isAuthLoginOpen()) {
            //未开启
            return false
        }
        //x86 cpu的手机不使用一键登录
        if (getCPUABI().contains("x86")) {
            return false
        }
        return AuthManager.isAvailable(context)
    }

    //获取取号凭证，结果只打印日志
    fun getLoginAccessCode(context: Context) {
        // The callback only logs the outcome; nothing is stored or returned to the caller.
        AuthManager.getLoginAccessCode(context)
        { isSuccess, _ ->
            MyLogger.e(
                javaClass.simpleName,
                "getLoginAccessCode===========>isSuccess:${isSuccess}"
            )
        }
    }

    //拉起一键登录授权页，返回码为80000时拿token调用loginDJY()登录，否则关闭授权页
    fun getLoginToken(context: Context) {

        // Retries initialisation on each call while it has not succeeded, so an earlier failure
        // gets another chance; if it still fails, the page is never shown.
        if (!isInitSuccess) {
            initAuth(context)
        }
        if (!isInitSuccess) {
            MyLogger.e(javaClass.simpleName, "当前环境不支持使用一键登录")
            return
        }

        // The UI config is set before the page is requested, so the custom layout and privacy
        // texts apply to it.
        AuthManager.setAuthUiConfig(context, getCustomConfigBuilder(context).build())
        AuthManager.getLoginToken(context) { isSuccess, result ->
            MyLogger.i(
                javaClass.simpleName,
                "getLoginToken===========>isSuccess:${isSuccess}"
            )
            try {
                // Any parse failure, for example a null or non-JSON result, lands in the catch
                // below and closes the page.
                val jsonObject = JSONObject(result)
                val resultCode = jsonObject.optString("resultCode")
                // Only the exact string 80000 continues to the server login. optString yields an
                // empty string for a missing key, which falls to the else branch.
                if (resultCode == "80000") {
                    val token = jsonObject.optString("token")
                    // Each branch ends with finishAuthActivity whether login succeeded or not; the
                    // Boolean passed back by newTicketUserInfo is ignored here.
                    loginDJY(token) { ticket ->
                        if (ticket.isNullOrEmpty()) {
                            AuthManager.finishAuthActivity(context)
                        } else {
                            newTicketUserInfo(ticket) {
                                AuthManager.finishAuthActivity(context)
                            }
                        }
                    }
                } else {
                    AuthManager.finishAuthActivity(context)
                }
            } catch (e: Throwable) {
                AuthManager.finishAuthActivity(context)
            }
        }
    }

    //动态添加视图
    //匿名内部创建类
    private fun getCustomConfigBuilder(context: Context): AuthUiConfig.UiConfigBuilder {
        // 0xFFFFFFFF is a Long literal in Kotlin, so toInt turns it into the ARGB int -1, opaque
        // white. The builder is returned unbuilt, and getLoginToken calls build on it.
        return AuthUiConfig.UiConfigBuilder()
            //登录按钮文字
            .setLogBtnText("一键登录")
            //登录按钮字体颜色
            .setLogBtnTextColor(0xFFFFFFFF.toInt())
            //登录按钮宽度
            .setLogBtnWidth(400)
            //登录按钮文字大小
            .setLogBtnTextSize(15)
            //手机号字体大小
            .setNumberSize(26)
            //手机号字体颜色
            .setNumberColor(Color.WHITE)

            .setNumFieldOffsetY(200)

            //隐私条款距离左侧/右侧的外边距(dp)
            .setPrivacyMargin(12)
            //隐私条款字体大小
            .setAppPrivacySize(12)
            //隐私条款UI选择状态
            .setPrivacyState(true)
            //配置授权协议颜色 第一个参数：正常颜色，第二个参数：超链接颜色
            .setAppPrivacyColor(0xFFFFFFFF.toInt(), Color.parseColor("#4D93E8"))
            //协议前文字描述
            .setPrivacyBefore("登录即代表同意")
            //协议末尾文字描述
            .setPrivacyEnd("")
            .setAppPrivacyOne("用户协议", ConstantUtils.h5_termsOfService)
            //协议名称和超级链接地址
            .setAppPrivacyTwo("隐私政策", ConstantUtils.h5_privacyPolicy)
            //隐私条款距离底部的外边距(dp)
            .setPrivacyOffsetY_B(50)
            //沉浸式状态栏状态
            .setStatusBarColor(Color.BLACK)
            //底部导航栏颜色
            .setNavBottomColor(Color.BLACK)
            .setAuthLayoutResID(
                R.layout.custom_config_layout,
                object : AbstractViewDelegate() {
                    override fun onViewCreated(view: View) {
                        // The !! asserts make the layout a precondition: if custom_config_layout
                        // lacks any of these ids, onViewCreated throws a NullPointerException. The
                        // captured context is used for every finish call.
                        val ivCLose = view.findViewById<View>(R.id.ivCLose)!!
                        ivCLose.setOnClickListener {
                            AuthManager.finishAuthActivity(context)
                        }

                        //运营商名字
                        val tvAuthLoginType =
                            view.findViewById<AppCompatTextView>(R.id.tvAuthLoginType)!!
                        tvAuthLoginType.text = getOperatorType(context)

                        val tvAuthLoginPwd =
                            view.findViewById<AppCompatTextView>(R.id.tvAuthLoginPwd)!!
                        tvAuthLoginPwd.setOnClickListener {
                            // Opens the password login route with SHOW_RESGISTER set to true, then
                            // closes the auth page.
                            ARouter.getInstance().build("/base/URL_LoginPwdActivity")
                                .withBoolean("SHOW_RESGISTER", true)
                                .navigation()
                            AuthManager.finishAuthActivity(context)
                        }

                        val ivAuthLoginSwitch =
                            view.findViewById<AppCompatImageView>(R.id.ivAuthLoginSwitch)!!
                        ivAuthLoginSwitch.setOnClickListener {
                            // The switch icon only closes the page, the same as the close icon.
                            AuthManager.finishAuthActivity(context)
                        }
                    }
                })
    }


    //获取校验结果，结果只打印日志
    fun getCheckCode(context: Context) {
        // Like getLoginAccessCode, the callback only logs the success flag and the raw result.
        AuthManager.getCheckCode(context) { isSuccess, result ->
            MyLogger.e(
                javaClass.simpleName,
                "getCheckCode===========>isSuccess:${isSuccess};result:${result}"
            )
        }
    }


    //参数介绍
    //context	上下文
    //返回值说明
    //String	当前sim卡运营商的认证服务描述 1:中国移动 2:中国联通 3:中国电信 其他:未知
    fun getOperatorType(context: Context): String {
        // Any value other than 1 to 3, such as 0, maps to the unknown text.
        return when (AuthManager.getOperatorType(context)) {
            1 -> "中国移动为您提供认证服务"
            2 -> "中国联通为您提供认证服务"
            3 -> "中国电信为您提供认证服务"
            else -> "未知"
        }
    }


    //用一键登录的token换取登录结果
    private fun loginDJY(access_code: String, block: (String?) -> Unit) {
        // Seconds since the epoch, appended as a query parameter; for example, 1234567 ms becomes
        // 1234.
        val time_stamp = System.currentTimeMillis() / 1000
        // access_code is the token that getLoginToken takes from the SDK result.
        val map = hashMapOf<String, Any>(
            Pair("appid", ConstantUtils.ANDROID_APP_ID),
            Pair("access_code", access_code),
            Pair("os_type", "apad"),
        )
        val type: Type = object : TypeToken<String>() {}.type
        // The handler runs on the main looper, and its handleMessage forwards msg.obj to block.
        val handlerListener = object : HandlerListener(Looper.getMainLooper()) {
            // The result is read in handleMessage below.
            override fun handlerMessage(msg: HandlerMessage) {}

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // as? yields null for a missing or non-String obj. getLoginToken treats null like
                // an empty ticket and closes the page.
                block(msg.obj as? String)
            }
        }
        NewApiRequests(handlerListener).postSuccessRequest(
            type,
            "openapi/v2/user/number/authentication/login?timestamp=" + time_stamp,
            map,
            0
        )
    }


    //根据ticket，获取用户信息
    internal fun newTicketUserInfo(ticket: String, success: (Boolean) -> Unit) {
        //先判断网络是否连接
        if (!FunctionUtils.checkNetworkInfo()) {
            // Calls success with false, so the caller's callback still runs on this path.
            showToast("网络连接不可用!")
            success(false)
            return
        }

        // Uses the same seconds-based timestamp as loginDJY.
        val time_stamp = System.currentTimeMillis() / 1000
        val map = hashMapOf<String, Any>()
        map["appid"] = ConstantUtils.ANDROID_APP_ID
        map["ticket"] = ticket
        val type: Type = object : TypeToken<Any>() {}.type
        val handlerListener = object : HandlerListener(Looper.getMainLooper()) {
            // The result is read in handleMessage below.
            override fun handlerMessage(msg: HandlerMessage) {}

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Reports true for any non-null result object; its content is not checked.
                success(msg.obj != null)
            }
        }
        NewApiRequests(handlerListener).postSuccessRequest(
            type,
            "openapi/v2/user/userInfoByTicket?timestamp=" + "${time_stamp}",
            map,
            1,
            0
        )
    }


}
