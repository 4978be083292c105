package cn.ixtato.cntvplayer.inter;

import cn.ixtato.cntvplayer.entity.ResultData;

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
