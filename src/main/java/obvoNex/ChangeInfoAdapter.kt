/*
 * Renders an editable form of property rows, section titles and image groups in a RecyclerView,
 * with all of them kept in one mixed list whose element class picks the layout. Some option picks
 * rewrite other rows. A property5 pick sets property6 from a division by 75. A property17 pick
 * inserts or removes property19 and property20 after property18. A property48 pick fills
 * property50–55 from the property15 count. Edits to property15 go to calculateFloor, taps on the
 * property23 button go to floorSetCall, and image add requests go to addImg; addExtraProp must be
 * called before a "是" pick on property17 can insert anything.
 */
package obvoNex

import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.iot.debugutil.R
import com.iot.debugutil.bean.ChangeOrderImg
import com.iot.debugutil.bean.ChangeOrderTitle
import com.iot.debugutil.bean.PropertyVO
import com.iot.debugutil.databinding.ChangeInfoImgBinding
import com.iot.debugutil.databinding.ChangeInfoItemBinding
import com.iot.debugutil.databinding.ChangeInfoTitleBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.elrivel.baselib.view.BaseHolder

/**
 * The three callbacks report to the owner: addImg gets the adapter position of an image group,
 * calculateFloor gets the trimmed property15 text after each edit, and floorSetCall takes no
 * arguments.
 */
class ChangeInfoAdapter(
    val addImg:(position: Int)->Unit,//添加图片
    val calculateFloor: (height: String)->Unit,//高度计算层数与进站
    private val floorSetCall: ()->Unit,//填写楼层列表
): RecyclerView.Adapter<BaseHolder<ViewDataBinding>>(){

    /**
     * Holds PropertyVO, ChangeOrderTitle and ChangeOrderImg in display order, and positions here
     * are adapter positions, so every insert or removal below is paired with a notify call at the
     * same index.
     */
    private val items: MutableList<Any> = mutableListOf()
    //是否编辑状态
    private var editState = 0
    //扩展属性集合
    private val extraProps: MutableList<PropertyVO> = mutableListOf()
    fun appendItems(datas: List<Any>){
        // Read before addAll, so with 5 rows and 3 appended the start is 5 and rows 5 to 7 are
        // reported.
        val startPosition = itemCount
        items.addAll(datas)
        //通知列表更新
        notifyItemRangeInserted(startPosition, datas.size)
        notifyItemRangeChanged(startPosition, datas.size)
    }

    override fun getItemCount(): Int {
        return  items.size
    }

    //设置编辑状态
    fun setEditState(state: Int){
        // Only the value 2 is tested. It disables both value inputs and drops the trailing empty
        // image entry. Nothing is redrawn here, so rows already bound keep their old state until
        // they are bound again.
        editState = state
    }

    override fun getItemViewType(position: Int): Int {
        // Any other element class falls to super, which returns 0. onCreateViewHolder then
        // inflates the image layout, and onBindViewHolder binds nothing into it because the item
        // is not a ChangeOrderImg.
        return when(val item= items[position]){
            is PropertyVO -> 1//item/info
            is ChangeOrderTitle -> 2 //title
            is ChangeOrderImg -> 3//image
            else -> super.getItemViewType(position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<ViewDataBinding> {
        val viewDataBinding = when(viewType){
            1 ->DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.change_info_item, parent,false)
            2 ->DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.change_info_title, parent,false)
            else -> DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.change_info_img, parent,false)
        }

        return BaseHolder(viewDataBinding)
    }

    override fun onBindViewHolder(holder: BaseHolder<ViewDataBinding>, position: Int) {
        val binding = holder.binding
        val item = items[position]
        // The branch is chosen by binding class, and each branch rechecks the item class, so a
        // mismatched pair is skipped instead of failing on a cast.
        when(binding){
            is ChangeInfoItemBinding ->{

                if(item is PropertyVO) {
                    //编辑已经完成,只显示不编辑.
                    binding.propertyValueTv.isEnabled = !(editState==2)

                    // The property6 input is never editable, even while editing, because its value
                    // is set by updateDependentCount.
                    binding.propertyValue.isEnabled = !(editState==2 || item.no== "property6")

                    item.also {
                        binding.bean = it
                        val name = it.propertyName
                        val no = it.no
                        // Numbers listed in hasMark get a leading "*", which bindName then colors
                        // red.
                        bindName(if (hasMark(no)) "*$name" else name, binding.propertyName)

                        //是否下拉选择属性编号集合
                        val options = getOptions(no)
                        // Rows with a fixed option list show the tap-to-pick text view. All other
                        // rows show the free-text input. Only one of the two is ever visible.
                        if (options.isNotEmpty()) {
                            binding.propertyValueTv.visibility = View.VISIBLE
                            binding.propertyValue.visibility = View.GONE
                        } else {
                            binding.propertyValueTv.visibility = View.GONE
                            binding.propertyValue.visibility = View.VISIBLE

                        }
                        // The listener captures position at bind time. A pick writes straight into
                        // the bean and then goes, by property number, to the rewrite that depends
                        // on it.
                        binding.propertyValueTv.setOnClickListener { view ->
                            QMUIDialog.CheckableDialogBuilder(view.context).addItems(options) {
                                    dialog, which ->
                                it.propertyValue = options[which]
                                //根据property5的取值更新property6
                                if(it.no == "property5"){
                                    // position is the property5 row, and the row to update is
                                    // looked for directly below it.
                                    updateDependentCount(options[which], position)
                                }
                                //根据property17的取值增删扩展属性
                                else if(it.no== "property17"){
                                    updateExtraProps(options[which])
                                }
                                //根据property48的取值更新楼层相关属性
                                else if(it.no== "property48"){
                                    applyLevelValues(options[which])
                                }
                                dialog.dismiss()
                            }.create().show()
                        }
                        //监听属性值变化
                        (binding.propertyValue.tag as? TextWatcher)?.let { old -> binding.propertyValue.removeTextChangedListener(old) }
                        // Recycled views would keep their old watcher. The previous watcher is
                        // kept in the view tag and removed above, so each input fires once per
                        // edit and only for the bean now bound to it.
                        val watcher = object : TextWatcher{
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {

                            }

                            override fun afterTextChanged(s: Editable?) {
                                //输入完成后计算层站数
                                if(it.no == "property15"){
                                    calculateFloor(binding.propertyValue.text.toString().trim())
                                }

                            }

                        }
                        binding.propertyValue.addTextChangedListener(watcher)
                        binding.propertyValue.tag = watcher

                        // The floor-list button shows only on the property23 row. It is reset to
                        // GONE on every other row because views are reused.
                        binding.floorHigh.visibility =
                            if (it.no == "property23") View.VISIBLE else View.GONE

                        binding.floorHigh.setOnClickListener {

                            floorSetCall()

                        }
                    }
                }


            }
            is ChangeInfoTitleBinding->{
                if(item is ChangeOrderTitle) binding.bean = item
            }
            is ChangeInfoImgBinding->{
                if(item is ChangeOrderImg){
                    binding.bean = item
                    // A new inner adapter is built on every bind. Callback code 0 removes the
                    // image at index from item.arrays and rebinds this row, and code 1 asks the
                    // owner for an image through addImg.
                    val imgAdapter = ChangeInfoImgAdapter(editState){go,index->
                        if(go==0){
                            item.arrays.removeAt(index)
                            notifyItemChanged(position)
                        }
                        else if(go==1) addImg(position)
                    }
                    // Images go in first, and one empty-string entry follows them only when
                    // editState is not 2.
                    imgAdapter.addItems(item.arrays)
                    //判断是否可编辑
                    if(editState!=2) imgAdapter.addItem("")
                    //不可滑动
                    binding.recyclerImg.apply {
                        adapter = imgAdapter
                        // Nested scrolling is turned off so the inner list moves with the outer
                        // one.
                        isNestedScrollingEnabled =false
                    }
                }

            }
        }
        // Applies the bean assignments now rather than on the next frame, so the row shows its
        // values before it is drawn.
        binding.executePendingBindings()
    }
    /**
     * Returns an empty array for any number without a fixed list, and onBindViewHolder uses that
     * emptiness to choose the free-text input. The property73–property81 group shares "是"/"否", and
     * property80 is not in it.
     */
    fun getOptions(no: String) = when(no){
        "property3" -> arrayOf("TSG T7007-2022", "GB/T 7588.1-2020")
        "property4" -> arrayOf("有机房", "无机房")
        "property5" -> arrayOf("450", "630","800","900","1000","1050","1150","1250","1350","1600","1800","2000","2500","3000","3500","4000","4500","5000")
        "property7" -> arrayOf("0.5", "1","1.5","1.6","1.750","2.5")
        "property13" -> arrayOf("磁开关", "光电开关","绝对值定位")
        "property14" -> arrayOf("单梯", "并联")
        "property17" -> arrayOf("是", "否")
        "property25" -> arrayOf("同步", "异步有齿轮","异步无齿轮")
        "property36" -> arrayOf("SINCOS", "ABZ增量型","Endat绝对值型","其他")
        "property39" -> arrayOf("COP1080（一体式全轿壁）", "CEA300（半高嵌入式）")
        "property40" -> arrayOf("1", "2")
        "property48" -> arrayOf("顶层", "中间层", "底层")
        "property49" -> arrayOf("LSA240（单梯款）", "DSA240（并联款）")
        "property63" -> arrayOf("无", "壁挂式", "嵌入式")
        "property71" -> arrayOf("分线制", "总线制")
        "property73","property74","property75","property76","property77","property78","property79","property81" -> arrayOf("是", "否")
        "property82" -> arrayOf("普通话", "英语", "广东话", "中英文")
        else -> emptyArray<String>()
    }

    fun bindName(content:String,textView: TextView){
        // Only a leading "*" triggers styling. The span covers index 0 to 1, so only that one
        // character turns red.
        if(content.startsWith("*")){
            val style = SpannableString(content)
            style.setSpan(ForegroundColorSpan(Color.RED),0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = style
        }else textView.text = content
    }

    //名称前加*号的属性编号
    fun hasMark(no:String) = listOf("property3","property4","property5",
        "property6", "property7", "property8", "property9", "property10", "property14", "property15","property16","property17", "property18", "property19", "property20", "property21", "property22", "property23", "property25", "property39", "property40", "property48", "property49").contains(
        no
    )

    /**
     * No bounds check, so an index outside items throws.
     */
    fun itemAt(position: Int)= items[position]
    /**
     * Returns null for rows that are not images, but an index outside items still throws.
     */
    fun imgAt(position: Int):ChangeOrderImg?{
        return when(val item= items[position]){
            is ChangeOrderImg -> item
            else -> null
        }

    }

    //根据所选数值更新下一项property6
    fun updateDependentCount(load:String,position: Int){
        // Any failure is caught and logged, and property6 is left unchanged. This covers a missing
        // row after position and a value that is not a whole number, such as "1.5".
        try {
            items[position+1].apply {
                if(this is PropertyVO && no=="property6"){
                    //每75向上取整计为一个
                    val count = kotlin.math.ceil(load.toInt()/75.0).toInt()
                    // For example, "630" gives 630/75.0 = 8.4, which rounds up to 9, and "450"
                    // gives exactly 6.
                    this.propertyValue = count.toString()
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
            Log.e("TAGGG", "error === ${e.message}")
            Log.e("TAGGG", "error === ${e.cause}")
        }
    }
    //更新扩展属性
    fun updateExtraProps(flag: String){
        try {
            //选择"是"时插入扩展属性
            if(flag == "是"){
                // A second "是" pick does nothing while either extra row is present, so the rows
                // are never duplicated.
                if(items.any { it is PropertyVO && (it.no == "property19" || it.no == "property20") }) return
                var targetIndex = -1

                for(index in 0 until itemCount){
                    val current = items[index]
                    if(current is PropertyVO  && current.no=="property18"){
                        targetIndex = index
                        break
                    }
                }
                //未找到时不处理
                if(targetIndex <=0){
                    // The search stops at the first property18. If there is none, or it sits at
                    // index 0, nothing is inserted.
                    return
                }
                //添加扩展属性
                extraProps.forEach {
                    // property20 lands right after property19 only when extraProps holds
                    // property19 first. If extraProps is empty, nothing is inserted.
                    if(it.no== "property19") {
                        items.add(targetIndex + 1, it)
                        notifyItemInserted(targetIndex + 1)
                    }
                    else if(it.no == "property20") {
                        items.add(targetIndex + 2, it)
                        notifyItemInserted(targetIndex + 2)
                    }
                }
                //向下更新列表
                notifyItemRangeChanged(targetIndex, itemCount - targetIndex)


            }
            //否则移除扩展属性
            else{
                // Holds the lowest removed index once the loop ends. It stays 0 when nothing
                // matched, so the whole list is refreshed.
                var targetIndex = 0
                //移除扩展属性
                run {
                    // The loop walks from the end, so removing an index never shifts rows that
                    // have not been visited yet.
                    for (index in itemCount - 1 downTo  0) {
                        items[index].apply {
                            if (this is PropertyVO && (no == "property19" || no=="property20")) {
                                items.removeAt(index)
                                notifyItemRemoved(index)
                                targetIndex = index
                            }
                        }
                    }
                }
                //更新列表
                notifyItemRangeChanged(targetIndex, itemCount - targetIndex)
            }


        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    //根据所选楼层位置更新相关属性值

    fun applyLevelValues(flag: String){
        //获取层站数
        var floor = 0
        // floor is set only when the property15 row is reached, so only rows after it in items see
        // the count and earlier rows use 0. A count that is not an integer also sets floor back to
        // 0.
        items.forEachIndexed { _, item ->
            if(item is PropertyVO){
                when(item.no){
                    "property15" -> {
                        try {
                            floor = item.propertyValue.toInt()
                        }catch (e:Exception){
                            e.printStackTrace()
                            floor = 0
                        }
                    }
                }
                // For example, with property15 at "10", "顶层" and "底层" set property52 to "8", and
                // any other flag such as "中间层" sets it to "7". property50, 51, 53, 54 and 55 get
                // the fixed "0"/"1" pattern of their branch.
                if(flag=="顶层"){
                    when(item.no){
                        "property50" -> item.propertyValue = "0"
                        "property51" -> item.propertyValue = "1"
                        "property52" -> item.propertyValue = "${floor-2}"
                        "property53" -> item.propertyValue = "0"
                        "property54" -> item.propertyValue = "1"
                        "property55" -> item.propertyValue = "0"
                    }
                }else if(flag=="底层"){
                    when(item.no){
                        "property50" -> item.propertyValue = "1"
                        "property51" -> item.propertyValue = "0"
                        "property52" -> item.propertyValue = "${floor-2}"
                        "property53" -> item.propertyValue = "0"
                        "property54" -> item.propertyValue = "0"
                        "property55" -> item.propertyValue = "1"
                    }

                } else{
                    when(item.no){
                        "property50" -> item.propertyValue = "1"
                        "property51" -> item.propertyValue = "0"
                        "property52" -> item.propertyValue = "${floor-3}"
                        "property53" -> item.propertyValue = "1"
                        "property54" -> item.propertyValue = "1"
                        "property55" -> item.propertyValue = "0"
                    }
                }

            }
        }


    }

    //添加扩展属性
    fun addExtraProp(bean: PropertyVO){
        // updateExtraProps uses only the property19 and property20 entries. Any other entry added
        // here is kept but never inserted.
        extraProps.add(bean)
    }
}
