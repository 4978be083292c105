/*
 * Fetches video-on-demand stream data from the VDN endpoint for one video id and turns the answer
 * into a list of play modes, one per available definition. getVodVdnInfo builds the request URL
 * and headers and sends them through HttpUtils. On failure it calls itself again until retryCount
 * is used up. On a parsed answer it checks ack, status and the encrypted HLS url, then hands off
 * to playModeList. playModeList asks itemPlayMode for each chapter list; itemPlayMode reads the
 * free flag, definition titles and client and user ids from the shared VodVideoInfo. Results reach
 * the caller only through SingleVdnListener.
 */
package cntv.sdk.player.presenter;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import cntv.sdk.player.Info.VodVideoInfo;
import cntv.sdk.player.bean.BitrateBean;
import cntv.sdk.player.bean.Chapters;
import cntv.sdk.player.bean.Definition;
import cntv.sdk.player.bean.PlayMode;
import cntv.sdk.player.bean.VodVdnInfo;
import cntv.sdk.player.bean.VodVideo;
import cntv.sdk.player.config.CNPlayer;
import cntv.sdk.player.http.HttpUtils;
import cntv.sdk.player.http.listener.JsonHttpListener;
import cntv.sdk.player.model.CopyrightMange;
import cntv.sdk.player.model.ModelHelper;
import cntv.sdk.player.tool.LogUtils;
import cntv.sdk.player.tool.StringUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class VodSingleVdnPresenter {
    /**
     * May be null; every callback site checks it first, so a null listener silently drops results.
     */
    private SingleVdnListener mListener;
    /**
     * Source of the free flag, the definitions map and the client and user ids used when building
     * play urls.
     */
    private VodVideoInfo mVideoInfo;

    public VodSingleVdnPresenter(VodVideoInfo videoInfo, SingleVdnListener mListener) {
        this.mVideoInfo = videoInfo;
        this.mListener = mListener;
    }

    /**
     * vtokenpos chooses where the token goes. With 1 it is sent as a "vtoken" header, and with 2
     * as a "vtoken" query parameter; in both cases the URL also gets "vtokenpos". Any other value,
     * or an empty token, sends no token at all. retryCount counts extra attempts: with 2, up to
     * three requests are made before onSingleFial fires.
     */
    public void getVodVdnInfo(String vodid, String addr, int vtokenpos, String token, int retryCount) {
        String vdnUrl = CNPlayer.INSTANCE.getUrlData().getVodVdnUrl();
        // With no VDN url configured the method only logs, and neither listener callback is
        // invoked.
        if (TextUtils.isEmpty(vdnUrl)) {
            LogUtils.i("Model", "点播VDN请求地址为空 ");
        } else {
            final StringBuilder builder = new StringBuilder(StringUtils.addParams(vdnUrl)).append("pid=").append(vodid).append("&im=1&client=androidapp");
            ModelHelper.appendFlowFreeIpParam(builder, addr);
            boolean isNeedLookingDog = vtokenpos == 1 || vtokenpos == 2;
            if (isNeedLookingDog) {
                if (vtokenpos == 2 && !TextUtils.isEmpty(token)) {
                    builder.append("&vtoken=").append(token);
                }
            }
            // Captured by the anonymous listener so a retry resends exactly the same token
            // settings.
            final int fvtokenpos = vtokenpos;
            final String finalToken = token;
            Headers.Builder b = new Headers.Builder();
            b.add("utid", CNPlayer.INSTANCE.getUtdid());
            if (isNeedLookingDog) {
                if (vtokenpos == 1 && !TextUtils.isEmpty(token)) {
                    builder.append("&vtokenpos=").append(fvtokenpos);
                    b.add("vtoken", finalToken);
                } else if (vtokenpos == 2 && !TextUtils.isEmpty(token)) {
                    builder.append("&vtokenpos=").append(fvtokenpos);
                }
            }
            String requestUrl = ModelHelper.appendVdnParam(builder, false);
            LogUtils.i("Model", "点播VDN请求(" + retryCount + ")：" + requestUrl);
            HttpUtils.exec(requestUrl, b.build(), new JsonHttpListener<VodVdnInfo>() {
                @Override
                public void onFailure(Exception e, String msg) {
                    LogUtils.i("Model", "点播VDN 失败");
                    // Each failure repeats the request with identical arguments and one fewer
                    // retry; the listener hears of failure only once the count reaches zero.
                    if (retryCount > 0) {
                        getVodVdnInfo(vodid, addr, fvtokenpos, finalToken, retryCount - 1);
                    } else if (mListener != null) {
                        mListener.onSingleFial();
                    }
                }

                @Override
                public void onSuccess(VodVdnInfo vodVdnInfo) {
                    boolean ok = false;
                    String visitCpm3u8Url = vodVdnInfo.getHleEncUrl();
                    if (!"1".equals(vodVdnInfo.getPublics())) {
                        vodVdnInfo.setAudio_protect("0");
                    }
                    vodVdnInfo.setmCopyrightBean(CopyrightMange.getInstance().getVdnVideoTip(vodVdnInfo.getAck(),
                            vodVdnInfo.getStatus(), vodVdnInfo.getPublics(),
                            vodVdnInfo.getVideo_protect(),
                            vodVdnInfo.getAudio_protect(),
                            vodid, "", "", false));

                    // Play modes are built only when neither ack nor status reports an error and
                    // either the encrypted HLS url is present or the player is in theater mode;
                    // every other case ends in onSingleFial.
                    if (vodVdnInfo != null && !vodVdnInfo.isAckError() && !vodVdnInfo.isAckStatusError()) {
                        if (!TextUtils.isEmpty(visitCpm3u8Url) || CNPlayer.INSTANCE.isTheater()) {
                            ok = true;
                            // playModeList reports success or failure to the listener itself, so
                            // ok only decides whether the failure branch below runs.
                            playModeList(vodVdnInfo);
                        }
                    }
                    if (!ok) {
                        if (mListener != null) {
                            mListener.onSingleFial();
                        }
                    }
                    LogUtils.i("Model", "点播VDN success  ok " + ok);
                }
            });
        }
    }

    /**
     * Appends clientver, clientid, user and deviceid query parameters; if building the string
     * throws, the url comes back unchanged.
     */
    private String apendWanosParam(String url) {
        try {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(StringUtils.addParams(url));
            stringBuffer.append("clientver=").append(CNPlayer.INSTANCE.getAppVersionName());
            stringBuffer.append("&clientid=").append(mVideoInfo.getClientId());
            stringBuffer.append("&user=").append(mVideoInfo.getUserId());
            stringBuffer.append("&deviceid=").append(CNPlayer.INSTANCE.getUtdid());
            url = stringBuffer.toString();
        } catch (Exception e) {
        }
        return url;
    }

    /**
     * Builds a type-3 PlayMode from the first chapter's url only. It returns null for a null or
     * empty list. It also returns null when anything throws, for example when the definitions map
     * has no BitrateBean for this definition and getName is called on null.
     */
    private PlayMode itemPlayMode(List<Chapters> list, Definition definition) {
        PlayMode mode = null;
        if (list != null && list.size() > 0) {
            try {
                boolean isFree = mVideoInfo.isFreeVideo();
                ArrayMap definitions = mVideoInfo.getDefinitions();
                String vurl = list.get(0).getUrl();
                // Only non-free videos have their url passed through insertUrlPort; free videos
                // keep the url as returned.
                if (!isFree) {
                    vurl = StringUtils.insertUrlPort(vurl);
                }
                mode = new PlayMode(3, definition);
                mode.setTitle(((BitrateBean) definitions.get(definition)).getName());
                mode.setPlayUrl(apendWanosParam(vurl));
                LogUtils.i("wanos", "是否付费:" + isFree + " 列表 url :" + mode.getPlayUrl());
            } catch (Exception e) {
                return null;
            }
        }
        return mode;
    }

    /**
     * Modes are added in the fixed order AD, LD, STD, HD, SD, WANOS, skipping any that
     * itemPlayMode could not build. An empty result is reported as failure rather than as an empty
     * success.
     */
    private void playModeList(VodVdnInfo info) {
        List<PlayMode> list = new ArrayList<PlayMode>();
        if (info != null && info.getVideo() != null) {
            try {
                VodVideo v = info.getVideo();
                PlayMode adPlay = itemPlayMode(v.getLowChapters(), Definition.AD);
                PlayMode ldPlay = itemPlayMode(v.getChapters(), Definition.LD);
                PlayMode stdPlay = itemPlayMode(v.getChapters2(), Definition.STD);
                PlayMode hdPlay = itemPlayMode(v.getChapters3(), Definition.HD);
                PlayMode hdX2Play = itemPlayMode(v.getChapters4(), Definition.SD);
                PlayMode wanosPlay = itemPlayMode(v.getChapters100(), Definition.WANOS);
                if (adPlay != null) {
                    list.add(adPlay);
                }
                if (ldPlay != null) {
                    list.add(ldPlay);
                }
                if (stdPlay != null) {
                    list.add(stdPlay);
                }
                if (hdPlay != null) {
                    list.add(hdPlay);
                }
                if (hdX2Play != null) {
                    list.add(hdX2Play);
                }
                if (wanosPlay != null) {
                    list.add(wanosPlay);
                }
            } catch (Exception e) {
                if (mListener != null) {
                    mListener.onSingleFial();
                }
            }
        }
        if (list.size() > 0) {
            if (mListener != null) {
                mListener.onSingleSuccess(list);
            }
        } else {
            if (mListener != null) {
                mListener.onSingleFial();
            }
        }
    }

    public interface SingleVdnListener {
        void onSingleSuccess(List<PlayMode> list);

        void onSingleFial();
    }

}
