/*
 * Helpers for turning downloaded HLS segments into one local file and tidying up afterwards.
 * getTsDirPath gives the folder that holds a download's segments, and merge appends each segment
 * listed in the M3u8, read from its tsDirPath, into one output file in list order.
 * dealMergeEncodeFile rewrites a finished file with every byte XORed, then puts it in place with
 * deleteFile and reNameFile. deleteDirectory removes a segment folder recursively. Failures inside
 * merge and dealMergeEncodeFile are logged through MyLogger and not passed to the caller.
 */
package com.km.kmbaselib.m3u8.util

import android.text.TextUtils
import com.km.kmbaselib.m3u8.bean.M3u8
import com.km.kmbaselib.utils.MyLogger
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object MergeUtil {

    /**
     * Drops the text from the last dot on to name the folder, so "show.mp4" under parent gives
     * parent/show, while a name with no dot is used whole; mkdir creates only that last level, so
     * parent must already exist for the folder to appear.
     */
    fun getTsDirPath(fileName: String, parent: String): File {
        return fileName.lastIndexOf(".").let {
            if (it != -1) {
                val substring = fileName.substring(0, it)
                File(parent, substring)
                    .apply {
                        if (!exists()) {
                            mkdir()
                        }
                    }
            } else {
                File(parent, fileName)
                    .apply {
                        if (!exists()) {
                            mkdir()
                        }
                    }
            }
        }

    }

    @Throws(IOException::class)
    fun merge(m3u8: M3u8, tofile: String) {

        val to = File(tofile)

        if (to.parentFile != null && !to.parentFile.exists())
            to.parentFile.mkdirs()

        if (!to.exists())
            to.createNewFile()

        // Segments are streamed through a 5 KB buffer, so memory use does not grow with segment
        // size.
        val by = ByteArray(5 * 1024)
        try {
            // FileOutputStream truncates an existing target, so a repeated merge rewrites the file
            // from the start; segments are joined in tsList order, which must be playback order.
            FileOutputStream(to).use { fop ->
                val childFile = m3u8.tsList
                for (j in childFile.indices) {
                    val file = File(m3u8.tsDirPath, childFile[j].name)
                    // Each listed segment must exist under tsDirPath; a missing one throws, which
                    // ends the whole merge with a partial output file and only a log entry.
                    FileInputStream(file).use { fis ->
                        while (true) {
                            val readCount = fis.read(by)
                            if (readCount == -1) {
                                break
                            } else {
                                fop.write(by, 0, readCount)
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            MyLogger.e("下载合并错误" + e.toString())
        }
    }

    //重命名
    fun reNameFile(oldFilePath: String, newFilePath: String) {
        val oldFile = File(oldFilePath)
        oldFile.renameTo(File(newFilePath))
    }

    //删除文件夹
    fun deleteDirectory(sPath: String, deleteSelf: Boolean = true): Boolean {
        var mPath = sPath
        //如果sPath不以文件分隔符结尾，自动添加文件分隔符
        if (TextUtils.isEmpty(mPath))
            return false

        if ((!mPath.endsWith(File.separator))) {
            mPath += File.separator
        }
        val dirFile = File(mPath)
        //如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory) {
            return false
        }
        val files = dirFile.listFiles()
        if (files == null || files.isEmpty()) {
            if (deleteSelf) {
                dirFile.delete()
            }
            return true
        }
        // The list is non-empty here, so the loop always sets flag before it is read.
        var flag = false
        for (i in files.indices) {
            //删除子文件
            if (files[ i ].isFile) {
                flag = deleteFile(files[ i ].absolutePath)
                if (!flag) {
                    break
                }
            } else { //删除子目录
                // Nested calls use the default deleteSelf, so every subfolder is removed along
                // with its contents.
                flag = deleteDirectory(files[ i ].absolutePath)
                if (!flag) {
                    break
                }
            }
        }
        return if (flag) {
            if (deleteSelf) {
                dirFile.delete()
            } else {
                true
            }
        } else false
    }

    //删除文件
    fun deleteFile(sPath: String): Boolean {

        val file = File(sPath)
        // 路径为文件且不为空则进行删除
        return if (file.isFile && file.exists()) {
            file.delete()
            true
        } else false

    }

    /**
     * Writes an XORed copy of path to temPath, deletes the original and renames the copy to path;
     * XORing the same bytes again with the same value gives back the originals.
     */
    fun dealMergeEncodeFile( temPath:String,path: String) {
        try {
            // 剩余空间不足文件大小两倍时不处理
            if (File(path).length()*2> DownloadHelpUtils.getPhoneAvailableSize()){
                return
            }
            val temFile= File(temPath)
            if (temFile.parentFile!=null&&!temFile.parentFile.exists())
                temFile.parentFile.mkdirs()

            if (!temFile.exists())
                temFile.createNewFile()

            FileOutputStream(temFile).use { fop ->
            val by = ByteArray(5 * 1024)
            FileInputStream(File(path)).use { fis ->
            while (true) {
                val readCount = fis.read(by)
                if (readCount == -1) break
                // Only the first readCount bytes are transformed, matching the count that is
                // written, since the buffer tail may hold bytes from an earlier read.
                for (index in 0 until readCount) {
                    //解密
                    by[ index ] = (by[ index ].toInt() xor 100).toByte()
                }

                fop.write(by, 0, readCount)
            }
            }
            }
            //删除原来的文件
            deleteFile(path)
            reNameFile(temPath, path)

        }catch (e:Throwable){
             MyLogger.e("解密下载视频3错误" + e.toString())
        }
    }

}
