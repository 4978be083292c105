/*
 * String and stream helpers for number parsing, hashing, URL building, JSON checks and host
 * replacement; each catches its own failure and falls back to a fixed value or the input instead
 * of throwing.
 */
package cntv.sdk.player.ext

import android.net.Uri
import cntv.sdk.player.tool.LogUtils
import com.google.gson.JsonParser
import java.io.InputStream
import java.nio.charset.Charset
import java.security.MessageDigest

/**
 *  自动处理 Int
 */
fun String.safeToInt(): Int {
    // Any unparsable text, including empty, decimal or out-of-range input, yields -2.
    return this.toIntOrNull() ?: -2
}

fun String.safeToLong(): Long {
  return this.toLongOrNull() ?: 0L
}


fun String.md5(): String {

    return try {
        //获得MD5摘要算法的 MessageDigest 对象
        val instance = MessageDigest.getInstance("MD5")
        //使用指定的字节更新摘要
        instance.update(this.toByteArray())
        //获得密文  完成哈希计算,产生128位的长整数
        val digest = instance.digest();
        val buf = StringBuffer()
        for (i: Byte in digest) {
            //把整数转换为十六进制
            var hexString = Integer.toHexString(i.toInt() and 0xFF)
            //小于两位时候，前补零
            if (hexString.length < 2) {
                hexString = "0${hexString}"
            }
            buf.append(hexString)
        }
        buf.toString()

    } catch (e: Exception) {
        LogUtils.e("MD5", e.toString())
        // On failure the input itself is returned, unhashed.
        this
    }
}

fun String.builderUrl(): String {
    // "a" becomes "a?", "a?x=1" becomes "a?x=1&", and "a?x=1&" is left as is.
    if (!contains("?")) {
        return "$this?"
    }
    return (if (contains("?") && !this.endsWith("&") && !this.endsWith("?")) {
        "$this&"
    } else this)
}

/**
 * url 上面添加get 参数
 */
fun String.setGetParams(params: HashMap<String, String>): String {
    val url = builderUrl()
    val builderUrl = StringBuilder(url)
    if (params.isNotEmpty() && !builderUrl.endsWith("?") && !builderUrl.endsWith("&")) {
        builderUrl.append("?")
    }
    // Values are appended without URL encoding, in HashMap iteration order; the final & is
    // trimmed, so "a" with k=v gives "a?k=v", while empty params leave "a?".
    for ((key, value) in params) {
        params.keys
        builderUrl.append(
            "$key=" +
                    "$value&"
        )
    }
    return if (builderUrl.toString().endsWith("&"))
        builderUrl.subSequence(0, builderUrl.lastIndex).toString()
    else builderUrl.toString()

}

/**
 * 将文本转化为字符串
 */
fun InputStream.text(charset: Charset = Charsets.UTF_8): String = readBytes().toString(charset)


/**
 *  是否是 json string
 */
fun String.isJsonString(): Boolean {
    try {
        if (!this.isBlank()) {
            JsonParser.parseString(this)
            return true
        }
    } catch (ignored: Exception) {
        return false
    }
    return false
}


fun replaceHostUrl(inputContent: String, url: String): String {
    return try {
        val uri = Uri.parse(url);
        val host = uri.host
        url.replace(host ?: "", inputContent);
    } catch (e: Exception) {
        url
    }
}
