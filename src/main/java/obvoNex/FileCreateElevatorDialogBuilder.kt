/*
 * Builds a dialog that asks for an elevator name. onCreateContent inflates the layout and only
 * then wires the buttons, because both handlers read the lateinit binding. Save trims the entered
 * text; an empty result shows a hint toast and keeps the dialog open, otherwise the name goes to
 * presenter.onItemClick and the dialog closes. The close icon dismisses without reporting
 * anything.
 */
package obvoNex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.iot.debugutil.R
import com.iot.debugutil.databinding.FileCreateElevatorViewBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.baselib.view.Presenter

class FileCreateElevatorDialogBuilder(
    val activity: AppCompatActivity,
    val presenter: Presenter<String>
) :
    QMUIDialogBuilder<FileCreateElevatorDialogBuilder>(activity) {

    lateinit var binding: FileCreateElevatorViewBinding

    override fun onCreateContent(dialog: QMUIDialog, parent: QMUIDialogView, context: Context): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.file_create_elevator_view, parent, false)
        initListeners()
        return binding.root
    }

    fun initListeners() {
        binding.btnSave.setOnClickListener {
            val string = binding.editName.text.toString().trim()
            if (string.isEmpty()) {
                CommonUtil.getInstance().showToast(activity.getString(R.string.access_eleName_hint))
                return@setOnClickListener
            }
            presenter.onItemClick(string)
            // Dismissed only after the presenter has received the name.
            mDialog.dismiss()
        }
        binding.imgClose.setOnClickListener {
            mDialog.dismiss()
        }
    }
}
