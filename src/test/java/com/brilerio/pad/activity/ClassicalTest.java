/*
 * Walks the classical tab from the album grid, through a category filter, to an album's detail
 * with its tracks and on to its web appreciation page.
 */
package com.brilerio.pad.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import com.brilerio.pad.PadTestRunner;
import com.brilerio.pad.PadTests;
import com.brilerio.pad.R;

@RunWith(PadTestRunner.class)
public class ClassicalTest {

	/** Classical albums by category, an album's details and tracks, and its appreciation page. */
	@Test
	public void categoryAlbumDetailAndWebPage() throws Exception {
		String base = PadTests.server().base();
		ClassicalActivity albums = Robolectric.buildActivity(ClassicalActivity.class).setup().get();
		GridView grid = albums.findViewById(R.id.common_gridview);
		// Both albums of the first category have to be loaded before the filter is switched.
		PadTests.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
		((RadioButton) albums.findViewById(R.id.select_button4)).setChecked(true); // opera
		// The opera category holds a single album, so the count falling to 1 shows the new list
		// has replaced the old.
		PadTests.waitFor(() -> grid.getAdapter().getCount() == 1);
		grid.performItemClick(null, 0, 0);
		Intent open = shadowOf(albums).getNextStartedActivity();

		ClassicalDetailActivity detail = Robolectric.buildActivity(ClassicalDetailActivity.class, open).setup().get();
		ListView tracks = detail.findViewById(R.id.column_twolevel_listview);
		PadTests.waitFor(() -> tracks.getAdapter() != null);
		assertEquals(2, tracks.getAdapter().getCount());
		assertEquals("Opera 精选", ((TextView) detail.findViewById(R.id.class_name)).getText().toString());

		// The detail's web button starts ClassWebActivity, which is built from that intent.
		detail.findViewById(R.id.towebview_pad).performClick();
		Intent web = shadowOf(detail).getNextStartedActivity();
		ClassWebActivity page = Robolectric.buildActivity(ClassWebActivity.class, web).setup().get();
		WebView view = page.findViewById(R.id.web_flash);
		// The page loads ipad.shtml on the feed server with the album's detail path cd12 as its
		// xml parameter.
		assertEquals(base + "/android/ipad.shtml?xml=/detail/classical/cd12", shadowOf(view).getLastLoadedUrl());
	}
}
