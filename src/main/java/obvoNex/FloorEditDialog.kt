/*
 * Builds the content of a QMUI dialog that asks for a number (the destination floor prompt) and
 * passes the trimmed entry to callBack when the confirm view is tapped. The cancel view only
 * dismisses the dialog.
 */
package obvoNex

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.iot.debugutil.R
import com.iot.debugutil.databinding.FloorEditViewBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView

class FloorEditDialog(context:Context,private val callBack: (String) -> Unit): QMUIDialogBuilder<FloorEditDialog>(context) {

    override fun onCreateContent(dialog: QMUIDialog, parent: QMUIDialogView, context: Context): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.floor_edit_view, parent, false)
        binding.editDisplay.hint = ""
        binding.tvDisplay.text = context.getString(R.string.mb_input_destfloor)
        // Limits the keyboard to digits. The text still reaches callBack as a String.
        binding.editDisplay.inputType = InputType.TYPE_CLASS_NUMBER
        binding.tvCancel.setOnClickListener {
            mDialog.dismiss()
        }
        binding.tvSure.setOnClickListener {
            // The trimmed text can be empty. callBack is still invoked with "" in that case and
            // the dialog closes.
            val value = binding.editDisplay.text.toString().trim()
            callBack.invoke(value)
            mDialog.dismiss()
        }
        return binding.root
    }

    /**
     * Assigned only in onCreateContent, so the click handlers run after it is set.
     */
    private lateinit var binding: FloorEditViewBinding
}
