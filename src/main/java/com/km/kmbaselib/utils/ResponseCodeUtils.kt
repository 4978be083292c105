/*
 * Turns a server response code into a Chinese message for the user, falling back on the server's
 * own text or a generic message when the code is unknown. The single method first checks a fixed
 * table of codes. It then treats a null or blank code as a network-level failure, and only after
 * that uses the message passed in. No state is kept between calls, so their order does not matter.
 */
package com.km.kmbaselib.utils

import com.km.kmbaselib.business.network.newa.FunctionUtils

object ResponseCodeUtils {
    /**
     * Both parameters default to an empty string, so calling getTint() with no arguments takes the
     * blank-code path below. The msg argument is ignored whenever code matches a table entry, so
     * "-21003" with any msg returns the wrong-password text.
     */
    fun getTint(code: String? = "", msg: String? = ""): String {
        // Matching is exact string equality, including the leading minus sign, so "21003" or "
        // -21003" matches nothing and falls through, and a null code matches no branch either.
        // Some codes share one text: -21015, -21016 and -21042 all give the same daily-limit
        // message. Codes with no branch, such as -21044, fall through to msg.
        when (code) {
            "-10001" -> return "请重新登录"
            "-20001" -> return "账号未登录"
            "-20002" -> return "文件不能为空"
            "-21001" -> return "缺少参数"
            "-21002" -> return "用户不存在"
            "-21003" -> return "密码错误"
            "-21004" -> return "邮箱必须小写"
            "-21005" -> return "邮箱格式不正确"
            "-21006" -> return "邮箱含有禁词"
            "-21007" -> return "密码仅限6-16个字符"
            "-21008" -> return "密码与确认密码不一致"
            "-21009" -> return "邮箱已经被注册"
            "-21010" -> return "手机号码格式不正确"
            "-21011" -> return "手机验证码已超时"
            "-21012" -> return "手机校验码错误"
            "-21013" -> return "图片验证码已超过有效时间"
            "-21014" -> return "图片验证码错误"
            "-21015" -> return "请求次数达到上限，请24小时后再试"
            "-21016" -> return "请求次数达到上限，请24小时后再试"
            "-21017" -> return "短信间隔需大于3分钟，请稍后再试"
            "-21018" -> return "账号或密码错误"
            "-21019" -> return "手机号已被注册"
            "-21020" -> return "账号已存在"
            "-21021" -> return "该手机号已有绑定账号,无法绑定"
            "-21022" -> return "新旧邮箱不能相同"
            "-21023" -> return "用户未激活"
            "-21024" -> return "用户被封存"
            "-21025" -> return "用户已注销"
            "-21026" -> return "图片格式或大小超出范围"
            "-21027" -> return "昵称含有禁词"
            "-21028" -> return "昵称只允许输入汉字、大小写字母、下划线、数字"
            "-21029" -> return "昵称长度有误"
            "-21030" -> return "昵称不能为央视开头"
            "-21031" -> return "已存在绑定关系"
            "-21032" -> return "图片验证码类型有误"


            "-21033" -> return "发送类型有误"
            "-21034" -> return "该邮箱已绑定其他账号"
            "-21035" -> return "邮箱账号未激活无法绑定手机"
            "-21036" -> return "邮箱账号出现异常请联系客服处理"
            "-21037" -> return "头像不能为空"
            "-21038" -> return "修改类型有误"
            "-21039" -> return "authAppid非法"
            "-21040" -> return "登录失败"


            "-21041" -> return "登录失败"
            "-21042" -> return "请求次数达到上限，请24小时后再试"
            "-21043" -> return "验证码次数达到上限，请24小时后再试"

            "-21046" -> return "错误次数过多，请1小时后再试"
            "-21047" -> return "邮件发送频繁请24小时后重试"
            "-21048" -> return "邮件发送类型错误"
            "-21049" -> return "当前密保邮箱错误"

            "-21050" -> return "运营商错误"
            "-22001" -> return "二维码失效"
            "-22002" -> return "当前客户端与app不一致"
            "-22003" -> return "当前用户未扫描"
            "-23001" -> return "获取验证码异常"
            "-23002" -> return "验证码验证异常，请重新获取"
            "-23003" -> return "验证失败，请重试"
            "-23004" -> return "验证码无效"

            "-31001" -> return "重复收藏，收藏资源已存在"
            "-31002" -> return "收藏记录不存在"
            "-31003" -> return "收藏记录列表不存在"

            "-32001" -> return "添加预约，时间参数错误"
            "-32002" -> return "重复预约，预约资源已存在"
            "-32003" -> return "预约记录不存在"
            "-32004" -> return "预约记录列表不存在"

            "-33001" -> return "获取VDN视频信息异常"
            "-33002" -> return "观看记录不存在"
            "-33003" -> return "观看记录列表不存在"

            "-41001" -> return "支付渠道不存在"
            "-41002" -> return "订单商品不能为空"
            "-41003" -> return "订单超时"
            "-41004" -> return "创建渠道订单错误，请检查应用是否正常"
            "-41005" -> return "订单超过时间过大应在120分钟内"
            "-41006" -> return "订单已经退款"
            "-41007" -> return "订单已完成支付"
            "-41008" -> return "应用未配置支付渠道"
            "-41009" -> return "渠道编号有误"
            "-41010" -> return "缺少scene_info参数"

            "-42011" -> return "处理异步通知出现错误"
            "-42012" -> return "支付数据不存在"
            "-42013" -> return "订单数据不存在"
            "-42014" -> return "交易类型为WECHAT-NATIVE时 商品数量只能是1"
            "-42015" -> return "退款金额无效"
            "-42016" -> return "支付金额无效"
            "-42017" -> return "目前不支持多次或部分退款，请确保退款金额和支付金额一致"
            "-42018" -> return "该订单已完成退款，请勿重复操作"
            "-42019" -> return "未支付订单不能进行退款"
            "-42020" -> return "创建订单交易类型错误，请选择其它方式进行创建"
            "-42021" -> return "订单已提交，请勿重复操作!"
            "-42022" -> return "订单正在支付中，请勿重复操作!"
            "-42023" -> return "订单正在退款中，请勿重复操作!"
            "-42024" -> return "bundleid验证失败"
            "-42025" -> return "订单时间或超时时间无效，请保证10位有效时间戳"
            "-42026" -> return "未进行实名认证"
            "-42027" -> return "IAP验证失败"
            "-42028" -> return "微信签名返回错误"
            "-42029" -> return "签约信息错误"
            "-42030" -> return "签约渠道有误"
            "-42031" -> return "用户已签约该产品"
            "-42032" -> return "签约编号无效"
            "-42033" -> return "获取渠道签约信息错误"
            "-42034" -> return "未签约或签约状态无效"
            "-42035" -> return "渠道进行解约失败"
            "-42036" -> return "扣款金额无效"
            "-42037" -> return "添加扣款信息失败"
            "-42038" -> return "渠道扣款请求错误"
            "-42039" -> return "扣款记录不存在"
            "-42040" -> return "已经超过退款截止时间不能申请退款"
            "-42041" -> return "原签约编号无效"

            "-50001" -> return "授权异常"
            "-50002" -> return "未授权"

            "-88888" -> return "访问量较大,请稍后重试"
            "-99999" -> return "系统维护中"
        }
        // Reached only for codes outside the table. A null, empty or whitespace-only code means no
        // usable server answer, so the returned text depends on the network check rather than on
        // msg.
        if (code.isNullOrBlank()) {
            // A true result from FunctionUtils.checkNetworkInfo() gives a "network error, try
            // again later" text, and false gives a "check your network" text.
            return if (FunctionUtils.checkNetworkInfo())
                "网络错误，请稍后重试"
            else "网络不给力，请检查网络"
        }
        // An unknown non-blank code with a blank msg, for example code "12345" and msg "", yields
        // the generic "server error, try again later" text.
        if (msg.isNullOrBlank()) return "服务器异常，请稍后重试"
        // For an unknown non-blank code with a non-blank msg, the server's own text is returned
        // unchanged; for example, code "12345" with msg "busy" returns "busy".
        return msg
    }
}
