/*
 * Loads and caches remote configuration for the app. It keeps an editor map read from a local
 * editor.json, and per-category lists of ChatRoomBean items that are downloaded as XML, saved next
 * to that JSON, parsed with SAX into a JSONObject and mapped by Gson. A caller asks
 * getDigitalDataForLocal for a category label and a 1-based page. If that category's list is
 * empty, the file is fetched through the app data repository and the page is cut once the list is
 * filled; otherwise the page is cut straight from the cached list. Results come back through
 * ChatRoomDataBack.callback with the page number, and null stands for no data or a failure. All
 * lists and the editor map are shared mutable fields of this singleton, and a download replaces a
 * list's contents in place.
 */
package com.garlenia.chncpa.config

import android.text.TextUtils
import android.util.Log

import com.garlenia.chncpa.utils.ChatRoomDataBack
import com.garlenia.chncpa.utils.NcpaParser
import com.google.gson.Gson
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.business.bean.ChatRoomBean
import com.km.kmbaselib.business.bean.ChatroomListBean
import com.km.kmbaselib.business.bean.EditorBean
import com.km.kmbaselib.business.bean.EditorListBean
import com.km.kmbaselib.business.bean.HttpVideoInfoBean
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.RxSchedulersHelper
import com.km.kmbaselib.http.NetworkUtil
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.player.VdnUrlMD5
import com.km.kmbaselib.utils.AppPath
import com.km.kmbaselib.utils.AppUtils
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.FileUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.Utils

import io.reactivex.observers.DisposableObserver

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

import javax.xml.parsers.SAXParserFactory

import okhttp3.ResponseBody

import org.json.JSONObject

object GetConfigByNetwork {

    /**
     * Keyed by editorId and filled only by saveEditor; a later bean with the same id replaces an
     * earlier one.
     */
    var editorEMap: HashMap<String, EditorBean> = HashMap()
    /**
     * Lazy load: editor.json is reread only while the map holds no entries, so a missing or empty
     * file makes every call read the file again.
     */
    fun checkEditorEMap() {
        if (editorEMap.size < 1) {
            saveEditor()
        }
    }

    /**
     * Reads the whole editor.json; when there is no usable text, the map is left as it is rather
     * than cleared, so entries from an earlier load survive.
     */
    fun saveEditor() {
        var dataStr = FileUtils.readFileByLines(
            AppPath.getJsonPath(BaseApplication.baseApplication)
                    + "editor.json"
        )
        // A file containing an XHTML doctype header is an HTML page rather than editor JSON;
        // blanking it skips Gson and leaves the map untouched.
        if (dataStr.contains("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0")) {
            dataStr = ""
        }
        if (!TextUtils.isEmpty(dataStr)) {
            val editorList = getEditorList(dataStr)
            // Clearing happens only after parsing has returned, so a Gson exception leaves the old
            // entries in place, while a successful reload replaces them instead of merging.
            editorEMap.clear()
            editorList?.let {
                for (bean in it) {
                    editorEMap.put(bean.editorId, bean)
                }
            }
        }
    }

    /**
     * Parses the file with an NcpaParser handler and returns the JSONObject it built; parser and
     * I/O exceptions propagate, and in this object they are caught by getDigitalFileByType.
     */
    fun readXmlBySAX(mFile: File): JSONObject {
        //获得解析工厂
        val factory = SAXParserFactory.newInstance()
        // NcpaParser matches elements by localName, which a parser fills only when namespace aware
        factory.isNamespaceAware = true
        //不解析外部实体
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false)
        // setFeature throws if the platform parser does not recognise a feature, which would end
        // this method before any parsing.
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
        //获得SAXParser实例
        val parse = factory.newSAXParser()
        //创建解析器
        val sh = NcpaParser()
        //加载文件
        parse.parse(
            mFile,
            sh
        )
        return sh.datas
    }

    var chatRoomList: ArrayList<ChatRoomBean> = ArrayList()
    /**
     * Category caches, one per label used in the when blocks below; each stays empty until its
     * first successful download and is then refilled in place, so a reference taken from
     * getdigitalDataListByType sees later contents.
     */
    var mClassicalMusicList: ArrayList<ChatRoomBean> = ArrayList()
    var mSymphonicList: ArrayList<ChatRoomBean> = ArrayList()
    var mLiederList: ArrayList<ChatRoomBean> = ArrayList()
    var mOperaList: ArrayList<ChatRoomBean> = ArrayList()
    var mChamberList: ArrayList<ChatRoomBean> = ArrayList()
    var mSoloList: ArrayList<ChatRoomBean> = ArrayList()
    var mTraditionalList: ArrayList<ChatRoomBean> = ArrayList()
    var mVariousList: ArrayList<ChatRoomBean> = ArrayList()

    /**
     * Entry point for paged category data; page numbers start at 1, and zero or negative pages get
     * a null callback without touching cache or network.
     */
    fun getDigitalDataForLocal(type: String, numPage: Int, mChatRoomDataBack: ChatRoomDataBack?) {
        if (numPage < 1) {
            mChatRoomDataBack?.callback(null, numPage)
            return
        }
        // An empty cache means no successful download with items yet, so the list is fetched
        // first.
        if (digitalDataIsNullOrEmptyByType(type)) {
            getDigitalFileByType(type, numPage, mChatRoomDataBack)
        } else {
            getDigitalDataByNumpageAndType(type, numPage, mChatRoomDataBack)
        }
    }

    /**
     * 判断type下的集合是否为空
     */
    fun digitalDataIsNullOrEmptyByType(type: String): Boolean {
        // Labels outside the eight known ones return true, so they always take the download path.
        return when (type) {
            "全部" -> mClassicalMusicList.isEmpty()
            "交响" -> mSymphonicList.isEmpty()
            "声乐" -> mLiederList.isEmpty()
            "歌剧" -> mOperaList.isEmpty()
            "室内" -> mChamberList.isEmpty()
            "独奏" -> mSoloList.isEmpty()
            "中国" -> mTraditionalList.isEmpty()
            "其他" -> mVariousList.isEmpty()
            else -> true
        }
    }

    /**
     * Unknown labels fall back to the 全部 list here, whereas the empty check reports them as empty;
     * within this object, this method is reached only after that check or a download.
     */
    fun getdigitalDataListByType(type: String): ArrayList<ChatRoomBean> {
        return when (type) {
            "全部" -> mClassicalMusicList
            "交响" -> mSymphonicList
            "声乐" -> mLiederList
            "歌剧" -> mOperaList
            "室内" -> mChamberList
            "独奏" -> mSoloList
            "中国" -> mTraditionalList
            "其他" -> mVariousList
            else -> mClassicalMusicList
        }
    }

    /**
     * 分页，根据页码返回数据 1 0-9，2，10-19，类推。
     */
    private fun getDigitalDataByNumpageAndType(
        type: String,
        numPage: Int,
        mChatRoomDataBack: ChatRoomDataBack?
    ) {
        // Pages are ten items wide: for numPage 2 and a list of 15, start is 10 and end is 20,
        // capped below to 15, so items 10 to 14 are returned; numPage 3 gives start 20, which is
        // past index 14.
        val start = (numPage - 1) * 10
        var end = numPage * 10
        //根据页码返回固定长度的数据
        if (start > getdigitalDataListByType(type).size - 1) {
            // There is nothing from start onward, so the callback gets null rather than an empty
            // list.
            mChatRoomDataBack?.callback(null, numPage)
            return
        }
        if (end > getdigitalDataListByType(type).size) {
            end = getdigitalDataListByType(type).size

        }


        // A fresh list is handed out, so the receiver can change it without touching the cache.
        val mChatRoomBeans: ArrayList<ChatRoomBean> = ArrayList()
        for (i in start until end) {
            mChatRoomBeans.add(getdigitalDataListByType(type).get(i))
        }
        mChatRoomDataBack?.callback(mChatRoomBeans, numPage)
    }

    /**
     * Returns null for null or empty text; otherwise Gson maps it to EditorListBean, and malformed
     * JSON throws to the caller.
     */
    fun getEditorList(data: String?): List<EditorBean>? {
        MyLogger.e("data-->", "" + data)
        if (TextUtils.isEmpty(data)) {
            return null
        }
        return Gson().fromJson<EditorListBean>(data, EditorListBean::class.java).editorList
    }

    /**
     * Maps the label to its download URL and uses the last path segment as the local file name; it
     * then downloads, stores, parses and fills the matching cache before answering with the
     * requested page.
     */
    fun getDigitalFileByType(
        type: String,
        numPage: Int,
        mChatRoomDataBack: ChatRoomDataBack?
    ) {
        val url = when (type) {
            "全部" -> ConstantUtils.CLASSICAL_URL
            "中国" -> ConstantUtils.CLASSICAL_CHUANTONG
            "其他" ->
                ConstantUtils.CLASSICAL_OTHER
            "交响" -> ConstantUtils.CLASSICAL_JIAOXIANG
            "声乐" -> ConstantUtils.CLASSICAL_SHENGYUE
            "歌剧" -> ConstantUtils.CLASSICAL_GEJU
            "独奏" -> ConstantUtils.CLASSICAL_DUZOU
            "室内" -> ConstantUtils.CLASSICAL_SHINEI
            else -> ""
        }

        /**
         * 下载xml文件后, 解析文件为对应的集合
         * */
        val name = url.split("/").last()

        // The download is wrapped by RxSchedulersHelper.io_Scheduler; saving and parsing both
        // happen inside onNext, before any callback is made.
        AppInjection.provideAppDataRepository().downFileByUrl(url)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribe(object : DisposableObserver<ResponseBody>() {

                override fun onNext(responseBody: ResponseBody) {
                    // The body is written under the JSON path with the URL's last segment as its
                    // name and read back from that same path below; a failed write ends in a null
                    // callback.
                    val isSuccess = writeFileToSDCard(responseBody, name)
                    MyLogger.e("下载是否成功 $name ")
                    if (isSuccess) {
                        val filePath =
                            AppPath.getJsonPath(BaseApplication.baseApplication) + name
                        val file = File(filePath)
                        try {
                        val data = readXmlBySAX(file)
                        MyLogger.e("getDigitalFileByType--->", "----" + data)
                        // The JSONObject's text is the Gson input, so the shape NcpaParser builds
                        // must match ChatroomListBean and its list field.
                        val bean = Gson().fromJson<ChatroomListBean>(
                            data.toString(),
                            ChatroomListBean::class.java
                        )
                        // clear followed by addAll keeps the same list objects; a label with no
                        // branch stores nothing, so the check below reports it as empty.
                        when (type) {
                            "全部" -> {
                                mClassicalMusicList.clear()
                                mClassicalMusicList.addAll(bean.list)
                            }
                            "中国" -> {
                                mTraditionalList.clear()
                                mTraditionalList.addAll(bean.list)
                            }
                            "其他" -> {
                                mVariousList.clear()
                                mVariousList.addAll(bean.list)
                            }
                            "交响" -> {
                                mSymphonicList.clear()
                                mSymphonicList.addAll(bean.list)
                            }
                            "室内" -> {
                                mChamberList.clear()
                                mChamberList.addAll(bean.list)
                            }
                            "独奏" -> {
                                mSoloList.clear()
                                mSoloList.addAll(bean.list)
                            }
                            "歌剧" -> {
                                mOperaList.clear()
                                mOperaList.addAll(bean.list)
                            }
                            "声乐" -> {
                                mLiederList.clear()
                                mLiederList.addAll(bean.list)
                            }
                        }
                        } catch (e: Exception) {
                            // Any parse or copy failure answers null for this page and skips the
                            // check below; if it happened during addAll, that cache has already
                            // been cleared.
                            e.printStackTrace()
                            mChatRoomDataBack?.callback(null, numPage)
                            return
                        }
                        // A download that parsed to an empty list still answers null, and the next
                        // request for this label downloads again.
                        if (digitalDataIsNullOrEmptyByType(
                                type
                            )
                        ) {
                            mChatRoomDataBack?.callback(
                                null,
                                numPage
                            )
                        } else {
                            getDigitalDataByNumpageAndType(
                                type, numPage, mChatRoomDataBack
                            )
                        }
                    } else {
                        mChatRoomDataBack?.callback(
                            null,
                            numPage
                        )
                    }
                }

                // Errors reported by the Observable also answer null, and no cache is changed.
                override fun onError(e: Throwable) {
                    mChatRoomDataBack?.callback(
                        null,
                        numPage
                    )
                }

                override fun onComplete() {}
            })

    }

    /**
     * 将下载的xml文件存储到本地
     */
    private fun writeFileToSDCard(body: ResponseBody, name: String): Boolean {
        // The outer catch covers failures outside the inner try, such as an exception from closing
        // the streams in finally.
        try {
            val file =
                File(AppPath.getJsonPath(BaseApplication.baseApplication) + name)
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                val fileReader = ByteArray(4096)
                // contentLength is -1 when the length is unknown; it is only used in the log line.
                val fileSize = body.contentLength()
                var fileSizeDownloaded: Long = 0
                inputStream = body.byteStream()
                // FileOutputStream truncates an existing file, so each download replaces the
                // earlier copy.
                outputStream = FileOutputStream(file)

                // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
                while (true) {
                    val read = inputStream.read(fileReader)

                    if (read == -1) {
                        break
                    }

                    outputStream.write(fileReader, 0, read)

                    fileSizeDownloaded += read.toLong()
                    MyLogger.e("file download: $fileSizeDownloaded of $fileSize")
                }

                outputStream.flush()
                // Returning from the try still runs finally, so both streams are closed before the
                // caller sees true.
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * 拼接视频信息请求地址
     */
    fun getVideoUrl(pid: String): String {
        // Keeping the first 10 digits of the millisecond value yields whole seconds; for example,
        // 1234567890123 becomes 1234567890.
        var time: String = System.currentTimeMillis().toString()
        if (time.length > 10) {
            time = time.substring(0, 10);
        }

        // vc is derived from these same seconds, the app version code and the Android ID, and TSP
        // receives the same seconds, so both come from one time value.
        val vc: String = VdnUrlMD5.getVc(
            time.toLong(),
            AppUtils.getVersionCode(Utils.getContext()),
            AppUtils.getAndroidID(Utils.getContext())
        )

        var wlan: String
        // w on Wi-Fi and m otherwise; the result fills the WLAN placeholder.
        wlan = if (NetworkUtil.isWifi(Utils.getContext())) {
            "w"
        } else {
            "m"
        }
        // Each replace works on the result of the previous one, so text already substituted, such
        // as the pid, is also scanned by the later patterns.
        var videoInfoUrl = ConstantUtils.VIDEOINFO_URL
            .replace(Regex("PID"), pid)
            .replace(Regex("TSP"), time)
            .replace(Regex("VN"), "6")
            .replace(Regex("VC"), vc)
            .replace(Regex("UID"), AppUtils.getAndroidID(Utils.getContext()))
            .replace(Regex("WLAN"), wlan)

        Log.e("videoInfoUrl值", videoInfoUrl);

        return videoInfoUrl;
    }

    /**
     * 按页面 id 找曲目：播放列表里有就用它，没有则是以页面 id 为各 id 的新曲目，名称、封面与时长取自视频信息（videoInfo）
     */
    fun getMusicBeanByPagId(pid: String, videoInfo: String): MusicBean {
        // A history entry with a matching pageid is returned as is, and videoInfo is not applied
        // to it.
        return NcpaMusicPlayerManager.getInstance().playerHistory.firstOrNull { it.pageid == pid }
            ?: MusicBean().apply {
                pageid = pid
                musicId = pid
                origialVideoId = pid
                // Malformed JSON gives null here instead of throwing, which leaves name, image and
                // duration as empty strings; only the first chapter is read, and its image fills
                // both imageUrl and retentionB.
                val info = runCatching { Gson().fromJson(videoInfo, HttpVideoInfoBean::class.java) }.getOrNull()
                val chapter = info?.video?.chapters?.firstOrNull()
                musicName = info?.title ?: ""
                imageUrl = chapter?.image ?: ""
                retentionB = chapter?.image ?: ""
                duration = chapter?.duration ?: ""
            }
    }

}
