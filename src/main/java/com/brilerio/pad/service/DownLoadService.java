package com.brilerio.pad.service;

import android.os.AsyncTask;

import com.brilerio.pad.task.DownloadTask;
import com.brilerio.pad.util.download.entity.RequestData;
import com.brilerio.pad.util.download.inter.DownloaderDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the screens' downloads: each request becomes a DownloadTask whose result goes to the
 * delegate. The tasks not yet done form the work queue, which a screen drops when it leaves.
 */
public class DownLoadService {

	private final List<DownloadTask> workQueue = new ArrayList<DownloadTask>();

	public void doWork(RequestData qData, DownloaderDelegate delegate) {
		DownloadTask task = new DownloadTask();
		task.setDategate(delegate);
		synchronized (workQueue) {
			for (int i = workQueue.size() - 1; i >= 0; i--) {
				if (workQueue.get(i).getStatus() == AsyncTask.Status.FINISHED) {
					workQueue.remove(i);
				}
			}
			workQueue.add(task);
		}
		task.execute(qData);
	}

	/** Cancels the downloads not yet done: their results are not delivered. */
	public void deleteWorkQueue() {
		synchronized (workQueue) {
			for (DownloadTask task : workQueue) {
				task.cancel(false);
			}
			workQueue.clear();
		}
	}
}
