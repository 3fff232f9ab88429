/*
 * Shows a list of floors whose first row is a header and whose other rows each bind one
 * FloorServerBean from floors. Tapping a floor row's stop, front or rear area flips that flag on
 * the bean, reports the row position and a type code (1, 2 or 3) to callBack, then redraws the
 * row. Tapping a row's display view passes the position minus one to setFloor. addFloor is the
 * path for new rows, since it both stores the bean and notifies the insertion.
 */
package obvoNex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.iot.debugutil.R
import com.iot.debugutil.bean.FloorServerBean
import com.iot.debugutil.databinding.FloorDetailItemBinding
import com.iot.debugutil.databinding.FloorServerParentBinding

/**
 * callBack receives the adapter position and 1 for stop, 2 for front door or 3 for rear door;
 * setFloor receives a floor index already shifted past the header.
 */
class FloorServerAdapter(
    private val callBack: (pos: Int, type: Int) -> Unit,
    private val setFloor: (pos: Int) -> Unit
) :
    RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>>() {

    /**
     * Backs every row including the header, because getItemCount returns its size; the entry at
     * index 0 sits under the header position and is never bound.
     */
    val floors by lazy { mutableListOf<FloorServerBean>() }

    companion object {
        private fun toggleStop(
            bean: FloorServerBean,
            adapter: FloorServerAdapter,
            i: Int,
            view: View
        ) {
            // The flag is flipped before callBack runs, so the bean already holds the new value
            // when the callback is invoked.
            bean.stop = !bean.stop
            adapter.callBack(i, 1)
            adapter.notifyItemChanged(i)
        }

        private fun toggleFront(
            bean: FloorServerBean,
            adapter: FloorServerAdapter,
            i: Int,
            view: View
        ) {
            bean.frontDoor = !bean.frontDoor
            adapter.callBack(i, 2)
            adapter.notifyItemChanged(i)
        }

        private fun toggleRear(
            bean: FloorServerBean,
            adapter: FloorServerAdapter,
            i: Int,
            view: View
        ) {
            bean.rearDoor = !bean.rearDoor
            adapter.callBack(i, 3)
            adapter.notifyItemChanged(i)
        }

        // The first row is the header, so floor indexes are shifted by one.
        private fun selectFloor(
            adapter: FloorServerAdapter,
            i: Int,
            view: View
        ) {
            // For example, tapping the row at position 3 passes 2 to setFloor.
            adapter.setFloor(i - 1)
        }
    }

    override fun getItemCount(): Int {
        return floors.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ViewDataBinding> {
        return if (viewType == 1) {
            val headBinding: FloorServerParentBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.floor_server_parent,
                    parent,
                    false
                )
            BindingViewHolder(headBinding)
        } else {
            val headBinding: FloorDetailItemBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.floor_detail_item,
                    parent,
                    false
                )
            BindingViewHolder(headBinding)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        // The header row gets no data and no click listeners.
        if (position != 0) {
            val bean = floors[position]
            (holder.binding as FloorDetailItemBinding).apply {
                this.bean = bean
                this.executePendingBindings()
                // Each listener keeps the position seen at bind time; every toggle ends with
                // notifyItemChanged, which rebinds the row and installs new listeners.
                lnStop.setOnClickListener {
                    toggleStop(bean, this@FloorServerAdapter, position, it)
                }
                lnFront.setOnClickListener {
                    toggleFront(bean, this@FloorServerAdapter, position, it)
                }
                lnRear.setOnClickListener {
                    toggleRear(bean, this@FloorServerAdapter, position, it)
                }
                display.setOnClickListener {
                    selectFloor(this@FloorServerAdapter, position, it)
                }
            }
        }
    }

    fun addFloor(data: FloorServerBean) {
        floors.add(data)
        // After the add, itemCount is the new size, so size minus one is the appended bean's
        // position; the first bean added lands at position 0, the header slot.
        notifyItemInserted(itemCount - 1)
    }

    fun floorAt(position: Int): FloorServerBean {
        return floors[position]
    }

    // Position 0 is the header row (type 1), all others are floor rows (type 2).
    override fun getItemViewType(position: Int): Int {
        return when {
            position > 0 -> 2
            else -> 1
        }
    }
}
