/*
 * Tests TerminalCallActivity, which shows the car floor and direction from status reads and sends
 * F3 calls for the end floors. The controller records each call as a bit in calls[0]. The second
 * test checks a short status frame, shown through the display table, and an unanswered top-floor
 * read, after which the screen uses 64.
 */
package com.iot.debugutil.activity

import android.content.Intent
import com.iot.debugutil.testsupport.TestSupport
import com.iot.debugutil.testsupport.TestSupport.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.controller.ElevatorController

/** Terminal calls (bottom / top floor) with the car position and direction shown. */
@RunWith(RobolectricTestRunner::class)
class TerminalCallActivityTest {
    private lateinit var c: ElevatorController

    @Before fun setUp() {
        c = TestSupport.controller()
        TestSupport.connect(c)
    }

    @After fun tearDown() = TestSupport.tearDown()

    private fun start() = Robolectric.buildActivity(TerminalCallActivity::class.java,
        Intent(TestSupport.app, TerminalCallActivity::class.java)).setup()

    @Test fun callsTheEndFloorsAndFollowsTheCar() {
        // The table's floor 2 is shown as "3".
        c.table.floor = 2
        c.table.status = 0b110                                     // running, down
        val sc = start()
        val b = sc.get().binding
        // Direction is checked through imgDirect.tag: 2 for down here, 1 for up in the second
        // test.
        idleUntil { b.tvFloor.text.toString() == "3" && b.imgDirect.tag == 2 }
        b.upCall.performClick()
        // The up call sets bit 0 and is sent as F3001.
        idleUntil { c.table.calls[0] == 1L }
        assertEquals("F3001", c.table.last("F3"))
        // The down call adds bit 7 and is sent as F3008.
        b.dnCall.performClick()
        idleUntil { c.table.calls[0] == 1L or (1L shl 7) }          // F11 = 8 floors
        assertEquals("F3008", c.table.last("F3"))
        sc.pause().stop().destroy()
    }

    @Test fun shortStatusFramesUseTheDisplayTableAndAnUnreadTopFloorIs64() {
        c.table.answer("A0", "A03C0580")                           // index 60, running up
        // With A5 unanswered the top floor is 64, so the down call goes out as F3040 (0x40 = 64).
        c.table.answer("A5", null)
        val sc = start()
        val b = sc.get().binding
        // Index 60 is shown as "B1".
        idleUntil { b.tvFloor.text.toString() == "B1" && b.imgDirect.tag == 1 }
        b.dnCall.performClick()
        // The longer timeout covers the wait for the A5 reply that never comes.
        idleUntil(8000) { c.table.last("F3") != null }
        assertEquals("F3040", c.table.last("F3"))
        sc.pause().stop().destroy()
    }
}
