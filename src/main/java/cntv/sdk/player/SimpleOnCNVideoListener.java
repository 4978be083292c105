/*
 * A do-nothing implementation that can be passed wherever an OnCNVideoListener is required,
 * directly or as an anonymous subclass.
 */
package cntv.sdk.player;

import cntv.sdk.player.Info.CNVideoInfo;
import cntv.sdk.player.Info.NoCopyrightInfo;
import cntv.sdk.player.Info.VideoErrorInfo;

/**
 * An OnCNVideoListener that ignores every event, so a listener overrides only those it needs.
 */
public class SimpleOnCNVideoListener implements OnCNVideoListener {

    /**
     * Every body is empty, so a subclass that overrides one callback has no need to call super.
     */
    @Override
    public void onVideoStatusUpdate(CNVideoInfo videoInfo, int state) {
    }

    @Override
    public void onBufferingUpdate(CNVideoInfo videoInfo, int percent) {
    }

    @Override
    public void onBufferingUpdateComplete(CNVideoInfo videoInfo) {
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public void onRenderingStart() {
    }

    @Override
    public void onCompletion() {
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onNoCopyright(NoCopyrightInfo noCopyrightInfo) {
    }

    @Override
    public void onError(VideoErrorInfo errorInfo) {
    }

    @Override
    public void onSubtitleShow(long position, String text) {
    }

    @Override
    public void onSubtitleHide(long position) {
    }

    /**
     * These two come from ICNVideoView.OnLoadingStatusListener, which OnCNVideoListener extends,
     * so they need bodies here as well.
     */
    @Override
    public void onLoadingBegin() {
    }

    @Override
    public void onLoadingEnd() {
    }
}
