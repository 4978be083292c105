/*
 * Turns a column bean's brief entries into album row view models and exposes them to a bound list,
 * together with the row layout binding. Each getData call rebuilds the whole list, so rows never
 * pile up across calls.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import android.text.Html

import androidx.databinding.ObservableArrayList

import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.ChenliBriefBean
import com.km.kmbaselib.business.bean.ColumnBean

import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * 专辑信息
 *
 * @param application
 */
class ChenliAlbuminfoViewModel(application: Application) : KmBaseViewModel(application) {

    /**
     * 专辑信息列表
     */
    val observableList = ObservableArrayList<ChenliAlbuminfoItemViewModel>()

    /**
     * 专辑信息列表 绑定（39 为数据绑定变量 id）
     */
    val itemBinding:ItemBinding<ChenliAlbuminfoItemViewModel> = ItemBinding.of(BR.mItemViewModel , R.layout.item_chenlialbuminfo)

    /**
     * 获取数据
     *
     * @param data
     */
    fun getData(data:ColumnBean){
        // Clearing first means a column with no briefs ends with an empty list rather than stale
        // rows.
        observableList.clear()
        if(data.databrief.isNotEmpty()){
            for(databrief in data.databrief){
                val imgurl = if(databrief.imgUrl.startsWith("http")) databrief.imgUrl else "https:${databrief.imgUrl}"
                val chenliBriefBean = ChenliBriefBean(databrief.title, databrief.imgUrl)

                // The title is parsed as HTML, so any markup in it shows as styled text in the
                // row.
                observableList.add(
                    ChenliAlbuminfoItemViewModel(
                        this,
                        chenliBriefBean,
                        Html.fromHtml(chenliBriefBean.titles),
                        imgurl
                    )
                )
            }
        }
    }
}
