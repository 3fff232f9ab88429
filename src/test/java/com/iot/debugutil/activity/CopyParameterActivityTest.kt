/*
 * Covers exporting the board's parameters in CopyParameterActivity and saving the result in
 * ParamSaveActivity. export() stores a parameter list, runs the export and hands back the intent
 * it starts. The first two tests check which read commands reach the controller, `c`, and which
 * values end up in the "param_mapping" JSON. The third test saves with no matching elevator: it
 * picks one through ElevatorParamActivity and feeds that screen's result back by hand. Each test
 * connects the controller and signs in to a fresh backend first.
 */
package com.iot.debugutil.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.elrivel.baselib.tools.MainStatueFlag
import com.google.gson.Gson
import com.iot.debugutil.R
import com.iot.debugutil.bean.ParamBean
import com.iot.debugutil.testsupport.TestSupport
import obvoNex.DebugFileHelper
import obvoNex.ElevatorAdapter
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.controller.ElevatorController
import java.io.File

/** Export the board's parameters (CopyParameter "export") and save them (ParamSave). */
@RunWith(RobolectricTestRunner::class)
class CopyParameterActivityTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var c: ElevatorController
    private lateinit var server: BackendServer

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

    private fun saved(folder: String, name: String) = File(TestSupport.app.getExternalFilesDir(""), "iot_param/$folder/$name")

    /** Stores the board's parameter list, exports it and returns the screen and what it started. */
    private fun export(vararg paraNos: String): Pair<ActivityController<CopyParameterActivity>, Intent> {
        // Only paraNo is filled in each bean, because the export reads the values from the board.
        DebugFileHelper().saveParamBeans(paraNos.map { ParamBean(0, it, "", null, null, null, null, null, null) }, true)
        val copy = Robolectric.buildActivity(CopyParameterActivity::class.java).setup()
        copy.get().binding.btnExport.performClick()
        TestSupport.clickInDialog("确定")
        TestSupport.idleUntil(10000) { shadowOf(copy.get()).peekNextStartedActivity() != null }
        // peekNextStartedActivity leaves the intent in place for the poll, while
        // nextStartedActivity takes it off the queue to return it.
        return copy to shadowOf(copy.get()).nextStartedActivity
    }

    @Test fun exportsTheBoardValuesAndSavesThemLocallyAndOnTheServer() {
        // the board's parameter list as the app stores it after fetching it from the server
        c.table.f[0] = 3
        c.table.f[11] = 12
        // With the list F0, F11, M0, F12 the export reads F0 and F11, stops at M0 and never reads
        // F12.
        val (copy, intent) = export("F0", "F11", "M0", "F12")
        assertEquals(ParamSaveActivity::class.java.name, intent.component!!.className)
        val mapping = intent.getStringExtra("param_mapping")!!
        val beans: List<ParamBean> = Gson().fromJson(mapping, DebugFileHelper.ParamListType().type)
        // single-read board: F one by one, stopping at the first M
        assertEquals(listOf("F0" to "3", "F11" to "12"), beans.map { it.paraNo to it.value })
        // Each single read sends A5 followed by the parameter number in hex, so F11 goes out as
        // "0B" in "A50B00".
        assertEquals(listOf("A50000", "A50B00"), c.table.received.filter { it.startsWith("A5") })
        copy.pause().stop().destroy()

        val save = Robolectric.buildActivity(ParamSaveActivity::class.java, intent).setup()
        val b = save.get().binding
        // The elevator name is looked up from the board's EIDs, which happens asynchronously, so
        // poll.
        TestSupport.idleUntil { b.elevator.text.toString() == "1号楼1号梯" }   // found by the board's EIDs
        b.editName.setText("t.json")
        b.cKLocal.isChecked = true
        b.btnSure.performClick()
        TestSupport.idleUntil(10000) { TestSupport.dialogShows(save.get().getString(R.string.debug_common_success)) }
        val stored = server.store().all("paramFiles").single()
        // The server keeps exactly one paramFiles record, linked to elevator id 1.
        assertEquals("t.json" to 1, stored["fileName"].asString to stored["elevatorId"].asInt)
        assertEquals(mapping, saved("1号楼1号梯", "t.json").readText())
        save.pause().stop().destroy()
    }

    @Test fun batchBoardsExportAListOfOnlyFParameters() {
        // protoSoftware marks a batch board, which reads the F values in one command rather than
        // one by one.
        MainStatueFlag.protoSoftware = true
        c.table.f[0] = 3
        c.table.f[2] = 7
        val (copy, intent) = export("F0", "F1", "F2")
        val mapping = intent.getStringExtra("param_mapping")!!
        val beans: List<ParamBean> = Gson().fromJson(mapping, DebugFileHelper.ParamListType().type)
        // one batch read of the three F values, no M read
        assertEquals(listOf("F0" to "3", "F1" to "0", "F2" to "7"), beans.map { it.paraNo to it.value })
        assertEquals(listOf("Ah03000003"), c.table.received.filter { it.startsWith("Ah03") || it.startsWith("Ah0A") })
        copy.pause().stop().destroy()
    }

    @Test fun withoutAMatchingElevatorOneIsPickedOrALocalOnlyOneCreated() {
        // This EID matches no elevator known to the backend, so the save has no elevator to link
        // to.
        c.table.eids[0] = "FFFF0000"
        val save = Robolectric.buildActivity(ParamSaveActivity::class.java, Intent().putExtra("param_mapping", "[]")).setup()
        val b = save.get().binding
        // Waits until the board has been asked for its EID (AO010700) and the loading view is
        // hidden, so the lookup has finished before saving.
        TestSupport.idleUntil { c.table.last("AO010700") != null && b.loadView.visibility == View.GONE }
        b.editName.setText("l.json")
        b.btnSure.performClick()
        TestSupport.idleUntil { TestSupport.dialogShows(save.get().getString(R.string.debug_elevator_choose)) }

        b.elevator.performClick()
        val pick = shadowOf(save.get()).nextStartedActivityForResult.intent
        // The picker is started for a result and receives the unmatched EID as "eidHex".
        assertEquals(ElevatorParamActivity::class.java.name to "FFFF0000", pick.component!!.className to pick.getStringExtra("eidHex"))
        val picker = Robolectric.buildActivity(ElevatorParamActivity::class.java, pick).setup()
        val list = picker.get().binding.refreshList.adapter as ElevatorAdapter
        TestSupport.idleUntil { list.itemCount == 3 }
        picker.get().binding.tvCreate.performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edit_name)!!.setText("本地梯")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_save)!!.performClick()
        // The new local elevator is added at position 0 with id -2.
        assertEquals("本地梯" to -2, list.getItem(0).name to list.getItem(0).id)
        list.callBack(0)
        assertEquals(Activity.RESULT_OK, shadowOf(picker.get()).resultCode)
        val chosen = shadowOf(picker.get()).resultIntent
        picker.pause().stop().destroy()

        // Robolectric does not deliver results between activities on its own, so the picker's
        // result is fed back by hand.
        shadowOf(save.get()).receiveResult(pick, Activity.RESULT_OK, chosen)
        // Once a local-only elevator is chosen, the checkbox is hidden and the button says it
        // saves locally.
        assertEquals(View.GONE, b.cKLocal.visibility)
        assertEquals(save.get().getString(R.string.debug_file_save_local), b.btnSure.text.toString())
        b.btnSure.performClick()
        assertEquals("[]", saved("本地梯", "l.json").readText())
        assertTrue(saved("本地梯", "eid_config").readText().endsWith("\nl.json"))   // marked local-only
        TestSupport.idleUntil { TestSupport.dialogShows(save.get().getString(R.string.debug_common_success)) }
        // A local-only save writes nothing to the server.
        assertTrue(server.store().all("paramFiles").isEmpty())
        save.pause().stop().destroy()
    }
}
