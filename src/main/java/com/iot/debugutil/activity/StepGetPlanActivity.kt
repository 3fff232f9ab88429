/*
 * Drives a change-plan screen in one of two modes, chosen by the "id" extra. With an id, it hides
 * the get button and fetches and displays that plan. Without one, it checks a header form, fetches
 * materials for it, and then submits a new plan. Every server call goes through ObvoNexRepository
 * and returns LiveData of Resource, observed with this activity as lifecycle owner. The shared
 * PlaneHeaderAdapter is both the display target and the source of the form input.
 */
package com.iot.debugutil.activity

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.iot.debugutil.R
import com.iot.debugutil.bean.ChangePlanBean
import com.iot.debugutil.bean.CreatePlaneData
import com.iot.debugutil.bean.ModSalesOrderMaterials
import com.iot.debugutil.bean.ModSalesOrderProperties
import com.iot.debugutil.bean.Resource
import com.iot.debugutil.databinding.StepGetPlanViewBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.elrivel.baselib.tools.SPTool
import obvoNex.BaseBindingActivity
import obvoNex.PrefsHelper
import obvoNex.ObvoNexRepository
import obvoNex.PlaneHeaderAdapter
import okhttp3.ResponseBody

/**
 * Shows the change plan for the id passed as Intent extra "id".
 * Without an id the user fills in the header, loads the materials and creates a plan.
 *
 * Resource status: 0 loading, 1 success, 2 error.
 */
class StepGetPlanActivity : BaseBindingActivity<StepGetPlanViewBinding>() {

    /**
     * -1 marks "no id". It is the value both when the extra is absent and when intent is null, and
     * initView picks the create mode on it.
     */
    val planId: Int by lazy {
        intent?.getIntExtra("id", -1) ?: -1
    }
    val repository by lazy { ObvoNexRepository() }
    val adapter by lazy { PlaneHeaderAdapter() }

    override fun layoutId(): Int = R.layout.step_get_plan_view

    /**
     * Observes the plan loaded for [id] and fills the adapter with
     * [ChangePlanBean]; on error the empty view retries the same id.
     */
    private fun planObserver(id: Int) = Observer<Resource<ChangePlanBean>> { res ->
        when (res.status) {
            0 -> {
                binding.emptyView.show("", "")
                binding.emptyView.setLoadingShowing(true)
            }
            1 -> {
                // Materials are added only when non-null, but the header is always updated, with
                // an empty list and an empty mobile in place of nulls. On success, data itself is
                // assumed non-null.
                res.data!!.modSalesOrderMaterials?.let(adapter::addMaterials)
                adapter.updateHeader(res.data!!.modSalesOrderProperties ?: arrayListOf(), res.data!!.mobile ?: "")
                binding.emptyView.hide()
            }
            2 -> {
                // The retry action calls observePlan with the same id, which starts a new
                // repository request and attaches a fresh observer to it.
                binding.emptyView.show(false, res.error, "", getString(R.string.get_server)) { observePlan(id) }
            }
        }
    }

    /**
     * On success it relabels the get button, and the next tap in bindGetButton takes the create
     * branch because adapter.materials is then no longer empty, unless the server returned an
     * empty list.
     */
    private val materialsObserver = Observer<Resource<List<ModSalesOrderMaterials>>> { res ->
        when (res.status) {
            0 -> tipDialog.show()
            1 -> {
                binding.btnGet.text = getString(R.string.create_order)
                adapter.addMaterials(res.data ?: arrayListOf())
                tipDialog.dismiss()
            }
            2 -> {
                tipDialog.dismiss()
                QMUIDialog.MessageDialogBuilder(this)
                    .setMessage(res.error ?: "")
                    .addAction(R.string.debug_sure) { dialog, _ ->
                        dialog.dismiss()
                    }.create().show()
            }
        }
    }
    /**
     * Result code 10 goes back to the caller only after the user acknowledges the success dialog,
     * and then the screen closes. On error the screen stays open so the user can tap again.
     */
    private val createObserver = Observer<Resource<*>> { res ->
        when (res.status) {
            0 -> tipDialog.show()
            1 -> {
                tipDialog.dismiss()
                QMUIDialog.MessageDialogBuilder(this)
                    .setMessage(R.string.create_plane_success)
                    .addAction(R.string.debug_sure) { dialog, _ ->
                        dialog.dismiss()
                        setResult(10)
                        finish()
                    }.create().show()
            }
            2 -> {
                tipDialog.dismiss()
                QMUIDialog.MessageDialogBuilder(this)
                    .setMessage(res.error ?: "")
                    .addAction(R.string.debug_sure) { dialog, _ ->
                        dialog.dismiss()
                    }.create().show()
            }
        }
    }

    /**
     * Loads the change plan for [id] and shows it.
     */
    fun observePlan(id: Int) {
        repository.changePlanDetail(id).observe(this, planObserver(id))
    }

    fun observeMaterials(list: List<ModSalesOrderProperties>){
        repository.salesOrderMaterials(list).observe(this, materialsObserver)
    }

    fun createPlan(
        list: List<ModSalesOrderProperties>,
        materials: List<ModSalesOrderMaterials>,
        phone: String?
    ) {
        // Phone validation applies only to one application package. For other packages a null or
        // malformed phone is passed through to CreatePlaneData.
        if(packageName == "com.elrivel.netofthings" && !isValidPhone(phone)){
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage(R.string.user_phone_hint)
                .addAction(R.string.debug_sure) { dialog, _ ->
                    dialog.dismiss()
                }.create().show()
            return
        }
        val prefsHelper = PrefsHelper()
        val number = prefsHelper.getHaierNo()
        // clientId and userId are filled only for one other package, with userId read from stored
        // preferences under "create_userId". For every other package both are empty strings.
        val clientId = if(packageName == "com.sjzhand.yitixiu"){
            "yt"
        }else{
            ""
        }
        val userId = if(packageName == "com.sjzhand.yitixiu"){
            SPTool().get(this, "create_userId", "") as String
        }else{
            ""
        }
        val createPlaneData = CreatePlaneData(materials, list, phone, number, userId, clientId)
        repository.createPlane(createPlaneData).observe(this, createObserver)
    }

    fun bindGetButton() {
        binding.btnGet.setOnClickListener {
            // Fields are checked in a fixed order and only the first empty one is reported. The
            // test is against an empty string, so a value made only of spaces passes.
            val bean = adapter.header
            if(bean.branch == "") {
                Toast.makeText(this, getString(R.string.hint_brand), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if(bean.voltage == "") {
                Toast.makeText(this, getString(R.string.hint_voltage), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if(bean.current == "") {
                Toast.makeText(this, getString(R.string.hint_current), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if(bean.machineRoom == "") {
                Toast.makeText(this, getString(R.string.hint_machine), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if(bean.floorCount == "") {
                Toast.makeText(this, getString(R.string.hint_Landing), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if(bean.doorWidth == "") {
                Toast.makeText(this, getString(R.string.hint_door), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The property labels are sent as they stand and in this fixed order. The materials
            // request and the create request both receive this same list.
            val list = arrayListOf(
                ModSalesOrderProperties("品牌", bean.branch),
                ModSalesOrderProperties("主机电压", bean.voltage),
                ModSalesOrderProperties("主机电流", bean.current),
                ModSalesOrderProperties("有/无机房", bean.machineRoom),
                ModSalesOrderProperties("层站", bean.floorCount),
                ModSalesOrderProperties("开门宽度", bean.doorWidth)
            )
            val materials = adapter.materials
            if(materials.isEmpty()){
                observeMaterials(list)
            }else{
                createPlan(list, materials, bean.phone)
            }
        }
    }

    /**
     * Accepts exactly 11 digits, starting with 1 and with a second digit from 3 to 9. For example,
     * "13812345678" passes, while "12812345678" and "1381234567" fail. Null and empty input return
     * false before any matching.
     */
    fun isValidPhone(phoneNumber: String?): Boolean {
        if (phoneNumber.isNullOrEmpty()) {
            return false
        }
        val phonePattern = "^1[3-9]\\d{9}$"
        return phoneNumber.matches(phonePattern.toRegex())
    }

    override fun initView() {
        binding.topBar.setTitle(getString(R.string.get_change_plan))
        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.recyclerView.adapter = adapter
        // With an id, the empty view goes straight to loading. Without one, it is hidden at once,
        // because nothing is fetched until the button is tapped.
        if (planId != -1) {
            binding.btnGet.visibility = View.GONE
            observePlan(planId)
        } else {
            binding.emptyView.hide()
            bindGetButton()
        }
    }

    companion object
}
