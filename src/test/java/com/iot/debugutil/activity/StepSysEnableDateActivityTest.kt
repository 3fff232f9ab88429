/*
 * Tests StepSysEnableDateActivity, which reads start and end dates and the system-open switch from
 * area 0x0F and writes changes with F805 frames. The controller never changes its stored values,
 * so each screen value goes back to what the controller holds. pick() drives the date-picker
 * AlertDialog the screen opens. loginPrompt() searches every shown dialog for the dynamic-code
 * login text and returns null when there is none.
 */
package com.iot.debugutil.activity

import android.app.AlertDialog
import android.content.Intent
import android.widget.DatePicker
import com.iot.debugutil.R
import com.iot.debugutil.testsupport.TestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.controller.ElevatorController

/** Licence dates and the "system open" switch; the controller refuses every write until a
 * dynamic-code login, which it never accepts. */
@RunWith(RobolectricTestRunner::class)
class StepSysEnableDateActivityTest {
    private lateinit var c: ElevatorController

    /**
     * Shorthand for a string resource of the app.
     */
    private fun s(id: Int) = TestSupport.app.getString(id)

    @Before fun setUp() {
        c = TestSupport.controller()
        TestSupport.connect(c)
    }

    @After fun tearDown() = TestSupport.tearDown()

    /** As ObvoNexOperateActivity's "mb_sys_enable_date" row starts it. */
    private fun open(): ActivityController<StepSysEnableDateActivity> = Robolectric.buildActivity(
        StepSysEnableDateActivity::class.java, Intent(TestSupport.app, StepSysEnableDateActivity::class.java)
    ).setup()

    /**
     * Searches all shown dialogs, not just the latest, because the prompt may not be the newest
     * dialog.
     */
    private fun loginPrompt() = ShadowDialog.getShownDialogs()
        .firstOrNull { it.isShowing && s(R.string.sys_login_dynamic_code) in TestSupport.dialogTexts(it) }

    /** Picks a date in the date picker the screen opened and confirms it. */
    private fun pick(year: Int, month0: Int, day: Int) {
        // The latest dialog must be an AlertDialog holding exactly one DatePicker, or single()
        // throws.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // month0 is zero-based, as DatePicker.updateDate expects, so 5 means June.
        TestSupport.views(dialog.window!!.decorView).filterIsInstance<DatePicker>().single().updateDate(year, month0, day)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test fun readsTheDatesAndTheRefusedSwitchAsksForTheDynamicCodeLogin() {
        val sc = open()
        val b = sc.get().binding
        // The end date is awaited first; the start date is then checked without waiting.
        TestSupport.idleUntil { b.tvEnd.text.toString() == "2034-12-31" }
        assertEquals("2024-01-01", b.tvStart.text.toString())
        assertFalse(b.sysOpen.isChecked)
        assertEquals("Ah0F000005", c.table.last("Ah0F"))

        b.sysOpen.performClick()                     // switch on
        TestSupport.idleUntil { loginPrompt() != null }
        assertEquals("F8050400010100", c.table.last("F805"))
        // The switch write was sent, but word 4 of area 0x0F is still 0, and the screen answers
        // with the login prompt.
        assertEquals(0, c.table.area(0x0F)[4])
        TestSupport.clickInDialog(s(R.string.debug_sure), loginPrompt())
        // Confirming the prompt starts SysActiveActivity in mode 1.
        val next = shadowOf(sc.get()).nextStartedActivity
        assertEquals(SysActiveActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("mode", 0))
        sc.pause().stop().destroy()
    }

    @Test fun aPickedDateIsSentAndTheUnchangedControllerDateIsReadBack() {
        val sc = open()
        val b = sc.get().binding
        TestSupport.idleUntil { b.tvStart.text.toString() == "2024-01-01" }
        // Counts the reads made so far, so the wait below can detect the re-read that follows a
        // write.
        val reads = c.table.received.count { it.startsWith("Ah0F") }

        b.tvStart.performClick()
        pick(2025, 5, 15)                            // 2025-06-15: 25 + (6 shl 8) = 0x0619, day 0x0F
        TestSupport.idleUntil { c.table.received.count { it.startsWith("Ah0F") } > reads }
        // The start date returns to 2024-01-01 because the controller kept its own value.
        TestSupport.idleUntil { b.tvStart.text.toString() == "2024-01-01" }
        assertEquals("F80500000219060F00", c.table.last("F805"))

        b.tvEnd.performClick()
        pick(2030, 0, 2)                             // end date goes to word 2: 30 + (1 shl 8), day 2
        TestSupport.idleUntil { c.table.last("F805") == "F805020002" + "1E01" + "0200" }
        TestSupport.idleUntil { b.tvEnd.text.toString() == "2034-12-31" }
        // Word 0 still holds 24 + 256 = 280 (2024, month 1), so neither write changed it.
        assertEquals(24 + (1 shl 8), c.table.area(0x0F)[0])
        // Date writes never ask for the login.
        assertNull(loginPrompt())
        sc.pause().stop().destroy()
    }

    @Test fun aShortReadLeavesTheScreenEmptyAndAnUnansweredSwitchFails() {
        // A reply with the header and no data: the screen fills neither date.
        c.table.answer("Ah0F", "Ah0F000005")
        // A null answer leaves F805 unanswered.
        c.table.answer("F805", null)
        val sc = open()
        val b = sc.get().binding
        TestSupport.idleUntil { c.table.last("Ah0F") != null }
        b.sysOpen.performClick()
        // The longer timeout covers the wait for an F805 reply that never comes before the failure
        // toast.
        TestSupport.idleUntil(6000) { TestSupport.toastText() == s(R.string.debug_common_failure) }
        assertEquals("", b.tvStart.text.toString())
        assertEquals("", b.tvEnd.text.toString())
        assertNull(loginPrompt())
        sc.pause().stop().destroy()
    }
}
