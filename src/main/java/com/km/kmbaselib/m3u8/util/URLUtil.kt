/*
 * Resolves segment or variant paths found in a playlist against the playlist's own URL and carries
 * that URL's contentid query parameter over to the result.
 */
package com.km.kmbaselib.m3u8.util

import android.net.Uri

object URLUtil {
    fun getUrl(url: String,path:String): String {
        var result=path
        if (!result.startsWith("http") && !result.startsWith("ftp")) {
            if (result.startsWith("//")) {
                result = getBaseUrl(url).split("/")[ 0 ] + result
            } else if (result.startsWith("/")) {
                result = getBaseUrl(url) + result.substring(1)
            } else {
                result = getPreUrl(url) + result
            }
        }
        result=  addContentId(result,Uri.parse(url).getQueryParameter("contentid")?:"")
        return result
    }


     fun getBaseUrl(url: String): String {
        val split = url.split("/")
        return if (split.size >= 3) {
            split[ 0 ] + "//" + split[ 2 ] + "/"
        } else {
            ""
        }

    }

    fun getPreUrl(url: String): String {
        val split = url.split("/")
        return url.removeSuffix(split[ split.size - 1 ])

    }
    private fun addContentId(url: String, contentId: String): String {
        var newUrl: String? = url
        if (!contentId.isNullOrEmpty()) {
            // Any URL already mentioning contentid is left unchanged, so the parameter is never
            // added twice.
            if (!url.contains("contentid")) {
                val sb: StringBuilder = StringBuilder(url)

                if (!url.contains("?")) {
                    sb.append("?")
                } else if (!url.endsWith("&")) {
                    sb.append("&")
                }
                sb.append("contentid=").append(contentId)
                newUrl = sb.toString()
            }
        }
        return newUrl!!
    }


}
