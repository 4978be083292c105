/*
 * Goes from the NCPA album grid to an album's videos and into NCPAPlayer, which writes each play
 * to the history. It then plays the album's own video and opens it again from the history pop-up.
 */
package com.brilerio.pad.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import cn.ixtato.cntvplayer.NCPAPlayer;
import cn.ixtato.cntvplayer.VideoInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.brilerio.pad.PadTestRunner;
import com.brilerio.pad.PadTests;
import com.brilerio.pad.R;
import com.brilerio.pad.util.database.PlayHistoryDao;

@RunWith(PadTestRunner.class)
public class NcpaTest {

	/** NCPA albums, an album's videos, and a video or the album's own into the player (written to the history). */
	@Test
	public void albumToDetailToPlayer() throws Exception {
		PadTests.server();
		NcpaActivity albums = Robolectric.buildActivity(NcpaActivity.class).setup().get();
		GridView grid = albums.findViewById(R.id.common_gridview);
		PadTests.waitFor(() -> grid.getAdapter() != null);
		// The grid holds three albums; position 1 opens the second.
		assertEquals(3, grid.getAdapter().getCount());
		grid.performItemClick(null, 1, 1);
		Intent open = shadowOf(albums).getNextStartedActivity();
		assertEquals(NcpaDetailActivity.class.getName(), open.getComponent().getClassName());

		NcpaDetailActivity detail = Robolectric.buildActivity(NcpaDetailActivity.class, open).setup().get();
		GridView videos = detail.findViewById(R.id.ncpa_detail_gridview);
		PadTests.waitFor(() -> videos.getAdapter() != null);
		// The album holds three videos; position 2 is the third, ncpa02_3.
		assertEquals(3, videos.getAdapter().getCount());
		videos.performItemClick(null, 2, 2);
		Intent play = shadowOf(detail).getNextStartedActivity();
		assertEquals(NCPAPlayer.class.getName(), play.getComponent().getClassName());
		VideoInfo video = (VideoInfo) play.getSerializableExtra("VideoInfo");
		assertEquals("ncpa02_3", video.getPid());
		// Starting the player wrote the video into the history table.
		assertEquals(1, new PlayHistoryDao(detail).selectAll().length());

		// the album's own play button: its row in the history pop-up opens the player again
		detail.findViewById(R.id.level2_pages_channel).performClick();
		// The album's own play button starts the player with its main video, ncpa02_main.
		assertEquals("ncpa02_main", ((VideoInfo) shadowOf(detail).getNextStartedActivity().getSerializableExtra("VideoInfo")).getPid());
		detail.findViewById(R.id.history_button).performClick();
		ListView rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
		// A real row view from the adapter is passed with the click here, unlike the null views
		// used elsewhere; row 0 is ncpa02_main, the item played last.
		rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
		Intent again = shadowOf(detail).getNextStartedActivity();
		assertEquals(NCPAPlayer.class.getName(), again.getComponent().getClassName());
		assertEquals("ncpa02_main", ((VideoInfo) again.getSerializableExtra("VideoInfo")).getPid());
	}
}
