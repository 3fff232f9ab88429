package com.iot.debugutil.testsupport

import com.elrivel.baselib.tools.CommonUtil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TmpCtrlSpeedTest {
    @Test fun speed() {
        val c = TestSupport.controller(); TestSupport.connect(c)
        val cu = CommonUtil.getInstance()
        var n = 0; var nulls = 0
        var t = System.currentTimeMillis()
        repeat(20) { com.elrivel.baselib.bluetooth.BleService.getInstance().constructMillions("x") }
        println("TMP 20 constructMillions " + (System.currentTimeMillis() - t))
        t = System.currentTimeMillis()
        repeat(20) { com.elrivel.baselib.bluetooth.BleService.getInstance().decode(com.elrivel.baselib.tools.ProtocolUtil().getProto("A50B0800")) }
        println("TMP 20 decode " + (System.currentTimeMillis() - t))
        t = System.currentTimeMillis()
        repeat(20) { c.push(com.elrivel.baselib.tools.ProtocolUtil().getProto("A50B0800")) }
        println("TMP 20 push " + (System.currentTimeMillis() - t))
        t = System.currentTimeMillis()
        repeat(20) { com.clj.fastble.BleManager.getInstance().write(null, "", "", ByteArray(1), null) }
        println("TMP 20 nullwrite " + (System.currentTimeMillis() - t))
        t = System.currentTimeMillis()
        val times = mutableListOf<Long>()
        val before = c.table.received.size
        repeat(20) { val a = System.nanoTime(); cu.write("A50B00"); times += (System.nanoTime() - a) / 1000000 }
        println("TMP received " + (c.table.received.size - before) + " " + c.table.received.takeLast(30))
        println("TMP 20 main-thread writes " + (System.currentTimeMillis() - t) + " " + times)
        val t0 = System.currentTimeMillis()
        cu.executor.execute { for (i in 0..49) { if (cu.write("A5" + cu.decimalToHex(i, 4)) == null) nulls++; n++ } }
        TestSupport.idleUntil(60000) { n == 50 }
        println("TMP 256 reads in " + (System.currentTimeMillis() - t0) + " ms, nulls " + nulls + " bad " + c.badFrames)
        TestSupport.tearDown()
    }
}
