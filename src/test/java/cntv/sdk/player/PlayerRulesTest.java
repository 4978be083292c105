package cntv.sdk.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.brilerio.pad.PadTests;
import com.google.gson.Gson;

import java.util.Arrays;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cntv.sdk.player.Info.CNVideoInfo;
import cntv.sdk.player.Info.LiveVideoInfo;
import cntv.sdk.player.Info.VideoErrorInfo;
import cntv.sdk.player.Info.VideoErrorInfoHelper;
import cntv.sdk.player.Info.VodVideoInfo;
import cntv.sdk.player.authenticate.UrlConfig;
import cntv.sdk.player.bean.BitrateBean;
import cntv.sdk.player.bean.Definition;
import cntv.sdk.player.bean.LiveVdnInfo;
import cntv.sdk.player.bean.PlayMode;
import cntv.sdk.player.bean.VodDefinitionBean;
import cntv.sdk.player.bean.VodVdnInfo;
import cntv.sdk.player.code.PlayerFactory;
import cntv.sdk.player.config.CNPlayer;
import cntv.sdk.player.config.VodConfig;
import cntv.sdk.player.model.CopyRightTipsManager;
import cntv.sdk.player.param.LiveParam;
import cntv.sdk.player.param.LiveUrlParam;
import cntv.sdk.player.param.VodParam;
import cntv.sdk.player.param.VodUrlParam;
import cntv.sdk.player.presenter.ICBoxVideoPresenter;
import cntv.sdk.player.presenter.LiveUrlVideoPresenter;
import cntv.sdk.player.presenter.LiveVideoPresenter;
import cntv.sdk.player.presenter.LiveVideoPresenterNew;
import cntv.sdk.player.presenter.PlayerPresenterFactory;
import cntv.sdk.player.presenter.TimeShiftBackVideoPresenterNew;
import cntv.sdk.player.presenter.VodUrlVideoPresenter;
import cntv.sdk.player.presenter.VodVideoPresenter;

/** The SDK rules plays rest on: which presenter a play gets, how VOD definitions are chosen, how VDN answers map to errors. */
@RunWith(RobolectricTestRunner.class)
public class PlayerRulesTest {

    /**
     * One test sets useNewVdn to false. Without this reset, a later live play in the same process
     * would get the old live presenter.
     */
    @After
    public void restoreVdnSwitch() {
        CNPlayer.INSTANCE.setUseNewVdn(true);
    }

    /**
     * Only getCurrentVideoInfo returns real data here, which is the info given. Every other
     * callback does nothing or returns 0 or false.
     */
    private static ICBoxVideoPresenter presenterFor(CNVideoInfo info) {
        return PlayerPresenterFactory.createCNVideoPresenter(new ICBoxVideoPresenter.CallBack() {
            public void onAnalyzeTargetVideoSync() { }
            public void onAnalyzeTargetVideoError() { }
            public void onAnalyzeTargetVideoSuccess() { }
            public void onLiveNewVdnError(String channelId, String url, String response) { }
            public void onVdnJsonError(String url, Exception e, String vdnJson) { }
            public CNVideoInfo getCurrentVideoInfo() { return info; }
            public long getLiveTimeShiftCurrentPosition() { return 0; }
            public int getCurrentVideoState() { return 0; }
            public boolean isDrm() { return false; }
        });
    }

    @Test
    public void presenterIsChosenByFlagAndParam() {
        VodUrlParam vodUrl = new VodUrlParam();
        vodUrl.setMainPlayUrl("http://127.0.0.1/a.m3u8");
        // A param with a main play URL is expected to select the URL presenters, while a plain
        // param selects the VDN presenters.
        LiveUrlParam liveUrl = new LiveUrlParam();
        liveUrl.setMainPlayUrl("http://127.0.0.1/b.m3u8");
        LiveVideoInfo timeShift = new LiveVideoInfo(new LiveParam());
        // A time shift of 1000 turns a plain live info into a time-shift playback, with its own
        // presenter.
        timeShift.setTimeShift(1000L);

        assertTrue(presenterFor(new VodVideoInfo(new VodParam())) instanceof VodVideoPresenter);
        assertTrue(presenterFor(new VodVideoInfo(vodUrl)) instanceof VodUrlVideoPresenter);
        assertTrue(presenterFor(new LiveVideoInfo(new LiveParam())) instanceof LiveVideoPresenterNew);
        assertTrue(presenterFor(new LiveVideoInfo(liveUrl)) instanceof LiveUrlVideoPresenter);
        assertTrue(presenterFor(timeShift) instanceof TimeShiftBackVideoPresenterNew);

        // With the flag off, the same plain live info gets LiveVideoPresenter instead of
        // LiveVideoPresenterNew.
        CNPlayer.INSTANCE.setUseNewVdn(false);
        assertTrue(presenterFor(new LiveVideoInfo(new LiveParam())) instanceof LiveVideoPresenter);
    }

    /**
     * The value is a "low,high" bitrate pair such as "0,600".
     */
    private static VodDefinitionBean.DataBean.BitrateRangeBean range(String key, String value) {
        VodDefinitionBean.DataBean.BitrateRangeBean bean = new VodDefinitionBean.DataBean.BitrateRangeBean();
        bean.setKey(key);
        bean.setValue(value);
        return bean;
    }

    /**
     * Labels match ranges by key and give the name shown for a definition.
     */
    private static VodDefinitionBean.DataBean.BitrateDescriptionBean label(String key, String value) {
        VodDefinitionBean.DataBean.BitrateDescriptionBean bean = new VodDefinitionBean.DataBean.BitrateDescriptionBean();
        bean.setKey(key);
        bean.setValue(value);
        return bean;
    }

    @Test
    public void vodDefinitionsComeFromTheLowestRangesAndServerNames() {
        VodDefinitionBean.DataBean data = new VodDefinitionBean.DataBean();
        // three ranges but two labels: only the two lowest ranges (after sorting) are looked at,
        // and of those only the labelled one becomes a definition
        data.setBitrate_range(Arrays.asList(range("4K", "4000,8000"), range("HD", "900,1600"), range("LD", "0,600")));
        data.setBitrate_description(Arrays.asList(label("LD", "流畅"), label("4K", "超高清")));
        // VodConfig is a singleton, so this bean stays in place for anything that reads it later.
        VodConfig.getInstance().setVodDefinitionBean(data);
        VodVideoInfo info = new VodVideoInfo(new VodParam());
        // This gives info the player config that getPlayerConfig reads further down.
        PlayerFactory.createPlaeyConfig(info);

        VodConfig.getInstance().setVodDefDefinition(info);

        // Two entries remain: LD and AUDIO. LD takes the name "流畅" and the upper bound 600 from
        // "0,600", and AUDIO is not built from any range. K4 has a label, but its range is not one
        // of the two lowest.
        assertEquals(2, info.getDefinitions().size());
        assertEquals("流畅", ((BitrateBean) info.getDefinitions().get(Definition.LD)).getName());
        assertEquals(600, ((BitrateBean) info.getDefinitions().get(Definition.LD)).getBitrateEnd());
        assertTrue(info.getDefinitions().containsKey(Definition.AUDIO));
        assertFalse(info.getDefinitions().containsKey(Definition.K4));
        // the server's "4K" names the K4 definition, and back
        assertEquals(Definition.K4, info.getPlayerConfig().getDefinition("4K"));
        assertEquals("4K", Definition.K4.getName());
    }

    /**
     * Builds a VOD VDN answer from its ack, status and tips. 1001 is passed to each mapping call
     * unchanged.
     */
    private static VodVdnInfo vdn(String ack, String status, String tips) {
        VodVdnInfo vdnInfo = new VodVdnInfo();
        vdnInfo.setAck(ack);
        vdnInfo.setStatus(status);
        vdnInfo.setVideoTips(tips);
        return vdnInfo;
    }

    @Test
    public void vdnAnswersMapToErrorCodesInOrder() {
        VideoErrorInfo badAck = VideoErrorInfoHelper.getVodVDNErrorCodeS(1001, vdn("no", "2", "无版权"));
        // An ack of "no" gives V-4001. The tips become the message and "status:" plus the status
        // becomes the extra.
        assertEquals("V-4001", badAck.getCode());
        assertEquals("无版权", badAck.getMessage());
        assertEquals("status:2", badAck.getExtra());

        // An ack of "yes" with status "2" gives V-4023.
        assertEquals("V-4023", VideoErrorInfoHelper.getVodVDNErrorCodeS(1001, vdn("yes", "2", null)).getCode());

        VideoErrorInfo noStream = VideoErrorInfoHelper.getVodVDNErrorCodeS(1001, vdn("yes", "1", null));
        // An ack of "yes" with status "1" gives V-4006, and the message is "ack:" plus the ack.
        assertEquals("V-4006", noStream.getCode());
        assertEquals("ack:yes", noStream.getMessage());

        LiveVdnInfo notPlayable = new LiveVdnInfo();
        notPlayable.setPlay("0");
        notPlayable.setStatus("5");
        notPlayable.setVideoTips("区域限制");
        VideoErrorInfo live = VideoErrorInfoHelper.getLiveVDNErrorCodeS(1001, notPlayable);
        // A live answer with play "0" gives V_play0. Its message joins status and tips with "+":
        // "5" and "区域限制" give "5+区域限制".
        assertEquals("V_play0", live.getCode());
        assertEquals("5+区域限制", live.getMessage());
    }

    @Test
    public void autoToP2pOffersTheUncheckedP2pMode() {
        LiveParam param = new LiveParam();
        param.setDefinition(Definition.HD);
        LiveVideoInfo info = new LiveVideoInfo(param);
        // The current mode matches the param's HD definition. Of the other two modes, only the AD
        // one has useP2P set.
        PlayMode current = new PlayMode(PlayMode.Type.TYPE_VIDEO, Definition.HD);
        PlayMode plain = new PlayMode(PlayMode.Type.TYPE_VIDEO, Definition.LD);
        PlayMode p2p = new PlayMode(PlayMode.Type.TYPE_VIDEO, Definition.AD);
        p2p.setUseP2P(true);
        info.setPlayModeList(Arrays.asList(current, plain, p2p));

        // The P2P mode is returned both before and after setPlayUrlP2P(true).
        assertSame(p2p, info.isAutoToP2p());
        info.setPlayUrlP2P(true);
        assertSame(p2p, info.isAutoToP2p());
    }

    @Test
    public void urlConfigFromTheServerSurvivesAParcel() {
        // Gson fills the fields from the keys vdn_key, liveVdnKey and live_vdn_url, which the
        // getters below read back.
        UrlConfig config = new Gson().fromJson(
                "{\"vdn_key\":\"k1\",\"liveVdnKey\":\"k2\",\"live_vdn_url\":\"http://127.0.0.1/live.do\"}", UrlConfig.class);
        Parcel parcel = Parcel.obtain();
        config.writeToParcel(parcel, 0);
        // Writing leaves the position at the end. Rewinding to 0 lets createFromParcel read the
        // fields from the start.
        parcel.setDataPosition(0);
        UrlConfig back = UrlConfig.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("k1", back.getVdnKey());
        assertEquals("k2", back.getLiveVdnKey());
        assertEquals("http://127.0.0.1/live.do", back.getLiveVdnUrl());
    }

    @Test
    public void copyrightTipsSentAsAJsonObjectAreTaken() throws Exception {
        MockWebServer server = new MockWebServer();
        // The body is a single JSON object with empty special lists, which is the shape this test
        // requires the manager to accept.
        server.enqueue(new MockResponse().setBody("{\"listen_text\":\"请收听广播\",\"special_channel\":[],\"special_guid\":[]}"));
        server.start();
        CopyRightTipsManager.INSTANCE.setMUrl(server.url("/tips.json").toString());

        // The fetch is asynchronous, so the test polls for the tip and only shuts the server down
        // after it has appeared.
        CopyRightTipsManager.INSTANCE.requestCopyrightTips(false);
        PadTests.waitFor(() -> "请收听广播".equals(CopyRightTipsManager.INSTANCE.getTips(false, "g1", "listen_text")));
        server.shutdown();

        assertEquals("请收听广播", CopyRightTipsManager.INSTANCE.getTips(false, "g1", "listen_text"));
    }
}
