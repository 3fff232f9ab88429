/*
 * Runs a bottom-sheet style screen that lists I/O states and keeps them updated from a Bluetooth
 * device. initView fills the adapter from a string array, then starts a background thread that
 * sends "A0" every 500 ms. Each reply is parsed as hex pairs into four ints, which are posted to
 * updateIoStates on the UI thread. updateIoStates maps their bits onto fixed item positions, so
 * loadStates must fill the list before polling starts.
 */
package com.iot.debugutil.activity

import android.view.Gravity
import android.view.WindowManager
import com.iot.debugutil.R
import com.iot.debugutil.bean.MonitorState
import com.iot.debugutil.databinding.EleStateViewBinding
import com.elrivel.baselib.tools.ProtocolUtil
import obvoNex.BaseBindingActivity
import obvoNex.MonitorStateAdapter
import obvoNex.SpacingItemDecoration
import java.nio.charset.StandardCharsets

class MonitorStateActivity : BaseBindingActivity<EleStateViewBinding>() {
    private val adapter by lazy{MonitorStateAdapter()}


    override fun initView() {
        setupWindow()
        binding.recycler.addItemDecoration(SpacingItemDecoration(10))
        binding.recycler.adapter=adapter
        binding.imgClose.setOnClickListener{
           onBackPressedDispatcher.onBackPressed()
        }
        loadStates()
        startPolling()
    }

    override fun layoutId(): Int {
        return R.layout.ele_state_view
    }

    //加载状态列表
    private fun loadStates(){
         // Adds one MonitorState per string, in array order. That order fixes which bit drives
         // which row, and updateIoStates reads positions 0 to 21.
         resources.getStringArray(R.array.step_monitor_state_group).forEach{
             adapter.addItem(
                 MonitorState(
                it
            ))
         }
    }

    private fun startPolling() {
        Thread {
            // Runs until isActive turns false. A failed read or a bad hex pair is logged, and the
            // loop retries after the sleep.
            while (isActive) {
                try {
                    // This form of write returns the reply directly. A null reply skips the update
                    // for that round, and a body shorter than 17 bytes is ignored.
                    commonUtil.write(
                        "A0"
                    )?.let { wzStateArray ->
                        val res = ProtocolUtil().getBody(wzStateArray, 2)
                        if (res.size>=17){
                            // The body bytes are ASCII hex characters, so each value is two bytes
                            // decoded as text and parsed in base 16. b5 comes from bytes 15-16 for
                            // a 17- or 18-byte body, from bytes 18-19 for a body longer than 19,
                            // and is 0 at exactly 19. It is then shifted right by two, so a pair
                            // "3C" (60) gives 15.
                            val b5 = if (res.size < 19) {
                                Integer.valueOf(
                                    String(
                                        byteArrayOf(res[15], res[16]),
                                        StandardCharsets.UTF_8
                                    ), 16
                                ) shr 2
                            } else if (res.size > 19) {
                                Integer.valueOf(
                                    String(
                                        byteArrayOf(res[18], res[19]),
                                        StandardCharsets.UTF_8
                                    ), 16
                                ) shr 2
                            }else {
                                0
                            }
                            // b8, b9 and c each need the body to reach their second byte. A
                            // shorter body leaves them 0, which unchecks those rows, except row
                            // 19.
                            val b8 = if (res.size > 23) {
                                Integer.valueOf(
                                    String(
                                        byteArrayOf(res[22], res[23]),
                                        StandardCharsets.UTF_8
                                    ), 16
                                )
                            }else{
                                0
                            }
                            val b9=if (res.size>25){
                                Integer.valueOf(
                                    String(
                                        byteArrayOf(res[24], res[25]),
                                        StandardCharsets.UTF_8
                                    ), 16
                                )
                            }else{
                                0
                            }
                            val c=if (res.size>27){
                                Integer.valueOf(
                                    String(
                                        byteArrayOf(res[26], res[27]),
                                        StandardCharsets.UTF_8
                                    ), 16
                                )
                            }else{
                                0
                            }
                            runOnUiThread{
                                updateIoStates(b5,b8,b9,c)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Thread.sleep(500)
            }
        }.start()
    }
    /**
     * Items 0-3 take bits 0-3 of b5, items 4-11 take bits 0-7 of b8, items 12-19 take bits 0-7 of
     * b9, and items 20 and 21 take bits 6 and 7 of c.
     */
    private fun updateIoStates(b5:Int,b8:Int,b9:Int,c:Int){
         for (i in 0  .. 3){
             val value=(b5 shr i) and 1
             adapter.getItem(i).io_checked=value==1
         }
        for (i in 4  .. 11){
            val value=(b8 shr (i-4)) and 1
            adapter.getItem(i).io_checked=value==1
        }
        // For b9 = 0x80, items 12 to 18 are unchecked, and item 19 is also unchecked because its
        // bit is set. For b9 = 0, only item 19 is checked.
        for (i in 12  .. 19){
            //第19项为低电平有效
            val value=if (i==19){
                ((b9 shr (i-12)) and 1)==0
            }else{
                ((b9 shr (i-12)) and 1)==1
            }
            adapter.getItem(i).io_checked=value
        }
        // Infix calls group left to right, so this is (c shr 6) and 1.
        adapter.getItem(20).io_checked=(c shr 6 and 1)==1
        adapter.getItem(21).io_checked=(c shr 7 and 1)==1
    }

    /**
     * Pins the window to the bottom at full width and 80% of the screen height, e.g. 1600 px on a
     * 2000 px tall display. A touch outside the window finishes the activity.
     */
    private fun setupWindow(){
        window.setStatusBarColor(resources.getColor(R.color.colorPrimary))
        window.setGravity(Gravity.BOTTOM)
        val layoutParams: WindowManager.LayoutParams =window.attributes
        layoutParams.width=WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height=(resources.displayMetrics.heightPixels*0.8f).toInt()
        window.attributes=layoutParams
        setFinishOnTouchOutside(true)
    }

}
