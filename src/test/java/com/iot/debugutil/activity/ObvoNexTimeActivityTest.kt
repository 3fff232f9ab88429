/*
 * Drives the controller-clock screen under Robolectric against a stub controller that is connected
 * before each test. The screen reads the clock into its time field, and a click on that field
 * opens a date/time dialog, which pick fills and confirms. Each test then waits on the stub's
 * table and on the field. This checks the write frame, the stored clock and the redisplayed text
 * in the order the screen produces them.
 */
package com.iot.debugutil.activity

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.NumberPicker
import android.widget.TimePicker
import com.iot.debugutil.R
import com.iot.debugutil.testsupport.TestSupport
import com.iot.debugutil.testsupport.TestSupport.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.controller.ElevatorController

/** Reading the controller clock and setting it with the date/time picker. */
@RunWith(RobolectricTestRunner::class)
class ObvoNexTimeActivityTest {
    private lateinit var c: ElevatorController
    private val app get() = TestSupport.app

    /**
     * The link must exist before start(), because the screen reads the clock as soon as it is
     * created.
     */
    @Before fun setUp() {
        c = TestSupport.controller()
        TestSupport.connect(c)
    }

    @After fun tearDown() = TestSupport.tearDown()

    /**
     * setup() takes the activity through create, start and resume, so the clock read is already
     * under way when this returns.
     */
    private fun start() = Robolectric.buildActivity(ObvoNexTimeActivity::class.java,
        Intent(app, ObvoNexTimeActivity::class.java)).setup()

    /** The picker's own views, not the wheels inside the date and time pickers. */
    private fun pickers(v: View): List<View> = when (v) {
        is DatePicker, is TimePicker, is NumberPicker -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { pickers(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * month0 is zero-based, as DatePicker expects, so 0 is January. The single calls work only
     * because pickers does not descend into the date and time pickers, which leaves exactly one
     * NumberPicker; that picker takes the seconds.
     */
    private fun pick(year: Int, month0: Int, day: Int, hour: Int, minute: Int, second: Int) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val views = pickers(dialog.window!!.decorView)
        (views.single { it is DatePicker } as DatePicker).updateDate(year, month0, day)
        (views.single { it is TimePicker } as TimePicker).apply { this.hour = hour; this.minute = minute }
        (views.single { it is NumberPicker } as NumberPicker).value = second
        // Only the positive button makes the screen send the write; changing the pickers alone
        // sends nothing.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test fun showsTheClockAndWritesThePickedTime() {
        c.table.clock = "250314083000"
        val sc = start()
        val b = sc.get().binding
        idleUntil { b.sysTime.text.toString() == "2025-03-14 08:30:00" }
        b.sysTime.performClick()
        // Month 0 becomes "01", so this pick stores clock "260102090507" and the screen sends "F9"
        // followed by those twelve digits.
        pick(2026, 0, 2, 9, 5, 7)
        idleUntil { c.table.clock == "260102090507" }
        assertEquals("F9260102090507", c.table.last("F9"))
        idleUntil { b.sysTime.text.toString() == "2026-01-02 09:05:07" }
        sc.pause().stop().destroy()
    }

    @Test fun aRefusedWriteSaysFailedAndAShortReplyKeepsTheLastTime() {
        val sc = start()
        val b = sc.get().binding
        // With no preset clock, the stub answers with this default time.
        idleUntil { b.sysTime.text.toString() == "2025-01-01 08:00:00" }
        // The write is refused with "F9E", and the A9 re-read gets a reply shorter than the twelve
        // clock digits, so the field must keep its earlier text.
        c.table.answer("F9", "F9E")
        c.table.answer("A9", "A92501")
        b.sysTime.performClick()
        pick(2030, 11, 31, 23, 59, 59)
        idleUntil { TestSupport.toastText() == app.getString(R.string.debug_common_failure) }
        assertEquals("F9301231235959", c.table.last("F9"))
        assertEquals("2025-01-01 08:00:00", b.sysTime.text.toString())
        sc.pause().stop().destroy()
    }
}
