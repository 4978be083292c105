/*
 * Reads JSON into Int with null, "" and "null" mapped to 0; other values go through asInt, and a
 * NumberFormatException becomes a JsonSyntaxException.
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
 * Int 字段：服务端返回 "" 或 "null" 时按 0 处理
 */
class IntegerDefault0Adapter : JsonSerializer<Int>, JsonDeserializer<Int> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Int {
        try {
            // The empty and "null" strings are checked first because asInt would throw on them.
            if (json.isJsonNull || json.asString == "" || json.asString == "null") {
                return 0
            }
        } catch (ignore: Exception) {
        }
        try {
            return json.asInt
        } catch (e: NumberFormatException) {
            throw JsonSyntaxException(e)
        }
    }

    override fun serialize(src: Int?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src)
    }
}
