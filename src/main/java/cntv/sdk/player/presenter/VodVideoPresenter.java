/*
 * Resolves an on-demand video into playable streams through a chain of asynchronous model calls,
 * each of which records a status on the current VodVideoInfo and notifies the callback.
 * analyzeTargetVideo first makes sure the shared VodConfig holds a default definition table,
 * fetching it through getDefaultDefinitions if it is missing, and then requests VDN info and after
 * that the m3u8 master playlist, reusing any VDN or m3u8 result already stored on the info. Each
 * model callback checks the stamp and the type of the current video first, so results that arrive
 * for a replaced video are dropped. The m3u8 text is parsed into one stream per definition by
 * matching its bandwidth against configured bitrate ranges. Theater mode without DRM skips the
 * m3u8 request and builds play modes from the VDN chapter lists, and preview videos play a single
 * preview URL.
 */
package cntv.sdk.player.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import cntv.sdk.player.Info.StatusVideoInfo;
import cntv.sdk.player.Info.VideoErrorInfoHelper;
import cntv.sdk.player.Info.VodVideoInfo;
import cntv.sdk.player.bean.BitrateBean;
import cntv.sdk.player.bean.Chapters;
import cntv.sdk.player.bean.Definition;
import cntv.sdk.player.bean.ListenTvBean;
import cntv.sdk.player.bean.PlayMode;
import cntv.sdk.player.bean.VodDefinitionBean;
import cntv.sdk.player.bean.VodM3u8;
import cntv.sdk.player.bean.VodVdnInfo;
import cntv.sdk.player.bean.VodVideo;
import cntv.sdk.player.config.CNPlayer;
import cntv.sdk.player.config.PlayerConfig;
import cntv.sdk.player.config.VodConfig;
import cntv.sdk.player.http.URLAnswer;
import cntv.sdk.player.model.CopyrightMange;
import cntv.sdk.player.model.interfaces.IVodModel;
import cntv.sdk.player.param.VodParam;
import cntv.sdk.player.tool.LogUtils;
import cntv.sdk.player.tool.SortVodM3u8Order;
import cntv.sdk.player.tool.StringUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Passes itself as the listener to every VodModel request, so the three callbacks below continue
 * the analysis chain started in analyzeTargetVideo.
 */
public class VodVideoPresenter extends StampVideoPresenter<VodVideoInfo> implements IVodModel.GetVodVdnInfoListener, IVodModel.GetVodM3u8ListListener,IVodModel.GetDefaultDefinitions {


    public VodVideoPresenter(@NonNull ICBoxVideoPresenter.CallBack callBack) {
        super(callBack);
    }

    @Override
    public void analyzeTargetVideo() {
        if (!(getCurrentVideoInfo() instanceof VodVideoInfo)) {
            //已经播放另一个视频了
            return;
        }
        VodVideoInfo videoInfo = (VodVideoInfo)getCurrentVideoInfo();
        // Stores the tracker URL built from the configured VDN endpoint and this vod id before the
        // base analysis runs.
        videoInfo.setvUrlTracker001(build920001VdnUrl(false,CNPlayer.INSTANCE.getUrlData().getVodVdnUrl(),videoInfo.getVodId()));
        super.analyzeTargetVideo();
        //清晰度列表判断
        if(videoInfo.getDefinitions() ==null || videoInfo.getDefinitions().size() == 0){
            // With no definition table in VodConfig, analysis pauses here and
            // getDefaultDefinitions is requested. Its onDefaultDefinitions callback stores the
            // table and then issues the VDN request itself, so this method returns early.
            if(VodConfig.getInstance().getVodDefinitionBean() ==null) {
                videoInfo.addStatus(StatusVideoInfo.VOD_DEFSTREAMING);
                CallBack().onAnalyzeTargetVideoSync();
                VodModel().getDefaultDefinitions(this);
                return;
            }else{
                // The table is already loaded, so the video's definitions are filled from it
                // without a network call.
                VodConfig.getInstance().setVodDefDefinition(videoInfo);
            }
        }
        // The cached VDN result is reused only if the succeeded status, a non-null VDN info and a
        // non-empty HLS URL are all present. Otherwise the full VDN request at the end runs.
        if(videoInfo.isStatus(StatusVideoInfo.VOD_VDN_SUCCEED) && videoInfo.getVodVdnInfo()!=null && !TextUtils.isEmpty(videoInfo.getVodHlsUrl())){
            videoInfo.addStatus(StatusVideoInfo.VOD_VDN_CACHE_SUCCEED);
            CallBack().onAnalyzeTargetVideoSync();
            setAudioPlayModle(videoInfo);
            setDefaultDefinition(videoInfo);
            if(!videoInfo.isHasVideoCopyright()){
                videoInfo.addStatus(StatusVideoInfo.VOD_NO_COPYRIGHT);//版权验证错误
                videoInfo.setPlayMode(null);//播放地址为空
                CallBack().onAnalyzeTargetVideoError();
                return;
            }
            // If both VDN and m3u8 results are cached, analysis completes with no request. The
            // three notifications follow the same order as a fresh m3u8 success.
            if(videoInfo.isStatus(StatusVideoInfo.VOD_M3U8_SUCCEED) && videoInfo.getPlayModeList()!=null){
                videoInfo.addStatus(StatusVideoInfo.VOD_M3U8_CACHE_SUCCEED);
                CallBack().onAnalyzeTargetVideoSync();
                videoInfo.addStatus(StatusVideoInfo.VOD_COMPLETE);
                CallBack().onAnalyzeTargetVideoSync();
                CallBack().onAnalyzeTargetVideoSuccess();
                return;
            }
            // Only the m3u8 stage is fetched again. Its result arrives in onGetVodM3u8ListFinish.
            videoInfo.addStatus(StatusVideoInfo.VOD_M3U8ING);
            CallBack().onAnalyzeTargetVideoSync();
            VodModel().getVodM3u8List(videoInfo.getVodHlsUrl(),videoInfo.getClientSid(),true, this);
            return;
        }
        // No usable cache exists, so the VDN request is made. onGetVodVdnInfoFinish receives the
        // result.
        videoInfo.addStatus(StatusVideoInfo.VOD_VDNING);
        CallBack().onAnalyzeTargetVideoSync();
        VodModel().getVodVdnInfo(videoInfo, videoInfo.getVodId(),videoInfo.getFlowFreeIp(),videoInfo.getVTokenPos(),videoInfo.getVToken(),videoInfo.isDrm(), this);
    }



    /**
     * JSON parse problems from the VDN request go straight to the callback with no status change.
     */
    @Override
    public void onVodVdnJsonError(String msg, Exception e, String jsonData) {
        CallBack().onVdnJsonError(msg,e,jsonData);
    }

    @Override
    public void onGetVodVdnInfoFinish(boolean success, @NonNull URLAnswer urlAnswer, VodVdnInfo vodVdnInfo) {
        // The stamp is checked before anything is written, so a late response cannot overwrite the
        // state of a newer video.
        if (invalidStamp()) {
            //播放器视频被更换了
            return;
        }
        if (!(getCurrentVideoInfo() instanceof VodVideoInfo)) {
            //已经播放另一个视频了
            return;
        }
        VodVideoInfo videoInfo = (VodVideoInfo) getCurrentVideoInfo();
        // The request URL is stored on both the success and failure paths.
        videoInfo .setVodVdnCallUrl(urlAnswer.getUrl().toString());
        if(success && vodVdnInfo !=null){
            videoInfo.setVodVdnInfo(vodVdnInfo);
            videoInfo.addStatus(StatusVideoInfo.VOD_VDN_SUCCEED);
            CallBack().onAnalyzeTargetVideoSync();
            setAudioPlayModle(videoInfo);
            if(!videoInfo.isHasVideoCopyright()){
                //校验没有视频版权直接终止校验
                if(videoInfo.isMusic()) {
                    musicAudioCopyRight(videoInfo);
                    return;
                }
                //版权验证错误
                videoInfo.addStatus(StatusVideoInfo.VOD_NO_COPYRIGHT);
                videoInfo.setPlayMode(null);//播放地址为空
                CallBack().onAnalyzeTargetVideoError();
                return;
            }
            if (videoInfo.isMusic()) {
                musicAudioCopyRight(videoInfo);
                return;
            }
            setDefaultDefinition(videoInfo);

            videoInfo.addStatus(StatusVideoInfo.VOD_M3U8ING);
            CallBack().onAnalyzeTargetVideoSync();
            // Theater mode without DRM builds its play modes from the VDN data and never requests
            // the m3u8 list.
            if(CNPlayer.INSTANCE.isTheater() && !videoInfo.isDrm()){
                if(videoInfo.isPreViewVideo()){
                    previewModeList(vodVdnInfo);
                }else{
                    playModeList(vodVdnInfo);
                }
                return;
            }
            VodModel().getVodM3u8List(videoInfo.getVodHlsUrl(),videoInfo.getClientSid(),true, this);
        }else{
            // The error code is chosen in this order: a null VDN info gives 1010 from the URL
            // answer, an ack or ack-status error gives 1017, and any other failure gives 1010 from
            // the VDN info.
            videoInfo.setVodVdnErrorInfo(vodVdnInfo ==null?VideoErrorInfoHelper.getVDNErrorCodeF(1010, urlAnswer): (vodVdnInfo.isAckStatusError() || vodVdnInfo.isAckError()?VideoErrorInfoHelper.getVodVDNErrorCodeS(1017,vodVdnInfo):VideoErrorInfoHelper.getVodVDNErrorCodeS(1010, vodVdnInfo)));
            // The VDN info is stored even on failure, and it may be null.
            videoInfo.setVodVdnInfo(vodVdnInfo);
            videoInfo.addStatus(StatusVideoInfo.VOD_VDN_FAILURE);
            CallBack().onAnalyzeTargetVideoError();
        }

    }

    private void musicAudioCopyRight(VodVideoInfo videoInfo) {
        if(videoInfo.isHasAudioCopyright()){
            setDefaultDefinition(videoInfo);
            videoInfo.addStatus(StatusVideoInfo.VOD_M3U8ING);
            CallBack().onAnalyzeTargetVideoSync();
            VodModel().getVodM3u8List(videoInfo.getVodHlsUrl(),videoInfo.getClientSid(),true, this);
        }else{
            //版权验证错误
            videoInfo.addStatus(StatusVideoInfo.VOD_NO_COPYRIGHT);
            videoInfo.setPlayMode(null);//播放地址为空
            CallBack().onAnalyzeTargetVideoError();
        }
    }

    /**
     * 解析 m3u8 数据，生成各清晰度的播放列表
     *
     * @param txt m3u8 数据
     */
    @Override
    public void onGetVodM3u8ListFinish(boolean success, @NonNull URLAnswer urlAnswer, String txt) {
        if (invalidStamp()) {
            //播放器视频被更换了
            return;
        }
        if (!(getCurrentVideoInfo() instanceof VodVideoInfo)) {
            //已经播放另一个视频了
            return;
        }
        VodVideoInfo videoInfo = (VodVideoInfo) getCurrentVideoInfo();
        // The CDN server and client addresses from the answer are stored before any validity
        // check.
        videoInfo.setCdnSipCip(urlAnswer.getSipCip());
        // An empty body fails with code 1011 whatever the success flag says.
        if(TextUtils.isEmpty(txt)){
            videoInfo.setVodM3u8ErrorInfo(VideoErrorInfoHelper.getVodM3u8ErrorCode(1011, urlAnswer));
            videoInfo.setPlayModeList(null);
            videoInfo.addStatus(StatusVideoInfo.VOD_M3U8_FAILURE);
            CallBack().onAnalyzeTargetVideoError();
            return;
        }
        List<VodM3u8> m3u8List = parseM3u8(txt,videoInfo.getDefinitions());
        Collections.sort(m3u8List,new SortVodM3u8Order());
        // Reversing after the sort inverts SortVodM3u8Order's ordering. loadPlayList keeps this
        // reversed order.
        Collections.reverse(m3u8List);
        // The CDN base is read only when the request succeeded and parsing gave streams. A missing
        // or empty base also counts as failure below.
        String hlsUrlCdn = success && m3u8List.size() > 0 ? videoInfo.getHlsUrlCdn() : null;
        if (!success || m3u8List.size() < 1 || TextUtils.isEmpty(hlsUrlCdn)) {
            videoInfo.setVodM3u8ErrorInfo(VideoErrorInfoHelper.getVodM3u8ErrorCode(1011, urlAnswer));
            videoInfo.setPlayModeList(null);
            videoInfo.addStatus(StatusVideoInfo.VOD_M3U8_FAILURE);
            CallBack().onAnalyzeTargetVideoError();
            return;
        }else{
            List<PlayMode> loadPlayList =  new ArrayList<>();
            PlayMode defPlayModel= null;
            boolean isDef = false;
            for (int i = 0; i <m3u8List.size(); i++) {
                VodM3u8 vodM3u8 = m3u8List.get(i);
                PlayMode playMode = new PlayMode(3,vodM3u8.getDefinition());
                playMode.setUseP2P(videoInfo.isTencentP2P());
                // isDef records whether the current definition exists among the streams. Otherwise
                // the stream whose order is one above it is remembered, so with a current order of
                // 2 and streams of order 1 and 3, the order-3 stream is kept.
                Definition definition = videoInfo.getDefinition();
                if(definition!=null){
                    if(vodM3u8.getDefinition() == definition){
                        isDef = true;
                    }else if(vodM3u8.getDefinition().getOrder() == (definition.getOrder()+1)){
                        defPlayModel = playMode;
                    }
                }
                String m3u8Url = videoInfo.urlAddContentId(vodM3u8.getBitrateUrl());
                // Absolute URLs are used as they are. A relative URL such as "a/b.m3u8" becomes
                // hlsUrlCdn + "a/b.m3u8" after urlAddContentId has run.
                if(m3u8Url.startsWith("http")){
                    playMode.setPlayUrl(m3u8Url);
                }else{
                    playMode.setPlayUrl(hlsUrlCdn+m3u8Url);
                }
                playMode.setBandWidth(vodM3u8.getBandWith());
                playMode.setTitle(vodM3u8.getName());
                loadPlayList.add(playMode);
            }

            // For non-music videos, a missing requested definition switches the param to the
            // neighbouring one. Otherwise the play mode comes from defPlayMode. Music videos leave
            // the play mode untouched.
            if(!videoInfo.isMusic()){
                if(!isDef && defPlayModel !=null){
                    videoInfo.getParam().setDefinition(defPlayModel.getDefinition());
                }else{
                    videoInfo.setPlayMode(videoInfo.defPlayMode());
                }
            }
            // Preview videos discard the parsed list. previewModeList replaces it and reports
            // completion itself, so VOD_M3U8_SUCCEED is never set for them.
            if(videoInfo.isPreViewVideo()){
                previewModeList(videoInfo.getVodVdnInfo());
                return;
            }else{
                videoInfo.setPlayModeList(loadPlayList);
            }

            videoInfo.addStatus(StatusVideoInfo.VOD_M3U8_SUCCEED);
            CallBack().onAnalyzeTargetVideoSync();
            videoInfo.addStatus(StatusVideoInfo.VOD_COMPLETE);
            CallBack().onAnalyzeTargetVideoSync();
            CallBack().onAnalyzeTargetVideoSuccess();
        }
    }


    /**
     * Reads a master playlist: each line containing BANDWIDTH is taken as a stream header and the
     * next line as its URL. The BANDWIDTH attribute may stand at any position. For example,
     * ", BANDWIDTH=2048000" gives 2048000/1024 = 2000. Any exception ends parsing and returns what
     * was collected so far. The result comes from a HashMap, so it has no order.
     */
    private List<VodM3u8> parseM3u8(String txt, ArrayMap<Definition, BitrateBean> definitions) {
        Map<Definition, VodM3u8> m3u8Map = new HashMap<>();
        ByteArrayInputStream stream = null;
        InputStreamReader streamReader = null;
        BufferedReader bufferedReader = null;
        try {
            stream = new ByteArrayInputStream(txt.getBytes());
            streamReader = new InputStreamReader(stream);
            bufferedReader = new BufferedReader(streamReader);
            String tmpLine;
            while ((tmpLine = bufferedReader.readLine()) != null) {
                if (tmpLine.contains("BANDWIDTH")) {
                    // The pattern keeps only the digits after "BANDWIDTH=" when a colon or comma,
                    // with optional spaces, comes before it.
                    String bandWithStr = tmpLine.replaceAll(".*[:,]\\s*BANDWIDTH=(\\d+).*", "$1");
                    // Integer division truncates, so 800000 becomes 781.
                    int band = StringUtils.toInt(bandWithStr)/1024;
                    // The following line is taken as the stream URL without checking it. At the
                    // end of the text it is null.
                    String bitrateUrl = bufferedReader.readLine();
                    Definition bitDefinition = null;
                    BitrateBean bitrateBean = null;
                    // The first definition whose range (start, end] contains the bandwidth wins.
                    // AUDIO entries and entries whose end is zero or less are skipped. With a
                    // range of 500 to 1000, 781 matches but 500 does not, because the start is
                    // exclusive.
                    for (Map.Entry<Definition, BitrateBean> definitionBitrateBeanEntry : definitions.entrySet()) {
                        bitrateBean = definitionBitrateBeanEntry.getValue();
                        if(definitionBitrateBeanEntry.getKey() == Definition.AUDIO)continue;
                        if(bitrateBean !=null && bitrateBean.getBitrateEnd()>0) {
                            int start = bitrateBean.getBitrateStart();
                            int end = bitrateBean.getBitrateEnd();
                            if(start<band && band<=end){
                                bitDefinition = definitionBitrateBeanEntry.getKey();
                                break;
                            }
                        }
                    }
                    if(bitDefinition !=null) {//码率落在该清晰度范围内
                        if (m3u8Map.containsKey(bitDefinition)) {
                            //同一个清晰度2个以上码率，取大码率
                            VodM3u8 tempM3u8 = m3u8Map.get(bitDefinition);
                            // A second stream for the same definition replaces the first only if
                            // its bandwidth is strictly higher. On a tie, the earlier line is
                            // kept.
                            if (tempM3u8 != null && tempM3u8.getBandWith() >= band)
                                continue;
                        }
                        VodM3u8 m3u8 = new VodM3u8();
                        m3u8.setBandWith(band);
                        m3u8.setBitrateUrl(bitrateUrl);
                        // bitrateBean here is the matched entry, because the loop breaks as soon
                        // as a definition is found.
                        m3u8.setName(bitrateBean.getName());
                        m3u8.setDefinition(bitDefinition);
                        m3u8Map.put(bitDefinition, m3u8);
                    }
                }
            }
        } catch (Exception e) {
            // A parse error is only logged. The streams collected before it are still returned.
            LogUtils.e("Error", e.toString());
        } finally {
            try {
                if (bufferedReader != null) bufferedReader.close();
                if (streamReader != null) streamReader.close();
                if (stream != null) stream.close();
            } catch (IOException e) {
                LogUtils.e("Error", e.toString());
            }
        }
        return new ArrayList<>(m3u8Map.values());
    }



    /**
     * 设置默认的清晰度
     *
     * @param videoInfo
     */
    private void setDefaultDefinition(VodVideoInfo videoInfo) {
        // A definition the caller has already chosen is never overridden. Only a null definition
        // is filled in.
        Definition orgDef = videoInfo.getDefinition();
        String default_stream = videoInfo.getVodDefaultStream();
        PlayerConfig playerConfig = videoInfo.getPlayerConfig();
        if (!(videoInfo.getParam() instanceof VodParam)) {
            return;
        }
        VodParam param = (VodParam) videoInfo.getParam();
        if (orgDef == null) {
            ArrayMap<String, String> bitrateMapping = VodConfig.getInstance().getBitrateMapping();
            if (bitrateMapping != null) {
                // The VDN default stream name is mapped through VodConfig's bitrate mapping to a
                // definition name, which PlayerConfig then resolves. Any missing link leaves the
                // param unchanged.
                String subDefinition = bitrateMapping.get(default_stream);
                if (!TextUtils.isEmpty(subDefinition)) {
                    orgDef = playerConfig.getDefinition(subDefinition);
                    if (orgDef != null) {
                        param.setDefinition(orgDef);
                    }
                }
            }
        }
    }


    /**
     * 设置音频播放模式
     *
     * @param videoInfo
     */
    private void setAudioPlayModle(VodVideoInfo videoInfo) {
        VodVdnInfo vodVdnInfo = videoInfo.getVodVdnInfo();
        // The VDN info must already be set, which both callers ensure before calling.
        final ListenTvBean listenTv = vodVdnInfo.getManifest();
        // Without a manifest, the existing audio list is left as it was.
        if(listenTv ==null)return;
        // The list is cleared before rebuilding, so audio from an earlier result does not remain.
        videoInfo.getAudioList().clear();
        ArrayMap<Definition, BitrateBean> definitionBitrateBeanArrayMap = videoInfo.getDefinitions();
        // An audio stream needs both an audio URL in the manifest and an AUDIO entry in the
        // definitions. It becomes a single type-1 play mode with a fixed bandwidth of 64.
        if (!TextUtils.isEmpty(listenTv.getHls_audio_url()) && definitionBitrateBeanArrayMap!=null && definitionBitrateBeanArrayMap.containsKey(Definition.AUDIO)) {
            BitrateBean bitrateBean = definitionBitrateBeanArrayMap.get(Definition.AUDIO);
            List<PlayMode> localAudio = new ArrayList<>();
            PlayMode playMode = new PlayMode(1,Definition.AUDIO);
            playMode.setUseP2P(videoInfo.isTencentP2P());
            playMode.setPlayUrl(listenTv.getHls_audio_url());
            playMode.setBandWidth(64);
            playMode.setTitle(bitrateBean.getName());
            localAudio.add(playMode);
            videoInfo.setAudioList(localAudio);
        } else if (vodVdnInfo.isAudio()) {
            //有音频版权无地址，走媒资
            vodVdnInfo.setAudio(false);
            vodVdnInfo.setAudioTips(CopyrightMange.getInstance().getAudioTips(videoInfo.getVodId(), false));
        }
    }



    /**
     * 默认清晰度配置返回
     */
    @Override
    public void onDefaultDefinitions(boolean successDef, URLAnswer urlAnswer, VodDefinitionBean urlBean) {
        // This callback continues the chain paused in analyzeTargetVideo. It ends with the same
        // VDN request that analyzeTargetVideo would have made.
        if (invalidStamp()) {
            return;
        }
        if (!(getCurrentVideoInfo() instanceof VodVideoInfo)) {
            return;
        }
        VodVideoInfo vodVideoInfo = (VodVideoInfo) getCurrentVideoInfo();
        // The definition stage is marked complete even when the request failed.
        vodVideoInfo.addStatus(StatusVideoInfo.VOD_DEFSTREAM_COMPLETE);
        CallBack().onAnalyzeTargetVideoSync();
        VodDefinitionBean.DataBean definitionBean = null;
        if(urlBean!=null){
            definitionBean = urlBean.getData();
        }
        // A failed request, or one without data, stores a null table here, and the video's
        // definitions are still set from VodConfig.
        VodConfig.getInstance().setVodDefinitionBean(definitionBean);
        VodConfig.getInstance().setVodDefDefinition(vodVideoInfo);
        vodVideoInfo.addStatus(StatusVideoInfo.VOD_VDNING);
        CallBack().onAnalyzeTargetVideoSync();
        VodModel().getVodVdnInfo(vodVideoInfo, vodVideoInfo.getVodId(),vodVideoInfo.getFlowFreeIp(),vodVideoInfo.getVTokenPos(),vodVideoInfo.getVToken(),vodVideoInfo.isDrm(), this);
    }





    /**
     * 拼接客户端版本、客户端、用户和设备参数
     *
     * @param url
     * @return
     */
    private String apendWanosParam(String url) {
        // The cast relies on callers running only after the current video has passed the
        // VodVideoInfo check.
        VodVideoInfo vodVideoInfo = (VodVideoInfo) getCurrentVideoInfo();
        StringBuffer stringBuffer = new StringBuffer();
        // The query begins with whatever StringUtils.addParams returns for the URL. The clientver,
        // clientid, user and deviceid pairs are then joined with "&".
        stringBuffer.append(StringUtils.addParams(url))
                .append("clientver=").append(CNPlayer.INSTANCE.getAppVersionName()).append("&")
                .append("clientid=").append(vodVideoInfo.getClientId()).append("&")
                .append("user=").append(vodVideoInfo.getUserId()).append("&")
                .append("deviceid=").append(CNPlayer.INSTANCE.getUtdid())
        ;
        return stringBuffer.toString();
    }


    /**
     * 根据章节列表生成指定清晰度的播放模式
     *
     * @return item
     */
    private PlayMode itemPlayMode(List<Chapters> chapters, Definition definition) {
        // Only the first chapter's URL is used. A null or empty chapter list gives null, and that
        // definition is then left out of the list.
        if (chapters != null && chapters.size() > 0) {
            try {
                VodVideoInfo vodVideoInfo = (VodVideoInfo) getCurrentVideoInfo();
                boolean isFree = vodVideoInfo.isFreeVideo();
                ArrayMap<Definition, BitrateBean> definitions = vodVideoInfo.getDefinitions();
                String playUrl = chapters.get(0).getUrl();
                // Free videos keep their URL as it is. All others get a port inserted through
                // StringUtils.insertUrlPort.
                if (isFree) {
                    //免流量访问不走端口
                } else {
                    //其他走端口
                    playUrl = StringUtils.insertUrlPort(playUrl);
                }
                PlayMode playMode = new PlayMode(3, definition);
                // A definition missing from the table throws here. The exception is caught, so the
                // method returns null instead of a play mode.
                playMode.setTitle(definitions.get(definition).getName());
                playMode.setPlayUrl(apendWanosParam(playUrl));
                LogUtils.i("wanos", "是否付费:" + isFree + " 列表 url :" + playMode.getPlayUrl());
                return playMode;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }


    /**
     * 试看
     *
     * @param vodVdnInfo
     */
    private void previewModeList(VodVdnInfo vodVdnInfo) {
        // At most one play mode is built: an AD definition titled "自动" with the manifest's preview
        // URL. The URL is used even if it is null.
        LogUtils.i("wanos","走试看逻辑");
        VodVideoInfo vodVideoInfo = (VodVideoInfo) getCurrentVideoInfo();
        List<PlayMode> playModeList = new ArrayList<>();
        if (vodVdnInfo != null && vodVdnInfo.getManifest() != null) {
            String playUrl = vodVdnInfo.getManifest().getHls_preview_url();
            PlayMode playMode = new PlayMode(3, Definition.AD);
            playMode.setTitle("自动");
            playMode.setPlayUrl(playUrl);
            playModeList.add(playMode);
        }
        vodVideoInfo.setPlayModeList(playModeList);
        // A play mode whose definition order equals the current definition's order is selected.
        // With only AD present, this happens only when the current order matches AD. A match sets
        // the param definition; no match falls back to defPlayMode.
        if (playModeList.size() > 0) {
            PlayMode selectPM = null;
            for (int j = 0; j < playModeList.size(); j++) {
                Definition definition = vodVideoInfo.getDefinition();
                PlayMode playMode = playModeList.get(j);
                if (definition != null && playMode.getDefinition().getOrder() == definition.getOrder()) {
                    selectPM = playMode;
                    break;
                }
            }
            if (selectPM != null) {
                vodVideoInfo.getParam().setDefinition(selectPM.getDefinition());
            } else {
                vodVideoInfo.setPlayMode(vodVideoInfo.defPlayMode());
            }
            LogUtils.i("wanos","试看播放 url:"+vodVideoInfo.getPlayMode());
            vodVideoInfo.addStatus(StatusVideoInfo.VOD_COMPLETE);//指定清默认
            CallBack().onAnalyzeTargetVideoSync();
            CallBack().onAnalyzeTargetVideoSuccess();//解析成功
        }else {
            // No manifest leaves the list empty. This is reported as a VDN failure with code 1010.
            vodVideoInfo.setVodVdnErrorInfo(VideoErrorInfoHelper.getVodVDNErrorCodeS(1010,vodVdnInfo));
            vodVideoInfo.setVodVdnInfo(vodVdnInfo);
            vodVideoInfo.addStatus(StatusVideoInfo.VOD_VDN_FAILURE);
            CallBack().onAnalyzeTargetVideoError();
            return;
        }
    }


    /**
     * 按章节生成各清晰度的播放列表
     *
     * @param vodVdnInfo
     */
    private void playModeList(VodVdnInfo vodVdnInfo) {
        // Play modes are built from six chapter lists in the fixed order AD, LD, STD, HD, SD,
        // WANOS. Each list that is missing or fails in itemPlayMode is skipped.
        VodVideoInfo vodVideoInfo = (VodVideoInfo) getCurrentVideoInfo();
        List<PlayMode> playModeList = new ArrayList<>();
        if (vodVdnInfo != null && vodVdnInfo.getVideo() != null) {
            try {
                VodVideo video = vodVdnInfo.getVideo();
                PlayMode adPlayMode = itemPlayMode(video.getLowChapters(), Definition.AD);
                PlayMode ldPlayMode = itemPlayMode(video.getChapters(), Definition.LD);
                PlayMode stdPlayMode = itemPlayMode(video.getChapters2(), Definition.STD);
                PlayMode hdPlayMode = itemPlayMode(video.getChapters3(), Definition.HD);
                PlayMode sdPlayMode = itemPlayMode(video.getChapters4(), Definition.SD);
                PlayMode wanosPlayMode = itemPlayMode(video.getChapters100(), Definition.WANOS);
                if (adPlayMode != null) playModeList.add(adPlayMode);
                if (ldPlayMode != null) playModeList.add(ldPlayMode);
                if (stdPlayMode != null) playModeList.add(stdPlayMode);
                if (hdPlayMode != null) playModeList.add(hdPlayMode);
                if (sdPlayMode != null) playModeList.add(sdPlayMode);
                if (wanosPlayMode != null) {
                    playModeList.add(wanosPlayMode);//全景声
                }
            } catch (Exception e) {
                // An exception is only logged. The list keeps whatever was added before it, and
                // the checks below decide success or failure.
                LogUtils.i("error", "wanos playModeList:"+e);
            }
        }
        vodVideoInfo.setPlayModeList(playModeList);
        if (playModeList.size() > 0) {
            PlayMode selectPM = null;
            // The selection matches by definition order, as in previewModeList. Without a match,
            // defPlayMode supplies the play mode.
            for (int j = 0; j < playModeList.size(); j++) {
                Definition definition = vodVideoInfo.getDefinition();
                PlayMode playMode = playModeList.get(j);
                if (definition != null && playMode.getDefinition().getOrder() == definition.getOrder()) {
                    selectPM = playMode;
                    break;
                }
            }
            if (selectPM != null) {
                vodVideoInfo.getParam().setDefinition(selectPM.getDefinition());
            } else {
                vodVideoInfo.setPlayMode(vodVideoInfo.defPlayMode());
            }
            LogUtils.i("wanos","全景声播放的 url:"+vodVideoInfo.getPlayMode());
            vodVideoInfo.addStatus(StatusVideoInfo.VOD_COMPLETE);//指定清默认
            CallBack().onAnalyzeTargetVideoSync();
            CallBack().onAnalyzeTargetVideoSuccess();//解析成功
        }else {
            // An empty list, whether from missing VDN video data or because every chapter list was
            // skipped, ends as a VDN failure with code 1010.
            vodVideoInfo.setVodVdnErrorInfo(VideoErrorInfoHelper.getVodVDNErrorCodeS(1010,vodVdnInfo));
            vodVideoInfo.setVodVdnInfo(vodVdnInfo);
            vodVideoInfo.addStatus(StatusVideoInfo.VOD_VDN_FAILURE);
            CallBack().onAnalyzeTargetVideoError();
            return;
        }
    }

}
