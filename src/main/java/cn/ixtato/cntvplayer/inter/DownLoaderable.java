package cn.ixtato.cntvplayer.inter;

import com.brilerio.pad.util.download.entity.ResultData;

/**
 * 
 * demo下载接口
 */
public interface DownLoaderable {
    /**
     * 
     * demo下载task
     * @return ResultData
     */
	public ResultData downLoad();
}
