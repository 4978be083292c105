/*
 * Creates a media player for a URL and reports which kernel type it uses.
 */
package cntv.sdk.player.base

import android.content.Context

interface IPlayerFactory {
    fun creatPlayer(
        context: Context,
        isDrm:Boolean,
        url:String,
        listener: PlayerEventListener
    ): IBaseMediaPlayer
    fun getMediaKernel(): KernelType
}
