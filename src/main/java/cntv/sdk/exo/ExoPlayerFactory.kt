/*
 * Gives the player layer ExoMediaPlayer instances, passing the context, DRM flag, URL and event
 * listener straight through, and reports EXO_KENEL as its kernel type.
 */
package cntv.sdk.exo

import android.content.Context

import cntv.sdk.player.base.IBaseMediaPlayer
import cntv.sdk.player.base.IPlayerFactory
import cntv.sdk.player.base.KernelType
import cntv.sdk.player.base.PlayerEventListener

object ExoPlayerFactory :IPlayerFactory {
    override fun creatPlayer(
        context: Context,
        isDrm: Boolean,
        url: String,
        listener: PlayerEventListener
    ): IBaseMediaPlayer {
        return ExoMediaPlayer(context,isDrm,url,listener)
    }

    override fun getMediaKernel(): KernelType {
        return KernelType.EXO_KENEL
    }
}
