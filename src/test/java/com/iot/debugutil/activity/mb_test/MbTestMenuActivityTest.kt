/*
 * Checks the test menu and the screens it opens, mostly with no connection. Each click is checked
 * through the intent Robolectric records as the next started activity; the opened screen is never
 * run. Menu rows open MbTestRemindActivity with a type and a title. The reminder's confirm opens
 * the test for that type and finishes. Each sub-menu passes a mode and a title to its test screen.
 * Only the exit test connects the controller, because it needs the exit frame answered once and
 * then left unanswered.
 */
package com.iot.debugutil.activity.mb_test

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.iot.debugutil.R
import com.iot.debugutil.activity.mb_test.MbSteps.clickInDialog
import com.iot.debugutil.activity.mb_test.MbSteps.dialogWith
import com.iot.debugutil.activity.mb_test.MbSteps.T
import com.iot.debugutil.activity.mb_test.MbSteps.intent
import com.iot.debugutil.testsupport.TestSupport
import com.iot.debugutil.testsupport.TestSupport.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.controller.ElevatorController

/** Exit test mode and the way from the test menu to each test screen. */
@RunWith(RobolectricTestRunner::class)
class MbTestMenuActivityTest {
    /**
     * Created for every test but connected only in the exit test; the other tests only check
     * intents.
     */
    private lateinit var c: ElevatorController
    private val app get() = TestSupport.app

    @Before fun setUp() {
        c = TestSupport.controller()
    }

    @After fun tearDown() = TestSupport.tearDown()

    /**
     * The scroll makes RecyclerView lay out the row. findViewHolderForAdapterPosition is null for
     * rows that are not laid out, so the loop idles until the holder exists before clicking it.
     */
    private fun clickRow(rv: RecyclerView, position: Int) {
        rv.scrollToPosition(position)
        idleUntil(T) { rv.findViewHolderForAdapterPosition(position) != null }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Robolectric removes the intent it returns from its queue, so each click must be read exactly
     * once, and the next call gives the next start.
     */
    private fun started(a: Activity): Intent = shadowOf(a).nextStartedActivity

    @Test fun exitTestModeReportsSuccessAndFailure() {
        TestSupport.connect(c)
        // Puts the stub on a test step, so there is a test mode to leave; the assertion on s[1]
        // below checks that the exit cleared it.
        c.table.setStep(4)
        val sc = Robolectric.buildActivity(MbTestMenuActivity::class.java, intent(MbTestMenuActivity::class.java)).setup()
        val rv = sc.get().binding.recyclerView
        // Row 8 is the exit row, which asks for confirmation with the prompt text below.
        clickRow(rv, 8)
        clickInDialog("是否退出测试模式？", app.getString(R.string.debug_sure))
        idleUntil(T) { dialogWith(app.getString(R.string.debug_common_success)) != null }
        assertEquals("F802FF00010100", c.table.last("F802"))
        assertEquals(0, c.table.s[1])

        // The F802FF answer is now null, so the second exit is not confirmed and the screen must
        // show the failure dialog.
        c.table.answer("F802FF", null)
        // The success dialog is closed first, so dialogWith cannot match it during the second
        // attempt.
        clickInDialog(app.getString(R.string.debug_common_success), app.getString(R.string.debug_sure))
        clickRow(rv, 8)
        clickInDialog("是否退出测试模式？", app.getString(R.string.debug_sure))
        idleUntil(T) { dialogWith(app.getString(R.string.debug_common_failure)) != null }
        sc.pause().stop().destroy()
    }

    @Test fun menuRowsOpenTheReminderWithTheirTypeAndTitle() {
        val sc = Robolectric.buildActivity(MbTestMenuActivity::class.java, intent(MbTestMenuActivity::class.java)).setup()
        val a = sc.get()
        val rv = a.binding.recyclerView
        // Pairs of menu row to expected reminder type. Row 2 is left out because it opens
        // UCMPManuActivity directly (checked below), and row 8 exits test mode.
        val types = listOf(0 to 1, 1 to 3, 3 to 6, 4 to 7, 5 to 8, 6 to 9, 7 to 10)
        for ((row, type) in types) {
            clickRow(rv, row)
            val i = started(a)
            assertEquals(MbTestRemindActivity::class.java.name, i.component!!.className)
            assertEquals(type, i.getIntExtra("type", -1))
            // The title passed on must equal the name of the adapter item in that row.
            assertEquals((rv.adapter as obvoNex.MbTestItemAdapter).getItem(row).name, i.getStringExtra("title"))
        }
        clickRow(rv, 2)
        assertEquals(UCMPManuActivity::class.java.name, started(a).component!!.className)
        sc.pause().stop().destroy()
    }

    @Test fun reminderConfirmOpensTheTestOfItsTypeAndCloses() {
        // Each Triple holds the class started, the mode extra expected (null means mode is not
        // checked), and whether the title is passed on. Types 4 and 5 reach UCMPTestActivity with
        // modes 4 and 5.
        val expected = mapOf(
            1 to Triple(MbLimiterMenuActivity::class.java, null, false),
            3 to Triple(MbOverSpeedActivity::class.java, null, false),
            4 to Triple(UCMPTestActivity::class.java, 4, true),
            5 to Triple(UCMPTestActivity::class.java, 5, true),
            6 to Triple(MbBrakeDynamicMenuActivity::class.java, null, false),
            7 to Triple(BrakeDynamicActivity::class.java, 0, true),
            8 to Triple(SealTestActivity::class.java, 0, true),
            9 to Triple(SealTestMenuActivity::class.java, null, true),
            10 to Triple(MbBalanceMenuActivity::class.java, null, true),
        )
        // Each type gets a fresh reminder activity, which is destroyed before the next type.
        for ((type, e) in expected) {
            val sc = Robolectric.buildActivity(MbTestRemindActivity::class.java,
                intent(MbTestRemindActivity::class.java, "type" to type, "title" to "T$type")).setup()
            val a = sc.get()
            assertEquals("T$type", a.binding.topBar.titleView!!.text.toString())
            a.binding.btnConfirm.performClick()
            val i = started(a)
            assertEquals(e.first.name, i.component!!.className)
            e.second?.let { assertEquals(it, i.getIntExtra("mode", -1)) }
            if (e.third) assertEquals("T$type", i.getStringExtra("title"))
            // Each reminder finishes itself after starting its test.
            assertTrue(a.isFinishing)
            sc.pause().stop().destroy()
        }
    }

    @Test fun subMenusPassModeAndTitleToTheirTest() {
        // Clicks each view on one activity in turn and checks each click's intent for the target
        // class, the value under key and a non-empty title. key defaults to mode; the UCMP menu
        // uses type because it starts the reminder again.
        fun check(cls: Class<out Activity>, extras: Intent, clicks: List<Pair<(Activity) -> View, Int>>, target: Class<*>, key: String = "mode") {
            val sc = Robolectric.buildActivity(cls, extras).setup()
            for ((view, mode) in clicks) {
                val v = view(sc.get())
                v.performClick()
                val i = started(sc.get())
                assertEquals(target.name, i.component!!.className)
                assertEquals(mode, i.getIntExtra(key, -1))
                assertTrue(i.getStringExtra("title")!!.isNotEmpty())
            }
            sc.pause().stop().destroy()
        }
        check(MbLimiterMenuActivity::class.java, intent(MbLimiterMenuActivity::class.java), listOf(
            { a: Activity -> (a as MbLimiterMenuActivity).binding.overLoad } to 1,
            { a: Activity -> (a as MbLimiterMenuActivity).binding.fullLoad } to 2,
            { a: Activity -> (a as MbLimiterMenuActivity).binding.emptyLoad } to 3,
            { a: Activity -> (a as MbLimiterMenuActivity).binding.resetLimit } to 4), MbLimitActivity::class.java)
        check(MbBrakeDynamicMenuActivity::class.java, intent(MbBrakeDynamicMenuActivity::class.java), listOf(
            { a: Activity -> (a as MbBrakeDynamicMenuActivity).binding.brake1Up } to 1,
            { a: Activity -> (a as MbBrakeDynamicMenuActivity).binding.brake1Dn } to 2,
            { a: Activity -> (a as MbBrakeDynamicMenuActivity).binding.brake2Up } to 3,
            { a: Activity -> (a as MbBrakeDynamicMenuActivity).binding.brake2Dn } to 4), BrakeDynamicActivity::class.java)
        check(SealTestMenuActivity::class.java, intent(SealTestMenuActivity::class.java), listOf(
            { a: Activity -> (a as SealTestMenuActivity).binding.sealDynamicUp } to 1,
            { a: Activity -> (a as SealTestMenuActivity).binding.sealDynamicDn } to 2), SealTestActivity::class.java)
        check(MbBalanceMenuActivity::class.java, intent(MbBalanceMenuActivity::class.java, "title" to "B"), listOf(
            { a: Activity -> (a as MbBalanceMenuActivity).binding.balanceEmpty } to 1,
            { a: Activity -> (a as MbBalanceMenuActivity).binding.balanceFull } to 2), MbBalanceActivity::class.java)
        // The UCMP menu leads back to the reminder with types 4 and 5, which the reminder turns
        // into UCMPTestActivity modes 4 and 5.
        check(UCMPManuActivity::class.java, intent(UCMPManuActivity::class.java), listOf(
            { a: Activity -> (a as UCMPManuActivity).binding.ucmpUp } to 4,
            { a: Activity -> (a as UCMPManuActivity).binding.ucmpDn } to 5), MbTestRemindActivity::class.java, "type")
    }
}
