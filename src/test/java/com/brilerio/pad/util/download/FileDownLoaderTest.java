/*
 * Tests FileDownLoader's JSON cache. An online download of the hot-word address must store its
 * text on external storage under BRILERIO_PAD/.file/, named by the MD5 of the URL. A later
 * download with no active network, and with the server setting at an unanswering port, must return
 * the same text from that file. With no file kept, the same offline download reports state -1 with
 * its message.
 */
package com.brilerio.pad.util.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import com.brilerio.pad.PadTestRunner;
import com.brilerio.pad.PadTests;
import com.brilerio.pad.activity.MoreActivity;
import com.brilerio.pad.util.CntvUtils;
import com.brilerio.pad.util.MD5;
import com.brilerio.pad.util.download.entity.RequestData;
import com.brilerio.pad.util.download.entity.ResultData;

@RunWith(PadTestRunner.class)
public class FileDownLoaderTest {

	/**
	 * The cache file name is the MD5 of this exact string, so the request and the expected path
	 * must use the same value.
	 */
	private static final String HOT_WORDS = "http://hotwords.example/iphone/interface/hotWord.json";

	/**
	 * Builds a fresh request per call with data type 1, so the online and offline calls ask for
	 * the same address and hit the same cache key.
	 */
	private static ResultData download() {
		RequestData request = new RequestData();
		request.setDataType(1);
		request.setDataURL(HOT_WORDS);
		return new FileDownLoader(request).downLoad();
	}

	/** A JSON feed is kept on the SD card under the MD5 of its address and read from there when offline. */
	@Test
	public void jsonIsCachedAndReadBackOffline() throws Exception {
		PadTests.server();
		// The activity supplies the ConnectivityManager whose shadow is later told there is no
		// network.
		MoreActivity screen = Robolectric.buildActivity(MoreActivity.class).setup().get();
		ResultData online = download();
		// State 0 is the success case here, and -1 the failure case.
		assertEquals(0, online.getResultState());
		File cache = new File(Environment.getExternalStorageDirectory(), "BRILERIO_PAD/.file/" + MD5.md5(HOT_WORDS));
		assertTrue(cache.exists());

		System.setProperty(CntvUtils.SERVER_SETTING, "http://127.0.0.1:9"); // nothing answers there
		// A null active network makes the downloader take its offline path.
		shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		ResultData offline = download();
		assertEquals(0, offline.getResultState());
		assertEquals(online.getResultText(), offline.getResultText());
		PadTests.server(); // the setting points at the server again
	}

	/** Offline with nothing kept, the download fails with its message. */
	@Test
	public void offlineWithoutCacheFails() throws Exception {
		MoreActivity screen = Robolectric.buildActivity(MoreActivity.class).setup().get();
		System.setProperty(CntvUtils.SERVER_SETTING, "http://127.0.0.1:9");
		shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		ResultData result = download();
		assertEquals(-1, result.getResultState());
		assertEquals("搜索暂无数据！", result.getResultMassage());
		// Resets the server setting for the tests that follow.
		PadTests.server();
	}
}
