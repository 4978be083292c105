/*
 * Wraps one page of ExchangeListBeen records with current page, page size, page count and total
 * record counters.
 */
package com.km.kmbaselib.business.bean

data class ExchangeDataBeen(
    val currentPage: Int,
    val list: List<ExchangeListBeen>,
    val pageSize: Int,
    val pages: Int,
    val totalRecord: Int
)
