/*
 * Checks that WaveformGraph's y range follows the largest point magnitude and never shrinks, and
 * that the non-public drawGrid, reached by reflection, draws at each range without throwing.
 */
package com.iot.debugutil.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import com.iot.debugutil.testsupport.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The curve's y range follows the largest speed, and the grid draws at every range. */
@RunWith(RobolectricTestRunner::class)
class WaveformGraphTest {
    @Test fun yRangeGrowsWithTheSpeedUpTo8000AndNeverShrinks() {
        val g = WaveformGraph(TestSupport.app)
        // Gives the graph an 800x400 surface before drawGrid is called.
        g.surfaceChanged(g.holder, 0, 800, 400)
        val grid = WaveformGraph::class.java.getDeclaredMethod("drawGrid", Canvas::class.java).apply { isAccessible = true }
        val canvas = Canvas(Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888))
        // Traced pairs: -2500 gives 3000, so the magnitude counts, not the sign; 100 after 7000
        // keeps 8000.
        for ((v, range) in listOf(1500f to 2000, -2500f to 3000, 5000f to 6000, 7000f to 8000, 100f to 8000)) {
            g.addPoint(PointF(0f, v))
            assertEquals(range, g.rangeY)
            grid.invoke(g, canvas)
        }
        // clear() keeps the range: after it, 500 still reads 8000.
        g.clear()
        g.addValue(0f)
        g.addValue(500f)
        assertEquals(8000, g.rangeY)
    }
}
