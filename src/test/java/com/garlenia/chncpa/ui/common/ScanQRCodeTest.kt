/*
 * Feeds a generated QR image to the camera through FrameSource.show, then starts
 * ScanQRCodeActivity inside a MainProgram and checks how the scanner reacts to what it reads. The
 * qr helper also serves AccountScreensTest's QR login. The @After hook clears the frame so later
 * tests see no code.
 */
package com.garlenia.chncpa.ui.common

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.ui.main.activity.ScanQRCodeActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.king.zxing.camera.FrameSource
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The scan: the camera (FrameSource) sees a QR code and the scanner acts on what it reads. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanQRCodeTest {

    @After
    fun cameraOff() = FrameSource.show(null)

    private fun scan(text: String): MainProgram {
        FrameSource.show(qr(text))
        val program = MainProgram()
        program.show(Intent(RuntimeEnvironment.getApplication(), ScanQRCodeActivity::class.java))
        return program
    }

    @Test
    fun otherCodeIsRefused() {
        val program = scan("https://m.example/page?type=other")
        // Polls in 100 ms steps until a toast appears or MainProgram.WAIT runs out; each idle
        // advances the program so the scanner can decode a frame.
        val end = System.currentTimeMillis() + MainProgram.WAIT.toMillis()
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) program.idle(Duration.ofMillis(100))
        assertEquals("暂不支持打开此二维码", ShadowToast.getTextOfLatestToast())
        program.closeAll()
    }

    companion object {
        fun qr(text: String): Bitmap {
            // Requests a 240 by 240 matrix; the bitmap below takes the matrix's own width and
            // height.
            val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
            val b = Bitmap.createBitmap(m.width, m.height, Bitmap.Config.ARGB_8888)
            // Each set module becomes a black pixel and every other pixel white, giving a two-tone
            // image the decoder reads.
            for (y in 0 until m.height) for (x in 0 until m.width) b.setPixel(x, y, if (m.get(x, y)) Color.BLACK else Color.WHITE)
            return b
        }
    }
}
