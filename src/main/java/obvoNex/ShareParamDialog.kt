/*
 * Builds a QMUI dialog, 90% of the screen wide, that collects a file type and a folder name before
 * passing the name to callBack. Choosing a type writes its label to typeValue and its index to
 * typeValue's tag. Index 0 fixes the name to the operate_file_name string and disables editing.
 * The other index clears the name and enables both typing and picking an existing folder. Confirm
 * checks the tag and the name and shows a message dialog if either is missing. Folders come from
 * the iot_param directory under the app's external files directory.
 */
package obvoNex

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.iot.debugutil.R
import com.iot.debugutil.databinding.ShareParamViewBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import com.elrivel.baselib.tools.CommonUtil
import java.io.File

class ShareParamDialog(val activity: Activity,  private val callBack: (String) -> Unit) : QMUIDialogBuilder<ShareParamDialog>(activity) {

    override fun onCreateContent(dialog: QMUIDialog, parent: QMUIDialogView, context: Context): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.share_param_view, parent, false)
        // For example, a 1080px-wide screen gives a minimum width of 972px.
        val width = (context.resources.displayMetrics.widthPixels * 0.9f).toInt()
        mRootView.setMaxPercent(0.9f)
        mRootView.setMinWidth(width)
        binding.tvCancel.setOnClickListener {
            mDialog.dismiss()
        }
        binding.typeChoose.setOnClickListener {
            val items = arrayOf(context.getString(R.string.file_type_tt), context.getString(R.string.file_type_debug))
            val builder = QMUIDialog.CheckableDialogBuilder(context)
            builder
                    .addItems(items) { _, _ -> }
                    .addAction(R.string.debug_cancel) { dialog, _ -> dialog.dismiss() }
                    .addAction(R.string.debug_sure) { dialog, _ ->
                        val index = builder.checkedIndex
                        // With nothing checked, the index is negative and the chooser stays open.
                        if (index < 0) return@addAction
                        if (index == 0) {
                            binding.folderChoose.isEnabled = false
                            binding.folderValue.isEnabled = false
                            binding.folderValue.setText(context.getString(R.string.operate_file_name))
                        } else {
                            binding.folderChoose.isEnabled = true
                            binding.folderValue.isEnabled = true
                            binding.folderValue.setText("")
                        }
                        binding.typeValue.text = items[index]
                        // The tag stays null until a type is confirmed, and the confirm handler
                        // treats null as "no type chosen".
                        binding.typeValue.tag = index
                        dialog.dismiss()
                    }
                    .create().show()
        }
        binding.folderChoose.setOnClickListener {
            showFolderDialog()
        }
        binding.tvSure.setOnClickListener {
            val type = binding.typeValue.tag
            val fileName = binding.folderValue.text.toString().trim()
            // Checked before the name so that the type message takes priority.
            if (type == null) {
                QMUIDialog.MessageDialogBuilder(activity)
                        .setMessage(R.string.file_type_hint)
                        .addAction(R.string.debug_sure) { dialog, _ -> dialog.dismiss() }
                        .create().show()
                return@setOnClickListener
            }
            if (fileName == "") {
                QMUIDialog.MessageDialogBuilder(activity)
                        .setMessage(R.string.file_folder_hint)
                        .addAction(R.string.debug_sure){dialog,_-> dialog.dismiss() }
                        .create().show()
                return@setOnClickListener
            }
            // Only the folder name reaches callBack. The chosen type is not passed on.
            callBack.invoke(fileName)
            mDialog.dismiss()
        }
        return binding.root
    }


    private fun showFolderDialog() {
        val folders = listFolders()
        // If there are no subfolders, no chooser is shown and the name field is left as it is.
        if (folders == null || folders.isEmpty()) return
        val builder = QMUIDialog.CheckableDialogBuilder(activity)
        builder.addItems(folders.toTypedArray()) { _, _ -> }
                .setCheckedIndex(0)
                .addAction(R.string.debug_cancel) { dialog, _ -> dialog.dismiss() }
                .addAction(R.string.debug_sure) { dialog, _ ->
                    val index = builder.checkedIndex
                    // setCheckedIndex(0) preselects the first folder, so confirming without
                    // touching the list uses folders[0].
                    binding.folderValue.setText(folders[index])
                    dialog.dismiss()
                }
                .create()
                .show()
    }

    private fun listFolders(): List<String> {
        // Creates iot_param on first use, so a new install lists nothing instead of failing.
        val targetDir = File(CommonUtil.getInstance().app.getExternalFilesDir(""), "iot_param")
        if (!targetDir.exists()) {
            targetDir.mkdirs()
        }
        val res = arrayListOf<String>()
        val list = targetDir.listFiles()
        list?.forEach {
            // Keeps only directories and skips the one named operate_file_name, which type 0
            // already uses.
            if (it.isDirectory && it.name != activity.getString(R.string.operate_file_name)) {
                res.add(it.name)
            }
        }
        return res
    }

    /**
     * Assigned in onCreateContent. showFolderDialog relies on it, so it runs only from the folder
     * click handler.
     */
    private lateinit var binding: ShareParamViewBinding


}
