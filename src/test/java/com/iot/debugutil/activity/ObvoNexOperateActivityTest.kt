/*
 * Tests the board-operations menu of ObvoNexOperateActivity against a connected controller stub.
 * The rows depend on MainStatueFlag.protoSoftware: a system board gets the full list, and other
 * boards get a short one. In both tests the board asks for activation, which adds an mb_sys_active
 * row. Motor self-learning asks for confirmation, writes parameter 242 through an F5 frame, and
 * shows the controller's answer as success or failure in a dialog; other rows start their own
 * screens.
 */
package com.iot.debugutil.activity

import android.content.Intent
import com.elrivel.baselib.tools.MainStatueFlag
import com.iot.debugutil.R
import com.iot.debugutil.activity.FloorsKit.row
import com.iot.debugutil.bean.DebugMenuBean
import com.iot.debugutil.testsupport.TestSupport
import com.iot.debugutil.testsupport.TestSupport.idleUntil
import obvoNex.MbTestItemAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.controller.ElevatorController

/** The board operations menu and motor self-learning. */
@RunWith(RobolectricTestRunner::class)
class ObvoNexOperateActivityTest {
    private lateinit var c: ElevatorController
    private val app get() = TestSupport.app

    @Before fun setUp() {
        c = TestSupport.controller()
        TestSupport.connect(c)
    }

    @After fun tearDown() = TestSupport.tearDown()

    private fun start() = Robolectric.buildActivity(ObvoNexOperateActivity::class.java,
        Intent(app, ObvoNexOperateActivity::class.java)).setup()

    /**
     * Menu tags in adapter order, so both order and duplicates count in the list assertions.
     */
    private fun tags(adapter: MbTestItemAdapter) = adapter.items.map(DebugMenuBean::tag)

    @Test fun motorSelfLearningIsConfirmedAndSentAndTheMenuOpensItsScreens() {
        MainStatueFlag.protoSoftware = true                         // system board: full menu
        c.table.f[242] = 5
        val sc = start()
        val rv = sc.get().binding.recyclerView
        val adapter = rv.adapter as MbTestItemAdapter
        idleUntil { adapter.itemCount == 9 }                    // the board asks for activation: one row more
        // mb_sys_active appears twice: once in the full list and once as the row added for
        // activation.
        assertEquals(listOf("sys_motor_study", "sys_coder_calibration", "mb_terminal_call", "mb_time_set",
            "mb_sys_enable_date", "sys_lock_period", "modify_pwd", "mb_sys_active", "mb_sys_active"), tags(adapter))

        row(rv, 0).performClick()
        TestSupport.clickInDialog(app.getString(R.string.debug_sure))
        idleUntil { TestSupport.dialogTexts().contains(app.getString(R.string.debug_common_success)) }
        // 0xF2 is 242, and self-learning writes 0 there, which the stub then holds.
        assertEquals("F5F2000000", c.table.last("F5"))
        assertEquals(0, c.table.f[242])

        // Rows 2 and 3 start their screens rather than sending a frame.
        row(rv, 2).performClick()
        assertEquals(TerminalCallActivity::class.java.name, shadowOf(sc.get()).nextStartedActivity.component!!.className)
        row(rv, 3).performClick()
        assertEquals(ObvoNexTimeActivity::class.java.name, shadowOf(sc.get()).nextStartedActivity.component!!.className)
        sc.pause().stop().destroy()
    }

    @Test fun otherBoardsGetTheShortMenuPlusActivationAndRefusalsSayFailed() {
        // Every F5 frame gets "F5E" as its answer, which the screen shows as failure.
        c.table.answer("F5", "F5E")
        val sc = start()
        val rv = sc.get().binding.recyclerView
        val adapter = rv.adapter as MbTestItemAdapter
        idleUntil { adapter.itemCount == 4 }
        assertEquals(listOf("sys_motor_study", "mb_terminal_call", "modify_pwd", "mb_sys_active"), tags(adapter))

        row(rv, 0).performClick()
        // Cancelling the first confirmation sends nothing, so only one F5F2 frame arrives.
        TestSupport.clickInDialog(app.getString(R.string.debug_cancel))
        row(rv, 0).performClick()
        TestSupport.clickInDialog(app.getString(R.string.debug_sure))
        idleUntil { TestSupport.dialogTexts().contains(app.getString(R.string.debug_common_failure)) }
        assertEquals(1, c.table.received.count { it.startsWith("F5F2") })
        sc.pause().stop().destroy()
    }
}
