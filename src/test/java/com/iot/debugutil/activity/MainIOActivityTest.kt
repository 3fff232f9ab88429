/*
 * Drives the I/O port monitor with a stub controller and a saved table of port redefinitions. Live
 * states come from the A4 reply. Each input's NO/NC type is a bit in a parameter word, which a
 * confirmed switch sets or clears and writes back with F5. A tap on a port's name opens the
 * redefinition screen with the port and its description. A "no" extra opens the groups for a given
 * parameter, and a refused write shows the failure toast and returns the row to its previous
 * state.
 */
package com.iot.debugutil.activity

import android.content.Intent
import com.iot.debugutil.R
import com.iot.debugutil.activity.FloorsKit.clickIn
import com.iot.debugutil.bean.RedefineInfoBean
import com.iot.debugutil.testsupport.TestSupport
import com.iot.debugutil.testsupport.TestSupport.idleUntil
import obvoNex.DebugFileHelper
import obvoNex.IoPortAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.controller.ElevatorController

/** The I/O port monitor, input type (NO/NC) switching and the way to port redefinition. */
@RunWith(RobolectricTestRunner::class)
class MainIOActivityTest {
    private lateinit var c: ElevatorController
    private val app get() = TestSupport.app

    @Before fun setUp() {
        c = TestSupport.controller()
        TestSupport.connect(c)
        // This is saved before any screen starts, so the monitor can take port descriptions from
        // it.
        DebugFileHelper().saveRedefines(REDEFINES)   // the descriptions the backend's port table gives
    }

    @After fun tearDown() = TestSupport.tearDown()

    /**
     * The "no" extra is added to the intent only when a value is given.
     */
    private fun start(no: String? = null) = Robolectric.buildActivity(MainIOActivity::class.java,
        Intent(app, MainIOActivity::class.java).apply { no?.let { putExtra("no", it) } }).setup()

    private fun confirmSwitch(rv: androidx.recyclerview.widget.RecyclerView, position: Int) {
        // The switch is a tap followed by the confirm button of the dialog that tap opens.
        clickIn(rv, position, R.id.state_on)
        TestSupport.clickInDialog(app.getString(R.string.debug_sure))
    }

    @Test fun showsLiveStatesSwitchesAnInputAndOpensItsRedefinition() {
        c.table.bodies["A4"] = "A4" + "0100" + "0".repeat(34)   // X0 on
        val sc = start()
        val rv = sc.get().binding.recyclerView
        val adapter = rv.adapter as IoPortAdapter
        // There are five items while collapsed; expanding the first adds its 32 ports, 37 in all.
        idleUntil { adapter.itemCount == 5 }
        clickIn(rv, 0, R.id.title)                                // expand X0-31
        idleUntil { adapter.itemCount == 37 && adapter.itemAt(1).state && adapter.itemAt(1).redefine == 1 }
        assertEquals("X0-上行强迫减速", adapter.itemAt(1).portInfo)
        assertTrue(adapter.itemAt(3).open)                        // F25 bit 2 clear: shown "on"

        confirmSwitch(rv, 3)                                      // X2 -> off: bit 2 set
        idleUntil { c.table.f[0x19] == 0b100 }
        // The write targets address 0x19, the word that holds X2's bit.
        assertEquals("F519040000", c.table.last("F5"))

        clickIn(rv, 1, R.id.port_name)
        val next = shadowOf(sc.get()).nextStartedActivity
        assertEquals(SysRedefineActivity::class.java.name, next.component!!.className)
        assertEquals("X0", next.getStringExtra("port"))
        assertEquals("X0-上行强迫减速", next.getStringExtra("info"))
        sc.pause().stop().destroy()
    }

    @Test fun parameterRowOpensItsGroupAndRefusedWritesSwitchBack() {
        val sc = start("F28")                                     // HX and HY groups open
        val rv = sc.get().binding.recyclerView
        val adapter = rv.adapter as IoPortAdapter
        // The count is the five groups plus 32 HX rows and 16 HY rows.
        idleUntil { adapter.itemCount == 5 + 32 + 16 }
        // HX rows start at index 3, so HX20 sits at 3 + 20.
        assertEquals("HX20", adapter.itemAt(3 + 20).name)

        confirmSwitch(rv, 3 + 20)                                 // HX20 lives in F48 (0x30), bit 4
        idleUntil { c.table.f[0x30] == 0x10 }
        // F28 (0x1C) stays untouched, because the bit is written to the word that holds the port,
        // not to the parameter that opened the screen.
        assertEquals(0, c.table.f[0x1C])

        // Every F5 reply is an error from here on, so the switch of HX21 is refused.
        c.table.answer("F5", "F5E")
        confirmSwitch(rv, 3 + 21)
        idleUntil { TestSupport.toastText() == app.getString(R.string.debug_common_failure) }
        idleUntil { adapter.itemAt(3 + 21).open }                 // the row goes back to "on"
        // After the refusal, f[0x30] still holds only HX20's bit.
        assertEquals(0x10, c.table.f[0x30])
        sc.pause().stop().destroy()
    }

    companion object {
        /**
         * Builds four entries whose fields all come from the index i, except the description x.
         */
        val REDEFINES = listOf("无功能", "上行强迫减速", "下行强迫减速", "检修").mapIndexed { i, x ->
            RedefineInfoBean("门锁$i", "开门$i", i + 1, "$i", 1, x, "输出$i")
        }
    }
}
