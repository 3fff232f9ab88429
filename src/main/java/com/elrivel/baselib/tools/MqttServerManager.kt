package com.elrivel.baselib.tools

import android.util.Log
import com.google.gson.Gson
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.greenrobot.eventbus.EventBus
import stepLib.HexCodec

/**
 * Remote debugging over MQTT: one phone holds the controller link (clientType 1) and relays the
 * frames of a remote phone (clientType 2), through the broker named by the "MqttServer"
 * preference (default tcp://127.0.0.1:1883).
 *
 * Every phone subscribes to "elevatorCloud/+/+/<own UserName, lower case>"; topics name the
 * sender, then the receiver.
 * - elevatorCloud/userName/<from>/<to>: session messages, JSON {"statue", "clientName",
 *   "serverName"} (statue 0 request, 1 accepted, 2 refused; serverName is the phone holding the
 *   link, clientName the remote one), or the text "disconnect" when the peer leaves.
 * - elevatorCloud/data/<from>/<to>: frames as MqttMsgEvent JSON {"hexStr", "protoType"}: 2 a
 *   command and 1 a TT frame to the controller, 5 a frame from the controller.
 */
class MqttServerManager private constructor() {

    /** 0 no share, 1 this phone relays for remoteAccount, 2 commands go to remoteAccount. */
    @Volatile
    var clientType: Int = 0

    /** User name of the peer of the share session, null without one. */
    @Volatile
    var remoteAccount: String? = null

    /** Sends frames to the peer; type as in the data topic above. */
    fun interface MqListener {
        fun publish(text: String, type: Int)
    }

    val mqListener: MqListener = MqListener { text, type ->
        val to = remoteAccount ?: return@MqListener
        publish("$TOPIC_ROOT/data/$userName/$to", gson.toJson(MqttMsgEvent(text, type)))
    }

    private val gson = Gson()
    private var client: MqttAsyncClient? = null
    private var userName = ""
    private var serverUri = ""
    private var lastTry = 0L

    /** Asks user (lower case) to take part in remote debugging of this phone's controller. */
    fun requestConnect(user: String) {
        remoteAccount = user
        val data = mapOf("statue" to 0, "clientName" to user, "serverName" to userName)
        publish("$TOPIC_ROOT/userName/$userName/$user", gson.toJson(data))
    }

    /** Sends msg (e.g. "disconnect") to the peer of the session. */
    fun publishMsg(msg: String) {
        val to = remoteAccount ?: return
        publish("$TOPIC_ROOT/userName/$userName/$to", msg)
    }

    fun publishMsg(topic: String, json: String) {
        publish(topic, json)
    }

    private fun publish(topic: String, payload: String) {
        try {
            val c = client
            if (c == null || !c.isConnected) {
                Log.e(TAG, "not connected, dropped $topic")
                return
            }
            c.publish(topic, MqttMessage(payload.toByteArray(Charsets.UTF_8)).apply { qos = 1 })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Connects as the stored UserName once one is known; a failed attempt is retried on a later
     * call, at most every 5 s. A new UserName or broker ("MqttServer") replaces the connection.
     */
    @Synchronized
    private fun connectIfNeeded() {
        val app = CommonUtil.getInstance().app ?: return
        val name = (SPTool().get(app, "UserName", "") as String? ?: "").lowercase()
        if (name.isEmpty()) return
        val server = SPTool().get(app, SERVER_KEY, DEFAULT_SERVER) as String
        val old = client
        if (old != null && name == userName && server == serverUri) {
            if (old.isConnected || System.currentTimeMillis() - lastTry < 5000) return
        } else if (old != null) {
            try {
                old.disconnectForcibly(0, 1000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Forced, so a client still retrying a lost broker stops too.
            try {
                old.close(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            client = null
        }
        userName = name
        serverUri = server
        lastTry = System.currentTimeMillis()
        try {
            val c = client ?: MqttAsyncClient(server, "debugutil_${name}_${System.nanoTime() % 100000}", MemoryPersistence())
                .also { it.setCallback(callback); client = it }
            val options = MqttConnectOptions().apply {
                isCleanSession = true
                isAutomaticReconnect = true
                connectionTimeout = 10
            }
            c.connect(options, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {}

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    Log.e(TAG, "connect $server failed: ${exception?.message}")
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val callback = object : MqttCallbackExtended {
        override fun connectComplete(reconnect: Boolean, serverURI: String?) {
            try {
                client?.subscribe("$TOPIC_ROOT/+/+/$userName", 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun connectionLost(cause: Throwable?) {
            Log.e(TAG, "connection lost: ${cause?.message}")
        }

        override fun messageArrived(topic: String, message: MqttMessage) {
            try {
                onMessage(topic, String(message.payload, Charsets.UTF_8))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun deliveryComplete(token: IMqttDeliveryToken?) {}
    }

    private fun onMessage(topic: String, payload: String) {
        val parts = topic.split("/")
        if (parts.size < 4) return
        val from = parts[2]
        if (parts[1] == "userName") {
            if (payload == "disconnect") {
                EventBus.getDefault().post(MqEvent(0))
                return
            }
            val msg = gson.fromJson(payload, MqttMsgEvent::class.java)
            when (msg.statue) {
                0 -> EventBus.getDefault().post(DebugRemoteEvent(msg.serverName ?: from))
                1 -> {
                    clientType = 1
                    remoteAccount = from.lowercase()
                    EventBus.getDefault().post(MqEvent(1))
                }
                2 -> {
                    clientType = 0
                    remoteAccount = null
                    EventBus.getDefault().post(MqEvent(2))
                }
            }
        } else if (parts[1] == "data") {
            if (!from.equals(remoteAccount, ignoreCase = true)) return
            val msg = gson.fromJson(payload, MqttMsgEvent::class.java)
            val frame = HexCodec.fromHex(msg.hexStr)
            val commonUtil = CommonUtil.getInstance()
            if (clientType == 1 && msg.protoType == 2) {
                // The controller's reply goes back from BaseBtService.decode as type 5.
                commonUtil.executor.execute { commonUtil.write(frame) }
            } else if (clientType == 1 && msg.protoType == 1) {
                commonUtil.executor.execute { commonUtil.btService.writeSync(frame, 5) }
            } else if (clientType == 2 && msg.protoType == 5) {
                commonUtil.btService.decode(frame)
            }
        }
    }

    companion object {
        private const val TAG = "MqttServerManager"
        private const val TOPIC_ROOT = "elevatorCloud"
        /** Preference (SPTool) holding the broker URI. */
        const val SERVER_KEY = "MqttServer"
        const val DEFAULT_SERVER = "tcp://127.0.0.1:1883"

        private val manager by lazy { MqttServerManager() }

        fun getInstance(): MqttServerManager {
            manager.connectIfNeeded()
            return manager
        }
    }
}
