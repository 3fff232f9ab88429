/*
 * Home menu screen that opens the tool pages and shows the Bluetooth state. initView saves the
 * incoming userId, initializes CommonUtil, registers with EventBus, fills the adapter with three
 * titled groups of entries, then logs in and reports a user name chosen from the package name. The
 * Bluetooth icon is updated from three places: onResume reads commonUtil.btState, onStatue handles
 * EventBus ConnectStatue events, and onConnectStateChanged handles the base class callback.
 * onDestroy disconnects and unregisters, which pairs with the registration in initView.
 */
package com.iot.debugutil.activity

import android.content.Intent
import com.iot.debugutil.R
import com.iot.debugutil.bean.StepMainBean
import com.iot.debugutil.bean.StepMenuDetail
import com.iot.debugutil.databinding.MainMenuViewBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.elrivel.baselib.bluetooth.ConnectStatue
import com.elrivel.baselib.tools.BtStatue
import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.baselib.tools.SPTool
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import obvoNex.BaseBindingActivity
import obvoNex.DebugFileHelper
import obvoNex.MainMenuItem
import obvoNex.ObvoNexRepository
import java.util.Arrays

/**
 * 主页面类
 */
class MainMenuActivity : BaseBindingActivity<MainMenuViewBinding>() {
    /** userId */
    private val userId: String by lazy { intent?.getStringExtra("userId") ?: "" }

    override fun layoutId(): Int = R.layout.main_menu_view

    private val adapter: MainMenuItem by lazy {
        // The callback receives an entry key, and each key opens one screen. A key with no branch
        // does nothing, so the keys here must match the second argument of every StepMenuDetail
        // built in initView.
        MainMenuItem {
            when (it) {
                "can_debug" -> {//调试项
                    startActivity(Intent(this, DebugMenuActivity::class.java))
                }
                "fault_codes" -> {
                    startActivity(Intent(this, StepFaultCodeActivity::class.java))
                }
                "renovation_plan" -> {
                    startActivity(Intent(this, StepChangePlanActivity::class.java))
                }
                "change_order" -> {
                    startActivity(Intent(this, StepChangeOrderActivity::class.java))
                }
                "ai_search" -> {
                    startActivity(Intent(this, StepAiActivity::class.java))
                }
                "product_info" -> {
                    startActivity(Intent(this, StepProductLiteratureActivity::class.java))
                }
                "tt_debug" -> {
                    startActivity(Intent(this, TTModeActivity::class.java))
                }
                "params_list" -> {
                    startActivity(Intent(this, ParamManifestActivity::class.java))
                }
            }
        }
    }

    override fun initView() {
        // Stores userId under "create_userId" even when it is empty, which happens if the intent
        // or extra was missing.
        SPTool().put(this, "create_userId", userId)//保存userID
        CommonUtil.getInstance().init(application)
        // Needed for onStatue to receive ConnectStatue events; onDestroy unregisters this.
        EventBus.getDefault().register(this)
        binding.apply {
            recycler.adapter = adapter
            // Each StepMainBean pairs a group title with its entries. An entry is a label, the key
            // matched by the adapter callback, and an icon.
            adapter.addItem(
                StepMainBean(
                    getString(R.string.debug), Arrays.asList(
                        StepMenuDetail(
                            getString(R.string.phone_menu_test),
                            "can_debug",
                            R.mipmap.znts
                        ),
                        StepMenuDetail(
                            getString(R.string.tt_operate_main),
                            "tt_debug",
                            R.mipmap.tiaos
                        ),
                        StepMenuDetail(
                            getString(R.string.Parameter_Library),
                            "params_list",
                            R.mipmap.csk
                        )
                    )
                )
            )
            //知识库
            adapter.addItem(
                StepMainBean(
                    getString(R.string.knowledge), Arrays.asList(
                        StepMenuDetail(
                            getString(R.string.ProInfo),
                            "product_info",
                            R.mipmap.cpzl
                        ),
                        StepMenuDetail(
                            getString(R.string.faultCodes),
                            "fault_codes",
                            R.mipmap.icon_fault_info
                        )
                    )
                )
            )
            //改造方案
            adapter.addItem(
                StepMainBean(
                    getString(R.string.Renovation), Arrays.asList(
                        StepMenuDetail(
                            getString(R.string.RenovationPlan),
                            "renovation_plan",
                            R.mipmap.gzfa
                        ),
                        StepMenuDetail(
                            getString(R.string.RenovationOrder),
                            "change_order",
                            R.mipmap.gzfa
                        )
                    )
                )
            )
            makeDraggable(btConnect)
            // Login runs on every initView; a failure is handled by the retry dialog inside login.
            login()
            // The local shadows the activity property; the right side still reads the activity's
            // packageName. Unlisted packages report as "admin". This table is separate from the
            // one in login, so changing one does not change the other.
            val packageName = when (packageName) {
                "com.sjzhand.yitixiu" -> "northuser"
                "com.sjzhand" -> "eastuser"
                "com.zailingtech.weixiaobao" -> "southuser"
                "com.lift.net" -> "westuser"
                "com.maintenance.lift" -> "westuser"
                else -> "admin"
            }
            // A new repository instance is built just for this report call.
            ObvoNexRepository().reportUser(packageName)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here undoes the registration in initView, so no events are delivered to a
        // destroyed activity.
        commonUtil.disconnect()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        loginIfNeeded()
        // A btState of 1 shows the connected icon, 2 shows the share icon, and any other value
        // shows the disconnected icon.
        when (commonUtil.btState) {
            1 -> binding.btConnect.setImageResource(R.mipmap.bt_connected)
            2 -> binding.btConnect.setImageResource(R.mipmap.bt_icon_share)
            else -> binding.btConnect.setImageResource(R.mipmap.bt_disconnect)
        }
    }

    /** 蓝牙连接状态事件 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStatue(connectStatue: ConnectStatue) {
        // isConnect holds a BtStatue state constant, not a boolean. The connecting state shows the
        // scanning icon.
        when (connectStatue.isConnect) {
            BtStatue.STATE_CONNECTING -> {//连接中
                binding.btConnect.setImageResource(R.mipmap.bt_scaning)
            }
            BtStatue.STATE_CONNECTED -> {
                binding.btConnect.setImageResource(R.mipmap.bt_connected)
            }
            else -> {
                // Every other state falls back to the stored btState, so a value of 2 keeps the
                // share icon instead of showing disconnected.
                if (CommonUtil.getInstance().btState == 2) {
                    binding.btConnect.setImageResource(R.mipmap.bt_icon_share)
                } else binding.btConnect.setImageResource(R.mipmap.bt_disconnect)
            }
        }
    }


    /**
     * Uses the same icon mapping as onStatue, but the fallback reads commonUtil.btState.
     */
    override fun onConnectStateChanged(status: Int) {
        // The base class handling runs before the icon is changed.
        super.onConnectStateChanged(status)
        // status uses the same BtStatue constants as ConnectStatue.isConnect, so both paths show
        // the same icons for the same state.
        when (status) {
            BtStatue.STATE_CONNECTING -> binding.btConnect.setImageResource(R.mipmap.bt_scaning)
            BtStatue.STATE_CONNECTED -> binding.btConnect.setImageResource(R.mipmap.bt_connected)
            else -> if (commonUtil.btState == 2) {
                binding.btConnect.setImageResource(R.mipmap.bt_icon_share)
            } else binding.btConnect.setImageResource(R.mipmap.bt_disconnect)
        }
    }

    /** 执行登陆 */
    private fun login() {
        val hashMap = HashMap<String, String>()
        // The account name depends on the application package; any package not listed logs in as
        // "admin".
        val username = when (application.packageName) {
            "com.sjzhand.yitixiu" -> "northuser"
            "com.nj.ena" -> "eastuser"
            "com.deer.maintenance" -> "sampleuser"
            "com.maintenance.lift" -> "westuser"
            "com.lift.net" -> "westuser"
            "com.zailingtech.weixiaobao" -> "southuser"
            else -> "admin"
        }
        val password = "PASSWORD_PLACEHOLDER"
        // The device id comes from DebugFileHelper and is sent with the credentials.
        val deviceId = DebugFileHelper().getOrCreateOaid()
        hashMap["username"] = username
        hashMap["password"] = password
        hashMap["deviceId"] = deviceId
        // Each call builds a new repository and attaches a new observer. A retry from the failure
        // dialog therefore starts a fresh request.
        ObvoNexRepository().login(hashMap).observe(this) {
            // 0: 加载中, 1: 成功, 2: 失败
            when (it.status) {
                // Status 0 shows tipDialog, and both other statuses dismiss it before handling the
                // result.
                0 -> tipDialog.show()
                1 -> {
                    tipDialog.dismiss()
                    // If the response or its inner data is null, nothing is stored and no error is
                    // shown.
                    it.data?.data?.let { data ->
                        val name = data.name
                        val userName = data.userName
                        val orgId = data.orgId
                        val tendId = data.tenantId
                        val token = data.token
                        // Stores the session values in preferences under the keys TOKEN, OrgId,
                        // tendId and UserName for other screens to read.
                        SPTool().put(this, "TOKEN", token)
                        SPTool().put(this, "OrgId", orgId)
                        SPTool().put(this, "tendId", tendId)
                        SPTool().put(this, "UserName", userName)
                    }
                }
                2 -> {
                    tipDialog.dismiss()
                    // The dialog cannot be cancelled by back or by touching outside, so the user
                    // must choose exit, which finishes the activity, or retry.
                    QMUIDialog.MessageDialogBuilder(this)
                        .setMessage("初始化失败,请重试！")
                        .addAction(R.string.debug_exit) { dialog: QMUIDialog, _: Int ->
                            dialog.dismiss()
                            finish()
                        }
                        .addAction(R.string.debug_sure) { dialog: QMUIDialog, _: Int ->
                            login()
                            dialog.dismiss()
                        }
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .create().show()
                }
            }
        }
    }
}
