/*
 * Checks the fault-record list and the fault-info screen with a stub backend and a stub controller
 * connected together. Setup signs in, stores "zh" as the language before any screen starts, and
 * connects the controller. Records read from the controller's A1 slots get their names from the
 * backend, and a row's expand button fetches its reasons and solutions. Further cases cover a
 * short slot reply, a backend outage before the board is read, and a fault code the backend does
 * not know.
 */
package com.iot.debugutil.activity

import android.content.Intent
import android.view.View
import com.elrivel.baselib.tools.SPTool
import com.iot.debugutil.R
import com.iot.debugutil.testsupport.TestSupport
import com.iot.debugutil.testsupport.TestSupport.idleUntil
import obvoNex.RecordAdapter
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
import java.io.File

/** The controller's fault records with names and remedies from the backend, and one fault
 * code's cause and solution. */
@RunWith(RobolectricTestRunner::class)
class FaultScreensTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var server: BackendServer
    private lateinit var c: ElevatorController
    private val app get() = TestSupport.app

    @Before fun setUp() {
        server = TestSupport.backend(tmp.newFolder())
        TestSupport.signIn(server)
        // This is set before any activity is built; the texts asserted below are the Chinese ones.
        SPTool().put(app, "language", "zh")
        c = TestSupport.controller()
        TestSupport.connect(c)
    }

    @After fun tearDown() {
        server.stop()
        TestSupport.tearDown()
    }

    @Test fun faultRecordsGetNamesFromTheBoardsTableAndRemediesOnExpand() {
        val sc = Robolectric.buildActivity(ObvoNexRecordActivity::class.java,
            Intent(app, ObvoNexRecordActivity::class.java)).setup()
        val rv = sc.get().binding.recyclerView
        val rows = rv.adapter as RecordAdapter
        // The test is done waiting only when both rows are present and the progress dialog has
        // closed; 8 seconds allows time for all the board reads.
        idleUntil(8000) { rows.itemCount == 2 && !sc.get().tipDialog.isShowing }
        // The screen sends 20 A1-prefixed reads, one per record slot, and only two of those slots
        // become rows.
        assertEquals(20, c.table.received.count { it.startsWith("A1") })
        val r = rows.getItem(0)
        // Content is the fault code and its name joined by a comma; subContent follows the same
        // form for the sub code.
        assertEquals("30,平层位置异常", r.content)
        assertEquals("1,平层感应器信号丢失", r.subContent)
        assertEquals(listOf("25-01-01 08:30:00", "3", "1.0 m/s"), listOf(r.time, r.display, r.speed))
        assertEquals("41,安全回路断开", rows.getItem(1).content)

        // Tapping the expand icon on row 0 starts the remedy request, and errSolution turning
        // non-null shows that its reply was handled.
        FloorsKit.row(rv, 0).findViewById<View>(R.id.img_expand)!!.performClick()
        idleUntil { r.errSolution != null }
        assertEquals("平层感应器损坏或接线松动\n隔磁板位置偏移\n", r.reason)
        assertEquals("更换感应器，紧固接线\n重新调整隔磁板位置\n", r.solution)
        // The solution must also appear in the row's visible text, not only on the model.
        assertTrue(TestSupport.texts(FloorsKit.row(rv, 0)).contains(r.solution))
        sc.pause().stop().destroy()
    }

    @Test fun aShortRecordReplyIsSkippedAndTheOthersStillShow() {
        // Slot 0's reply is only its own prefix, which is too short to carry a code. The screen
        // must drop that row and still send all 20 reads.
        c.table.answer("A100", "A100")                   // slot 0 answers without its fault code
        val sc = Robolectric.buildActivity(ObvoNexRecordActivity::class.java,
            Intent(app, ObvoNexRecordActivity::class.java)).setup()
        val rows = sc.get().binding.recyclerView.adapter as RecordAdapter
        idleUntil(8000) { rows.itemCount == 1 && !sc.get().tipDialog.isShowing }
        assertEquals(20, c.table.received.count { it.startsWith("A1") })
        assertEquals("41,安全回路断开", rows.getItem(0).content)
        sc.pause().stop().destroy()
    }

    @Test fun recordsWaitForTheFaultTableAndRetryAfterANetworkError() {
        // The port and a data folder are kept so the restarted server is reachable at the same
        // address.
        val port = server.port()
        val data = tmp.newFolder()
        server.stop()
        val sc = Robolectric.buildActivity(ObvoNexRecordActivity::class.java,
            Intent(app, ObvoNexRecordActivity::class.java)).setup()
        val empty = sc.get().binding.emptyView
        idleUntil(8000) { TestSupport.texts(empty).contains(app.getString(R.string.errorload)) }
        // The fault table from the backend is needed first, so when it fails no A1 read goes to
        // the board.
        assertEquals(0, c.table.received.count { it.startsWith("A1") })   // the board is not read

        // The restarted server uses the stub data folder, so it serves the same two records.
        server = BackendServer.start(port, data, File("stubs/backend-data"))
        TestSupport.signIn(server)
        // The button inside the empty view retries; after a new sign-in, the list fills with the
        // same two rows.
        TestSupport.views(empty).first { it is android.widget.Button }.performClick()
        val rows = sc.get().binding.recyclerView.adapter as RecordAdapter
        idleUntil(8000) { rows.itemCount == 2 }
        sc.pause().stop().destroy()
    }

    @Test fun faultInfoShowsCauseAndSolutionOrTheServersError() {
        var sc = Robolectric.buildActivity(FaultInfoActivity::class.java,
            Intent(app, FaultInfoActivity::class.java).putExtra("errCode", "41")).setup()
        var b = sc.get().binding
        idleUntil { b.faultName.text.isNotEmpty() }
        assertEquals("运行中安全回路断开", b.faultName.text.toString())
        assertEquals("急停开关动作\n限速器开关动作\n", b.reasonText.text.toString())
        assertEquals("复位急停开关\n检查限速器并复位\n", b.soluteText.text.toString())
        // A successful lookup keeps the empty view hidden.
        assertEquals(View.GONE, b.emptyView.visibility)
        sc.pause().stop().destroy()

        sc = Robolectric.buildActivity(FaultInfoActivity::class.java,
            Intent(app, FaultInfoActivity::class.java).putExtra("errCode", "99")).setup()
        b = sc.get().binding
        idleUntil { b.emptyView.visibility == View.VISIBLE }
        // Code 99 is unknown to the stub backend, and the server's error text is shown as it is in
        // the empty view.
        assertEquals("未找到故障 99", b.emptyView.text.toString())
        sc.pause().stop().destroy()
    }
}
