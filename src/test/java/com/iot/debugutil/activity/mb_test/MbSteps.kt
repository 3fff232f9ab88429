package com.iot.debugutil.activity.mb_test

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.elrivel.baselib.tools.MainStatueFlag
import com.iot.debugutil.R
import com.iot.debugutil.testsupport.TestSupport
import obvoNex.DebugCallFragment
import org.robolectric.shadows.ShadowDialog
import stubs.controller.ElevatorController

/**
 * Test helpers for the MB test screens: the step page in frg_container, the dialogs shown and
 * the clicks a user makes on them.
 */
object MbSteps {
    /** Wait limit: each write may cost a 500 ms timeout and a retry on a busy machine. */
    const val T = 20000L

    /** Each test step held one extra poll; the board reads as logged in to a batch (Ah) board, as
     * after the hub's login, so the floor page reads its displays in two Ah06 reads. */
    fun prepare(c: ElevatorController) {
        c.table.holdPolls = 1
        MainStatueFlag.protoSoftware = true
    }

    /** For c.table.holdPolls: the stand-in's test step stays where it is (a test that waits for a
     * step shown for a single poll holds it, and sets holdPolls back to 1 once it has seen it). */
    const val HELD = Int.MAX_VALUE

    /** Runs block while the board reports no status words (Ah01 answered with a count of 0; the
     * stand-in's steps wait meanwhile), so the page a screen opens on an accepted start is not
     * replaced by a status poll before the test has seen it: the poll may read S1 1 right after
     * the start, and both page changes then run in one idle step. Clears the table's answers. */
    inline fun <R> statusHeld(c: ElevatorController, block: () -> R): R {
        c.table.answer("Ah01", "Ah01000000")
        try {
            return block()
        } finally {
            c.table.clearAnswers()
        }
    }

    fun intent(cls: Class<*>, vararg extras: Pair<String, Any>): Intent =
        Intent(TestSupport.app, cls).apply {
            extras.forEach { (k, v) -> if (v is Int) putExtra(k, v) else putExtra(k, v.toString()) }
        }

    fun page(a: FragmentActivity): Fragment? = a.supportFragmentManager.findFragmentById(R.id.frg_container)

    /** Waits for the page of type T and returns it. */
    inline fun <reified F : Fragment> waitPage(a: FragmentActivity, timeoutMs: Long = T): F {
        TestSupport.idleUntil(timeoutMs) { page(a) is F && page(a)!!.isResumed }
        return page(a) as F
    }

    /** The first text view under root (depth first) showing exactly text. */
    fun textView(root: View, text: String): TextView? =
        TestSupport.views(root).firstOrNull { it is TextView && it.text.toString() == text } as TextView?

    /** The showing dialog, latest first, that holds a text view with text. */
    fun dialogWith(text: String): Dialog? = ShadowDialog.getShownDialogs().reversed()
        .firstOrNull { it.isShowing && textView(it.window!!.decorView, text) != null }

    /** Clicks the view with text inside the showing dialog that holds message. */
    fun clickInDialog(message: String, button: String) {
        TestSupport.idleUntil(T) { dialogWith(message) != null }
        textView(dialogWith(message)!!.window!!.decorView, button)!!.performClick()
        TestSupport.idleUntil { true }
    }

    /** Confirms a ConfirmDialogBuilder dialog showing message. */
    fun confirm(message: String) {
        TestSupport.idleUntil(T) { dialogWith(message) != null }
        dialogWith(message)!!.findViewById<View>(R.id.tv_sure)!!.performClick()
        TestSupport.idleUntil { true }
    }

    /** The floor-call page: waits until its floors are listed, then taps "next". */
    fun ladderNext(a: FragmentActivity, message: String) {
        val ladder = waitPage<DebugCallFragment>(a)
        check(ladder.binding.tvMsg.text.toString() == message) { "ladder page says ${ladder.binding.tvMsg.text}" }
        TestSupport.idleUntil(T) { ladder.binding.floors.adapter!!.itemCount > 0 && !ladder.tipDialog.isShowing }
        ladder.binding.btnStep.performClick()
    }
}
