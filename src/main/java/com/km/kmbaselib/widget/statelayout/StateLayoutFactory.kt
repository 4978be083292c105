/*
 * Each method returns the layout resource id for one display state.
 */
package com.km.kmbaselib.widget.statelayout

/**
 * KmStateLayout 各状态使用的布局
 */
interface StateLayoutFactory {
    fun getLoading(): Int
    fun getNeterr(): Int
    fun getDataEmpty(): Int
    fun getNormalMsg(): Int
}
