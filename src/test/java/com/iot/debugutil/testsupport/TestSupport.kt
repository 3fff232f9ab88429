package com.iot.debugutil.testsupport

import android.Manifest
import android.app.Application
import android.app.Dialog
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.clj.fastble.BleManager
import com.elrivel.baselib.bluetooth.BleService
import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.baselib.tools.MainStatueFlag
import com.elrivel.baselib.tools.MqttServerManager
import com.elrivel.baselib.tools.SPTool
import com.google.gson.JsonParser
import obvoNex.ApiClient
import org.greenrobot.eventbus.EventBus
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import stubs.controller.ElevatorController
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.net.URL
import java.time.Duration
import java.util.concurrent.ThreadPoolExecutor

/**
 * Test helpers shared by the screen tests: the controller stand-in
 * connected through the app's own Bluetooth path, the backend replacement and an MQTT broker.
 */
object TestSupport {
    val app: Application get() = RuntimeEnvironment.getApplication()
    private val commonUtil get() = CommonUtil.getInstance()

    /** Puts the controller stand-in in range, with Bluetooth and location on and the scan and
     * connect permissions granted; the app's link singletons start afresh. */
    fun controller(): ElevatorController {
        resetLink()
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE
        )
        shadowOf(app.getSystemService(LocationManager::class.java))
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        return ElevatorController.install(app).also { controller = it }
    }

    /** Connects the app to the stand-in as ScanDeviceActivity does on a row tap, and waits until
     * the link is up (ConnectStatue 2, then 3 once notifications are on). */
    fun connect(c: ElevatorController) {
        val service = BleService.getInstance()
        commonUtil.setBtService(service)
        service.connect(c.device)
        idleUntil { c.isLinked && commonUtil.isConnect }
    }

    /** Runs the main looper, its clock keeping pace with real time, until cond holds (the app's
     * worker threads post their results to it). */
    fun idleUntil(timeoutMs: Long = 5000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!cond()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts the backend replacement on a free port with the seed records and points the app's
     * HostUrl and DqHostUrl at it. */
    fun backend(dataDir: File): BackendServer {
        val server = BackendServer.start(0, dataDir, File("stubs/backend-data"))
        SPTool().put(app, "HostUrl", server.baseUrl())
        SPTool().put(app, "DqHostUrl", server.baseUrl())
        ApiClient.instance = null
        return server
    }

    /** Signs in as the start screen does and stores the session the same way. */
    fun signIn(server: BackendServer) {
        val q = "username=tester&password=x&deviceId=test"
        val data = JsonParser.parseString(URL(server.baseUrl() + "app/sdk/login?" + q).readText())
            .asJsonObject.getAsJsonObject("data")
        SPTool().put(app, "TOKEN", data["token"].asString)
        SPTool().put(app, "OrgId", data["orgId"].asInt)
        SPTool().put(app, "tendId", data["tenantId"].asInt)
        SPTool().put(app, "UserName", data["userName"].asString)
    }

    /** An MQTT broker (mosquitto) on a free local port, stored as the app's "MqttServer". */
    class Broker(val port: Int, private val process: Process) {
        fun stop() {
            process.destroy()
            process.waitFor()
        }
    }

    fun mosquitto(): Broker {
        val port = ServerSocket(0).use { it.localPort }
        val process = ProcessBuilder("mosquitto", "-p", port.toString())
            .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start()
        val end = System.currentTimeMillis() + 10000
        while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) {
            check(System.currentTimeMillis() < end) { "mosquitto did not start" }
            Thread.sleep(50)
        }
        SPTool().put(app, MqttServerManager.SERVER_KEY, "tcp://127.0.0.1:$port")
        return Broker(port, process)
    }

    /** The texts shown in the dialog last opened (QMUIDialog message, actions...). */
    fun dialogTexts(dialog: Dialog? = ShadowDialog.getLatestDialog()): List<String> = texts(dialog!!.window!!.decorView)

    /** Every text under v, depth first. */
    fun texts(v: View): List<String> = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    /** Taps the view showing text in the dialog last opened (e.g. a QMUIDialog action). */
    fun clickInDialog(text: String, dialog: Dialog? = ShadowDialog.getLatestDialog()) {
        views(dialog!!.window!!.decorView).first { it is TextView && it.text.toString() == text }.performClick()
    }

    /** Whether the dialog last opened is showing, with text among its texts. */
    fun dialogShows(text: String) = ShadowDialog.getLatestDialog()?.isShowing == true && text in dialogTexts()

    /** DebugMenu's activation prompt, if one is showing (other dialogs may have opened after it). */
    fun activationPrompt(): Dialog? = ShadowDialog.getShownDialogs().firstOrNull {
        it.isShowing && app.getString(com.iot.debugutil.R.string.debug_sys_active_msg) in dialogTexts(it)
    }

    /** The stand-in always asks for activation: waits for DebugMenu's prompt and closes it with
     * Back, as a user who does not activate now would. */
    fun dismissActivationPrompt() {
        idleUntil { activationPrompt() != null }
        activationPrompt()!!.onBackPressed()
        idleUntil { activationPrompt() == null }
    }

    /** v and every view under it, depth first (a parent before its children). */
    fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The text of the latest toast (ToastUtil shows its text in a custom TextView). */
    fun toastText(): String? = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    /** Runs the main looper for ms, for "nothing happens" checks. */
    fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        idleUntil(ms + 2000) { System.currentTimeMillis() > end }
    }

    /** For @After: stops the stand-in and the app's worker threads; the test's link reads as down
     * from now on. */
    fun tearDown() {
        controller?.close()
        controller = null
        stopWorkers()
        dropLink()
    }

    /** The app's BleService of the test that ends forgets its device, so it reads as not connected.
     * A poll loop the test leaves running (a fragment destroyed before it was resumed keeps
     * isActive true; a loop interrupted inside a write swallows the interrupt) would otherwise
     * write through the next test's BleManager to its stand-in, which has the same address, and
     * the replies would reach the next test's BleService as answers to its own writes. */
    private fun dropLink() {
        val old = BleService::class.java.getDeclaredField("bleService").apply { isAccessible = true }.get(null)
        if (old != null) BleService::class.java.getDeclaredField("bleDevice").apply { isAccessible = true }.set(old, null)
    }

    /** Stops CommonUtil's executor; work a screen of a finished test still hands it is dropped. */
    private fun stopWorkers() {
        CommonUtil.instance?.executor?.apply {
            rejectedExecutionHandler = ThreadPoolExecutor.DiscardPolicy()
            shutdownNow()
        }
    }

    private var controller: ElevatorController? = null

    /** The link singletons outlive a test in Robolectric's class loader: drops them and
     * initialises CommonUtil with this test's Application (controller() calls it). */
    fun resetLink() {
        stopWorkers()
        dropLink()
        // A MAIN-mode post from a worker thread still queued when the last test's looper was reset
        // keeps EventBus's main poster marked busy for good (no such event is delivered again),
        // and the screens a test left open stay subscribed: each test starts from a fresh bus.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        BleManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        BleService::class.java.getDeclaredField("bleService").apply { isAccessible = true }.set(null, null)
        CommonUtil.instance = null
        commonUtil.init(app)
        MainStatueFlag.resetState()
        MqttServerManager.getInstance().clientType = 0
        MqttServerManager.getInstance().remoteAccount = null
    }
}
