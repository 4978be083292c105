/*
 * Drives NewApiRequests against a local MockWebServer and records every HandlerMessage its
 * listener receives. setUp points Base_AUTH_URL at the server and clears preferences, so no
 * verifycode from an earlier test is sent; tearDown restores the URL. Replies arrive
 * asynchronously, so each test waits until the recorded list is long enough before reading it. One
 * test follows a verifycode header from a login reply into the Cookie of the next request; the
 * other checks that a connection dropped at the start of a TLS handshake is reported with ERROR.
 */
package com.km.kmbaselib.business.network.newa

import com.garlenia.chncpa.waitFor
import com.google.gson.reflect.TypeToken
import com.km.kmbaselib.business.bean.newa.NewLoginModel
import com.km.kmbaselib.business.network.mode.NewResponseModel
import com.km.kmbaselib.ext.NetTestApplication
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * The account server client: a result reaches the listener as the parsed model with SUCCESS, and the
 * verifycode the server hands out comes back as a cookie on the next request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetTestApplication::class)
class NewApiRequestsTest {

    private val server = MockWebServer()
    private val saved = ConstantUtils.Base_AUTH_URL
    /**
     * Filled by the listener callback; tests read it only after awaitMessages has seen enough
     * entries.
     */
    private val messages = ArrayList<HandlerMessage>()

    @Before
    fun setUp() {
        server.start()
        ConstantUtils.Base_AUTH_URL = server.url("/").toString()
        SPUtils.clear()
    }

    @After
    fun tearDown() {
        server.shutdown()
        ConstantUtils.Base_AUTH_URL = saved
    }

    /**
     * Blocks through waitFor until at least count messages arrived; using >= means an extra
     * message cannot stall the wait.
     */
    private fun awaitMessages(count: Int) = waitFor { messages.size >= count }

    @Test
    fun verifycodeFromTheServerGoesBackAsCookie() {
        server.enqueue(MockResponse().setHeader("verifycode", "vc42")
            .setBody("""{"code":"0","message":"ok","data":{"ticket":"t1"}}"""))
        server.enqueue(MockResponse().setBody("""{"code":"0","message":"ok","data":null}"""))
        val requests = NewApiRequests(object : HandlerListener() {
            override fun handlerMessage(msg: HandlerMessage) {
                messages.add(msg)
            }
        })
        val type = object : TypeToken<NewResponseModel<NewLoginModel>>() {}.type

        // The last argument, 7, is echoed back as the message's what, so a caller can tell replies
        // apart; the next request uses 8 for the same reason.
        requests.postSuccessRequest(type, "openapi/v2/user/login", hashMapOf<String, Any>("mobile" to "13800138000"), 7)
        awaitMessages(1)
        assertEquals(7, messages[0].what)
        assertEquals(NewApiRequests.SUCCESS, messages[0].whatTag)
        assertEquals("t1", (messages[0].obj as NewResponseModel<NewLoginModel>).data!!.ticket)
        // The header value has to be stored in preferences first; the next request's Cookie is
        // checked against this same value.
        assertEquals("vc42", SPUtils.getString(ConstantUtils.SP_VERIFYCODE_KEY))

        requests.getSuccessRequest(type, "openapi/v2/user/info", 8)
        awaitMessages(2)
        // The first recorded request is the login; it is taken and dropped so that the second, the
        // info request, is the one checked.
        server.takeRequest(5, TimeUnit.SECONDS)
        assertEquals("verifycode=vc42", server.takeRequest(5, TimeUnit.SECONDS)!!.getHeader("Cookie"))
    }

    @Test
    fun aConnectionClosedDuringTheHandshakeIsReported() {
        // the server hangs up on the secure connection: the failure text says the connection was closed
        repeat(3) { server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)) }
        // Switching the scheme to https makes the client try TLS against a plain socket, and
        // DISCONNECT_AT_START hangs up on it; three are queued so that further connection attempts
        // of the same call are dropped too.
        ConstantUtils.Base_AUTH_URL = "https://${server.hostName}:${server.port}/"
        val requests = NewApiRequests(object : HandlerListener() {
            override fun handlerMessage(msg: HandlerMessage) {
                messages.add(msg)
            }
        })
        requests.getSuccessRequest(object : TypeToken<NewResponseModel<NewLoginModel>>() {}.type, "openapi/v2/user/info", 9)
        awaitMessages(1)
        // The request code 9 comes back on failure as well, so a caller can match the error to its
        // request.
        assertEquals(9, messages[0].what)
        assertEquals(NewApiRequests.ERROR, messages[0].whatTag)
    }
}
