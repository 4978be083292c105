/*
 * Base controller for a video view whose callbacks do nothing until a subclass overrides them.
 * onAttach stores the view and its root View, and findView(int), getContext and
 * getCurrentVideoInfo all dereference those, so they need onAttach to have run. Handler() lazily
 * makes a WeakHandler that sends messages to onWeakHandleMessage. onDetached clears its pending
 * work and drops it, so a later Handler() call builds a fresh one.
 */
package cntv.sdk.player.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cntv.sdk.player.CNVideoView;
import cntv.sdk.player.Info.CNVideoInfo;
import cntv.sdk.player.Info.NoCopyrightInfo;
import cntv.sdk.player.Info.VideoErrorInfo;
import cntv.sdk.player.tool.WeakHandler;

public class CNVideoController implements ICNVideoController, WeakHandler.Callback {

    /**
     * Set only by onAttach; null before then.
     */
    private CNVideoView videoView;
    private View view;
    private Handler handler;

    public CNVideoController() {

    }

    @Override
    public int getLayoutId() {
        // 0 means no layout by default; subclasses return their own id.
        return 0;
    }

    @Override
    public void onCreate() {

    }

    /**
     * Final so subclasses cannot skip storing the references the helper methods need.
     */
    final public void onAttach(CNVideoView videoView, View view) {
        this.videoView = videoView;
        this.view = view;
    }

    @Override
    public void onDetached() {
        if (handler != null) {
            // A null token removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onError(VideoErrorInfo errorInfo) {

    }

    @Override
    public void onLoadingBegin() {

    }

    @Override
    public void onLoadingEnd() {

    }

    @Override
    public void onRenderingStart() {

    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void onBufferingUpdateComplete() {

    }

    @Override
    public void onCompletion() {

    }

    @Override
    public void onNoCopyright(NoCopyrightInfo noCopyrightInfo) {

    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onSeekComplete() {

    }

    @Override
    public void onSubtitleShow(long groupTimes, String subText) {

    }

    @Override
    public void onSubtitleHide(long groupTimes) {

    }

    @Override
    public boolean onAnalyzeTargetVideoSuccess(CNVideoInfo info) {
        // Returns false by default; subclasses return their own result.
        return false;
    }

    @Override
    public void syncUpdateController() {

    }

    @Override
    public View getControllerView() {
        // No controller view unless a subclass supplies one.
        return null;
    }


    /**
     * T is inferred from the call site, so a wrong target type fails with ClassCastException
     * there.
     */
    public <T extends View> T findView(int id) {
        return view.findViewById(id);
    }

    /**
     * Searches the given view instead of the attached root.
     */
    public <T extends View> T findView(View view, int id) {
        return view.findViewById(id);
    }


    /**
     * Returns the same view as getCBoxVideoView.
     */
    public CNVideoView Player() {
        return videoView;
    }

    public Handler Handler() {
        // Created on first use and again after onDetached has cleared it.
        if (handler == null)
            handler = new WeakHandler<>(this);

        return handler;
    }

    @Override
    public void onWeakHandleMessage(Message msg) {

    }

    public CNVideoView getCBoxVideoView() {
        return videoView;
    }

    public Context getContext() {
        // Throws NullPointerException before onAttach.
        return view.getContext();
    }

    public CNVideoInfo getCurrentVideoInfo() {
        // Delegates to the attached view; null before onAttach.
        return Player().getCurrentVideoInfo();
    }

}
