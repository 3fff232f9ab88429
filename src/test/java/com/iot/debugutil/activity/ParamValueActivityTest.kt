/*
 * Opens the saved-value screen on a local file of {"F<n>": value} pairs, with no controller link,
 * and checks the listed rows and the search filter.
 */
package com.iot.debugutil.activity

import android.content.Intent
import com.iot.debugutil.testsupport.TestSupport
import obvoNex.ParamAdapter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A saved parameter file, here the {"F<n>": value} form, and its search. */
@RunWith(RobolectricTestRunner::class)
class ParamValueActivityTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test fun showsALocalValueMapAndFiltersIt() {
        // Clears any link left behind, since this screen only reads the file named by "path".
        TestSupport.resetLink()
        val file = tmp.newFile("v.json").apply { writeText("""{"F1":5,"F20":7,"F200":9}""") }
        val sc = Robolectric.buildActivity(ParamValueActivity::class.java, Intent().putExtra("path", file.path)).setup()
        val b = sc.get().binding
        val list = b.recyclerView.adapter as ParamAdapter
        assertEquals(listOf("F1" to "5", "F20" to "7", "F200" to "9"), list.currentItems().map { it.paraNo to it.value })
        b.etSearch.setText("F20")
        // The query "F20" keeps F20 and F200 and drops F1; a blank query (" ") restores all three
        // rows.
        assertEquals(listOf("F20", "F200"), list.currentItems().map { it.paraNo })
        b.etSearch.setText(" ")
        assertEquals(3, list.itemCount)
        sc.pause().stop().destroy()
    }
}
