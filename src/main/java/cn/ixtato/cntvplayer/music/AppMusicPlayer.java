package cn.ixtato.cntvplayer.music;

/**
 * Holds the single listener for the whole process. Each new MusicView replaces it, and
 * MusicService reads it in onCreate and on every start command.
 */
public class AppMusicPlayer {
	private static AppMusicPlayer instance = null;
	
	private PlayerEngineListener mPlayerEngineListener;
	
	private AppMusicPlayer() {
	}
	
	public static AppMusicPlayer getInstance(){
		if(instance==null){
			synchronized (AppMusicPlayer.class) {
				if(instance==null){
					instance=new AppMusicPlayer();
				}
			}
		}
		return instance;
	};
	
	public PlayerEngineListener getmPlayerEngineListener() {
		return mPlayerEngineListener;
	}
	public void setmPlayerEngineListener(PlayerEngineListener mPlayerEngineListener) {
		this.mPlayerEngineListener = mPlayerEngineListener;
	}
}
