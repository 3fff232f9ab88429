/*
 * Hosts CallElevatorFragment under the call-elevator title and appends every operateLog value from
 * ObvoNexViewModel to a buffer. On destroy it sends one report through ObvoNexRepository, but only
 * when the Bluetooth state is non-zero and something was logged.
 */
package com.iot.debugutil.activity

import androidx.lifecycle.ViewModelProvider
import com.iot.debugutil.R
import com.iot.debugutil.databinding.RegisterLadderViewBinding
import com.elrivel.baselib.tools.MainStatueFlag
import obvoNex.BaseBindingActivity
import obvoNex.CallElevatorFragment
import obvoNex.ObvoNexViewModel
import obvoNex.ObvoNexRepository
import java.util.HashMap

class RegisterLadderActivity : BaseBindingActivity<RegisterLadderViewBinding>() {

    private val sbRemarks by lazy { StringBuilder() }
    /**
     * Scoped to this activity, so it survives configuration changes for as long as the activity
     * lives.
     */
    private val viewModel by lazy { ViewModelProvider(this)[ObvoNexViewModel::class.java] }

    override fun layoutId(): Int = R.layout.register_ladder_view


    override fun initView() {
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.topBar.setTitle(R.string.call_elevator)
        viewModel.operateLog.observe(this) {
            // The buffer only grows; it is read once, in onDestroy.
            sbRemarks.append(it)
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.frg_view, CallElevatorFragment.newInstance())
            .commit()
    }

    override fun onDestroy() {
        val btState = commonUtil.getBtState()
        if (btState != 0 && sbRemarks.isNotEmpty()){
            requestParams["type"] = 3
            requestParams["motherboardProgramNo"] = MainStatueFlag.mainSoftware
            requestParams["remarks"] = sbRemarks.toString()
            val data = HashMap<String, Any>()
            // States 1 and 2 each get fixed operateContent text; any other non-zero state sends
            // the report without operateContent.
            when(btState){
                1 -> {data["operateContent"] = "安卓用户，呼梯功能(蓝牙)。"}
                2 -> {data["operateContent"] = "安卓用户，呼梯功能(远程协助)。"}
                else ->{}
            }
            data["details"] = requestParams
            ObvoNexRepository().sendReport(data)
        }
        // The report is sent before super.onDestroy runs.
        super.onDestroy()
    }
}
