package com.km.kmbaselib.m3u8.listener

import com.km.kmbaselib.m3u8.bean.M3u8
import com.km.kmbaselib.m3u8.bean.M3u8Ts
import com.km.kmbaselib.m3u8.entity.DownloadEntity

/**
 * Callbacks for one download task. Start and stop each come in two forms: one for a single parsed
 * M3u8, one for a queue of entities.
 */
interface OnM3u8DownloadListener {

        /**
         * 准备下载
         * @param m3u8
         */
        fun onStarPre(m3u8: DownloadEntity)


        /**
         * 开始下载回调,只会调用一次
         * @param m3u8 开始的视频相关参数信息
         */
        fun onStart(m3u8: M3u8)

        /**
         * 队列形式下载
         */
        fun onStart(m3u8s: List<DownloadEntity>)


        /**
         * 暂停下载回调
         * @param m3u8 暂停的视频相关参数信息
         */
        fun onStop(m3u8: M3u8)

        /**
         * 队列形式下载
         */
        fun onStop(m3u8s: List<DownloadEntity>)

        /**
         * 停止下载前的状态，来自db的查询
         */
        fun onStopPre(pId: String)

        /**
         * 开始下载ts文件的进度
         * @param m3u8  开始的视频相关参数信息
         * @param ts 下载完成的ts文件
         * @param total 总ts数
         * @param current  当前下载第current个ts
         * @param speed 下载速度 /byte
         */
        fun onProgress(m3u8: M3u8, ts: M3u8Ts, total: Int, current: Int, speed: Long)

        /**
         * 整个任务下载成功
         * @param m3u8 下载成功后的视频相关参数信息
         */
        fun onSuccess(m3u8: M3u8)

        /**
         * 整个任务下载发生错误时返回
         * @param m3u8 下载失败的视频相关参数信息
         * @param error 出错原因
         */
        fun onError(m3u8: M3u8, ts: M3u8Ts, error: Throwable)

        /**
         * 下载完成，合并ts时回调
         * @param m3u8 视频相关参数信息
         */
        fun onMerge(m3u8: M3u8)
    
}
