/*
 * Drives the call screen, RegisterLadderActivity hosting CallElevatorFragment, with a signed-in
 * backend and a connected stub controller. The fragment's list is built of sections, each a header
 * row followed by one row per floor, and it is filled from the controller's floor displays and
 * call bits. Clicking a floor row sends an F3 call frame, and the row lights once the stub reports
 * the call. When the activity is destroyed, the screen posts an operate log to the backend, which
 * the test checks after the screen is gone.
 */
package com.iot.debugutil.activity

import android.content.Intent
import com.elrivel.baselib.tools.MainStatueFlag
import com.iot.debugutil.R
import com.iot.debugutil.testsupport.TestSupport
import com.iot.debugutil.testsupport.TestSupport.idleUntil
import obvoNex.CallElevatorFragment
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
import stubs.backend.BackendServer
import stubs.controller.ElevatorController

/** Car and landing calls (RegisterLadderActivity hosting CallElevatorFragment). */
@RunWith(RobolectricTestRunner::class)
class RegisterLadderActivityTest {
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

    private fun start() = Robolectric.buildActivity(RegisterLadderActivity::class.java,
        Intent(app, RegisterLadderActivity::class.java)).setup()

    private fun fragment(a: RegisterLadderActivity) =
        a.supportFragmentManager.findFragmentById(R.id.frg_view) as CallElevatorFragment

    @Test fun anUpCallLightsItsButtonAndIsReported() {
        val sc = start()
        val f = fragment(sc.get())
        val adapter = f.adapter
        // 27 rows are three sections of nine: a header and eight floors. The up section starts at
        // row 9, so floor 3 is row 12.
        idleUntil { adapter.itemCount == 27 && adapter.itemAt(9 + 3).display == "3" }
        assertEquals(app.getString(R.string.debug_call_up), adapter.itemAt(9).display)

        FloorsKit.clickIn(f.binding.floorList, 9 + 3, R.id.floor_info)      // up call, floor 3
        idleUntil { adapter.itemAt(9 + 3).up }
        assertEquals("F3103", c.table.last("F3"))
        // Up calls live in calls[1], one bit per floor from bit 0, so floor 3 sets 0b100.
        assertEquals(0b100L, c.table.calls[1])

        sc.pause().stop().destroy()
        // The log is posted only after destroy and asynchronously, so the test waits until it
        // arrives.
        idleUntil { server.store().all("operateLogs").isNotEmpty() }
        val log = server.store().all("operateLogs").single()
        assertEquals("安卓用户，呼梯功能(蓝牙)。", log["operateContent"].asString)
        assertEquals("上召:3F;", log["details"].asJsonObject["remarks"].asString)
    }

    @Test fun batchBoardsNameAllSectionsSkipAnUnansweredBlockAndFollowTheCar() {
        MainStatueFlag.protoSoftware = true
        c.table.f[10] = 1
        c.table.displays[0] = "B1"
        c.table.displays[6] = "G"
        c.table.answer("Ah0600000A", null)                               // floors 1-5 get no reply
        c.table.floor = 4
        c.table.status = 0b101                                            // running, up
        c.table.calls[0] = 0b10                                          // car call at floor 2
        val sc = start()
        val f = fragment(sc.get())
        val adapter = f.adapter
        // This setup gives 30 rows, three sections of a header and nine floors. Floor 7's display
        // "G" sits at row 7 of each section, and row 27 is the last section's.
        idleUntil { adapter.itemCount == 30 && adapter.itemAt(27).display.trim() == "G" }
        assertTrue((0..2).all { adapter.itemAt(it * 10 + 7).display.trim() == "G" })
        assertEquals("1", adapter.itemAt(1).display)                      // numbered, not "B1"
        assertEquals("Ah060A0008", c.table.last("Ah06"))
        // The car call on floor 2 lights row 2 of the car section, and the indicator reaching "5"
        // shows the screen follows the running car.
        idleUntil { f.binding.tvFloor.text.toString() == "5" && adapter.itemAt(2).register }

        c.table.answer("F3", "F3E")
        // Row 25 is floor 5 of the third section. With F3 refused, the click ends in the failure
        // toast.
        FloorsKit.clickIn(f.binding.floorList, 25, R.id.floor_info)
        idleUntil { TestSupport.toastText() == app.getString(R.string.debug_common_failure) }
        sc.pause().stop().destroy()
    }
}
