/*
 * Builds a QMUI dialog whose content is an inflated password form. Confirming passes the trimmed
 * input to the callback and closes the dialog; cancelling only closes it.
 */
package obvoNex

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.iot.debugutil.R
import com.iot.debugutil.databinding.MainLoginViewBinding
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView

class PasswordDialogBuilder(activity: Activity, private val callBack: (String) -> Unit) :
    QMUIDialogBuilder<PasswordDialogBuilder>(activity) {

    /**
     * Assigned in onCreateContent, so reading it before the dialog content is created throws.
     */
    lateinit var binding: MainLoginViewBinding

    override fun onCreateContent(
        dialog: QMUIDialog,
        parent: QMUIDialogView,
        context: Context
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.main_login_view,
            parent,
            false
        )
        binding.tvSure.setOnClickListener {
            // The callback runs before the dismiss and receives the text with surrounding
            // whitespace removed.
            callBack(binding.editPwd.text.toString().trim())
            mDialog.dismiss()
        }
        binding.tvTvCancel.setOnClickListener {
            mDialog.dismiss()
        }
        mRootView.setMaxPercent(0.9f)
        // The minimum width is 90% of the screen width in pixels, e.g. 972 on a screen 1080 pixels
        // wide.
        mRootView.setMinWidth((context.resources.displayMetrics.widthPixels * 0.9f).toInt())
        QMUIKeyboardHelper.showKeyboard(binding.editPwd, 200)
        return binding.root
    }
}
