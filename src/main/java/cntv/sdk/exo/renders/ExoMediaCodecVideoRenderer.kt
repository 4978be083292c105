/*
 * A video renderer that decrypts each compressed sample in place through the Drm singleton, then
 * hands it to the standard MediaCodec input path. When the SDK reports that decryption is needed,
 * the result decides the outcome. Result 0 passes the frame on. Result 1 empties the frame by
 * setting its limit to 0, so the codec gets no bytes. Any other result aborts with a
 * MediaCodec.CryptoException.
 */
package cntv.sdk.exo.renders

import android.content.Context
import android.media.MediaCodec
import android.os.Handler

import androidx.media3.decoder.DecoderInputBuffer
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer
import androidx.media3.exoplayer.video.VideoRendererEventListener

import cn.ixtato.drm.Drm

class ExoMediaCodecVideoRenderer(context: Context,
                                          mediaCodecSelector: MediaCodecSelector,
                                          allowedJoiningTimeMs: Long,
                                          enableDecoderFallback: Boolean,
                                          eventHandler: Handler?,
                                          eventListener: VideoRendererEventListener?,
                                          maxDroppedFramesToNotify: Int) :
        MediaCodecVideoRenderer(context, mediaCodecSelector,
        allowedJoiningTimeMs, enableDecoderFallback, eventHandler, eventListener, maxDroppedFramesToNotify) {
    /**
     * Decryption rewrites buffer.data itself, so it must finish before super queues the buffer;
     * reversed, the codec would get encrypted bytes.
     */
    @Throws(ExoPlaybackException::class)
    override fun onQueueInputBuffer(buffer: DecoderInputBuffer) {
        if (Drm.getInstance().needDecrypt()) {
            val result = Drm.getInstance().decrypt(buffer.data!!, buffer.data!!.limit())
            if (result == 1) {
                // skip Frame;
                buffer.data!!.limit(0)
            } else if (result == 0) {
                //encrypt frame decrypt successfully
            } else {
                // The exception leaves the renderer and shows up as a playback error carrying the
                // SDK code in its message.
                throw MediaCodec.CryptoException(MediaCodec.CryptoException.ERROR_UNSUPPORTED_OPERATION, "decrypt error: " + result)
            }
        }
        super.onQueueInputBuffer(buffer)
    }


}
