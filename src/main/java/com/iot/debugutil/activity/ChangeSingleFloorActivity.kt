/*
 * Lets the user edit per-floor settings for the floors passed in the "floors" extra and returns
 * them with result code 10. The same list instance is given to the adapter and sent back. On
 * confirm, each floor's doorType list and doorTypeJson string are rebuilt from its front and rear
 * flags.
 */
package com.iot.debugutil.activity

import android.content.Intent
import android.os.Build
import android.util.Log
import com.google.gson.Gson
import com.iot.debugutil.R
import com.iot.debugutil.bean.Floor
import com.iot.debugutil.databinding.ChangeFloorViewBinding
import obvoNex.BaseBindingActivity
import obvoNex.ChangeFloorAdapter

class ChangeSingleFloorActivity: BaseBindingActivity<ChangeFloorViewBinding>() {
    private val floors by lazy {
        // API 33 added the typed overload; older versions use the untyped call.
        if (Build.VERSION.SDK_INT >= 33) {
            intent?.getParcelableArrayListExtra("floors", Floor::class.java) ?: arrayListOf()
        } else {
            intent?.getParcelableArrayListExtra<Floor>("floors") ?: arrayListOf()
        }
    }
    private val adapter by lazy { ChangeFloorAdapter() }

    override fun layoutId() = R.layout.change_floor_view

    override fun initView() {
        binding.topBar.setTitle("每层层高")
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        Log.e("TAGGG", Gson().toJson(floors))

        binding.btnSure.setOnClickListener {
            val intent = Intent()
            // Example: front and rear both true give doorType [0, 1] and "0,1"; rear alone gives
            // [1] and "1"; neither gives an empty list and "".
            floors.forEach {
                it.doorType.clear()
                val buffer = StringBuilder()
                if (it.front) {
                    it.doorType.add(0)
                    buffer.append("0")
                }
                if (it.rear) {
                    it.doorType.add(1)
                    // A comma goes in only when the front entry was already appended, so there is
                    // never a leading comma.
                    if (buffer.isNotEmpty()) buffer.append(",")
                    buffer.append("1")
                }
                it.doorTypeJson = buffer.toString()
            }
            intent.putParcelableArrayListExtra("floors", floors)
            // Callers must check for code 10 rather than RESULT_OK.
            setResult(10, intent)
            finish()
        }

        adapter.addItems(floors)
        binding.recyclerView.adapter = adapter
    }
}
