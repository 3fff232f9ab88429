package com.elrivel.baselib.tools

import com.elrivel.baselib.R
import com.elrivel.baselib.bluetooth.BtUtil
import com.elrivel.baselib.view.MsgActivity
import com.iot.debugutil.testsupport.TestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.controller.ElevatorController
import java.util.Collections

/** Sending a command to the controller and getting its reply through CommonUtil's write calls. */
@RunWith(RobolectricTestRunner::class)
class CommonUtilWriteTest {
    private lateinit var c: ElevatorController
    private val cu get() = CommonUtil.getInstance()

    @Before
    fun setUp() {
        c = TestSupport.controller()
        TestSupport.connect(c)
    }

    @After
    fun tearDown() = TestSupport.tearDown()

    /** What the callbacks of an async write (run on the executor, as the screens do) saw. */
    private fun callbacks(count: Int = 2, send: (BtUtil) -> Unit): List<String> {
        val seen = Collections.synchronizedList(mutableListOf<String>())
        cu.executor.execute {
            send(object : BtUtil() {
                override fun onStart() { seen += "start" }
                override fun onSuccess(data: ByteArray?) { seen += cu.convertHexString(data) }
                override fun onError(errorMsg: String?) { seen += "error:$errorMsg" }
            })
        }
        TestSupport.idleUntil { seen.size >= count }
        return seen.toList()
    }

    @Test
    fun sendsACommandAndGetsItsReply() {
        c.table.f[11] = 12
        val reply = cu.convertHexString(cu.write("A5" + cu.decimalToHex(11, 4)))
        assertEquals(12, cu.swapHex(reply.substring(4, 8)).toInt(16))
        val write = "F5" + cu.decimalToHex(12, 2) + cu.decimalToHex(345, 4) + cu.decimalToHex(0, 2)
        assertEquals(listOf("start", "F5F"), callbacks { cu.write(write, it) })
        assertEquals("F50C590100", c.table.last("F5"))
        assertEquals(listOf("start", "Ah000000010100"), callbacks { cu.writeSingle("Ah00000001", it) })
        assertEquals("A9250101080000", cu.convertHexString(cu.writeSingle("A9")))
        // a run of reads: each reply releases its writer at once, none waits for the 2 s timeout
        repeat(100) {
            val start = System.nanoTime()
            assertNotNull(cu.write(ProtocolUtil().getProto("A50B00")))
            assertTrue("read $it waited for the timeout", System.nanoTime() - start < 1_000_000_000)
        }
    }

    @Test
    fun givesNoReplyWhenTheControllerIsSilentTheWriteIsLockedOrTheLinkIsDown() {
        // silent controller: write retries 3 times, writeSingle tries once, both end with nothing
        c.table.answer("A9", null)
        assertNull(cu.write("A9"))
        assertEquals(listOf("start", "error:"), callbacks { cu.writeSingle("A9", it) })
        assertEquals(4, c.table.received.count { it == "A9" })

        // a company's read-only user: F writes and C commands other than C1 stay on the phone
        cu.put("CompanyCode", 221)
        cu.put("writeable", false)
        assertNull(cu.write("F5" + cu.decimalToHex(12, 2) + "0100" + "00"))
        assertNull(c.table.last("F5"))
        TestSupport.idleUntil { true }
        assertEquals(MsgActivity::class.java.name, shadowOf(TestSupport.app).nextStartedActivity.component!!.className)
        assertEquals("C1F", cu.convertHexString(cu.write("C1" + cu.decimalToHex(1234, 4))))
        assertEquals("A50B0800", cu.convertHexString(cu.write("A50B00")))

        // link down: nothing is sent, the async call answers "not connected" without onStart
        c.dropLink()
        TestSupport.idleUntil { !cu.isConnect }
        assertNull(cu.write("A0"))
        val notConnected = TestSupport.app.getString(R.string.step_connect_not)
        assertEquals(listOf("error:$notConnected"), callbacks(1) { cu.write("A0", it) })
        assertNull(c.table.last("A0"))
    }
}
