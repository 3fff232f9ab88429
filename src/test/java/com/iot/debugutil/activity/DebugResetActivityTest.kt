/*
 * Tests DebugResetActivity's four reset rows, each confirmed in a dialog. Cancelling sends
 * nothing, and confirming sends that row's FR command to the connected controller `c`. The result
 * toast follows the controller's reply.
 */
package com.iot.debugutil.activity

import android.content.Intent
import com.iot.debugutil.R
import com.iot.debugutil.activity.FloorsKit.row
import com.iot.debugutil.testsupport.TestSupport
import com.iot.debugutil.testsupport.TestSupport.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.controller.ElevatorController

/** The four controller resets, each behind a confirmation. */
@RunWith(RobolectricTestRunner::class)
class DebugResetActivityTest {
    private lateinit var c: ElevatorController
    private val app get() = TestSupport.app

    @Before fun setUp() {
        c = TestSupport.controller()
        TestSupport.connect(c)
    }

    @After fun tearDown() = TestSupport.tearDown()

    private fun start() = Robolectric.buildActivity(DebugResetActivity::class.java,
        Intent(app, DebugResetActivity::class.java)).setup()

    /**
     * Clicks the row at position, then the dialog button whose text is the given string.
     */
    private fun reset(sc: org.robolectric.android.controller.ActivityController<DebugResetActivity>, position: Int, answer: Int) {
        row(sc.get().binding.recyclerView, position).performClick()
        TestSupport.clickInDialog(app.getString(answer))
    }

    @Test fun parameterResetIsConfirmedSentAndReported() {
        c.table.f[11] = 12
        val sc = start()
        reset(sc, 0, R.string.debug_sure)
        idleUntil { TestSupport.toastText() == app.getString(R.string.debug_reset_success) }
        assertEquals("FR0", c.table.last("FR"))
        // F11 was set to 12, so reading 8 after FR0 shows the reset changed it.
        assertEquals(8, c.table.f[11])
        sc.pause().stop().destroy()
    }

    @Test fun eachResetSendsItsOwnCommandOnlyWhenConfirmed() {
        val sc = start()
        reset(sc, 1, R.string.debug_cancel)
        reset(sc, 2, R.string.debug_cancel)
        // Both cancels sent no FR command at all.
        assertNull(c.table.last("FR"))
        reset(sc, 1, R.string.debug_sure)
        idleUntil { c.table.last("FR") == "FRN6745" }
        reset(sc, 2, R.string.debug_sure)
        // Reset row 2 clears the controller's stored faults, so poll until fault 0 is gone.
        idleUntil { c.table.faults[0] == null }
        c.table.redefines["00"]!![5] = 9
        reset(sc, 3, R.string.debug_sure)
        idleUntil { c.table.redefines["00"]!![5] == null }
        // Only the three confirmed resets reach the controller, in row order 1, 2, 3.
        assertEquals(listOf("FRN6745", "FR20", "FRA3412"), c.table.received.filter { it.startsWith("FR") })

        // Makes the controller answer FR commands with "FRE", which the screen reports as a
        // failure.
        c.table.answer("FR", "FRE")
        reset(sc, 0, R.string.debug_sure)
        idleUntil { TestSupport.toastText() == app.getString(R.string.debug_reset_failure) }
        sc.pause().stop().destroy()
    }
}
