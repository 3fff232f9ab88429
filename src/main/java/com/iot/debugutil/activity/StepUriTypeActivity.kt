/*
 * Picker window that reads an int "type" extra and reports the user's choice back as a "type"
 * extra with result code 10, then closes. The window sits at the bottom at full width and closes
 * on an outside touch. Each of its three buttons ends the activity through finishWithResult.
 */
package com.iot.debugutil.activity

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.iot.debugutil.R
import com.iot.debugutil.databinding.StepUriTypeViewBinding
import obvoNex.BaseBindingActivity

class StepUriTypeActivity : BaseBindingActivity<StepUriTypeViewBinding>() {

    /**
     * A missing intent or extra gives 0. Only 0 selects the first label and the reply codes 1 and
     * 2; any other value gives the codes 3 and 4, and cancel always returns 0.
     */
    val type: Int by lazy {
        intent?.getIntExtra("type", 0) ?: 0
    }

    override fun layoutId() = R.layout.step_uri_type_view

    override fun initView() {
        setupWindow()
        binding.imgCamera.text = if (type == 0) "拍照" else "录制"
        binding.imgCamera.setOnClickListener(::onCameraClick)
        binding.imgAlbum.setOnClickListener(::onAlbumClick)
        binding.cancel.setOnClickListener(::onCancelClick)
    }

    fun setupWindow() {
        window.statusBarColor = resources.getColor(R.color.colorPrimary)
        window.setGravity(Gravity.BOTTOM)
        val windowManager = window.attributes
        windowManager.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = windowManager
        setFinishOnTouchOutside(true)
    }

    fun finishWithResult(type: Int) {
        val intent = Intent()
        intent.putExtra("type", type)
        setResult(10, intent)
        finish()
    }

    fun onCameraClick(@Suppress("UNUSED_PARAMETER") view: View) {
        finishWithResult(if (type == 0) 1 else 3)
    }

    fun onAlbumClick(@Suppress("UNUSED_PARAMETER") view: View) {
        finishWithResult(if (type == 0) 2 else 4)
    }

    fun onCancelClick(@Suppress("UNUSED_PARAMETER") view: View) {
        finishWithResult(0)
    }


}
