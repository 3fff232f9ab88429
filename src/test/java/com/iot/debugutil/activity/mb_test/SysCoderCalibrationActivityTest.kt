/*
 * Runs encoder calibration against the stub controller with holdPolls set to HELD, so the step
 * changes only when the test calls setStep. The start page is a CoderTestConditionFragment without
 * arguments. Each step page is a CoderTestConditionFragment with arguments, which stepText reads.
 * The test starts calibration, steps the stub to 2 and 4, presses exit on the success page, and
 * then checks that leaving the screen sends the calibration frame again rather than the general
 * exit frame.
 */
package com.iot.debugutil.activity.mb_test

import android.view.View
import com.iot.debugutil.R
import com.iot.debugutil.activity.mb_test.MbSteps.HELD
import com.iot.debugutil.activity.mb_test.MbSteps.T
import com.iot.debugutil.activity.mb_test.MbSteps.intent
import com.iot.debugutil.activity.mb_test.MbSteps.page
import com.iot.debugutil.activity.mb_test.MbSteps.waitPage
import com.iot.debugutil.testsupport.TestSupport
import com.iot.debugutil.testsupport.TestSupport.idleUntil
import obvoNex.CoderTestConditionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.controller.ElevatorController

/** Encoder calibration. */
@RunWith(RobolectricTestRunner::class)
class SysCoderCalibrationActivityTest {
    private lateinit var c: ElevatorController
    private val app get() = TestSupport.app

    @Before fun setUp() {
        c = TestSupport.controller()
        TestSupport.connect(c)
        MbSteps.prepare(c)
    }

    @After fun tearDown() = TestSupport.tearDown()

    /**
     * Null on the start page, which has no arguments, so this reads only the text of the step
     * pages.
     */
    private fun stepText(a: SysCoderCalibrationActivity) =
        (page(a) as? CoderTestConditionFragment)?.takeIf { it.arguments != null }?.binding?.tvMsg?.text?.toString()

    @Test fun calibrationRunsToSuccessExitsAndStopsOnLeaving() {
        c.table.holdPolls = HELD
        val sc = Robolectric.buildActivity(SysCoderCalibrationActivity::class.java,
            intent(SysCoderCalibrationActivity::class.java)).setup()
        val a = sc.get()
        waitPage<CoderTestConditionFragment>(a).binding.tvStart.performClick()
        // The start button sends this calibration start frame before any step is set.
        idleUntil(T) { c.table.last("F802") == "F8020700010100" }
        // S1 2: inspection run, no button; S1 4: success with the exit button. Each step is held
        // until it has been seen.
        c.table.setStep(2)
        idleUntil(T) { stepText(a) == app.getString(R.string.sys_coder_inspect_run_start) }
        // The inspection step shows no button.
        assertEquals(View.GONE, (page(a) as CoderTestConditionFragment).binding.tvStart.visibility)
        c.table.setStep(4)
        idleUntil(T) { stepText(a) == app.getString(R.string.sys_coder_success) }
        val done = page(a) as CoderTestConditionFragment
        assertEquals(app.getString(R.string.debug_mb_test_exit), done.binding.tvStart.text.toString())
        done.binding.tvStart.performClick()
        // The exit button on the success page sends a different calibration frame, and the screen
        // goes back to the start page.
        idleUntil(T) { c.table.last("F802") == "F8020700010200" }
        // S1 back to 0: the start page again.
        idleUntil(T) { (page(a) as? CoderTestConditionFragment)?.arguments == null }
        // Counts the frames received so far, so only frames sent after the screen is destroyed are
        // checked.
        val sent = c.table.received.size
        sc.pause().stop().destroy()
        // Reads received inside a synchronized block while more frames may still arrive.
        idleUntil(T) { synchronized(c.table.received) { c.table.received.drop(sent).contains("F8020700010200") } }
        // No general exit frame is expected after leaving; only the calibration frame is sent.
        assertNull(c.table.last("F802FF"))
    }
}
