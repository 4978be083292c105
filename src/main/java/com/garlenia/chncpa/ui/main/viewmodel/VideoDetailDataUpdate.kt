/*
 * Runs after the detail request has filled the shared reference. It closes the loading dialog,
 * publishes each detail field to observable values, flags success, and adds a visit-history entry
 * keyed by the view model's guid. Any exception switches the state to empty instead.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.VisitHistoryManager
import com.km.kmbaselib.business.bean.HistorNormalBean
import com.km.kmbaselib.business.bean.NewsDetailModelBean
import com.km.kmbaselib.utils.ConstantUtils

import kotlin.jvm.internal.Ref

/**
 * Copies the loaded detail into the view model's fields and records a visit; the caller asks for
 * related videos.
 */
internal class VideoDetailDataUpdate(
    private val model: VideoDetailViewModel,
    private val mData: Ref.ObjectRef<NewsDetailModelBean?>,
) {
    operator fun invoke() {
        model.dismissDialog()
        try {
            model.title.value = mData.element?.data?.title
            model.desc.value = mData.element?.data?.desc
            model.imgurl.value = mData.element?.data?.frame_url
            model.pageid.value = mData.element?.data?.album_ids
            // A missing column key falls back to a fixed heading and a missing url to an empty
            // string, so observers never receive null for these two.
            model.showTitle.value = mData.element?.data?.column_key ?: "详情"
            model.url.value = mData.element?.data?.url ?: ""
            model.mVideoBean.value = mData.element?.data
            model.dataState.value = ConstantUtils.DATA_STATE_SUCCESS

            // Reads imgurl back from the view model, so this must follow the assignment that sets
            // it.
            val guoVote = HistorNormalBean(
                model.guid.value ?: "",
                mData.element?.data?.title ?: "",
                model.imgurl.value ?: "",
                ""
            )
            VisitHistoryManager.addVisitHistoryBean("VisitHistoryVIDEOlist", guoVote)
        } catch (e: Exception) {
            // Fields set before the failure keep their values.
            e.printStackTrace()
            model.dataState.value = ConstantUtils.DATA_STATE_ISEMPTY

        }
    }
}
