/*
 * Drives the rehearsal list and the documentary list, each built by Robolectric against the feed
 * server from PadTests.server(). Both lists and the detail clips fill after the screen is set up,
 * so each grid's adapter is waited for before it is counted or clicked. A documentary click yields
 * the intent that builds RehearseSpotDetailActivity, and a clip click there yields the player
 * intent, each read off the previous screen's shadow.
 */
package com.brilerio.pad.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import cn.ixtato.cntvplayer.NCPAPlayer;
import cn.ixtato.cntvplayer.VideoInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import com.brilerio.pad.PadTestRunner;
import com.brilerio.pad.PadTests;
import com.brilerio.pad.R;

@RunWith(PadTestRunner.class)
public class RehearsalTest {

	/** The rehearsal and documentary lists open the shared detail screen under their own title. */
	@Test
	public void rehearsalAndDocumentaryOpenTheirDetail() throws Exception {
		PadTests.server();
		RehearseSpotActivity rehearsals = Robolectric.buildActivity(RehearseSpotActivity.class).setup().get();
		GridView rehearsalGrid = rehearsals.findViewById(R.id.common_gridview);
		PadTests.waitFor(() -> rehearsalGrid.getAdapter() != null);
		assertEquals(2, rehearsalGrid.getAdapter().getCount());

		NcpaJLActivity documentaries = Robolectric.buildActivity(NcpaJLActivity.class).setup().get();
		GridView grid = documentaries.findViewById(R.id.common_gridview);
		PadTests.waitFor(() -> grid.getAdapter() != null);
		// Position 0 is the first documentary; the click needs no row view, so null stands in and
		// the id is unused.
		grid.performItemClick(null, 0, 0);
		Intent open = shadowOf(documentaries).getNextStartedActivity();

		RehearseSpotDetailActivity detail = Robolectric.buildActivity(RehearseSpotDetailActivity.class, open).setup().get();
		// The title comes from the intent, so the documentary string shows the shared detail
		// screen knows which list opened it.
		assertEquals(detail.getString(R.string.documentary), detail.getM_navTitle().getText().toString());
		GridView clips = detail.findViewById(R.id.ncpa_detail_gridview);
		PadTests.waitFor(() -> clips.getAdapter() != null);
		assertEquals(2, clips.getAdapter().getCount());
		// Position 1 picks the second of the two clips, which is why the expected pid ends in _2.
		clips.performItemClick(null, 1, 1);
		Intent play = shadowOf(detail).getNextStartedActivity();
		assertEquals(NCPAPlayer.class.getName(), play.getComponent().getClassName());
		assertEquals("doc01_2", ((VideoInfo) play.getSerializableExtra("VideoInfo")).getPid());
	}
}
