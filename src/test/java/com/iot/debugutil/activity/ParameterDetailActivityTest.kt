/*
 * Opens the single-parameter screen on a ParamBean passed as "bean", against a stub controller
 * connected before each test. The screen reads the register and shows it scaled by the decimals in
 * the bean's range. On write it checks the range, sends an F5 frame for an F register or an F803
 * frame for an M register, and finishes with result code 10. A bean with bit labels shows one
 * switch per bit, and flipping a switch rewrites the input value.
 */
package com.iot.debugutil.activity

import android.content.Intent
import android.view.View
import com.iot.debugutil.R
import com.iot.debugutil.bean.ParamBean
import com.iot.debugutil.testsupport.TestSupport
import obvoNex.DebugParamBitAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.controller.ElevatorController

/** One parameter, its value (scaled by its decimals) or bits, written back. */
@RunWith(RobolectricTestRunner::class)
class ParameterDetailActivityTest {
    private lateinit var c: ElevatorController

    @Before fun setUp() {
        c = TestSupport.controller()
        TestSupport.connect(c)
    }

    @After fun tearDown() = TestSupport.tearDown()

    /**
     * The range "0.00~655.35" has two decimals, so a raw value is divided by 100 for display and
     * an entered value is multiplied by 100 before it is sent.
     */
    private fun param(no: String, bits: String? = null) = ParamBean(1, no, "", "1.00", "0.00~655.35", "", bits, "", "")

    private fun open(bean: ParamBean) =
        Robolectric.buildActivity(ParameterDetailActivity::class.java, Intent().putExtra("bean", bean)).setup()

    @Test fun readsTheScaledValueAndWritesTheEnteredOne() {
        c.table.f[16] = 150
        val sc = open(param("F16"))
        val b = sc.get().binding
        val label = sc.get().getString(R.string.param_value_text)
        // Raw 150 is shown as 1.5.
        TestSupport.idleUntil { b.currentValue.text.toString() == "$label:1.5" }
        b.inputValue.setText("2.25")
        // "2.25" is sent as raw 225.
        b.btnWrite.performClick()
        TestSupport.idleUntil { sc.get().isFinishing }
        assertEquals("F510E10000", c.table.last("F5"))   // low byte 16, value 225, high byte 0
        assertEquals(225, c.table.f[16])
        assertEquals(10, shadowOf(sc.get()).resultCode)
        sc.pause().stop().destroy()
    }

    @Test fun rangeF200BitsAndMWritesFollowTheirRules() {
        var sc = open(param("F200"))
        // F200 opens without the write button or the input.
        assertEquals(View.GONE, sc.get().binding.btnWrite.visibility)
        assertEquals(View.GONE, sc.get().binding.inputValue.visibility)
        sc.pause().stop().destroy()

        sc = open(param("F16"))
        sc.get().binding.inputValue.setText("655.36")   // 65536 once scaled
        sc.get().binding.btnWrite.performClick()
        // A value over the range shows this toast and sends nothing, and the screen stays open.
        assertEquals(sc.get().getString(R.string.param_range_over), TestSupport.toastText())
        assertFalse(sc.get().isFinishing)
        assertNull(c.table.last("F5"))
        sc.pause().stop().destroy()

        c.table.f[36] = 5
        // The bits JSON maps each bit index to its label.
        sc = open(param("F36", "{\"0\":\"a\",\"1\":\"b\",\"2\":\"c\",\"3\":\"d\"}"))
        val bits = sc.get().binding.bitList.adapter as DebugParamBitAdapter
        TestSupport.idleUntil { bits.getItem(2).open }
        // Raw 5 is binary 0101, so switches 0 and 2 are on.
        assertEquals(listOf(true, false, true, false), (0..3).map { bits.getItem(it).open })
        // Turning on bit 1 gives binary 0111, which the input shows as 7.
        sc.get().binding.bitList.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.bit_switch)!!.performClick()
        assertEquals("7", sc.get().binding.inputValue.text.toString())
        sc.pause().stop().destroy()

        // The range "0~65535" has no decimals, so 12 is sent unscaled.
        sc = open(param("M3").copy(paraDefault = "0", paraRange = "0~65535"))
        sc.get().binding.inputValue.setText("12")
        sc.get().binding.btnWrite.performClick()
        TestSupport.idleUntil { sc.get().isFinishing }
        // The M write frame holds start "0300" (M3, low byte first), count "01" and value "0C00",
        // which is 12.
        assertEquals("F8030300010C00", c.table.last("F803"))
        assertEquals(12, c.table.m[3])
        assertEquals(10, shadowOf(sc.get()).resultCode)
        sc.pause().stop().destroy()
    }
}
