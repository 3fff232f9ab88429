/*
 * Runs ObvoNexRepository's backend jobs against a BackendServer, which keeps its data in a
 * temporary folder: login at app start, the user report, the board tables and the change-order
 * cycle. Two LiveData helpers turn a request into values a test can check. await collects every
 * Resource until one with a status other than 0 arrives. result also requires that a single
 * loading value (status 0) came before that one. setUp resets the app's link singletons; tearDown
 * stops any server that was started, then the workers. The tests check the stored preferences and
 * also the server's store and its request log.
 */
package obvoNex

import androidx.lifecycle.LiveData
import com.elrivel.baselib.tools.SPTool
import com.iot.debugutil.R
import com.iot.debugutil.activity.MainMenuActivity
import com.iot.debugutil.bean.ChangeOrderInfo
import com.iot.debugutil.bean.PropertyVO
import com.iot.debugutil.bean.Resource
import com.iot.debugutil.testsupport.TestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import java.io.File
import java.net.ServerSocket

/** Observes a request's Resource values on the main looper until it ends; returns them all. */
internal fun <T> LiveData<Resource<T>>.await(timeoutMs: Long = 10000): List<Resource<T>> {
    val seen = mutableListOf<Resource<T>>()
    // Records every value, including a value the LiveData already holds when the observer is
    // added.
    observeForever { seen += it }
    // Status 0 is loading, and any other status ends the wait; if the timeout passes first,
    // idleUntil's check fails.
    TestSupport.idleUntil(timeoutMs) { seen.isNotEmpty() && seen.last().status != 0 }
    return seen
}

/** The last Resource of a request, after checking that loading came first. */
internal fun <T> LiveData<Resource<T>>.result(): Resource<T> {
    val seen = await()
    // For example, statuses [0, 1] pass, while [1] alone or [0, 0, 1] fail.
    assertEquals(listOf(0, seen.last().status), seen.map { it.status })
    return seen.last()
}

/** Backend jobs that no screen test takes: ObvoNexRepository against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class RepositoryJobsTest {
    @get:Rule val tmp = TemporaryFolder()
    private var server: BackendServer? = null
    private val app get() = TestSupport.app
    /**
     * The session values stored by SPTool are read back from the "internet" preferences file.
     */
    private val prefs get() = app.getSharedPreferences("internet", 0)

    @Before fun setUp() = TestSupport.resetLink()

    @After fun tearDown() {
        server?.stop()
        TestSupport.tearDown()
    }

    private fun start() = TestSupport.backend(tmp.newFolder()).also { server = it }

    @Test fun loginAtStartIsRetriedFromItsDialogAndTheSessionGoesWithLaterRequests() {
        // The port is reserved and released, so the login at start cannot connect and shows its
        // retry dialog.
        val port = ServerSocket(0).use { it.localPort }   // nothing listens there yet
        SPTool().put(app, "HostUrl", "http://127.0.0.1:$port/")
        ApiClient.instance = null
        val sc = Robolectric.buildActivity(MainMenuActivity::class.java).setup()
        TestSupport.idleUntil(10000) { TestSupport.dialogShows("初始化失败,请重试！") }
        assertFalse(prefs.contains("TOKEN"))

        // The backend is started later on that same port, so tapping the dialog's confirm button
        // sends the retry to it.
        val s = BackendServer.start(port, tmp.newFolder(), File("stubs/backend-data")).also { server = it }
        TestSupport.clickInDialog(app.getString(R.string.debug_sure))
        TestSupport.idleUntil(10000) { prefs.contains("TOKEN") }
        val session = s.store().all("sessions").single()
        assertEquals(session["token"].asString, prefs.getString("TOKEN", null))
        // OrgId and tendId both come back as 1 from the seed session.
        assertEquals(listOf(1, 1), listOf(prefs.getInt("OrgId", 0), prefs.getInt("tendId", 0)))
        assertEquals("eastuser", prefs.getString("UserName", null))   // the name package com.nj.ena signs in with
        // The deviceId sent at login is the one DebugFileHelper stores.
        assertEquals(session["deviceId"].asString, DebugFileHelper().getOrCreateOaid())
        sc.pause().stop().destroy()
    }

    @Test fun openAppCountRecordsTheUserTheDeviceAndTheHostApp() {
        val s = start()
        ObvoNexRepository().reportUser("admin")
        // The test waits on the server's store because reportUser's result is not observed here.
        TestSupport.idleUntil(10000) { s.store().all("openAppCounts").isNotEmpty() }
        val r = s.store().all("openAppCounts").single()
        assertEquals(listOf("admin", DebugFileHelper().getOrCreateOaid(), "android", "丁公司"),
            listOf("username", "deviceId", "appSource", "sdkSource").map { r[it].asString })
    }

    @Test fun mainboardParameterAndPortTablesBySoftwareName() {
        val s = start()
        TestSupport.signIn(s)
        SPTool().put(app, "language", "en")
        // The name as read from the board, NUL padding and all.
        val params = ObvoNexRepository().paramList("Test\u0000\u0000", true).result().data!!
        // numbered as the app numbers them (F0..F255, then M0..M8), in English
        assertEquals((0..255).map { "F$it" } + (0..8).map { "M$it" }, params.map { it.paraNo })
        // Index 6 is F6; because the language is "en", its name comes back in English.
        assertEquals("Rated speed", params[6].paraName)
        // A name with different NUL padding still returns the port table, numbered 0 to 3.
        val ports = ObvoNexRepository().redefineInfo("Test\u0000", true).result().data!!
        assertEquals(listOf("0", "1", "2", "3"), ports.map { it.ioRedefineValue })
        assertEquals("上行强迫减速", ports[1].xinputDescribe)
        // Each table costs exactly one POST, and these two are the last requests.
        assertEquals(listOf("POST baseProgram/listParaByName", "POST baseProgram/listPortByName"), s.requests().takeLast(2))
    }

    @Test fun orderSavedReadUpdatedConfiguredAndItsManifestFetched() {
        val s = start()
        TestSupport.signIn(s)
        val repo = ObvoNexRepository()
        // Builds a property from its number, name and value.
        fun prop(i: Int, name: String, value: String) = PropertyVO("property$i", name).apply { propertyValue = value }
        val order = ChangeOrderInfo().apply {
            propertyVOList = mutableListOf(prop(1, "项目信息", "Plaza C"), prop(2, "订单编号", "SO-9"), prop(15, "楼层数（N）", ""))
        }
        assertEquals(1, repo.saveChangeOrder(order).result().status)   // pkid 0: a new order
        // The server assigns the pkid, so the test reads it from the store.
        val pkid = s.store().all("changeOrders").single()["pkid"].asInt

        val read = repo.changeOrderInfo(pkid).result().data!!
        // projectName and saleOrderNo come from the values of property1 and property2; status is 0
        // until the order is configured.
        assertEquals(Triple("Plaza C", "SO-9", 0), Triple(read.projectName, read.saleOrderNo, read.status))
        read.propertyVOList.first { it.no == "property15" }.propertyValue = "6"
        read.propertyVOList.first { it.no == "property1" }.propertyValue = "Plaza D"
        assertEquals(1, repo.saveChangeOrder(read).result().status)   // stored: an update
        assertEquals("Plaza D", repo.changeOrderInfo(pkid).result().data!!.projectName)

        assertEquals(1, repo.submitChangeOrder(read).result().status)   // stored: configured from it
        val configured = repo.changeOrderInfo(pkid).result().data!!
        assertEquals(1, configured.status)
        // Save, update and configure map to POST, PUT and POST createOrder, in that order; the GET
        // reads are filtered out.
        assertEquals(listOf("POST modifySaleOrders", "PUT modifySaleOrders", "POST modifySaleOrders/createOrder"),
            s.requests().filter { it.startsWith("POST") || it.startsWith("PUT") })

        // The manifest is fetched by the factoryNo of the configured order.
        assertEquals(1, repo.changeManifest(configured.factoryNo).result().status)
        assertEquals("GET sd/so/selectByFactoryNo/" + configured.factoryNo, s.requests().last())
    }
}
