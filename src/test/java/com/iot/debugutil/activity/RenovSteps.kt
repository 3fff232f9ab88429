package com.iot.debugutil.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.iot.debugutil.testsupport.TestSupport
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Steps shared by the knowledge and renovation screen tests.
 */
object RenovSteps {
    /** Starts the main menu (it signs in to the backend by itself), taps the item showing label and
     * returns the Intent that tap started; the menu is closed again. */
    fun fromMenu(label: String): Intent {
        val sc = Robolectric.buildActivity(MainMenuActivity::class.java).setup()
        TestSupport.idleUntil { "TOKEN" in TestSupport.app.getSharedPreferences("internet", 0).all }
        clickable(sc.get().window.decorView, label).performClick()
        val next = shadowOf(sc.get()).nextStartedActivity
        sc.pause().stop().destroy()
        return next
    }

    /** Whether a shown view under root has exactly this text. */
    fun shows(root: View, text: String) = TestSupport.views(root).any { it is TextView && it.isShown && it.text.toString() == text }

    /** The view that takes a tap on the label showing text (the label or its nearest clickable parent). */
    fun clickable(root: View, text: String): View {
        var v: View = TestSupport.views(root).first { it is TextView && it.text.toString() == text }
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        return v
    }
}
