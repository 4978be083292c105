/*
 * Turns a single direct URL into a one-entry live PlayMode list, built as PlayMode(3,
 * Definition.AD) and marked checked. Both builders store the list through setPlayModeList, which
 * sorts it with SortPlayModeOrder2 and then flags these parameters as a player URL.
 */
package cntv.sdk.player.param;

import cntv.sdk.player.bean.Definition;
import cntv.sdk.player.bean.PlayMode;
import cntv.sdk.player.tool.SortPlayModeOrder2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 直播URL参数
 */
public class LiveUrlParam extends LiveParam {

    //是否为主流地址
    private boolean isMianPlayUrl;

    /**
     * Also records that the main URL was used; unlike setUrlPlayMode it leaves the P2P flag and
     * title at their PlayMode defaults.
     */
    public void setMainPlayUrl(String playUrl) {
        this.isMianPlayUrl = true;
        PlayMode playMode = new PlayMode(3, Definition.AD);
        playMode.setLive(true);
        playMode.setPlayUrl(playUrl);
        playMode.setChecked(true);
        List<PlayMode> playModeList = new ArrayList<>();
        playModeList.add(playMode);
        setPlayModeList(playModeList);
    }


    public void setUrlPlayMode(String playUrl) {
        List<PlayMode> playModeList = new ArrayList<>();
        PlayMode playMode = new PlayMode(3, Definition.AD);
        playMode.setLive(true);
        playMode.setUseP2P(false);
        playMode.setChecked(true);
        playMode.setPlayUrl(playUrl);
        playMode.setTitle("自动");
        playModeList.add(playMode);
        setPlayModeList(playModeList);
    }

    private List<PlayMode> mPlayModeList;

    /**
     * 排序并保存清晰度集合，同时标记为播放器地址
     *
     * @param playModeList 清晰度集合
     */
    public void setPlayModeList(List<PlayMode> playModeList) {
        //排序playModeList
        Collections.sort(playModeList, new SortPlayModeOrder2());

        mPlayModeList = playModeList;

        setPlayerUrl(true);
    }

    public List<PlayMode> getPlayModeList() {
        return mPlayModeList;
    }

    public boolean isMainPlayUrl() {
        return isMianPlayUrl;
    }


}
