/*
 * Single-screen host that plays one fixed audio URL through the MusicView in its layout and stops
 * the background service when the activity is destroyed.
 */
package cn.ixtato.cntvplayer;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;

import cn.ixtato.cntvplayer.music.Music;
import cn.ixtato.cntvplayer.music.MusicView;

public class MainActivity extends Activity {
	
	private MusicView musicView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		musicView =  findViewById(R.id.musicView1);
		
		Music music = new Music();
		music.setUrl("http://media.example/audio/sample_MP3_128.mp3");
		// Sends the open command to MusicService; the view's controls stay disabled until the
		// service reports the track prepared.
		musicView.openMusic(music);
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			finish();
		}
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Sends CMD_STOP to the service.
		musicView.stopMusic();
	}
	
}
