/*
 * Shows the message layout in a centred window that is 80% of the screen width and 20% of its
 * height, with a white status bar. Tapping outside does not close it, and the confirm button
 * leaves through the back-press dispatcher.
 */
package com.elrivel.baselib.view

import android.os.Build
import android.view.Gravity
import androidx.annotation.RequiresApi
import com.elrivel.baselib.R
import com.elrivel.baselib.databinding.AtyMsgViewBinding

@RequiresApi(Build.VERSION_CODES.N)
class MsgActivity:BaseActivity<AtyMsgViewBinding>() {
    override fun resId(): Int {
        return R.layout.aty_msg_view
    }

    private fun setWindowColor() {
        window.statusBarColor = resources.getColor(R.color.qmui_config_color_white)
        window.setGravity(Gravity.CENTER)
        val windowManager = window.attributes
        // The size is a share of the current display, so a 1080 x 2400 screen gives a window of
        // 864 x 480 pixels.
        windowManager.width = (resources.displayMetrics.widthPixels * 0.8F).toInt()
        windowManager.height = (resources.displayMetrics.heightPixels * 0.2F).toInt()
        // The changed attributes only take effect once they are assigned back to the window.
        window.attributes = windowManager
        setFinishOnTouchOutside(false)
    }

    override fun initView() {
        setWindowColor()
        binding.tvSure.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
