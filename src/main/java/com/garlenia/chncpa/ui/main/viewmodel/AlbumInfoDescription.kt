/*
 * Builds the album description from the AudioAlbumInfo in the Ref.ObjectRef and stores it in
 * descStr: the title first, then composer, changpai and publishTime sections, each added only when
 * non-empty and each followed by a blank line.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils
import com.km.kmbaselib.business.bean.AudioAlbumInfo
import kotlin.jvm.internal.Ref

internal fun AlbumInfoViewModel.updateAlbumInfoDescription(data: Ref.ObjectRef<AudioAlbumInfo>) {
    try {
        // With only title "A" and composer "B" set, the result is "A", a blank line, the labelled
        // "B" and another blank line; a null element leaves just "\n\n".
        descStr.value=StringBuilder()
            .append(data.element?.data?.title ?: "")
            .append("\n\n")
            .append(
                if (TextUtils.isEmpty(data.element?.data?.composer)) "" else {
                    "作\u2000曲\u2000家：" + (data.element?.data?.composer ?: "") + "\n\n"
                }
            )
            .append(
                if (TextUtils.isEmpty(data.element?.data?.changpai)) "" else {
                    "所属厂牌：" + (data.element?.data?.changpai ?: "") + "\n\n"
                }
            )
            .append(
                if (TextUtils.isEmpty(data.element?.data?.publishTime)) "" else {
                    "出版日期：" + (data.element?.data?.publishTime ?: "") + "\n\n"
                }
            )
            .toString()
    } catch (e: Exception) {
        // On failure the exception is only printed and descStr keeps its previous value.
        e.printStackTrace()
    }
}
