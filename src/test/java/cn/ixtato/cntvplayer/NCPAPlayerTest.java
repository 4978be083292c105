/*
 * Opens NCPAPlayer with a VideoInfo that has only a title and a pid, then follows the shadow
 * VideoView. The first URI is the "a" file under the PadTests server's vod path. Preparing hides
 * the control bar and sets the seek bar's maximum. The volume button mutes and restores the level,
 * and completion moves on to the "b" file.
 */
package cn.ixtato.cntvplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import com.brilerio.pad.PadTestRunner;
import com.brilerio.pad.PadTests;

@RunWith(PadTestRunner.class)
public class NCPAPlayerTest {

	/** A video without an address gets its sections from the video info and plays them in turn; the volume button mutes. */
	@Test
	public void playsTheSectionsOfAVideoInTurn() throws Exception {
		// The expected video URIs are built on this server base.
		String base = PadTests.server().base();
		VideoInfo video = new VideoInfo();
		video.setTitle("交响音乐会 第1段");
		video.setPid("ncpa02_1");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NCPAPlayer.class).putExtra("VideoInfo", video);
		NCPAPlayer player = Robolectric.buildActivity(NCPAPlayer.class, intent).setup().get();
		ShadowVideoView view = shadowOf((VideoView) player.findViewById(R.id.video_view));
		// The URI is set asynchronously, so the test polls for it instead of reading it at once.
		PadTests.waitFor(() -> view.getVideoURIString() != null);
		assertEquals(base + "/vod/ncpa02_1a.mp4", view.getVideoURIString());

		view.getOnPreparedListener().onPrepared(null);
		// the controls hide once it is prepared; the video stays shown
		assertFalse(player.findViewById(R.id.linearLayout2).isShown());
		assertTrue(player.findViewById(R.id.video_view).isShown());
		// The maximum is in milliseconds: (300 + 280) * 1000 = 580000.
		assertEquals((300 + 280) * 1000, ((SeekBar) player.findViewById(R.id.PlaybackProgressBar)).getMax());
		assertEquals(ShadowVideoView.START, view.getCurrentVideoState());

		// the volume button, its word beside it, mutes and gives the sound back
		View volume = player.findViewById(R.id.player_button_Volume);
		TextView word = player.findViewById(R.id.player_volume_word);
		assertEquals("音量", word.getText().toString());
		// The word must be the sibling that comes directly after the button, at one index higher.
		assertEquals(((ViewGroup) volume.getParent()).indexOfChild(volume) + 1, ((ViewGroup) word.getParent()).indexOfChild(word));
		SeekBar level = player.findViewById(R.id.seekBar_volume);
		level.setProgress(8);
		volume.performClick();
		// The first click drops the level from 8 to 0, and the second click brings back the 8 it
		// had before.
		assertEquals(0, level.getProgress());
		volume.performClick();
		assertEquals(8, level.getProgress());

		// Completing the "a" file makes the player switch to the "b" file, which is checked by
		// polling the URI.
		view.getOnCompletionListener().onCompletion(null);
		PadTests.waitFor(() -> view.getVideoURIString().endsWith("/vod/ncpa02_1b.mp4"));
	}
}
