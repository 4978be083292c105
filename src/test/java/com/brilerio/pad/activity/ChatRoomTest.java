/*
 * Follows a chat-room talk from the room list to its detail screen and into MusicService playback,
 * against the feed server that PadTests starts and points the program at.
 */
package com.brilerio.pad.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import cn.ixtato.cntvplayer.music.Music;
import cn.ixtato.cntvplayer.music.MusicService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import com.brilerio.pad.PadTestRunner;
import com.brilerio.pad.PadTests;
import com.brilerio.pad.R;

@RunWith(PadTestRunner.class)
public class ChatRoomTest {

	/** A chat-room talk opens its detail and plays its audio through MusicView and MusicService. */
	@Test
	public void talkDetailPlaysItsAudio() throws Exception {
		// The detail builds its audio URL from this feed-server base, so the base is kept for the
		// check below.
		String base = PadTests.server().base();
		ChatRoomActivity rooms = Robolectric.buildActivity(ChatRoomActivity.class).setup().get();
		ListView list = rooms.findViewById(R.id.common_listview);
		PadTests.waitFor(() -> list.getAdapter() != null);
		assertEquals(2, list.getAdapter().getCount());
		// The list holds two talks; position 1 opens the second.
		list.performItemClick(null, 1, 1);
		Intent open = shadowOf(rooms).getNextStartedActivity();

		ChatRoomDetailActivity detail = Robolectric.buildActivity(ChatRoomDetailActivity.class, open).setup().get();
		// The detail starts MusicService only after its feed has arrived, so the test waits until
		// a service start is queued.
		PadTests.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
		Intent command = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(MusicService.CMD_OPEN, command.getAction());
		// The track travels to the service as the serializable Music extra "MUSIC".
		String audio = ((Music) command.getSerializableExtra("MUSIC")).getUrl();
		assertEquals(base + "/vod/chat02_m1.mp4", audio);
		assertEquals("嘉宾：四重奏成员", ((TextView) detail.findViewById(R.id.chat_guest)).getText().toString());

		// Gives the shadow player a duration of 185000 ms with no preparation delay for this
		// source; 185000 ms is 3 min 5 s, which the controller shows as 03:05.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(185000, 0));
		MusicService service = Robolectric.buildService(MusicService.class, command).create().get();
		// The service is built with the same intent and onStart is called directly, so it handles
		// CMD_OPEN.
		service.onStart(command, 1);
		// Idling runs the player's prepare callbacks and the detail's time update before the
		// checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(service.getmPlayerEngine().isPlaying());
		TextView total = detail.findViewById(R.id.mediacontroller_time_total);
		assertEquals("03:05", total.getText().toString());
	}
}
