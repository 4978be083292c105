/*
 * Renderers factory that replaces the default video renderers with a single
 * ExoMediaCodecVideoRenderer, so video samples pass through the Drm decryption step. Other
 * renderer types keep DefaultRenderersFactory's behaviour.
 */
package cntv.sdk.player_wanos.renders

import android.content.Context
import android.os.Handler
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.Renderer
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.video.VideoRendererEventListener
import java.util.ArrayList

class UdrmRenderersFactory(context: Context) : DefaultRenderersFactory(context) {
    /**
     * super is not called and extensionRendererMode is ignored, so out gets only this one video
     * renderer, with no extension or default MediaCodec video renderer.
     */
    override fun buildVideoRenderers(
        context: Context,
        extensionRendererMode: Int,
        mediaCodecSelector: MediaCodecSelector,
        enableDecoderFallback: Boolean,
        eventHandler: Handler,
        eventListener: VideoRendererEventListener,
        allowedVideoJoiningTimeMs: Long,
        out: ArrayList<Renderer>
    ) {
        out.add(
            ExoMediaCodecVideoRenderer(
                context,
                mediaCodecSelector,
                allowedVideoJoiningTimeMs,
                enableDecoderFallback,  //如果硬解失败，启用软解
                eventHandler,
                eventListener,
                50
            )
        ) //每丢弃50帧回调一次onDroppedFrames()
    }
}
