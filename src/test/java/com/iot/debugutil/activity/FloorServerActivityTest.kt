/*
 * Exercises the floor service screen against a stub controller. Per-floor stop, front-door and
 * rear-door bits are read from parameter words in the controller's table. A tap flips one bit and
 * writes the whole word back with an F5 command, and a floor's display text is edited through a
 * dialog and written with FW. The second case sets f[11] to 20 and turns on the batch protocol
 * flag so displays are read with Ah06. It then checks that renumbering stops at floor 20 and that
 * a refused write shows the failure toast.
 */
package com.iot.debugutil.activity

import android.content.Intent
import com.elrivel.baselib.tools.MainStatueFlag
import com.iot.debugutil.R
import com.iot.debugutil.activity.FloorsKit.clickIn
import com.iot.debugutil.activity.FloorsKit.typeInDialog
import com.iot.debugutil.testsupport.TestSupport
import com.iot.debugutil.testsupport.TestSupport.idleUntil
import obvoNex.FloorServerAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.controller.ElevatorController

/** Floor service (stop / front / rear door per floor) and floor display texts. */
@RunWith(RobolectricTestRunner::class)
class FloorServerActivityTest {
    private lateinit var c: ElevatorController
    private val app get() = TestSupport.app

    @Before fun setUp() {
        c = TestSupport.controller()
        TestSupport.connect(c)
    }

    @After fun tearDown() = TestSupport.tearDown()

    private fun start() = Robolectric.buildActivity(FloorServerActivity::class.java,
        Intent(app, FloorServerActivity::class.java)).setup()

    @Test fun showsServiceBitsTogglesADoorAndRenamesAFloor() {
        // Each bit of f[53] is one floor's rear door, with bit 0 for floor 1.
        c.table.f[53] = 0b1                      // rear door at floor 1 only
        val sc = start()
        val rv = sc.get().binding.recyclerView
        val adapter = rv.adapter as FloorServerAdapter
        // The test waits until all nine items are present and the last display has loaded, which
        // means every read has finished.
        idleUntil { adapter.itemCount == 9 && adapter.floorAt(8).display == "8" }
        assertTrue(adapter.floorAt(1).stop && adapter.floorAt(8).frontDoor && adapter.floorAt(1).rearDoor)
        assertFalse(adapter.floorAt(3).rearDoor)

        clickIn(rv, 3, R.id.ln_rear)
        // Floor 3 is bit 2, so tapping its rear door turns 0b001 into 0b101.
        idleUntil { c.table.f[53] == 0b101 }
        assertEquals("F535050000", c.table.last("F5"))   // F53 low byte, word 0x0005, high byte

        clickIn(rv, 2, R.id.display)
        typeInDialog("B1")
        TestSupport.clickInDialog(app.getString(R.string.debug_sure))
        idleUntil { adapter.floorAt(2).display == "B1" }
        // Display writes use a zero-based index: floor 2 is written as FW01 and stored in
        // displays[1].
        assertEquals("FW01 B1", c.table.last("FW"))
        assertEquals("B1", c.table.displays[1])
        sc.pause().stop().destroy()
    }

    @Test fun numberRenumbersUpToTheTopFloorAndUpperGroupsUseTheirOwnWords() {
        // With f[11] at 20, the list grows to 21 items.
        c.table.f[11] = 20
        // f[30] holds a group of floors starting at 17, so bit 1 is floor 18 and bit 3 is floor
        // 20.
        c.table.f[30] = 0b1010                   // floors 18 and 20 served
        MainStatueFlag.protoSoftware = true      // batch board: displays come by Ah06
        c.table.displays[17] = "B2"
        val sc = start()
        val rv = sc.get().binding.recyclerView
        val adapter = rv.adapter as FloorServerAdapter
        // Floor 18 shows displays[17]. The text is trimmed before comparing because it may be
        // padded.
        idleUntil { adapter.itemCount == 21 && adapter.floorAt(18).display.trim() == "B2" }
        assertTrue(c.table.received.any { it.startsWith("Ah06") })
        assertTrue(adapter.floorAt(18).stop && adapter.floorAt(20).stop)
        assertFalse(adapter.floorAt(17).stop || adapter.floorAt(19).stop)

        clickIn(rv, 17, R.id.ln_stop)
        // Floor 17 is bit 0 of f[30], so its stop tap turns 0b1010 into 0b1011.
        idleUntil { c.table.f[30] == 0b1011 }

        clickIn(rv, 18, R.id.display)
        typeInDialog("7")
        TestSupport.clickInDialog(app.getString(R.string.debug_sure))
        // Typing 7 at floor 18 renumbers upwards: floor 18 gets 7 in displays[17], and the floors
        // above follow up to 9 at floor 20 in displays[19].
        idleUntil { c.table.displays[19] == "9" }
        assertEquals("7", c.table.displays[17])
        assertNull(c.table.last("FW14"))         // nothing past the 20th floor (index 19)

        // From here on, every F5 reply is the error form, so the next door tap must end in the
        // failure toast.
        c.table.answer("F5", "F5E")
        clickIn(rv, 1, R.id.ln_front)
        idleUntil { TestSupport.toastText() == app.getString(R.string.debug_common_failure) }
        sc.pause().stop().destroy()
    }
}
