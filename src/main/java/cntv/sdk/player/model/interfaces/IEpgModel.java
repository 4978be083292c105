/*
 * Declares the EPG lookups for a channel: the time-shift list comes with the request's URLAnswer,
 * while the time limits come with only a success flag and a SmallEpgBean.
 */
package cntv.sdk.player.model.interfaces;

import cntv.sdk.player.bean.SmallEpgBean;
import cntv.sdk.player.bean.TimeShiftEpg;
import cntv.sdk.player.http.URLAnswer;

public interface IEpgModel {

    void getTimeShiftEpgList(String channelId, OnGetTimeShiftEpgListListener listener);

    void getLimitTimes(String channelId, OnGetLimitTimeListener listener);

    interface OnGetTimeShiftEpgListListener {
        void onGetTimeShiftEpgListFinish(boolean success, URLAnswer answer, TimeShiftEpg timeShiftEpg);
    }

    interface OnGetLimitTimeListener {
        void onGetLimitTimes(boolean success, SmallEpgBean smallEpgBean);
    }
}
