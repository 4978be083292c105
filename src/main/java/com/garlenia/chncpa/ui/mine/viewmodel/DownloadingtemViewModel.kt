/*
 * Keeps one download row in step with its okdownload task, which is cached in
 * DownloadManager.taskMap under data.musicid. On creation it reads that task's status and sets the
 * progress text. If no task is cached, it builds one without starting it. startDownload,
 * startPause and itemClick send user actions through the same status check: they enqueue through
 * downloadTask, cancel, or rebuild the task through createDownloadTask. downloadTask and
 * downloadingTask attach listeners that turn byte offsets into a percent, push it into the
 * progress LiveData and save it to the MMKV list. When a task completes, taskIsFinish marks the
 * entry finished and asks the parent DownloadListViewModel to reload. Each save decodes the whole
 * list under DownloadManager.getDownloadKey(), edits one entry and encodes the whole list again.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.garlenia.chncpa.ui.main.viewmodel.DownloadListViewModel
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.download.DownloadLocalBean
import com.km.kmbaselib.download.DownloadLocalManagerBean
import com.km.kmbaselib.download.DownloadManager
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.AppPath
import com.km.kmbaselib.utils.MyLogger
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import com.tencent.mmkv.MMKV
import java.io.File

/**
 * Row model for one download entry. The task lives in DownloadManager.taskMap keyed by
 * data.musicid, and its saved state lives in the MMKV list under DownloadManager.getDownloadKey(). In
 * that list, state "2" marks a finished entry and "3" marks one that has started or failed.
 */
class DownloadingtemViewModel(
    val parent: KmBaseViewModel,
    val data: DownloadLocalBean,
    val title: String,
    val imgurl: String,
    var progress: MutableLiveData<Int>,
    val progresstr: MutableLiveData<String>,
    val isShowBox: MutableLiveData<Boolean>,
    val isClickBox: MutableLiveData<Boolean>
) : KmItemViewModel<KmBaseViewModel>(parent) {

    /**
     * Sets the starting text from the cached task's status. A COMPLETED task is marked finished at
     * once. A RUNNING task gets downloadingTask so that its later progress reaches this row. An
     * UNKNOWN task is dropped from taskMap, so the next start builds a new one.
     */
    init {
        if (DownloadManager.taskMap.containsKey(data.musicid)) {
            val downloadTask = DownloadManager.taskMap[data.musicid]
            val status = StatusUtil.getStatus(downloadTask!!)
            when (status) {
                StatusUtil.Status.COMPLETED -> {
                    taskIsFinish(downloadTask)
                }
                StatusUtil.Status.IDLE -> {
                    MyLogger.e("空闲暂停状态")
                    progresstr.value = "点击继续下载"
                }
                StatusUtil.Status.PENDING -> {
                    MyLogger.e("等待状态")
                    progresstr.value = "等待下载"
                }
                StatusUtil.Status.RUNNING -> {
                    MyLogger.e("下载中...")
                    // The task is already running, so it is not enqueued again. Only its listener
                    // is swapped, so that progress and the end of the task update this row and the
                    // stored list.
                    downloadingTask(downloadTask)
                }
                StatusUtil.Status.UNKNOWN -> {
                    MyLogger.e("不知道任务状态")
                    // Once the entry is removed, startDownload and itemClick take their else
                    // branch next time and create and start a fresh task.
                    DownloadManager.taskMap.remove(data.musicid)
                    progresstr.value = "点击继续下载"
                }
            }

        } else {
            // isExcute is false, so the task is built and cached in taskMap but not started; later
            // calls find it there and enqueue it.
            createDownloadTask(data, false)
            progresstr.value = "点击继续下载"
        }
    }

    /**
     * 开始暂停
     *
     */
    fun startPause() {
        // Does nothing when no task is cached for this musicid. cancel() ends the task, and the
        // listener's taskEnd then sees a cause other than COMPLETED or ERROR, so the stored state
        // and progress are left as they were.
        if (DownloadManager.taskMap.containsKey(data.musicid)) {
            val downloadTask = DownloadManager.taskMap[data.musicid]
            downloadTask?.cancel()
            progresstr.value = "点击继续下载"
        }

    }

    /**
     * 开始下载
     */
    fun startDownload() {
        // Has the same branches as itemClick, except for RUNNING. Here a running task is left
        // untouched rather than paused, so calling this repeatedly never toggles the download off.
        if (DownloadManager.taskMap.containsKey(data.musicid)) {
            val downloadTask = DownloadManager.taskMap[data.musicid]
            val status = StatusUtil.getStatus(downloadTask!!)
            when (status) {
                StatusUtil.Status.RUNNING -> {
                }
                StatusUtil.Status.PENDING -> {
                    //等待状态
                    MyLogger.e("等待状态")
                    showToast("开始下载")
                    progresstr.value = "加载中..."
                    downloadTask(downloadTask)
                }
                // A completed task is not restarted. taskIsFinish only writes state "2" and
                // refreshes the parent if the stored list holds an entry for this musicid.
                StatusUtil.Status.COMPLETED -> {
                    taskIsFinish(downloadTask)
                    showToast("下载完成")
                }
                StatusUtil.Status.IDLE -> {
                    //空闲暂停状态
                    MyLogger.e("空闲暂停状态")
                    showToast("开始下载")
                    progresstr.value = "加载中..."
                    downloadTask(downloadTask)
                }
                StatusUtil.Status.UNKNOWN -> {
                    //不知道任务状态
                    showToast("开始下载")
                    progresstr.value = "加载中..."
                    // For UNKNOWN status, createDownloadTask overwrites the taskMap entry for this
                    // musicid with a new task and starts it at once, because isExcute is true.
                    createDownloadTask(data, true)
                }
            }
        } else {
            progresstr.value = "加载中..."
            createDownloadTask(data, true)
        }
    }

    /**
     * 点击
     */
    var itemClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        // In selection mode a tap only toggles the checkbox and moves the parent's selectItemCount
        // by one. For example, a count of 2 and an unchecked box become 3 after the tap; tapping
        // again brings it back to 2. No download action is taken. parent is cast to
        // DownloadListViewModel, so this row needs that parent type.
        if (isShowBox.value!!) {
            isClickBox.value = !isClickBox.value!!
            // A null count is treated as 0 before it is adjusted.
            var selectItemCount = (parent as DownloadListViewModel).selectItemCount.value ?: 0
            (parent as DownloadListViewModel).selectItemCount.value =
                if (isClickBox.value!!) {
                    selectItemCount + 1
                } else {
                    selectItemCount - 1
                }
            return@BindingAction
        }
        // Outside selection mode the tap works as a start/pause toggle. RUNNING is cancelled,
        // PENDING and IDLE are enqueued, and COMPLETED is marked finished again. An UNKNOWN or
        // missing task is rebuilt and started.
        if (DownloadManager.taskMap.containsKey(data.musicid)) {
            val downloadTask = DownloadManager.taskMap[data.musicid]
            val status = StatusUtil.getStatus(downloadTask!!)
            when (status) {
                StatusUtil.Status.RUNNING -> {
                    downloadTask?.cancel()
                    showToast("暂停下载")
                    progresstr.value = "点击继续下载"
                }
                StatusUtil.Status.PENDING -> {
                    //等待状态
                    MyLogger.e("等待状态")
                    showToast("开始下载")
                    progresstr.value = "加载中..."
                    downloadTask(downloadTask)
                }
                StatusUtil.Status.COMPLETED -> {
                    taskIsFinish(downloadTask)
                    showToast("下载完成")
                }
                StatusUtil.Status.IDLE -> {
                    //空闲暂停状态
                    MyLogger.e("空闲暂停状态")
                    showToast("开始下载")
                    progresstr.value = "加载中..."
                    downloadTask(downloadTask)
                }
                StatusUtil.Status.UNKNOWN -> {
                    //不知道任务状态
                    showToast("开始下载")
                    progresstr.value = "加载中..."
                    createDownloadTask(data, true)
                }
            }
        } else {
            showToast("开始下载")
            progresstr.value = "加载中..."
            createDownloadTask(data, true)
        }
    });

    /**
     * 获取文件后缀名
     *
     * @param url
     * @return 以"."开头的后缀名，取不到时为".mp3"
     */
    fun getFileLastName(url: String?): String = DownloadManager.getFileLastName(url)


    /**
     * Builds a single-connection task that saves into AppPath.getDownloadPath() under the bean's
     * fileName and ignores any file name from the server. Progress callbacks are spaced at least
     * 500 ms apart and delivered on the UI thread, which lets the listeners set LiveData values
     * directly. setPassIfAlreadyCompleted lets a file that is already complete end as completed
     * without being fetched again.
     */
    private fun createDownloadTask(itemInfo: DownloadLocalBean, isExcute: Boolean): Int {
        val task = DownloadTask.Builder(itemInfo.url, File(AppPath.getDownloadPath()))
            .setFilename(itemInfo!!.fileName)
            .setFilenameFromResponse(false)
            .setPassIfAlreadyCompleted(true)
            .setConnectionCount(1)
            .setPreAllocateLength(false)
            .setMinIntervalMillisCallbackProcess(500)
            .setWifiRequired(false)
            .setAutoCallbackToUIThread(true)
            .setPriority(0)
            .setReadBufferSize(4096)
            .setFlushBufferSize(16384)
            .setSyncBufferSize(65536)
            .setSyncBufferIntervalMillis(2000)
            .build()
        // The tag carries musicid, so every listener callback can match its task to the stored
        // list entry by comparing task.tag.toString() with each entry's musicid.
        task?.tag = itemInfo.musicid
        // Any earlier task under the same musicid is replaced in the map.
        DownloadManager.taskMap[itemInfo.musicid] = task
        if (isExcute) {
            downloadTask(task)
        }
        return task.id
    }

    /**
     * 下载完成
     */
    private fun taskIsFinish(task: DownloadTask?) {
        // Returns without changes when the MMKV key is absent, the decoded list is null or empty,
        // or no entry matches the task's tag. In those cases neither the LiveData nor the parent
        // list is touched.
        var mmkv = MMKV.defaultMMKV()
        //获取列表
        if (mmkv?.containsKey(DownloadManager.getDownloadKey()) != true) return
        var downloadLocalManagerBean: DownloadLocalManagerBean? =
            mmkv?.decodeParcelable(
                DownloadManager.getDownloadKey(),
                DownloadLocalManagerBean::class.java
            )
        if (downloadLocalManagerBean?.listdata == null || downloadLocalManagerBean.listdata.size == 0) return

        // Only the first entry whose musicid equals the tag is changed. The loop returns right
        // after the encode and the parent refresh.
        for (i in 0 until downloadLocalManagerBean!!.listdata.size) {
            if (task?.tag?.toString() == downloadLocalManagerBean.listdata[i].musicid) {
                //下载完成
                downloadLocalManagerBean.listdata[i].state = "2"
                downloadLocalManagerBean.listdata[i].progress = 100
                this.progress.value = 100
                this.progresstr.value = "100%"
                // The bean is encoded before getData is called, so the parent's reload reads the
                // entry with state "2" and progress 100.
                mmkv?.encode(
                    DownloadManager.getDownloadKey(),
                    downloadLocalManagerBean as Parcelable
                )
                //刷新列表
                (parent as DownloadListViewModel).getData()
                return
            }
        }
    }

    /**
     * Serves a task that is already running when the row is built. Its infoReady has already fired
     * before this listener is attached, so the total length is read from task.info on every
     * progress callback instead of being captured once.
     */
    fun downloadingTask(mDownloadTask: DownloadTask?) {
        val listener = object : DownloadListener4WithSpeed() {

            override fun taskStart(task: DownloadTask) {}
            override fun connectStart(
                task: DownloadTask,
                blockIndex: Int,
                requestHeaderFields: MutableMap<String, MutableList<String>>
            ) {
            }

            override fun connectEnd(
                task: DownloadTask,
                blockIndex: Int,
                responseCode: Int,
                responseHeaderFields: MutableMap<String, MutableList<String>>
            ) {
            }

            override fun infoReady(
                task: DownloadTask,
                info: BreakpointInfo,
                fromBreakpoint: Boolean,
                model: Listener4SpeedAssistExtend.Listener4SpeedModel
            ) {
            }

            override fun progressBlock(
                task: DownloadTask,
                blockIndex: Int,
                currentBlockOffset: Long,
                blockSpeed: SpeedCalculator
            ) {
            }

            override fun progress(
                task: DownloadTask,
                currentOffset: Long,
                taskSpeed: SpeedCalculator
            ) {
                // progress
                val totalLength =
                    if (task.info != null) task.info!!.totalLength else 0L
                // Example: currentOffset 2,500,000 of totalLength 10,000,000 gives 0.25 × 100 =
                // 25. When the length is unknown (0), the percent stays 0 rather than dividing by
                // zero.
                val progress =
                    if (totalLength != 0L) (currentOffset.toFloat() / totalLength * 100f).toInt() else 0
                MyLogger.e(
                    "DownloadManager-replaceListener->",
                    "progress:" + task.id + "progress:" + progress
                )
                //获取列表
                var mmkv = MMKV.defaultMMKV()
                // Each progress callback decodes the list again from MMKV, so changes made
                // elsewhere since the last callback are picked up before this entry is edited.
                if (mmkv?.containsKey(DownloadManager.getDownloadKey()) != true) return
                var downloadLocalManagerBean: DownloadLocalManagerBean? =
                    mmkv?.decodeParcelable(
                        DownloadManager.getDownloadKey(),
                        DownloadLocalManagerBean::class.java
                    )
                if (downloadLocalManagerBean?.listdata == null || downloadLocalManagerBean!!.listdata.size == 0) return

                for (i in 0 until downloadLocalManagerBean!!.listdata.size) {
                    // Entries already in state "2" are skipped, so a late progress callback cannot
                    // turn a finished entry back into a downloading one.
                    if (task.tag.toString() == downloadLocalManagerBean!!.listdata[i].musicid
                        && downloadLocalManagerBean!!.listdata[i].state != "2"
                    ) {
                        //下载中
                        downloadLocalManagerBean!!.listdata[i].state = "3"
                        //改变进度
                        if (progress > (this@DownloadingtemViewModel.progress.value ?: 0)) {
                            // The percent only moves forward. A value not above the current
                            // LiveData value is neither shown nor saved, and the list is encoded
                            // only in this branch. For example, with the row at 40, a callback for
                            // 38 changes nothing visible.
                            downloadLocalManagerBean!!.listdata[i].progress = progress
                            this@DownloadingtemViewModel.progress.value = progress
                            this@DownloadingtemViewModel.progresstr.value = "$progress%"
                            mmkv?.encode(
                                DownloadManager.getDownloadKey(),
                                downloadLocalManagerBean as Parcelable
                            )
                        }
                        // Stops at the first entry with this musicid, whether or not it was saved.
                        return
                    }
                }
            }

            override fun blockEnd(
                task: DownloadTask,
                blockIndex: Int,
                info: BlockInfo?,
                blockSpeed: SpeedCalculator
            ) {
            }

            override fun taskEnd(
                task: DownloadTask,
                cause: EndCause,
                realCause: Exception?,
                taskSpeed: SpeedCalculator
            ) {
                // Only COMPLETED and ERROR are handled. Other end causes, such as the cancel used
                // for pausing, leave the stored entry as it is.
                MyLogger.e("DownloadManager-22->", "" + task.url + " end with: " + cause)
                if (cause == EndCause.COMPLETED) {
                    taskIsFinish(task)
                }
                if (cause == EndCause.ERROR) {
                    //下载失败
                    //获取列表
                    realCause?.printStackTrace()
                    // On error the matching entry is set to state "3" with progress 0 and saved.
                    // The row's own progress LiveData keeps its last value.
                    showToast("下载失败")
                    var mmkv = MMKV.defaultMMKV()
                    if (mmkv?.containsKey(DownloadManager.getDownloadKey()) != true) return
                    var downloadLocalManagerBean: DownloadLocalManagerBean? =
                        mmkv?.decodeParcelable(
                            DownloadManager.getDownloadKey(),
                            DownloadLocalManagerBean::class.java
                        )
                    if (downloadLocalManagerBean?.listdata == null || downloadLocalManagerBean!!.listdata.size == 0) return
                    for (i in 0 until downloadLocalManagerBean!!.listdata.size) {
                        if (task.tag.toString() == downloadLocalManagerBean!!.listdata[i].musicid) {
                            //下载失败
                            downloadLocalManagerBean!!.listdata[i].state = "3"
                            downloadLocalManagerBean!!.listdata[i].progress = 0
                            mmkv?.encode(
                                DownloadManager.getDownloadKey(),
                                downloadLocalManagerBean as Parcelable
                            )

                            return
                        }
                    }
                }
            }
        }
        // Lets the speed-assist listener build its tracking model for a task it did not see start,
        // so that a task picked up mid-download still reports progress.
        listener.setAlwaysRecoverAssistModelIfNotSet(true)
        // replaceListener only swaps the callbacks on the running task; it does not enqueue it
        // again.
        mDownloadTask?.replaceListener(listener)
    }

    /**
     * Starts or resumes the task with a listener that takes the total length from infoReady. Any
     * progress callback that comes before infoReady computes 0%. Each call captures its own
     * totalLength variable, so listeners from separate calls do not share it.
     */
    fun downloadTask(mDownloadTask: DownloadTask?) {
        // 总长度在 infoReady 中获得
        var totalLength = 0L
        val listener = object : DownloadListener4WithSpeed() {

            override fun taskStart(task: DownloadTask) {}
            override fun connectStart(
                task: DownloadTask,
                blockIndex: Int,
                requestHeaderFields: MutableMap<String, MutableList<String>>
            ) {
            }

            override fun connectEnd(
                task: DownloadTask,
                blockIndex: Int,
                responseCode: Int,
                responseHeaderFields: MutableMap<String, MutableList<String>>
            ) {
            }
            override fun infoReady(
                task: DownloadTask,
                info: BreakpointInfo,
                fromBreakpoint: Boolean,
                model: Listener4SpeedAssistExtend.Listener4SpeedModel
            ) {
                // Writes the captured local variable that the progress callback below reads.
                totalLength = info.totalLength
            }

            override fun progressBlock(
                task: DownloadTask,
                blockIndex: Int,
                currentBlockOffset: Long,
                blockSpeed: SpeedCalculator
            ) {
            }

            override fun progress(
                task: DownloadTask,
                currentOffset: Long,
                taskSpeed: SpeedCalculator
            ) {
                // progress
                val progress = if (totalLength != 0L) (currentOffset.toFloat() / totalLength * 100f).toInt() else 0
                // The percent is worked out as in downloadingTask, for example 25 for a quarter of
                // the bytes. The same forward-only rule then decides whether it is shown and
                // saved.
                MyLogger.e("DownloadManager-22->", "progress:" + task.id
                        + "progress:" + progress)
                //获取列表
                var mmkv = MMKV.defaultMMKV()
                if (mmkv?.containsKey(DownloadManager.getDownloadKey()) != true) return
                var downloadLocalManagerBean: DownloadLocalManagerBean? =
                    mmkv?.decodeParcelable(DownloadManager.getDownloadKey(), DownloadLocalManagerBean::class.java)
                if (downloadLocalManagerBean?.listdata == null || downloadLocalManagerBean!!.listdata.size == 0) return

                for (i in 0 until downloadLocalManagerBean!!.listdata.size) {
                    // Matches on musicid and skips finished entries, as downloadingTask does, so a
                    // finished download is never reopened by a stray callback.
                    if (task.tag?.toString() == downloadLocalManagerBean!!.listdata[i].musicid
                        && downloadLocalManagerBean!!.listdata[i].state != "2"
                    ) {
                        //下载中
                        downloadLocalManagerBean!!.listdata[i].state = "3"
                        //改变进度
                        if (progress > (this@DownloadingtemViewModel.progress.value ?: 0)) {
                            downloadLocalManagerBean!!.listdata[i].progress = progress
                            this@DownloadingtemViewModel.progress.value = progress
                            this@DownloadingtemViewModel.progresstr.value = "$progress%"
                            mmkv?.encode(DownloadManager.getDownloadKey(), downloadLocalManagerBean as Parcelable)
                        }
                        return
                    }
                }
            }

            override fun blockEnd(
                task: DownloadTask,
                blockIndex: Int,
                info: BlockInfo?,
                blockSpeed: SpeedCalculator
            ) {
            }

            override fun taskEnd(
                task: DownloadTask,
                cause: EndCause,
                realCause: Exception?,
                taskSpeed: SpeedCalculator
            ) {
                MyLogger.e("DownloadManager-22->", "" + task.url + " end with: " + cause)
                if (cause == EndCause.COMPLETED) {
                    // Completion goes through taskIsFinish, which sets state "2" and progress 100
                    // and refreshes the parent list.
                    taskIsFinish(task)
                }
                if (cause == EndCause.ERROR) {
                    //下载失败
                    //获取列表
                    realCause?.printStackTrace()
                    showToast("下载失败")
                    var mmkv = MMKV.defaultMMKV()
                    if (mmkv?.containsKey(DownloadManager.getDownloadKey()) != true) return
                    var downloadLocalManagerBean: DownloadLocalManagerBean? =
                        mmkv?.decodeParcelable(DownloadManager.getDownloadKey(), DownloadLocalManagerBean::class.java)
                    if (downloadLocalManagerBean?.listdata == null || downloadLocalManagerBean!!.listdata.size == 0) return
                    for (i in 0 until downloadLocalManagerBean!!.listdata.size) {
                        if (task.tag?.toString() == downloadLocalManagerBean!!.listdata[i].musicid) {
                            //下载失败
                            downloadLocalManagerBean!!.listdata[i].state = "3"
                            // A failed download saves progress 0 but keeps state "3". A later
                            // start then shows the task as resumable instead of finished.
                            downloadLocalManagerBean!!.listdata[i].progress = 0
                            mmkv?.encode(DownloadManager.getDownloadKey(), downloadLocalManagerBean as Parcelable)

                            return
                        }
                    }
                }
            }
        }
        // enqueue schedules the task and returns at once. All results come back later through the
        // listener's callbacks on the UI thread.
        mDownloadTask?.enqueue(listener)
    }

}
