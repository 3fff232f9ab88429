/*
 * Exercises the parameter screen in two modes. With the "import" extra and an elevator id, it
 * writes a chosen file into the stub controller; with no extras, it is a tabbed library. Setup
 * connects the controller, starts a backend and signs in, so the server-side tabs can list the
 * records that serverFile inserts. A local file is saved through DebugFileHelper, picked in
 * ParamListFragment and confirmed in a dialog. A server file is chosen in DebugServerFileActivity,
 * comes back as a result with code 10 and then reaches the same confirmation. Assertions read the
 * controller's register table and the frames it received.
 */
package com.iot.debugutil.activity

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.elrivel.baselib.tools.MainStatueFlag
import com.elrivel.baselib.tools.SPTool
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.iot.debugutil.R
import com.iot.debugutil.bean.ParamBean
import com.iot.debugutil.testsupport.TestSupport
import obvoNex.CustomParamFragment
import obvoNex.DebugFileHelper
import obvoNex.ElevatorAdapter
import obvoNex.ParamAdapter
import obvoNex.ParamListFragment
import obvoNex.ServerFileAdapter
import obvoNex.ServerFileFragment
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
import org.robolectric.android.controller.ActivityController
import stubs.backend.BackendServer
import stubs.controller.ElevatorController

/** Import into the board, the parameter library, picking a server file. */
@RunWith(RobolectricTestRunner::class)
class ParamManifestActivityTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var c: ElevatorController
    private lateinit var server: BackendServer
    /**
     * The eidHex value matches the id that the local files are saved under, so the local tab lists
     * them.
     */
    private val importing = Intent().putExtra("eidHex", "A1B2C3D4||").putExtra("import", true)

    @Before fun setUp() {
        c = TestSupport.controller()
        TestSupport.connect(c)
        server = TestSupport.backend(tmp.newFolder())
        TestSupport.signIn(server)
    }

    @After fun tearDown() {
        server.stop()
        TestSupport.tearDown()
    }

    /**
     * Each pair becomes a ParamBean with that number and range, and setIntValue scales the stored
     * text by the range's decimals. The list is then serialized to the JSON that a file holds.
     */
    private fun paramFile(vararg values: Pair<String, Int>, range: String = "0~65535") = Gson().toJson(values.map { (no, v) ->
        ParamBean(0, no, "", "0", range, "", null, "", "").apply { setIntValue(v) }
    })

    /** A file of elevator 1 in the server's store, under the signed-in tenant. */
    private fun serverFile(name: String, content: String) {
        // saveFile returns the stored name, which filePath must point to. tenantId comes from the
        // preferences that signIn filled, so the record belongs to the signed-in user.
        val stored = server.store().saveFile(name, content.toByteArray())
        server.store().insert("paramFiles", "id", JsonObject().apply {
            addProperty("fileName", name); addProperty("filePath", "files/$stored"); addProperty("fileType", 2)
            addProperty("elevatorId", 1); addProperty("parentId", 0); addProperty("creatorId", 1)
            addProperty("tenantId", SPTool().get(TestSupport.app, "tendId", 0) as Int)
            addProperty("moduleType", 1); addProperty("status", 1); addProperty("isDeleted", false)
            addProperty("createTime", "2025-01-01 08:00:00")
        })
    }

    private fun open(intent: Intent) = Robolectric.buildActivity(ParamManifestActivity::class.java, intent).setup()

    /**
     * A missing "type" argument counts as 0. The wait is needed because fragments get their views
     * only after setup returns.
     */
    private inline fun <reified T : Fragment> page(sc: ActivityController<ParamManifestActivity>, type: Int = 0): T {
        val find = { sc.get().supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.arguments?.getInt("type", 0) == type } }
        TestSupport.idleUntil { find()?.view != null }
        return find()!!
    }

    private fun confirmImport(sc: ActivityController<ParamManifestActivity>) {
        // The confirmation appears only after the file has been read, hence the 10-second wait.
        TestSupport.idleUntil(10000) { TestSupport.dialogShows(sc.get().getString(R.string.debug_copy_param_import_msg)) }
        TestSupport.clickInDialog("确定")
    }

    @Test fun importsALocalFileLeavingThePasswordsAlone() {
        // With this flag set, M values go out together in one F803 frame; the next test leaves it
        // unset and sees no F803 at all.
        MainStatueFlag.protoSoftware = true
        DebugFileHelper().writeParam(
            // two decimals: 1003 is saved as "10.03" and must be written back as 1003
            paramFile("F11" to 9, "F12" to 1003, "F37" to 4321, "M0" to 31, "M1" to 32, range = "0~99.99"),
            "1号楼1号梯", "p.json", "A1B2C3D4||"
        )
        val sc = open(importing)
        val local = page<ParamListFragment>(sc)
        assertEquals(View.GONE, local.binding.btnImport.visibility)
        // Group 0 is the elevator; expanding it shows the saved file, which callBack(1) picks for
        // import.
        local.adapter.toggleExpand(0)
        local.callBack(1)
        confirmImport(sc)
        TestSupport.idleUntil(10000) { TestSupport.dialogShows(sc.get().getString(R.string.debug_common_success)) }
        // F11 keeps 9, and F12's 1003, stored as "10.03" under range "0~99.99", still lands as raw
        // 1003.
        assertEquals(listOf(9, 1003), listOf(c.table.f[11], c.table.f[12]))
        // 1234 is the stub's own F37 value, so the file's 4321 was skipped. An F5 write to F37
        // would begin "F525", because 37 is 0x25.
        assertEquals(1234, c.table.f[37])
        assertNull(c.table.last("F525"))                                   // F37 never written
        // The F803 frame holds start "0000" (M0), count "02", then 31 and 32 as low-byte-first
        // words "1F00" and "2000".
        assertEquals("F8030000021F002000", c.table.last("F803"))           // M values at once
        sc.pause().stop().destroy()
    }

    @Test fun singleReadBoardStopsAboveF255AndARefusedWriteAbortsTheImport() {
        DebugFileHelper().writeParam(
            paramFile("F11" to 9, "M0" to 7, "F300" to 1, "F12" to 5), "1号楼1号梯", "p.json", "A1B2C3D4||"
        )
        val sc = open(importing)
        val local = page<ParamListFragment>(sc)
        local.adapter.toggleExpand(0)
        local.callBack(1)
        confirmImport(sc)
        TestSupport.idleUntil(10000) { TestSupport.dialogShows(sc.get().getString(R.string.debug_common_success)) }
        // Only F11 is written: "0B" is 11 and "0900" is 9, low byte first. M0 is not sent without
        // the flag, and F300 ends the import, so F12 never goes out.
        assertEquals(listOf("F50B090000"), c.table.received.filter { it.startsWith("F5") })
        assertNull(c.table.last("F803"))

        // Every F5 write is now refused, so the first one, F11, aborts the import and the failure
        // dialog names it.
        c.table.answer("F5", "F5E")
        local.callBack(1)
        confirmImport(sc)
        TestSupport.idleUntil(10000) { TestSupport.dialogShows("参数写入失败。F11") }
        sc.pause().stop().destroy()
    }

    @Test fun libraryFromTheMainMenuOpensACustomerTemplate() {
        serverFile("t.json", paramFile("F11" to 9, "F12" to 3))
        val sc = open(Intent())
        val b = sc.get().binding
        // Without extras the screen shows these four tabs in this order, and the local tab gets
        // its own import button.
        val titles = listOf(R.string.debug_data_local, R.string.debug_data_server, R.string.debug_data_customer, R.string.debug_data_platform)
        assertEquals(titles.map { sc.get().getString(it) }, (0..3).map { b.tbLayout.getTabAt(it)!!.text.toString() })
        assertEquals(View.VISIBLE, page<ParamListFragment>(sc).binding.btnImport.visibility)

        // type 1 selects the customer tab among the ServerFileFragment pages.
        val customer = page<ServerFileFragment>(sc, type = 1)
        val rows = customer.binding.recyclerView
        TestSupport.idleUntil { rows.adapter!!.itemCount == 1 && rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()   // the elevator's folder
        // Opening the folder adds the file row beneath it at position 1.
        TestSupport.idleUntil { rows.findViewHolderForAdapterPosition(1) != null }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val view = shadowOf(sc.get()).nextStartedActivity
        assertEquals(ParamValueActivity::class.java.name, view.component!!.className)
        // The directory extra is the elevator name and the file name joined by "/".
        assertEquals("1号楼1号梯/t.json", view.getStringExtra("directory"))
        sc.pause().stop().destroy()

        val value = Robolectric.buildActivity(ParamValueActivity::class.java, view).setup()
        val list = value.get().binding.recyclerView.adapter as ParamAdapter
        // The value screen loads the file from the server asynchronously, so the test waits for
        // both rows.
        TestSupport.idleUntil { list.itemCount == 2 }
        assertEquals(listOf("9", "3"), list.currentItems().map { it.value })
        value.pause().stop().destroy()
    }

    @Test fun serverTabPicksAnElevatorFileThatIsImported() {
        serverFile("s.json", paramFile("F11" to 9))
        val sc = open(importing)
        val elevators = page<CustomParamFragment>(sc).binding.recyclerView.adapter as ElevatorAdapter
        // The server tab lists the backend's three elevators; index 0 is elevator 1, the one
        // serverFile filed under.
        TestSupport.idleUntil { elevators.itemCount == 3 }
        elevators.callBack(0)
        val pick = shadowOf(sc.get()).nextStartedActivityForResult.intent
        assertEquals(DebugServerFileActivity::class.java.name, pick.component!!.className)
        assertEquals(Triple(1, "1号楼1号梯", true), Triple(pick.getIntExtra("id", 0), pick.getStringExtra("name"), pick.getBooleanExtra("select", false)))

        val files = Robolectric.buildActivity(DebugServerFileActivity::class.java, pick).setup()
        val rows = files.get().binding.refreshList
        TestSupport.idleUntil { (rows.adapter as ServerFileAdapter).itemCount == 1 && rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestSupport.idleUntil { files.get().isFinishing }
        // Result code 10 marks a chosen file, and receiveResult hands it back to the import
        // screen, which then asks for the same confirmation as a local import.
        assertEquals(10, shadowOf(files.get()).resultCode)
        val chosen = shadowOf(files.get()).resultIntent
        files.pause().stop().destroy()

        shadowOf(sc.get()).receiveResult(pick, 10, chosen)
        confirmImport(sc)
        TestSupport.idleUntil(10000) { c.table.f[11] == 9 }
        sc.pause().stop().destroy()
    }
}
