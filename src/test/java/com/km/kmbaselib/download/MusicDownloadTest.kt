/*
 * Starts the app through MainProgram, sets a user id, queues downloads through DownloadManager and
 * reads back the per-user list stored in MMKV under a key made from Download and the user uuid.
 * The list has to come out without duplicates, and taskMap has to be keyed by the bean's first
 * field. Switching to another user has to point at a new key that holds nothing yet.
 */
package com.km.kmbaselib.download

import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.startToMain
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** A music download is queued on okdownload and kept in the signed-in user's own list. */
@RunWith(RobolectricTestRunner::class)
class MusicDownloadTest {

    private val program = MainProgram()

    @After
    fun leave() = program.closeAll()

    /**
     * The first argument, v plus id, is what taskMap is keyed by, as the vm1 and vm2 keys below
     * show; the URL points at the shared StubServer's music path.
     */
    private fun bean(id: String) = DownloadLocalBean(
        "v$id", "曲目$id", id, "2", "1", StubServer.shared().baseUrl() + "music/full/$id.mp3",
        "", -1, "03:20", 0, "曲目$id.mp3", "p$id"
    )

    private fun idsOf(key: String) =
        MMKV.defaultMMKV().decodeParcelable(key, DownloadLocalManagerBean::class.java)?.listdata?.map { it.id }

    @Test
    fun eachUserKeepsTheirOwnListWithoutDuplicates() {
        // the start creates the manifest's providers: okdownload takes its context from its own
        program.startToMain()
        SPUtils.save(ConstantUtils.SP_USER_UUID, "u-1")
        DownloadManager.addTask(bean("m1"))
        DownloadManager.addTask(bean("m2"))
        DownloadManager.addTask(bean("m1"))
        // Adding m1 a second time leaves a single m1, placed after m2, so a re-added track moves
        // behind the others instead of appearing twice.
        assertEquals(listOf("m2", "m1"), idsOf("Downloadu-1"))
        assertEquals(setOf("vm1", "vm2"), DownloadManager.taskMap.keys)

        SPUtils.save(ConstantUtils.SP_USER_UUID, "u-2")
        assertEquals("Downloadu-2", DownloadManager.getDownloadKey())
        assertFalse(MMKV.defaultMMKV().containsKey(DownloadManager.getDownloadKey()))
    }
}
