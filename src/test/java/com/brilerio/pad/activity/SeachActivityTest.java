package com.brilerio.pad.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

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

	/** A hot word is searched, the results come a page at a time, a result opens the player; no match says so. */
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

		// a word nothing matches shows the no-result words
		((EditText) search.findViewById(R.id.seachBar_text)).setText("无此节目");
		search.findViewById(R.id.seachBar_button).performClick();
		TextView sorry = search.findViewById(R.id.search_sorrywords);
		PadTests.waitFor(() -> sorry.isShown());
		assertEquals("抱歉，没有找到相关内容", sorry.getText().toString());
	}

	private static Adapter results(ListView list) {
		return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
	}
}
