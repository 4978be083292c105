package com.garlenia.chncpa.ui.music

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlenia.chncpa.R
import com.garlenia.chncpa.awaitValue
import com.garlenia.chncpa.rowsShown
import com.garlenia.chncpa.shown
import com.garlenia.chncpa.shownWithHeight
import com.garlenia.chncpa.waitFor
import com.garlenia.chncpa.ui.common.signInStored
import com.garlenia.chncpa.ui.main.activity.AudioDetailActivity
import com.garlenia.chncpa.ui.main.activity.AudioProgramActivity
import com.garlenia.chncpa.ui.main.activity.DigitalRecordDetailActivity
import com.garlenia.chncpa.ui.main.activity.DigitalRecordListActivity
import com.garlenia.chncpa.ui.main.activity.EditorDetailActivity
import com.garlenia.chncpa.ui.main.fragment.AlbumInfoFragment
import com.garlenia.chncpa.ui.main.fragment.DigitalMusicListFragment
import com.km.kmbaselib.business.bean.EditorBean
import com.km.kmbaselib.manager.APPConfigManager
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.utils.ConstantUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.URL

/** The audio programme, audio detail, digital record and editor screens as their callers open them. */
@RunWith(RobolectricTestRunner::class)
class AudioAndRecordScreensTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun loadConfig() {
        APPConfigManager.getInstance().updateConfig(URL(ConstantUtils.URL_CONFIG).readText())
    }

    private inline fun <reified T> intent() = Intent(app, T::class.java)

    private val opened = ArrayList<ActivityController<*>>()

    /** Opens the screen as the system would; it is closed after the test (it listens to the player and the event bus). */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }.get()

    @After
    fun closeScreens() {
        opened.forEach { it.pause().stop().destroy() }
    }

    @Test
    fun audioProgrammesShowTheSeriesAndProgrammeTabsOrOnlyTheProgrammes() {
        val both = open(AudioProgramActivity::class.java, intent<AudioProgramActivity>().putExtra("title", "音频节目"))
        assertEquals(2, both.viewDataBinding!!.viewPager.adapter!!.count)
        assertEquals("音频节目", both.viewDataBinding!!.tvTitle.text.toString())
        // the menu's "节目" entry opens it with type 1: one page and no tab bar
        val one = open(AudioProgramActivity::class.java, intent<AudioProgramActivity>().putExtra("type", 1))
        assertEquals(1, one.viewDataBinding!!.viewPager.adapter!!.count)
        assertEquals(View.GONE, one.viewDataBinding!!.tlIndicator.visibility)
    }

    @Test
    fun audioDetailShowsTheProgrammeAndQueuesItsFirstTrack() {
        signInStored("13800000024") // the player plays for a signed-in user only (one the server knows)
        val screen = open(AudioDetailActivity::class.java, intent<AudioDetailActivity>().putExtra(ConstantUtils.bundle_key_totemplatelist_withid, "p1"))
        val playing = awaitValue("queued track") { NcpaMusicPlayerManager.getInstance().musicInfo?.takeIf { it.musicId == "p1-1" } }
        assertEquals("经典音乐讲堂：贝多芬", screen.viewModel!!.title.value)
        // the album's brief and share link travel with the track
        assertEquals("https://share.example/audio/p1", playing.shareurl)
        assertEquals("讲贝多芬的一生与作品。", playing.musicDesc)
    }

    @Test
    fun aCatalogueOpensItsListAndARecordItsTwoPages() {
        val list = open(DigitalRecordListActivity::class.java, intent<DigitalRecordListActivity>().putExtra("title", "歌剧"))
        waitFor { list.viewModel!!.observableList.size == 1 }
        assertEquals("歌剧", list.viewDataBinding!!.tvTitle.text.toString())

        // a row opens the record's detail through its route
        list.viewModel!!.observableList[0].itemClick.execute()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(DigitalRecordDetailActivity::class.java.name, next.component!!.className)
        val record = open(DigitalRecordDetailActivity::class.java, next)
        waitFor { record.viewDataBinding!!.viewPager.adapter?.count == 2 }
        assertEquals("国家大剧院原创歌剧《运河谣》", record.viewModel!!.title.value)
        assertEquals("作曲家：印青", record.viewModel!!.composerName.value)
        // a record that loaded shows no empty notice
        assertNull(shown(record.window.decorView, "暂无任何数据哦～"))
        // the pager has room: its track list draws its rows, and the album info page shows
        val pages = record.supportFragmentManager.fragments
        waitFor { rowsShown(pages.filterIsInstance<DigitalMusicListFragment>().single().view!!.findViewById<RecyclerView>(R.id.mScrollView)!!) }
        record.viewDataBinding!!.viewPager.setCurrentItem(1, false)
        waitFor { shownWithHeight(pages.filterIsInstance<AlbumInfoFragment>().single().view!!) }
    }

    @Test
    fun editorDetailShowsAPackageEditorWithItsProgrammeCount() {
        val screen = open(EditorDetailActivity::class.java, intent<EditorDetailActivity>()
            .putExtra("EditorDetail", EditorBean("e1", "", "编辑甲", "古典音乐编辑"))
            .putExtra("MusicPackageName", "贝多芬").putExtra("size", 5))
        assertEquals("编辑甲", screen.viewModel!!.editorName.value)
        assertEquals("共5个节目", screen.viewModel!!.musicDesc.value)
    }
}
