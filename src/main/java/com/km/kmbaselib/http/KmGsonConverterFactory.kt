/*
 * Supplies Retrofit with Gson-backed converters: both directions ask the same Gson for a
 * TypeAdapter of the declared type and wrap it in KmGsonResponseBodyConverter or
 * KmGsonRequestBodyConverter. The Gson normally comes from buildGson, which adds default-0 number
 * adapters and KmCollectionTypeAdapterFactory.
 */
package com.km.kmbaselib.http

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.km.kmbaselib.http.gsonutils.DoubleDefault0Adapter
import com.km.kmbaselib.http.gsonutils.IntegerDefault0Adapter
import com.km.kmbaselib.http.gsonutils.KmCollectionTypeAdapterFactory
import com.km.kmbaselib.http.gsonutils.LongDefault0Adapter
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class KmGsonConverterFactory private constructor(private val gson: Gson): Converter.Factory(){

    companion object {

        fun create(): KmGsonConverterFactory {
            return create(buildGson())
        }

        /**
         * A null Gson is rejected with NullPointerException here, at creation, rather than on the
         * first conversion.
         */
        fun create(gson: Gson?): KmGsonConverterFactory {
            if (gson == null) throw NullPointerException("gson == null")
            return KmGsonConverterFactory(gson)
        }

        /**
         * 全局默认字段值为0的适配
         */
        fun buildGson(): Gson {
            // Int::class.java, Double::class.java and Long::class.java are the primitive classes,
            // so Gson applies these adapters to non-null Kotlin Int, Double and Long fields;
            // nullable ones map to the boxed classes, which are not registered here.
            val gson = GsonBuilder().registerTypeAdapter(Int::class.java, IntegerDefault0Adapter())
                .registerTypeAdapter(Int::class.java, IntegerDefault0Adapter())
                .registerTypeAdapter(Double::class.java, DoubleDefault0Adapter())
                .registerTypeAdapter(Double::class.java, DoubleDefault0Adapter())
                .registerTypeAdapter(Long::class.java, LongDefault0Adapter())
                .registerTypeAdapter(Long::class.java,
                    LongDefault0Adapter()).registerTypeAdapterFactory(KmCollectionTypeAdapterFactory())
                .create()

            return gson
        }
    }

    override fun responseBodyConverter(
        type: Type?, annotations: Array<Annotation?>?, retrofit: Retrofit?
    ): Converter<ResponseBody, *>? {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return KmGsonResponseBodyConverter(gson, adapter)
    }

    override fun requestBodyConverter(
        type: Type?,
        parameterAnnotations: Array<Annotation?>?,
        methodAnnotations: Array<Annotation?>?,
        retrofit: Retrofit?
    ): Converter<*, RequestBody>? {
        // Unlike responseBodyConverter, a null type fails here through the !! with a
        // NullPointerException.
        val adapter = gson.getAdapter(TypeToken.get(type!!))
        return KmGsonRequestBodyConverter(gson, adapter)
    }
}
