package cn.ixtato.cntvplayer.music;

import java.io.Serializable;

/** One audio to play: its address. Handed to MusicService in the intent extra "MUSIC". */
public class Music implements Serializable {

	private static final long serialVersionUID = 1L;

	private String url;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
