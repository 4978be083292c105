package com.brilerio.pad.util.download.inter;

import android.graphics.Bitmap;
import android.view.View;

/**
 * The player's download callback (start, finish) with the tablet's image callback: a downloaded
 * image is handed back with the view it goes into.
 */
public interface DownloaderDelegate extends cn.ixtato.cntvplayer.inter.DownloaderDelegate {

	void refershItemImage(View views, String url, Bitmap bitmap, int imgid);
}
