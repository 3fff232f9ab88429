/*
 * Tests the debugging guide's two entries, the fast run and the slow run, against a signed-in stub
 * backend and a connected stub elevator controller. Each run is built from the Intent the guide
 * starts and moves through pages shown in frg_content with btnNexStep; the controller's table
 * records the commands, calls and states each page uses. When the run closes, one operate log
 * reaches the backend. Its remarks list every visited page in order, each followed by ";\n".
 */
package com.iot.debugutil.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.iot.debugutil.R
import com.iot.debugutil.activity.FloorsKit.clickIn
import com.iot.debugutil.testsupport.TestSupport
import com.iot.debugutil.testsupport.TestSupport.idleUntil
import obvoNex.CallElevatorFragment
import obvoNex.ClassicParamFragment
import obvoNex.NormalEmFragment
import obvoNex.NormalStateFragment
import obvoNex.NormalStep1Fragment
import obvoNex.StateIoAdapter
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
import stubs.backend.BackendServer
import stubs.controller.ElevatorController

/** The debugging guide (DebugMenu "debug_guide") and its fast and slow guided runs. */
@RunWith(RobolectricTestRunner::class)
class StepGuideActivityTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var c: ElevatorController
    private lateinit var server: BackendServer
    private val app get() = TestSupport.app

    /**
     * Signing in comes before the controller connects, so a backend session exists when the
     * operate log is uploaded.
     */
    @Before fun setUp() {
        server = TestSupport.backend(tmp.newFolder())
        TestSupport.signIn(server)
        c = TestSupport.controller()
        TestSupport.connect(c)
    }

    @After fun tearDown() {
        TestSupport.tearDown()
        server.stop()
    }

    /** Opens the guide and taps one of its entries; returns the Intent it starts. */
    private fun fromGuide(fast: Boolean): Intent {
        val guide = Robolectric.buildActivity(StepGuideActivity::class.java,
            Intent(app, StepGuideActivity::class.java)).setup()
        (if (fast) guide.get().binding.guideFast else guide.get().binding.guideSlow).performClick()
        // The guide is closed right after the tap; only the Intent it started is used.
        val next = shadowOf(guide.get()).nextStartedActivity
        guide.pause().stop().destroy()
        return next
    }

    private inline fun <reified T> shown(a: androidx.fragment.app.FragmentActivity): T {
        // Waits until the content container holds a fragment of type T, which shows that the page
        // change has been applied.
        idleUntil { a.supportFragmentManager.findFragmentById(R.id.frg_content) is T }
        return a.supportFragmentManager.findFragmentById(R.id.frg_content) as T
    }

    @Test fun fastRunWalksItsFourStepsLearnsTheShaftAndReports() {
        val intent = fromGuide(fast = true)
        assertEquals(StepFastRunActivity::class.java.name, intent.component!!.className)
        val sc = Robolectric.buildActivity(StepFastRunActivity::class.java, intent).setup()
        val a = sc.get()
        shown<NormalStep1Fragment>(a)
        a.binding.btnNexStep.performClick()
        shown<NormalEmFragment>(a)
        // The self-study button is visible only on the emergency page of the fast run.
        assertEquals(View.VISIBLE, a.binding.btnSelfStudy.visibility)
        a.binding.btnSelfStudy.performClick()
        TestSupport.clickInDialog(app.getString(R.string.debug_sure))
        idleUntil { TestSupport.dialogTexts().contains(app.getString(R.string.debug_shaft_learn_condition)) }
        // Confirming self-study sends F4 before the learn condition dialog appears.
        assertEquals("F4", c.table.last("F4"))
        TestSupport.clickInDialog(app.getString(R.string.debug_sure))

        a.binding.btnNexStep.performClick()
        val calls = shown<CallElevatorFragment>(a)
        // The call page has 27 floor rows once it has loaded.
        idleUntil { calls.adapter.itemCount == 27 }
        clickIn(calls.binding.floorList, 2, R.id.floor_info)               // car call, floor 2
        // Tapping row 2 sets only bit 1 of calls[0].
        idleUntil { c.table.calls[0] == 0b10L }
        a.binding.btnNexStep.performClick()
        shown<NormalStep1Fragment>(a)
        // On the last page the button text changes to the confirm label, and the next press asks
        // to leave.
        assertEquals(app.getString(R.string.debug_test_btn_sure), a.binding.btnNexStep.text.toString())
        a.binding.btnNexStep.performClick()
        TestSupport.clickInDialog(app.getString(R.string.debug_sure))     // leave the run
        assertTrue(a.isFinishing)

        sc.pause().stop().destroy()
        // The operate log is uploaded asynchronously after the activity is destroyed.
        idleUntil { server.store().all("operateLogs").isNotEmpty() }
        val log = server.store().all("operateLogs").single()
        assertEquals("安卓用户，快车运行(蓝牙)。", log["operateContent"].asString)
        // The remarks record each step in order, including the car call registered for floor 2.
        assertEquals("安装信息确认;\n进入自学习;\n井道自学习成功;\n呼梯功能;\n楼层登记信息：轿内:2F;\n",
            log["details"].asJsonObject["remarks"].asString)
    }

    @Test fun slowRunShowsPortStatesParametersAndRunStateAndBackStepsOut() {
        c.table.bodies["AD"] = "AD" + "01" + "000000" + "50"               // X0/X1, X50 and X51 on
        // A speed of 250 is shown as 0.250m/s, that is 250 / 1000 to three decimals.
        c.table.speed = 250
        c.table.status = 0b101
        val sc = Robolectric.buildActivity(StepNormalRunActivity::class.java, fromGuide(fast = false)).setup()
        val a = sc.get()
        shown<NormalStep1Fragment>(a)
        a.binding.btnNexStep.performClick()
        val ports = shown<NormalStateFragment>(a).binding.stateList.adapter as StateIoAdapter
        // The wait is for the port list to be filled from the AD body, with ports 0 and 2 open.
        idleUntil { ports.itemCount == 5 && ports.getItem(0).open && ports.getItem(2).open }
        assertEquals(listOf(true, true, true, false, false), (0 until 5).map { ports.getItem(it).open })

        a.binding.btnNexStep.performClick()
        val params = shown<ClassicParamFragment>(a)
        // The parameter page is given flag 4 in its arguments.
        assertEquals(4, params.requireArguments().getInt("flag"))
        a.binding.btnNexStep.performClick()
        val em = shown<NormalEmFragment>(a)
        idleUntil { em.binding.tvSpeed.text.toString() == "0.250m/s" }
        assertEquals(app.getString(R.string.debug_run_direct_up), em.binding.tvDirect.text.toString())
        assertEquals(app.getString(R.string.debug_normal_step2), em.binding.debugMsg.text.toString())

        repeat(4) {                                                        // one page a press
            // Each back press returns one page, so four presses go from the emergency page back
            // past the first page and close the run.
            a.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            // A condition that is always true just runs the pending tasks once.
            idleUntil { true }
        }
        assertTrue(a.isFinishing)
        sc.pause().stop().destroy()
        idleUntil { server.store().all("operateLogs").isNotEmpty() }
        // The remarks list the three forward pages, then each page visited again on the way back,
        // ending with the first page.
        assertEquals("端口状态检查;\nF参数设置;\n控制柜紧急电动;\nF参数设置;\n端口状态检查;\n安全信息确认;\n",
            server.store().all("operateLogs").single()["details"].asJsonObject["remarks"].asString)
    }
}
