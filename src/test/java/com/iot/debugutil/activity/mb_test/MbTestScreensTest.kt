/*
 * Walks each test-mode screen from its start page to its result against the stub controller:
 * overspeed, UCMP, UCMP parameters, static and dynamic brake, seal and balance. Each test clicks
 * through ladderNext and the prepare page, confirms where the screen asks, waits for the exact
 * F802 start frame, then waits for the state text. The stub advances one step for every held poll,
 * so tests that must see a step shown for a single poll set holdPolls to HELD and set it back to 1
 * once that step has been seen. setUp connects the controller and calls MbSteps.prepare before any
 * screen is built.
 */
package com.iot.debugutil.activity.mb_test

import android.view.View
import com.iot.debugutil.R
import com.iot.debugutil.activity.mb_test.MbSteps.confirm
import com.iot.debugutil.activity.mb_test.MbSteps.dialogWith
import com.iot.debugutil.activity.mb_test.MbSteps.HELD
import com.iot.debugutil.activity.mb_test.MbSteps.T
import com.iot.debugutil.activity.mb_test.MbSteps.intent
import com.iot.debugutil.activity.mb_test.MbSteps.ladderNext
import com.iot.debugutil.activity.mb_test.MbSteps.page
import com.iot.debugutil.activity.mb_test.MbSteps.waitPage
import com.iot.debugutil.testsupport.TestSupport
import com.iot.debugutil.testsupport.TestSupport.idleUntil
import obvoNex.BalanceResultPage
import obvoNex.BrakeInfoFragment
import obvoNex.BrakeStateFragment
import obvoNex.MbOspeedFragment
import obvoNex.OspeedStateFragment
import obvoNex.StepTestPrepareFragment
import obvoNex.TestPrepareFragment
import obvoNex.TestPrepareFragment2
import obvoNex.TestPrepareFragment3
import obvoNex.TestPrepareFragment4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.controller.ElevatorController

/** The test-mode screens, each from its start page to its result. */
@RunWith(RobolectricTestRunner::class)
class MbTestScreensTest {
    private lateinit var c: ElevatorController
    private val app get() = TestSupport.app
    /**
     * The result text that passing screens, not only the limiter, put on their state page.
     */
    private val passed get() = app.getString(R.string.mb_limit_passed)

    @Before fun setUp() {
        c = TestSupport.controller()
        TestSupport.connect(c)
        MbSteps.prepare(c)
    }

    @After fun tearDown() = TestSupport.tearDown()

    @Test fun overspeedTestShowsItsStepsAndTheSpeed() {
        val sc = Robolectric.buildActivity(MbOverSpeedActivity::class.java, intent(MbOverSpeedActivity::class.java)).setup()
        val a = sc.get()
        ladderNext(a, app.getString(R.string.debug_ladder_bottom))
        val start = waitPage<MbOspeedFragment>(a)
        start.binding.startTest.performClick()
        confirm(app.getString(R.string.mb_over_speed_confirm))
        // A tag of next on the start button marks an accepted start; the refused test below sees
        // it stay null and tvAct2 stay GONE.
        idleUntil(T) { start.binding.startTest.tag == "next" }
        assertEquals("F8020400010100", c.table.last("F802"))
        assertEquals(View.VISIBLE, start.binding.tvAct2.visibility)
        start.binding.startTest.performClick()
        val state = waitPage<OspeedStateFragment>(a)
        idleUntil(T) { state.binding.tvState.text == passed }
        assertEquals(View.VISIBLE, state.binding.tvState.visibility)
        // The speed bar shows the value read from the stub, formatted with its unit.
        assertEquals("1.25m/s", a.binding.baseSpeed.speedValue.text.toString())
        sc.pause().stop().destroy()
        idleUntil(T) { c.table.last("F802") == "F802FF00010100" }
    }

    @Test fun refusedOverspeedStartSaysUnsupportedAndOffersNoNextStep() {
        c.table.answer("F802", "F8")
        val sc = Robolectric.buildActivity(MbOverSpeedActivity::class.java, intent(MbOverSpeedActivity::class.java)).setup()
        val a = sc.get()
        ladderNext(a, app.getString(R.string.debug_ladder_bottom))
        val start = waitPage<MbOspeedFragment>(a)
        start.binding.startTest.performClick()
        confirm(app.getString(R.string.mb_over_speed_confirm))
        idleUntil(T) { dialogWith(app.getString(R.string.mb_test_unsupport)) != null }
        // With every F802 answered by a bare F8, the start is refused and no next step is offered.
        assertEquals(null, start.binding.startTest.tag)
        assertEquals(View.GONE, start.binding.tvAct2.visibility)
        sc.pause().stop().destroy()
    }

    @Test fun ucmpUpTestWaitsForItsFinalStartBeforePassing() {
        // HELD keeps the stub on the conditions step until the test has read it; holdPolls goes
        // back to 1 below so the stub can move on to step 7.
        c.table.holdPolls = HELD
        val sc = Robolectric.buildActivity(UCMPTestActivity::class.java,
            intent(UCMPTestActivity::class.java, "mode" to 4, "title" to "up")).setup()
        val a = sc.get()
        ladderNext(a, app.getString(R.string.debug_ladder_sub_bottom))
        waitPage<TestPrepareFragment3>(a).binding.btnStep.performClick()
        confirm(app.getString(R.string.mb_ucmp_up_start_confirm))
        idleUntil(T) { c.table.last("F802") == "F8020200010100" }
        idleUntil(T) { (page(a) as? OspeedStateFragment)?.binding?.tvStateBold?.text == app.getString(R.string.mb_ucmp_condition) }
        c.table.holdPolls = 1
        // S1 7: the page that lets the test go on.
        val last = waitPage<TestPrepareFragment4>(a)
        assertEquals(app.getString(R.string.sys_test_start), last.binding.btnStep.text.toString())
        last.binding.btnStep.performClick()
        // The final start sends a different frame from the first start, and only after it does the
        // state page reach passed.
        idleUntil(T) { c.table.last("F802") == "F8020200010800" }
        idleUntil(T) { (page(a) as? OspeedStateFragment)?.binding?.tvStateBold?.text == passed }
        sc.pause().stop().destroy()
    }

    @Test fun ucmpDownSendsTheDownStart() {
        val sc = Robolectric.buildActivity(UCMPTestActivity::class.java,
            intent(UCMPTestActivity::class.java, "mode" to 5, "title" to "down")).setup()
        val a = sc.get()
        ladderNext(a, app.getString(R.string.debug_ladder_sub_top))
        waitPage<TestPrepareFragment3>(a).binding.btnStep.performClick()
        confirm(app.getString(R.string.mb_ucmp_dn_start_confirm))
        // The down mode sends its own start frame, which differs from the up frame only in its
        // last characters.
        idleUntil(T) { c.table.last("F802") == "F8020200010200" }
        sc.pause().stop().destroy()
    }

    @Test fun ucmpParametersShowM0ToM8FromTheController() {
        // Parameters M0 to M8 get values 100 to 108, so each row can be matched to its index.
        for (i in 0..8) c.table.m[i] = 100 + i
        val sc = Robolectric.buildActivity(UCMPParamActivity::class.java, intent(UCMPParamActivity::class.java)).setup()
        val adapter = sc.get().binding.recyclerView.adapter as obvoNex.ParamAdapter
        // The nine rows exist before any value is read; the wait below needs the Ah0A request and
        // value 108 in the last row, which shows the whole block has been read.
        assertEquals((0..8).map { "M$it" }, adapter.currentItems().map { it.paraNo })
        idleUntil(T) { c.table.last("Ah0A") != null && adapter.getItem(8).getValueInt() == 108 }
        assertEquals("Ah0A000009", c.table.last("Ah0A"))
        assertEquals(100, adapter.getItem(0).getValueInt())
        sc.pause().stop().destroy()
    }

    @Test fun staticBrakeTestStartsOnTheFloorPage() {
        val sc = Robolectric.buildActivity(BrakeDynamicActivity::class.java,
            intent(BrakeDynamicActivity::class.java, "mode" to 0, "title" to "static")).setup()
        val a = sc.get()
        ladderNext(a, app.getString(R.string.debug_ladder_sub_top))
        waitPage<StepTestPrepareFragment>(a).binding.btnStep.performClick()
        confirm(app.getString(R.string.static_brake_confirm))
        idleUntil(T) { c.table.last("F802") == "F8020100010100" }
        idleUntil(T) { (page(a) as? BrakeStateFragment)?.binding?.tvStateBold?.text == passed }
        sc.pause().stop().destroy()
    }

    @Test fun dynamicBrakeModesShowTheBrakeContactsAndSendTheirBit() {
        // AD byte 5 (chars 10..12): bit 2 = brake, bits 3/4 = brake switch.
        c.table.bodies["AD"] = "AD" + "00000000" + "04"
        c.table.holdPolls = HELD
        val sc = Robolectric.buildActivity(BrakeDynamicActivity::class.java,
            intent(BrakeDynamicActivity::class.java, "mode" to 4, "title" to "brake 2 down")).setup()
        val a = sc.get()
        // Mode 4 relabels the IO row and hides the third box as soon as the screen is set up,
        // before any page is shown.
        assertEquals(app.getString(R.string.brake_io_name), a.binding.baseIo.ckIo1.text.toString())
        assertEquals(View.GONE, a.binding.baseIo.ckIo3.visibility)
        val info = waitPage<BrakeInfoFragment>(a)
        assertEquals(app.getString(R.string.mb_brake_car_full), info.binding.tvMsg.text.toString())
        idleUntil(T) { a.binding.baseIo.ckIo1.isChecked }
        assertTrue(!a.binding.baseIo.ckIo2.isChecked)
        // This mode starts on the info page (car full) and only then shows the floor page with the
        // go-top message.
        info.binding.nextStep.performClick()
        ladderNext(a, app.getString(R.string.mb_ladder_go_top))
        waitPage<StepTestPrepareFragment>(a).binding.btnStep.performClick()
        confirm(app.getString(R.string.dynamic_brake2_dn_confirm))
        idleUntil(T) { c.table.last("F802") == "F8020100012000" }
        idleUntil(T) { (page(a) as? BrakeStateFragment)?.binding?.tvStateBold?.text == app.getString(R.string.brake_dynamic_condition) }
        sc.pause().stop().destroy()
    }

    @Test fun sealTestShowsTheRollawaySpeed() {
        c.table.holdPolls = HELD
        val sc = Robolectric.buildActivity(SealTestActivity::class.java,
            intent(SealTestActivity::class.java, "mode" to 2, "title" to "seal down")).setup()
        val a = sc.get()
        assertEquals(app.getString(R.string.mb_rollaway_max_speed), a.binding.baseSpeed.speedTitle.text.toString())
        ladderNext(a, app.getString(R.string.debug_ladder_middle))
        waitPage<TestPrepareFragment>(a).binding.btnStep.performClick()
        confirm(app.getString(R.string.seal_dynamic_dn_confirm))
        idleUntil(T) { c.table.last("F802") == "F8020000010400" }
        idleUntil(T) { (page(a) as? BrakeStateFragment)?.binding?.tvStateBold?.text == app.getString(R.string.seal_dynamic_test_condition) }
        c.table.holdPolls = 1
        idleUntil(T) { (page(a) as? BrakeStateFragment)?.binding?.tvStateBold?.text == passed }
        assertEquals("1.25m/s", a.binding.baseSpeed.speedValue.text.toString())
        sc.pause().stop().destroy()
    }

    @Test fun balanceTestEndsOnTheF40Result() {
        // The F40 value of 47 is what the result page is expected to show as F40=47%.
        c.table.f[40] = 47
        val sc = Robolectric.buildActivity(MbBalanceActivity::class.java,
            intent(MbBalanceActivity::class.java, "mode" to 2, "title" to "full")).setup()
        val a = sc.get()
        ladderNext(a, app.getString(R.string.sys_balance_full_msg))
        // This screen shows no confirm dialog; the click alone sends the start frame.
        waitPage<TestPrepareFragment2>(a).binding.btnStep.performClick()
        idleUntil(T) { c.table.last("F802") == "F8020300010200" }
        val result = waitPage<BalanceResultPage>(a)
        idleUntil(T) { result.binding.tvParam.text.toString() == "F40=47%" }
        sc.pause().stop().destroy()
    }
}
