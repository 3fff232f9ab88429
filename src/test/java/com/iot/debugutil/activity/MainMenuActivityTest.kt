/*
 * Launches the app through the package manager's launcher intent under Robolectric, against a
 * backend server in a temporary folder. It checks the main menu's visible labels and that its test
 * entry opens DebugMenuActivity. tearDown stops that server, so every test must assign it first.
 */
package com.iot.debugutil.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.iot.debugutil.R
import com.iot.debugutil.testsupport.TestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class MainMenuActivityTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var server: BackendServer

    @After fun tearDown() {
        server.stop()
        TestSupport.tearDown()
    }

    @Test fun startsFromTheLauncherAndShowsItsSectionsAndItems() {
        TestSupport.resetLink()
        server = TestSupport.backend(tmp.newFolder())
        val app = TestSupport.app
        // The launcher activity is resolved from the manifest rather than named here, so the test
        // also checks which activity is the entry point.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<Activity>
        val sc = Robolectric.buildActivity(cls, launch).setup()
        // Waits until start-up has written a TOKEN entry into the "internet" preferences, so the
        // menu is read only after that sign-in has finished.
        TestSupport.idleUntil { "TOKEN" in app.getSharedPreferences("internet", 0).all }

        val texts = texts(sc.get().window.decorView)
        val s = { id: Int -> app.getString(id) }
        val expected = listOf(
            R.string.debug, R.string.phone_menu_test, R.string.tt_operate_main, R.string.Parameter_Library,
            R.string.knowledge, R.string.ProInfo, R.string.faultCodes,
            R.string.Renovation, R.string.RenovationPlan
        ).map(s)
        // Only the expected labels are kept from all visible texts, so this checks both that they
        // are present and their on-screen order, while other texts are ignored.
        assertEquals(expected, texts.filter { it in expected })

        RenovSteps.clickable(sc.get().window.decorView, s(R.string.phone_menu_test)).performClick()
        assertEquals(DebugMenuActivity::class.java.name, shadowOf(sc.get()).nextStartedActivity.component!!.className)
        sc.pause().stop().destroy()
    }

    /**
     * Collects the text of every shown TextView under the given view, in the order
     * TestSupport.views yields them.
     */
    private fun texts(v: View) = TestSupport.views(v).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
}
