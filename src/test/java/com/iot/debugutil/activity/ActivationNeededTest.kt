/*
 * Checks that DebugMenuActivity asks for activation when the controller is connected and a user is
 * signed in to the backend, and that confirming starts SysActiveActivity with no "mode" extra.
 * setUp connects the controller, then starts the backend and signs in; tearDown stops the server
 * and resets TestSupport.
 */
package com.iot.debugutil.activity

import com.iot.debugutil.R
import com.iot.debugutil.testsupport.TestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The A0 activation bit prompts for activation in DebugMenu (ObvoNexOperate's added row:
 * ObvoNexOperateActivityTest). */
@RunWith(RobolectricTestRunner::class)
class ActivationNeededTest {
    /**
     * Gives each test's backend a fresh data folder, which JUnit deletes afterwards.
     */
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

    @Test fun debugMenuAsksForActivation() {
        val sc = Robolectric.buildActivity(DebugMenuActivity::class.java).setup()
        // The prompt appears after asynchronous work, so poll for it before clicking.
        TestSupport.idleUntil { TestSupport.activationPrompt() != null }
        TestSupport.clickInDialog(s(R.string.debug_sure), TestSupport.activationPrompt())
        val next = shadowOf(sc.get()).nextStartedActivity
        assertEquals(SysActiveActivity::class.java.name, next.component!!.className)
        // The missing "mode" extra separates this entry into SysActiveActivity from any entry that
        // sets one.
        assertFalse(next.hasExtra("mode"))
        sc.pause().stop().destroy()
    }
}
