/*
 * Tests SysRedefineActivity, which is opened with "port" and "info" extras and reads the options
 * saved from MainIOActivityTest.REDEFINES. Each radio button in rgRedefine is one function, and
 * the port's current function is checked. For the input port, the function X1 already uses is
 * disabled; for the output port all four stay enabled. Choosing a function sends an FI frame. An
 * answered write finishes the screen with the new name; an unanswered one shows a toast and keeps
 * the screen open.
 */
package com.iot.debugutil.activity

import android.content.Intent
import android.widget.RadioButton
import com.iot.debugutil.testsupport.TestSupport
import com.iot.debugutil.testsupport.TestSupport.idleUntil
import obvoNex.DebugFileHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.controller.ElevatorController

/** Redefining one port's function, opened from the I/O monitor with its "port"/"info". */
@RunWith(RobolectricTestRunner::class)
class SysRedefineActivityTest {
    private lateinit var c: ElevatorController
    private val app get() = TestSupport.app

    @Before fun setUp() {
        c = TestSupport.controller()
        TestSupport.connect(c)
        // The redefines are saved before each test so the screen has its options when it starts.
        DebugFileHelper().saveRedefines(MainIOActivityTest.REDEFINES)
    }

    @After fun tearDown() = TestSupport.tearDown()

    private fun start(port: String, info: String) = Robolectric.buildActivity(SysRedefineActivity::class.java,
        Intent(app, SysRedefineActivity::class.java).putExtra("port", port).putExtra("info", info)).setup()

    /**
     * Returns the i-th child of the radio group as a RadioButton.
     */
    private fun radio(sc: org.robolectric.android.controller.ActivityController<SysRedefineActivity>, i: Int) =
        sc.get().binding.rgRedefine.getChildAt(i) as RadioButton

    @Test fun marksTheCurrentFunctionAndWritesTheChosenOne() {
        val sc = start("X0", "X0-上行强迫减速")
        idleUntil { radio(sc, 1).isChecked }
        assertEquals("0:无功能", radio(sc, 0).text.toString())
        assertFalse(radio(sc, 2).isEnabled)                       // X1 already has function 2
        radio(sc, 3).performClick()
        idleUntil { sc.get().isFinishing }
        // Port X0 goes out as 00 with function 03, and the controller stores function 3 for "00".
        assertEquals("FI000003", c.table.last("FI"))
        assertEquals(3, c.table.redefines["00"]!![0])
        // The name is updated to the chosen function's text.
        assertEquals("X0-检修", sc.get().binding.tvName.text.toString())
        sc.pause().stop().destroy()
    }

    @Test fun outputsKeepEveryOptionAndAnUnansweredWriteKeepsTheScreen() {
        // A null answer leaves the FI write unanswered.
        c.table.answer("FI", null)
        val sc = start("Y0", "Y0-输出1")
        idleUntil { radio(sc, 1).isChecked }
        assertTrue((0 until 4).all { radio(sc, it).isEnabled })
        assertEquals("1:输出1", radio(sc, 1).text.toString())
        radio(sc, 2).performClick()
        // Any toast counts, and the longer timeout covers the wait for the missing reply.
        idleUntil(8000) { TestSupport.toastText() != null }
        assertFalse(sc.get().isFinishing)
        // Port Y0 goes out as 01, with function 02.
        assertEquals("FI010002", c.table.last("FI"))
        sc.pause().stop().destroy()
    }
}
