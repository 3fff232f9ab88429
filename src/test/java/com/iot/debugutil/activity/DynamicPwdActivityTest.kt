/*
 * Drives the dynamic password screen against a stub backend. With the code field empty, a tap on
 * calculate must show only the hint dialog and send no request. With a padded code, it must send
 * one trimmed vc request and show the refusal text. Setup resets the link, starts a backend in a
 * fresh temporary folder and signs in; teardown stops that server before the shared support
 * teardown.
 */
package com.iot.debugutil.activity

import android.content.Intent
import com.iot.debugutil.R
import com.iot.debugutil.testsupport.TestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/** The dynamic password calculator asks the backend, which holds no keys. (The menu's
 * userType / CompanyCode rule for it: DebugMenuActivityTest.) */
@RunWith(RobolectricTestRunner::class)
class DynamicPwdActivityTest {
    /**
     * Each test gets a new folder, so each backend has its own data directory.
     */
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var server: BackendServer

    private fun s(id: Int) = TestSupport.app.getString(id)

    @Before fun setUp() {
        TestSupport.resetLink()
        server = TestSupport.backend(tmp.newFolder())
        TestSupport.signIn(server)
    }

    @After fun tearDown() {
        server.stop()
        TestSupport.tearDown()
    }

    @Test fun anEmptyCodeGetsTheHintAndACodeGetsTheRefusal() {
        // As DebugMenuActivity's "dynamic_pwd_calculate" item starts it.
        val sc = Robolectric.buildActivity(DynamicPwdActivity::class.java,
            Intent(TestSupport.app, DynamicPwdActivity::class.java)).setup()
        val b = sc.get().binding
        b.btnCalculate.performClick()
        // The hint arrives as a dialog, so the test waits for the latest dialog to be showing
        // before it reads the first text.
        TestSupport.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(s(R.string.km_operate_random_hint), TestSupport.dialogTexts().first())
        TestSupport.clickInDialog(s(R.string.debug_sure))
        assertEquals("", b.tvResult.text.toString())
        // Keeping only requests that contain "vc" separates the calculator's call from any other
        // traffic, so an empty list shows that the empty code never reached the backend.
        assertEquals(emptyList<String>(), server.requests().filter { "vc" in it })

        // The surrounding spaces test trimming: the request below carries only the sixteen digits.
        b.editCode.setText(" 3141592653589793 ")
        b.btnCalculate.performClick()
        TestSupport.idleUntil { b.tvResult.text.toString() == s(R.string.debug_sys_code_get) }
        // Exactly one request is made, and the backend's refusal is what sets the result text
        // waited for above.
        assertEquals(listOf("GET elevators/vc?code=3141592653589793"), server.requests().filter { "vc" in it })
        sc.pause().stop().destroy()
    }
}
