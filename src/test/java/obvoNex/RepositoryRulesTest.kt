/*
 * Checks the rules under ObvoNexRepository's requests against a BackendServer started for each
 * test. The rules covered are the session headers, how failures map to error text, which host the
 * client uses, when tables come from a stored copy, and the language of fault templates. setUp
 * resets the link singletons and starts the server, pointing both HostUrl and DqHostUrl at it.
 * Only the host test starts a second server, other; tearDown stops it if it exists. headers()
 * reads the authorization, orgId and tenantId headers of the most recent request.
 */
package obvoNex

import com.elrivel.baselib.tools.SPTool
import com.elrivel.baselib.tools.ServerConfig
import com.iot.debugutil.bean.Resource
import com.iot.debugutil.testsupport.TestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import java.io.File
import java.net.SocketTimeoutException

/** Rules the requests rest on: headers, error mapping, host settings, cached tables, language. */
@RunWith(RobolectricTestRunner::class)
class RepositoryRulesTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var server: BackendServer
    private var other: BackendServer? = null
    private val app get() = TestSupport.app

    @Before fun setUp() {
        TestSupport.resetLink()
        server = TestSupport.backend(tmp.newFolder())
    }

    @After fun tearDown() {
        server.stop()
        other?.stop()
        TestSupport.tearDown()
    }

    /**
     * The last entry is the most recent request, and getFirst takes the first value of each
     * header.
     */
    private fun headers() = server.requestHeaders().last().let { h ->
        listOf("authorization", "orgId", "tenantId").map { h.getFirst(it) }
    }

    @Test fun sessionHeadersAreReadFromTheSettingsAtEachRequest() {
        // Nothing stored: an empty token and ids 0; the server refuses, and its message is the error.
        val refused = ObvoNexRepository().mbFaults("Test").result()
        assertEquals(Resource.error<Any>("登录已失效，请重新登录"), refused)
        assertEquals(listOf("", "0", "0"), headers())

        // Signing in later reaches the client already built.
        TestSupport.signIn(server)
        assertEquals(1, ObvoNexRepository().mbFaults("Test").result().status)
        val token = SPTool().get(app, "TOKEN", "") as String
        assertEquals(listOf(token, "1", "1"), headers())
        // ApiClient is not reset here, yet the next request carries 7 and 9, so the ids are read
        // again at every request.
        SPTool().put(app, "OrgId", 7)
        SPTool().put(app, "tendId", 9)
        ObvoNexRepository().mbFaults("Test").result()
        assertEquals(listOf(token, "7", "9"), headers())
    }

    @Test fun failuresBecomeErrorResourcesWithTheServersMessageOrTheirKind() {
        TestSupport.signIn(server)
        val repo = ObvoNexRepository()
        // An error message from the server reaches the Resource word for word.
        assertEquals("订单不存在: 999", repo.changeOrderInfo(999).result().error)
        server.stop()
        // With the server stopped, the failed connection maps to a fixed network-error text.
        assertEquals("网络异常", repo.changeOrderInfo(1).result().error)

        // Failures the server cannot cause here, raised by the request itself.
        fun failure(t: Throwable) = RequestHelper().request<Unit> { throw t }.result().error
        // A timeout with no message gets a fixed text, while one with a message keeps it.
        // NumberFormatException keeps its message too. Other exceptions get a prefix plus their
        // class name, and "boom" is dropped.
        assertEquals("读取数据超时，网络异常！", failure(SocketTimeoutException()))
        assertEquals("timeout", failure(SocketTimeoutException("timeout")))
        assertEquals("For input string: \"x\"", failure(NumberFormatException("For input string: \"x\"")))
        assertEquals("网络异常：java.lang.IllegalStateException", failure(IllegalStateException("boom")))
    }

    @Test fun hostSettingsNeedAnHttpAddressAndTheOrderHostIsSeparateOnlyOnAnotherHost() {
        // Both an empty value and an address without "http" fall back to the default base URL.
        for (v in listOf("", "127.0.0.1:8080/")) {
            SPTool().put(app, "HostUrl", v)
            ApiClient.instance = null
            assertEquals("https://www.server.example/", ApiClient.getInstance().retrofit.baseUrl().toString())
        }
        ServerConfig.putServer("")   // an empty address leaves the stored one
        // The earlier put is still the stored value.
        assertEquals("127.0.0.1:8080/", SPTool().get(app, "HostUrl", ""))

        // A second backend serves the order calls. The session is copied into it so that the token
        // from the main server is accepted there too.
        val dq = BackendServer.start(0, tmp.newFolder(), File("stubs/backend-data")).also { other = it }
        SPTool().put(app, "HostUrl", server.baseUrl())
        TestSupport.signIn(server)
        dq.store().insert("sessions", "id", server.store().all("sessions").single())   // the same account there
        // A lambda, so each call sends a fresh map.
        val page = { hashMapOf<String, Any>("pageNum" to 1, "pageSize" to 20) }
        fun ordersAndFaults(dqUrl: String) {
            SPTool().put(app, "DqHostUrl", dqUrl)
            // Resetting ApiClient makes the next client read the new DqHostUrl.
            ApiClient.instance = null
            val repo = ObvoNexRepository()
            assertEquals(1, repo.stepChangeOrders(page()).result().status)
            assertEquals(1, repo.mbFaults("Test").result().status)
        }
        ordersAndFaults("http://localhost:${dq.port()}/")
        assertTrue(dq.requests().single().startsWith("GET modifySaleOrders/getModifySaleOrders?"))
        assertEquals("POST baseProgram/listFaultByName", server.requests().last())
        // On the main host's name, whatever the port, the main client serves the order calls too.
        ordersAndFaults("http://127.0.0.1:${dq.port()}/")
        // dq still has only one request, so the second order call went to the main server.
        assertEquals(1, dq.requests().size)
        // The order call comes right before the mbFaults request, so it is the first of the last
        // two.
        assertTrue(server.requests().takeLast(2)[0].startsWith("GET modifySaleOrders/getModifySaleOrders"))
    }

    @Test fun offlineTablesComeFromAnyStoredCopyAndOnlyWithoutOneFromTheServer() {
        TestSupport.signIn(server)
        SPTool().put(app, "language", "zh")
        val fetched = ObvoNexRepository().paramList("Test", false).result().data!!
        assertEquals("额定速度", fetched[6].paraName)   // no copy stored yet
        // The request count is recorded here, so later fetches can be counted against it.
        val asked = server.requests().size

        DebugFileHelper().saveParamBeans(emptyList(), true)
        // An empty stored list still counts as a copy: offline, paramList returns it at once as
        // .value, with nothing awaited.
        assertEquals(Resource.success(emptyList<Any>()), ObvoNexRepository().paramList("Test", false).value)
        val ports = ObvoNexRepository().redefineInfo("Test", true).result().data!!
        DebugFileHelper().saveRedefines(ports.take(1))
        // Offline, the stored one-row port table is returned instead of the server's.
        assertEquals(ports.take(1), ObvoNexRepository().redefineInfo("Test", false).value!!.data)
        assertEquals(asked + 1, server.requests().size)   // only the online port table was asked for
    }

    @Test fun faultTemplatesAreAskedInChineseOnlyForAZhLanguage() {
        TestSupport.signIn(server)
        // "zh" asks for type 1 and "en" for type 2, as the last segment of the path.
        for ((lang, type) in listOf("zh" to 1, "en" to 2)) {
            SPTool().put(app, "language", lang)
            val name = ObvoNexRepository().mbFaultTemplate("30").result().data!!.name
            assertEquals("GET faults/selectByFaultCodeAndLang/30/$type", server.requests().last())
            assertEquals(if (type == 1) "平层位置异常" else "Leveling position fault", name)
        }
    }
}
