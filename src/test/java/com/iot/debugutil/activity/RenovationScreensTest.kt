/*
 * Drives the renovation plan and renovation order screens end to end under Robolectric, against a
 * stub backend that each test starts in a fresh temporary folder. Each flow enters through the
 * main menu with RenovSteps.fromMenu and builds each later activity from the Intent the previous
 * one started. Results go back to the caller with receiveResult, and TestSupport.idleUntil polls
 * until asynchronous loads, uploads and dialogs arrive. Assertions check both what the views and
 * adapters show and what the backend store recorded. The private helpers at the end find
 * fragments, form rows, list rows and picker choices so the tests can tap them.
 */
package com.iot.debugutil.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.iot.debugutil.R
import com.iot.debugutil.bean.ChangeOrderImg
import com.iot.debugutil.bean.Floor
import com.iot.debugutil.bean.PropertyVO
import com.iot.debugutil.databinding.ChangeInfoImgBinding
import com.iot.debugutil.databinding.ChangeInfoImgItemBinding
import com.iot.debugutil.databinding.ChangeInfoItemBinding
import com.iot.debugutil.databinding.PlaneHeaderViewBinding
import com.iot.debugutil.databinding.StepChangeItemBinding
import com.iot.debugutil.testsupport.TestSupport
import com.elrivel.baselib.view.BaseHolder
import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView
import obvoNex.BindingViewHolder
import obvoNex.ChangeInfoAdapter
import obvoNex.ChangeManifestFragment
import obvoNex.ChangeOrderInfoFragment
import obvoNex.StepChangeOrderListFragment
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
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** Renovation plans, the order lists, editing an order (floors, photos), the photo source sheet. */
@RunWith(RobolectricTestRunner::class)
class RenovationScreensTest {
    /**
     * Gives each test a new folder for the backend's data; JUnit deletes it after the test.
     */
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var server: BackendServer
    private val app get() = TestSupport.app

    /**
     * The link is reset before the backend starts, so no connection state carries over from an
     * earlier test.
     */
    @Before fun setUp() {
        TestSupport.resetLink()
        server = TestSupport.backend(tmp.newFolder())
    }

    /**
     * The server is stopped before TestSupport.tearDown; the guide test does these two steps in
     * the opposite order.
     */
    @After fun tearDown() {
        server.stop()
        TestSupport.tearDown()
    }

    /**
     * Flow: the empty plan list opens the plan creator, header choices fetch four materials,
     * creating the plan returns code 10, and the reloaded list opens the plan read-only.
     */
    @Test fun planCreatedFromThePlanListThenOpened() {
        val plans = Robolectric.buildActivity(StepChangePlanActivity::class.java,
            RenovSteps.fromMenu(app.getString(R.string.RenovationPlan))).setup()
        // Waiting for the empty-state text shows that the first list load has finished before the
        // create button is tapped.
        TestSupport.idleUntil { RenovSteps.shows(plans.get().binding.emptyView, app.getString(R.string.nodate)) }
        plans.get().binding.btnGet.performClick()
        val forCreate = shadowOf(plans.get()).nextStartedActivityForResult
        val get = Robolectric.buildActivity(StepGetPlanActivity::class.java, forCreate.intent).setup()
        val a = get.get()
        // The first empty header field is reported, and nothing is requested.
        a.binding.btnGet.performClick()
        // With nothing filled in, the toast names the brand hint, so brand is the first header
        // field that is checked.
        assertEquals(app.getString(R.string.hint_brand), ShadowToast.getTextOfLatestToast())

        // The header is adapter position 0 and must be bound before its binding can be cast to
        // PlaneHeaderViewBinding.
        TestSupport.idleUntil { a.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        val header = (a.binding.recyclerView.findViewHolderForAdapterPosition(0) as BindingViewHolder<*>).binding as PlaneHeaderViewBinding
        pick(header.brand, app.getString(R.string.Otis))
        pick(header.voltage, "380")
        pick(header.machine, app.getString(R.string.withRoom))
        // The door text must match the menu item text exactly, including the ≤ characters.
        pick(header.door, "700≤OP≤900")
        header.current.setText("1500")
        header.Landing.setText("10")
        // 1500 was typed but the adapter holds 1000, so the entered current is limited to at most
        // 1000.
        assertEquals("1000", a.adapter.header.current)   // capped
        a.binding.btnGet.performClick()
        // The first click fetches materials; the button text changing to create_order shows that
        // the fetch is done and the next click creates the plan.
        TestSupport.idleUntil { a.binding.btnGet.text == app.getString(R.string.create_order) }
        assertEquals(listOf("M1001", "M1002", "M1004", "M1005"), a.adapter.materials.map { it.materialNo })
        // The quantity of M1004 equals the landing count of 10 typed into Landing above.
        assertEquals("10", a.adapter.materials.first { it.materialNo == "M1004" }.quantity)

        a.binding.btnGet.performClick()
        TestSupport.idleUntil { TestSupport.dialogShows(app.getString(R.string.create_plane_success)) }
        TestSupport.clickInDialog(app.getString(R.string.debug_sure))
        // The list screen reacts to result code 10, not RESULT_OK.
        assertEquals(10, shadowOf(a).resultCode)
        assertTrue(a.isFinishing)
        get.pause().stop().destroy()

        // The list reloads on result 10 and opens the new plan read-only.
        shadowOf(plans.get()).receiveResult(forCreate.intent, 10, null)
        // The list must hold exactly one row, and that row must be bound, before it can be
        // clicked.
        val list = plans.get().binding.recyclerView
        TestSupport.idleUntil { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val open = shadowOf(plans.get()).nextStartedActivity
        // A positive id shows that the server gave the saved plan an id, which the read-only
        // screen loads by.
        assertTrue(open.getIntExtra("id", -1) > 0)
        plans.pause().stop().destroy()
        val shown = Robolectric.buildActivity(StepGetPlanActivity::class.java, open).setup()
        // The reopened plan reloads from the server by id and again has four materials.
        TestSupport.idleUntil { shown.get().adapter.materials.size == 4 }
        // The chosen brand comes back in header.branch.
        assertEquals(app.getString(R.string.Otis), shown.get().adapter.header.branch)
        assertEquals("10", shown.get().adapter.header.floorCount)
        // A hidden btnGet is what makes the reopened plan read-only.
        assertEquals(View.GONE, shown.get().binding.btnGet.visibility)
        shown.pause().stop().destroy()
    }

    /**
     * Flow: a new order's form is checked for a missing required value, floors and travel height
     * are edited, a photo is picked and uploaded, the rest is filled, and the server stores the
     * configuration.
     */
    @Test fun orderCreatedWithFloorsAndPhotoThenConfigured() {
        val orders = Robolectric.buildActivity(StepChangeOrderActivity::class.java,
            RenovSteps.fromMenu(app.getString(R.string.RenovationOrder))).setup()
        orders.get().binding.btnCreate.performClick()
        val detail = Robolectric.buildActivity(ChangeOrderDetailActivity::class.java,
            shadowOf(orders.get()).nextStartedActivity).setup()
        val frg = fragment<ChangeOrderInfoFragment>(detail)
        val adapter = frg.binding.recyclerView.adapter as ChangeInfoAdapter
        // The form is polled until it has more than 84 rows, so that the prop lookups below can
        // find their rows.
        TestSupport.idleUntil { adapter.itemCount > 84 }
        val rv = frg.binding.recyclerView
        // Returns the adapter position of the PropertyVO with that no; first throws if no row
        // matches.
        fun prop(no: String) = (0 until adapter.itemCount).first { (adapter.itemAt(it) as? PropertyVO)?.no == no }

        // Nothing is sent while a required value is missing; the first one is named.
        detail.get().binding.btnCreate.performClick()
        // The validation dialog appears asynchronously after the click.
        TestSupport.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // One of the dialog's texts must be exactly this string.
        assertTrue(TestSupport.dialogTexts().any { it == "请输入满足标准" })
        TestSupport.clickInDialog(app.getString(R.string.debug_sure))

        // Typing the floor count makes that many floors of 3 m; the travel height skips the top one.
        row<ChangeInfoItemBinding>(rv, prop("property15")).propertyValue.setText("3")
        assertEquals("6", (adapter.itemAt(prop("property23")) as PropertyVO).propertyValue)
        row<ChangeInfoItemBinding>(rv, prop("property23")).floorHigh.performClick()
        val floorsAsked = shadowOf(detail.get()).nextStartedActivityForResult
        val floorsScreen = Robolectric.buildActivity(ChangeSingleFloorActivity::class.java, floorsAsked.intent).setup()
        val floorRows = floorsScreen.get().binding.recyclerView.let { f ->
            TestSupport.idleUntil { f.findViewHolderForAdapterPosition(1) != null }; (0..1).map { f.findViewHolderForAdapterPosition(it)!!.itemView } }
        // The first floor's height becomes 4, so travel later becomes 4 + 3 = 7.
        TestSupport.views(floorRows[0]).filterIsInstance<EditText>().first().setText("4")
        TestSupport.views(floorRows[0]).filterIsInstance<CheckBox>()[1].performClick()   // rear door
        TestSupport.views(floorRows[1]).filterIsInstance<CheckBox>().forEach { it.performClick() }   // front off, rear on: rear door only
        floorsScreen.get().binding.btnSure.performClick()
        val floorsBack = shadowOf(floorsScreen.get())
        assertEquals(10, floorsBack.resultCode)
        @Suppress("DEPRECATION")
        val floors = floorsBack.resultIntent.getParcelableArrayListExtra<Floor>("floors")!!
        // Three floors come back: "0,1" is front and rear, "1" is rear only, and the untouched
        // third floor keeps "0".
        assertEquals(listOf("0,1", "1", "0"), floors.map { it.doorTypeJson })
        // doorType is the list form of the same first-floor value.
        assertEquals(listOf(0, 1), floors[0].doorType)
        floorsScreen.pause().stop().destroy()
        shadowOf(detail.get()).receiveResult(floorsAsked.intent, 10, floorsBack.resultIntent)
        // Receiving the floors recomputes property23 from the edited heights: 4 + 3 = 7.
        assertEquals("7", (adapter.itemAt(prop("property23")) as PropertyVO).propertyValue)

        // A photo: the add tile opens the source sheet, "album" opens the picker, the picked
        // image is compressed and uploaded, and its address joins the group.
        val imgAt = (0 until adapter.itemCount).first { adapter.itemAt(it) is ChangeOrderImg }
        val tiles = row<ChangeInfoImgBinding>(rv, imgAt).recyclerImg
        // Tile 0 of the group is the add tile that opens the source sheet.
        TestSupport.idleUntil { tiles.findViewHolderForAdapterPosition(0) != null }
        ((tiles.findViewHolderForAdapterPosition(0) as BindingViewHolder<*>).binding as ChangeInfoImgItemBinding).imgReport.performClick()
        val sheetAsked = shadowOf(detail.get()).nextStartedActivityForResult
        val sheet = Robolectric.buildActivity(StepUriTypeActivity::class.java, sheetAsked.intent).setup()
        sheet.get().binding.imgAlbum.performClick()
        val sheetBack = shadowOf(sheet.get())
        sheet.pause().stop().destroy()
        // The sheet's result code and Intent are passed back unchanged, so the detail screen
        // chooses the picker from the sheet's answer.
        shadowOf(detail.get()).receiveResult(sheetAsked.intent, sheetBack.resultCode, sheetBack.resultIntent)
        val pickAsked = shadowOf(detail.get()).nextStartedActivityForResult
        // Choosing album makes the detail screen start ACTION_PICK.
        assertEquals(Intent.ACTION_PICK, pickAsked.intent.action)
        val picked = Uri.parse("content://media/external/images/media/7")
        // An 8×8 PNG is encoded in memory so that the screen has real image bytes to decode and
        // compress.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Robolectric's content resolver returns these bytes when the picked Uri is opened.
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream(png.toByteArray()))
        shadowOf(detail.get()).receiveResult(pickAsked.intent, Activity.RESULT_OK, Intent().setData(picked))
        val group = adapter.itemAt(imgAt) as ChangeOrderImg
        // The upload runs asynchronously; the group gains its address only when the upload
        // finishes.
        TestSupport.idleUntil { group.arrays.size == 1 }
        // The address points under the stub server's files path.
        assertTrue(group.arrays[0].startsWith(server.baseUrl() + "files/"))

        // Every other required value, then the configuration is created.
        for (i in 0 until adapter.itemCount) {
            val p = adapter.itemAt(i) as? PropertyVO ?: continue
            if (p.propertyValue == "") p.propertyValue = if (p.no == "property17") "否" else adapter.getOptions(p.no).firstOrNull() ?: "1"
        }
        detail.get().binding.btnCreate.performClick()
        TestSupport.idleUntil { TestSupport.dialogShows("创建成功") }
        // single fails unless exactly one order was saved.
        val saved = server.store().all("changeOrders").single()
        assertEquals(1, saved["status"].asInt)
        assertTrue(saved["factoryNo"].asString.isNotEmpty())
        // The first floor's door types reach the server as the same "0,1" string.
        assertEquals("0,1", saved.getAsJsonArray("floorList")[0].asJsonObject["doorTypeJson"].asString)
        // The photo group's addresses are saved in the order's tractionMachine array, in the same
        // order.
        assertEquals(group.arrays, saved.getAsJsonArray("tractionMachine").map { it.asString })
        detail.pause().stop().destroy()
        orders.pause().stop().destroy()
    }

    /**
     * Flow: search across tabs, a failed submit, a delete, a successful submit, and a read-only
     * detail with its manifest.
     */
    @Test fun orderListsSearchSubmitDeleteAndReadOnlyDetail() {
        // Status 0 gets an empty factoryNo, and status 1 gets FN-B (see order).
        val open = order(0, "SO-OPEN", "Plaza A")
        val ready = order(1, "SO-READY", "Tower B")
        // The manifest's factoryNo FN-B matches the ready order, so that order's detail shows one
        // manifest row.
        server.store().insert("manifests", "id", JsonObject().apply {
            addProperty("factoryNo", "FN-B")
            add("salesOrderSAPMaterialVOes", JsonArray().apply {
                add(JsonObject().apply { addProperty("materialName", "一体化控制柜"); addProperty("quantity", 1); addProperty("unit", "台") })
            })
        })
        val orders = Robolectric.buildActivity(StepChangeOrderActivity::class.java,
            RenovSteps.fromMenu(app.getString(R.string.RenovationOrder))).setup()
        // Three list fragments are looked up by index; the open order shows in list 0 and the
        // ready one in list 1.
        val lists = (0..2).map { fragment<StepChangeOrderListFragment>(orders, it) }
        val rows = lists.map { it.binding.recyclerView }
        TestSupport.idleUntil { rows[0].adapter!!.itemCount == 1 && rows[1].adapter!!.itemCount == 1 }

        // The keyword reaches every tab.
        orders.get().binding.etSearch.setText("tower")
        orders.get().binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // "tower" in lower case still keeps the Tower B row, while the Plaza A row drops out.
        TestSupport.idleUntil { rows[0].adapter!!.itemCount == 0 && rows[1].adapter!!.itemCount == 1 }
        orders.get().binding.etSearch.setText("")
        orders.get().binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // An empty keyword brings back the unfiltered list.
        TestSupport.idleUntil { rows[0].adapter!!.itemCount == 1 }

        // An unconfigured order cannot be submitted: the server's reason is shown, the row stays.
        tap(rows[0]) { tvSubmit }
        // The submit asks for confirmation first.
        TestSupport.clickInDialog(app.getString(R.string.debug_sure))
        // The server's rejection shows as a dialog text that starts with this prefix.
        TestSupport.idleUntil { TestSupport.dialogTexts().any { it.startsWith("提交失败") } }
        TestSupport.clickInDialog(app.getString(R.string.debug_sure))
        // After the failure the row is still in the list.
        assertEquals(1, rows[0].adapter!!.itemCount)
        // Deleting it asks first and drops the row once the server agrees.
        tap(rows[0]) { tvDelete }
        TestSupport.clickInDialog(app.getString(R.string.debug_sure))
        TestSupport.idleUntil { rows[0].adapter!!.itemCount == 0 }
        // Deleting sets isDeleted on the stored record; the record itself stays in the store.
        assertTrue(server.store().find("changeOrders", "pkid", open)["isDeleted"].asBoolean)
        // Submitting the configured one moves it to the submitted list.
        tap(rows[1]) { tvSubmit }
        TestSupport.clickInDialog(app.getString(R.string.debug_sure))
        TestSupport.idleUntil { "提交成功" in TestSupport.dialogTexts() }
        TestSupport.clickInDialog(app.getString(R.string.debug_sure))
        // After submitting, the row leaves list 1 and the stored status becomes 2.
        assertEquals(0, rows[1].adapter!!.itemCount)
        assertEquals(2, server.store().find("changeOrders", "pkid", ready)["status"].asInt)
        // List 2 does not reload by itself; autoRefresh starts its load.
        lists[2].binding.refresh.autoRefresh()
        TestSupport.idleUntil { rows[2].adapter!!.itemCount == 1 && rows[2].findViewHolderForAdapterPosition(0) != null }

        // A submitted order opens read-only, with its manifest.
        rows[2].findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(orders.get()).nextStartedActivity
        // The state extra carries the order's status, 2.
        assertEquals(2, opened.getIntExtra("state", 0))
        val detail = Robolectric.buildActivity(ChangeOrderDetailActivity::class.java, opened).setup()
        // A hidden btnSave is what makes the opened detail read-only.
        assertEquals(View.GONE, detail.get().binding.btnSave.visibility)
        val manifest = fragment<ChangeManifestFragment>(detail)
        // The one manifest row comes from the stored manifest inserted at the start.
        TestSupport.idleUntil { manifest.binding.recycler.adapter!!.itemCount == 1 }
        detail.pause().stop().destroy()
        orders.pause().stop().destroy()
    }

    @Test fun photoSourceSheetAnswers() {
        // type 0 (photo): camera 1, album 2; any other type (video): 3, 4; cancel 0.
        val cases = listOf(Triple(0, "camera", 1), Triple(0, "album", 2), Triple(1, "camera", 3), Triple(1, "album", 4), Triple(1, "cancel", 0))
        // Each case starts a new sheet with the given type, taps one button, and checks the
        // returned type code.
        for ((type, tap, answer) in cases) {
            val sc = Robolectric.buildActivity(StepUriTypeActivity::class.java,
                Intent(app, StepUriTypeActivity::class.java).putExtra("type", type)).setup()
            val b = sc.get().binding
            // The camera button's label depends on the type: one text for type 0, another for any
            // other type.
            assertEquals(if (type == 0) "拍照" else "录制", b.imgCamera.text.toString())
            when (tap) { "camera" -> b.imgCamera; "album" -> b.imgAlbum; else -> b.cancel }.performClick()
            // Every choice, cancel included, returns result code 10.
            assertEquals(10, shadowOf(sc.get()).resultCode)
            // A default of -1 makes a missing extra fail the check instead of passing as 0.
            assertEquals(answer, shadowOf(sc.get()).resultIntent.getIntExtra("type", -1))
            sc.pause().stop().destroy()
        }
    }

    /** Stores an order with the given status; returns its pkid. */
    private fun order(status: Int, saleOrderNo: String, project: String): Int {
        // These fields are what the order list and detail screens read from each stored order.
        val o = JsonObject().apply {
            addProperty("status", status); addProperty("isDeleted", false); addProperty("saleOrderNo", saleOrderNo)
            // Only orders with a status above 0 get a factoryNo, FN-B, which links them to the
            // manifest.
            addProperty("projectName", project); addProperty("factoryNo", if (status > 0) "FN-B" else "")
            addProperty("createTime", "2024-05-01 10:00:00"); addProperty("openId", "tester"); addProperty("orderMessage", "")
            addProperty("phone", ""); addProperty("ihaierCount", ""); addProperty("uuid", saleOrderNo)
        }
        // insert returns the stored object with its generated pkid.
        return server.store().insert("changeOrders", "pkid", o)["pkid"].asInt
    }

    /** Opens a picker (brand, voltage...) and taps the choice showing text. */
    private fun pick(field: View, text: String) {
        // Clicking the field opens a QMUI menu dialog.
        field.performClick()
        // The choice is searched for in the latest dialog's view tree by exact text.
        var item: View = TestSupport.views(ShadowDialog.getLatestDialog().window!!.decorView)
            .first { it is TextView && it.text.toString() == text }
        // Climbs from the text to its enclosing QMUIDialogMenuItemView, which takes the tap; if
        // there is no such ancestor, the cast fails at the root.
        while (item !is QMUIDialogMenuItemView) item = item.parent as View
        item.performClick()
    }

    private inline fun <reified F> fragment(sc: ActivityController<out FragmentActivity>, index: Int = 0): F {
        // Waits until more than index fragments of type F are attached; index counts in fragment
        // manager order.
        TestSupport.idleUntil { sc.get().supportFragmentManager.fragments.filterIsInstance<F>().size > index }
        return sc.get().supportFragmentManager.fragments.filterIsInstance<F>()[index]
    }

    /** The binding of row position of a form list (scrolled into view). */
    @Suppress("UNCHECKED_CAST")
    private fun <B> row(rv: RecyclerView, position: Int): B {
        // RecyclerView binds only rows near the visible area, so the row is scrolled in before its
        // holder is read.
        rv.scrollToPosition(position)
        TestSupport.idleUntil { rv.findViewHolderForAdapterPosition(position) != null }
        // Form rows use BaseHolder, while the order and plan lists use BindingViewHolder.
        return (rv.findViewHolderForAdapterPosition(position) as BaseHolder<*>).binding as B
    }

    /** Taps a view of the first row of an order list. */
    private fun tap(rv: RecyclerView, view: StepChangeItemBinding.() -> View) {
        // The first row must be bound before its StepChangeItemBinding can be used.
        TestSupport.idleUntil { rv.findViewHolderForAdapterPosition(0) != null }
        ((rv.findViewHolderForAdapterPosition(0) as BindingViewHolder<*>).binding as StepChangeItemBinding).view().performClick()
    }
}
