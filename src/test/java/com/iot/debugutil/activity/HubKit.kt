package com.iot.debugutil.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.iot.debugutil.R
import com.iot.debugutil.testsupport.TestSupport.idleUntil
import obvoNex.DebugMenuAdapter
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Small helpers for the debug-hub tests: laid-out rows, their texts, menu taps. */
object HubKit {
    /** The row view at position, laid out (scrolling to it first). */
    fun row(rv: RecyclerView, position: Int): View {
        rv.scrollToPosition(position)
        var holder: RecyclerView.ViewHolder? = null
        idleUntil {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 1920)
            holder = rv.findViewHolderForAdapterPosition(position)
            holder != null
        }
        return holder!!.itemView
    }

    /** v and every view under it. */
    fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Every text shown under v. */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text of the latest toast (ToastUtil shows its text in a custom view). */
    fun toastText(): String? = ShadowToast.getLatestToast()?.view?.let { (it as? TextView)?.text?.toString() }

    /** The tags of a DebugMenuAdapter's items, in order. */
    fun tags(rv: RecyclerView): List<String> {
        val adapter = rv.adapter as DebugMenuAdapter
        return (0 until adapter.itemCount).map { adapter.getItem(it).tag }
    }

    /** Taps the menu item with tag and returns the class name of the screen it started, if any. */
    fun tap(activity: Activity, rv: RecyclerView, tag: String): String? {
        row(rv, tags(rv).indexOf(tag)).findViewById<View>(R.id.menuItem)!!.performClick()
        idleUntil { true }
        return shadowOf(activity).nextStartedActivity?.component?.className
    }
}
