/*
 * Points every SDK URL in the CNPlayer singleton at a shared StubServer, plays one VOD id in a
 * CNVideoView, and records each status and error the view reports. The first play is accepted
 * before authorisation has settled and reaches state 49. Once the auth reply is a refusal, isAuth
 * turns false and a second setVideoInfo is rejected at once. That play ends in state 68 with error
 * 9003 from stage sdkAuth.
 */
package cntv.sdk.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cntv.sdk.exo.ExoPlayerFactory;
import cntv.sdk.player.Info.CNVideoInfo;
import cntv.sdk.player.Info.VideoErrorInfo;
import cntv.sdk.player.Info.VodVideoInfo;
import cntv.sdk.player.authenticate.AuthManager;
import cntv.sdk.player.bean.Definition;
import cntv.sdk.player.config.CNPlayer;
import cntv.sdk.player.config.CNPlayerConfig;
import cntv.sdk.player.param.VodParam;
import com.garlenia.chncpa.MainProgram;
import stubs.server.StubServer;

/** A VOD play in a CNVideoView, with the SDK's licence check answered by the licence server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CNVideoViewPlayTest {

    /**
     * Drains the main looper and sleeps 25 ms per round until the condition holds or
     * MainProgram.WAIT has passed. On timeout it returns without failing, so the assertions that
     * follow each call are what report it.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + MainProgram.WAIT.toMillis();
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void vodPlayGoesToTheVdnThenEndsInTheLicenceRefusal() throws Exception {
        String server = StubServer.shared().baseUrl();
        Application app = RuntimeEnvironment.getApplication();
        // This sends the SDK's auth request to the shared server.
        AuthManager.setAuthUrl(server + "sdk/api/auth");
        CNPlayer.INSTANCE.setPlayConfig(new CNPlayerConfig.Builder()
                .setAppContext(app)
                .setAppKey("chncpa-key")
                .setAppSecret("chncpa-secret")
                .setExoFactory(ExoPlayerFactory.INSTANCE)
                .setVodVdnUrl(server + "api/getHttpVideoInfo.do")
                .setVodConfigUrl(server + "app/online/vodbitratemapping763/index.json")
                .setNewLiveDefaultVdnUrl(server + "livestatic/zs/livestatic_config/unity_androidapp.json")
                .build());

        CNVideoView videoView = new CNVideoView(app);
        // States are kept in arrival order, so the last one is the newest.
        List<Integer> states = new ArrayList<>();
        List<VideoErrorInfo> errors = new ArrayList<>();
        videoView.addVideoListener(new SimpleOnCNVideoListener() {
            @Override
            public void onVideoStatusUpdate(CNVideoInfo videoInfo, int state) {
                states.add(state);
            }

            @Override
            public void onError(VideoErrorInfo errorInfo) {
                errors.add(errorInfo);
            }
        });
        VodParam param = new VodParam();
        param.setVodId("a1b2c3");
        param.setTitle("歌剧");
        param.setDefinition(Definition.HD);
        VodVideoInfo info = new VodVideoInfo(param);
        info.setKernelType(true);

        // the licence answer has not come yet: the play asks the VDN (here unanswered) for its streams
        assertTrue(videoView.setVideoInfo(info));
        videoView.prepare();
        // The VDN request runs asynchronously, so the test waits for state 49 before asserting on
        // the states.
        idleUntil(() -> states.contains(49));
        assertTrue(states.contains(1));
        assertTrue(states.contains(49));

        // the stand-in refuses the licence: the next play stops at once with the SDK's refusal
        idleUntil(() -> !CNPlayer.INSTANCE.isAuth());
        assertFalse(CNPlayer.INSTANCE.isAuth());
        // Errors are cleared so that index 0 can only be the error from the second play.
        errors.clear();
        // The same VodParam is reused, so the only change from the first play is the refused
        // authorisation.
        assertFalse(videoView.setVideoInfo(new VodVideoInfo(param)));
        assertEquals(68, (int) states.get(states.size() - 1));
        assertEquals("9003", errors.get(0).getCode());
        assertEquals("sdkAuth", errors.get(0).getStageFlag());
    }
}
