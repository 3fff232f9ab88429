/*
 * Shows a menu of four reset actions for the connected device, and each action sends its command
 * only after the user confirms it in a dialog. Each menu item carries a tag, and the adapter's
 * click lambda picks the dialog by that tag. The dialog's confirm action calls sendReset, which
 * hands the write to commonUtil.executor. The BtUtil callback shows tipDialog when the write
 * starts, then closes it and shows a success or failure toast based on the reply.
 */
package com.iot.debugutil.activity

import com.iot.debugutil.R
import com.iot.debugutil.bean.DebugMenuBean
import com.iot.debugutil.databinding.MbTestMenuViewBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.elrivel.baselib.bluetooth.BtUtil
import com.elrivel.baselib.tools.ToastUtil
import obvoNex.BaseDebugActivity
import obvoNex.MbTestItemAdapter
import obvoNex.SpacingItemDecoration

class DebugResetActivity: BaseDebugActivity<MbTestMenuViewBinding>() {
    override fun layoutId(): Int {
        return R.layout.mb_test_menu_view
    }

    /**
     * The lambda gets the tapped item's title and tag but only branches on the tag. A tag with no
     * matching branch does nothing, so the tags built in initView must match these strings
     * exactly.
     */
    private val adapter: MbTestItemAdapter by lazy { MbTestItemAdapter { title, tag ->
        when(tag){
            "mb_reset_param" -> {
                // Cancel only dismisses the dialog. The command string is sent only from the
                // confirm action.
                QMUIDialog.MessageDialogBuilder(this@DebugResetActivity)
                    .setMessage(R.string.debug_reset_remind_param)
                    .addAction(R.string.debug_cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .addAction(R.string.debug_sure) { dialog, _ ->
                        sendReset("FR0")
                        dialog.dismiss()
                    }
                    .create().show()
            }
            "mb_reset_motor_param" ->{
                QMUIDialog.MessageDialogBuilder(this@DebugResetActivity)
                    .setMessage(R.string.debug_reset_remind_motor)
                    .addAction(R.string.debug_cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .addAction(R.string.debug_sure) { dialog, _ ->
                        sendReset("FRN6745")
                        dialog.dismiss()
                    }
                    .create().show()
            }
            "mb_reset_fault"->{
                QMUIDialog.MessageDialogBuilder(this@DebugResetActivity)
                    .setMessage(R.string.debug_reset_remind_fault)
                    .addAction(R.string.debug_cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .addAction(R.string.debug_sure) { dialog, _ ->
                        sendReset("FR20")
                        dialog.dismiss()
                    }
                    .create().show()
            }
            "mb_port_reset"->{
                QMUIDialog.MessageDialogBuilder(this@DebugResetActivity)
                    .setMessage(R.string.debug_reset_remind_port)
                    .addAction(R.string.debug_cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .addAction(R.string.debug_sure) { dialog, _ ->
                        sendReset("FRA3412")
                        dialog.dismiss()
                    }
                    .create().show()
            }
        }
    } }

    /**
     * Sends one fixed command string and reports the result from the device's reply. The write
     * call is handed to commonUtil.executor rather than made on the caller's thread.
     */
    private fun sendReset(msg: String) {
        commonUtil.executor.execute {
            commonUtil.write(msg, object: BtUtil(){
                override fun onSuccess(bytes: ByteArray?) {
                    // A null reply counts as a failure, the same as a reply without the expected
                    // marker.
                    if (bytes != null){
                        // the device answers with 'F' at byte 5 when the reset succeeded
                        if (bytes[5] == 'F'.code.toByte()){
                            ToastUtil.showToast(getString(R.string.debug_reset_success))
                        }else{
                            // Failures go through onError so that every failure shows the same
                            // toast. The empty argument is never read.
                            onError("")
                        }
                    }else{
                        onError("")
                    }
                    // Runs after both the success branch and the failure branch, so the progress
                    // dialog opened in onStart is closed either way.
                    tipDialog.dismiss()
                }

                override fun onError(error: String?) {
                    ToastUtil.showToast(getString(R.string.debug_reset_failure))
                    tipDialog.dismiss()
                }

                // Opens the progress dialog for the duration of the write. onSuccess and onError
                // close it again.
                override fun onStart() {
                    tipDialog.show()
                }
            })
        }
    }

    override fun initView() {
        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.topBar.setTitle(R.string.debug_menu_reset)
        binding.recyclerView.adapter = adapter
        // The R.dimen.space value is a float in pixels, and toInt drops the fraction, so 12.75
        // becomes 12.
        val itemDecoration = SpacingItemDecoration(resources.getDimension(R.dimen.space).toInt())
        binding.recyclerView.addItemDecoration(itemDecoration)
        // The third argument of each item is the tag the adapter's when block switches on, and the
        // order here is the order shown on screen.
        adapter.addItems(mutableListOf(
            DebugMenuBean(0, getString(R.string.debug_param_reset), "mb_reset_param"),
            DebugMenuBean(0, getString(R.string.debug_motor_param_reset), "mb_reset_motor_param"),
            DebugMenuBean(0, getString(R.string.debug_fault_reset), "mb_reset_fault"),
            DebugMenuBean(0, getString(R.string.debug_port_redefine_reset), "mb_port_reset")
        ))
    }

}
