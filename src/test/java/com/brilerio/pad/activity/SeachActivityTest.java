package com.brilerio.pad.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import cn.ixtato.cntvplayer.NCPAPlayer;
import cn.ixtato.cntvplayer.VideoInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import com.brilerio.pad.PadTestRunner;
import com.brilerio.pad.PadTests;
import com.brilerio.pad.R;

@RunWith(PadTestRunner.class)
public class SeachActivityTest {

	/** P8: a hot word is searched, the results come a page at a time, and a result opens the player. */
	@Test
	public void hotWordSearchPagesAndPlays() throws Exception {
		PadTests.server();
		SeachActivity search = Robolectric.buildActivity(SeachActivity.class).setup().get();
		GridView hotWords = search.findViewById(R.id.hotWord_grid);
		PadTests.waitFor(() -> hotWords.getAdapter() != null);
		assertEquals(30, hotWords.getAdapter().getCount());
		hotWords.performItemClick(null, 2, 2); // 交响音乐会
		search.findViewById(R.id.seachBar_button).performClick();

		ListView list = search.findViewById(R.id.seachBar_list);
		// a page is ten; the end of the list showing asks for the next page
		PadTests.waitFor(() -> list.getAdapter() != null && results(list).getCount() == 15);

		list.performItemClick(null, 0, 0);
		Intent play = shadowOf(search).getNextStartedActivity();
		assertEquals(NCPAPlayer.class.getName(), play.getComponent().getClassName());
		assertEquals("ncpa02_1", ((VideoInfo) play.getSerializableExtra("VideoInfo")).getPid());
	}

	private static Adapter results(ListView list) {
		return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
	}
}
