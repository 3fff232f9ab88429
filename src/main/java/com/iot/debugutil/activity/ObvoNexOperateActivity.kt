/*
 * Shows a list of board operations and dispatches each tapped item by its string tag, either to
 * another activity or to a confirmed motor-study command. initView picks the list by
 * protoSoftware, then starts a background read of command "A0". If the reply has the expected
 * length and a flag bit is set, that read appends the system-activation entry. Motor study writes
 * one command through commonUtil. A progress dialog stays up until the reply arrives, then a
 * success or failure dialog is shown.
 */
package com.iot.debugutil.activity

import android.content.Intent
import com.iot.debugutil.R
import com.iot.debugutil.activity.mb_test.SysCoderCalibrationActivity
import com.iot.debugutil.bean.DebugMenuBean
import com.iot.debugutil.databinding.StepOperateViewBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.elrivel.baselib.bluetooth.BtUtil
import obvoNex.BaseBindingActivity
import obvoNex.MbTestItemAdapter
import obvoNex.SpacingItemDecoration

class ObvoNexOperateActivity : BaseBindingActivity<StepOperateViewBinding>() {
	
	private val adapter by lazy {
		// Tags match those given to DebugMenuBean in initView and readSysActive; an unmatched tag
		// does nothing.
		MbTestItemAdapter { _, tag ->
			when (tag) {
				"mb_terminal_call" -> startActivity(Intent(this, TerminalCallActivity::class.java))
				"mb_time_set" -> startActivity(Intent(this, ObvoNexTimeActivity::class.java))
				"mb_sys_enable_date" -> startActivity(Intent(this, StepSysEnableDateActivity::class.java))
				"mb_sys_active" -> startActivity(Intent(this, SysActiveActivity::class.java))
				"modify_pwd" -> startActivity(Intent(this, ModifyPwdActivity::class.java))
				"sys_lock_period" -> {//锁定接收时段设置
					startActivity(Intent(this, SysLockPeriodActivity::class.java))
				}
				"sys_motor_study" -> {//电机自学习
					// Motor study only starts after the user confirms; cancel just closes the
					// dialog.
					QMUIDialog.MessageDialogBuilder(this)
						.setMessage(R.string.sys_motor_study_confirm)
						.addAction(R.string.debug_cancel) { dialog: QMUIDialog, _: Int ->
							dialog.dismiss()
						}
						.addAction(R.string.debug_sure) { dialog: QMUIDialog, _: Int ->
							startMotorStudy()
							dialog.dismiss()
						}
						.create().show()
				}
				"sys_coder_calibration" -> {
					startActivity(Intent(this, SysCoderCalibrationActivity::class.java))
				}
			}
		}
	}
	
	override fun initView() {
		binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressedDispatcher.onBackPressed() }
		binding.topBar.setTitle(R.string.debug_menu_operate)
		binding.recyclerView.adapter = adapter
		binding.recyclerView.addItemDecoration(
			SpacingItemDecoration(resources.getDimension(R.dimen.space).toInt())
		)
		
		val menus = ArrayList<DebugMenuBean>()
		// The protoSoftware branch lists eight operations, including activation; otherwise only
		// motor study, terminal call and password change appear.
		if (protoSoftware) {
			menus.add(DebugMenuBean(0, getString(R.string.sys_motor_study), "sys_motor_study"))
			menus.add(DebugMenuBean(0, getString(R.string.sys_coder_calibration), "sys_coder_calibration"))
			menus.add(DebugMenuBean(0, getString(R.string.debug_terminal_call), "mb_terminal_call"))
			menus.add(DebugMenuBean(0, getString(R.string.debug_operate_set_time), "mb_time_set"))
			menus.add(DebugMenuBean(0, getString(R.string.debug_sys_enable_date), "mb_sys_enable_date"))
			//主板锁定接收时段设置
			menus.add(DebugMenuBean(0, getString(R.string.sys_lock_period_date), "sys_lock_period"))
			menus.add(DebugMenuBean(0, getString(R.string.mb_pwd_modify), "modify_pwd"))
			menus.add(DebugMenuBean(0, getString(R.string.debug_sys_active), "mb_sys_active"))
		} else {
			menus.add(DebugMenuBean(0, getString(R.string.sys_motor_study), "sys_motor_study"))
			menus.add(DebugMenuBean(0, getString(R.string.debug_terminal_call), "mb_terminal_call"))
			menus.add(DebugMenuBean(0, getString(R.string.mb_pwd_modify), "modify_pwd"))
		}
		adapter.addItems(menus)
		// Runs after addItems, so an activation entry found by the read is appended after the
		// static items.
		loadSysActive()
	}
	
	
	/**
	 * 读取主板状态，决定是否显示系统激活菜单
	 */
	private fun loadSysActive() {
		// The Bluetooth write is issued from commonUtil.executor rather than directly from
		// initView.
		commonUtil.executor.execute { readSysActive() }
	}
	
	private fun readSysActive() {
		commonUtil.write("A0", object : BtUtil() {
			override fun onStart() {}
			override fun onError(errorMsg: String) {}
			override fun onSuccess(data: ByteArray?) {
				data?.let {
					// Only a 34-byte (0x22) reply is inspected; other lengths, errors and null
					// data add nothing.
					if (data.size == 0x22) {
						//第29、30字节组成的十六进制值最高位为1时，显示系统激活菜单。
						val up: Int = String(byteArrayOf(it[29], it[30]), Charsets.UTF_8).toInt(16) and 0xFF
						if (up shr 7 and 0x01 == 1) {
							adapter.addItem(
								DebugMenuBean(
									0,
									getString(R.string.debug_sys_active),
									"mb_sys_active"
								)
							)
						}
					}
				}
			}
		})
	}
	
	private fun startMotorStudy() {
		commonUtil.executor.execute { sendMotorStudy() }
	}
	
	private fun sendMotorStudy() {
		// The frame is built as a hex string: "F5", two hex digits of 242, "0000", then two hex
		// digits of 0.
		commonUtil.write("F5" + commonUtil.decimalToHex(242, 2) + "0000" + commonUtil.decimalToHex(0, 2), object : BtUtil() {
			override fun onStart() {
				// Both onError and onSuccess dismiss this dialog, so it never outlives the reply.
				tipDialog.show()
			}
			
			override fun onError(errorMsg: String) {
				QMUIDialog.MessageDialogBuilder(this@ObvoNexOperateActivity)
					.setMessage(R.string.debug_common_failure)
					.addAction(R.string.debug_sure) { dialog: QMUIDialog, _: Int ->
						dialog.dismiss()
					}
					.create().show()
				tipDialog.dismiss()
			}
			
			override fun onSuccess(data: ByteArray?) {
				// A null reply, or one whose byte 5 is not 70, is routed through onError, so it
				// shows the same failure dialog as a write error.
				if (data == null || data[5] != 70.toByte()) {
					onError("")
				} else {
					//提示用户操作成功
					QMUIDialog.MessageDialogBuilder(this@ObvoNexOperateActivity)
						.setMessage(R.string.debug_common_success)
						.addAction(R.string.debug_sure) { dialog: QMUIDialog, _: Int ->
							dialog.dismiss()
						}
						.create().show()
				}
				tipDialog.dismiss()
			}
			
		})
	}
	
	override fun layoutId(): Int {
		return R.layout.step_operate_view
	}
}
