/*
 * Fills each manifest row from a SalesOrderSAPMaterialVOe by binding the bean and also setting the
 * name and quantity labels in code.
 */
package obvoNex

import com.iot.debugutil.R
import com.iot.debugutil.bean.SalesOrderSAPMaterialVOe
import com.iot.debugutil.databinding.ChangeManifestItemBinding

class ChangeManifestAdapter : BaseBindingAdapter<ChangeManifestItemBinding, SalesOrderSAPMaterialVOe>() {
    override fun layoutResId(): Int = R.layout.change_manifest_item

    override fun bindItem(binding: ChangeManifestItemBinding, position: Int) {
        val item = items[position]
        binding.bean = item
        binding.materialName.text = "名称："+ item.materialName
        // For a quantity of 5 and a unit of kg, this label reads 数量：5 kg.
        binding.materialNum.text = "数量："+item.quantity+" "+item.unit
        binding.executePendingBindings()
    }
}
