/*
 * Builds a debug menu whose entries depend on the stored user type, the company code and the host
 * package name, and routes taps by each entry's key string to other screens or to a remote-share
 * flow. The Bluetooth icon is refreshed in onResume and in onConnectStateChanged, and each change
 * to the connected state reruns the activation check, loginIfNeeded and refreshMainSoftware. The
 * activation check sends an "A0" command and, when a status bit in the reply is set, offers to
 * open the system activation screen. The share flow starts a screen in the host app by class name
 * and, on result code 10, passes the returned user name to the MQTT manager.
 */
package com.iot.debugutil.activity

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.iot.debugutil.R
import com.iot.debugutil.bean.DebugMenuBean
import com.iot.debugutil.databinding.DebugMenuViewBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.elrivel.baselib.bluetooth.BtUtil
import com.elrivel.baselib.tools.BtStatue
import com.elrivel.baselib.tools.MqttServerManager
import com.elrivel.baselib.tools.ShowPermissionToast
import org.greenrobot.eventbus.EventBus
import obvoNex.BaseBindingActivity
import obvoNex.DebugMenuAdapter
import obvoNex.PrefsHelper

class DebugMenuActivity : BaseBindingActivity<DebugMenuViewBinding>() {

    /**
     * Each key passed to this callback matches the third argument of a DebugMenuBean added in
     * initView; a key with no branch does nothing because the when has no else.
     */
    private val menuAdapter: DebugMenuAdapter by lazy {
        DebugMenuAdapter {
            when (it) {
                "debug_menu" -> {
                    startActivity(Intent(this, ObvoNexActivity::class.java))
                }
                "debug_guide" -> {
                    startActivity(Intent(this, StepGuideActivity::class.java))
                }
                "debug_share" -> {
                    // Remote share needs a live Bluetooth connection; without one a dialog is
                    // shown, and the early return keeps the launcher from starting.
                    if (!commonUtil.isConnect) {
                        QMUIDialog.MessageDialogBuilder(this)
                            .setMessage(R.string.tt_connect_remind)
                            .addAction(
                                R.string.debug_sure
                            ) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .create().show()
                        return@DebugMenuAdapter
                    }
                    // createIntent ignores its input string, so an empty string is passed.
                    shareLauncher.launch("")
                }
                "dynamic_pwd_calculate" -> {
                    startActivity(Intent(this,DynamicPwdActivity::class.java))
                }
                "km_operate_times" -> {
                    startActivity(Intent(this,KMCodeActivity::class.java))
                }
            }
        }
    }

    /**
     * The launcher is registered in a property initializer, so registration happens during
     * construction, before the activity reaches STARTED, as the Activity Result API requires.
     */
    private val shareLauncher: ActivityResultLauncher<String> = registerForActivityResult(object : ActivityResultContract<String, String>() {
        override fun createIntent(context: Context, input: String): Intent {
            val intent = Intent()
            // The share screen is targeted by class name inside the running app's package, so it
            // resolves only if that class exists in the installed app; initView adds the share
            // entry for only one package name.
            intent.setClassName(
                commonUtil.app.packageName,
                "com.elrivel.netofthings.ui_new.activity.DebugShareActivity"
            )
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): String {
            // A connect request is made only for result code 10 with a userName extra, and the
            // name is lowercased first, so "Tech01" becomes "tech01"; the empty return value
            // carries nothing, since all the work happens here.
            if (resultCode == 10) {
                intent?.getStringExtra("userName")?.lowercase()?.let {
                    MqttServerManager.getInstance().requestConnect(it)
                }
            }
            return ""
        }
    }) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so the bus stops holding this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen redraws the icon from the
        // current btState.
        loginIfNeeded()
        // btState uses 1 for connected and 2 for shared, which differs from the state numbers
        // passed to onConnectStateChanged.
        val state = commonUtil.btState
        binding.btConnect.setImageResource(
            when (state) {
                1 -> R.mipmap.bt_connected
                2 -> R.mipmap.bt_icon_share
                else -> R.mipmap.bt_disconnect
            }
        )
    }

    /**
     * Items appear in the order they are added: the two fixed entries, then the role-gated pair,
     * then the package-gated share entry.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        binding.recyclerMenu.adapter = menuAdapter
        menuAdapter.addItem(
            DebugMenuBean(
                R.mipmap.icon_debug, getString(R.string.debug_can_proto),
                "debug_menu"
            )
        )

        menuAdapter.addItem(
            DebugMenuBean(
                R.mipmap.icon_debug_guide, getString(R.string.debug_guid_test),
                "debug_guide"
            )
        )

        // When the prefs are missing, userType defaults to 2 and the company code to 0, which fail
        // the check below, so the two calculator entries stay hidden.
        val userType = PrefsHelper.getValue(this, "userType", 2)
        val companyCode = PrefsHelper.getValue(this, "CompanyCode", 0)

        // userType 0 always gets the calculators; userType 1 gets them only with company code 221.
        if (userType == 0 || (userType == 1 && companyCode == 221)) {
            menuAdapter.addItem(
                DebugMenuBean(
                    R.mipmap.dynamic_pwd_calculate,getString(R.string.calculate_dynamic_pwd),
                    "dynamic_pwd_calculate"
                )
            )
            menuAdapter.addItem(
                DebugMenuBean(
                    R.mipmap.km_calculate,getString(R.string.km_operate_times),
                    "km_operate_times"
                )
            )
        }
        if (application.packageName == "com.elrivel.netofthings") {
            menuAdapter.addItem(
                DebugMenuBean(
                    R.mipmap.icon_debug_remote, getString(R.string.debug_remote),
                    "debug_share"
                )
            )
        }

        binding.topBar.addLeftBackImageButton().setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.topBar.setTitle(R.string.phone_menu_test)
        makeDraggable(binding.btConnect)
        // This runs only if already connected. Later connections trigger the check from
        // onConnectStateChanged when the state is 3.
        checkActivationIfConnected()
        refreshMainSoftware()
        // onPermissionsRequesting shows an explanatory popup anchored to the top bar while this
        // request is pending.
        checkAndRequestPermissions(arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION))
    }

    override fun layoutId() = R.layout.debug_menu_view

    override fun onPermissionsRequesting() {
        super.onPermissionsRequesting()
        ShowPermissionToast.getInstance().showWindPop(
            getString(R.string.debug_gps_location),
            getString(R.string.debug_gps_location_msg),
            binding.topBar
        )
    }

    /**
     * The activity is passed in explicitly because this runs from the executor lambda; the dialog
     * and the navigation both go through that reference.
     */
    private fun checkActivation(activity: DebugMenuActivity) {
        activity.commonUtil.writeSingle("A0", object : BtUtil() {
            override fun onStart() {

            }

            override fun onSuccess(data: ByteArray?) {
                try {
                    // Replies of any other length are ignored without notice.
                    if (data != null && data.size == 34) {
                        // bytes 29-30 hold a hex-encoded status byte; bit 7 asks for system activation
                        val temp = arrayOf(data[29], data[30]).toByteArray()
                        // If the bytes spell "80", they parse to 128, and 128 shr 7 is 1, so the
                        // dialog shows; "7F" gives 127, shr 7 is 0, and nothing is shown. Non-hex
                        // bytes throw NumberFormatException, which the catch below handles.
                        val enable = (String(temp).toInt(16) and 0xFF) shr 7 and 1 == 1
                        if (enable) {
                            QMUIDialog.MessageDialogBuilder(activity)
                                .setMessage(R.string.debug_sys_active_msg)
                                .addAction(
                                    R.string.debug_sure
                                ) { dialog, _ ->
                                    activity.startActivity(
                                        Intent(
                                            activity,
                                            SysActiveActivity::class.java
                                        )
                                    )
                                    dialog.dismiss()
                                }
                                .create().show()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Write failures are dropped with no feedback to the user.
            override fun onError(errorMsg: String?) {

            }
        })
    }

    private fun checkActivationIfConnected() {
        if (!commonUtil.isConnect) return
        // The Bluetooth write is issued on commonUtil's executor rather than the calling thread.
        commonUtil.executor.execute {
            checkActivation(this)
        }
    }

    /**
     * STATE_CONNECTING and STATE_CONNECTED have their own icons; any other state shows the share
     * icon when btState is 2 and the disconnected icon otherwise.
     */
    override fun onConnectStateChanged(state: Int) {
        super.onConnectStateChanged(state)
        binding.btConnect.setImageResource(
            when (state) {
                BtStatue.STATE_CONNECTING -> R.mipmap.bt_scaning
                BtStatue.STATE_CONNECTED -> R.mipmap.bt_connected
                else -> if (commonUtil.btState == 2) R.mipmap.bt_icon_share else R.mipmap.bt_disconnect
            }
        )
        // Covers connections made after initView by rerunning the activation check, loginIfNeeded
        // and the software refresh on each change to connected.
        if (state == BtStatue.STATE_CONNECTED) {
            checkActivationIfConnected()
            loginIfNeeded()
            refreshMainSoftware()
        }
    }

}
