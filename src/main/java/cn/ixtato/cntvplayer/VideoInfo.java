/*
 * Serializable description of a video with an optional list of sections, each a VideoInfo whose
 * duration is in seconds. The section helpers add those durations in list order to turn a section
 * index into its start or end time, and to map a playback position in milliseconds back to a
 * section and to an offset inside it.
 */
package cn.ixtato.cntvplayer;

import cn.ixtato.cntvplayer.util.LogUtil;

import java.io.Serializable;
import java.util.List;

public class VideoInfo implements Serializable{
	private static final long serialVersionUID = 4013359907381049876L;
	// 视频地址
	private String url;
	// 视频名称
	private String title;
	// pid
	private String pid;
	// jsonObject
	private String jsonObject;
	// 标志
	private int flags;
	// 当前拖动时间
	private int seekProgress;
	// 专题集合
	private List<VideoInfo> sectionList;
	// 当前专题位置
	private int sectionListPos;
	// 封面图
	private String image;
	// 视频大小
	private float fileSize;
	// 时长
	private int duration;
	
	public int getSeekProgress() {
		return seekProgress;
	}
	
	public void setSeekProgress(int seekProgress) {
		this.seekProgress = seekProgress;
	}
	
	public int getSectionListPos() {
		return sectionListPos;
	}
	
	public void setSectionListPos(int sectionListPos) {
		this.sectionListPos = sectionListPos;
	}
	
	public List<VideoInfo> getSectionList() {
		return sectionList;
	}
	
	public void setSectionList(List<VideoInfo> sectionList) {
		this.sectionList = sectionList;
	}
	
	public int getDuration() {
		return duration;
	}
	
	public void setDuration(int duration) {
		this.duration = duration;
	}

	public float getFileSize() {
		return fileSize;
	}

	public void setFileSize(float fileSize) {
		this.fileSize = fileSize;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public int getFlags() {
		return flags;
	}

	public void setFlags(int flags) {
		this.flags = flags;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPid() {
		return pid;
	}
	
	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getJsonObject() {
		return jsonObject;
	}

	public void setJsonObject(String jsonObject) {
		this.jsonObject = jsonObject;
	}
	
    /**
     * 
     * 获取当前专题
     */
    public VideoInfo getCurrentSection(){
    	VideoInfo v = null;
    	if (sectionList != null) {
    		// sectionListPos must be a valid index, or get throws IndexOutOfBoundsException.
    		v = sectionList.get(sectionListPos);
    	}
    	return v;
    }
    
    /**
     * 
     * 获取当前专题开始时间
     * @param pos
     */
    public int getNextSectionProgress(int pos){
		// Sums the durations of sections 0..pos-1, giving the start time of section pos in
		// seconds; pos 0 gives 0.
		int i = 0;
		if (sectionList != null) {
	    	for (int j = 0; j <= pos - 1; j++) {
	    		VideoInfo v = sectionList.get(j);
				i += v.getDuration();
			}
    	}
    	return i;
    }
    
    /**
     * 
     * 获取当前专题结束时间
     * @param pos
     */
    public int getSectionProgress(int pos){
    	// Sums sections 0..pos inclusive, giving the end of section pos; durations 30, 45, 20 and
    	// pos 1 give 75.
    	int i = 0;
    	if (sectionList != null) {
	    	for (int j = 0; j <= pos; j++) {
	    		VideoInfo v = sectionList.get(j);
				i += v.getDuration();
			}
    	}
    	return i;
    }
    
    
    /**
     * 
     * 获取当前播放进度所属专题位置
     * @param playSeekProgress
     */
    public int getXsection(int playSeekProgress){
    	// Returns the first section whose running end, scaled to milliseconds, lies past the
    	// position: with durations 30, 45, 20, a position of 50000 stops at j=1 because 50000 <
    	// 75000. A position past the total leaves X at 0.
    	int X = 0;
    	int i = 0;
    	if (sectionList != null) {
	    	for (int j = 0; j < sectionList.size(); j++) {
	    		VideoInfo v = sectionList.get(j);
				i += v.getDuration();
				if (playSeekProgress < i * 1000) {
						X = j;
						break;
				}
			}
    	}
    	LogUtil.e("======================" + X);
    	return X;
    }
    
    /**
     * 
     * 获取当前播放进度可播专题快始时间（选择的片段）
     * @param playSeekProgress
     */
    public int getStartSectionProgress(int playSeekProgress){
    	int time = 0;
    	if (sectionList != null) {
    		int section = getXsection(playSeekProgress);
    		int sectionProgress= getSectionProgress(section) * 1000;
			// Offset into the found section in milliseconds: with the example above, 45000 -
			// (75000 - 50000) = 20000, which is 20 s into section 1.
			time = (sectionList.get(section).getDuration() * 1000 - (sectionProgress - playSeekProgress));
    	}
    	return time;
    }
}
