package cn.ixtato.cntvplayer.music;

import android.media.MediaPlayer;

/**
 * 
 * 播放器引擎监听器
 */
public interface PlayerEngineListener {
	/**
	 * 
	 * 音频流错误
	 * @param what 错误级别
	 */
	public void onTrackStreamError(int what);
	
	/**
	 * 
	 * 停止播放
	 */
	public void onTrackStop();
	
	/**
	 * 
	 * 播放进度
	 * @param seconds 秒数
	 */
	public void onTrackProgress(int seconds);
	
	/**
	 * 
	 * 播放完成
	 * @param mp 播放器
	 */
	public void onCompletionListener(MediaPlayer mp);
	
	/**
	 * 
	 * 音频准备完成
	 * @param mp 播放器
	 */
	public void onPrepared(MediaPlayer mp);
}
