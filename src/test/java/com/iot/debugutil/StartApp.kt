package com.iot.debugutil

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import com.iot.debugutil.testsupport.TestSupport
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start command, not a test (surefire runs it only when named with -Dtest=StartApp):
 * starts the backend replacement and an MQTT broker on this machine (and, with
 * -Dstart.connect=true, the controller stand-in, connected), points the app's settings at them,
 * runs the manifest's launcher activity, lets it settle, and writes its visible texts and a
 * picture of its window to target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test fun start() {
        val out = File("target/start").apply { deleteRecursively(); mkdirs() }
        val server = TestSupport.backend(File(out, "backend-data").apply { mkdirs() })
        val broker = TestSupport.mosquitto()
        TestSupport.resetLink()
        if (System.getProperty("start.connect") == "true") TestSupport.connect(TestSupport.controller())
        val app = TestSupport.app
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, launch).setup().get()
        runCatching { TestSupport.idleUntil(10000) { "TOKEN" in app.getSharedPreferences("internet", 0).all } }
        TestSupport.idleUntil { true }

        val windows = listOf(activity.window.decorView) +
            ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        File(out, "screen.txt").writeText(windows.flatMap(::texts).joinToString("\n", postfix = "\n"))
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        windows.forEach { it.draw(Canvas(bitmap)) }
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Start screen written to ${out.absolutePath}/screen.txt and screen.png")

        broker.stop()
        server.stop()
        TestSupport.tearDown()
    }

    private fun texts(v: View): List<String> =
        TestSupport.views(v).filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() }
}
