/*
 * Tests the home page: refreshing loads the focus gallery and the channel grids from the feed
 * server, and a second load reuses the same adapters. Picking a grid item opens NcpaDetailActivity
 * with the item passed through G_Bundle, and play opens LivePlayer. Play does nothing before any
 * data has loaded, and back asks first, then closes every open screen.
 */
package com.brilerio.pad.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import com.brilerio.pad.PadTestRunner;
import com.brilerio.pad.PadTests;
import com.brilerio.pad.R;
import com.brilerio.pad.activity.player.LivePlayer;
import com.brilerio.pad.base.Const;
import com.brilerio.pad.custom.DetialGallery;

@RunWith(PadTestRunner.class)
public class MainActivityTest {

	/** The home page loads its focus gallery and channel grids, twice, and opens what is picked. */
	@Test
	public void homeLoadsAndOpensItems() throws Exception {
		PadTests.server();
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		DetialGallery gallery = home.findViewById(R.id.main_gallery);
		GridView ncpa = home.findViewById(R.id.scroll01_grid);

		home.findViewById(R.id.refresh_button).performClick();
		// The gallery's adapter is set only once the feed has loaded.
		PadTests.waitFor(() -> gallery.getAdapter() != null);
		// The focus item at index 3 of the gallery is 聊聊歌剧.
		assertEquals("聊聊歌剧", ((JSONObject) gallery.getAdapter().getItem(3)).getString("title"));
		assertEquals(6, ncpa.getAdapter().getCount());

		// the second load swaps the data into the same adapters
		Const.G_Bundle.setAttribute(MainActivity.class, "g_mainData", null);
		home.findViewById(R.id.refresh_button).performClick();
		// A non-null value again means the second load has finished.
		PadTests.waitFor(() -> Const.G_Bundle.getAttribute(MainActivity.class, "g_mainData") != null);
		assertEquals(6, ncpa.getAdapter().getCount());

		// The item at position 1 is handed to the detail through G_Bundle rather than through the
		// intent.
		ncpa.performItemClick(null, 1, 1);
		Intent detail = shadowOf(home).getNextStartedActivity();
		assertEquals(NcpaDetailActivity.class.getName(), detail.getComponent().getClassName());
		JSONObject item = (JSONObject) Const.G_Bundle.getAttribute(NcpaDetailActivity.class, "item");
		assertEquals("交响音乐会", item.getString("title"));

		home.findViewById(R.id.play_img).performClick(); // the first focus is the live broadcast
		Intent live = shadowOf(home).getNextStartedActivity();
		assertEquals(LivePlayer.class.getName(), live.getComponent().getClassName());
		assertEquals("LIVE", live.getStringExtra("VIDEOTYPE"));
	}

	/** Play tapped before any home data is there opens nothing. */
	@Test
	public void playBeforeDataOpensNothing() {
		// G_Bundle is static, so the home data is cleared explicitly before this screen is built.
		Const.G_Bundle.setAttribute(MainActivity.class, "g_mainData", null);
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.findViewById(R.id.play_img).performClick();
		// Without data, play starts no activity.
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	/** Back on the home page asks first; confirming closes every open screen. */
	@Test
	public void backAsksThenClosesEveryScreen() throws Exception {
		// Another screen is opened first, so the test can show that confirming closes it too.
		MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog ask = ShadowDialog.getLatestDialog();
		assertEquals("确定退出？", ((TextView) ask.findViewById(R.id.dialog_title4)).getText().toString());
		assertFalse(more.isFinishing());
		// The dialog's first button confirms the exit.
		ask.findViewById(R.id.m_dialog3_buton1).performClick();
		assertTrue(more.isFinishing());
		assertTrue(home.isFinishing());
	}
}
