/*
 * Shows a document named by the path and name extras as an in-app PDF, downloading it first if it
 * is not already stored, and lets the user send the stored file to another app. initView chooses
 * between showing the local copy and starting a download, whose observer drives the progress bar
 * and calls showPdf on completion. fileName is the shared key for the existence check, the
 * download, the rendering and the share, so all four refer to the same stored file.
 */
package com.iot.debugutil.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.FileProvider
import com.iot.debugutil.R
import com.iot.debugutil.bean.DownLoadInfo
import com.iot.debugutil.databinding.DebugPdfViewBinding
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import obvoNex.BaseBindingActivity
import obvoNex.DownloadHelper

class DebugPdfActivity : BaseBindingActivity<DebugPdfViewBinding>() {

    private val filePath by lazy {
        intent?.getStringExtra("filePath") ?: ""
    }

    /**
     * Spaces are removed, so "user guide.pdf" becomes "userguide.pdf", and every DownloadHelper
     * lookup uses this stripped name.
     */
    private val fileName by lazy {
        (intent?.getStringExtra("fileName") ?: "").replace(" ", "")
    }

    override fun initView() {
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.topBar.setTitle(R.string.file_preview)
        if (DownloadHelper.getInstance().isFileExists(fileName)) {
            showPdf()
        } else {
            downloadFile()
        }
        // The generator only formats the label text; the progress value itself is set in onNext.
        binding.progressBar.setQMUIProgressBarTextGenerator { _, value, _ ->
            getString(R.string.download_file) + value + "%"
        }
        binding.imgShare.setOnClickListener {
            share()
        }
    }

    override fun layoutId() = R.layout.debug_pdf_view

    private fun downloadFile() {
        DownloadHelper.getInstance().download(filePath,fileName,object : Observer<DownLoadInfo> {
            override fun onComplete() {
                showPdf()
            }

            override fun onError(e: Throwable) {
                binding.emptyView.show(getString(R.string.down_file_error),e.message?:"")
            }

            // The progress panel is shown when the subscription starts and hidden again by
            // showPdf.
            override fun onSubscribe(d: Disposable) {
                binding.emptyView.hide()
                binding.downloadInfo.visibility = VISIBLE
            }

            override fun onNext(t: DownLoadInfo) {
                // Converting to float before dividing avoids integer truncation: progress 512 of a
                // total of 2048 gives 25.0, shown as 25.
                val percent: Float = t.progress.toFloat() / t.total * 100
                binding.progressBar.progress =  percent.toInt()
            }
        })
    }

    private fun showPdf() {
        binding.emptyView.hide()
        binding.downloadInfo.visibility = GONE
        // Only the suffix is checked, ignoring case, so "Report.PDF" passes; other files get an
        // empty view whose button opens the share chooser instead of rendering.
        if (!fileName.lowercase().endsWith("pdf")) {
            binding.emptyView.show(false,"","当前仅加载PDF文件，请使用系统工具打开",
                "系统工具") {
                share()
            }
            return
        }
        // Renders pages scrolling vertically from the first page, and errors during loading go to
        // the empty view.
        binding.pdfView.fromFile(DownloadHelper.getInstance().getFile(fileName))
            .enableSwipe(true) // allows to block changing pages using swipe
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .defaultPage(0)
            .onError {
                binding.emptyView.show(getString(R.string.load_file_error),it.message?:"")
            }
            .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
            .password(null)
            .scrollHandle(null)
            .enableAntialiasing(true) // improve rendering a little bit on low-res screens
            .spacing(0) // in dp
            .autoSpacing(false) // add dynamic spacing to fit each page on its own on the screen
            .fitEachPage(false) // fit each page to the view, else smaller pages are scaled relative to largest page.
            .pageSnap(false) // snap pages to screen boundaries
            .pageFling(false) // make a fling change only a single page like ViewPager
            .nightMode(false) // toggle night mode
            .load();
    }

    private fun share() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_SUBJECT, "分享数据")
        val file = DownloadHelper.getInstance().getFile(fileName)
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val authority: String = application.packageName.toString() + ".provider"
            FileProvider.getUriForFile(
                this,
                authority,
                file
            )
        } else Uri.fromFile(file)
        intent.putExtra(Intent.EXTRA_STREAM, data)
        // The chooser offers every app that accepts the wildcard type.
        startActivity(Intent.createChooser(intent, "分享"))
    }
}
