/*
 * Shows a plan as a list with one editable header row bound to header, followed by one row per
 * entry in materials. The header marks its field titles with a red asterisk and opens
 * single-choice dialogs for brand, voltage, machine room and door width. Picking an item writes
 * that label straight into the matching view and closes the dialog, while Cancel only closes it.
 * updateHeader fills header from order properties and redraws row 0, and addMaterials appends rows
 * after the header, so material i shows at position i + 1.
 */
package obvoNex

import android.content.DialogInterface
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.iot.debugutil.R
import com.iot.debugutil.bean.ModSalesOrderMaterials
import com.iot.debugutil.bean.ModSalesOrderProperties
import com.iot.debugutil.bean.PlaneHeaderBean
import com.iot.debugutil.databinding.GetPlanItemBinding
import com.iot.debugutil.databinding.PlaneHeaderViewBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class PlaneHeaderAdapter : RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>>() {
    /**
     * Holds only material rows; the header is kept apart, which is why getItemCount adds one and
     * binding reads materials[position - 1].
     */
    val materials = arrayListOf<ModSalesOrderMaterials>()

    /**
     * The phone starts from PrefsHelper and is overwritten by the mobile passed to updateHeader.
     */
    val header = PlaneHeaderBean().apply {
        phone = PrefsHelper().phone
    }

    companion object {
        private fun showDoorDialog(
            binding: PlaneHeaderViewBinding,
            view: View
        ) {
            // The picked label is copied as-is into the door view by setDoorItem.
            val doorWidth = arrayOf("OP<700", "700≤OP≤900", "OP>900")
            QMUIDialog.CheckableDialogBuilder(view.context)
                .addItems(doorWidth) { dialog, which ->
                    setDoorItem(binding, doorWidth, dialog, which)
                }
                .addAction(R.string.debug_cancel) { dialog, index -> dismissDoorDialog(dialog, index) }
                .create().show()
        }

        private fun showBrandDialog(
            binding: PlaneHeaderViewBinding,
            view: View
        ) {
            // The labels are read from string resources each time the dialog opens, so they follow
            // the current resource configuration.
            val brand = arrayOf(
                view.context.getString(R.string.Otis), view.context.getString(R.string.Schindler),
                view.context.getString(R.string.Kone), view.context.getString(R.string.Thyssen),
                view.context.getString(R.string.Mitsubishi), view.context.getString(R.string.Hitachi),
                view.context.getString(R.string.other)
            )
            val mBuilder = QMUIDialog.CheckableDialogBuilder(view.context)
                .addItems(brand) { di, which ->
                    setBrandItem(binding, brand, di, which)
                }
                .addAction(R.string.debug_cancel) { dialog, index -> dismissBrandDialog(dialog, index) }
            mBuilder.create().show()
        }

        private fun showVoltageDialog(
            binding: PlaneHeaderViewBinding,
            view: View
        ) {
            val voltage = arrayOf("380", "510")
            QMUIDialog.CheckableDialogBuilder(view.context)
                .addItems(voltage) { di, i ->
                    setVoltageItem(binding, voltage, di, i)
                }.addAction(R.string.debug_cancel) { dialog, index -> dismissVoltageDialog(dialog, index) }
                .create().show()
        }

        private fun showMachineDialog(
            binding: PlaneHeaderViewBinding,
            view: View
        ) {

            val machine = arrayOf(
                view.context.getString(R.string.withRoom),
                view.context.getString(R.string.withoutRoom)
            )

            QMUIDialog.CheckableDialogBuilder(view.context)
                .addItems(machine) { di, which ->
                    setMachineItem(binding, machine, di, which)
                }
                .addAction(R.string.debug_cancel) { dialog, index -> dismissMachineDialog(dialog, index) }
                .create().show()

        }

        /**
         * which is the tapped item's index into the same array passed to addItems, so the view
         * shows exactly the picked label.
         */
        private fun setDoorItem(
            binding: PlaneHeaderViewBinding,
            doorWidth: Array<out String>,
            di: DialogInterface,
            which: Int
        ) {
            binding.door.text = doorWidth[which]
            di.dismiss()
        }

        private fun setVoltageItem(
            binding: PlaneHeaderViewBinding,
            voltage: Array<out String>,
            di: DialogInterface,
            i: Int
        ) {
            binding.voltage.text = voltage[i]
            di.dismiss()
        }

        private fun setBrandItem(
            binding: PlaneHeaderViewBinding,
            brand: Array<out String>,
            di: DialogInterface,
            which: Int
        ) {
            binding.brand.text = brand[which]
            di.dismiss()
        }

        private fun setMachineItem(
            binding: PlaneHeaderViewBinding,
            machine: Array<out String>,
            di: DialogInterface,
            which: Int
        ) {
            binding.machine.text = machine[which]
            di.dismiss()
        }

        /**
         * Cancel closes the dialog without touching the binding, so the field keeps its previous
         * text.
         */
        private fun dismissDoorDialog(
            dialog: QMUIDialog,
            index: Int
        ) {
            dialog.dismiss()
        }

        private fun dismissVoltageDialog(
            dialog: QMUIDialog,
            index: Int
        ) {
            dialog.dismiss()
        }

        private fun dismissBrandDialog(
            dialog: QMUIDialog,
            index: Int
        ) {
            dialog.dismiss()
        }

        private fun dismissMachineDialog(
            dialog: QMUIDialog,
            index: Int
        ) {
            dialog.dismiss()
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the header, so with no materials the list still shows the header
        // alone.
        return materials.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // These types must match the viewType check in onCreateViewHolder: 0 builds the header
        // layout, 1 builds a material row.
        return when (position) {
            0 -> 0
            else -> 1
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ViewDataBinding> {
        return if (viewType == 0) {
            val bindingView: PlaneHeaderViewBinding = DataBindingUtil
                .inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.plane_header_view,
                    parent,
                    false
                )
            BindingViewHolder(bindingView)
        } else {
            val bindingView: GetPlanItemBinding = DataBindingUtil
                .inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.get_plan_item,
                    parent,
                    false
                )
            BindingViewHolder(bindingView)
        }
    }

    fun addMaterials(newMaterials: List<ModSalesOrderMaterials>) {
        // itemCount already includes the header, so it equals the position of the first new row:
        // with 2 materials, itemCount is 3 and the new rows start at position 3.
        val startPoint = itemCount
        materials.addAll(newMaterials)
        notifyItemRangeInserted(startPoint, newMaterials.size)
    }

    fun updateHeader(info: List<ModSalesOrderProperties>, mobile: String) {
        // enable is cleared whenever the header is loaded from order properties.
        header.enable = false
        info.forEach {
            // A property whose propertyName matches one of the six fixed names sets one header
            // field; a null value becomes an empty string, unknown names are ignored, and a
            // repeated name keeps the last value.
            when (it.propertyName) {
                "有/无机房" -> header.machineRoom = it.propertyValue ?: ""
                "品牌" -> header.branch = it.propertyValue ?: ""
                "层站" -> header.floorCount = it.propertyValue ?: ""
                "主机电压" -> header.voltage = it.propertyValue ?: ""
                "主机电流" -> header.current = it.propertyValue ?: ""
                "开门宽度" -> header.doorWidth = it.propertyValue ?: ""
            }
        }
        header.phone = mobile
        // Only row 0 is rebound, since only the header data changed.
        notifyItemChanged(0)
    }


    override fun onBindViewHolder(
        holder: BindingViewHolder<ViewDataBinding>,
        position: Int
    ) {
        if (position == 0) {
            val binding: PlaneHeaderViewBinding = holder.binding as PlaneHeaderViewBinding
            binding.run {
                // The spans are rebuilt from the titles' current text on every bind of the header.
                markAsterisk(binding.brandTitle)
                markAsterisk(binding.voltageTitle)
                markAsterisk(binding.currentTitle)
                markAsterisk(binding.machineTitle)
                markAsterisk(binding.LandingTitle)
                markAsterisk(binding.doorTitle)
                // The contact title is marked as required only under one specific application
                // package; under any other package every '*' is removed from its text.
                if (binding.contact.context.packageName == "com.elrivel.netofthings") {
                    markAsterisk(binding.contact)
                } else {
                    binding.contact.text = binding.contact.text.toString().replace("*", "")
                }
                bean = header
                // Each dialog gets the binding, so a pick updates the visible text directly.
                brand.setOnClickListener {
                    showBrandDialog(binding, it)
                }

                voltage.setOnClickListener {
                    showVoltageDialog(binding, it)
                }

                machine.setOnClickListener {
                    showMachineDialog(binding, it)
                }

                door.setOnClickListener {
                    showDoorDialog(binding, it)
                }
            }
        } else {
            val binding: GetPlanItemBinding = holder.binding as GetPlanItemBinding
            // Offset by one for the header: position 1 shows materials[0].
            binding.bean = materials[position - 1]
            // Applies the new bean now rather than on the next frame, so a recycled row does not
            // show the previous material's values.
            binding.executePendingBindings()
        }
    }

    // Colours the first '*' of the (trimmed) text red.
    fun markAsterisk(textView: TextView?) {
        // The asterisk is found in the trimmed text, which is also what gets written back: "
        // Brand*" becomes "Brand*", with the red span on index 5.
        val str = textView?.text?.toString()?.trim()
        val spannableString = SpannableString(str)
        val indexOf = str?.indexOf("*") ?: 0
        spannableString.setSpan(
            ForegroundColorSpan(Color.RED),
            indexOf,
            indexOf + 1,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // The view's text is replaced by the trimmed, coloured copy, so any leading or trailing
        // whitespace it had is dropped.
        textView?.text = spannableString
    }
}
