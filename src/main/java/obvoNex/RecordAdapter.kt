/*
 * Shows debug records with their reason and solution text. The expand icon flips a record's expand
 * flag, which decides whether the reason and solution rows are shown; a record whose errReason and
 * errSolution are both null is handed to callBack on expanding instead of being rebound here.
 */
package obvoNex

import android.text.TextUtils
import android.view.View
import com.iot.debugutil.R
import com.iot.debugutil.bean.RecordBean
import com.iot.debugutil.databinding.DebugRecordItemBinding
import com.elrivel.baselib.tools.SPTool

class RecordAdapter(val callBack: (position: Int) -> Unit) : BaseBindingAdapter<DebugRecordItemBinding, RecordBean>() {

    override fun layoutResId(): Int {
        return R.layout.debug_record_item
    }

    override fun bindItem(binding: DebugRecordItemBinding, position: Int) {
        val bean = getItem(position)
        binding.bean = bean
        binding.reasonInfo.text = bean.reason
        binding.describeInfo.text = bean.solution
        // Visibility is set only while expanded, and each title and text pair is hidden when its
        // text is empty.
        if (bean.expand) {
            binding.apply {
                reasonInfo.visibility = if (TextUtils.isEmpty(bean.reason)) View.GONE else View.VISIBLE
                reasonTitle.visibility = if (TextUtils.isEmpty(bean.reason)) View.GONE else View.VISIBLE
                describeInfo.visibility = if (TextUtils.isEmpty(bean.solution)) View.GONE else View.VISIBLE
                describeTitle.visibility = if (TextUtils.isEmpty(bean.solution)) View.GONE else View.VISIBLE
            }
        }
        binding.executePendingBindings()
        binding.imgExpand.setOnClickListener {
            // Taps do nothing unless the stored language is "zh", which is also the value used
            // when none is saved.
            val language = SPTool().get(it.context, "language", "zh")
            if (language == "zh") {
                bean.expand = !bean.expand
                if (bean.expand) {
                    if (bean.errReason == null && bean.errSolution == null) {
                        callBack.invoke(position)
                    } else {
                        notifyItemChanged(position)
                    }
                } else {
                    notifyItemChanged(position)
                }
            }
        }
    }
}
