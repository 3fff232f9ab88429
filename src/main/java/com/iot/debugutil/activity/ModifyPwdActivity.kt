/*
 * Runs a dialog-style screen that reads a level from a Bluetooth device and lets the user write a
 * new value into one of three slots. initView binds the shared PwdLevelBean, sizes the window and
 * starts the "AX" read in loadLevel. It then wires three edit fields, each with a send icon that
 * shows only while its field has text. Tapping an icon parses that field as an integer, clears all
 * three fields and queues writeLevel with that slot's code (37, 38 or 39). The read and the write
 * both show loadView from onStart and hide it in their success and error callbacks.
 */
package com.iot.debugutil.activity

import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.iot.debugutil.R
import com.iot.debugutil.bean.PwdLevelBean
import com.iot.debugutil.databinding.ModifyPwdViewBinding
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.elrivel.baselib.bluetooth.BtUtil
import obvoNex.BaseBindingActivity
import obvoNex.MessageDialogFragment

class ModifyPwdActivity:BaseBindingActivity<ModifyPwdViewBinding>() {
    /**
     * Created on first use in initView and bound to the layout before loadLevel runs, so the level
     * parsed from the device reply goes into the same instance the layout was given.
     */
    private val bean by lazy{PwdLevelBean()}



    override fun initView() {
        binding.bean=bean
        setupWindow()
        loadLevel()
        binding.imgClose.setOnClickListener{
           onBackPressedDispatcher.onBackPressed()
        }
        // Each of the three watchers toggles only its own send icon. Empty text hides it, and any
        // other text shows it, including text made only of spaces.
        binding.editLevelThird.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
               val text=s?.toString()?:""
                binding.imgThird.visibility=if (text==""){
                    View.GONE
                }else{
                    View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        binding.editLevelSecond.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                val text=s?.toString()?:""
                binding.imgSecond.visibility=if (text==""){
                    View.GONE
                }else{
                    View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.editLevelFirst.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                val text=s?.toString()?:""
                binding.imgFirst.visibility=if (text==""){
                    View.GONE
                }else{
                    View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // The three click handlers differ only in their field and code. toInt throws on empty,
        // blank or non-numeric text (outer spaces are trimmed first). That shows the re-enter
        // dialog and returns before any field is cleared or anything is sent.
        binding.imgFirst.setOnClickListener{
            var level=0
            try{
                val ed = binding.editLevelFirst.text.toString().trim()
                level=ed.toInt()
            }catch (e:Exception){
                showMessage(getString(R.string.debug_re_enter))
                return@setOnClickListener
            }
            QMUIKeyboardHelper.hideKeyboard(binding.editLevelFirst)
            sendLevel(level,37)
        }
        binding.imgSecond.setOnClickListener{
            var level=0
            try{
                val ed = binding.editLevelSecond.text.toString().trim()
                level=ed.toInt()
            }catch (e:Exception){
                showMessage(getString(R.string.debug_re_enter))
                return@setOnClickListener
            }
            QMUIKeyboardHelper.hideKeyboard(binding.editLevelSecond)
            sendLevel(level,38)
        }
        binding.imgThird.setOnClickListener{
            var level=0
            try{
                val ed = binding.editLevelThird.text.toString().trim()
                level=ed.toInt()
            }catch (e:Exception){
                showMessage(getString(R.string.debug_re_enter))
                return@setOnClickListener
            }
            QMUIKeyboardHelper.hideKeyboard(binding.editLevelThird)
            sendLevel(level,39)
        }

    }

    override fun layoutId(): Int {
        return R.layout.modify_pwd_view
    }

    //加载当前密码等级
    private fun loadLevel(){
        // The read is queued on commonUtil's executor, so it does not run on the UI thread;
        // onStart shows loadView while the request is out.
        commonUtil.executor.execute{
            commonUtil.write("AX",
                object : BtUtil() {
                    override fun onSuccess(data: ByteArray?) {
                        if (data!=null){
                            try {
                                // The reply is turned into a hex string and only its third
                                // character is read, as one base-16 digit, so the level is 0 to
                                // 15. For a reply whose hex starts "41A2", substring(2, 3) is "A"
                                // and the level is 10. A reply that is too short or not hex is
                                // only logged, and loadView is hidden either way.
                                val tmp = commonUtil.convertHexString(data)
                                bean.level= tmp.substring(2, 3).toInt(16)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        binding.loadView.visibility=View.GONE
                    }

                    override fun onError(errorMsg: String) {
                        binding.loadView.visibility=View.GONE
                    }

                    override fun onStart() {
                        binding.loadView.visibility=View.VISIBLE
                    }
                    
                }
            )
        }
    }

    /**
     * Centres the window at 90% of the screen width, e.g. 972 px on a 1080 px wide display, with a
     * height that wraps the content. A touch outside the window finishes the activity.
     */
    private fun setupWindow(){
        val metrics: DisplayMetrics = resources.displayMetrics
        window.setStatusBarColor(resources.getColor(R.color.colorPrimary))
        window.setGravity(Gravity.CENTER)
        val layoutParams: WindowManager.LayoutParams =window.attributes
        layoutParams.width=(metrics.widthPixels*0.9).toInt()
        layoutParams.height=WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes=layoutParams
        setFinishOnTouchOutside(true)
    }

    private fun sendLevel(level:Int,position:Int){
        // Clearing the fields fires their watchers, which hides all three send icons until the
        // user types again.
        binding.editLevelThird.setText("")
        binding.editLevelSecond.setText("")
        binding.editLevelFirst.setText("")
        commonUtil.executor.execute{
            writeLevel(position,level)
        }
    }
    /**
     * Splits position into a low byte comm and a high byte comm2. For 37, comm2 is (37 and 0xff00)
     * shr 8 = 0 and comm is 37, so every code this screen passes has a zero high byte.
     */
    private fun writeLevel(position: Int,level:Int){
        var comm=position
        var comm2=((comm and 0xff00) shr 8)and 0xff
        comm=comm and 0xff
        commonUtil.executor.execute{
            //命令格式: F5 + 低字节 + 等级 + 高字节
            val data="F5"+commonUtil.decimalToHex(comm,2)+commonUtil.decimalToHex(level,4)+commonUtil.decimalToHex(comm2,2)
            commonUtil.write(data,
                object : BtUtil() {
                    override fun onSuccess(data: ByteArray?) {
                        if (data!=null){
                            // Success needs a reply longer than five bytes whose sixth byte equals
                            // 0x46. A short, null or different reply goes through onError, which
                            // shows the failure toast and hides loadView.
                            if (data.size > 5 && data[5].toInt() == 0x46) {
                                commonUtil
                                    .showToast(getString(R.string.debug_common_success))
                            } else {
                                onError("")
                            }
                        }else{
                            onError("")
                        }
                        binding.loadView.visibility=View.GONE
                    }

                    override fun onError(errorMsg: String) {
                        commonUtil.showToast(getString(R.string.debug_common_failure))
                        binding.loadView.visibility=View.GONE
                    }

                    override fun onStart() {
                        binding.loadView.visibility=View.VISIBLE
                    }
                   

                }
            ) }
    }
    private fun showMessage(msg:String){
        MessageDialogFragment.newInstance(msg,false).show(supportFragmentManager,"")
    }

}
