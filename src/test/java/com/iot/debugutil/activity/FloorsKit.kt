package com.iot.debugutil.activity

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.iot.debugutil.testsupport.TestSupport.idleUntil
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Small helpers for the floors tests: list rows and dialog input. */
object FloorsKit {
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

    /** Taps the view with id in the row at position. */
    fun clickIn(rv: RecyclerView, position: Int, id: Int) {
        row(rv, position).findViewById<View>(id)!!.performClick()
    }

    /** The text of the last toast (ToastUtil shows it in its own TextView). */
    fun toastText(): String? = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    /** Types text into the edit field of the dialog last opened. */
    fun typeInDialog(text: String) {
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        edits(root).first().setText(text)
    }

    private fun edits(v: View): List<EditText> = when (v) {
        is EditText -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { edits(v.getChildAt(it)) }
        else -> emptyList()
    }
}
