package cn.ixtato.cntvplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import com.brilerio.pad.PadTestRunner;
import com.brilerio.pad.PadTests;

@RunWith(PadTestRunner.class)
public class NCPAPlayerTest {

	/** P7: a video without an address gets its sections from the video info and plays them in turn. */
	@Test
	public void playsTheSectionsOfAVideoInTurn() throws Exception {
		String base = PadTests.server().base();
		VideoInfo video = new VideoInfo();
		video.setTitle("交响音乐会 第1段");
		video.setPid("ncpa02_1");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NCPAPlayer.class).putExtra("VideoInfo", video);
		NCPAPlayer player = Robolectric.buildActivity(NCPAPlayer.class, intent).setup().get();
		ShadowVideoView view = shadowOf((VideoView) player.findViewById(R.id.video_view));
		PadTests.waitFor(() -> view.getVideoURIString() != null);
		assertEquals(base + "/vod/ncpa02_1a.mp4", view.getVideoURIString());

		view.getOnPreparedListener().onPrepared(null);
		assertEquals((300 + 280) * 1000, ((SeekBar) player.findViewById(R.id.PlaybackProgressBar)).getMax());
		assertEquals(ShadowVideoView.START, view.getCurrentVideoState());

		view.getOnCompletionListener().onCompletion(null);
		PadTests.waitFor(() -> view.getVideoURIString().endsWith("/vod/ncpa02_1b.mp4"));
	}
}
