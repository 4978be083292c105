/*
 * Holds process-wide helpers in a companion object that cannot be instantiated. init must run
 * first: it stores the application context, which getContext and the context property then return,
 * and it also initializes SPUtils. getDefDefinitions builds a fresh map from each Definition to a
 * labelled BitrateBean, and the defDefinitions property returns the same map. printBundle logs an
 * Intent's extras, or its URI query parameters when there are no extras.
 */
package com.km.kmbaselib.utils

import android.content.Context
import android.content.Intent

import androidx.collection.ArrayMap

import cntv.sdk.player.bean.BitrateBean
import cntv.sdk.player.bean.Definition

/**
 * 描述：工具类
 */
class Utils private constructor() {

    /**
     * Runs even through the private constructor, so no instance can exist and every member is used
     * through the companion.
     */
    init {
        throw UnsupportedOperationException("u can't instantiate me...")
    }

    companion object {

        /** Set by init; read as Utils.context or getContext(). */
        lateinit var context: Context
            private set

        /** The same map as getDefDefinitions(), read as a property. */
        val defDefinitions: ArrayMap<Definition, BitrateBean>
            /**
             * Without the rename, this getter would compile to the same JVM name as
             * getDefDefinitions(). Each read builds a new map.
             */
            @JvmName("defDefinitionsOf") get() = getDefDefinitions()

        fun getDefDefinitions(): ArrayMap<Definition, BitrateBean> {

            var bitrateMap = ArrayMap<Definition, BitrateBean>()

            var bitrate_AD = BitrateBean("自动", 0, 0)
            var bitrate_LD = BitrateBean("流畅", 0, 600)
            // The two numbers form adjacent, non-overlapping ranges: 0–600, 601–900, 901–1600 and
            // 1601–10000. The unranked entries use 0, 0.
            var bitrate_STD = BitrateBean("标清", 601, 900)
            var bitrate_HD = BitrateBean("高清", 901, 1600)
            var bitrate_SD = BitrateBean("超清", 1601, 10000)
            var bitrate_AUDIO = BitrateBean("音频", 0, 0)
            var bitrate_WANOS = BitrateBean("全景声", 0, 0)

            bitrateMap.put(Definition.AD, bitrate_AD)
            bitrateMap.put(Definition.LD, bitrate_LD)
            bitrateMap.put(Definition.STD, bitrate_STD)
            bitrateMap.put(Definition.HD, bitrate_HD)
            bitrateMap.put(Definition.SD, bitrate_SD)
            bitrateMap.put(Definition.AUDIO, bitrate_AUDIO)
            bitrateMap.put(Definition.WANOS, bitrate_WANOS)

            return bitrateMap
        }


        /**
         * 初始化工具类
         *
         * @param context 上下文
         */
        fun init(context: Context) {
            // Keeps the application context rather than the caller's, so the stored reference is
            // not tied to an Activity's lifetime.
            Utils.context = context.applicationContext
            SPUtils.init(context)
        }

        /**
         * Renamed for the JVM because the getter of the context property already takes the name
         * getContext.
         */
        @JvmName("getContextFn")
        fun getContext(): Context {

            if (::context.isInitialized)
                return context
            throw NullPointerException("should be initialized in application")
        }


        fun printBundle(intent: Intent?) {

            MyLogger.e("Utils", "intent: $intent")

            if (intent == null) {
                return
            }

            val bundle = intent.extras

            MyLogger.e("Utils", "bundle: $bundle")

            // With no extras, the URI query string is logged instead, one line per parameter name.
            if (bundle == null) {
                val data = intent.data
                val keys = data?.queryParameterNames
                if (keys != null) {
                    for (key in keys) {
                        val value = data!!.getQueryParameter(key)
                        MyLogger.e("Utils", "push scheme url key: $key value: $value")
                    }
                }
            } else {
                val json = bundle.getString("ext")
                MyLogger.e("Utils", "push custom data ext: $json")
                val keys = bundle.keySet()
                if (keys != null) {
                    for (key in keys) {
                        val value = bundle.get(key)
                        MyLogger.e("Utils", "push custom data key: $key value: $value")
                    }
                }
            }

        }

    }
}
