/*
 * Shows a QMUI dialog for entering one whole-number adjustment. The content is an inflated
 * data-binding layout whose title depends on type, and the keyboard is opened on the edit field.
 * Confirm either passes the parsed value to callBack and closes the dialog, or shows a toast and
 * leaves the dialog open.
 */
package obvoNex

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.iot.debugutil.R
import com.iot.debugutil.databinding.DebugFlatDialogBinding
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import com.elrivel.baselib.tools.CommonUtil

/**
 * 平层统调值输入弹出框封装。
 */
internal class AdjustValueDialogBuilder(
    activity: Activity,
    private val type: Int,
    private val callBack: (Int) -> Unit
) : QMUIDialogBuilder<AdjustValueDialogBuilder>(activity) {
    /**
     * Assigned in onCreateContent. confirm can read it because confirm's listener is only attached
     * there.
     */
    private lateinit var binding: DebugFlatDialogBinding

    override fun onCreateContent(dialog: QMUIDialog, parent: QMUIDialogView, context: Context): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.debug_flat_dialog,
            parent,
            false
        )
        binding.tvCancel.setOnClickListener { mDialog.dismiss() }
        // Types 1 to 4 select the up-add, up-cut, down-add and down-cut titles. Any other value
        // keeps the layout's own title.
        when (type) {
            1 -> binding.tvTitle.text = context.getString(R.string.up_add_value)
            2 -> binding.tvTitle.text = context.getString(R.string.up_cut_value)
            3 -> binding.tvTitle.text = context.getString(R.string.down_add_value)
            4 -> binding.tvTitle.text = context.getString(R.string.down_cut_value)
        }
        binding.tvSure.setOnClickListener { confirm(context) }
        QMUIKeyboardHelper.showKeyboard(binding.editValue, 100)
        return binding.root
    }

    private fun confirm(context: Context) {
        // For example, "-3" yields -3. Empty text, letters or a number too large for Int throw,
        // and the method returns before callBack runs.
        val value = try {
            binding.editValue.text.toString().toInt()
        } catch (e: Exception) {
            CommonUtil.getInstance().showToast(context.getString(com.iot.debugutil.R.string.enter_adjustment_value))
            return
        }
        callBack.invoke(value)
        mDialog.dismiss()
    }
}
