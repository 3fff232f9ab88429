package com.iot.debugutil.activity

import android.content.Intent
import com.iot.debugutil.R
import com.iot.debugutil.testsupport.TestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.controller.ElevatorController

/** The A0 activation bit prompts for activation in DebugMenu (ObvoNexOperate's added row:
 * ObvoNexOperateActivityTest). */
@RunWith(RobolectricTestRunner::class)
class ActivationNeededTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var c: ElevatorController
    private lateinit var server: BackendServer

    private fun s(id: Int) = TestSupport.app.getString(id)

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

    /** The activation prompt, if one is showing (other dialogs may have opened after it). */
    private fun prompt() = ShadowDialog.getShownDialogs()
        .firstOrNull { it.isShowing && s(R.string.debug_sys_active_msg) in TestSupport.dialogTexts(it) }

    @Test fun debugMenuAsksForActivationWhenTheBitIsSet() {
        c.table.activation = 0x80
        val sc = Robolectric.buildActivity(DebugMenuActivity::class.java).setup()
        TestSupport.idleUntil { prompt() != null }
        TestSupport.clickInDialog(s(R.string.debug_sure), prompt())
        val next = shadowOf(sc.get()).nextStartedActivity
        assertEquals(SysActiveActivity::class.java.name, next.component!!.className)
        assertFalse(next.hasExtra("mode"))
        sc.pause().stop().destroy()
    }

    @Test fun noPromptAndNoRowWhenTheBitIsClear() {
        // Not logged in yet (single-read board menu: 3 rows).
        val op = Robolectric.buildActivity(ObvoNexOperateActivity::class.java).setup()
        TestSupport.idleUntil { c.table.last("A0") != null }
        TestSupport.settle(300)
        assertEquals(3, op.get().binding.recyclerView.adapter!!.itemCount)
        op.pause().stop().destroy()

        val a0s = c.table.received.count { it == "A0" }
        val sc = Robolectric.buildActivity(DebugMenuActivity::class.java).setup()
        TestSupport.idleUntil { c.table.received.count { it == "A0" } > a0s }
        TestSupport.settle(300)
        assertNull(prompt())
        sc.pause().stop().destroy()
    }
}
