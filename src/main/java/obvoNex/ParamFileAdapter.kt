/*
 * Shows a flat RecyclerView list of ParamLocalBean rows in which folders and files share one list.
 * Expanding a folder splices its children into the list directly after it, and collapsing removes
 * them again. The select flag switches the adapter into picking mode, where share and delete are
 * hidden and tapping a file reports its position to callBack instead of opening
 * ParamValueActivity. Deleting a row removes it from disk first, then from the list and from every
 * folder's child list. After each structural change all rows are rebound, so the positions
 * captured by click listeners stay current.
 */
package obvoNex

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.iot.debugutil.R
import com.iot.debugutil.activity.ParamValueActivity
import com.iot.debugutil.bean.ParamLocalBean
import com.iot.debugutil.databinding.ParamDirectViewBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

/**
 * uploadCallBack and shareCall receive the tapped row's position from the upload and share icons.
 */
class ParamFileAdapter(
    private val select: Boolean,
    private val callBack: ((Int) -> Unit),
    private val uploadCallBack: ((Int) -> Unit),
    private val shareCall: ((Int) -> Unit)
) : BaseBindingAdapter<ParamDirectViewBinding, ParamLocalBean>() {

    override fun layoutResId(): Int {
        return R.layout.param_direct_view
    }

    override fun bindItem(binding: ParamDirectViewBinding, position: Int) {
        val bean = getItem(position)
        binding.bean = bean
        // Share appears only for files outside select mode, and delete is hidden whenever select
        // mode is on.
        binding.imgShare.visibility = if (bean.isFile && !select) View.VISIBLE else View.GONE
        binding.imgDelete.visibility = if (select) View.GONE else View.VISIBLE
        binding.executePendingBindings()
        // Files get a larger left margin (size30) than folders (size10), so children look indented
        // under their folder.
        val layoutParams = binding.imgFolderFace.layoutParams as ConstraintLayout.LayoutParams
        if (bean.isFile) {
            binding.imgFolderFace.setImageResource(R.mipmap.param_file_face)
            layoutParams.leftMargin =
                binding.imgFolderFace.context.resources.getDimension(R.dimen.size30).toInt()
        } else {
            binding.imgFolderFace.setImageResource(R.mipmap.param_file_folder)
            layoutParams.leftMargin =
                binding.imgFolderFace.context.resources.getDimension(R.dimen.size10).toInt()
        }
        // The position is captured at bind time, so this click is correct only as long as the full
        // rebinds after inserts and removals keep running.
        binding.rootMain.setOnClickListener {
            if (bean.isFile) {
                if (select) {
                    this.callBack.invoke(position)
                } else {
                    val path = bean.filePath
                    it.context.startActivity(
                        Intent(it.context, ParamValueActivity::class.java).apply {
                            putExtra("path", path)
                        }
                    )
                }
            } else {
                toggleExpand(position)
            }
        }
        binding.iconUpload.setOnClickListener {
            uploadCallBack.invoke(position)
        }
        binding.imgDelete.setOnClickListener {
            val message = it.context.getString(
                if (bean.isFile)
                    R.string.debug_data_delete
                else
                    R.string.debug_data_directory_delete
            )
            QMUIDialog.MessageDialogBuilder(it.context)
                .setMessage(message)
                .addAction(R.string.debug_cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .addAction(R.string.debug_sure) { dialog, _ ->
                    DebugFileHelper().deleteFileOrDir(bean.filePath)
                    deleteItem(position)
                    dialog.dismiss()
                }
                .create()
                .show()
        }
        binding.imgShare.setOnClickListener {
            shareCall.invoke(position)
        }
    }

    /**
     * For example, a collapsed folder at position 2 with 3 children inserts them at 3 to 5, and
     * collapsing removes that same range. A folder whose items is null uses an empty list, so the
     * range is zero.
     */
    fun toggleExpand(position: Int) {
        val parent = getItem(position)
        val children = parent.items ?: ArrayList()
        if (parent.expand) {
            items.removeAll(children)
            notifyItemRangeRemoved(position + 1, children.size)
        } else {
            items.addAll(position + 1, children)
            notifyItemRangeInserted(position + 1, children.size)
        }
        parent.expand = !parent.expand
        // Inserting or removing shifts every later row, so all rows are rebound to refresh the
        // positions their listeners captured.
        notifyItemRangeChanged(0, itemCount)
    }

    fun deleteItem(position: Int) {
        val parent = getItem(position)
        val children = parent.items ?: ArrayList()
        // An expanded folder's children sit right after it, so they are removed first and the
        // position still points at the folder.
        if (!parent.isFile && parent.expand) {
            items.removeAll(children)
            notifyItemRangeRemoved(position + 1, children.size)
        }
        if (parent.isFile) {
            // A deleted file is dropped from every row's child list, so expanding its folder later
            // will not bring it back.
            @Suppress("UNCHECKED_CAST")
            items.forEach { (it.items as? MutableList<ParamLocalBean>)?.remove(parent) }
        }
        items.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(0, itemCount)
    }
}
