/*
 * Tests ObvoNexParameterActivity, the full parameter list, and the UCMP page that also uses
 * ParamAdapter, against a connected controller stub. Batch boards read F values in windows of
 * eight and M0..M8 in one frame. Other boards read each row with its own A5 frame, and their list
 * stops at the first M or at F above 255. Tapping a row starts a detail or IO screen for a result,
 * and after the result the row is read again. On destroy, the changes are reported to the
 * backend's operateLogs.
 */
package com.iot.debugutil.activity

import android.view.inputmethod.EditorInfo
import com.elrivel.baselib.tools.MainStatueFlag
import com.iot.debugutil.activity.mb_test.UCMPParamActivity
import com.iot.debugutil.bean.ParamBean
import com.iot.debugutil.testsupport.TestSupport
import obvoNex.DebugFileHelper
import obvoNex.ObvoNexRepository
import obvoNex.ParamAdapter
import obvoNex.result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.controller.ElevatorController

/** The list of all parameters (hub item "all_param") and its reads. */
@RunWith(RobolectricTestRunner::class)
class ObvoNexParameterActivityTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var c: ElevatorController

    @Before fun setUp() {
        c = TestSupport.controller()
        TestSupport.connect(c)
    }

    @After fun tearDown() = TestSupport.tearDown()

    @Test fun batchBoardReadsFAndMInBatchesAndRowsOpenTheirScreens() {
        MainStatueFlag.protoSoftware = true   // what the login's Ah00000001 read sets on batch boards
        c.table.f[11] = 12
        c.table.m[3] = 77
        val sc = Robolectric.buildActivity(ObvoNexParameterActivity::class.java).setup()
        val a = sc.get().binding.recyclerView.adapter as ParamAdapter
        // 256 F rows plus M0..M8 make 265, and position 259 is M3, whose 77 comes from the
        // separate M read.
        TestSupport.idleUntil(30000) { a.itemCount == 265 && a.getItem(259).getRealValue() == "77" }
        assertEquals("F11", a.getItem(11).paraNo)
        assertEquals("12", a.getItem(11).getRealValue())
        assertEquals(32, c.table.received.count { it.startsWith("Ah03") })   // F0..F255, 8 a window
        assertEquals("Ah0A000009", c.table.last("Ah0A"))                      // M0..M8 at once
        // Batch boards send no single A5 reads.
        assertNull(c.table.last("A5"))

        // callBack(position) acts as a row tap: F11 opens ParameterDetailActivity with its bean,
        // and F25 opens MainIOActivity with the number as "no".
        a.callBack(11)
        val detail = shadowOf(sc.get()).nextStartedActivityForResult.intent
        assertEquals(ParameterDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("F11", detail.getParcelableExtra<ParamBean>("bean")!!.paraNo)
        a.callBack(25)
        val io = shadowOf(sc.get()).nextStartedActivityForResult.intent
        assertEquals(MainIOActivity::class.java.name, io.component!!.className)
        assertEquals("F25", io.getStringExtra("no"))
        sc.pause().stop().destroy()
    }

    @Test fun singleReadBoardStopsAtTheFirstMOrFAbove255AndSearchIsThrottled() {
        val nos = listOf("F0", "F1", "F2", "F20", "F200", "F256", "F3", "M0")
        // Saves a local list in this order; only the parameter numbers matter here.
        DebugFileHelper().saveParamBeans(nos.mapIndexed { i, no -> ParamBean(i, no, "", null, null, null, null, null, null) }, true)
        c.table.f[200] = 4
        val sc = Robolectric.buildActivity(ObvoNexParameterActivity::class.java).setup()
        val b = sc.get().binding
        val a = b.recyclerView.adapter as ParamAdapter
        // The list ends before F256, so F3 and M0, which come after it, are left out as well.
        assertEquals(nos.take(5), a.currentItems().map { it.paraNo })
        b.etSearch.setText("F20")
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The search limit counts from the screen's start, so a search within 2 s changes nothing.
        assertEquals(5, a.itemCount)   // within 2 s of the screen's start: ignored
        TestSupport.idleUntil { a.getItem(4).getRealValue() == "4" }
        // One read per row in list order, each A5 followed by the number low byte first: 20 is 14
        // 00, and 200 is C8 00.
        assertEquals(listOf("A50000", "A50100", "A50200", "A51400", "A5C800"), c.table.received.filter { it.startsWith("A5") })

        // Waits past the 2 s window so the next search is accepted.
        Thread.sleep(2100)
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Both F20 and F200 match the text "F20".
        assertEquals(listOf("F20", "F200"), a.currentItems().map { it.paraNo })
        sc.pause().stop().destroy()
    }

    @Test fun savedChangesAreReportedWithTheValuesReadBack() {
        val server = TestSupport.backend(tmp.newFolder())
        TestSupport.signIn(server)
        DebugFileHelper().saveParamBeans(listOf("F0", "F1").mapIndexed { i, no -> ParamBean(i, no, "", null, null, null, null, null, null) }, true)
        val sc = Robolectric.buildActivity(ObvoNexParameterActivity::class.java).setup()
        val a = sc.get().binding.recyclerView.adapter as ParamAdapter
        TestSupport.idleUntil { c.table.received.count { it.startsWith("A5") } == 2 }
        for ((position, value) in listOf(1 to 9, 0 to 3)) {
            a.callBack(position)
            val detail = shadowOf(sc.get()).nextStartedActivityForResult.intent
            c.table.f[position] = value                       // what the detail screen saved
            // Returning a result for request code 10 makes the list read that row again.
            shadowOf(sc.get()).receiveResult(detail, 10, null)
            TestSupport.idleUntil { a.getItem(position).getValueInt() == value }
        }
        sc.pause().stop().destroy()
        TestSupport.idleUntil { server.store().all("operateLogs").isNotEmpty() }
        // Both edits appear in the order made, each as number=value with the value read back.
        assertEquals("F1=9;F0=3;", server.store().all("operateLogs").single()["details"].asJsonObject["remarks"].asString)
        server.stop()
    }

    @Test fun ucmpPageListsM0ToM8OfTheBackendListWithTheBoardsValues() {
        val server = TestSupport.backend(tmp.newFolder())
        TestSupport.signIn(server)
        // The list the hub stores for the software the board reports.
        DebugFileHelper().saveParamBeans(ObvoNexRepository().paramList("Test", true).result().data!!, true)
        for (i in 0..8) c.table.m[i] = 20 + i
        val sc = Robolectric.buildActivity(UCMPParamActivity::class.java).setup()
        val a = sc.get().binding.recyclerView.adapter as ParamAdapter
        // Of the stored backend list only M0..M8 are shown, filled with the board's values 20..28.
        TestSupport.idleUntil { a.itemCount == 9 && a.getItem(8).getValueInt() == 28 }
        assertEquals((0..8).map { "M$it" to 20 + it }, a.currentItems().map { it.paraNo to it.getValueInt() })
        // One Ah0A frame reads all nine M values.
        assertEquals("Ah0A000009", c.table.last("Ah0A"))
        sc.pause().stop().destroy()
        server.stop()
    }
}
