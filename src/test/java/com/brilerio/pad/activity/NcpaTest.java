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
import com.brilerio.pad.util.database.PlayHistoryDao;

@RunWith(PadTestRunner.class)
public class NcpaTest {

	/** P3: NCPA albums, an album's videos, and a video into the player (written to the history). */
	@Test
	public void albumToDetailToPlayer() throws Exception {
		PadTests.server();
		NcpaActivity albums = Robolectric.buildActivity(NcpaActivity.class).setup().get();
		GridView grid = albums.findViewById(R.id.common_gridview);
		PadTests.waitFor(() -> grid.getAdapter() != null);
		assertEquals(3, grid.getAdapter().getCount());
		grid.performItemClick(null, 1, 1);
		Intent open = shadowOf(albums).getNextStartedActivity();
		assertEquals(NcpaDetailActivity.class.getName(), open.getComponent().getClassName());

		NcpaDetailActivity detail = Robolectric.buildActivity(NcpaDetailActivity.class, open).setup().get();
		GridView videos = detail.findViewById(R.id.ncpa_detail_gridview);
		PadTests.waitFor(() -> videos.getAdapter() != null);
		assertEquals(3, videos.getAdapter().getCount());
		videos.performItemClick(null, 2, 2);
		Intent play = shadowOf(detail).getNextStartedActivity();
		assertEquals(NCPAPlayer.class.getName(), play.getComponent().getClassName());
		VideoInfo video = (VideoInfo) play.getSerializableExtra("VideoInfo");
		assertEquals("ncpa02_3", video.getPid());
		assertEquals(1, new PlayHistoryDao(detail).selectAll().length());
	}
}
