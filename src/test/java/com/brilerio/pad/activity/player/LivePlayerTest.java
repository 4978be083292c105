/*
 * Checks LivePlayer with the LIVE video type against the stub feed server: playback, reconnecting
 * after the stream ends, opening the brief, and the back key when the settings can't be fetched.
 * Reconnection is measured by counting reads of the live playlist in the server's request log.
 * Each count is taken relative to the count before the player was built, because the server is
 * shared and may already have logged reads.
 */
package com.brilerio.pad.activity.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import io.vov.vitamio.widget.VideoView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.brilerio.pad.PadTestRunner;
import com.brilerio.pad.PadTests;
import com.brilerio.pad.R;
import com.brilerio.pad.activity.IntroduceActivity;
import com.brilerio.pad.util.CntvUtils;

import stubs.pad.PadFeedServer;

@RunWith(PadTestRunner.class)
public class LivePlayerTest {

	/**
	 * Counts only exact path matches, so each entry is one fetch of the live playlist; other
	 * requests are ignored.
	 */
	private static int playlistReads(PadFeedServer server) {
		int n = 0;
		for (String path : server.requests()) {
			if (path.equals("/live/ncpa.m3u8")) {
				n++;
			}
		}
		return n;
	}

	/** The live player plays the broadcast, connects again when it breaks off, and shows its brief. */
	@Test
	public void playsReconnectsAndShowsTheBrief() throws Exception {
		PadFeedServer server = PadTests.server();
		int before = playlistReads(server);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayer.class).putExtra("VIDEOTYPE", "LIVE");
		LivePlayer live = Robolectric.buildActivity(LivePlayer.class, intent).setup().get();
		// A one-slot array lets the lambda store the view it finds, since a captured local must be
		// effectively final.
		VideoView[] view = new VideoView[1];
		// Finding the view and checking isPlaying in one condition keeps polling until the layout
		// exists and playback has begun.
		PadTests.waitFor(() -> (view[0] = live.findViewById(R.id.surface_view)) != null && view[0].isPlaying());
		assertEquals("国家大剧院直播", ((TextView) live.findViewById(R.id.video_name)).getText().toString());
		// One read means the player fetched the playlist once to start.
		assertEquals(1, playlistReads(server) - before);

		// the 4 s broadcast breaks off; 2 s later the player connects again and plays on
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertFalse(view[0].isPlaying());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		PadTests.waitFor(() -> view[0].isPlaying());
		// A second read proves the resumed playback came from fetching the playlist again, not
		// from the old stream.
		assertEquals(2, playlistReads(server) - before);

		live.findViewById(R.id.info_btn).performClick();
		Intent info = shadowOf(live).getNextStartedActivity();
		IntroduceActivity intro = Robolectric.buildActivity(IntroduceActivity.class, info).setup().get();
		assertEquals("今晚的音乐会现场直播。", ((TextView) intro.findViewById(R.id.about_words_detail)).getText().toString());
	}

	/** Back pressed twice closes the player while its stream settings can't be had (no server). */
	@Test
	public void backTwiceClosesWhileTheSettingsAreMissing() throws Exception {
		// Points the settings at a loopback port so the stream settings can't be had.
		System.setProperty(CntvUtils.SERVER_SETTING, "http://127.0.0.1:1");
		try {
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayer.class).putExtra("VIDEOTYPE", "LIVE");
			LivePlayer live = Robolectric.buildActivity(LivePlayer.class, intent).setup().get();
			KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
			live.onKeyDown(KeyEvent.KEYCODE_BACK, back);
			// The first back press only warns; the player must still be open.
			assertFalse(live.isFinishing());
			live.onKeyDown(KeyEvent.KEYCODE_BACK, back);
			assertTrue(live.isFinishing());
		} finally {
			// Restores the server setting in finally so later tests see it even when an assertion
			// here fails.
			PadTests.server();
		}
	}
}
