/*
 * Video renderer that, whenever the Drm singleton reports decryption is needed, runs each
 * compressed sample through it in place before queueing. A return of 0 queues the sample as
 * decrypted, 1 empties it by setting the limit to 0, and any other value aborts with a
 * MediaCodec.CryptoException. UdrmRenderersFactory is what puts this renderer into a player.
 */
package cntv.sdk.player_wanos.renders

import android.content.Context
import android.media.MediaCodec
import android.os.Handler
import cn.ixtato.drm.Drm
import com.google.android.exoplayer2.decoder.DecoderInputBuffer
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer
import com.google.android.exoplayer2.video.VideoRendererEventListener

class ExoMediaCodecVideoRenderer(
    context: Context,
    mediaCodecSelector: MediaCodecSelector,
    allowedJoiningTimeMs: Long,
    enableDecoderFallback: Boolean,
    eventHandler: Handler?,
    eventListener: VideoRendererEventListener?,
    maxDroppedFramesToNotify: Int
) : MediaCodecVideoRenderer(
    context,
    mediaCodecSelector,
    allowedJoiningTimeMs,
    enableDecoderFallback,
    eventHandler,
    eventListener,
    maxDroppedFramesToNotify
) {
    override fun onQueueInputBuffer(buffer: DecoderInputBuffer) {
        var needDecrypt = Drm.getInstance().needDecrypt()
        if (needDecrypt) {
            val data = buffer.data!!
            // decrypt receives the buffer itself and its current limit as the byte count.
            var decryptRet =Drm.getInstance().decrypt(data, data.limit())
            if (0 == decryptRet) {
            } else if (1 == decryptRet) {
                // 丢弃该帧数据
                data.limit(0)
            } else {
                throw MediaCodec.CryptoException(6, "decrypt error: $decryptRet")
            }
        }
        // Reached on both non-throwing paths, so an emptied sample is still queued, just with no
        // data.
        super.onQueueInputBuffer(buffer)
    }
}
