/*
 * Item view model for one entry of a template, reading a nullable TemplateContentBean with 0 or
 * empty defaults for missing fields. It turns the entry's start time into display strings and
 * picks a live-state label by comparing the current clock with the start, end and expiry times. On
 * click it stamps the entry with the template's advertisement key and then hands it to the shared
 * click handler.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.TemplateBean
import com.km.kmbaselib.business.bean.TemplateContentBean
import com.km.kmbaselib.ext.getCurrentDay
import com.km.kmbaselib.ext.getCurrentMonth
import com.km.kmbaselib.ext.getCurrentWeek
import com.km.kmbaselib.ext.toHm
import com.km.kmbaselib.utils.OnItemClickUtils
import java.util.Date

class TemplateItemChildChildViewModel(
    parent: KmBaseViewModel,
    val isRight: Boolean,
    val templateBean: TemplateBean?,
    val templateContentBean: TemplateContentBean?,
    var isSkin: MutableLiveData<Boolean>? = MutableLiveData(false),
    var positionText: String = ""
) : KmItemViewModel<KmBaseViewModel>(parent) {

    /**
     * Video entries return 0.353 and every other entry, including a missing bean, returns 0.56.
     */
    fun getScale(): Float {
        return if (templateContentBean?.isVideo == true) {
            0.353f
        } else {
            0.56f
        }
    }

    /**
     * Video entries always show live info, while other entries show it only when itemUrl is
     * non-empty.
     */
    fun isShowLiveInfo(): Boolean {
        return if (templateContentBean?.isVideo == true) {
            true
        } else {
            !TextUtils.isEmpty(templateContentBean?.itemUrl)
        }
    }


    /**
     * Checks run in a fixed order: video, then expiry (only when mid is set), then not started,
     * then past end (replay if playid is set, else ended), else live. For example, with start
     * 1000, end 2000, expiry 3000 and now 2500, the entry is not expired and has started but is
     * past its end, so it is replay or ended.
     */
    fun liveStateStr(): String {
        if (templateContentBean?.isVideo == true) {
            return "回放"
        } else {
            // entries with a mid also honour the expiry time
            if (!TextUtils.isEmpty(templateContentBean?.mid)) {
                val nowTime = System.currentTimeMillis()
                val startTime = templateContentBean?.startTime ?: 0L
                var endTime = templateContentBean?.endTime ?: 0L
                val expireTime = templateContentBean?.expireTime ?: 0L
                // A missing expireTime becomes 0, so an entry with a mid but no expiry is always
                // labelled ended.
                if (nowTime - expireTime > 0) {
                    return "已结束"
                } else if (startTime - nowTime > 0) {
                    return "未开始"
                } else {
                    if (nowTime - endTime > 0) {
                        if (!TextUtils.isEmpty(templateContentBean?.playid)) {
                            return "回放"
                        } else {
                            return "已结束"
                        }
                    } else {
                        return "直播中"
                    }
                }
            } else {
                // Without a mid, expiry is ignored, and a missing endTime of 0 makes every started
                // entry count as past its end.
                val nowTime = System.currentTimeMillis()
                val startTime = templateContentBean?.startTime ?: 0L
                var endTime = templateContentBean?.endTime ?: 0L
                if (startTime - nowTime > 0) {
                    return "未开始"
                } else {
                    if (nowTime - endTime > 0) {
                        if (!TextUtils.isEmpty(templateContentBean?.playid)) {
                            return "回放"
                        } else {
                            return "已结束"
                        }
                    } else {
                        return "直播中"
                    }
                }
            }
        }
    }

    /**
     * Puts the U+2000 space character between every pair of characters, so a five-character time
     * becomes nine characters.
     */
    fun String.addSpace(): String {
        val srt = this.toCharArray().map { it.toString() }
        return srt.reduce { acc, s -> acc + '\u2000' + s }
    }

    fun liveTimeStr(): String {
        val startTime = templateContentBean?.startTime ?: 0L
        // A missing start time becomes epoch 0 and is formatted like any other date.
        val timeStr = Date(startTime).toHm()
        return timeStr.addSpace()
    }

    /**
     * liveWeekStr, liveMonthStr and liveDayStr all format the same start time, so they stay
     * consistent with liveTimeStr.
     */
    fun liveWeekStr(): String {
        val startTime = templateContentBean?.startTime ?: 0L
        return Date(startTime).getCurrentWeek()
    }

    fun liveMonthStr(): String {
        val startTime = templateContentBean?.startTime ?: 0L
        return Date(startTime).getCurrentMonth()
    }

    fun liveDayStr(): String {
        val startTime = templateContentBean?.startTime ?: 0L
        return Date(startTime).getCurrentDay()
    }


    //点击
    var itemClick = BindingCommand<Boolean>(BindingAction {
        templateContentBean?.apply {
            // modelBottomId is set before the click handler runs so the handler sees the key, or
            // an empty string when templateBean or its key is null; a null content bean skips the
            // click entirely.
            modelBottomId = templateBean?.advertisementKey ?: ""
            OnItemClickUtils.templateOnclik(
                this,
                title
            )
        }
    })
}
