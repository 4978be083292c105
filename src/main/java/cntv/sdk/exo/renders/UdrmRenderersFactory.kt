/*
 * A renderers factory that puts one ExoMediaCodecVideoRenderer in place of the default video
 * renderers, so every video sample goes through the Drm decrypt step. Audio and other renderers
 * still come from DefaultRenderersFactory.
 */
package cntv.sdk.exo.renders

import android.content.Context
import android.os.Handler

import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.video.VideoRendererEventListener

import java.util.ArrayList

class UdrmRenderersFactory(context: Context):DefaultRenderersFactory(context) {

    /**
     * super is not called, so no extension video decoders are added and extensionRendererMode has
     * no effect.
     */
    override fun buildVideoRenderers(
        context: Context, extensionRendererMode: Int,
        mediaCodecSelector: MediaCodecSelector,
        enableDecoderFallback: Boolean,
        eventHandler: Handler, eventListener: VideoRendererEventListener,
        allowedVideoJoiningTimeMs: Long,
        out: ArrayList<Renderer>
    ) {
        out.add(
            ExoMediaCodecVideoRenderer(
                context, mediaCodecSelector,
                allowedVideoJoiningTimeMs,
                enableDecoderFallback, eventHandler, eventListener, MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY
            )
        )
    }


}
