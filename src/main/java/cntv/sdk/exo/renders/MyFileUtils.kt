/*
 * Appends raw byte arrays to one file under the app's external downloads directory.
 * getCrashFilePath creates the player_drm/bytebuffer directory and returns its path. On first use,
 * writeBytesToFile opens a stream to that path plus ".txt" and keeps it in out. Each array is then
 * copied through a 1024-byte buffer.
 */
package cntv.sdk.exo.renders

import android.content.Context
import android.os.Environment
import android.util.Log

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object MyFileUtils {
    /**
     * Shared and left open across calls, so every write after the first goes into the same file.
     */
    var out: OutputStream? = null
    private fun getCrashFilePath(context: Context): String? {
        // 获取Crash文件路径，放在外部储存下。
        var crashDirPath: String? = null
        try {
            val dirPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
                    .absolutePath + "/player_drm/bytebuffer"
            val file = File(dirPath)
            if (!file.exists()) {
                // mkdirs also creates the missing player_drm parent.
                file.mkdirs()
            }
            crashDirPath = dirPath
        } catch (e: IOException) {
            e.printStackTrace()
        }
        Log.i("TAG", "getCrashFilePath: $crashDirPath")
        return crashDirPath
    }

    @Throws(IOException::class)
    fun writeBytesToFile(bytes: ByteArray?, context: Context) {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        val date = Date()
        dateFormat.format(date)
        if (out == null) {
            // Adding ".txt" to the directory path names a file bytebuffer.txt next to the
            // directory, not inside it.
            out = FileOutputStream(
                    getCrashFilePath(context) + ".txt")
        }
        val `is`: InputStream = ByteArrayInputStream(bytes)
        val buff = ByteArray(1024)
        var len: Int
        // read returns -1 once the array is used up; each pass writes only the len bytes actually
        // read.
        while (`is`.read(buff).also { len = it } != -1) {
            out!!.write(buff, 0, len)
        }
        `is`.close()
    }
}
