package com.elrivel.baselib.bluetooth

import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.baselib.tools.ProtocolUtil
import com.iot.debugutil.testsupport.TestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch

/** How notifications from the controller become the reply a waiting write gets. */
@RunWith(RobolectricTestRunner::class)
class BaseBtServiceDecodeTest {
    private lateinit var service: BleService

    @Before
    fun setUp() {
        TestSupport.resetLink()
        service = BleService.getInstance()
    }

    @After
    fun tearDown() = TestSupport.tearDown()

    private fun waiting(): CountDownLatch = CountDownLatch(1).also {
        service.readData = null
        service.countDownLatch = it
    }

    @Test
    fun takesOnlyWholeFramesWithTheRightChecksum() {
        val frame = ProtocolUtil().getProto("A9\u0003\u0004")
        // a frame in two notifications releases the writer once whole, unescaped
        var latch = waiting()
        service.decode(frame.copyOfRange(0, 4))
        assertEquals(1, latch.count)
        service.decode(frame.copyOfRange(4, frame.size))
        assertEquals(0, latch.count)
        assertEquals("A9\u0003\u0004", CommonUtil.getInstance().convertHexString(service.readData))

        // a wrong checksum is not a reply: the writer waits on
        latch = waiting()
        service.decode(frame.clone().also { it[4] = '8'.code.toByte() })
        assertEquals(1, latch.count)
        assertNull(service.readData)
        // a tail whose start was lost is dropped; a new STX drops an unfinished frame
        service.decode(frame.copyOfRange(4, frame.size))
        assertEquals(1, latch.count)
        service.decode(frame.copyOfRange(0, 4))
        service.decode(frame)
        assertEquals(0, latch.count)

        // a flash frame ('g') with a wrong checksum releases the writer with no data
        latch = waiting()
        service.decode(ProtocolUtil().getProto("g0123456").also { it[it.size - 2] = '0'.code.toByte() })
        assertEquals(0, latch.count)
        assertNull(service.readData)
    }
}
