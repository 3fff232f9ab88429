/*
 * Exercises ObvoNexActivity, the debugging hub, against a controller stub connected in setUp. Each
 * test starts the hub and waits for MainStatueFlag.isLogin, then sets values in the controller's
 * table and checks what the tabs, the menu and the overlay pages show or start. The monitor, motor
 * and speed tabs fill from the controller asynchronously, so assertions wait with idleUntil rather
 * than checking at once. The motor tab picks its rows from MainStatueFlag.protoSoftware, which the
 * login read sets. Menu items either start another activity or open a page in
 * fragmentContainerView, which back closes again.
 */
package com.iot.debugutil.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.elrivel.baselib.tools.MainStatueFlag
import com.iot.debugutil.R
import com.iot.debugutil.activity.HubKit.tap
import com.iot.debugutil.activity.mb_test.MbTestMenuActivity
import com.iot.debugutil.testsupport.TestSupport
import com.iot.debugutil.testsupport.TestSupport.idleUntil
import com.iot.debugutil.view.WaveformGraph
import obvoNex.ClassicParamFragment
import obvoNex.CpicStateAdapter
import obvoNex.MonitorStateFragment
import obvoNex.MotorStateFragment
import obvoNex.ParamAdapter
import obvoNex.SoftwareVersionFragment
import obvoNex.SpeedViewFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.controller.ElevatorController

/** The debugging hub: live status tabs, its menu, parameter pages and re-login. */
@RunWith(RobolectricTestRunner::class)
class ObvoNexActivityTest {
    private lateinit var c: ElevatorController
    private val app get() = TestSupport.app

    @Before fun setUp() {
        c = TestSupport.controller()
        TestSupport.connect(c)
    }

    @After fun tearDown() = TestSupport.tearDown()

    /**
     * Builds the hub with an explicit intent and returns only after the login, so every test
     * begins logged in.
     */
    private fun start(): ActivityController<ObvoNexActivity> {
        val sc = Robolectric.buildActivity(ObvoNexActivity::class.java,
            Intent(app, ObvoNexActivity::class.java)).setup()
        idleUntil { MainStatueFlag.isLogin }                  // C1 + protocol read on resume
        return sc
    }

    /**
     * The fragment currently in the tab container; selecting a tab replaces it, which is why tests
     * poll its type.
     */
    private fun tab(sc: ActivityController<ObvoNexActivity>) =
        sc.get().supportFragmentManager.findFragmentById(R.id.frgContainer)

    @Test fun monitorTabShowsLiveStatusAndOpensTheFaultScreen() {
        c.table.floor = 2
        c.table.status = 0x15                  // mode 1 inspection, running, up
        c.table.flags = 0x84                   // no fault, full load
        c.table.speed = 1500
        c.table.clock = "250315102030"
        val sc = start()
        val b = (tab(sc) as MonitorStateFragment).binding
        // The floor is shown one higher than stored, so 2 becomes "3", and speed 1500 is divided
        // by 1000 and shown with three decimals.
        idleUntil { b.tvFloor.text == "3" && b.speed.text.isNotEmpty() && b.sysTime.text.isNotEmpty() }
        assertEquals("1.500m/s", b.speed.text.toString())
        assertEquals(app.getString(R.string.ele_mode_inspect), b.tvAuto.text.toString())
        // The twelve clock digits split as year, month, day, hour, minute and second:
        // "250315102030" gives 2025-03-15 and 10:20:30.
        assertEquals("2025-03-15\n10:20:30", b.sysTime.text.toString())
        assertEquals("1000", b.runCount.text.toString())
        assertTrue(b.loadFull.isChecked && !b.overLoad.isChecked)
        // With no fault the fault field is disabled, so it cannot be tapped.
        assertFalse(b.tvFault.isEnabled)

        c.table.flags = 0x00                   // a fault: its code is read once (slot 0 = 30)
        idleUntil { b.tvFault.text == "30" }
        assertTrue(b.tvFault.isEnabled)
        assertEquals(app.getString(R.string.ele_mode_fault), b.tvAuto.text.toString())
        // Tapping the enabled field passes the shown code on as the errCode extra.
        b.tvFault.performClick()
        val next = shadowOf(sc.get()).nextStartedActivity
        assertEquals(FaultInfoActivity::class.java.name, next.component!!.className)
        assertEquals("30", next.getStringExtra("errCode"))
        sc.pause().stop().destroy()
    }

    @Test fun motorTabShowsDriveValuesAndInterfaceCountersOnBatchBoardsOnlyBasicsOnOthers() {
        c.table.area(0x08)[0] = 1500           // feed speed
        c.table.area(0x08)[2] = 380            // main voltage
        c.table.area(0x0D)[0] = 3              // CAN0 buffer overflows
        c.table.area(0x0D)[12] = 2             // slip: low word, high word
        c.table.area(0x0D)[13] = 1
        var sc = start()
        idleUntil { MainStatueFlag.protoSoftware }
        sc.get().binding.tabState.getTabAt(1)!!.select()
        idleUntil { tab(sc) is MotorStateFragment }
        var rows = (tab(sc) as MotorStateFragment).binding.cpicList.adapter as CpicStateAdapter
        // Batch boards show 29 rows, and row 13 is the first interface counter, filled from area
        // 0x0D slot 0.
        assertEquals(29, rows.itemCount)
        // Slip joins two words, high times 65536 plus low: 1 * 65536 + 2 = 65538. The test waits
        // for this row because rows fill in as replies arrive.
        idleUntil { rows.getItem(25).cpicValue == "65538" }
        assertEquals("1.500m/s", rows.getItem(0).cpicValue)
        assertEquals("380V", rows.getItem(2).cpicValue)
        assertEquals("3", rows.getItem(13).cpicValue)
        assertTrue(rows.getItem(13).name.startsWith("CAN0"))
        sc.pause().stop().destroy()

        // a board without the batch protocol: the four AM values
        c.table.area(0)[0] = 0
        // Clears the login and protocol flags so the next start logs in again; with area 0 word 0
        // now 0, the assertion below shows protoSoftware stays false.
        MainStatueFlag.resetState()
        // The AM reply is the command letters followed by four 4-digit fields, here 1500, 250, 305
        // and 380, shown as 1.500m/s, 2.50A, 30.5% and 380V.
        c.table.bodies["AM"] = "AM" + c.table.dth(1500, 4) + c.table.dth(250, 4) +
            c.table.dth(305, 4) + c.table.dth(380, 4)
        sc = start()
        assertFalse(MainStatueFlag.protoSoftware)
        sc.get().binding.tabState.getTabAt(1)!!.select()
        idleUntil { tab(sc) is MotorStateFragment }
        rows = (tab(sc) as MotorStateFragment).binding.cpicList.adapter as CpicStateAdapter
        // Without batch support only these four rows appear.
        assertEquals(4, rows.itemCount)
        idleUntil { rows.getItem(3).cpicValue == "380V" }
        assertEquals(listOf("1.500m/s", "2.50A", "30.5%"), (0..2).map { rows.getItem(it).cpicValue })
        sc.pause().stop().destroy()
    }

    @Test fun speedTabPlotsTheSpeedAndOpensItFullScreenWhenTappedAgain() {
        c.table.speed = 0x10000 - 200          // -200 mm/s
        val sc = start()
        val speedTab = sc.get().binding.tabState.getTabAt(2)!!
        speedTab.select()
        idleUntil { tab(sc) is SpeedViewFragment }
        val graph = (tab(sc) as SpeedViewFragment).binding.waveform
        // Reads the graph's private points list by reflection; the list object is read once, so
        // the waits below see points as they are added.
        val points = WaveformGraph::class.java.getDeclaredField("points").apply { isAccessible = true }
            .get(graph) as List<*>
        idleUntil { points.isNotEmpty() }
        // 0x10000 - 200 = 65336, read as a signed 16-bit value, gives -200.
        assertEquals(-200f, (points[0] as android.graphics.PointF).y)
        c.table.speed = 0x8000                 // the lowest: -32768 mm/s
        // 0x8000 is the smallest signed 16-bit value, so it must plot as -32768 and not +32768.
        idleUntil { (points.last() as android.graphics.PointF).y == -32768f }
        speedTab.select()                      // reselected
        // Selecting the tab that is already selected starts the full-screen speed activity instead
        // of switching tabs.
        assertEquals(DebugSpeedActivity::class.java.name,
            shadowOf(sc.get()).nextStartedActivity.component!!.className)
        sc.pause().stop().destroy()
    }

    @Test fun menuOpensEveryScreenIncludingTheFourAddedItems() {
        val sc = start()
        val rv = sc.get().binding.recyclerMenu
        val expected = mapOf(
            "all_param" to ObvoNexParameterActivity::class, "floor_display" to FloorServerActivity::class,
            "io_port" to MainIOActivity::class, "level_adjust" to ObvoNexFlatAdjustActivity::class,
            "copy_params" to CopyParameterActivity::class, "call_ladder" to RegisterLadderActivity::class,
            "shaft_location" to StepShaftDataActivity::class, "fault_record" to ObvoNexRecordActivity::class,
            "modify_pwd" to ModifyPwdActivity::class, "debug_operate" to ObvoNexOperateActivity::class,
            "sys_reset" to DebugResetActivity::class, "mb_test" to MbTestMenuActivity::class,
            "debug_eid" to DebugEidActivity::class)
        // The menu has 18 tags, and only the 13 in expected start activities; each tap's result is
        // compared with the class name, with the tag as the failure message.
        assertEquals(18, HubKit.tags(rv).size)
        for ((tag, cls) in expected) assertEquals(tag, cls.java.name, tap(sc.get(), rv, tag))
        sc.pause().stop().destroy()
    }

    @Test fun parameterPagesReadTheirValuesAndBackClosesThem() {
        c.table.f[6] = 3
        c.table.f[14] = 7
        val sc = start()
        val a = sc.get()
        val rv = a.binding.recyclerMenu
        val overlay = { a.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) }

        // basic parameters: five sections, each header followed by its rows
        assertNull(tap(a, rv, "base_param"))
        // Here a null from tap means no activity was started, because the page opens in the
        // overlay container, which becomes visible.
        assertEquals(View.VISIBLE, a.binding.fragmentContainerView.visibility)
        var rows = (overlay() as ClassicParamFragment).binding.paramList.adapter as ParamAdapter
        // Position 0 is a section header and so has no parameter.
        assertNull(rows.paramAt(0))
        assertEquals("F6", rows.paramAt(1)!!.paraNo)
        idleUntil { rows.paramAt(1)!!.value == "3" }
        // The first A5 frame sent must be the read of F6, the first row under that header.
        assertEquals(c.table.dth(6, 4), c.table.received.first { it.startsWith("A5") }.substring(2))
        // onKeyDown returns true when back is used to close the overlay instead of finishing the
        // hub.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        idleUntil { overlay() == null }
        assertEquals(View.GONE, a.binding.fragmentContainerView.visibility)

        // door control: the flat list of flag 2, closed with the top bar's back button
        tap(a, rv, "door_control_param")
        rows = (overlay() as ClassicParamFragment).binding.paramList.adapter as ParamAdapter
        assertEquals("F14", rows.getItem(0).paraNo)
        idleUntil { rows.getItem(0).value == "7" }
        a.binding.topBar.findViewById<View>(R.id.qmui_topbar_item_left_back)!!.performClick()
        idleUntil { overlay() == null }
        assertEquals(View.GONE, a.binding.fragmentContainerView.visibility)
        // The top bar's back button only closes the overlay, and the hub stays open.
        assertFalse(a.isFinishing)

        // software version: the AB reply without its command letters
        tap(a, rv, "software")
        val sw = overlay() as SoftwareVersionFragment
        // The version text is read when the page opens, so the test waits for it.
        idleUntil { sw.binding.software.text == "Test" }
        sc.pause().stop().destroy()
    }

    @Test fun reLoginSendsTheEnteredPassword() {
        val sc = start()
        val a = sc.get()
        // Clearing the flag lets the wait below see the new login rather than the one from start.
        MainStatueFlag.isLogin = false
        tap(a, a.binding.recyclerMenu, "re_login")
        HubKit.enterPassword("1234")
        idleUntil { MainStatueFlag.isLogin }
        // The last C1 frame carries the typed 1234.
        assertEquals("C1" + c.table.dth(1234, 4), c.table.last("C1"))
        sc.pause().stop().destroy()
    }
}
