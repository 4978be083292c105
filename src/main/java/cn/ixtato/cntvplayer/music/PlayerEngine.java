package cn.ixtato.cntvplayer.music;

/**
 * 
 * 播放器引擎接口
 */
public interface PlayerEngine {
	/**
	 * 
	 * 打开资源
	 * @param uri 资源地址
	 */
	public void open(String uri);
	
	/**
	 * 
	 * 播放
	 */
	public void play();
	
	/**
	 * 
	 * 停止资源
	 */
	public void stop();
	
	/**
	 * 
	 * 是否播放中
	 * @return 播放返回true, 否则false
	 */
	public boolean isPlaying();
	
	/**
	 * 
	 * 暂停
	 */
	public void pause();
	
	/**
	 * 
	 * 下一首
	 */
	public void next();
	
	/**
	 * 
	 * 上一首
	 */
	public void prev();
	
	/**
	 * 
	 * 获取当前资源总时长
	 * @return 当前资源总时长
	 */
	public long getDuration();

	/**
	 * 
	 * 获取播放到资源的时间
	 * @return 时间
	 */
	public long getCurrentPosition();
	
	/**
	 * 
	 * 资源快进到某个时间点
	 * @param time 时间点
	 */
	public void seekTo(int time);
	
	/**
	 * 
	 * 设置音频流输出的监听
	 * @param playerEngineListener 输出监听回调
	 */
	public void setListener(PlayerEngineListener playerEngineListener);
}
