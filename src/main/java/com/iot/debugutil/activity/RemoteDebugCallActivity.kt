/*
 * Shows a centred dialog-style activity asking whether to accept another user's debug request;
 * that user's name comes from the "userName" extra. Either button publishes the answer as JSON
 * over MQTT and then finishes. Accepting also sets the MQTT manager's clientType to 2, records the
 * remote account and posts a ConnectStatue with STATE_NONE. Refusing resets clientType to 0 and
 * clears the remote account.
 */
package com.iot.debugutil.activity

import android.view.Gravity
import android.view.ViewGroup
import com.google.gson.Gson
import com.iot.debugutil.R
import com.iot.debugutil.databinding.RemoteDebugCallViewBinding
import com.elrivel.baselib.bluetooth.ConnectStatue
import com.elrivel.baselib.tools.BtStatue
import com.elrivel.baselib.tools.MqttServerManager
import com.elrivel.baselib.tools.SPTool
import com.elrivel.baselib.view.BaseActivity
import org.greenrobot.eventbus.EventBus

class RemoteDebugCallActivity : BaseActivity<RemoteDebugCallViewBinding>()  {

    /**
     * A missing extra gives an empty name, so the topic then ends in "/".
     */
    private val userName: String by lazy { intent?.getStringExtra("userName") ?: "" }
    override fun resId(): Int = R.layout.remote_debug_call_view

    override fun initView() {
        setupWindow()
        binding.tvContent.text = getString(R.string.sys_share_debug_msg,userName)
        binding.tvAgree.setOnClickListener {
            // tvAgree passes refuse=false, which sends an accept.
            respond(false, userName)
            finish()
        }
        binding.tvRefuse.setOnClickListener {
            respond(true, userName)
            finish()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }
    private fun setupWindow() {
        window.statusBarColor = resources.getColor(R.color.debug_white)
        window.setGravity(Gravity.CENTER)
        val params = window.attributes
        // Width is the screen width minus the size40 dimension; for example, 1080 px minus 120 px
        // gives a 960 px window.
        params.width = resources.displayMetrics.widthPixels - resources.getDimension(R.dimen.size40).toInt()
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setAttributes(params)
        // Tapping outside does not close it, so the user has to pick a button.
        setFinishOnTouchOutside(false)
    }

    private fun respond(refuse: Boolean, userName: String) {
        // 对方申请调试，接受或拒绝请求
        val data: MutableMap<String, Any?> = mutableMapOf()
        // 2 means refused and 1 means accepted.
        data.put("statue", if(refuse) 2 else 1)
        val clientName = SPTool().get(this, "UserName", "") as String?
        data.put("clientName", clientName ?: "")//客户端名称
        data.put("serverName", userName)//服务器名称，
        val json = Gson().toJson(data)
        // A null clientName is sent as "" in the JSON but becomes the text "null" in this string
        // template.
        val cloudTopic = "elevatorCloud/userName/${clientName}/${userName}"
        MqttServerManager.getInstance().publishMsg(cloudTopic, json)

        if (!refuse){
            MqttServerManager.getInstance().clientType = 2
            MqttServerManager.getInstance().remoteAccount = userName
            EventBus.getDefault().post(ConnectStatue(BtStatue.STATE_NONE))
        }else{
            MqttServerManager.getInstance().clientType = 0
            MqttServerManager.getInstance().remoteAccount = null
        }
    }
}
