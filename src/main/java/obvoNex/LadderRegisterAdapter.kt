package obvoNex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.iot.debugutil.R
import com.iot.debugutil.bean.LadderRegisterInfo
import com.iot.debugutil.databinding.LadderRegisterItemBinding
import com.iot.debugutil.databinding.LadderRegisterTitleBinding

/**
 * Floor buttons for calls. By default the rows are grouped under title rows (negative address),
 * each button drawn for its call type. With plain = true every row is a single-type floor button
 * that only shows the register state and is redrawn after each click.
 */
class LadderRegisterAdapter(val plain: Boolean = false, val callBack:(LadderRegisterInfo)->Unit):RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>>() {

    val items = mutableListOf<LadderRegisterInfo>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // A negative address marks a title row, and every other address marks a register row.
        return if (items[position].address < 0) 0x01 else 0x02 //0x01 表示标题行
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ViewDataBinding> {
        val layout = if (viewType == 0x01) R.layout.ladder_register_title else R.layout.ladder_register_item
        return BindingViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                layout,
                parent,
                false
            )
        )
    }

    fun addItem(info: LadderRegisterInfo){
        items.add(info)
        // itemCount already includes the new item, so itemCount-1 is its index.
        notifyItemInserted(itemCount-1)
        notifyItemChanged(itemCount-1)
    }

    fun itemAt(position: Int):LadderRegisterInfo{
        return items[position]
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        val item = items[position]
        if (item.address < 0){
            val binding = holder.binding as LadderRegisterTitleBinding
            binding.bean = item
        }else if (plain){
            val binding = holder.binding as LadderRegisterItemBinding
            binding.bean = items[position]
            binding.floorInfo.setBackgroundResource(R.drawable.debug_call_floor_bg)
            binding.floorInfo.isChecked = items[position].register
            binding.executePendingBindings()
            // position is captured at bind time; the rebind after callBack redraws the switch from the
            // item's register field.
            binding.floorInfo.setOnClickListener {
                items[position].run {
                    callBack(this)
                }
                notifyItemChanged(position)
            }
        }else{
            val binding = holder.binding as LadderRegisterItemBinding
            binding.bean = item
            val type = item.type
            //设置图案
            binding.floorInfo.setBackgroundResource(when(type){
                0-> R.drawable.register_ladder_in
                1-> R.drawable.register_ladder_up
                else-> R.drawable.register_ladder_dn
            })
            //对ladder状态图案进行设置
            binding.floorInfo.setEnabled(true)
            when(type){
                0->{
                    //选中状态取 register
                    binding.floorInfo.setChecked(item.register == true)
                }
                1->{
                    //上行：下一行是标题行时不可点击
                    binding.floorInfo.setChecked(item.up==true)
                    val next = position+1
                    // When there is no next row, enabled stays as set before this when.
                    if (next < itemCount){
                        binding.floorInfo.setEnabled(items[next].address >= 0)
                    }
                }
                2->{
                    //下行：上一行是标题行时不可点击
                    binding.floorInfo.setChecked(item.dn==true)
                    val pre = position - 1
                    // The first row gets no setEnabled call here, so it stays as set before this when.
                    if (pre >= 0){
                        binding.floorInfo.setEnabled(items[pre].address >= 0)
                    }
                }
            }
            binding.floorInfo.setOnClickListener {
                // The position is fixed at bind time, so the item is read again from the list on
                // click.
                callBack.invoke(items[position])
            }
        }
        // Bindings are applied now so the recycled row shows the new bean before layout.
        holder.binding.executePendingBindings()
    }
}
