/*
 * Provides a debug screen that sends hex command strings through commonUtil and shows the replies
 * as text. Each button starts one query on commonUtil.executor, so the write runs off the main
 * thread. queryEid and readBatchParams collect hex dumps, parsed values or exception messages in a
 * StringBuilder and pass it back through runOnUiThread. readSingleParam instead gives write a
 * BtUtil callback.
 */
package com.iot.debugutil.activity

import com.iot.debugutil.R
import com.iot.debugutil.databinding.DebugEidViewBinding
import com.elrivel.baselib.bluetooth.BtUtil
import obvoNex.BaseDebugActivity

class DebugEidActivity : BaseDebugActivity<DebugEidViewBinding>(){
    override fun initView() {
        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.topBar.setTitle("调试界面")
        // The three EID buttons differ only in the index they pass to queryEid.
        binding.btnMain.setOnClickListener {
            queryEid(0x01)
        }
        binding.btnTop.setOnClickListener {
            queryEid(0x04)
        }
        binding.btnCar.setOnClickListener {
            queryEid(0x07)
        }
        binding.param.setOnClickListener {
            readBatchParams()
        }
        binding.singParam.setOnClickListener {
            readSingleParam()
        }
    }

    override fun layoutId(): Int {
        return R.layout.debug_eid_view
    }

    fun queryEid(index: Int){
        commonUtil.executor.execute {
            // decimalToHex formats the index at width 2 between the fixed "AO01" and "00" parts. A
            // null return means there was no reply.
            val bytes = commonUtil.write("AO01" + commonUtil.decimalToHex(index, 2) + "00")
            val builder = StringBuilder()
            try {
                // The appended value is the else branch's last expression. The text is therefore
                // the hex dump, a newline, then the decoded string or the fallback message.
                builder.append(
                    if (bytes == null) "主板没返回值" else {
                        commonUtil.byteToHexString(bytes).run {
                            builder.append(this)
                        }
                        builder.append("\n")

                        // byte 11 must be 'F' for a valid reply
                        bytes.takeIf { it.size > 11 && it[11] == 'F'.code.toByte() }?.let {
                            // The size check keeps the index 11 read in range. substring(9) drops
                            // the first nine characters and throws on a shorter string, which the
                            // catch below reports.
                            commonUtil.convertHexString(it).substring(9)
                        } ?: "协议与文档不符或回复的值为0"
                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
                builder.append( "异常信息 ==== " + e.message)
            }
            runOnUiThread {
                showEid(builder)
            }
        }
    }

    fun readBatchParams(){
        // Falls back to 0 when editStart is empty or not an integer, because the parse exception
        // is swallowed.
        var start = 0
        try {
            start = binding.editStart.text.toString().trim().toInt()
        }catch (e : java.lang.Exception){}
        commonUtil.executor.execute {
            val builder = StringBuilder()
            try {
                //版本号
                val isSupport = commonUtil.write("Ah00000001")?.let {
                    try {
                        builder.append("主板版本协议 === ")
                            .append(commonUtil.byteToHexString(it))
                            .append("\n")
                        val hexStr = commonUtil.convertHexString(it)
                        commonUtil.swapHex(hexStr.substring(10,14)).toInt(16) > 0
                    } catch (e : java.lang.Exception) {
                        e.printStackTrace()
                        false
                    }
                } ?: false
                builder.append(if (isSupport) "支持批量协议" else "不支持批量协议").append("\n")

                //参数
                commonUtil.write("Ah03" + commonUtil.decimalToHex(start,4) + commonUtil.decimalToHex(10, 2))?.let {
                    builder.append("主板返回 === ").append(commonUtil.byteToHexString(it))
                        .append("\n")
                    commonUtil.convertHexString(it).let {
                        // After swapHex, characters 4 to 8 give the start address. Characters 8 to
                        // 10 give the number of values that follow.
                        val typeStart = commonUtil.swapHex(it.substring(4,8)).toInt(16)
                        val length = it.substring(8,10).toInt(16)

                        builder.append("起始地址 === ").append(typeStart).append(",参数数量 ==== ").append(length).append("\n")
                        // Each value takes four characters from position 10 on. With a start of 20
                        // and a count of 3, it reads 10 to 14, 14 to 18 and 18 to 22 and prints
                        // F20, F21 and F22. A count larger than the reply holds throws.
                        for (index in 0 until length){
                            commonUtil.swapHex(it.substring(index * 4 + 10,index * 4 + 14)).toInt(16).run {
                                builder.append("F").append(typeStart + index).append("=").append(this).append("\n")
                            }
                        }
                    }
                } ?: builder.append("主板参数无返回值")
            }catch (e  :java.lang.Exception){
                e.printStackTrace()
                builder.append("异常信息 ==== " + e.message)
            }
            runOnUiThread {
                showParam(builder)
            }
        }
    }

    fun readSingleParam(){
        var start = 0
        try {
            start = binding.editStart.text.toString().trim().toInt()
        }catch (e : java.lang.Exception){}
        commonUtil.executor.execute {
            // This overload reports through callbacks, so onSuccess or onError writes the result
            // instead of a return value.
            commonUtil.write("A5" + commonUtil.decimalToHex(start,4),object : BtUtil(){
                override fun onStart() {
                }

                override fun onSuccess(data: ByteArray?) {
                    val builder = StringBuilder()
                    try {
                        if (data != null){
                            builder.append("参数协议 === " + commonUtil.byteToHexString(data))
                                .append("\n")
                            val hexStr = commonUtil.convertHexString(data)
                            // The value is the four characters at 4 to 8 after swapHex. A null
                            // reply leaves the text empty.
                            builder.append("参数值 === " + commonUtil.swapHex(hexStr.substring(4,8)).toInt(16))
                        }
                    }catch (e : java.lang.Exception){
                        builder.append("异常信息 === " + e.message)
                    }
                    binding.paramValue.text = builder.toString()
                }

                override fun onError(errorMsg: String?) {
                    binding.paramValue.text = "读参数失败 === " + (errorMsg ?: "")
                }
            })
        }

    }

    fun showEid(builder: StringBuilder){
        binding.eidValue.text = builder.toString()
    }

    fun showParam(builder: StringBuilder){
        binding.paramValue.text = builder.toString()
    }
}
