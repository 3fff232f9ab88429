/*
 * Checks the KM code calculator's input rules against a stub backend. The activity is built in
 * setup and destroyed in teardown before the server stops. Each call to calculate fills both
 * fields, taps calculate and collects the first new dialog that has text. A blank code gets the
 * code hint, and an empty or out-of-range count gets the count hint. Valid input sends one vc
 * request whose code is the code followed by the count.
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/** The KM operation-count code calculator; the backend holds no keys and refuses. */
@RunWith(RobolectricTestRunner::class)
class KMCodeActivityTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var server: BackendServer
    /**
     * Kept as a field so teardown can close the activity that setup built.
     */
    private lateinit var sc: ActivityController<KMCodeActivity>

    private fun s(id: Int) = TestSupport.app.getString(id)

    @Before fun setUp() {
        TestSupport.resetLink()
        server = TestSupport.backend(tmp.newFolder())
        TestSupport.signIn(server)
        // As DebugMenuActivity's "km_operate_times" item starts it.
        sc = Robolectric.buildActivity(KMCodeActivity::class.java,
            Intent(TestSupport.app, KMCodeActivity::class.java)).setup()
    }

    @After fun tearDown() {
        // The activity is closed first, then the server is stopped, then the shared state is torn
        // down.
        sc.pause().stop().destroy()
        server.stop()
        TestSupport.tearDown()
    }

    /** Enters code and count, taps calculate, and returns the hint dialog's message (or null). */
    private fun calculate(code: String, count: String): String? {
        val b = sc.get().binding
        b.editCode.setText(code)
        b.numberValue.setText(count)
        // Counting the dialogs shown so far lets the helper look only at dialogs opened by this
        // tap.
        val before = ShadowDialog.getShownDialogs().size
        b.btnCalculate.performClick()
        TestSupport.idleUntil { true }
        // New message dialogs only (the loading dialog has no text).
        val hint = ShadowDialog.getShownDialogs().drop(before).firstOrNull { TestSupport.dialogTexts(it).isNotEmpty() }
        // The hint is dismissed so it cannot linger into the next call.
        return hint?.let { TestSupport.dialogTexts(it).first().also { _ -> it.dismiss() } }
    }

    @Test fun emptyCodesAndBadCountsGetTheirHints() {
        // A blank code gets its hint even when the count is valid.
        assertEquals(s(R.string.km_operate_random_hint), calculate("  ", "300"))
        assertEquals(s(R.string.km_operate_count_hint), calculate("AB12", ""))
        // 65536 gets the count hint while 65535 passes below, so the count must fit in 16 bits.
        assertEquals(s(R.string.km_operate_count_hint), calculate("AB12", "65536"))
        assertEquals("", sc.get().binding.tvResult.text.toString())
        // Null means no hint dialog was shown, so the input was accepted and sent.
        assertEquals(null, calculate("AB12", "65535"))
        TestSupport.idleUntil { sc.get().binding.tvResult.text.toString() == s(R.string.debug_sys_code_get) }
        // Code and count are joined without a separator.
        assertEquals(listOf("GET elevators/vc?code=AB1265535"), server.requests().filter { "vc" in it })
    }
}
