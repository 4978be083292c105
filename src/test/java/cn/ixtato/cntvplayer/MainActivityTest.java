/*
 * Runs MainActivity under Robolectric and checks the MusicService commands it sends. Setup starts
 * the service with an open command that carries a Music, and a service is created from that same
 * intent. The play/pause button then sends a pause command, and tearing the activity down sends
 * stop. Each intent is taken from the shadow application's queue of started services, so the
 * assertions must read them in the order they were sent.
 */
package cn.ixtato.cntvplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import cn.ixtato.cntvplayer.music.Music;
import cn.ixtato.cntvplayer.music.MusicService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import com.brilerio.pad.PadTestRunner;

@RunWith(PadTestRunner.class)
public class MainActivityTest {

	/** The player's demo screen plays one audio address through MusicView and MusicService. */
	@Test
	public void playsOneAudioAndPausesAndStops() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		Intent open = shadowOf(app).getNextStartedService();
		assertEquals(MusicService.CMD_OPEN, open.getAction());
		String audio = ((Music) open.getSerializableExtra("MUSIC")).getUrl();

		// The shadow player only plays a data source registered beforehand. This MediaInfo gives
		// the audio a 60000 ms duration and a preparation delay of 0 ms.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(60000, 0));
		MusicService service = Robolectric.buildService(MusicService.class, open).create().get();
		service.onStart(open, 1);
		// Idling the main looper runs any posted work before isPlaying is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(service.getmPlayerEngine().isPlaying());

		c.get().findViewById(R.id.mediacontroller_play_pause).performClick();
		Intent pause = shadowOf(app).getNextStartedService();
		assertEquals(MusicService.CMD_PAUSE, pause.getAction());
		// The service does not receive the pause intent by itself, so the test hands it over with
		// a new start id.
		service.onStart(pause, 2);
		assertFalse(service.getmPlayerEngine().isPlaying());

		c.pause().stop().destroy();
		// Pausing, stopping and destroying the activity must leave a stop command as the next
		// started service.
		assertEquals(MusicService.CMD_STOP, shadowOf(app).getNextStartedService().getAction());
	}
}
