/*
 * Runs the knowledge screens against a stub backend whose files come from stubs/backend-data.
 * Fault codes opened from the menu are searched by keyword and expanded by a row tap. In the
 * literature list, a folder opens a new instance of the same activity and a file row opens the PDF
 * viewer with the file's URL. The viewer then downloads, draws and shares that file. The last case
 * covers the renewal-only mode, keyword search and a failed reload.
 */
package com.iot.debugutil.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import com.iot.debugutil.R
import com.iot.debugutil.testsupport.TestSupport
import obvoNex.DownloadHelper
import obvoNex.FaultCodeAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.io.File

/** Fault-code search, product literature and its file preview. */
@RunWith(RobolectricTestRunner::class)
class KnowledgeScreensTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var server: BackendServer
    private val app get() = TestSupport.app

    @Before fun setUp() {
        TestSupport.resetLink()
        // No sign-in happens here; only the third case signs in.
        server = TestSupport.backend(tmp.newFolder())
    }

    @After fun tearDown() {
        server.stop()
        TestSupport.tearDown()
    }

    @Test fun faultCodesFromTheMenuSearchAndExpand() {
        val intent = RenovSteps.fromMenu(app.getString(R.string.faultCodes))
        val sc = Robolectric.buildActivity(StepFaultCodeActivity::class.java, intent).setup()
        val b = sc.get().binding
        val adapter = b.recyclerView.adapter as FaultCodeAdapter
        // The stub data holds three codes before any search.
        TestSupport.idleUntil { adapter.itemCount == 3 }

        b.etSearch.setText("door lock")
        // The search is triggered through the keyboard's search action.
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestSupport.idleUntil { adapter.itemCount == 1 }
        assertEquals("35", adapter.getItem(0).code)
        // A tap on the row opens (and a second one closes) its reasons and solutions.
        TestSupport.idleUntil { b.recyclerView.findViewHolderForAdapterPosition(0) != null }
        b.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // This is asserted right after the click with no idle, so the row's expand flag is
        // expected to change at once.
        assertTrue(adapter.getItem(0).expand)

        b.etSearch.setText("no such fault")
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // No match empties the list and shows the nodate text.
        TestSupport.idleUntil { adapter.itemCount == 0 && RenovSteps.shows(b.emptyView, app.getString(R.string.nodate)) }
        sc.pause().stop().destroy()
    }

    @Test fun literatureTreeOpensAFileAndSharesIt() {
        val intent = RenovSteps.fromMenu(app.getString(R.string.ProInfo))
        val top = Robolectric.buildActivity(StepProductLiteratureActivity::class.java, intent).setup()
        TestSupport.idleUntil { top.get().adapter.itemCount == 2 }
        TestSupport.idleUntil { RenovSteps.shows(top.get().binding.recyclerView, "控制系统资料") }
        RenovSteps.clickable(top.get().binding.recyclerView, "控制系统资料").performClick()
        val folder = shadowOf(top.get()).nextStartedActivity
        // A folder row starts this same activity again, carrying the folder's id (1 here).
        assertEquals(StepProductLiteratureActivity::class.java.name, folder.component!!.className)
        assertEquals(1, folder.getIntExtra("id", 0))
        top.pause().stop().destroy()

        val sc = Robolectric.buildActivity(StepProductLiteratureActivity::class.java, folder).setup()
        val rows = sc.get().adapter
        TestSupport.idleUntil { rows.itemCount == 2 }
        // The folder holds two rows, and the one with type 2 is used as the file.
        val file = rows.getItemList().first { it.type == 2 }
        TestSupport.idleUntil { RenovSteps.shows(sc.get().binding.recyclerView, file.name) }
        RenovSteps.clickable(sc.get().binding.recyclerView, file.name).performClick()
        val open = shadowOf(sc.get()).nextStartedActivity
        assertEquals(DebugPdfActivity::class.java.name, open.component!!.className)
        // filePath is the backend's base URL followed by the file's path.
        assertEquals(server.baseUrl() + "files/manual.pdf", open.getStringExtra("filePath"))
        sc.pause().stop().destroy()

        val pdf = Robolectric.buildActivity(DebugPdfActivity::class.java, open).setup()
        val saved = DownloadHelper.getInstance().getFile(file.name)
        // The progress view must be hidden and the file saved under the name DownloadHelper gives
        // for this title.
        TestSupport.idleUntil { pdf.get().binding.downloadInfo.visibility == View.GONE && saved.exists() }
        // The saved bytes must match the stub file exactly.
        assertTrue(File("stubs/backend-data/files/manual.pdf").readBytes().contentEquals(saved.readBytes()))
        // The first page is drawn: mostly white paper with the dark pixels of its line of text.
        TestSupport.idleUntil { TestSupport.views(pdf.get().binding.pdfView).any { it is ImageView } }
        val page = TestSupport.views(pdf.get().binding.pdfView).filterIsInstance<ImageView>().first()
        val bitmap = (page.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // More than half white pixels and over 50 dark ones (every channel below 96) show that a
        // page was drawn and is not blank.
        assertTrue(pixels.count { it == Color.WHITE } > pixels.size / 2)
        assertTrue(pixels.count { Color.red(it) < 96 && Color.green(it) < 96 && Color.blue(it) < 96 } > 50)

        pdf.get().binding.imgShare.performClick()
        val chooser = shadowOf(pdf.get()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val stream = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared file is the EXTRA_STREAM inside the chooser's EXTRA_INTENT, served through a
        // content provider with this authority.
        assertEquals("com.nj.ena.provider", stream.authority)
        pdf.pause().stop().destroy()

        // A damaged file saved under that name ends in the activity's own error message.
        saved.writeText("not a pdf")
        // The viewer is reopened with the same intent, so it finds the damaged file under the
        // saved name.
        val broken = Robolectric.buildActivity(DebugPdfActivity::class.java, open).setup()
        TestSupport.idleUntil { RenovSteps.shows(broken.get().binding.emptyView, app.getString(R.string.load_file_error)) }
        broken.pause().stop().destroy()
    }

    @Test fun literatureUpdateModeAndKeywordSearch() {
        TestSupport.signIn(server)
        // "isUpdate" keeps only the renewal (焕新) entries.
        val update = Intent(app, StepProductLiteratureActivity::class.java).putExtra("isUpdate", true)
        val sc = Robolectric.buildActivity(StepProductLiteratureActivity::class.java, update).setup()
        // The stub data has exactly one renewal entry.
        TestSupport.idleUntil { sc.get().adapter.itemCount == 1 }
        assertTrue(sc.get().adapter.getItem(0).name.contains("焕新"))
        sc.pause().stop().destroy()

        // The typed keyword, trimmed, is sent with the folder id, and the rows found replace the list.
        val all = Robolectric.buildActivity(StepProductLiteratureActivity::class.java,
            Intent(app, StepProductLiteratureActivity::class.java)).setup()
        all.get().binding.etSearch.setText(" 指南 ")
        all.get().binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The request must end with the trimmed keyword.
        TestSupport.idleUntil { server.requests().last().endsWith("keyWord=指南") }
        TestSupport.idleUntil { all.get().adapter.itemCount == 1 && all.get().adapter.getItem(0).name.contains("指南") }

        // A failed load keeps the rows and shows the error.
        server.stop()
        all.get().binding.etSearch.setText("")
        all.get().binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A 15-second wait leaves room for the request against the stopped server to fail.
        TestSupport.idleUntil(15000) { RenovSteps.shows(all.get().binding.emptyView, app.getString(R.string.errorload)) }
        // The single row from the last search is still there.
        assertEquals(1, all.get().adapter.itemCount)
        all.pause().stop().destroy()
    }
}
