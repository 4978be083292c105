/*
 * Fetches on-demand video data: the VDN description for a video id, the raw stream list text from
 * a given URL, and the default definition policy. Each request builds its URL and headers, runs it
 * through HttpUtils and reports a success flag and the result to the caller's listener.
 * getDefailtDefinition then maps a policy title onto a Definition value and records the stream
 * list in CNConstant.
 */
package cntv.sdk.player.model;

import android.text.TextUtils;

import cntv.sdk.player.Info.VodVideoInfo;
import cntv.sdk.player.bean.Definition;
import cntv.sdk.player.bean.VodDefaultStream;
import cntv.sdk.player.bean.VodDefinitionBean;
import cntv.sdk.player.bean.VodVdnInfo;
import cntv.sdk.player.code.CNConstant;
import cntv.sdk.player.config.CNPlayer;
import cntv.sdk.player.http.HttpUtils;
import cntv.sdk.player.http.listener.JsonHttpListener;
import cntv.sdk.player.http.listener.JsonStringHttpListener;
import cntv.sdk.player.model.interfaces.IVodModel;
import cntv.sdk.player.tool.LogUtils;
import cntv.sdk.player.tool.StringUtils;

import com.google.gson.JsonSyntaxException;

import java.util.List;

import okhttp3.Headers;

public class VodModel implements IVodModel {

    @Override
    public void getVodVdnInfo(final VodVideoInfo videoInfo, final String vodId, final String flowFreeIp, final int vTokenPos, final String vToken, final boolean isDrm, final GetVodVdnInfoListener listener) {
        // A budget of 1 allows up to two attempts.
        getVodVdnInfo(videoInfo, vodId, flowFreeIp, vTokenPos, vToken, isDrm, listener, 1);
    }

    private void getVodVdnInfo(final VodVideoInfo videoInfo, final String vodId, final String flowFreeIp, final int vTokenPos, final String vToken, final boolean isDrm, final GetVodVdnInfoListener listener, final int retryCount) {
        String vodVdnUrl = CNPlayer.INSTANCE.getUrlData().getVodVdnUrl();
        // With no configured URL the method returns without calling the listener.
        if (TextUtils.isEmpty(vodVdnUrl)) {
            LogUtils.i("Model", "点播VDN请求地址为空");
            return;
        }
        final StringBuilder builder = new StringBuilder(StringUtils.addParams(vodVdnUrl));
        builder.append("pid=");
        builder.append(vodId);
        builder.append("&im=1");
        builder.append("&client=androidapp");
        ModelHelper.appendFlowFreeIpParam(builder, flowFreeIp);

        //插播参数
        if (!TextUtils.isEmpty(videoInfo.getPre()) && !TextUtils.isEmpty(videoInfo.getPtime()) && !TextUtils.isEmpty(videoInfo.getBis())) {
            builder.append("&pre=");
            builder.append(videoInfo.getPre());
            builder.append("&ptime=");
            builder.append(videoInfo.getPtime());
            builder.append("&bis=");
            builder.append(videoInfo.getBis());
        }

        Headers.Builder build = new Headers.Builder();
        build.add("utid", CNPlayer.INSTANCE.getUtdid());
        // The vtokenpos value tells the server where the token is. Position 1 puts the token in a
        // header and position 2 puts it in the URL. Any other position, or an empty token, sends
        // neither.
        if (vTokenPos == 1 && !TextUtils.isEmpty(vToken)) {
            // vTokenPos=1: vtoken放在请求头
            builder.append("&vtokenpos=");
            builder.append(vTokenPos);
            build.add("vtoken", vToken);
        } else if (vTokenPos == 2 && !TextUtils.isEmpty(vToken)) {
            // vTokenPos=2: vtokenpos和vtoken放在url参数
            builder.append("&vtokenpos=");
            builder.append(vTokenPos);
            builder.append("&vtoken=");
            builder.append(vToken);
        }

        final String url = ModelHelper.appendVdnParam(builder, false);
        LogUtils.i("Model", "点播VDN请求(" + retryCount + ")：" + StringUtils.vdnUrl(url));
        // The request and the log use the StringUtils.vdnUrl form, while onVodVdnJsonError below
        // receives the unconverted url.
        HttpUtils.exec(StringUtils.vdnUrl(url), build.build(), new JsonHttpListener<VodVdnInfo>() {
            @Override
            public void onFailure(Exception e, String response) {
                if (retryCount > 0) {
                    getVodVdnInfo(videoInfo, vodId, flowFreeIp, vTokenPos, vToken, isDrm, listener, retryCount - 1);
                } else {
                    // A JSON parse error gets its own callback, which runs before the normal
                    // failure callback, and only after the last retry.
                    if (e != null && e instanceof JsonSyntaxException) {
                        listener.onVodVdnJsonError(url, e, response);
                    }
                    listener.onGetVodVdnInfoFinish(false, this, null);
                }
            }

            @Override
            public void onSuccess(VodVdnInfo vdnInfo) {
                // The DRM preference is set before hleEncUrl is read, and that empty check decides
                // the reported result.
                vdnInfo.setVodDrmHlsPriority(isDrm);
                String hleEncUrl = vdnInfo.getHleEncUrl();
                // Audio protection is cleared unless publics is exactly "1".
                if (!("1".equals(vdnInfo.getPublics()))) {
                    vdnInfo.setAudio_protect("0");
                }
                //版权播放
                vdnInfo.setmCopyrightBean(CopyrightMange.getInstance().getVdnVideoTip(vdnInfo.getAck(), vdnInfo.getStatus(), vdnInfo.getPublics(), vdnInfo.getVideo_protect(), vdnInfo.getAudio_protect(), vodId, "", "", false));
                // The listener receives the parsed info even when reporting false, so callers can
                // inspect the ack or status that failed.
                if (vdnInfo.isAckError() || vdnInfo.isAckStatusError() || TextUtils.isEmpty(hleEncUrl)) {
                    listener.onGetVodVdnInfoFinish(false, this, vdnInfo);
                } else {
                    listener.onGetVodVdnInfoFinish(true, this, vdnInfo);
                }
            }
        });
    }

    @Override
    public void getVodM3u8List(String url, String client_sid, boolean drm, final GetVodM3u8ListListener listener) {
        LogUtils.i("Model", "点播码率请求：" + url);
        Headers.Builder build = new Headers.Builder();
        // The client_sid header is sent only when non-empty; the response body is passed on
        // unparsed.
        if (!TextUtils.isEmpty(client_sid)) {
            build.add("client_sid", client_sid);
        }
        HttpUtils.exec(url, build.build(), new JsonStringHttpListener() {
            @Override
            public void onFailure() {
                listener.onGetVodM3u8ListFinish(false, this, null);
            }

            @Override
            public void onSuccess(String m3u8List) {
                LogUtils.i("Model", "点播码率请求成功：" + m3u8List);
                listener.onGetVodM3u8ListFinish(true, this, m3u8List);
            }
        });
    }

    @Override
    public void getDefaultDefinitions(final GetDefaultDefinitions listener) {
        String url = CNPlayer.INSTANCE.getUrlData().getVodPolicyUrl();
        if (TextUtils.isEmpty(url)) {
            LogUtils.i("Model", "点播默认码率请求地址为空");
            listener.onDefaultDefinitions(false, null, null);
            return;
        }
        LogUtils.i("Model", "点播默认码率请求：" + url);
        HttpUtils.exec(url, new JsonHttpListener<VodDefinitionBean>() {
            @Override
            public void onFailure(Exception e, String response) {
                listener.onDefaultDefinitions(false, this, null);
            }

            @Override
            public void onSuccess(VodDefinitionBean vodDefinitionBean) {
                // A reply that parses to null is reported as a failure.
                if (vodDefinitionBean != null) {
                    listener.onDefaultDefinitions(true, this, vodDefinitionBean);
                } else {
                    listener.onDefaultDefinitions(false, this, null);
                }
            }
        });
    }

    /**
     * Every non-null entry whose title equals defaultDefinition is checked, and the loop does not
     * stop, so the last match with a known url wins. Example: an entry titled "A" with url "HD"
     * and defaultDefinition "A" gives Definition.HD. The result is null if the list is null,
     * nothing matches, or the url is none of SD, HD, STD or LD. defaultDefinition must be non-null
     * whenever the list has a non-null entry.
     */
    public Definition getDefailtDefinition(String defaultDefinition, List<VodDefaultStream> vodStreamList) {
        Definition definition = null;
        if (vodStreamList != null) {
            // The list is recorded globally before matching, even when no definition is found.
            CNConstant.getInstance().setDefinitions(vodStreamList);
            for (int i = 0; i < vodStreamList.size(); i++) {
                VodDefaultStream stream = vodStreamList.get(i);
                if (stream != null) {
                    if (defaultDefinition.equals(stream.getTitle())) {
                        String url = stream.getUrl();
                        if ("SD".equals(url)) {
                            definition = Definition.SD;
                        } else if ("HD".equals(url)) {
                            definition = Definition.HD;
                        } else if ("STD".equals(url)) {
                            definition = Definition.STD;
                        } else if ("LD".equals(url)) {
                            definition = Definition.LD;
                        }
                    }
                }
            }
        }
        return definition;
    }
}
