/*
 * Tests SysLockPeriodActivity, which reads the floor count with A5 and then reads lock periods
 * from area 0x05 in blocks of 8 floors. Each floor uses two words, start and end, stored as HHMM
 * integers, and a single change is written with an FC frame. rows() flattens the adapter items to
 * "floor start-end" text, row() waits until the RecyclerView has laid out a position, and
 * pickTime() confirms the time-picker dialog. Opened while disconnected, the screen shows 12
 * default rows and sends nothing.
 */
package com.iot.debugutil.activity

import android.app.AlertDialog
import android.content.Intent
import android.widget.TimePicker
import com.iot.debugutil.R
import com.iot.debugutil.bean.SysLockPeriodBean
import com.iot.debugutil.databinding.SysLockItemBinding
import com.iot.debugutil.testsupport.TestSupport
import obvoNex.BindingViewHolder
import obvoNex.SysLockAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.controller.ElevatorController

/** Per-floor lock periods, read in blocks of 8 and written one at a time. */
@RunWith(RobolectricTestRunner::class)
class SysLockPeriodActivityTest {
    private lateinit var c: ElevatorController

    private fun s(id: Int) = TestSupport.app.getString(id)

    @Before fun setUp() {
        // There is no connect here, because the second test first opens the screen disconnected.
        c = TestSupport.controller()
    }

    @After fun tearDown() = TestSupport.tearDown()

    /** As ObvoNexOperateActivity's "sys_lock_period" row starts it. */
    private fun open(): ActivityController<SysLockPeriodActivity> = Robolectric.buildActivity(
        SysLockPeriodActivity::class.java, Intent(TestSupport.app, SysLockPeriodActivity::class.java)
    ).setup()

    private fun adapter(sc: ActivityController<SysLockPeriodActivity>) =
        sc.get().binding.recyclerView.adapter as SysLockAdapter

    /**
     * Turns each item into "floor start-end" text so rows can be compared as strings.
     */
    private fun rows(sc: ActivityController<SysLockPeriodActivity>) =
        adapter(sc).items.map { "${it.floor} ${it.startTime}-${it.endTime}" }

    /** The bound row at position (laid out by the RecyclerView). */
    @Suppress("UNCHECKED_CAST")
    private fun row(sc: ActivityController<SysLockPeriodActivity>, position: Int): SysLockItemBinding {
        val rv = sc.get().binding.recyclerView
        // A view holder exists only once the RecyclerView has laid out that position, so the test
        // waits for it.
        TestSupport.idleUntil { rv.findViewHolderForAdapterPosition(position) != null }
        return (rv.findViewHolderForAdapterPosition(position) as BindingViewHolder<SysLockItemBinding>).binding
    }

    /** Sets the time picker the screen opened to hour:minute and confirms it. */
    private fun pickTime(hour: Int, minute: Int) {
        // The latest dialog must be an AlertDialog holding exactly one TimePicker.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        TestSupport.views(dialog.window!!.decorView).filterIsInstance<TimePicker>().single().apply {
            this.hour = hour; this.minute = minute
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test fun readsThePeriodsAndWritesAPickedStartTime() {
        TestSupport.connect(c)
        // Ten floors give ten rows.
        c.table.f[11] = 10
        val lock = c.table.area(0x05)
        // Floor n uses words 2(n-1) and 2(n-1)+1, so floor 10 uses words 18 and 19; 830 is shown
        // as 8:30.
        lock[0] = 830; lock[1] = 1200                 // floor 1: 8:30-12:00
        lock[18] = 2205; lock[19] = 2359              // floor 10: 22:05-23:59
        val sc = open()
        TestSupport.idleUntil { adapter(sc).itemCount == 10 }
        // After the count read, floors 1..8 are read as 16 (0x10) words from offset 0, then floors
        // 9..10 as 4 words from offset 0x10.
        assertEquals(listOf("A50B00", "Ah05000010", "Ah05100004"),
            c.table.received.filter { it.startsWith("A5") || it.startsWith("Ah05") })
        assertEquals("1 8:30-12:00", rows(sc)[0])
        // Zero words are shown as 0:00-0:00.
        assertEquals("2 0:00-0:00", rows(sc)[1])
        assertEquals("10 22:05-23:59", rows(sc)[9])
        assertEquals("8:30", row(sc, 0).tvStart.text.toString())

        row(sc, 1).tvStart.performClick()
        pickTime(9, 5)
        TestSupport.idleUntil { c.table.last("FC") != null }
        assertEquals("FC0109050000", c.table.last("FC"))
        // The picked 9:05 is stored as 905 in word 2, the start word of floor 2.
        assertEquals(905, lock[2])
        assertEquals("2 9:05-0:00", rows(sc)[1])
        sc.pause().stop().destroy()
    }

    @Test fun disconnectedDefaultsNoCountAndARefusedWrite() {
        val offline = open()
        // The disconnected defaults use a two-digit hour, "08:00", unlike rows read from the
        // controller.
        assertEquals(List(12) { "${it + 1} 08:00-12:00" }, rows(offline))
        offline.pause().stop().destroy()
        assertEquals(0, c.table.received.size)

        TestSupport.connect(c)
        c.table.answer("A5", null)                    // no count: 64 periods, 8 blocks
        val sc = open()
        // Eight block reads need the longer timeout; 64 periods / 8 per block = 8 reads.
        TestSupport.idleUntil(8000) { adapter(sc).itemCount == 64 }
        assertEquals(8, c.table.received.count { it.startsWith("Ah05") })

        // Replying "FCE" refuses the write.
        c.table.answer("FC", "FCE")
        // The item is fetched before the click so the test can see that the screen changed it in
        // place.
        val bean: SysLockPeriodBean = adapter(sc).getItem(63)
        // Scrolling lets position 63 be laid out for row().
        sc.get().binding.recyclerView.scrollToPosition(63)
        row(sc, 63).tvEnd.performClick()
        pickTime(18, 0)
        TestSupport.idleUntil { TestSupport.toastText() == s(R.string.debug_common_failure) }
        // Row 63 appears as 3F in the frame, with end time 18:00.
        assertEquals("FC3F00001800", c.table.last("FC"))
        // The row keeps the picked time: the screen sets it before sending.
        assertEquals("18:00", bean.endTime)
        sc.pause().stop().destroy()
    }
}
