/*
 * Reads JSON into Double, turning null, "" and "null" into 0.0 and reporting bad numbers as Gson
 * syntax errors; writing emits a plain number.
 */
package com.km.kmbaselib.http.gsonutils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type

/**
 * Double 字段：服务端返回 "" 或 "null" 时按 0 处理
 */
class DoubleDefault0Adapter : JsonSerializer<Double>, JsonDeserializer<Double> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Double {
        try {
            // Objects and arrays make asString throw; that is ignored so the numeric read below
            // decides the outcome.
            if (json.isJsonNull || json.asString == "" || json.asString == "null") {
                return 0.0
            }
        } catch (ignore: Exception) {
        }
        try {
            return json.asDouble
        } catch (e: NumberFormatException) {
            throw JsonSyntaxException(e)
        }
    }

    override fun serialize(src: Double?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src)
    }
}
