package com.km.kmbaselib.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * 本地存储（SharedPreferences）
 * init runs once from the Application before any read or write.
 */
object SPUtils {

    private const val SP_NAME = "km_sp"
    private lateinit var sp: SharedPreferences

    fun init(context: Context) {
        sp = context.applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Stores the value under its own type; any other type is stored as its text. A null value
     * removes the key.
     */
    fun save(key: String, value: Any?) {
        val editor = sp.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            null -> editor.remove(key)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    /** A key never stored reads as "". */
    fun getString(key: String): String? = sp.getString(key, "")

    fun getBoolean(key: String, defValue: Boolean): Boolean = sp.getBoolean(key, defValue)

    fun getInt(key: String, defValue: Int): Int = sp.getInt(key, defValue)

    fun getLong(key: String): Long = sp.getLong(key, 0L)

    fun remove(key: String) {
        sp.edit().remove(key).apply()
    }

    fun clear() {
        sp.edit().clear().apply()
    }
}
