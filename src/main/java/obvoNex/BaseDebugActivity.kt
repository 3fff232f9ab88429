/*
 * Reads and formats elevator state for debug screens. Each read method writes a command through
 * commonUtil, converts the reply and parses two characters per byte with toInt(16). It then maps
 * bit fields to localized strings or to map entries. Most read methods catch parse errors, so
 * callers get a default text or a partly filled or empty map. On destroy, an exit command is
 * queued on commonUtil's executor unless the class name contains SysCoderCalibrationActivity.
 */
package obvoNex

import android.util.Log
import androidx.databinding.ViewDataBinding
import com.iot.debugutil.R
import com.elrivel.baselib.bluetooth.BtUtil
import com.elrivel.baselib.tools.Logger

abstract class BaseDebugActivity<T : ViewDataBinding> : BaseBindingActivity<T>() {


    override fun onDestroy() {

        if (!javaClass.getName().contains("SysCoderCalibrationActivity")) {
            exitTestModeAsync()
        }

        super.onDestroy()
    }

    fun exitTestModeAsync() {

        // The write runs on commonUtil's executor, not the calling thread, and onDestroy does not
        // wait for it to finish.
        commonUtil.executor.execute(Runnable {

            sendExitTestMode(this)

        })

    }

    /**
     * Picks one label by priority: fault, then fire, then rescueMode, then mode. rescueMode must
     * equal 0x01, 0x02 or 0x04 exactly, so 0x03 falls through to mode. A mode outside the five
     * listed values yields an empty string.
     */
    fun getElevatorModeText(mode: Int, isFire: Boolean, isFault: Boolean, rescueMode: Int): String {

        var modeText: String = ""


        if (isFault) {
            modeText = getString(R.string.ele_mode_fault)
        } else if (isFire) {
            modeText = getString(R.string.ele_mode_fire)
        } else {
            when (rescueMode) {
                0x01 -> modeText = getString(R.string.ele_mode_fire_man)
                0x02 -> modeText = getString(R.string.ele_mode_auth)
                0x04 -> modeText = getString(R.string.ele_mode_em)
                else -> {
                    when (mode) {
                        0x00 -> modeText = getString(R.string.ele_mode_auto)
                        0x01 -> modeText = getString(R.string.ele_mode_inspect)
                        0x02 -> modeText = getString(R.string.ele_mode_driver)
                        0x04 -> modeText = getString(R.string.ele_mode_lock)
                        0x08 -> modeText = getString(R.string.ele_mode_vip)
                    }
                }
            }
        }

        return modeText

    }

    //获取速度
    fun getSpeedText(): String {

        var speedText: String = "0m/s"
        // Speed is chars 2..6 of the reply, the second and third bytes, passed through
        // commonUtil.swapHex before parsing. A null reply, a null conversion or a parse error
        // leaves 0m/s.
        val readBack = commonUtil.write("A8")

         readBack?.let {

             val state: String? = commonUtil.convertHexString(readBack)

             state?.let {

                 try {

                     val workNumbersStr: String =
                         commonUtil.swapHex(state.substring(2, 6)).trim()

                     var workVal: Int = workNumbersStr.toInt(16)

                     // Values above 32768 become 65536 minus the value, so the result never
                     // exceeds 32768: 0xFFFE (65534) gives 2, while 32768 itself is kept.
                     if (workVal - 32768 > 0)
                         workVal = 65536 - workVal

                     speedText = commonUtil.getRealValue(workVal, 3) + "m/s"


                 } catch (e: Exception) {

                     e.printStackTrace()

                 }

            }



        }

        return speedText

    }

    /**
     * 读电梯运行状态
     */
    fun readStatusCode(): Int {

        // A missing or short reply gives 0. The status is the third reply byte (chars 4..6).
        val readStatus = commonUtil.write("A1" + commonUtil.decimalToHex(0, 2))


        val str: String = commonUtil.convertHexString(readStatus) ?: return 0
        if (str.length < 6) return 0

        val statusStr: String = str.substring(4, 6)

        return statusStr.toInt(16);

    }


    private fun sendExitTestMode(activity: BaseDebugActivity<*>) {


        // The command is F802, then decimalToHex(255, 4), then 01, with decimalToHex(1, 4)
        // appended as the value. The callback only logs each stage.
        val cmd = "F802" + activity.commonUtil.decimalToHex(255, 4) + "01"

        val value = activity.commonUtil.decimalToHex(1, 4)

        activity.commonUtil.write(cmd + value, object : BtUtil() {
            override fun onStart() {
                Logger.e("退出测试模式 === onStart")
            }

            override fun onSuccess(resultData: ByteArray?) {
                Logger.e("退出测试模式 === onSuccess")
            }

            override fun onError(errMsg: String?) {
                Logger.e("退出测试模式 === onError")
            }
        })


    }

    //检修主卡提供的输入输出
    fun getInspectFlags(): HashMap<String, Boolean> {


        val inspectMap = HashMap<String, Boolean>()
        val readBack = commonUtil.write("AD")

        if (readBack != null) {
            try {
                val readStr: String = commonUtil.convertHexString(readBack)

                // readVal1 is the second reply byte and readVal5 the sixth. Both are parsed before
                // any key is put, so a short or malformed reply yields an empty map rather than a
                // partial one.
                val readVal1: Int = readStr.substring(2, 4).toInt(16)
                val readVal5: Int = readStr.substring(10, 12).toInt(16)


                // inspect is true when either low bit is set. brake_switch is true when bit 3 or
                // bit 4 is set, for example 0x08 or 0x10.
                inspectMap["inspect"] = readVal1 and 0x03 > 0  //检修
                inspectMap["inspect_up"] = readVal1 and 0x04 != 0 // 检修上行
                inspectMap["inspect_dn"] = readVal1 and 0x08 != 0 // 检修下行
                inspectMap["brake"] = readVal5 and 0x04 != 0 // 抱闸
                inspectMap["brake_switch"] = readVal5 and 0x18 != 0 // 抱闸开关

                return inspectMap

            } catch (e: Exception) {

                e.printStackTrace()

            }



        }

        return inspectMap

    }

    //获取电梯状态

    fun getElevatorStatus(): HashMap<String, String> {


        val stateMap = HashMap<String, String>()

        val readBackA0 = commonUtil.write("A0")

        if (readBackA0 != null) {

            val readStr: String? = commonUtil.convertHexString(readBackA0)

            if (readStr != null) {

                Logger.e("hex === " + readStr)


                try {

                    // Byte three holds direction in its low two bits and run mode in its high
                    // nibble: 0x21 gives up and mode 2, the driver text. Low bits of 0 or 3 leave
                    // direction as -.
                    val readVal3: Int = readStr.substring(4, 6).trim().toInt(16)

                    var directState: String = "-"

                    when (readVal3 and 0x03) {

                        0x01 -> {
                            directState = getString(R.string.debug_run_direct_up)
                        }

                        0x02 -> {
                            directState = getString(R.string.debug_run_direct_dn)
                        }

                    }

                    stateMap["direct"] = directState

                    val readVal4: Int = readStr.substring(6, 8).trim().toInt(16)


                    //函数  isFire 和 isFault的意义相反  0--有错误   1-无错误
                    val isFire = readVal4 and 0x02 != 0
                    // Bit 7 set means no fault, so isFault is true when that bit is clear: 0x80
                    // gives false and 0x00 gives true.
                    val isFault = !(readVal4 and 0x80 != 0)

                    stateMap["fault"] = if (isFault) "true" else "false"


                    var runMode = readVal3 shr 4 and 15

                    var emMode: Int = 0

                    // The byte holding the emergency mode depends on reply length: chars
                    // 0x11..0x13 when the reply is exactly 25 bytes, chars 0x14..0x16 when it is
                    // longer. Shorter replies keep emMode 0, which falls through to the run mode
                    // text.
                    if (readBackA0.size >= 25) {

                        val readVal7: Int = if (readBackA0.size == 25) {
                            readStr.substring(0x11, 0x13).trim().toInt(16)

                        } else {
                            readStr.substring(0x14, 0x16).trim().toInt(16)

                        }


                        //em mode is in bits 3-5 of b7
                        emMode = readVal7 shr 3 and 7

                    }

                    var stateText = getElevatorModeText(runMode , isFire , isFault , emMode)

                    stateMap["state"] = stateText



                    /* 各段编码含义
                     * 00 #空载
                     * 01 #满载
                     * 02 # 超载
                     *
                     */
                    val loadNum = readVal4 shr 2 and 3

                    // Load is bits 2-3 of byte four: 0 gives empty, 1 full, 2 over, and 3 keeps -.
                    var loadText = "-"
                    if (loadNum > 0x00) {

                        when (loadNum) {

                            0x01 -> loadText = getString(R.string.ele_mode_full_load)
                            0x02 -> loadText = getString(R.string.ele_mode_over_load)
                        }

                    } else {
                        loadText = getString(R.string.ele_mode_empty_load)
                    }

                  stateMap["load"] = loadText


                    //门动作: 01-开门; 02-关门
                    var actionState: Int = (readVal4 and 0x30).shr(4).and(0x03)

                    //门状态: 01-已开; 02-已关
                    var doorState = 0x00;

                    // Door action (bits 4-5 of byte four) takes priority in getDoorStateText. Door
                    // state, the low two bits at chars 0x11..0x13, is read only from replies of 25
                    // bytes or more; otherwise it stays 0.
                    if (readBackA0.size >= 25) {

                        doorState = readStr.substring(0x11, 0x13).trim().toInt(16) and 0x03;
                    }

                    var actionStateText = getDoorStateText(actionState , doorState)

                    stateMap["door"] = actionStateText




                } catch (e: java.lang.Exception) {

                    // A failure here leaves any keys not yet put out of the map, but the floor is
                    // still parsed below.
                    e.printStackTrace()

                }


                // 3字节还是2字节在长度
                var floor = "-"

                try {

                    // Replies of 32 bytes or more carry the floor as three text chars. Shorter
                    // ones carry a byte at chars 2..4 that DisplayCodeMapper formats.
                    if (readBackA0.size >= 32) {
                        floor = readStr.substring(0x11, 0x14).trim()

                    } else {
                        floor = DisplayCodeMapper().toDisplayString(arrayOf(readStr.substring(0x02, 0x04).toInt(16)))

                    }

                } catch (e: java.lang.Exception) {

                    e.printStackTrace()
                }

                stateMap["floor"] = floor


            }


        }

        return stateMap

    }

    /**
     * A door in motion wins over a resting state: action 0x01 or 0x02 decides the text first, then
     * doorState 0x01 or 0x02, and anything else gives -.
     */
    fun getDoorStateText(actionState: Int, doorState: Int): String {

        var text = "-"

        if (actionState == 0x01) {

            text = getString(R.string.ele_door_opening)

        } else if (actionState == 0x02) {

           text = getString(R.string.ele_door_closing)

        } else if (doorState == 0x01) {

           text = getString(R.string.ele_door_opened)

        } else if (doorState == 0x02) {

          text = getString(R.string.ele_door_closed)
        }

        return text

    }

     fun getSParams(): HashMap<String, Int> {

        //读参数功能码
        val cmdStr = "Ah01000007"

        val map = HashMap<String, Int>()

        val readBack = commonUtil.write(cmdStr)

        if (readBack != null) {


            try {

                // The reply holds a start address at chars 4..8 (after swapHex), a count at chars
                // 8..10, then four chars per value from char 10. For example, address 5 and count
                // 2 give keys S5 and S6, read from chars 10..14 and 14..18.
                val readStr: String = commonUtil.convertHexString(readBack )

                 Logger.e("state === " + readStr)



                    //开始地址
                    val addressNumber: Int = commonUtil.swapHex(readStr.substring(4, 8)).toInt(16)

                    //数量 读取参数数量
                    val number: Int = readStr.substring(8, 10).toInt(16)


                    for (j in 0..number-1) {

                        //单个参数值
                        val pvalueStr: String = commonUtil.swapHex(readStr.substring(10 + j * 4, 14 + j * 4))

                        val pvalueReal: Int = pvalueStr.toInt(16)

                        map["S"+ (addressNumber + j)] = pvalueReal
                    }



            } catch (e: java.lang.Exception) {

                // Entries put before a failure stay in the returned map, and a count of 0 gives an
                // empty map.
                e.printStackTrace()

                 Log.e("TAGGG" , "error === " + e.message)
                 Log.e("TAGGG" , "error === " + e.cause)

            }

        }



        return map

    }


}
