/*
 * Holds one home-page template section as its settings plus its content items, and getDataItems
 * trims those items to fetchCount except for the two one-big-plus-small-pictures layouts, which
 * return everything.
 */
package com.km.kmbaselib.business.bean

import com.km.kmbaselib.utils.ConstantUtils

//首页模板
data class TemplateBean(
    var title: String,//栏目名称
    var pageId: String,//栏目ID
    var titleType: Int,//标题类型
    var templateType: String,//模板类型
    var isMerge: Int,//1是合并模板，0不是合并模板
    var isTitleKeyWord: String,//title关键字
    var isButtons: String,//1 是有button
    var buttons: ArrayList<ButtonBean>?,
    var rightItem: ArrayList<RightButtonBean>?,
    var showNumber: Int,
    var items: ArrayList<TemplateContentBean>?,
    var fetchCount: Int?,// 获取几个
    var advertisementKey: String = "",//首页广告位置key标识
    var titleBackground: String = "",//标题背景
    var imgmarkLtColor: String = "",//子模块标签文字色值
    var imgmarkLtBgColor: String = "",//子模块标签背景色值
    ) {

    /**
     * Returns an empty string whatever the template settings are.
     */
    fun getType(): String {
        return ""
    }

    // 超出 fetchCount 时只取前 fetchCount 个
    val getDataItems: ArrayList<TemplateContentBean>?
        get() {
            //  一大二小  一大三小 返回全部数据
            if (templateType == ConstantUtils.TEMPLATE_TYPE_ONE_BIG_TWO_PIC
                || templateType == ConstantUtils.TEMPLATE_TYPE_ONE_BIG_THREE_PIC
            ) {
                return items
            }

            // A null items list counts as 0 and a null fetchCount as 0, so 5 items with fetchCount
            // 3 yield the first 3, while 4 items with a null fetchCount yield an empty list.
            if ((items?.size ?: 0) > (fetchCount ?: 0)) {
                val beans: ArrayList<TemplateContentBean> = ArrayList()
                // Copies the subList view into a fresh ArrayList so the result no longer shares
                // storage with items.
                items?.subList(0, fetchCount ?: 0)?.let { beans.addAll(it) }
                return beans
            }

            // Items are returned unchanged, possibly null, when there are no more than fetchCount
            // of them.
            return items
        }


}
