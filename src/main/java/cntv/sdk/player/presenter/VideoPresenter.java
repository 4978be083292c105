/*
 * Base for the video presenters: keeps the callback given at construction, reads the current video
 * info through it, and creates each model on first request, then keeps that instance for later
 * requests from the same presenter. Subclasses reach the callback and models only through these
 * accessors.
 */
package cntv.sdk.player.presenter;

import cntv.sdk.player.Info.CNVideoInfo;
import cntv.sdk.player.model.EpgModel;
import cntv.sdk.player.model.LiveModel;
import cntv.sdk.player.model.LiveModelNew;
import cntv.sdk.player.model.TimeShiftBackModel;
import cntv.sdk.player.model.TimeShiftBackModelNew;
import cntv.sdk.player.model.VodModel;
import cntv.sdk.player.model.interfaces.IEpgModel;
import cntv.sdk.player.model.interfaces.IVodModel;

/**
 * 解析器基类
 */
public abstract class VideoPresenter<T extends CNVideoInfo> implements ICBoxVideoPresenter{
    private final CallBack callBack;
    public VideoPresenter(CallBack callBack)
    {
        this.callBack=callBack;
    }

    CallBack CallBack() {
        return callBack;
    }

    /**
     * The cast to T is unchecked; because of erasure a wrong type is not caught here but where the
     * value is used as T, which is why subclasses test instanceof first.
     */
    T getCurrentVideoInfo(){
        return (T)CallBack().getCurrentVideoInfo();
    }

    private LiveModel mLiveModel;
    private LiveModelNew mLiveModelNew;

    /**
     * Each model accessor builds its instance on the first call and returns the same object
     * afterwards, so listener-based calls from one presenter share a model.
     */
    LiveModel LiveModel() {
        if(mLiveModel==null)
            mLiveModel=new LiveModel();
        return mLiveModel;
    }
    LiveModelNew LiveModelNew() {
        if(mLiveModelNew==null)
            mLiveModelNew=new LiveModelNew();
        return mLiveModelNew;
    }
    private IVodModel mVodModel;
    IVodModel VodModel() {
        if(mVodModel==null)
            mVodModel=new VodModel();
        return mVodModel;
    }
    private TimeShiftBackModel mTimeShiftBackModel;
    TimeShiftBackModel TimeShiftBackModel() {
        if(mTimeShiftBackModel==null)
            mTimeShiftBackModel=new TimeShiftBackModel();
        return mTimeShiftBackModel;
    }
    private TimeShiftBackModelNew mTimeShiftBackModelNew;
    TimeShiftBackModelNew TimeShiftBackModelNew() {
        if(mTimeShiftBackModelNew==null)
            mTimeShiftBackModelNew=new TimeShiftBackModelNew();
        return mTimeShiftBackModelNew;
    }
    private IEpgModel mEpgModel;
    IEpgModel EpgModel() {
        if(mEpgModel==null)
            mEpgModel=new EpgModel();
        return mEpgModel;
    }
}
