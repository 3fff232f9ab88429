/*
 * Tests the floor display settings screen against a stub elevator controller that is connected
 * before each test. When the screen opens, it reads every floor's display text into a
 * FloorSettingAdapter: one AW request per floor normally, or Ah06 block reads when
 * MainStatueFlag.protoSoftware is set. Renaming a row sends FW writes. The checks look at the
 * controller's received commands and its displays table for both directions, and also cover
 * unanswered reads and a dropped link.
 */
package com.iot.debugutil.activity

import android.content.Intent
import com.elrivel.baselib.tools.MainStatueFlag
import com.iot.debugutil.R
import com.iot.debugutil.activity.FloorsKit.clickIn
import com.iot.debugutil.activity.FloorsKit.typeInDialog
import com.iot.debugutil.testsupport.TestSupport
import com.iot.debugutil.testsupport.TestSupport.idleUntil
import obvoNex.FloorSettingAdapter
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

/** The floor display settings screen (floor count F10 + F11). Nothing in the app opens it, so
 * it is started with a plain Intent. */
@RunWith(RobolectricTestRunner::class)
class StepFloorSettingActivityTest {
    private lateinit var c: ElevatorController
    private val app get() = TestSupport.app

    @Before fun setUp() {
        c = TestSupport.controller()
        TestSupport.connect(c)
    }

    @After fun tearDown() = TestSupport.tearDown()

    private fun start() = Robolectric.buildActivity(StepFloorSettingActivity::class.java,
        Intent(app, StepFloorSettingActivity::class.java)).setup()

    /**
     * Taps the row's setting button, types into the dialog that opens, and confirms.
     */
    private fun rename(rv: androidx.recyclerview.widget.RecyclerView, position: Int, text: String) {
        clickIn(rv, position, R.id.setting)
        typeInDialog(text)
        TestSupport.clickInDialog(app.getString(R.string.debug_sure))
    }

    @Test fun readsTheDisplaysAndWritesTextOrARunOfNumbers() {
        val sc = start()
        val rv = sc.get().binding.recyclerView
        val adapter = rv.adapter as FloorSettingAdapter
        // Waiting for row 7 to show "8" makes sure every read has finished.
        idleUntil { adapter.itemCount == 8 && adapter.getItem(7).display == "8" }
        assertEquals("8F", adapter.getItem(7).floor)
        // The last floor's read is addressed with a two-digit index, 07.
        assertTrue(c.table.received.any { it.startsWith("AW07") })

        rename(rv, 2, "G")
        idleUntil { adapter.getItem(2).display == "G" }
        // Each write has the form FW, a two-digit index, two spaces, then the text.
        assertEquals("FW02  G", c.table.last("FW"))

        // A number starts a run: 5 on row 4 writes 5, 6, 7 and 8 to rows 4 to 7, so the wait is
        // for the last write, FW07.
        rename(rv, 4, "5")
        idleUntil { c.table.last("FW") == "FW07  8" && adapter.getItem(4).display == "5" }
        assertEquals(listOf("5", "6", "7", "8"), (4..7).map { c.table.displays[it] })
        // drop(1) skips the earlier FW02 write from the rename to G.
        assertEquals(listOf("FW04  5", "FW05  6", "FW06  7", "FW07  8"),
            c.table.received.filter { it.startsWith("FW") }.drop(1))
        sc.pause().stop().destroy()
    }

    @Test fun anUnansweredFloorReadLeavesLaterFloorsInTheirOwnRows() {
        // The AW03 read gets no answer; rows 3 and 4 still show 4F and 5F, and row 4 still gets
        // its own display value.
        c.table.answer("AW03", null)
        val sc = start()
        val adapter = sc.get().binding.recyclerView.adapter as FloorSettingAdapter
        idleUntil { adapter.itemCount == 8 }
        assertEquals(listOf("4F", "5F"), (3..4).map { adapter.getItem(it).floor })
        assertEquals("5", adapter.getItem(4).display)
        sc.pause().stop().destroy()

        // The flag is static and stays set for the rest of this test.
        MainStatueFlag.protoSoftware = true                     // batch boards: the first block unanswered
        // Here the first block read gets no answer, and rows 4 and 5 still show their own floors
        // and displays.
        c.table.answer("Ah060000", null)
        val batch = start()
        val rows = batch.get().binding.recyclerView.adapter as FloorSettingAdapter
        idleUntil { rows.itemCount == 8 }
        assertEquals(listOf("5F" to "5", "6F" to "6"), (4..5).map { rows.getItem(it).floor to rows.getItem(it).display })
        batch.pause().stop().destroy()
    }

    @Test fun batchBoardsReadBothCountsInBlocksAndOfflineRowsAreNumbered() {
        MainStatueFlag.protoSoftware = true
        // With f[10] set to 2, the screen lists 10 rows, read in two Ah06 blocks and with no
        // per-floor AW reads.
        c.table.f[10] = 2
        c.table.displays[9] = "T"
        val sc = start()
        val adapter = sc.get().binding.recyclerView.adapter as FloorSettingAdapter
        idleUntil { adapter.itemCount == 10 }
        assertEquals("T", adapter.getItem(9).display)
        assertEquals(2, c.table.received.count { it.startsWith("Ah06") })
        assertFalse(c.table.received.any { it.startsWith("AW") })
        sc.pause().stop().destroy()

        c.dropLink()
        // The offline screen is started only once CommonUtil reports the link as down.
        idleUntil { !com.elrivel.baselib.tools.CommonUtil.getInstance().isConnect }
        val offline = start()
        val rows = offline.get().binding.recyclerView.adapter as FloorSettingAdapter
        // Offline, the screen lists 64 rows whose displays are their numbers, so row 63 shows
        // "64".
        idleUntil { rows.itemCount == 64 }
        assertEquals("64", rows.getItem(63).display)
        offline.pause().stop().destroy()
    }
}
