/*
 * Shows one instruction text, chosen by a type passed in the fragment arguments at creation.
 */
package obvoNex

import android.os.Bundle
import com.iot.debugutil.R
import com.iot.debugutil.databinding.NormalStep1ViewBinding

class NormalStep1Fragment : BaseBindingFragment<NormalStep1ViewBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(type: Int): NormalStep1Fragment {
            // The type is stored in arguments so that it survives fragment recreation.
            return NormalStep1Fragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }

    }

    /**
     * Defaults to 0 when arguments are missing.
     */
    val type by lazy { arguments?.getInt("type", 0) ?: 0 }

    override fun layoutResId() = R.layout.normal_step1_view

    override fun initView() {
        // 0, 6 and 7 each select their own text; any other value, for example 3, shows the
        // fast-run completed text.
        binding.tvContent.text = if (type == 0) {
            getString(R.string.debug_normal_run_step1)
        } else if (type == 6) {
            getString(R.string.debug_normal_run_step6)
        } else if (type == 7) {
            getString(R.string.debug_fast_condition)
        } else {
            getString(R.string.debug_fast_rum_completed_info)
        }
    }

}
