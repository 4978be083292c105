package cn.ixtato.cntvplayer.inter;

import com.brilerio.pad.util.download.entity.ResultData;

/**
 * 
 * demo下载管理回调接口
 */
public interface DownloaderDelegate {
    /**
     * 
     * 开始线程任务
     */
    void startDownLoadTask();

    /**
     * 
     * 下载结束
     * @param resultData 下载结果
     */
    void downLoadfinish(ResultData resultData);
}
