/*
 * Runs one request off the UI thread. doInBackground gives the first RequestData to a
 * FileDownLoader and returns its ResultData, and onPostExecute passes that result to the delegate
 * on the UI thread. setDategate must be called before execute, because onPostExecute calls the
 * delegate directly.
 */
package cn.ixtato.cntvplayer.util;

import android.os.AsyncTask;

import com.brilerio.pad.util.download.entity.RequestData;
import com.brilerio.pad.util.download.entity.ResultData;
import cn.ixtato.cntvplayer.inter.DownLoaderable;
import cn.ixtato.cntvplayer.inter.DownloaderDelegate;

//文件下载器(进行异步处理)
public class DownloadTask extends AsyncTask<RequestData, Integer, ResultData>{
	
	private DownloaderDelegate dategate=null;

	private final static String TAG="DownloadTask";

	@Override
	protected ResultData doInBackground(RequestData... params) {
		if(params[0]==null)
		{
			// A null request gives a null result, and that null is still handed to the delegate.
			return null;
		}
		else
		{
			RequestData qData=params[0];
			DownLoaderable downLoad=new FileDownLoader(qData);
			return downLoad.downLoad();
		}         
	}

	//下载完成后回调修改数据方法
	@Override
	protected void onPostExecute(ResultData result) {
		super.onPostExecute(result);
		dategate.downLoadfinish(result);
	}
	
	//获取下载结果处理句柄
	public DownloaderDelegate getDategate() {
		return dategate;
	}

	//设置下载结果处理句柄
	public void setDategate(DownloaderDelegate dategate) {
		this.dategate = dategate;
	}
	
}
