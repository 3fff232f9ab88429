package obvoNex

import android.content.Intent
import android.view.View
import com.iot.debugutil.R
import com.iot.debugutil.activity.DebugPdfActivity
import com.iot.debugutil.activity.StepProductLiteratureActivity
import com.iot.debugutil.bean.PansTreeBean
import com.iot.debugutil.databinding.ProductLiteratureItemBinding

/**
 * 产品资料列表: type 2 is a file and opens the file preview; any other type is a folder and opens
 * the literature list of its children (its id as parent id, its name as title).
 */
class ProductLiteratureAdapter : BaseBindingAdapter<ProductLiteratureItemBinding, PansTreeBean>() {
    override fun layoutResId(): Int = R.layout.product_literature_item

    override fun bindItem(binding: ProductLiteratureItemBinding, position: Int) {
        val item = getItem(position)
        binding.bean = item
        binding.executePendingBindings()
        binding.imgFolderFace.setImageResource(
            if (item.type == 2) R.mipmap.param_file_face else R.mipmap.param_file_folder
        )
        binding.root.setOnClickListener { openItem(item, it) }
    }

    private fun openItem(item: PansTreeBean, view: View) {
        val intent = if (item.type == 2) {
            Intent(view.context, DebugPdfActivity::class.java).apply {
                putExtra("filePath", item.filePath)
                putExtra("fileName", item.name)
            }
        } else {
            Intent(view.context, StepProductLiteratureActivity::class.java).apply {
                putExtra("id", item.id)
                putExtra("title", item.name)
            }
        }
        view.context.startActivity(intent)
    }
}
