/*
 * On-demand counterpart of the live URL parameters. It wraps a direct URL in a single checked,
 * non-live, non-P2P PlayMode built as PlayMode(3, Definition.AD) and stores it through
 * setPlayModeList, which flags the object as a player URL and sorts with SortPlayModeOrder2. It
 * also carries a local file path and a content id.
 */
package cntv.sdk.player.param;

import cntv.sdk.player.bean.Definition;
import cntv.sdk.player.bean.PlayMode;
import cntv.sdk.player.tool.SortPlayModeOrder2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 点播URL参数
 */
public class VodUrlParam extends VodParam {

    //是否为主流地址
    private boolean isMianPlayUrl;

    //保存的文件路径
    private String localPath;

    public void setLocalPath(String filePath) {
        localPath = filePath;
    }

    /**
     * Returns a fixed app-data directory path when no path has been set, so callers never receive
     * null.
     */
    public String getLocalPath() {
        return localPath == null ? "/storage/emulated/0/Android/data/" : localPath;
    }

    /**
     * Differs from setUrlPlayMode only in marking the main URL and leaving the title unset.
     */
    public void setMainPlayUrl(String playUrl) {
        this.isMianPlayUrl = true;
        PlayMode playMode = new PlayMode(3, Definition.AD);
        playMode.setLive(false);
        playMode.setUseP2P(false);
        playMode.setPlayUrl(playUrl);
        playMode.setChecked(true);
        List<PlayMode> playModeList = new ArrayList<>();
        playModeList.add(playMode);
        setPlayModeList(playModeList);
    }


    public void setUrlPlayMode(String playUrl) {
        List<PlayMode> playModeList = new ArrayList<>();
        PlayMode playMode = new PlayMode(3, Definition.AD);
        playMode.setLive(false);
        playMode.setUseP2P(false);
        playMode.setChecked(true);
        playMode.setPlayUrl(playUrl);
        playMode.setTitle("自动");
        playModeList.add(playMode);
        setPlayModeList(playModeList);
    }

    private List<PlayMode> mPlayModeList;

    /**
     * 标记为播放器地址，并排序保存清晰度集合
     *
     * @param playModeList 清晰度集合
     */
    public void setPlayModeList(List<PlayMode> playModeList) {
        // The player-URL flag is set before sorting, so it stays set even if sort then throws on a
        // null or unmodifiable list; the live version sorts first.
        setPlayerUrl(true);

        //排序playModeList
        Collections.sort(playModeList, new SortPlayModeOrder2());

        mPlayModeList = playModeList;
    }

    public List<PlayMode> getPlayModeList() {
        return mPlayModeList;
    }

    public boolean isMainPlayUrl() {
        return isMianPlayUrl;
    }

    private String contentId;

    public String getContentId() {
        // Null-safe, so an unset content id reads as an empty string.
        return contentId == null ? "" : contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }
}
