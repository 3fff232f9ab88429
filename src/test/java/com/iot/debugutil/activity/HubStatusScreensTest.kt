/*
 * Tests three hub screens that only read from the stub controller. The I/O screen maps bits of
 * four bytes in the A0 reply onto 22 rows. The speed screen polls A8 and plots each reading as a
 * signed 16-bit value until the link drops. The EID screen shows board ids and either a batch
 * (Ah03) or a single parameter read. Each case scripts the controller's replies through its table,
 * before or while the screen polls.
 */
package com.iot.debugutil.activity

import android.content.Intent
import android.graphics.PointF
import com.elrivel.baselib.tools.CommonUtil
import com.iot.debugutil.testsupport.TestSupport
import com.iot.debugutil.testsupport.TestSupport.idleUntil
import com.iot.debugutil.view.WaveformGraph
import obvoNex.MonitorStateAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.controller.ElevatorController

/** Screens of the hub that read the controller only: I/O bits, speed waveform and
 * the EID / parameter probe. */
@RunWith(RobolectricTestRunner::class)
class HubStatusScreensTest {
    private lateinit var c: ElevatorController
    private val app get() = TestSupport.app

    @Before fun setUp() {
        c = TestSupport.controller()
        TestSupport.connect(c)
    }

    @After fun tearDown() = TestSupport.tearDown()

    /** An A0 reply body of 30 chars with the four I/O bytes at 20, 24, 26 and 28. */
    private fun a0(b5: String, b8: String, b9: String, cc: String): String {
        // The body is A0 followed by 28 zeros, 30 characters in all, so indexes 20 to 29 are in
        // range.
        val body = StringBuilder("A0" + "0".repeat(28))
        // Each replace writes two hex digits; for example, a0("3C", "05", "80", "C0") puts 3C at
        // index 20 and C0 at index 28.
        body.replace(20, 22, b5).replace(24, 26, b8).replace(26, 28, b9).replace(28, 30, cc)
        return body.toString()
    }

    @Test fun ioStatusTicksTheRowsOfEachBitAndRow19IsActiveLow() {
        c.table.answer("A0", a0("3C", "05", "80", "C0"))
        val sc = Robolectric.buildActivity(MonitorStateActivity::class.java,
            Intent(app, MonitorStateActivity::class.java)).setup()
        val rows = sc.get().binding.recycler.adapter as MonitorStateAdapter
        assertEquals(22, rows.itemCount)
        // This is a lambda, so each call re-reads the rows' current ticks instead of a snapshot.
        val ticked = { (0 until 22).filter { rows.getItem(it).io_checked } }
        idleUntil { ticked().isNotEmpty() }
        // Row 19 is missing here because bit 7 of b9 (0x80) is set, and that row is active low.
        assertEquals(listOf(0, 1, 2, 3, 4, 6, 20, 21), ticked())

        c.table.answer("A0", a0("00", "00", "01", "00"))        // bit 7 of b9 clear: row 19 on
        idleUntil { ticked() == listOf(12, 19) }

        c.table.answer("A0", "A0" + "0".repeat(14))            // too short: rows stay as they are
        // The test counts the polls so far and waits for two more. That shows the short reply was
        // received and ignored, not merely not yet polled.
        val polls = c.table.received.count { it == "A0" }
        idleUntil { c.table.received.count { it == "A0" } > polls + 1 }
        assertEquals(listOf(12, 19), ticked())
        sc.pause().stop().destroy()
    }

    @Test fun speedWaveformPlotsSignedSpeedsSkipsZeroAndStopsWhenTheLinkDrops() {
        // 0x10000 - 2 is 0xFFFE, the 16-bit form of -2, so the first plotted point must be -2.
        c.table.speed = 0x10000 - 2
        val sc = Robolectric.buildActivity(DebugSpeedActivity::class.java,
            Intent(app, DebugSpeedActivity::class.java)).setup()
        // points is private to WaveformGraph, so it is read by reflection; the test keeps this
        // reference and expects it to grow.
        val points = WaveformGraph::class.java.getDeclaredField("points").apply { isAccessible = true }
            .get(sc.get().binding.waveform) as List<*>
        idleUntil { points.isNotEmpty() }
        assertEquals(-2f, (points[0] as PointF).y)
        c.table.speed = 0
        // More than five polls at speed 0 pass before the next change, and the check on all points
        // below shows that none of them added a point.
        idleUntil { c.table.received.count { it == "A8" } > 5 }
        c.table.speed = 1500
        idleUntil { (points.last() as PointF).y == 1500f }
        assertTrue(points.all { (it as PointF).y == -2f || it.y == 1500f })

        c.dropLink()
        idleUntil { !CommonUtil.getInstance().isConnect }
        // The test lets the drop settle, then a read count that stays the same over the next 300
        // ms shows that A8 polling has stopped.
        Thread.sleep(200)
        val reads = c.table.received.count { it == "A8" }
        Thread.sleep(300)
        assertEquals(reads, c.table.received.count { it == "A8" })
        sc.pause().stop().destroy()
    }

    @Test fun eidProbeShowsBoardIdsAndParameterReads() {
        // The reply to this query is cut to its prefix, which is why the btnTop read below ends in
        // the screen's error text.
        c.table.answer("AO010400", "AO")                        // a reply without the EID
        val sc = Robolectric.buildActivity(DebugEidActivity::class.java,
            Intent(app, DebugEidActivity::class.java)).setup()
        val b = sc.get().binding
        b.btnMain.performClick()
        idleUntil { b.eidValue.text.endsWith("A1B2C3D4") }
        b.btnTop.performClick()
        idleUntil { b.eidValue.text.endsWith("协议与文档不符或回复的值为0") }

        b.editStart.setText("10")
        b.param.performClick()
        idleUntil { b.paramValue.text.contains("F11=8") }
        assertTrue(b.paramValue.text.contains("支持批量协议") && !b.paramValue.text.contains("不支持"))
        assertTrue(b.paramValue.text.contains("起始地址 === 10,参数数量 ==== 10"))
        // The batch read is Ah03, then the start address in the table's dth form at width 4, then
        // the count 10 as 0A.
        assertEquals("Ah03" + c.table.dth(10, 4) + "0A", c.table.last("Ah03"))

        b.editStart.setText("11")
        b.singParam.performClick()
        idleUntil { b.paramValue.text.endsWith("参数值 === 8") }
        sc.pause().stop().destroy()
    }
}
