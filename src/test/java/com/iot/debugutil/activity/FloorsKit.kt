package com.iot.debugutil.activity

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.iot.debugutil.testsupport.TestSupport
import com.iot.debugutil.testsupport.TestSupport.idleUntil
import org.robolectric.shadows.ShadowDialog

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

    /** Types text into the edit field of the dialog last opened. */
    fun typeInDialog(text: String) {
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        edits(root).first().setText(text)
    }

    private fun edits(v: View): List<EditText> = TestSupport.views(v).filterIsInstance<EditText>()
}
