/*
 * Covers the splash screen. With a network it fetches the home and hot-word feeds into
 * Const.G_Bundle, finishes and opens TabBarActivityGroup, whose seven tags each start their own
 * activity. Without a network it shows a warning, and OK finishes it without opening anything.
 */
package com.brilerio.pad.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TabHost;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.android.controller.ActivityController;

import com.brilerio.pad.PadTestRunner;
import com.brilerio.pad.PadTests;
import com.brilerio.pad.R;
import com.brilerio.pad.base.Const;

@RunWith(PadTestRunner.class)
public class LanucherActivityTest {

	/** The splash prefetches the home and hot-word feeds, then opens the seven tabs. */
	@Test
	public void launchPrefetchesFeedsThenOpensTheTabs() throws Exception {
		// Starting the server sets the pad.server property, so the splash fetches from it.
		PadTests.server();
		ActivityController<LanucherActivity> c = Robolectric.buildActivity(LanucherActivity.class).setup();
		LanucherActivity splash = c.get();
		// A second of main-looper time lets the splash's timed steps run before waiting for its
		// downloads.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		PadTests.waitFor(() -> splash.isFinishing());

		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(TabBarActivityGroup.class.getName(), next.getComponent().getClassName());
		// The prefetched feeds are stored in G_Bundle under the class of the screen that reads
		// them.
		JSONObject home = (JSONObject) Const.G_Bundle.getAttribute(MainActivity.class, "g_mainData");
		assertEquals(5, home.getJSONArray("channels").length());
		JSONObject hot = (JSONObject) Const.G_Bundle.getAttribute(SeachActivity.class, "hotwordJson");
		assertNotNull(hot.getJSONObject("data").getJSONArray("yanchu"));

		TabBarActivityGroup tabs = Robolectric.buildActivity(TabBarActivityGroup.class, next).setup().get();
		TabHost host = tabs.findViewById(R.id.m_tabHost);
		assertEquals("MAIN", host.getCurrentTabTag());
		// Each tab tag paired with the simple name of the activity it starts.
		String[][] tabsByTag = { { "MAIN", "MainActivity" }, { "NCPA", "NcpaActivity" }, { "PLXC", "RehearseSpotActivity" },
				{ "NCPAJLR", "NcpaJLActivity" }, { "GDYY", "ClassicalActivity" }, { "YYC", "ChatRoomActivity" }, { "MORE", "MoreActivity" } };
		for (String[] tab : tabsByTag) {
			// The shadow TabSpec exposes the intent the tab would start, without starting it.
			Intent content = shadowOf(shadowOf(host).getSpecByTag(tab[0])).getContentAsIntent();
			assertEquals("com.brilerio.pad.activity." + tab[1], content.getComponent().getClassName());
		}
		((RadioButton) tabs.findViewById(R.id.radio_button6)).setChecked(true);
		assertEquals("MORE", host.getCurrentTabTag());
	}

	/** With no network the splash warns, and OK closes the program. */
	@Test
	public void noNetworkWarnsThenCloses() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// A null active network makes the splash see no connection.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		LanucherActivity splash = Robolectric.buildActivity(LanucherActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
		// The warning leaves the splash open until it is answered.
		assertFalse(splash.isFinishing());
		warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(splash.isFinishing());
		// Closing after the warning starts no further screen.
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
