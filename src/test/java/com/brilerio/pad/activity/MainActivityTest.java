package com.brilerio.pad.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import com.brilerio.pad.PadTestRunner;
import com.brilerio.pad.PadTests;
import com.brilerio.pad.R;
import com.brilerio.pad.activity.player.LivePlayer;
import com.brilerio.pad.base.Const;
import com.brilerio.pad.custom.DetialGallery;

@RunWith(PadTestRunner.class)
public class MainActivityTest {

	/** P2: the home page loads its focus gallery and channel grids, twice, and opens what is picked. */
	@Test
	public void homeLoadsAndOpensItems() throws Exception {
		PadTests.server();
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		DetialGallery gallery = home.findViewById(R.id.main_gallery);
		GridView ncpa = home.findViewById(R.id.scroll01_grid);

		home.findViewById(R.id.refresh_button).performClick();
		PadTests.waitFor(() -> gallery.getAdapter() != null);
		assertEquals("聊聊歌剧", ((JSONObject) gallery.getAdapter().getItem(3)).getString("title"));
		assertEquals(6, ncpa.getAdapter().getCount());

		// the second load swaps the data into the same adapters
		Const.G_Bundle.setAttribute(MainActivity.class, "g_mainData", null);
		home.findViewById(R.id.refresh_button).performClick();
		PadTests.waitFor(() -> Const.G_Bundle.getAttribute(MainActivity.class, "g_mainData") != null);
		assertEquals(6, ncpa.getAdapter().getCount());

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
}
