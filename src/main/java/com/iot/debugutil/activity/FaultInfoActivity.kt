/*
 * Shows the fault template for the error code passed in the launching intent, laid out as a bottom
 * panel. initView first calls setupWindow, which pins the window to the bottom at full width and
 * closes it on an outside touch. It then calls loadData, which asks ObvoNexRepository for the
 * template and observes it with this activity as lifecycle owner. Status 0 shows the progress
 * dialog. Status 1 fills the fault name, reasons and solutions, or shows the empty view when the
 * data is missing. Status 2 puts the error text in the empty view.
 */
package com.iot.debugutil.activity

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.iot.debugutil.R
import com.iot.debugutil.bean.MbFaultTemplate
import com.iot.debugutil.databinding.DebugFaultInfoViewBinding
import obvoNex.BaseBindingActivity
import obvoNex.ObvoNexRepository

class FaultInfoActivity : BaseBindingActivity<DebugFaultInfoViewBinding>() {
    val errCode: String by lazy {
        // Falls back to "0" when there is no intent or no errCode extra. The value is read once,
        // on first access.
        intent?.getStringExtra("errCode") ?: "0"
    }

    override fun initView() {
        setupWindow()
        loadData()
    }

    override fun layoutId(): Int {
        return R.layout.debug_fault_info_view
    }

    fun loadData() {
        ObvoNexRepository().mbFaultTemplate(errCode).observe(this) {
            when(it.status){
                // loading
                0 -> tipDialog.show()
                // success
                1 -> {
                    val data = it.data as MbFaultTemplate?
                    if (data == null) {
                        binding.emptyView.also { view ->
                            view.visibility = View.VISIBLE
                            view.text = getString(R.string.nodate)
                        }
                    } else {
                        val reason = StringBuilder()
                        val solution = StringBuilder()
                        // Runs only when the settings object is non-null. Because also returns its
                        // receiver, the ?:let branch runs only when faultTemplateSettingVo is
                        // null.
                        data.faultTemplateSettingVo?.also { ftsVo ->
                            ftsVo.solutionSettings?.also { solutions ->
                                for (set in solutions){
                                    // Each setting adds one line to both builders, so reasons and
                                    // solutions stay paired line by line. A null field still adds
                                    // an empty line.
                                    reason.append(set.reason ?: "").append("\n")
                                    solution.append(set.solution ?: "").append("\n")
                                }
                            }
                            binding.faultName.text = ftsVo.described ?: ""
                            // The builders are empty only when there are no settings. Entries with
                            // all-null fields still leave newlines, so no placeholder is shown for
                            // them.
                            binding.reasonText.text = if(reason.toString().isNotEmpty()) reason.toString() else getString(R.string.nodate)
                            binding.soluteText.text = if(solution.toString().isNotEmpty()) solution.toString() else getString(R.string.nodate)
                            binding.emptyView.visibility = View.GONE
                        }?:let {
                            binding.emptyView.also { view ->
                                view.visibility = View.VISIBLE
                                view.text = getString(R.string.nodate)
                            }
                        }
                    }
                    // Dismissed after every success path, including the empty-data ones.
                    tipDialog.dismiss()
                }
                // error
                2 -> {
                    binding.emptyView.also { view ->
                        view.visibility = View.VISIBLE
                        view.text = it.error ?: ""
                    }
                    tipDialog.dismiss()
                }
            }
        }
    }

    fun setupWindow(){
        window.statusBarColor = resources.getColor(R.color.colorPrimary)
        window.setGravity(Gravity.BOTTOM)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params;
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        // 设置点击外部区域让 Dialog 消失
        setFinishOnTouchOutside(true)
    }
}
