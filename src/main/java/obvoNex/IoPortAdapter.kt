/*
 * Shows IO ports as one flat RecyclerView list in which group rows carry a ports list and port
 * rows do not. Tapping a group's title or expand icon splices its ports into the list right after
 * it, or removes them again, and flips the group's expand flag. Tapping a port's state asks for
 * confirmation, then flips its open flag and reports the new state through setIOEnable. Tapping a
 * port's name calls redefineListener when the port has a redefine value.
 */
package obvoNex

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.iot.debugutil.R
import com.iot.debugutil.bean.MainIOBean
import com.iot.debugutil.databinding.MainIoDetailBinding
import com.iot.debugutil.databinding.MainIoParentBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

//Io端口
class IoPortAdapter(val setIOEnable: (portName: String, isOpen: Boolean, position: Int) -> Unit,
                    val redefineListener: (position: Int) -> Unit) :
    RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>>() {

    /**
     * Holds both group and port rows; the ports of an expanded group sit directly after it.
     */
    val items: MutableList<MainIOBean> by lazy { mutableListOf() }
    override fun getItemCount() = items.size
    //1: port list, 2: port item
    override fun getItemViewType(position: Int) =
        if (items[position].ports == null) 2 else 1

    /**
     * Type 1 inflates the group layout; any other type inflates the port layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : BindingViewHolder<ViewDataBinding>
            = when (viewType) {
        1 -> {
            val mBinding: MainIoParentBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.main_io_parent, parent, false)
            BindingViewHolder<ViewDataBinding>(mBinding)
        }
        else -> {
            val mBinding: MainIoDetailBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.main_io_detail, parent, false)
            BindingViewHolder<ViewDataBinding>(mBinding)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        val data = items[position]
        val portName = data.name
        val ports = data.ports
        if (ports != null) {//port list
            val mBinding = holder.binding as MainIoParentBinding
            mBinding.bean = data
            mBinding.executePendingBindings()
            //Y ports can`t set on and off
            if (portName.contains("Y")) {
                mBinding.doorFront.visibility = View.GONE
            } else {
                mBinding.doorFront.visibility = View.VISIBLE
            }
            mBinding.title.setOnClickListener {
                // Children start at position + 1. This is the position captured at the last bind,
                // which the full-range notify in insertPorts and removePorts keeps current.
                if (data.expand) {//isExpand
                    removePorts(position + 1, data.ports)
                } else {
                    insertPorts(position + 1, data.ports)
                }
                data.expand = !data.expand
            }
            mBinding.iconExpand.setOnClickListener {
                if (data.expand) {//isExpand
                    removePorts(position + 1, data.ports)
                } else {
                    insertPorts(position + 1, data.ports)
                }
                data.expand = !data.expand
            }
        } else {//port item
            val mBinding = holder.binding as MainIoDetailBinding
            mBinding.bean = data
            //---------------Y ports can`t set on and off ----------------
            if (portName.contains("Y")) {
                mBinding.stateOn.visibility = View.GONE
            } else {
                mBinding.stateOn.visibility = View.VISIBLE
            }
            //x0-x31 can set on and off
            if (portName.startsWith("X")){
                // The text after the leading X must be a number: X31 leaves the button enabled,
                // while X32 disables it.
                val portID = portName.substring(1).toInt()
                mBinding.stateOn.isEnabled = portID <= 31
            }
            //------------ set  open state -------------
            if (data.open) {
                mBinding.stateOn.text = mBinding.stateOn.context.getString(R.string.io_state_on)
                mBinding.stateOn.setTextColor(Color.parseColor("#0AB936") )
            }else{
                mBinding.stateOn.text = mBinding.stateOn.context.getString(R.string.io_state_off)
                mBinding.stateOn.setTextColor(Color.parseColor("#FC9D10"))
            }
            //---------------------set ports--------------
            mBinding.stateOn.setOnClickListener{
                val context = it.context
                val isOpen = data.open
                val msg = StringBuilder()
                msg.append(context.getString(R.string.io_port_on_require))
                msg.append(data.name)
                msg.append(context.getString(R.string.io_port_on_set_result))
                // The prompt offers the opposite of the current state, e.g. an open port asks
                // whether to switch it off.
                msg.append(
                    if (isOpen) context.getString(R.string.io_state_off)
                    else context.getString(R.string.io_state_on)
                )
                msg.append("?")
                QMUIDialog.MessageDialogBuilder(it.context)
                    .setMessage(msg.toString())
                    .addAction(R.string.debug_cancel) { dialog, index ->
                        dialog.dismiss()
                    }
                    .addAction(R.string.debug_sure) { dialog, index ->
                        data.open = !data.open
                        // The flag is flipped and the row redrawn before setIOEnable runs, so the
                        // callback receives the new state.
                        notifyItemChanged(position)
                        setIOEnable(data.name, data.open,position)
                        dialog.dismiss()
                    }
                    .create().show()
            }
            //---------------------redefine port Name--------------
            mBinding.portName.setOnClickListener {
                // Ports without a redefine value ignore taps on their name.
                if (data.redefine == null)  return@setOnClickListener
                redefineListener(position)
            }
            mBinding.executePendingBindings()
        }
    }

    //remove
    fun removePorts(position: Int, floors: List<MainIOBean>?) {
        if (floors == null) return
        // Removes every item equal to one in floors. The range reported to the list is floors.size
        // rows starting at position.
        items.removeAll(floors)
        notifyItemRangeRemoved(position, floors.size)
        // Every row is rebound, so click listeners, which capture their position at bind time,
        // point at the shifted positions.
        notifyItemRangeChanged(0, itemCount)
    }


    //Insert
    fun insertPorts(position: Int, floors: List<MainIOBean>?) {
        if (floors == null) return
        // E.g. a group at 2 with 4 ports puts them at rows 3 to 6 and shifts every later row down
        // by 4.
        items.addAll(position, floors)
        notifyItemRangeInserted(position, floors.size)
        notifyItemRangeChanged(0, itemCount)
    }


    //add
    fun addBean(data: MainIOBean) {
        items.add(data)
        // The new bean is last, so its index is itemCount - 1 after the add.
        notifyItemInserted(itemCount - 1)
    }

    //add list
    fun addBeans(floors: List<MainIOBean>) {
        // Captured before the add: with 5 rows and 3 new beans, rows 5 to 7 are reported as
        // inserted.
        val curPosition = itemCount
        items.addAll(floors)
        notifyItemRangeInserted(curPosition, floors.size)
        notifyItemRangeChanged(0, itemCount)
    }

    //get bean on position
    fun itemAt(position: Int) = items[position]
}
