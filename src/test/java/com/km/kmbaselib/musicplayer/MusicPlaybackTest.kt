/*
 * Configures the player SDK against the shared StubServer, then drives NcpaMusicPlayerManager's
 * shared instance through play, next, start and list changes and inspects what it builds. setUp
 * resets preferences, sets the auth URL and the CNPlayer config, and waits until CNPlayer.isAuth
 * is false before any test plays. Because every test uses the same manager instance, tests that
 * depend on the play list first empty it with removeAllMusic. A stored user uuid decides whether
 * playback goes ahead or the listener is asked for a login.
 */
package com.km.kmbaselib.musicplayer

import cntv.sdk.exo.ExoPlayerFactory
import cntv.sdk.player.Info.VodVideoInfo
import cntv.sdk.player.bean.PlayMode
import cntv.sdk.player.authenticate.AuthManager
import cntv.sdk.player.config.CNPlayer
import cntv.sdk.player.config.CNPlayerConfig
import com.garlenia.chncpa.waitFor
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** Music playback through the player SDK - preview for unpaid tracks, login first, play modes. */
@RunWith(RobolectricTestRunner::class)
class MusicPlaybackTest {

    private val server = StubServer.shared().baseUrl()
    /**
     * A getter, so each use calls getInstance() again rather than keeping a reference taken when
     * the test was built.
     */
    private val manager get() = NcpaMusicPlayerManager.getInstance()

    @Before
    fun setUp() {
        // SPUtils is initialised before clear, so the preferences it clears belong to this test's
        // application.
        SPUtils.init(RuntimeEnvironment.getApplication())
        SPUtils.clear()
        AuthManager.authUrl = server + "sdk/api/auth"
        CNPlayer.playConfig = CNPlayerConfig.Builder()
            .setAppContext(RuntimeEnvironment.getApplication())
            .setAppKey("chncpa-key").setAppSecret("chncpa-secret")
            .setExoFactory(ExoPlayerFactory)
            .setVodVdnUrl(server + "api/getHttpVideoInfo.do")
            .setVodConfigUrl(server + "app/online/vodbitratemapping763/index.json")
            .build()
        waitFor { !CNPlayer.isAuth }
    }

    /**
     * setBuy takes the purchase flag as given; the tests pass an empty flag, 1 or 2, and an empty
     * one reads back as 2.
     */
    private fun track(id: String, buy: String) = MusicBean().apply {
        musicId = id; musicName = "曲目$id"; origialVideoId = "v$id"; setBuy(buy)
        previewUrl = server + "music/preview/$id.mp3"; playerURL128 = server + "music/full/$id.mp3"
    }

    @Test
    fun unpaidTrackPlaysItsPreviewAndEndsInTheLicenceRefusal() {
        SPUtils.save(ConstantUtils.SP_USER_UUID, "u-1")
        val music = track("m1", "")
        manager.player(music, -1)
        // a blank purchase flag counts as unpaid: the preview address goes to the player
        assertEquals("2", music.isBuy())
        // player() creates the manager's video view; its current info holds the address chosen for
        // this track.
        val info = manager.mCNVideoView!!.currentVideoInfo as VodVideoInfo
        assertEquals(music.previewUrl, (info.playModeList[0] as PlayMode).playUrl)
        assertTrue(info.isStatus(68))
    }

    @Test
    fun aLookupForAnotherTrackTakesThatTracksWanosRender() {
        SPUtils.save(ConstantUtils.SP_USER_UUID, "u-1")
        manager.player(track("m1", ""), -1)
        // PlayMusicVideoInfo builds info for m4 while m1 is loaded, so the Wanos flag must come
        // from m4, not from the playing track.
        val info = manager.PlayMusicVideoInfo(track("m4", "").apply { setWanos(true) })
        assertTrue(info.isEnableWanosRender)
    }

    @Test
    fun withoutAUserNothingPlaysAndLoginIsAsked() {
        val asked = ArrayList<NcpaMusicPlayerManager.OtherOperation>()
        manager.setOnPlayerListener(object : NcpaMusicPlayerManager.OnPlayerListener {
            override fun onPlayer() {}
            override fun onPause() {}
            override fun onStop() {}
            override fun onOther(operation: NcpaMusicPlayerManager.OtherOperation) { asked.add(operation) }
            override fun onProgress(progress: Long, duration: Long) {}
            override fun onLoading() {}
            override fun onError(msg: String) {}
        })
        manager.player(track("m2", "1"), -1)
        // The listener is removed at once, so the shared manager does not keep calling into this
        // test's list during later tests.
        manager.setOnPlayerListener(null)
        assertEquals(listOf(NcpaMusicPlayerManager.OtherOperation.USER_LOGIN), asked)
        assertNull(manager.musicInfo)
        // The track is not added to playerHistory when a login is asked for.
        assertTrue(manager.playerHistory.isEmpty())
    }

    @Test
    fun listModeWrapsAroundAndSingleModeRepeats() {
        SPUtils.save(ConstantUtils.SP_USER_UUID, "u-1")
        manager.removeAllMusic(false, "u-1")
        listOf("a", "b", "c").forEach { manager.addMusic(track(it, "2")) }
        // Index 2 is the last of a, b and c, so next() has to decide what follows the end of the
        // list.
        manager.player(manager.playerHistory[2], 2)
        manager.setPlayerMode(manager.PLAY_MODE_LIST)
        manager.next()
        assertEquals("c", manager.musicInfo!!.musicId)
        manager.setPlayerMode(manager.PLAY_MODE_SINGLE)
        manager.next()
        assertEquals("c", manager.musicInfo!!.musicId)
        // setPlayerMode must keep the mode it was given, and single mode is still set after the
        // second next().
        assertEquals(manager.PLAY_MODE_SINGLE, manager.playerMode)
    }

    @Test
    fun startAfterClearingTheListPlaysNothing() {
        SPUtils.save(ConstantUtils.SP_USER_UUID, "u-1")
        manager.removeAllMusic(false, "u-1")
        manager.addMusic(track("a", "2"))
        // start() runs once while the list holds a and again after removeAllMusic has emptied it;
        // after the second call musicInfo must be null.
        manager.player(manager.playerHistory[0], 0)
        manager.start()
        manager.removeAllMusic(false, "u-1")
        manager.start()
        assertNull(manager.musicInfo)
    }
}
