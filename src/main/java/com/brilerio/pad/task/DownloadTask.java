/*
 * Runs one file download off the main thread. doInBackground builds a FileDownLoader from the
 * first request and returns its result, and onPostExecute passes that result to the delegate on
 * the main thread. The delegate must be set before the task finishes, because onPostExecute calls
 * it without a null check.
 */
package com.brilerio.pad.task;

import android.os.AsyncTask;

import com.brilerio.pad.util.download.FileDownLoader;
import com.brilerio.pad.util.download.entity.RequestData;
import com.brilerio.pad.util.download.entity.ResultData;
import cn.ixtato.cntvplayer.inter.DownLoaderable;
import com.brilerio.pad.util.download.inter.DownloaderDelegate;

public class DownloadTask extends AsyncTask<RequestData, Integer, ResultData> {

	private static final String TAG = "DownloadTask";
	private DownloaderDelegate dategate = null;

	@Override
	protected ResultData doInBackground(RequestData... params){
		ResultData resultData = null;
		// A null first request gives a null result, and that null is still passed to the delegate.
		if (params[0]==null) {
			return null;
		}else {
			RequestData qData = params[0];
			DownLoaderable downLoad = new FileDownLoader(qData);
			resultData=downLoad.downLoad();
		}
		return resultData;

	}
	@Override
	protected void onPostExecute(ResultData result) {
		super.onPostExecute(result);
		dategate.downLoadfinish(result);
	}

	public DownloaderDelegate getDategate() {
		return dategate;
	}

	public void setDategate(DownloaderDelegate dategate) {
		this.dategate = dategate;
	}
}
