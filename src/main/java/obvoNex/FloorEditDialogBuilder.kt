/*
 * Builds a QMUI dialog whose content is an inflated floor edit view, limits the typed text to
 * three characters, and on confirm passes the trimmed text to the callback before dismissing.
 * Cancel only dismisses, so the callback never runs.
 */
package obvoNex

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.iot.debugutil.R
import com.iot.debugutil.databinding.FloorEditViewBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView

class FloorEditDialogBuilder(activity: Activity, val callBack: (String) -> Unit) :
    QMUIDialogBuilder<FloorEditDialogBuilder>(activity) {
    /**
     * Assigned only in onCreateContent, so reading it before the dialog content is created throws.
     */
    lateinit var binding: FloorEditViewBinding
    override fun onCreateContent(
        dialog: QMUIDialog,
        parent: QMUIDialogView,
        context: Context
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.floor_edit_view,
            parent, false
        )
        binding.tvCancel.setOnClickListener {
            mDialog.dismiss()
        }
        binding.editDisplay.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val inputStr = binding.editDisplay.text.toString().trim()
                // Trimming happens before the length check, so " 12AB" becomes "12A".
                if (inputStr.length > 3) {
                    // setText runs this watcher again, and the second pass stops because the text
                    // now has at most three characters.
                    binding.editDisplay.setText(inputStr.substring(0, 3))
                }
            }
        })
        binding.tvSure.setOnClickListener {
            val display = binding.editDisplay.text.toString().trim()
            // The text may be empty, because it is not checked here.
            callBack(display)
            mDialog.dismiss()
        }
        return binding.root
    }
}
