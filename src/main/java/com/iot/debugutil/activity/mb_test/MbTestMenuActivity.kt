/*
 * Shows the test menu. Nine DebugMenuBean entries go into MbTestItemAdapter, and a tap calls
 * onItemClick with the item's title and tag. Seven of the tags open MbTestRemindActivity with a
 * numeric type extra and the title. The UCMP tag opens UCMPManuActivity, and the exit tag asks for
 * confirmation before sendExit writes a command through commonUtil. The write callbacks in
 * sendExit show tipDialog when the write starts and replace it with a success or failure dialog
 * when it ends.
 */
package com.iot.debugutil.activity.mb_test

import android.content.Intent
import com.iot.debugutil.R
import com.iot.debugutil.bean.DebugMenuBean
import com.iot.debugutil.databinding.MbTestMenuViewBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.elrivel.baselib.bluetooth.BtUtil
import obvoNex.BaseBindingActivity
import obvoNex.MbTestItemAdapter
import obvoNex.SpacingItemDecoration

class MbTestMenuActivity : BaseBindingActivity<MbTestMenuViewBinding>() {

    /**
     * Built on first use in initView. Its click lambda forwards the two strings, in order, as
     * title and tag.
     */
    private val adapter by lazy {
        MbTestItemAdapter { s, s1 -> onItemClick(s, s1) }
    }

    override fun initView() {

        binding.topBar.addLeftBackImageButton().setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.topBar.setTitle(R.string.debug_mb_test)

        binding.recyclerView.adapter = adapter

        // The spacing comes from the space dimension, truncated from float pixels to Int.
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(resources.getDimension(R.dimen.space).toInt()))

        // Each third argument is the tag matched in onItemClick, so a tag changed here must be
        // changed there too.
        val menuArr = arrayOf(
            DebugMenuBean(0, getString(R.string.debug_mb_test_limit), "mb_test_limit"),
            DebugMenuBean(
                0,
                getString(R.string.debug_mb_test_overspeed),
                "mb_test_over_speed"
            ),
            DebugMenuBean(0, getString(R.string.debug_mb_test_ucmp), "mb_test_ucmp"),
            DebugMenuBean(
                0,
                getString(R.string.debug_mb_test_brake_dynamic),
                "mb_test_brake_dynamic"
            ),
            DebugMenuBean(
                0,
                getString(R.string.debug_mb_test_brake_statics),
                "mb_test_brake_statics"
            ),
            DebugMenuBean(
                0,
                getString(R.string.debug_mb_test_seal_statics),
                "mb_test_seal_static"
            ),
            DebugMenuBean(
                0,
                getString(R.string.debug_mb_test_seal_dynamic),
                "mb_test_seal_dynamic"
            ),
            DebugMenuBean(
                0,
                getString(R.string.debug_mb_test_balance),
                "mb_test_balance"
            ),
            DebugMenuBean(0, getString(R.string.debug_mb_test_exit), "exit_test_mode")
        )
        adapter.addItems(menuArr.toMutableList())
    }

    override fun layoutId(): Int {
        return R.layout.mb_test_menu_view
    }

    private fun onItemClick(title: String, tag: String) {
        // The when has no else branch, so a tag not listed here does nothing on tap.
        when (tag) {
            "mb_test_limit" -> {
                val intent = Intent(this, MbTestRemindActivity::class.java)
                // Only the type extra differs between these branches: 1 here, then 3, 6, 7, 8, 9
                // and 10 below. The title is passed on as shown in the list.
                intent.putExtra("type", 1)
                intent.putExtra("title", title)
                startActivity(intent)
            }

            "mb_test_ucmp" -> {
                // The UCMP entry is started with no extras.
                startActivity(Intent(this, UCMPManuActivity::class.java))
            }

            "mb_test_over_speed" -> {
                val intent = Intent(this, MbTestRemindActivity::class.java)
                intent.putExtra("type", 3)
                intent.putExtra("title", title)
                startActivity(intent)
            }

            "mb_test_brake_dynamic" -> {
                val intent = Intent(this, MbTestRemindActivity::class.java)
                intent.putExtra("type", 6)
                intent.putExtra("title", title)
                startActivity(intent)
            }

            "mb_test_brake_statics" -> {
                val intent = Intent(this, MbTestRemindActivity::class.java)
                intent.putExtra("type", 7)
                intent.putExtra("title", title)
                startActivity(intent)
            }

            "mb_test_seal_static" -> {
                val intent = Intent(this, MbTestRemindActivity::class.java)
                intent.putExtra("type", 8)
                intent.putExtra("title", title)
                startActivity(intent)
            }

            "mb_test_seal_dynamic" -> {
                val intent = Intent(this, MbTestRemindActivity::class.java)
                intent.putExtra("type", 9)
                intent.putExtra("title", title)
                startActivity(intent)
            }

            "mb_test_balance" -> {
                val intent = Intent(this, MbTestRemindActivity::class.java)
                intent.putExtra("type", 10)
                intent.putExtra("title", title)
                startActivity(intent)
            }

            "exit_test_mode" -> {
                // Cancel only closes the dialog; sendExit runs only after the confirm action.
                QMUIDialog.MessageDialogBuilder(this).setMessage("是否退出测试模式？")
                    .addAction(R.string.debug_cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .addAction(R.string.debug_sure) { dialog, _ ->
                        sendExit()
                        // The dialog closes right after sendExit queues its work. It does not wait
                        // for the write result, which arrives through the callbacks below.
                        dialog.dismiss()
                    }.create().show()
            }
        }
    }

    /**
     * Builds and writes the exit command on the shared executor, off the main thread.
     */
    private fun sendExit() {
        commonUtil.executor.execute {
            // 255 and 1 are each turned into hex by decimalToHex with width 4, and they are joined
            // with the literal 01 between them.
            val func = 255
            val subFunc = 1
            val subFuncNumHex: String =
                commonUtil.decimalToHex(func, 4) + "01" + commonUtil.decimalToHex(subFunc, 4)
            // The F802 prefix goes before the pieces built above. The command therefore reads
            // F802, then the func hex, then 01, then the subFunc hex.
            val cmd = "F802${subFuncNumHex}"
            // commonUtil.write takes this BtUtil object, whose overrides below show tipDialog and
            // later dismiss it around the result.
            commonUtil.write(cmd, object : BtUtil() {
                // On failure, a failure dialog is shown over the menu and the progress dialog is
                // closed; errorMsg itself is not shown.
                override fun onError(errorMsg: String?) {
                    QMUIDialog.MessageDialogBuilder(this@MbTestMenuActivity)
                        .setMessage(R.string.debug_common_failure)
                        .addAction(R.string.debug_sure) { dialog, _ ->
                            dialog.dismiss()

                        }.create().show()

                    tipDialog.dismiss()

                }

                // tipDialog, shown here, stays up until onError or onSuccess dismisses it.
                override fun onStart() {
                    tipDialog.show()
                }

                // The reply bytes in data are not read, so every success shows the same message.
                override fun onSuccess(data: ByteArray?) {
                    QMUIDialog.MessageDialogBuilder(this@MbTestMenuActivity)
                        .setMessage(R.string.debug_common_success)
                        .addAction(R.string.debug_sure) { dialog, _ ->
                            dialog.dismiss()

                        }.create().show()
                    // Only tipDialog is dismissed here, after the result dialog is created, so the
                    // result dialog stays on screen.
                    tipDialog.dismiss()

                }

            })
        }
    }
}
