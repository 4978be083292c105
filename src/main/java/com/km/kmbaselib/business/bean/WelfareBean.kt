/*
 * Holds one welfare package record as eight mutable String properties, all compared by data-class
 * equality.
 */
package com.km.kmbaselib.business.bean

data class WelfareBean(
        var welfarePackageId: String,
        var exchangeCode: String,
        var endTime: String,
        var isUse: String,
        var welfareName: String,
        var welfareDesc: String,
        var welfareprice: String,
        var welfareType: String
)
