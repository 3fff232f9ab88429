/*
 * Shows a server file tree as a flat list in which each row's level marks its depth. Tapping a row
 * of fileType 2 either reports its filePath to callBack when chooseFile is set or opens
 * ParamValueActivity with the path and its ancestors' names joined by "/"; tapping any other row
 * inserts its direct children after it or removes every deeper row below it. setData assigns the
 * levels that the collapse, path and indent logic all read.
 */
package obvoNex

import android.content.Intent
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import com.iot.debugutil.R
import com.iot.debugutil.activity.ParamValueActivity
import com.iot.debugutil.bean.ServerFileBean
import com.iot.debugutil.databinding.ParamTypeDirectoryBinding

class ServerFileAdapter(private val chooseFile: Boolean, private val callBack: (path: String) -> Unit) : BaseBindingAdapter<ParamTypeDirectoryBinding, ServerFileBean>() {
    fun toggleChildren(position: Int) {
        val bean = getItem(position)
        // Collapsing scans forward and stops at the first row at the same or a shallower level.
        // For example, with a(0, expanded), b(1), f(2), c(0), collapsing a removes b and f and
        // stops at c; each removed row is also marked collapsed so it reopens closed.
        if (bean.expand) {
            val level = bean.level
            val list = mutableListOf<ServerFileBean>()
            for (index in (position + 1) until itemCount) {
                val bean = items[index]
                if (bean.level <= level) {
                    break
                }
                list.add(bean)
                bean.expand = false
            }
            items.removeAll(list)
            notifyItemRangeRemoved(position + 1, list.size)
        } else {
            // Only direct children are inserted, because collapsing reset every descendant's flag;
            // a null childs inserts nothing.
            val list = bean.childs ?: mutableListOf()
            items.addAll(position + 1, list)
            notifyItemRangeInserted(position + 1, list.size)
        }
        bean.expand = !bean.expand
        // Rebinds all rows because click listeners keep the position they were bound with, and
        // that position shifts after an insert or removal.
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Adds the top-level rows. Every node gets its depth in the tree as level (top rows 0), which
     * toggleChildren and the row indent read.
     */
    fun setData(list: List<ServerFileBean>) {
        setLevel(list, 0)
        addItems(list)
    }

    private fun setLevel(list: List<ServerFileBean>, level: Int) {
        list.forEach {
            it.level = level
            it.childs?.let { childs -> setLevel(childs, level + 1) }
        }
    }

    override fun layoutResId(): Int {
        return R.layout.param_type_directory
    }

    override fun bindItem(binding: ParamTypeDirectoryBinding, position: Int) {
        val bean = items[position]
        binding.bean = bean
        binding.executePendingBindings()
        if (bean.fileType == 1) {
            binding.imgFace.setImageResource(R.mipmap.param_file_folder)
            binding.fileName.setTextColor(Color.parseColor("#1a1a1a"))
        } else {
            binding.imgFace.setImageResource(R.mipmap.param_file_face)
            binding.fileName.setTextColor(Color.parseColor("#3F51B5"))
        }
        binding.mainRoot.setOnClickListener {
            if (bean.fileType == 2) {
                if (chooseFile) {
                    callBack.invoke(bean.filePath)
                } else {
                    val intent = Intent(it.context, ParamValueActivity::class.java)
                    var str = bean.fileName
                    var tempLevel = bean.level
                    // Walks upward and prepends a name each time the level drops. For example,
                    // levels 0 "a", 1 "b", 2 "f" give "a/b/f".
                    for (index in position - 1 downTo 0) {
                        val dt = items[index]
                        if (dt.level < tempLevel) {
                            str = dt.fileName + "/" + str
                            tempLevel = dt.level
                        }
                    }
                    intent.putExtra("directory", str)
                    intent.putExtra("path", bean.filePath)
                    it.context.startActivity(intent)
                }
            } else {
                toggleChildren(position)
            }
        }
        val params = binding.imgFace.layoutParams as ConstraintLayout.LayoutParams
        // Indents the icon by level times the size20 dimension, so level 2 gets twice the margin
        // of level 1.
        params.setMargins(bean.level * binding.imgFace.context.resources.getDimension(R.dimen.size20).toInt(), 0, 0, 0)
        binding.imgFace.layoutParams = params
    }

}
