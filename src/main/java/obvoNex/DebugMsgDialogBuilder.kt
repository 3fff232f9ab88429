/*
 * Builds a QMUI dialog body from the debug_msg_view layout that shows msg, with a confirm button
 * that runs callBack and then closes the dialog and a cancel button that only closes it; type is
 * stored but not read here.
 */
package obvoNex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.iot.debugutil.R
import com.iot.debugutil.databinding.DebugMsgViewBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView

class DebugMsgDialogBuilder(private val activity: AppCompatActivity,private val msg: String,val type:Int,private val callBack: () -> Unit) :
    QMUIDialogBuilder<DebugMsgDialogBuilder>(activity) {
    private lateinit var binding: DebugMsgViewBinding
    override fun onCreateContent(
        dialog: QMUIDialog,
        parent: QMUIDialogView,
        context: Context
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.debug_msg_view,
            parent,
            false
        )

        binding.tvMsg.text = msg
        binding.btnSure.setOnClickListener {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            callBack.invoke()
            mDialog.dismiss()
        }

        binding.btnCancel.setOnClickListener {
            mDialog.dismiss()
        }
        return binding.root
    }
}
