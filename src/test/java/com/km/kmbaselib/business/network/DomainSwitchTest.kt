/*
 * Starts three MockWebServers, points the three base URLs in ConstantUtils at them, then sends one
 * repository call per host and checks that each server received its own request. setUp queues one
 * success body on each server before starting it and registers the guotai URL with
 * RetrofitUrlManager. tearDown stops the servers and puts the saved URLs back, so later tests see
 * the original hosts. A server must be started before url() is read, which is why enqueue and
 * start run in the loop before the fields are assigned.
 */
package com.km.kmbaselib.business.network

import com.km.kmbaselib.ext.NetTestApplication
import com.km.kmbaselib.utils.ConstantUtils
import kotlinx.coroutines.runBlocking
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * The repository's requests go to the host their Domain-Name header names: guotai through the
 * registered domains, huiyuan and authlogin through ConstantUtils (with their own headers and query).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetTestApplication::class)
class DomainSwitchTest {

    private val guotai = MockWebServer()
    private val huiyuan = MockWebServer()
    private val auth = MockWebServer()

    /**
     * Read when the test instance is built, before setUp overwrites the fields, so tearDown can
     * restore them in the same order: guotai, huiyuan, auth.
     */
    private val saved = listOf(ConstantUtils.BASE_URL_GUOTAI, ConstantUtils.HUIYUAN_BASE_URL, ConstantUtils.Base_AUTH_URL)

    @Before
    fun setUp() {
        for (server in listOf(guotai, huiyuan, auth)) {
            // One queued answer per server, matching the single request per host the test sends.
            server.enqueue(MockResponse().setBody("""{"code":"0","message":"ok","data":null}"""))
            server.start()
        }
        ConstantUtils.BASE_URL_GUOTAI = guotai.url("/").toString()
        ConstantUtils.HUIYUAN_BASE_URL = huiyuan.url("/").toString()
        ConstantUtils.Base_AUTH_URL = auth.url("/").toString()
        // Only guotai is registered with RetrofitUrlManager here; huiyuan and auth are reached
        // through the ConstantUtils fields set just above.
        RetrofitUrlManager.getInstance().putDomain("guotai", ConstantUtils.BASE_URL_GUOTAI)
    }

    @After
    fun tearDown() {
        guotai.shutdown(); huiyuan.shutdown(); auth.shutdown()
        ConstantUtils.BASE_URL_GUOTAI = saved[0]
        ConstantUtils.HUIYUAN_BASE_URL = saved[1]
        ConstantUtils.Base_AUTH_URL = saved[2]
        // An empty saved guotai URL is not registered back, so the guotai domain keeps the test
        // server's address in that case.
        if (saved[0].isNotEmpty()) RetrofitUrlManager.getInstance().putDomain("guotai", saved[0])
    }

    @Test
    fun eachDomainReachesItsOwnHost() = runBlocking {
        val repository = AppInjection.provideAppDataRepository()

        assertEquals("0", repository.getUserService().code)
        // takeRequest waits up to 5 seconds and returns null if nothing arrived, which
        // assertNotNull turns into a plain failure.
        val guotaiRequest = guotai.takeRequest(5, TimeUnit.SECONDS)
        assertNotNull(guotaiRequest)
        assertEquals("/api/user/getUserService", guotaiRequest!!.path)

        repository.getMemberInfoData("{}".toRequestBody("application/json".toMediaType()))
        val huiyuanRequest = huiyuan.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/cmos-facade-server/api/memberInfo/memberDetailInfo", huiyuanRequest.path)
        // The huiyuan request must carry a non-empty deviceNo header; the !! fails the test if the
        // header is missing.
        assertTrue(huiyuanRequest.getHeader("deviceNo")!!.isNotEmpty())

        repository.getUserInfoData()
        val authRequest = auth.takeRequest(5, TimeUnit.SECONDS)!!
        // encodedPath is compared rather than path, because path would also carry the query string
        // that holds appid.
        assertEquals("/openapi/v2/user/info", authRequest.requestUrl!!.encodedPath)
        assertEquals(ConstantUtils.ANDROID_APP_ID, authRequest.requestUrl!!.queryParameter("appid"))
        // Counts of 1, 1, 1 show that no request also went to a wrong host.
        assertEquals(listOf(1, 1, 1), listOf(guotai.requestCount, huiyuan.requestCount, auth.requestCount))
    }
}
