/*
 * Applies a pricing Rule to the live detail view model. isZaoNiao becomes true only when
 * isDiscount equals 1 and the discount window check passes. In that case price is replaced by
 * discountPrice; otherwise price is left as it was.
 */
package com.garlenia.chncpa.ui.main.activity

import com.km.kmbaselib.business.bean.requset.Rule

class RuleDiscountCallback(private val activity: LiveDetailActivity) : (Rule) -> Unit {
    override fun invoke(rule: Rule) {
        val vm = activity.viewModel
        val isDiscount = rule.isDiscount == 1
        // No discount period set means always discounted; otherwise the current time must lie inside it
        val isAvailable = (rule.discountStartTime < 1 && rule.discountEndTime < 1)
                || (rule.discountStartTime > 0 && rule.discountEndTime > 0
                && System.currentTimeMillis().let { now -> rule.discountStartTime <= now && now < rule.discountEndTime })

        // For example, a start of 0 and an end of 0 count as available, while a start of 5 and an
        // end of 0 do not.
        vm?.isZaoNiao?.value = isDiscount && isAvailable
        if (isDiscount && isAvailable) {
            vm?.price?.value = rule.discountPrice.toString()
        }
    }
}
