/*
 * Supplies the player kernel type and builds ExoWanosMediaPlayer instances, passing the context,
 * DRM flag, URL and event listener straight through; as an object, it is a single shared factory.
 */
package cntv.sdk.player_wanos

import android.content.Context
import cntv.sdk.player.base.IBaseMediaPlayer
import cntv.sdk.player.base.IPlayerFactory
import cntv.sdk.player.base.KernelType
import cntv.sdk.player.base.PlayerEventListener

object ExoWanosPlayerFactory : IPlayerFactory {
    override fun getMediaKernel(): KernelType {
        return KernelType.EXO_KENEL
    }

    override fun creatPlayer(
        context: Context,
        isDrm: Boolean,
        url: String,
        listener: PlayerEventListener
    ): IBaseMediaPlayer {
        return ExoWanosMediaPlayer(context, isDrm, url, listener)
    }

}
