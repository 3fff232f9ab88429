/*
 * Builds a QMUI dialog from an inflated data-binding layout that shows a message, a confirm button
 * that runs the caller's callback and then closes the dialog, and a cancel button that only closes
 * it and is hidden when showCancel is false.
 */
package obvoNex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.iot.debugutil.R
import com.iot.debugutil.databinding.MbTestConfirmViewBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView

class ConfirmDialogBuilder(private val msg:String, context: Context, private val showCancel:Boolean = true, private val callBack:()->Unit) :
QMUIDialogBuilder<ConfirmDialogBuilder>(context) {

    lateinit var binding:MbTestConfirmViewBinding

    override fun onCreateContent(dialog: QMUIDialog, parent: QMUIDialogView, context: Context): View {

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.mb_test_confirm_view,
            parent,
            false
        )
        binding.tvMsg.text = msg
        binding.tvCancel.setOnClickListener {
            mDialog.dismiss()
        }
        binding.tvSure.setOnClickListener {
            // The callback runs before dismissal, so it executes while the dialog is still
            // showing.
            callBack()
            mDialog.dismiss()
        }
        if (!showCancel){
            binding.tvCancel.visibility = View.GONE
        }
        this.setMaxPercent(0.9f)

        return binding.root
    }
}
