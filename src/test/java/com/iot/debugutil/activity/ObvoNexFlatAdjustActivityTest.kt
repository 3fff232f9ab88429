/*
 * Tests the leveling screen. Its first pager page, FlatUnifyFragment, moves the up or down
 * position of all floors together, and its second, MicroLevelFragment, moves one floor at a time.
 * setUp starts a backend and signs in before connecting the controller stub, since the screen
 * reports its changes to the backend's operateLogs once destroyed. When
 * MainStatueFlag.protoSoftware is set, the fine page reads floor values in blocks of at most
 * eight. If one block gets no reply, later blocks still fill their own rows at the right
 * positions.
 */
package com.iot.debugutil.activity

import android.content.Intent
import android.widget.TextView
import com.elrivel.baselib.tools.MainStatueFlag
import com.iot.debugutil.R
import com.iot.debugutil.activity.FloorsKit.clickIn
import com.iot.debugutil.activity.FloorsKit.row
import com.iot.debugutil.activity.FloorsKit.typeInDialog
import com.iot.debugutil.testsupport.TestSupport
import com.iot.debugutil.testsupport.TestSupport.idleUntil
import obvoNex.FlatUnifyFragment
import obvoNex.MicroLevelFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.controller.ElevatorController

/** Coarse (unified) and fine (per floor) leveling, and the report of what was changed. */
@RunWith(RobolectricTestRunner::class)
class ObvoNexFlatAdjustActivityTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var c: ElevatorController
    private lateinit var server: BackendServer
    private val app get() = TestSupport.app

    @Before fun setUp() {
        server = TestSupport.backend(tmp.newFolder())
        TestSupport.signIn(server)
        c = TestSupport.controller()
        TestSupport.connect(c)
    }

    @After fun tearDown() {
        TestSupport.tearDown()
        server.stop()
    }

    private fun start() = Robolectric.buildActivity(ObvoNexFlatAdjustActivity::class.java,
        Intent(app, ObvoNexFlatAdjustActivity::class.java)).setup()

    /**
     * Waits until a fragment of type T is attached, since pager pages attach asynchronously, and
     * then returns the first one.
     */
    private inline fun <reified T> page(sc: ActivityController<ObvoNexFlatAdjustActivity>): T {
        idleUntil { sc.get().supportFragmentManager.fragments.any { it is T } }
        return sc.get().supportFragmentManager.fragments.first { it is T } as T
    }

    /**
     * Text of one view in a fine-adjustment row, chosen by adapter position and view id.
     */
    private fun microText(m: MicroLevelFragment, position: Int, id: Int) =
        row(m.binding.recyclerView, position).findViewById<TextView>(id)!!.text.toString()

    @Test fun coarseAndFineAdjustmentsAreWrittenAndReported() {
        c.table.f[0x38] = 62                                        // up: 12 mm
        val sc = start()
        val coarse = page<FlatUnifyFragment>(sc)
        // Shown millimetres are the stored value minus 50: 62 shows 12, and after adding 3, 65
        // shows 15.
        idleUntil { coarse.binding.upValue.text.toString() == "12" }
        coarse.binding.tvAddUp.performClick()
        typeInDialog("3")
        TestSupport.clickInDialog(app.getString(R.string.debug_sure))
        idleUntil { coarse.binding.upValue.text.toString() == "15" }
        // 0x38 is the parameter, and 0x41 = 65 is its new value.
        assertEquals("F538410000", c.table.last("F5"))

        sc.get().binding.vip.currentItem = 1
        val fine = page<MicroLevelFragment>(sc)
        idleUntil { fine.binding.recyclerView.adapter!!.itemCount == 8 }
        // Fine values are stored with an offset of 20, so floor 1 up shows 0mm; one step up stores
        // 21, which the report gives as 1mm.
        assertEquals("0mm", microText(fine, 0, R.id.up_value))
        clickIn(fine.binding.recyclerView, 0, R.id.up_add)
        clickIn(fine.binding.recyclerView, 0, R.id.up_set)
        idleUntil { c.table.leveling[0] == 21 }
        assertEquals("FN0001500", c.table.last("FN"))

        sc.pause().stop().destroy()
        // The report is sent only once the screen is destroyed, so the test waits after destroy.
        idleUntil { server.store().all("operateLogs").isNotEmpty() }
        val log = server.store().all("operateLogs").single()
        // The log entry holds the coarse step of 3 mm up, then each changed floor with its value
        // after adjustment.
        assertEquals("安卓用户，平层调整(蓝牙)。", log["operateContent"].asString)
        assertEquals("上平层统调增加行程：3mm；\n1F上平层,调整后:1mm;\n",
            log["details"].asJsonObject["remarks"].asString)
    }

    @Test fun batchBoardsReadInBlocksOfEightAndStepsStopAtTwentyMillimetres() {
        MainStatueFlag.protoSoftware = true
        c.table.f[10] = 2                                           // 10 floors: blocks of 8 and 2
        c.table.leveling[64 + 1] = 40                               // floor 2 down: 20 mm
        val sc = start()
        val coarse = page<FlatUnifyFragment>(sc)
        coarse.binding.tvCutDown.performClick()
        typeInDialog("x")                                           // not a number: stays open
        TestSupport.clickInDialog(app.getString(R.string.debug_sure))
        assertEquals(app.getString(R.string.enter_adjustment_value), TestSupport.toastText())
        // Non-numeric input shows a toast and leaves the dialog open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        sc.get().binding.vip.currentItem = 1
        val fine = page<MicroLevelFragment>(sc)
        val rv = fine.binding.recyclerView
        idleUntil { rv.adapter!!.itemCount == 10 }
        // Ten floors are read as two frames: start 0 with count 8, then start 8 with count 2.
        assertEquals(listOf("Ah09000008", "Ah09080002"), c.table.received.filter { it.startsWith("Ah09") })
        assertEquals("20mm", microText(fine, 1, R.id.dn_value))
        clickIn(rv, 1, R.id.dn_add)
        // Adding past 20 mm leaves the value at 20mm, so only the decrease below changes it.
        assertEquals("20mm", microText(fine, 1, R.id.dn_value))
        clickIn(rv, 1, R.id.dn_minute)
        clickIn(rv, 1, R.id.dn_set)
        idleUntil { c.table.leveling[64 + 1] == 39 }
        // 0x41 = 65 is 64 + 1, floor 2's down slot, and 0x27 = 39 is 40 less one step.
        assertEquals("FK4127", c.table.last("FK"))
        sc.pause().stop().destroy()
    }

    @Test fun anUnansweredBatchLeavesLaterFloorsInTheirOwnRows() {
        MainStatueFlag.protoSoftware = true
        c.table.f[10] = 2                                           // 10 floors: blocks of 8 and 2
        c.table.answer("Ah09000008", null)                          // floors 1-8 get no reply
        c.table.leveling[8] = 25                                    // floor 9 up: 5 mm
        val sc = start()
        sc.get().binding.vip.currentItem = 1
        val fine = page<MicroLevelFragment>(sc)
        val rv = fine.binding.recyclerView
        idleUntil { rv.adapter!!.itemCount == 10 }
        // Floor 9 sits at position 8 with its own value, even though positions 0 to 7 got no
        // reply.
        assertEquals("9F" to "5mm", microText(fine, 8, R.id.tvTitle) to microText(fine, 8, R.id.up_value))
        clickIn(rv, 8, R.id.up_add)
        clickIn(rv, 8, R.id.up_set)
        idleUntil { c.table.leveling[8] == 26 }
        // 0x08 is floor 9's up slot, and 0x1A = 26 is its new value.
        assertEquals("FK081A", c.table.last("FK"))
        sc.pause().stop().destroy()
    }
}
