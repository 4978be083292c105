/*
 * Serializable record of a Double price plus level, pay-card and product id strings.
 */
package com.km.kmbaselib.business.bean.requset

import java.io.Serializable

data class DiscountInfo (val price:Double, val levelId:String,
                         val payCardId:String, val productId:String) :
    Serializable {
}
