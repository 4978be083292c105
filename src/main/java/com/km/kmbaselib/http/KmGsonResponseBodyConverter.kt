/*
 * Parses a response body with the given Gson adapter after logging the raw text; on any exception
 * it instead parses a fixed JSON with code 1001 and null data.
 */
package com.km.kmbaselib.http

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.km.kmbaselib.utils.MyLogger
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter

class KmGsonResponseBodyConverter<T> constructor(private val gson: Gson, private val adapter: TypeAdapter<T>) : Converter<ResponseBody, T> {
    override fun convert(value: ResponseBody): T? {
        try {
            // string() consumes the body, so this one read serves both logging and parsing, and
            // finally closes the body on both paths.
            val resp = value.string()
            MyLogger.e("--原始body:-->${resp}")
            return adapter.fromJson(resp)
        } catch (e: Exception) {
            e.printStackTrace()
            val json = JSONObject()
            json.put("code", "1001")
            json.put("data", null)
            json.put("msg", "解析错误")
            return adapter.fromJson(json.toString())
        } finally {
            value.close()
        }
    }
}
