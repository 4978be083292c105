/*
 * Success callback that ignores msg. A null or empty list changes nothing: no cache write and no
 * sortChange update. Otherwise the map is stored under "composermap" in the default MMKV, and only
 * then is sortChange set, when key is non-empty.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils

import com.km.kmbaselib.business.bean.ComposerBean
import com.km.kmbaselib.business.bean.ComposerListBean
import com.tencent.mmkv.MMKV

import java.util.ArrayList
import java.util.HashMap

import kotlin.jvm.functions.Function2

// Groups composers by initials and caches the map in MMKV
internal class ComposerMapSaver(private val key: String, private val viewModel: AllMusicViewModel) :
    Function2<ArrayList<ComposerBean>?, String, Unit> {

    override fun invoke(composerData: ArrayList<ComposerBean>?, msg: String) {
        if (!composerData.isNullOrEmpty()) {
            val mmkv = MMKV.defaultMMKV()
            val composerMap: HashMap<String, ArrayList<ComposerBean>> = hashMapOf()
            composerData.forEach {
                // Groups keep input order. For example, initials A, B, A give {A: [first, third],
                // B: [second]}.
                if (composerMap.containsKey(it.initials)) {
                    composerMap[it.initials]?.add(it)
                } else {
                    val list = arrayListOf<ComposerBean>()
                    list.add(it)
                    composerMap[it.initials] = list
                }
            }
            val composerListBean = ComposerListBean(composerMap)
            mmkv?.encode("composermap", composerListBean)
            // This runs after encode, so anything reacting to sortChange finds the new map already
            // cached.
            if (!TextUtils.isEmpty(key)) {
                viewModel.sortChange.value = key
            }
        }
    }
}
