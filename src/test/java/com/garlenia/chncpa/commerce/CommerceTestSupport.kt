package com.garlenia.chncpa.commerce

import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import com.km.kmbaselib.utils.newutlis.AESUtil
import stubs.server.StubServer
import java.io.ByteArrayInputStream
import java.util.Base64
import javax.imageio.ImageIO

private val http = OkHttpClient()

private fun call(request: Request.Builder): JsonObject =
    http.newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

private fun post(path: String, vararg fields: String): JsonObject {
    val form = FormBody.Builder()
    for (i in fields.indices step 2) form.add(fields[i], fields[i + 1])
    return call(Request.Builder().url(StubServer.shared().baseUrl() + path).post(form.build()))
}

/**
 * A user signs up on the account service (slider, SMS code, quick login) and the app keeps the
 * login as the login screen does; answers the user id.
 */
fun signedInUser(mobile: String): String {
    val base = StubServer.shared().baseUrl()
    val puzzle = call(Request.Builder().url(base + "openapi/v2/user/captcha/dynamic/puzzle")).getAsJsonObject("data")
    val image = ImageIO.read(ByteArrayInputStream(Base64.getDecoder().decode(puzzle.get("origin_image_data").asString)))
    val gap = (0 until image.width).first { image.getRGB(it, image.height / 2) and 0xFFFFFF == 0x1E1E1E }
    val point = AESUtil.Encrypt("{\"x\":$gap,\"y\":5}", puzzle.get("secret_key").asString)
    val pass = post("openapi/v2/user/captcha/dynamic/puzzle/check", "aes_point", point, "token", puzzle.get("token").asString)
        .getAsJsonObject("data").get("captcha_checked_code").asString
    post("openapi/v2/user/verification/sms/code", "mobile", mobile, "send_type", "4", "captcha_pass_code", pass)
    val login = FormBody.Builder().add("mobile", mobile).add("sms_code", StubServer.shared().account.lastSmsCode(mobile)).build()
    val ticket = http.newCall(Request.Builder().url(base + "openapi/v2/user/quickLogin").post(login).build()).execute().use {
        SPUtils.save(ConstantUtils.SP_VERIFYCODE_KEY, it.header("Verifycode"))
        JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data").get("ticket").asString
    }
    val user = call(Request.Builder().url(base + "openapi/v2/user/userInfoByTicket?ticket=$ticket")).getAsJsonObject("data")
    val uid = user.get("user_id").asString
    SPUtils.save(ConstantUtils.SP_USER_UUID, uid)
    SPUtils.save(ConstantUtils.SP_USER_NICKNAME, user.get("nickName")?.asString ?: "")
    SPUtils.save(ConstantUtils.SP_USER_PHONE, mobile)
    return uid
}

/** Clicks the first view under this one that shows the text. */
fun android.view.View.clickText(text: String) {
    val found = ArrayList<android.view.View>()
    findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT)
    found.first().performClick()
}
