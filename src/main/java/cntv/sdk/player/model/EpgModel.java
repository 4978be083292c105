/*
 * Fetches EPG data for a channel over HTTP: a multi-day listing for time-shift pages and a small
 * EPG used for time-shift limits. Each method builds a URL from the address configured in CNPlayer
 * and runs it through HttpUtils. It then reports a success flag plus the parsed bean to the
 * caller's listener.
 */
package cntv.sdk.player.model;

import android.text.TextUtils;

import cntv.sdk.player.bean.SmallEpgBean;
import cntv.sdk.player.bean.TimeShiftEpg;
import cntv.sdk.player.config.CNPlayer;
import cntv.sdk.player.http.HttpUtils;
import cntv.sdk.player.http.listener.JsonHttpListener;
import cntv.sdk.player.model.interfaces.IEpgModel;
import cntv.sdk.player.tool.LogUtils;
import cntv.sdk.player.tool.StringUtils;

/**
 * Title: EpgModel <br>
 * Note: 获取EPG数据
 */
public class EpgModel implements IEpgModel {

    /**
     * 切换时页面数据相关: 获取多天EPG
     *
     * @param channelId 频道ID
     */
    @Override
    public void getTimeShiftEpgList(String channelId,
                                    final OnGetTimeShiftEpgListListener onTimeShiftEpgListListener) {

        String url = CNPlayer.INSTANCE.getUrlData().getEpgUrl();
        // With no configured address the method returns without calling the listener.
        if (TextUtils.isEmpty(url)) {
            LogUtils.i("Model", "EPG请求地址为空");
            return;
        }

        StringBuilder builder = new StringBuilder();
        builder.append(StringUtils.addParams(url));
        // The channel id is appended unencoded, directly after whatever StringUtils.addParams
        // returns.
        builder.append("c=");
        builder.append(channelId);
        LogUtils.i("Model", "EPG请求地址 :" + builder.toString());

        HttpUtils.exec(builder.toString(), new JsonHttpListener<TimeShiftEpg>() {
            @Override
            public void onSuccess(TimeShiftEpg epgBean) {
                LogUtils.i("Model", String.valueOf(epgBean));

                // Success needs a bean with a non-empty EPG list; otherwise the bean is still
                // passed on, flagged false.
                boolean isSuccess = epgBean != null
                        && epgBean.getEPG() != null
                        && epgBean.getEPG().size() > 0;

                // Here this is the anonymous HTTP listener, not the EpgModel.
                onTimeShiftEpgListListener.onGetTimeShiftEpgListFinish(isSuccess, this, epgBean);
            }

            @Override
            public void onFailure(Exception e, String string) {
                onTimeShiftEpgListListener.onGetTimeShiftEpgListFinish(false, this, null);
            }
        });
    }

    /**
     * 获取小EPG数据, 时移相关调用
     *
     * @param channelId 频道ID
     */
    @Override
    public void getLimitTimes(String channelId, final OnGetLimitTimeListener listener) {

        String url = CNPlayer.INSTANCE.getUrlData().getSmallEpgUrl();
        // An empty channel id also ends the call with no callback, since the id forms the file
        // name.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(channelId)) {
            LogUtils.i("Model", "小EPG请求地址为空");
            return;
        }

        // 地址
        StringBuilder builder = new StringBuilder();
        // For example, base ".../epg" and channel "abc" give ".../epg/abc.json".
        builder.append(url).append("/").append(channelId).append(".json");

        LogUtils.i("Model", "小EPG请求地址:" + builder.toString());

        HttpUtils.exec(builder.toString(), new JsonHttpListener<SmallEpgBean>() {
            @Override
            public void onSuccess(SmallEpgBean bean) {
                // A response counts only if its ct list is non-empty; a network or parse failure
                // reports false with null.
                boolean isSuccess = bean != null
                        && bean.getCt() != null
                        && bean.getCt().size() > 0;

                listener.onGetLimitTimes(isSuccess, bean);
            }

            @Override
            public void onFailure(Exception e, String string) {
                listener.onGetLimitTimes(false, null);
            }

        });

    }


}
