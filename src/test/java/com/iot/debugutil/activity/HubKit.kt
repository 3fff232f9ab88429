package com.iot.debugutil.activity

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.iot.debugutil.R
import com.iot.debugutil.testsupport.TestSupport.idleUntil
import obvoNex.DebugMenuAdapter
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Small helpers for the debug-hub tests: menu taps, the board password dialog. */
object HubKit {
    /** The tags of a DebugMenuAdapter's items, in order. */
    fun tags(rv: RecyclerView): List<String> {
        val adapter = rv.adapter as DebugMenuAdapter
        return (0 until adapter.itemCount).map { adapter.getItem(it).tag }
    }

    /** Taps the menu item with tag and returns the class name of the screen it started, if any. */
    fun tap(activity: Activity, rv: RecyclerView, tag: String): String? {
        FloorsKit.row(rv, tags(rv).indexOf(tag)).findViewById<View>(R.id.menuItem)!!.performClick()
        idleUntil { true }
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    /** The board password dialog latest opened, if one is showing. */
    fun passwordDialog(): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.edit_pwd) != null }

    /** Types pwd into the showing board password dialog and confirms it. */
    fun enterPassword(pwd: String) {
        val d = passwordDialog()!!
        d.findViewById<EditText>(R.id.edit_pwd)!!.setText(pwd)
        d.findViewById<View>(R.id.tv_sure)!!.performClick()
    }
}
