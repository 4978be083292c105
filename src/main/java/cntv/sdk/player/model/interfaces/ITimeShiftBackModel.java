package cntv.sdk.player.model.interfaces;

import cntv.sdk.player.bean.TimeShiftBackCopyrightVdnInfo;
import cntv.sdk.player.http.URLAnswer;

public interface ITimeShiftBackModel {

    void getTimeShiftBackCopyrightVdnInfo(String channel, long startTime, boolean isLive, GetTimeShiftBackCopyrightVdnInfoListener listener);

    interface GetTimeShiftBackCopyrightVdnInfoListener {
        void onGetTimeShiftBackCopyrightVdnInfoFinish(boolean success, URLAnswer answer, TimeShiftBackCopyrightVdnInfo copyrightVdnInfo);
    }
}
