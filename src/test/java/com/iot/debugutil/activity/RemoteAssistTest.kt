package com.iot.debugutil.activity

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.baselib.tools.MqttServerManager
import com.elrivel.baselib.tools.ProtocolUtil
import com.elrivel.baselib.tools.SPTool
import com.iot.debugutil.testsupport.TestSupport
import com.iot.debugutil.testsupport.TestSupport.app
import com.iot.debugutil.testsupport.TestSupport.idleUntil
import obvoNex.DebugMenuAdapter
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stepLib.HexCodec
import stubs.backend.BackendServer
import java.util.concurrent.LinkedBlockingQueue

/**
 * Remote assist over MQTT: the app ("Alice") and a second phone ("bob", a plain Paho
 * client) exchange the app's own messages through a real broker (mosquitto).
 */
@RunWith(RobolectricTestRunner::class)
class RemoteAssistTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var server: BackendServer
    private lateinit var broker: TestSupport.Broker
    private lateinit var bob: Peer
    private val mq get() = MqttServerManager.getInstance()
    private val opened = mutableListOf<ActivityController<out Activity>>()

    @Before fun setUp() {
        server = TestSupport.backend(tmp.newFolder())
        TestSupport.signIn(server)
        broker = TestSupport.mosquitto()
        SPTool().put(app, "UserName", "Alice")
        TestSupport.resetLink()
        bob = Peer(broker.port)
    }

    @After fun tearDown() {
        opened.reversed().forEach { runCatching { it.pause() }; runCatching { it.stop() }; runCatching { it.destroy() } }
        bob.close()
        mq.clientType = 0
        mq.remoteAccount = null
        TestSupport.tearDown()
        broker.stop()
        server.stop()
    }

    /** Waits until the app's MQTT client is connected and has had time to subscribe. */
    private fun appOnline() {
        val field = MqttServerManager::class.java.getDeclaredField("client").apply { isAccessible = true }
        idleUntil(10000) { (field.get(mq) as MqttAsyncClient?)?.isConnected == true }
        Thread.sleep(300)
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)) =
        Robolectric.buildActivity(cls, intent).setup().also { opened += it }

    private fun frame(body: String) = HexCodec.toHex(ProtocolUtil().getProto(body))
    private fun data(hex: String, type: Int) = JSONObject().put("hexStr", hex).put("protoType", type).toString()
    private fun session(statue: Int, client: String, server: String) =
        JSONObject().put("statue", statue).put("clientName", client).put("serverName", server).toString()
    private fun fields(json: String) = JSONObject(json).let { listOf(it.getInt("statue"), it.getString("clientName"), it.getString("serverName")) }

    /** The screen a share button opens: the host app's user picker, by class name. */
    private fun startPicker(activity: Activity): Intent {
        @Suppress("UNCHECKED_CAST")
        val launcher = activity.javaClass.getDeclaredField("shareLauncher").apply { isAccessible = true }
            .get(activity) as ActivityResultLauncher<String>
        launcher.launch("")
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ComponentName(app.packageName, "com.elrivel.netofthings.ui_new.activity.DebugShareActivity"), picker.component)
        return picker
    }

    /** The next screen of class cls started (by any screen), waiting for it. */
    private fun started(cls: Class<*>): Intent {
        var hit: Intent? = null
        idleUntil {
            while (hit == null) {
                val i = shadowOf(app).nextStartedActivity ?: break
                if (i.component?.className == cls.name) hit = i
            }
            hit != null
        }
        return hit!!
    }

    @Test fun shareFromTheDebugMenuThenRelayControllerFrames() {
        val c = TestSupport.controller()
        TestSupport.connect(c)
        appOnline()
        val menu = open(DebugMenuActivity::class.java).get()
        TestSupport.dismissActivationPrompt()
        val adapter = menu.binding.recyclerMenu.adapter as DebugMenuAdapter
        assertTrue((0 until adapter.itemCount).none { adapter.getItem(it).tag == "debug_share" })

        shadowOf(menu).receiveResult(startPicker(menu), 10, Intent().putExtra("userName", "Bob"))
        assertEquals(listOf(0, "bob", "alice"), fields(bob.next("elevatorCloud/userName/alice/bob")))

        bob.send("elevatorCloud/userName/bob/alice", session(1, "bob", "alice"))
        started(DebugShareActivity::class.java)
        assertEquals(1, mq.clientType)
        assertEquals("bob", mq.remoteAccount)

        // bob's command reaches the controller; its reply goes back to bob as type 5.
        bob.send("elevatorCloud/data/bob/alice", data(frame("A50B00"), 2))
        val reply = JSONObject(bob.next("elevatorCloud/data/alice/bob") { JSONObject(it).getString("hexStr") == frame("A50B0800") })
        assertEquals(5, reply.getInt("protoType"))
        assertEquals("A50B00", c.table.last("A5"))
    }

    @Test fun acceptARequestThenDebugThroughThePeer() {
        appOnline()
        // A screen that does not register itself on EventBus: the base does.
        val time = open(ObvoNexTimeActivity::class.java).get()
        bob.send("elevatorCloud/userName/bob/alice", session(0, "alice", "bob"))
        val call = started(RemoteDebugCallActivity::class.java)
        val dialog = open(RemoteDebugCallActivity::class.java, call).get()
        assertEquals("bob 请求远程调试您的设备，是否同意？", dialog.binding.tvContent.text.toString())

        // bob holds the link: it answers each command with the controller's frame.
        bob.answer = { hex -> if (hex == frame("A9")) frame("A9240315083000") else null }
        dialog.binding.tvAgree.performClick()
        assertEquals(listOf(1, "Alice", "bob"), fields(bob.next("elevatorCloud/userName/Alice/bob")))
        assertTrue(dialog.isFinishing)
        assertEquals(2, mq.clientType)
        assertEquals("bob", mq.remoteAccount)
        assertEquals(2, CommonUtil.getInstance().btState)
        idleUntil { time.binding.sysTime.text.toString() == "2024-03-15 08:30:00" }
        assertEquals(2, JSONObject(bob.next("elevatorCloud/data/alice/bob")).getInt("protoType"))
    }

    @Test fun leaveTheShareSession() {
        appOnline()
        mq.requestConnect("bob")
        assertEquals(listOf(0, "bob", "alice"), fields(bob.next("elevatorCloud/userName/alice/bob")))
        bob.send("elevatorCloud/userName/bob/alice", session(1, "bob", "alice"))
        idleUntil { mq.clientType == 1 }
        val share = open(DebugShareActivity::class.java).get()
        share.binding.debugExit.performClick()
        assertTrue("确定退出远程调试分享吗？" in TestSupport.dialogTexts())
        TestSupport.clickInDialog("确定")
        assertEquals("disconnect", bob.next("elevatorCloud/userName/alice/bob"))
        assertEquals(0, mq.clientType)
        assertNull(mq.remoteAccount)
        assertTrue(share.isFinishing)
    }

    /** Answers to a request on either side, and who sees a request. */
    @Test fun requestsAnswersAndRefusals() {
        appOnline()
        // TT mode's share button is for the host package only; its picker's result other than
        // 10 sends nothing, 10 a request under the lower-cased name.
        val tt = open(TTModeActivity::class.java).get()
        assertEquals(View.GONE, tt.binding.tvShare.visibility)
        val picker = startPicker(tt)
        shadowOf(tt).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("userName", "Carol"))
        shadowOf(tt).receiveResult(picker, 10, Intent().putExtra("userName", "BOB"))
        assertEquals("elevatorCloud/userName/alice/bob", bob.nextTopic("elevatorCloud/userName/alice/"))
        assertEquals("bob", mq.remoteAccount)
        // bob refuses: no share.
        bob.send("elevatorCloud/userName/bob/alice", session(2, "bob", "alice"))
        idleUntil { mq.remoteAccount == null }
        assertEquals(0, mq.clientType)
        opened.removeAt(0).pause().stop().destroy()

        // Only the screen in front answers a request, not a paused one behind it.
        open(ObvoNexTimeActivity::class.java).pause()
        open(ObvoNexTimeActivity::class.java)
        bob.send("elevatorCloud/userName/bob/alice", session(0, "alice", "bob"))
        val call = started(RemoteDebugCallActivity::class.java)
        assertEquals("bob", call.getStringExtra("userName"))
        assertNull(shadowOf(app).nextStartedActivity)

        // Refusing answers statue 2 and leaves no session.
        val dialog = open(RemoteDebugCallActivity::class.java, call).get()
        dialog.binding.tvRefuse.performClick()
        assertEquals(listOf(2, "Alice", "bob"), fields(bob.next("elevatorCloud/userName/Alice/bob")))
        assertEquals(0, mq.clientType)
        assertNull(mq.remoteAccount)
        assertTrue(dialog.isFinishing)
    }

    /** The peer leaving is shown on the share screen; the remote side ends through its link icon;
     * frames are relayed only within a session. */
    @Test fun endingASessionAndRelayRules() {
        val c = TestSupport.controller()
        TestSupport.connect(c)
        appOnline()
        // No session: bob's command is dropped (messages are handled in order, so the later one
        // proves it was seen).
        bob.send("elevatorCloud/data/bob/alice", data(frame("A50C00"), 2))
        mq.requestConnect("bob")
        bob.next("elevatorCloud/userName/alice/bob")
        bob.send("elevatorCloud/userName/bob/alice", session(1, "bob", "alice"))
        bob.send("elevatorCloud/data/bob/alice", data(frame("A50B00"), 2))
        bob.next("elevatorCloud/data/alice/bob") { JSONObject(it).getString("hexStr") == frame("A50B0800") }
        assertNull(c.table.received.firstOrNull { it.startsWith("A50C") })

        // bob leaves: the share screen says so and closes.
        val share = open(DebugShareActivity::class.java).get()
        bob.send("elevatorCloud/userName/bob/alice", "disconnect")
        idleUntil { "对方已退出远程调试分享" in runCatching { TestSupport.dialogTexts() }.getOrDefault(emptyList()) }
        TestSupport.clickInDialog("退出")
        assertTrue(share.isFinishing)
        assertEquals(0, mq.clientType)
        assertNull(mq.remoteAccount)

        // The remote side (type 2, no link of its own) ends the session from its link icon.
        c.dropLink()
        idleUntil { !CommonUtil.getInstance().btService.isConnected }
        mq.clientType = 2
        mq.remoteAccount = "bob"
        val menu = open(DebugMenuActivity::class.java).get()
        menu.handleBtClick()
        assertTrue("确定结束远程调试吗？" in TestSupport.dialogTexts())
        TestSupport.clickInDialog("确定")
        assertEquals("disconnect", bob.next("elevatorCloud/userName/alice/bob"))
        assertEquals(0, mq.clientType)
        assertNull(mq.remoteAccount)
    }

    /** The second phone: a plain Paho client that sees every elevatorCloud message. */
    private class Peer(port: Int) {
        private val inbox = LinkedBlockingQueue<Pair<String, String>>()
        /** Reply (frame hex) to a command bob receives, as the phone holding the link. */
        @Volatile var answer: (String) -> String? = { null }
        private val client = MqttAsyncClient("tcp://127.0.0.1:$port", "peer_bob", MemoryPersistence())

        init {
            client.setCallback(object : MqttCallback {
                override fun connectionLost(cause: Throwable?) {}
                override fun deliveryComplete(token: IMqttDeliveryToken?) {}
                override fun messageArrived(topic: String, message: MqttMessage) {
                    val text = String(message.payload)
                    inbox.add(topic to text)
                    if (topic == "elevatorCloud/data/alice/bob") {
                        answer(JSONObject(text).getString("hexStr"))?.let { send("elevatorCloud/data/bob/alice", JSONObject().put("hexStr", it).put("protoType", 5).toString()) }
                    }
                }
            })
            client.connect().waitForCompletion(10000)
            client.subscribe("elevatorCloud/#", 1).waitForCompletion(10000)
        }

        fun send(topic: String, text: String) {
            client.publish(topic, MqttMessage(text.toByteArray()).apply { qos = 1 })
        }

        /** The first message on topic that ok accepts (earlier ones on it are dropped). */
        fun next(topic: String, ok: (String) -> Boolean = { true }): String {
            var hit: String? = null
            idleUntil(10000) {
                while (hit == null) {
                    val m = inbox.firstOrNull { it.first == topic } ?: break
                    inbox.remove(m)
                    if (ok(m.second)) hit = m.second
                }
                hit != null
            }
            return hit!!
        }

        /** Topic of the first message whose topic starts with prefix. */
        fun nextTopic(prefix: String): String {
            var hit: Pair<String, String>? = null
            idleUntil(10000) { hit = inbox.firstOrNull { it.first.startsWith(prefix) }; hit != null }
            inbox.remove(hit)
            return hit!!.first
        }

        fun close() {
            runCatching { client.disconnectForcibly(0, 1000) }
            runCatching { client.close(true) }
        }
    }
}
