/*
 * Keeps the screen on and holds an EventBus registration while the sharing screen is open, and
 * undoes both in onDestroy. The exit button asks for confirmation, then publishes "disconnect"
 * through MqttServerManager. It then clears that shared manager's remoteAccount, sets clientType
 * to 0 and finishes.
 */
package com.iot.debugutil.activity

import com.iot.debugutil.R
import com.iot.debugutil.databinding.DebugShareKeepViewBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.elrivel.baselib.tools.MqttServerManager
import org.greenrobot.eventbus.EventBus
import obvoNex.BaseDebugActivity

class DebugShareActivity: BaseDebugActivity<DebugShareKeepViewBinding>() {
    override fun layoutId(): Int {
        return R.layout.debug_share_keep_view
    }

    /**
     * Undoes initView: unregisters from EventBus and calls clearKeepScreenOn() to match
     * keepScreenOn().
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        clearKeepScreenOn()
    }

    override fun initView() {
        keepScreenOn()
        // This registration is paired with the unregister in onDestroy, so initView must run once
        // per instance.
        EventBus.getDefault().register(this)
        binding.debugExit.setOnClickListener {
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage(R.string.debug_exit_msg)
                .addAction(R.string.debug_cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .addAction(R.string.debug_sure) { dialog, _ ->
                    dialog.dismiss()
                    // The message is published before remoteAccount and clientType are reset, and
                    // finish then leads to onDestroy, which releases the EventBus registration and
                    // screen-on flag.
                    MqttServerManager.getInstance().publishMsg("disconnect")
                    MqttServerManager.getInstance().remoteAccount = null
                    MqttServerManager.getInstance().clientType = 0
                    finish()
                }
                .create().show()
        }
        binding.topBar.setTitle(R.string.debug_share)
    }
}
