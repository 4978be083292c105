/*
 * Describes one template column: its display flags, texts, and nested SubDataListBean entries.
 */
package com.km.kmbaselib.business.bean.requset

import com.km.kmbaselib.business.bean.TemplateContentBean
import java.util.ArrayList

/**
 * Only items is declared nullable, so readers must handle it missing; dataList is declared
 * non-null.
 */
data class VipTempDataListBean(
    var name: String,
    var vtype: String,
    var itemId: String,
    var templateType: String,
    var iconShow: Boolean,
    var moreShow: Boolean,
    var promotionShow: Boolean,
    var icon: String,
    var moreText: String,
    var promotionBrief: String,
    var dataList: ArrayList<SubDataListBean>,
    var items: ArrayList<TemplateContentBean>?
)
