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
        val t0 = System.currentTimeMillis()
        cu.executor.execute { for (i in 0..255) { if (cu.write("A5" + cu.decimalToHex(i, 4)) == null) nulls++; n++ } }
        TestSupport.idleUntil(60000) { n == 256 }
        println("TMP 256 reads in " + (System.currentTimeMillis() - t0) + " ms, nulls " + nulls + " bad " + c.badFrames)
        TestSupport.tearDown()
    }
}
