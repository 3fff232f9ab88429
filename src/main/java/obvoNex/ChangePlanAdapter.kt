/*
 * Lists change plans by binding each ChangePlanBean to a row. Tapping a row opens
 * StepGetPlanActivity with the plan's id passed as the "id" extra.
 */
package obvoNex

import android.content.Intent
import android.view.View
import com.iot.debugutil.R
import com.iot.debugutil.activity.StepGetPlanActivity
import com.iot.debugutil.bean.ChangePlanBean
import com.iot.debugutil.databinding.ChangePlanItemBinding

/**
 *
 * @desc  : 计划列表
 */
class ChangePlanAdapter : BaseBindingAdapter<ChangePlanItemBinding,ChangePlanBean>() {
    override fun layoutResId(): Int = R.layout.change_plan_item

    override fun bindItem(binding: ChangePlanItemBinding, position: Int) {
        binding.bean = getItem(position)
        binding.executePendingBindings()
        // The item is captured at bind time, so the click opens the plan that was bound to this
        // row.
        val item = getItem(position)
        binding.root.setOnClickListener { openPlan(item,it) }
    }

    private fun openPlan(item: ChangePlanBean, view: View) {
        val intent = Intent(view.context,StepGetPlanActivity::class.java)
        intent.putExtra("id",item.id)
        view.context.startActivity(intent)
    }
}
