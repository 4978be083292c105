/*
 * Carries the image URL, description and price text for one child row inside an order item.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel

class MyOrderItemChildViewModel (
    parent: KmBaseViewModel,
    val imgurl:String,
    val desc:String,
    val price:String
) : KmItemViewModel<KmBaseViewModel>(parent) {


}
