/*
 * Exercises the view models on their own, built with the test application and fed by the server
 * behind URL_CONFIG, which @Before loads into APPConfigManager. Each test sets a view model's
 * inputs (a type or a page id), starts its load, and waits on its observable list or LiveData. It
 * then pages with onLoadMore, driven by a bare SmartRefreshLayout. Every list is checked for the
 * same rule when paging past the end: the page number steps back and the list keeps its rows.
 */
package com.garlenia.chncpa.ui.music

import com.garlenia.chncpa.awaitValue
import com.garlenia.chncpa.waitFor
import com.garlenia.chncpa.ui.main.viewmodel.AlbumInfoViewModel
import com.garlenia.chncpa.ui.main.viewmodel.AudioDetailViewModel
import com.garlenia.chncpa.ui.main.viewmodel.AudioGroupViewModel
import com.garlenia.chncpa.ui.main.viewmodel.DigitalMusicListViewModel
import com.garlenia.chncpa.ui.main.viewmodel.DigitalRecordListViewModel
import com.km.kmbaselib.manager.APPConfigManager
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URL

/** The rules of the audio programme, audio detail and digital record view models against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AudioAndRecordsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun loadConfig() {
        // This runs before each test, so every view model starts with the loaded configuration.
        APPConfigManager.getInstance().updateConfig(URL(ConstantUtils.URL_CONFIG).readText())
    }

    @Test
    fun theTwoProgrammeTabsListSeriesAndSingleProgrammes() {
        // as AudioGroupFragment(0) and AudioGroupFragment(1) set them up
        val series = AudioGroupViewModel(app).apply { yinyuechong = "audiolist" }
        val programmes = AudioGroupViewModel(app).apply { yinyuechong = "audio" }
        // Both loads start before the single wait, so they run side by side.
        series.start()
        programmes.start()
        waitFor { series.observableList.isNotEmpty() && programmes.observableList.isNotEmpty() }
        assertEquals(listOf("经典音乐讲堂（合集）"), series.observableList.map { it.title })
        assertEquals(listOf("经典音乐讲堂：贝多芬"), programmes.observableList.map { it.title })
        // Only the series row is checked for the group flag.
        assertTrue(series.observableList[0].isAudioGroup)

        // a page past the end keeps the list and steps back to the last page
        programmes.onLoadMore.execute(SmartRefreshLayout(app))
        // Load-more raises pagenum, finds no rows and sets it back to 0.
        waitFor { programmes.pagenum == 0 }
        assertEquals(1, programmes.observableList.size)
    }

    @Test
    fun thePlayModeButtonCyclesThroughTheThreeModes() {
        val vm = AudioDetailViewModel(app)
        vm.playMode.value = 1
        // Each click advances the mode, so starting from 1 the values go 2, 3, 1.
        val modes = (1..3).map { vm.playModeClick.execute(); vm.playMode.value }
        assertEquals(listOf(2, 3, 1), modes)
    }

    @Test
    fun aRecordCatalogueListsTenRecordsAPage() {
        // DigitalRecordListActivity maps the title "全部" to the catalogue type "全部"
        val list = DigitalRecordListViewModel(app)
        list.type.value = "全部"
        list.getData(null)
        // The first page of the catalogue holds 10 records.
        waitFor { list.observableList.size == 10 }
        assertEquals("国家大剧院原创歌剧《运河谣》", list.observableList[0].title)
        assertEquals("02:10:00", list.observableList[0].time)
        val more = SmartRefreshLayout(app)
        list.onLoadMore.execute(more)
        // The second page adds the eleventh and last record.
        waitFor { list.observableList.size == 11 }
        // past the end: the page number steps back and the list stays
        list.onLoadMore.execute(more)
        // numPage went up to 3, found nothing and stepped back to 2.
        waitFor { list.numPage == 2 }
        assertEquals(11, list.observableList.size)

        // a catalogue the server does not have answers no page: the first page clears the list
        val symphonic = DigitalRecordListViewModel(app)
        symphonic.type.value = "交响"
        // A row is placed in the list beforehand, so an empty first page has something to clear.
        symphonic.observableList.add(list.observableList[0])
        symphonic.getData(null)
        waitFor { symphonic.observableList.isEmpty() }
    }

    @Test
    fun aRecordShowsItsTracksPageByPageAndItsAlbumInfo() {
        // the track list page (DigitalMusicListFragment) with the record's 12 tracks, 10 a page
        val tracks = DigitalMusicListViewModel(app)
        tracks.pageid.value = "dr1"
        tracks.getRelateListData(null)
        waitFor { tracks.observableList.size == 10 }
        // The count of 12 comes from the server's total and not from the 10 rows loaded so far.
        assertEquals("(共12首)", tracks.musicSizeBottom.value)
        val more = SmartRefreshLayout(app)
        tracks.onLoadMore.execute(more)
        waitFor { tracks.observableList.size == 12 }
        tracks.onLoadMore.execute(more)
        // pagenum rose to 3, found an empty page and stepped back to 2.
        waitFor { tracks.pagenum == 2 }
        assertEquals(12, tracks.observableList.size)

        // the album info page
        val info = AlbumInfoViewModel(app)
        info.getData("dr1")
        val text = awaitValue("album info") { info.descStr.value }
        // Each field is followed by a blank line, and the label "作曲家" is padded with U+2000
        // spaces.
        assertEquals("国家大剧院原创歌剧《运河谣》\n\n作\u2000曲\u2000家：印青\n\n所属厂牌：国家大剧院\n\n出版日期：2014-05-01\n\n", text)
    }

    @Test
    fun albumInfoLeavesOutTheFieldsARecordDoesNotHave() {
        val info = AlbumInfoViewModel(app)
        info.getData("dr2")
        // Record dr2 has only a title, so the text is the title and its blank line.
        assertEquals("新年音乐会实况\n\n", awaitValue("album info") { info.descStr.value })
    }

    @Test
    fun playAllQueuesEveryListedTrackAndMarksThePlayingOne() {
        // A stored user id is set before the play-all call.
        SPUtils.save(ConstantUtils.SP_USER_UUID, "u-1")
        val tracks = DigitalMusicListViewModel(app)
        tracks.pageid.value = "dr2"
        tracks.getRelateListData(null)
        waitFor { tracks.observableList.size == 1 }
        tracks.allPlayClick.execute()
        assertEquals(true, tracks.isAddedAllMusic.value)
        // The first listed track becomes the player's current track, with id "g-dr2-1".
        assertEquals("g-dr2-1", NcpaMusicPlayerManager.getInstance().musicInfo?.musicId)
        // changeViewState marks the row that matches the player's current track.
        tracks.changeViewState()
        assertEquals(true, tracks.observableList[0].isSelectedPlay.value)
    }
}
