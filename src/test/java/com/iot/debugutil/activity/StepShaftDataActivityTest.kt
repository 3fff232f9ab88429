/*
 * Robolectric tests that open StepShaftDataActivity against a connected controller and a signed-in
 * backend. They check the rows its ShaftDataAdapter shows, the read frames the controller received
 * and the self-learning flow. setUp fills the fixed-distance values in area 0x04 before each test.
 * start() sets MainStatueFlag.protoSoftware before the activity is built, so that flag picks batch
 * or single reads. Each test waits with idleUntil for the values to arrive, then pauses, stops and
 * destroys the activity itself, and tearDown stops the backend.
 */
package com.iot.debugutil.activity

import android.content.Intent
import com.elrivel.baselib.tools.MainStatueFlag
import com.iot.debugutil.R
import com.iot.debugutil.testsupport.TestSupport
import com.iot.debugutil.testsupport.TestSupport.idleUntil
import obvoNex.ShaftDataAdapter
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
import stubs.backend.BackendServer
import stubs.controller.ElevatorController

/** Shaft data (floor positions and fixed distances) and shaft self-learning. */
@RunWith(RobolectricTestRunner::class)
class StepShaftDataActivityTest {
    /**
     * Gives each test a fresh folder for the backend, so operate logs stored in one test never
     * reach another.
     */
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var c: ElevatorController
    private lateinit var server: BackendServer
    private val app get() = TestSupport.app

    @Before fun setUp() {
        // The backend is created first because signIn takes the server; the controller is
        // connected after that.
        server = TestSupport.backend(tmp.newFolder())
        TestSupport.signIn(server)
        c = TestSupport.controller()
        TestSupport.connect(c)
        val shaft = c.table.area(0x04)
        // Writes 1000..1019 to the even indices 128..166, two slots per value; for example i = 19
        // puts 1019 at 128 + 38 = 166. The batch screen shows only 1000..1011 and the single-read
        // screen only 1000..1009.
        for (i in 0 until 20) shaft[128 + 2 * i] = 1000 + i     // the fixed rows, 32-bit values
    }

    @After fun tearDown() {
        server.stop()
        TestSupport.tearDown()
    }

    private fun start(batch: Boolean): Pair<ActivityController<StepShaftDataActivity>, ShaftDataAdapter> {
        // This must be set before setup(), because the activity chooses its read protocol while it
        // starts.
        MainStatueFlag.protoSoftware = batch
        val sc = Robolectric.buildActivity(StepShaftDataActivity::class.java,
            Intent(app, StepShaftDataActivity::class.java)).setup()
        // Returns the controller so the test can destroy the activity, and the adapter so it can
        // read the rows.
        return sc to sc.get().binding.recyclerView.adapter as ShaftDataAdapter
    }

    @Test fun showsFloorPositionsAndFixedRowsOnBothBoardKinds() {
        c.table.floor = 4
        var (sc, rows) = start(batch = true)
        // Rows appear before their values, so the wait also needs row 19 filled: rows 0..7 are
        // floors 1F..8F and rows 8..19 are the twelve fixed values.
        idleUntil { rows.itemCount == 20 && rows.getItem(19).value.isNotEmpty() }
        assertEquals("8F", rows.getItem(7).name)
        assertEquals(listOf("0mm", "3000mm", "21000mm"), listOf(0, 1, 7).map { rows.getItem(it).value })
        assertEquals(app.getString(R.string.debug_shaft_level_length), rows.getItem(8).name)
        assertEquals((1000..1011).map { "${it}mm" }, (8..19).map { rows.getItem(it).value })
        // The floor positions come from one batch frame on area 0x04, starting at 10 with a count
        // of 6.
        assertTrue(c.table.received.contains("Ah04" + c.table.dth(10, 4) + c.table.dth(6, 2)))
        // The table's floor 4 is shown as "5".
        idleUntil { sc.get().binding.tvFloor.text == "5" }
        assertEquals(app.getString(R.string.ele_mode_auto), sc.get().binding.tvState.text.toString())
        sc.pause().stop().destroy()

        // single reads (A6) on boards without the batch protocol: 8 floors, 2 + 8 fixed rows
        c.table.f[10] = 1
        // With f[10] = 1 and f[11] = 2 the single-read screen lists 13 rows: three floor positions
        // (row 2 = 6000mm) and ten fixed values.
        c.table.f[11] = 2
        // A destructuring declaration cannot assign to existing vars, so the pair is unpacked by
        // hand.
        start(batch = false).let { sc = it.first; rows = it.second }
        idleUntil { rows.itemCount == 13 && rows.getItem(12).value.isNotEmpty() }
        assertEquals("6000mm", rows.getItem(2).value)
        assertEquals((1000..1009).map { "${it}mm" }, (3..12).map { rows.getItem(it).value })
        assertEquals("A6" + c.table.dth(73, 2), c.table.last("A6"))
        sc.pause().stop().destroy()
    }

    @Test fun aShortFirstFixedReadLeavesTheSecondOnTheLastSixFixedRows() {
        // The first fixed read starts at 128 with a count of 12. The reply keeps the frame's first
        // 8 characters, reports a count of 06, but carries only three 8-digit values.
        val first = "Ah04" + c.table.dth(128, 4) + c.table.dth(12, 2)   // answered with three values of six
        c.table.answer(first, first.substring(0, 8) + "06" + (1000..1002).joinToString("") { c.table.dth(it, 8) })
        val (sc, rows) = start(batch = true)
        idleUntil { rows.itemCount == 20 && rows.getItem(19).value.isNotEmpty() }
        // The three missing values leave rows 11..13 blank rather than shifting later values into
        // them.
        assertEquals(listOf("1000mm", "1001mm", "1002mm", "", "", ""), (8..13).map { rows.getItem(it).value })
        // The second read still lands on rows 14..19, so its position does not depend on how many
        // values the first read returned.
        assertEquals((1006..1011).map { "${it}mm" }, (14..19).map { rows.getItem(it).value })
        sc.pause().stop().destroy()
    }

    @Test fun selfLearningConfirmsReportsAndShowsFailure() {
        val (sc, _) = start(batch = true)
        // First try: after the confirm dialog the default F4 reply leads to the learning-condition
        // dialog.
        sc.get().binding.btnLearn.performClick()
        TestSupport.clickInDialog(app.getString(R.string.debug_sure))
        idleUntil { TestSupport.dialogTexts().contains(app.getString(R.string.debug_shaft_learn_condition)) }
        assertEquals("F4", c.table.last("F4"))

        // Replying "F4E" makes the second try end with the failure toast.
        c.table.answer("F4", "F4E")
        sc.get().binding.btnLearn.performClick()
        TestSupport.clickInDialog(app.getString(R.string.debug_sure))
        idleUntil { TestSupport.toastText() == app.getString(R.string.debug_common_failure) }

        sc.pause().stop().destroy()                              // the usage report of both tries
        idleUntil { server.store().all("operateLogs").isNotEmpty() }
        // Both tries are reported in one log entry, and its remarks join the success text and then
        // the failure text in the order of the tries.
        val log = server.store().all("operateLogs").single()
        assertEquals("安卓用户，井道自学习(蓝牙)。", log["operateContent"].asString)
        assertEquals("井道自学习成功！井道自学习失败！", log["details"].asJsonObject["remarks"].asString)
    }
}
