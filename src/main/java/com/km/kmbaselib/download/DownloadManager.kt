/*
 * Keeps a per-user download list in MMKV and runs OkDownload tasks that write their status back
 * into that list. addTask sends an ATM analytics event, merges the bean into the stored
 * DownloadLocalManagerBean under the key from getDownloadKey, then calls createDownloadTask, which
 * enqueues a task tagged with the bean's musicid. The listener callbacks use that tag to find the
 * matching stored entry and write back its state and progress. taskMap holds live tasks by musicid
 * so removeDownloadedTask can cancel them, and the two list getters filter the same stored value
 * by state and type.
 */
package com.km.kmbaselib.download

import android.text.TextUtils
import com.aliyun.atm.analytics.ATMEvent
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.AppPath
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import com.tencent.mmkv.MMKV
import java.io.File

object DownloadManager {

    /**
     * Keyed by musicid. Entries are added after each enqueue and removed only when a task ends
     * with COMPLETED; removeDownloadedTask cancels a task but leaves its entry here.
     */
    var taskMap: HashMap<String, DownloadTask> = hashMapOf()

    /**
     * The storage key is "Download" followed by the stored user uuid, so each user has a separate
     * list. When no uuid is stored, every caller shares the bare "Download" key. The key is
     * recomputed on every read and write rather than cached.
     */
    fun getDownloadKey(): String {
        val userId: String? = SPUtils.getString(ConstantUtils.SP_USER_UUID);
            if(TextUtils.isEmpty(userId)) {
                MyLogger.e("DownloadManager-->","下载超级异常");
                return "Download";
            }
            return "Download$userId";

    }

    /**
     * 加入下载任务
     */
    fun addTask(
        mDownloadLocalBean: DownloadLocalBean,
        isShowToast: Boolean = true
    )  {
        //添加atm统计事件
        MyLogger.e("DownloadManager-musicid->", "" + mDownloadLocalBean.musicid)
        // Event arguments: v_n is the title and v_id an id that depends on the bean type.
        val params: MutableMap<String, String?> = HashMap()
        params.put( "v_n", mDownloadLocalBean.title)
        // For type "3" the parent pageid is reported as v_id; every other type reports its own
        // musicid.
        if (mDownloadLocalBean.type == "3") { //集数这里需要上报父id
            params.put( "v_id", mDownloadLocalBean.pageid)
        } else {
            params.put( "v_id", mDownloadLocalBean.musicid)
        }
        val mAtmEvent = ATMEvent()
        mAtmEvent.setEventArgs(params)
        mAtmEvent.setEventCode("910004")
        AtmManager.getInstance().uploadCommonEvent(mAtmEvent)

        // musicid is both the duplicate check key for the stored list and the tag that callbacks
        // later use to find the entry.
        val musicid: String = mDownloadLocalBean.musicid

        //键值对不存在 或者 详细数据的长度是0
        val mmkv = MMKV.defaultMMKV()
        // There are three paths. A non-empty stored list gets a duplicate check and then the new
        // bean is prepended. A key with a null or empty list is replaced by a one-item list. A
        // missing key starts a new list, which is saved only if MMKV is available.
        if (mmkv != null && mmkv.containsKey(getDownloadKey())) {
            val mDownloadLocalManagerBean =
                mmkv.decodeParcelable(
                    getDownloadKey(),
                    DownloadLocalManagerBean::class.java
                )
            //存在详细数据，继续添加
            if (mDownloadLocalManagerBean?.listdata != null && mDownloadLocalManagerBean.listdata.size != 0) {
                //数据库排重，不含有条件下载
                var isExst = false
                // This is a linear scan by musicid, and it stops at the first match.
                for (itemBean in mDownloadLocalManagerBean.listdata) {
                    if (itemBean.musicid == musicid) {
                        isExst = true
                        break
                    }
                }
                // For a duplicate with toasts on, the method returns before any task is created.
                // With toasts off, the stored list is left unchanged and control falls through to
                // createDownloadTask, so the file is enqueued again.
                if (isExst == true) {
                    // 不提示时继续往下重新创建下载任务
                    if (isShowToast) {
                        showToast("已存在下载列表里面了")
                        return
                    }
                } else {
                    mDownloadLocalBean.musicid=musicid;
                    // Inserting at index 0 keeps the newest download first. The whole list is then
                    // re-encoded under the user key.
                    mDownloadLocalManagerBean.listdata.add(0, mDownloadLocalBean)
                    mmkv.encode(
                        getDownloadKey(),
                        mDownloadLocalManagerBean
                    )
                    if (isShowToast) {
                        showToast("下载中,请在我的下载中查看进度")
                    }
                }
            } else {
                if (isShowToast) {
                    showToast("下载中,请在我的下载中查看进度")
                }
                mDownloadLocalBean.musicid=musicid;
                val listdata: ArrayList<DownloadLocalBean> =
                    arrayListOf<DownloadLocalBean>()
                listdata.add( mDownloadLocalBean)
                val mDownloadLocalManagerBean1 =
                    DownloadLocalManagerBean(listdata)
                mmkv.encode(
                    getDownloadKey(),
                    mDownloadLocalManagerBean1
                )
            }
        } else {
            if (isShowToast) {
                showToast("下载中,请在我的下载中查看进度")
            }
            mDownloadLocalBean.musicid=musicid;
            //新建列表
            val listdata: ArrayList<DownloadLocalBean> =
                arrayListOf<DownloadLocalBean>()
            listdata.add( mDownloadLocalBean)
            val mDownloadLocalManagerBean =
                DownloadLocalManagerBean(listdata)
            if (mmkv != null) {
                mmkv.encode(
                    getDownloadKey(),
                    mDownloadLocalManagerBean
                )
            }
        }

        //开始下载
        createDownloadTask(mDownloadLocalBean)
    }


    /**
     * 获取文件后缀
     * @param url 下载链接
     */
    fun getFileLastName(
        url: String?
    ): String {

        // The url is only logged here; the result depends on the text after the last slash.
        MyLogger.e("getFileLastName--url-->", "" + url)
        //如果链接为空，这里默认mp3
        if (TextUtils.isEmpty(url)) {
            // A null or empty url gives the ".mp3" default.
            return ".mp3"
        }

        // The suffix is whatever follows the last dot of the last path segment, e.g. "a/b.mp3" and
        // "x.mp3?t=1" both give ".mp3". A last segment with no dot falls back to ".mp3".
        val lastSegment = url.orEmpty().substringBefore('?').substringBefore('#').substringAfterLast('/')
        // A last segment without a dot gives null, which leads to the default below. A name such
        // as "a.tar.gz" splits into three parts, and only "gz" is used.
        val nameParts: List<String>? = if (lastSegment.contains(".")) lastSegment.split(".") else null

        if (nameParts?.isNotEmpty() == true) {
            //后缀是最后一段
            val extension = nameParts[nameParts.size - 1]

            MyLogger.e("getFileLastName--filename-->", "" + extension)
            return "." + extension;
        }

        // This is reached only when the last path segment has no dot.
        return ".mp3"
    }


    /**
     * Builds and enqueues a task that saves itemInfo.url into AppPath's download directory under
     * the bean's fileName, then returns the task id. addTask ignores that id. Because
     * setFilenameFromResponse is false, the bean's fileName is always used.
     * setPassIfAlreadyCompleted(true) lets an already finished file end without downloading it
     * again.
     */
    private fun createDownloadTask(itemInfo: DownloadLocalBean): Int {
        MyLogger.e("getFileLastName--filename-->", "" + itemInfo.fileName)
        // 当前任务的文件总大小
        var totalLength: Long = 0L

        // Settings: a single connection, progress callbacks at least 200 ms apart, and callbacks
        // posted to the UI thread.
        val task = DownloadTask.Builder(itemInfo.url, File(AppPath.getDownloadPath()))
            .setFilename(itemInfo.fileName)
            // the minimal interval millisecond for callback progress
            .setMinIntervalMillisCallbackProcess(200) // skip the download if the task has already been completed
            .setPassIfAlreadyCompleted(true) // wifi required ?
            .setWifiRequired(false)
            // whether 'setFilename' is totally provided by the user code(true) or by response header(false)
            .setFilenameFromResponse(false)
            // add auto-callback to ui thread ?
            .setAutoCallbackToUIThread(true)
            .setConnectionCount(1)
            // setPriority
            .setPriority(0) //缓冲区大小
            .setReadBufferSize(4096)
            .setFlushBufferSize(4 * 4096) // Sync文件进磁盘的最大缓存
            .setSyncBufferSize(16 * 4096) // Sync文件进磁盘缓存的间隔
            .setSyncBufferIntervalMillis(2000)
            // 是否预先创建一个文件，
            .setPreAllocateLength(false)
            .build()

        // The tag is set to musicid because every callback below looks up the stored entry by
        // comparing task.tag with musicid.
        if (task != null){
            //用唯一ID作为Tag
            task?.tag = itemInfo.musicid //歌曲的ID
        }

        // enqueue starts the download asynchronously. totalLength is captured by this listener and
        // filled in by infoReady before progress needs it.
        task?.enqueue(object : DownloadListener4WithSpeed() {
            // 开始
            override fun taskStart(task: DownloadTask) {
            }

            override fun connectStart(
                task: DownloadTask,
                blockIndex: Int,
                requestHeaderFields: MutableMap<String, MutableList<String>>
            ) {


            }

                // 创建文件获取文件长度
            override fun infoReady(
                task: DownloadTask,
                info: BreakpointInfo,
                fromBreakpoint: Boolean,
                model: Listener4SpeedAssistExtend.Listener4SpeedModel
            ) {
                // 当前任务的文件总大小
                totalLength = info.totalLength
            }

            // The block, connection and start callbacks are left empty; only infoReady, progress
            // and taskEnd act.
            override fun progressBlock(
                task: DownloadTask,
                blockIndex: Int,
                currentBlockOffset: Long,
                blockSpeed: SpeedCalculator
            ) {
            }

            override fun blockEnd(
                task: DownloadTask,
                blockIndex: Int,
                info: BlockInfo?,
                blockSpeed: SpeedCalculator
            ) {
            }

            override fun connectEnd(
                task: DownloadTask,
                blockIndex: Int,
                responseCode: Int,
                responseHeaderFields: MutableMap<String, MutableList<String>>
            ) {

            }

            override fun progress(
                task: DownloadTask,
                currentOffset: Long,
                taskSpeed: SpeedCalculator
            ) {
                // 当前已下载大小与文件总大小
                // 通过这两个变量进行计算出当前的下载的百分比
                var progress: Int = 0
                // Until infoReady sets totalLength, progress stays 0. For example, a currentOffset
                // of 2500000 out of a totalLength of 10000000 gives 2500000 / 10000000 × 100 = 25.
                if (totalLength != 0L) progress =
                    (currentOffset.toFloat() / totalLength.toFloat() * 100).toInt()

                MyLogger.e("DownloadManager-->", "progress:" + task.id + "progress:" + progress)

                //从数据拿出来
                val mmkv = MMKV.defaultMMKV()
                // Every progress callback decodes the whole list, changes one entry and re-encodes
                // it.
                if (mmkv != null && mmkv.containsKey(getDownloadKey())) {
                    val bean =
                        mmkv.decodeParcelable(
                            getDownloadKey(),
                            DownloadLocalManagerBean::class.java
                        )
                    if (bean?.listdata != null && bean.listdata.size != 0) {
                        //必须循环取出来
                        for (i in 0 until bean.listdata.size) {
                            // The tag is compared as a string with musicid. The method returns
                            // after the first match, so only one entry is updated.
                            if (task.tag.toString() == bean.listdata.get(i).musicid) {
                                // State "1" is written on every progress update, together with the
                                // computed percent.
                                bean.listdata.get(i).state = "1"
                                bean.listdata.get(i).progress = progress
                                mmkv.encode(getDownloadKey(), bean)
                                return
                            }
                        }
                    }
                }
            } // 完成

            override fun taskEnd(
                task: DownloadTask,
                cause: EndCause,
                realCause: Exception?,
                taskSpeed: SpeedCalculator
            ) {

                // 任务被下载结束,在这里编写逻辑
                MyLogger.e("DownloadManager-->", "" + task.url + " end with: " + cause)

                // On COMPLETED the entry gets state "2" and progress 100.
                if (cause == EndCause.COMPLETED) {
                    //完成的处理一下状态
                    val mmkv = MMKV.defaultMMKV()
                    if (mmkv != null && mmkv.containsKey(getDownloadKey())) {
                        val bean =
                            mmkv.decodeParcelable(
                                getDownloadKey(),
                                DownloadLocalManagerBean::class.java
                            )
                        if (bean?.listdata != null && bean.listdata.size != 0) {
                            //必须循环取出来
                            for (i in 0 until bean.listdata.size) {
                                if (task.tag.toString() == bean.listdata.get(i).musicid) {
                                    bean.listdata.get(i).state = "2"
                                    bean.listdata.get(i).progress = 100
                                    mmkv.encode(getDownloadKey(), bean)
                                    break
                                }
                            }
                        }
                    }

                    //完成后移除引用
                    if (taskMap.containsKey(task.tag?.toString())) {
                        // Only COMPLETED removes the taskMap entry; an ERROR leaves the task
                        // reference in the map.
                        taskMap.remove(task.tag?.toString())
                    }
                }

                //异常处理
                if (cause == EndCause.ERROR) {
                    // On ERROR the user sees a toast and the entry gets state "3" with progress
                    // reset to 0. Any other cause matches neither branch, so the stored entry
                    // keeps its last state.
                    showToast("下载失败")

                    //失败状态
                    val mmkv = MMKV.defaultMMKV()
                    if (mmkv != null && mmkv.containsKey(getDownloadKey())) {
                        val bean =
                            mmkv.decodeParcelable(
                                getDownloadKey(),
                                DownloadLocalManagerBean::class.java
                            )
                        if (bean?.listdata != null && bean.listdata.size != 0) {
                            //必须循环取出来
                            for (i in 0 until bean.listdata.size) {
                                if (task.tag.toString() == bean.listdata.get(i).musicid) {
                                    bean.listdata.get(i).state = "3"
                                    bean.listdata.get(i).progress = 0
                                    mmkv.encode(getDownloadKey(), bean)
                                    return
                                }
                            }
                        }
                    }
                    return
                }
            }
        })
        // The task is stored after enqueue. Enqueuing the same musicid again overwrites the
        // earlier reference.
        taskMap[itemInfo.musicid] = task
        return task.id
    }

    /**
     * 移除所有数据
     */
    fun removeAllDownloadedTask() {
        // Only the stored list for the current user key is deleted. Running tasks and downloaded
        // files are not touched.
        val mmkv = MMKV.defaultMMKV()
        mmkv?.remove(getDownloadKey())
    }

    /**
     * 移除这个音频，数据
     */
    fun removeDownloadedTask(mDownloadLocalBean: DownloadLocalBean?): Boolean {
        // Finds the entry by musicid, removes it from the stored list, cancels any live task and
        // deletes its file. Returns true only when an entry matched. With no stored key it returns
        // false without writing.
        val mmkv = MMKV.defaultMMKV()
        if (mmkv != null && mmkv.containsKey(getDownloadKey())) {
            val bean =
                mmkv.decodeParcelable(
                    getDownloadKey(),
                    DownloadLocalManagerBean::class.java
                )
            var isRemoved = false
            if (bean?.listdata != null && bean?.listdata!!.size != 0) {
                //必须循环取出来
                for (i in bean?.listdata!!) {
                    if (i.musicid == mDownloadLocalBean?.musicid) {
                        bean.listdata.remove(i)
                        //取消正在进行的下载任务
                        if (taskMap.containsKey(i.musicid)) {
                            taskMap[i.musicid]?.cancel()
                        }

                        // The file path is built the same way createDownloadTask built it: the
                        // download directory plus the bean's fileName.
                        val downloadedFile = File(AppPath.getDownloadPath(), i.fileName)
                        if (downloadedFile.exists()) {
                            downloadedFile.delete()
                        }
                        isRemoved = true
                        break
                    }
                }
            }
            // The list is re-encoded even when nothing matched, which writes the same content
            // back.
            mmkv.encode(getDownloadKey(), bean)
            return isRemoved
        }
        return false
    }

    /**
     * @param type 1 全部已下载的数据，其它值按类型筛选
     */
    fun getDownloadedList(type: String): ArrayList<DownloadLocalBean>? {
        //从数据库拿出来
        val mmkv = MMKV.defaultMMKV()

        // Keeps only entries with state "2", the state written on COMPLETED. Type "1" means any
        // type; any other value must equal the entry's type. Returns null when the key is missing
        // or the list is empty, and an empty list when nothing matches.
        if (mmkv != null && mmkv.containsKey(getDownloadKey())) {
            val bean =
                mmkv.decodeParcelable(
                    getDownloadKey(),
                    DownloadLocalManagerBean::class.java
                )
            if (bean?.listdata != null && bean?.listdata!!.size != 0) {
                val newBean: ArrayList<DownloadLocalBean> =
                    arrayListOf<DownloadLocalBean>()
                //生新的
                for (i in bean.listdata) {
                    if (type == "1") { //全部
                        //取出来newBean 排除掉等待或者下载中的lsit数据
                        if (i.state == "2") {
                            newBean.add(i)
                        }
                    } else {
                        //只取出已下载的对应类的数据
                        if (type == i.type) {
                            //取出来newBean 排除掉等待或者下载中的lsit数据
                            if (i.state == "2") {
                                newBean.add(i)
                            }
                        }
                    }
                }
                return newBean
            }
        }
        return null
    }


    /**
     * 1代表全部等待下载中的处理，其它值按类型筛选
     */
    fun getDownloading(type: String): ArrayList<DownloadLocalBean>? {
        //从数据库拿出来
        val mmkv = MMKV.defaultMMKV()

        // Keeps entries with state "1" (in progress) or "3" (failed), using the same type rule as
        // getDownloadedList. Entries whose state was never set by a callback are left out.
        if (mmkv != null && mmkv.containsKey(getDownloadKey())) {
            val bean =
                mmkv.decodeParcelable(
                    getDownloadKey(),
                    DownloadLocalManagerBean::class.java
                )
            if (bean?.listdata != null && bean?.listdata!!.size != 0) {
                val newBean: ArrayList<DownloadLocalBean> =
                    arrayListOf<DownloadLocalBean>()
                //生新的
                for (i in bean.listdata) {
                    if (type == "1") { //取出来newBean 只保留等待或者下载中的数据
                        if (i.state == "1" || i.state == "3") {
                            newBean.add(i)
                        }
                    } else {
                        //只取出对应类的数据
                        if (type == i.type) {
                            //只保留等待或者下载中的数据
                            if (i.state == "1" || i.state == "3") {
                                newBean.add(i)
                            }
                        }
                    }
                }
                // Returns an empty list when the stored list has entries but none match. Null
                // means the stored list is missing or empty.
                return newBean
            }
        }
        return null
    }
}
