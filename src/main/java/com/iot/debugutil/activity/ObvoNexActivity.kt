/*
 * Hosts a debug console screen with three state tabs, a grid of debug menu entries, an overlay for
 * parameter and version pages, and a Bluetooth status button. Menu taps reach the adapter callback
 * as string keys. Each key either calls showFragment to place a page over the screen or starts
 * another activity. Tab selection swaps the lower page through replaceFragment, using the tab id,
 * which equals the tab's position. showFragment, closeOverlay, the back key and the top bar button
 * share isFragmentShown and currentFragment, so back closes the overlay before leaving, and
 * operation log text from the view model is reported while a connection is active.
 */
package com.iot.debugutil.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.iot.debugutil.R
import com.iot.debugutil.R.id
import com.iot.debugutil.R.layout
import com.iot.debugutil.R.mipmap
import com.iot.debugutil.bean.DebugMenuBean
import com.iot.debugutil.activity.mb_test.MbTestMenuActivity
import com.iot.debugutil.databinding.ObvoNexViewBinding
import com.elrivel.baselib.tools.BtStatue
import com.elrivel.baselib.tools.MainStatueFlag
import org.greenrobot.eventbus.EventBus
import obvoNex.BaseDebugActivity
import obvoNex.ClassicParamFragment
import obvoNex.DebugMenuAdapter
import obvoNex.MonitorStateFragment
import obvoNex.MotorStateFragment
import obvoNex.PasswordDialogBuilder
import obvoNex.SoftwareVersionFragment
import obvoNex.SpeedViewFragment
import obvoNex.ObvoNexRepository
import obvoNex.ObvoNexViewModel

class ObvoNexActivity : BaseDebugActivity<ObvoNexViewBinding>() {

    /**
     * Created on first access, which happens in initView when operateLog is observed, and scoped
     * to this activity.
     */
    private val viewModel by lazy { ViewModelProvider(this)[ObvoNexViewModel::class.java] }
    /**
     * True only while a page added by showFragment is on screen; the back key and the top bar
     * button check it to choose between closing the overlay and leaving.
     */
    private var isFragmentShown: Boolean = false
    /**
     * Last page added by showFragment; closeOverlay removes it without clearing this field, so it
     * still refers to that page until the next showFragment.
     */
    private var currentFragment: Fragment? = null
    /**
     * Each key matched here must equal a key passed to addItem in initView; a tapped key with no
     * branch does nothing. Overlay keys pass flags 1 to 4 to showFragment, the others start
     * activities.
     */
    private val menuAdapter by lazy {
        DebugMenuAdapter {
            when (it) {
                "base_param" -> {//基本参数
                    showFragment(1)
                }

                "door_control_param" -> {//门控参数
                    showFragment(2)
                }
                "comfort_param" -> {
                    showFragment(3)
                }
                "all_param" -> {//参数汇总
                    val intent = Intent(this, ObvoNexParameterActivity::class.java)
                    startActivity(intent)
                }
                "floor_display" -> {//设置楼层显示
                    val intent = Intent(this, FloorServerActivity::class.java)
                    startActivity(intent)
                }

                "io_port" -> {//输入状态
                    startActivity(Intent(this, MainIOActivity::class.java))
                }
                "level_adjust" -> {
                    startActivity(Intent(this, ObvoNexFlatAdjustActivity::class.java))
                }

                "copy_params" -> {
                    startActivity(Intent(this, CopyParameterActivity::class.java))
                }
                "call_ladder" -> {
                    startActivity(Intent(this, RegisterLadderActivity::class.java))
                }

                "shaft_location" -> {//井道数据
                    val intent = Intent(this, StepShaftDataActivity::class.java)
                    startActivity(intent)
                }

                "fault_record" -> {//故障录像
                    val intent = Intent(this, ObvoNexRecordActivity::class.java)
                    startActivity(intent)
                }
                "debug_eid" -> {
                    val intent = Intent(this, DebugEidActivity::class.java)
                    startActivity(intent)
                }
                "software" -> {//软件版本
                    showFragment(4)
                }
                "modify_pwd" -> {//密码修改
                    startActivity(Intent(this,ModifyPwdActivity::class.java))
                }
                "re_login" -> {       //重新登陆
                    // Re-login asks for a password and hands the entered value to sendPassword.
                    PasswordDialogBuilder(this) { pwd ->
                        sendPassword(pwd)
                    }.create().show()
                }
                "debug_operate" -> {
                    startActivity(Intent(this, ObvoNexOperateActivity::class.java))
                }
                "sys_reset" -> {
                    val intent = Intent(this, DebugResetActivity::class.java)
                    startActivity(intent)
                }
                "mb_test" -> {
                    val intent = Intent(this, MbTestMenuActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Titles in tab order; a title's position becomes its tab id, so 0 is monitor, 1 motor and 2
     * speed curve, matching replaceFragment and onTabReselected.
     */
    private val tabTitles: Array<String> by lazy {
        arrayOf(getString(R.string.monitor_state),
                getString(R.string.motor_state),
                getString(R.string.debug_speed_curve))
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView; without it the bus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Consumes only the back key while an overlay is shown; every other key, and back with no
     * overlay, gets the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (isFragmentShown && keyCode == KeyEvent.KEYCODE_BACK) {
            closeOverlay()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Removes the shown page and hides its container so the tabs and menu are seen again; clearing
     * the flag makes the next back press leave the screen.
     */
    private fun closeOverlay() {
        supportFragmentManager.beginTransaction().apply {
            currentFragment?.let { remove(it) }
        }.commit()
        binding.fragmentContainerView.visibility = View.GONE
        isFragmentShown = false
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        binding.topBar.setTitle(R.string.debug_can_proto)
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            if (isFragmentShown) {
                closeOverlay()
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        // Added before the tabs so it hears the first addTab: TabLayout selects the first tab
        // added to an empty layout, which calls replaceFragment(0) and shows the monitor page at
        // start.
        binding.tabState.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                replaceFragment(tab.id)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Tapping the shown speed-curve tab again opens the waveform full screen.
                if (tab.id == 2) startActivity(Intent(this@ObvoNexActivity, DebugSpeedActivity::class.java))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

        })

        // Setting id to index ties each tab to its page; for example the third title gets id 2, so
        // selecting it shows SpeedViewFragment.
        tabTitles.forEachIndexed { index, tab ->
            binding.tabState.addTab(binding.tabState.newTab().apply {
                id = index
                text = tab
            })
        }

        // Items appear in the order added, and each third argument is the key the adapter callback
        // switches on.
        binding.recyclerMenu.adapter = menuAdapter
        menuAdapter.addItem(DebugMenuBean(mipmap.icon_base_param, getString(R.string.basic_parameters), "base_param"))
        menuAdapter.addItem(DebugMenuBean(mipmap.icon_door_param, getString(R.string.gating_parameters), "door_control_param"))
        menuAdapter.addItem(DebugMenuBean(mipmap.icon_comfort, getString(R.string.comfort_adjustment), "comfort_param"))
        menuAdapter.addItem(DebugMenuBean(mipmap.icon_param_all, getString(R.string.parameter_summary), "all_param"))
        menuAdapter.addItem(DebugMenuBean(mipmap.icon_display, getString(R.string.set_floor_display), "floor_display"))
        menuAdapter.addItem(DebugMenuBean(mipmap.icon_io_port, getString(R.string.io_status), "io_port"))
        menuAdapter.addItem(DebugMenuBean(mipmap.icon_level_adjust, getString(R.string.leveling_adjust), "level_adjust"))

        menuAdapter.addItem(DebugMenuBean(mipmap.icon_copy_param, getString(R.string.parameter_copy), "copy_params"))
        menuAdapter.addItem(DebugMenuBean(mipmap.icon_call_ladder, getString(R.string.call_elevator), "call_ladder"))

        menuAdapter.addItem(DebugMenuBean(mipmap.icon_shaft, getString(R.string.well_data), "shaft_location"))
        menuAdapter.addItem(DebugMenuBean(mipmap.icon_fault, getString(R.string.fault_record), "fault_record"))
        menuAdapter.addItem(DebugMenuBean(mipmap.icon_soft_ware, getString(R.string.version_number), "software"))
        menuAdapter.addItem(DebugMenuBean(mipmap.icon_pwd_modify, getString(R.string.mb_pwd_modify), "modify_pwd"))
        menuAdapter.addItem(DebugMenuBean(mipmap.icon_re_login, getString(R.string.mb_re_login), "re_login"))
        menuAdapter.addItem(DebugMenuBean(mipmap.icon_mb_operate, getString(R.string.debug_menu_operate), "debug_operate"))
        menuAdapter.addItem(DebugMenuBean(mipmap.icon_sys_reset, getString(R.string.debug_menu_reset), "sys_reset"))
        menuAdapter.addItem(DebugMenuBean(mipmap.icon_mb_test, getString(R.string.debug_mb_test), "mb_test"))
        menuAdapter.addItem(DebugMenuBean(mipmap.icon_debug_eid, getString(R.string.debug_menu_eid), "debug_eid"))
        makeDraggable(binding.btConnect)

        // Each log value from the view model goes to sendOperateLog, which drops it when there is
        // no connection or the text is empty; with this activity as owner, delivery stops once it
        // is destroyed.
        viewModel.operateLog.observe(this) {
            sendOperateLog(it)
        }

    }


    /**
     * Runs on every return to the screen, so the login check and the icon are refreshed after
     * other debug activities close. btState 1 shows connected, 2 the share icon, any other value
     * the disconnected icon.
     */
    override fun onResume() {
        super.onResume()
        loginIfNeeded()
        binding.btConnect.setImageResource(
                when (commonUtil.btState) {
                    1 -> mipmap.bt_connected
                    2 -> mipmap.bt_icon_share
                    else -> mipmap.bt_disconnect

                }
        )
    }


    /**
     * Each call builds a new page and replaces whatever frgContainer holds, so switching tabs does
     * not keep the previous page's state.
     */
    private fun replaceFragment(index: Int) {
        supportFragmentManager.beginTransaction().replace(
                id.frgContainer,
                when (index) {
                    0 -> {
                        MonitorStateFragment.newInstance()
                    }
                    1 -> {
                        MotorStateFragment.newInstance()
                    }
                    2 -> {
                        SpeedViewFragment.newInstance()
                    }
                    else -> {
                        // No tab has another id; the monitor page is the default one.
                        MonitorStateFragment.newInstance()
                    }
                }
        ).commit()
    }


    override fun layoutId(): Int {
        return layout.step_debug_view
    }


     /**
      * Called from the menu callback with 1 for basic parameters, 2 for door control, 3 for
      * comfort and 4 for software version. The container is made visible first so the page covers
      * the menu.
      */
     fun showFragment(flag: Int) {
        binding.fragmentContainerView.visibility = View.VISIBLE
        // Flags 1 and 4 have their own pages. Any other flag, here 2 or 3, opens ClassicParamFragment
        // with the flag passed as its "flag" argument.
        val fragment: Fragment = when (flag) {
            1 -> {
                ClassicParamFragment.newInstance()
            }

            4 -> {
                SoftwareVersionFragment()
            }

            else -> {
                // For example, flag 3 builds a ClassicParamFragment whose arguments hold flag = 3,
                // while flag 1 goes through ClassicParamFragment.newInstance instead.
                val fr = ClassicParamFragment()
                val bundle = Bundle()
                bundle.putInt("flag", flag)
                fr.arguments = bundle
                fr
            }
        }
        // The previous overlay page is removed in the same transaction that adds the new one, so
        // opening entries one after another leaves only the latest page.
        supportFragmentManager.beginTransaction().apply {
            currentFragment?.let { remove(it) }
        }.replace(id.fragmentContainerView, fragment).commit()

        // Recorded so that closeOverlay and the next showFragment know which page to remove.
        currentFragment = fragment
        isFragmentShown = true
    }


    /**
     * The codes given to this callback differ from commonUtil.btState codes: here 3 shows the
     * connected icon, while onResume shows it for btState 1.
     */
    override fun onConnectStateChanged(state: Int) {
        super.onConnectStateChanged(state)

        // A connected state shows the connected icon and a connecting state the scanning icon.
        binding.btConnect.setImageResource(
                when (state) {
                    BtStatue.STATE_CONNECTED -> mipmap.bt_connected
                    BtStatue.STATE_CONNECTING -> mipmap.bt_scaning
                    else -> {
                        // For any other state the icon follows btState: 2 keeps the share icon,
                        // anything else shows disconnected.
                        when (commonUtil.btState) {
                            2 -> mipmap.bt_icon_share
                            else -> mipmap.bt_disconnect
                        }
                    }
                }
        )

        // Only a report of the connected state triggers the login check and refreshMainSoftware.
        if (state == BtStatue.STATE_CONNECTED) {
            loginIfNeeded()
            refreshMainSoftware()
        }
    }


    /**
     * Builds a report of type 3 from the log text and MainStatueFlag.mainSoftware and hands it to
     * a new ObvoNexRepository each time.
     */
    private fun sendOperateLog(content: String) {
        val state = commonUtil.btState
        // With btState 0 or empty text nothing is sent.
        if (state != 0 && content.isNotEmpty()) {
            // requestParams is the inherited map; its type, motherboardProgramNo and remarks
            // entries are overwritten on each call, and the map itself goes under details.
            requestParams["type"] = 3
            requestParams["motherboardProgramNo"] = MainStatueFlag.mainSoftware
            requestParams["remarks"] = content
            val formData = HashMap<String, Any>()
            // operateContent records the channel: state 1 says an Android user changed parameters
            // over Bluetooth, state 2 over remote assistance; any other non-zero state sends the
            // report without operateContent.
            when (state) {
                1 -> {
                    formData["operateContent"] = "安卓用户，修改参数(蓝牙)。"
                }
                2 -> {
                    formData["operateContent"] = "安卓用户，修改参数(远程协助)。"
                }
            }
            formData["details"] = requestParams
            ObvoNexRepository().sendReport(formData)
        }
    }


}
