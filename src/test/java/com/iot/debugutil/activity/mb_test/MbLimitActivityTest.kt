/*
 * Drives MbLimitActivity under Robolectric against a stub ElevatorController whose table records
 * every frame the screen sends and answers its polls. Each test opens the screen with a mode and a
 * title extra and walks the floor page with ladderNext. It then picks a speed on
 * LimitModeFragment, confirms the dialog, and checks the last F802 frame and the text the state
 * page shows. Starts that open a new page run inside statusHeld, so the info page is seen before a
 * status poll replaces it. setUp connects the controller and calls MbSteps.prepare before any
 * activity is built.
 */
package com.iot.debugutil.activity.mb_test

import android.view.View
import android.widget.EditText
import com.iot.debugutil.R
import com.iot.debugutil.activity.mb_test.MbSteps.confirm
import com.iot.debugutil.activity.mb_test.MbSteps.dialogWith
import com.iot.debugutil.activity.mb_test.MbSteps.HELD
import com.iot.debugutil.activity.mb_test.MbSteps.T
import com.iot.debugutil.activity.mb_test.MbSteps.intent
import com.iot.debugutil.activity.mb_test.MbSteps.ladderNext
import com.iot.debugutil.activity.mb_test.MbSteps.page
import com.iot.debugutil.activity.mb_test.MbSteps.statusHeld
import com.iot.debugutil.activity.mb_test.MbSteps.waitPage
import com.iot.debugutil.testsupport.TestSupport
import com.iot.debugutil.testsupport.TestSupport.idleUntil
import obvoNex.LimitModeFragment
import obvoNex.MbLimitStateFragment
import obvoNex.MbLimiterInfoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.controller.ElevatorController

/** Speed governor (limiter) tests in test mode. */
@RunWith(RobolectricTestRunner::class)
class MbLimitActivityTest {
    /**
     * Made anew in each setUp, so table answers, holdPolls and received frames do not carry from
     * one test to the next.
     */
    private lateinit var c: ElevatorController
    private val app get() = TestSupport.app

    @Before fun setUp() {
        c = TestSupport.controller()
        TestSupport.connect(c)
        MbSteps.prepare(c)
    }

    @After fun tearDown() = TestSupport.tearDown()

    /**
     * Runs the activity up to resumed. MbSteps.intent keeps mode an Int extra and title a String;
     * the mode decides which pages appear, and mode 4 goes straight to the info page.
     */
    private fun open(mode: Int, title: String) = Robolectric.buildActivity(
        MbLimitActivity::class.java, intent(MbLimitActivity::class.java, "mode" to mode, "title" to title)
    ).setup()

    @Test fun gradualTestRunsFromTheTopFloorToPassedAndLeavesTestMode() {
        val sc = open(1, app.getString(R.string.deubg_limiter_gradual))
        val a = sc.get()
        ladderNext(a, app.getString(R.string.debug_ladder_top))
        // Slow speed leads to the gradual confirm message that is confirmed below.
        waitPage<LimitModeFragment>(a).binding.speedSlow.performClick()
        // The confirm click is inside the held block, so the accepted start can open
        // MbLimiterInfoFragment without a status poll switching the page in the same idle step.
        statusHeld(c) {
            confirm(app.getString(R.string.mb_limit_gradual_msg))
            waitPage<MbLimiterInfoFragment>(a)
        }
        // Checked after the held block, so this start frame is still the last F802 sent.
        assertEquals("F8020500010400", c.table.last("F802"))
        // S1 1 (conditions for the slow run: automatic mode), then 2, then 4.
        idleUntil(T) { (page(a) as? MbLimitStateFragment)?.binding?.tvStateBold?.text == app.getString(R.string.mb_limit_passed) }
        // The reset button is asserted on the passed page.
        assertEquals(View.VISIBLE, (page(a) as MbLimitStateFragment).binding.tvReset.visibility)
        // Leaving the screen is expected to make it send the exit frame; the wait below looks for
        // that frame after destroy.
        sc.pause().stop().destroy()
        idleUntil(T) { c.table.last("F802") == "F802FF00010100" }
    }

    @Test fun speedChoicesSendTheirModeCodeAndPickTheConditionText() {
        // The board stays on its conditions step (S1 1), whose text this test reads.
        c.table.holdPolls = HELD
        // Gradual: the automatic full-speed run takes a destination floor (low byte 01, high byte floor).
        val sc = open(1, "gradual")
        val a = sc.get()
        ladderNext(a, app.getString(R.string.debug_ladder_top))
        waitPage<LimitModeFragment>(a).binding.autoFull.performClick()
        val floorPrompt = app.getString(R.string.mb_input_destfloor)
        idleUntil(T) { dialogWith(floorPrompt) != null }
        // Floor 5 is typed into the dialog; the frame awaited below ends in 0105, which is low
        // byte 01 and the floor as the high byte.
        dialogWith(floorPrompt)!!.findViewById<EditText>(R.id.edit_display)!!.setText("5")
        // The accepted start is seen (its test mode stored) before the first status poll.
        statusHeld(c) {
            dialogWith(floorPrompt)!!.findViewById<View>(R.id.tv_sure)!!.performClick()
            idleUntil(T) { c.table.last("F802") == "F8020500010105" }
            waitPage<MbLimiterInfoFragment>(a)
        }
        // Because holdPolls is HELD, the stub stays on its conditions step, and for this choice
        // the state page settles on the inspection condition text.
        idleUntil(T) { (page(a) as? MbLimitStateFragment)?.binding?.tvStateBold?.text == app.getString(R.string.mb_limit_inspect_condition) }
        sc.pause().stop().destroy()

        // Instant: no automatic run offered; "full" is the rated-speed code 0x10.
        idleUntil(T) { c.table.last("F802") == "F802FF00010100" }
        // The wait above makes sure the first screen's exit frame has arrived, so the F802 checks
        // below can only match the second screen's start.
        val sc2 = open(2, "instant")
        val b = sc2.get()
        ladderNext(b, app.getString(R.string.debug_ladder_middle))
        val mode = waitPage<LimitModeFragment>(b)
        // Instant mode hides the automatic-run choice and keeps its layout space (INVISIBLE, not
        // GONE).
        assertEquals(View.INVISIBLE, mode.binding.autoFull.visibility)
        mode.binding.speedFull.performClick()
        statusHeld(c) {
            confirm(app.getString(R.string.mb_limit_full_speed_msg))
            idleUntil(T) { c.table.last("F802") == "F8020500011000" }
            waitPage<MbLimiterInfoFragment>(b)
        }
        // The same held step shows the automatic condition text here, so the condition text
        // follows the mode and speed chosen.
        idleUntil(T) { (page(b) as? MbLimitStateFragment)?.binding?.tvStateBold?.text == app.getString(R.string.mb_limit_auto_condition) }
        sc2.pause().stop().destroy()
    }

    @Test fun resetPageSendsTheResetAndAResultPageOpensAnotherReset() {
        val sc = open(4, app.getString(R.string.mb_limit_reset))
        val a = sc.get()
        // Mode 4 skips the floor and speed pages.
        val info = waitPage<MbLimiterInfoFragment>(a)
        assertEquals(app.getString(R.string.mb_limiter_reset_info), info.binding.tvMsg.text.toString())
        // The reset start needs no confirm dialog; the button hiding shows it was accepted.
        info.binding.tvReset.performClick()
        idleUntil(T) { info.binding.tvReset.visibility == View.GONE }
        assertEquals("F8020500014000", c.table.last("F802"))
        idleUntil(T) { (page(a) as? MbLimitStateFragment)?.binding?.tvStateBold?.text == app.getString(R.string.mb_limit_passed) }
        (page(a) as MbLimitStateFragment).binding.tvReset.performClick()
        // The reset on the result page starts a new MbLimitActivity and passes on mode 4 and the
        // reset title.
        val next = shadowOf(a).nextStartedActivity
        assertEquals(MbLimitActivity::class.java.name, next.component!!.className)
        assertEquals(4, next.getIntExtra("mode", 0))
        assertEquals(app.getString(R.string.mb_limit_reset), next.getStringExtra("title"))
        sc.pause().stop().destroy()
    }

    @Test fun refusedStartSaysUnsupportedAndStaysOnTheSpeedPage() {
        // Any F802 frame is now answered with a bare F8, which the screen treats as a refused
        // start.
        c.table.answer("F802", "F8")
        val sc = open(3, "regular")
        val a = sc.get()
        ladderNext(a, app.getString(R.string.debug_ladder_middle))
        waitPage<LimitModeFragment>(a).binding.speedSlow.performClick()
        confirm(app.getString(R.string.mb_limit_gradual_msg))
        idleUntil(T) { dialogWith(app.getString(R.string.mb_test_unsupport)) != null }
        // After the refusal the screen stays on the speed page and the confirm dialog is closed.
        assertTrue(page(a) is LimitModeFragment)
        assertNull(dialogWith(app.getString(R.string.mb_limit_gradual_msg)))
        sc.pause().stop().destroy()
    }
}
