/*
 * Copies files into shared and app-specific storage. exportFile copies a text file line by line
 * into Downloads/G-Cloud/<parent> and then shows a dialog with the new path. saveStream writes a
 * whole InputStream into the app's external files under iot_param/<folder> and returns the saved
 * file's path.
 */
package obvoNex

import android.content.Context
import android.os.Environment
import android.util.Log
import com.iot.debugutil.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.elrivel.baselib.tools.CommonUtil
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.InputStream
import java.io.OutputStreamWriter

//file Transfer casing
class FileExporter {
    /**
     * 复制文件到下载目录
     * */
    fun exportFile(fileInfo: File, parent: String, context: Context) {
        // A missing source file returns silently, and no dialog is shown.
        if (!fileInfo.exists()) return
        try {
            val copy = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "G-Cloud/$parent"
            )
            if (!copy.exists()){
                copy.mkdirs()
            }
            val copyFile = File(copy, fileInfo.name)
            // Any existing copy is deleted and recreated, so the append-mode stream below starts
            // from an empty file.
            if (copyFile.exists()){
                copyFile.delete()
            }
            copyFile.createNewFile()
            val input = BufferedReader(FileReader(fileInfo))
            val output = BufferedWriter(
                OutputStreamWriter(
                    FileOutputStream(copyFile, true)
                )
            )
            // Line breaks are written only between lines, so the copy never ends with a newline.
            // Each original line ending is replaced by the platform line separator that newLine
            // writes.
            var readLine = input.readLine()
            while (readLine != null) {
                output.write(readLine)
                readLine = input.readLine()
                if (readLine != null) output.newLine()
            }
            output.flush()
            output.close()
            input.close()
            QMUIDialog.MessageDialogBuilder(context)
                .setMessage(context.getString(R.string.debug_common_success) + ":" + copyFile.absolutePath)
                .addAction(R.string.debug_sure) { dialog, _ -> dialog.dismiss() }
                .create()
                .show()
        } catch (e: Exception) {
            // Any failure is only logged, and no dialog is shown.
            e.printStackTrace()
            Log.e("TAGGG", "error === ${e.cause}")
            Log.e("TAGGG", "error === ${e.message}")
        }
    }

    /**
     * 使用stream写入文件至本地
     * 本地存储路径 /storage/emulated/0/Android/data/包名/iot_param/子文件夹名字
     *
     * */
    fun saveStream(inStream: InputStream, fileName: String, folder: String): String {
        val file = File(CommonUtil.getInstance().app.getExternalFilesDir(""), "/iot_param/$folder")
        if (!file.exists()) {
            file.mkdirs()
        }
        var filename = fileName
        // Only the part after the last slash is kept, e.g. "logs/a/param.bin" becomes "param.bin".
        if (filename.contains("/")) {
            try {
                filename = filename.substring(filename.lastIndexOf("/") + 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val newFile = File(file, filename)
        if (newFile.exists()) {
            newFile.delete()
        }
        newFile.createNewFile()
        val fos = FileOutputStream(newFile)
        // The whole stream is read into memory before writing. Errors here are not caught and
        // reach the caller.
        fos.write(inStream.readBytes())
        fos.flush()
        fos.close()
        inStream.close()
        return newFile.absolutePath
    }
}
