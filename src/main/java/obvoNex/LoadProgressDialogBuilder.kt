/*
 * A QMUI dialog builder that inflates a progress layout and lets callers update its info and
 * progress text. binding stays null until onCreateContent runs, so earlier setInfo or setProgress
 * calls do nothing. setProgress posts to the main looper and can be called from other threads.
 * setInfo writes to the view directly.
 */
package obvoNex

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.iot.debugutil.R
import com.iot.debugutil.databinding.LoadProgressViewBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView

class LoadProgressDialogBuilder(val context:Context):QMUIDialogBuilder<LoadProgressDialogBuilder>(context) {

    private var binding:LoadProgressViewBinding? = null

    override fun onCreateContent(
        dialog: QMUIDialog,
        parent: QMUIDialogView,
        context: Context
    ): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.load_progress_view,parent,false)
        // The dialog becomes non-cancelable only when it is shown, so back presses and outside
        // taps do not close it.
        mDialog.setOnShowListener {
            mDialog.setCancelable(false)
            mDialog.setCanceledOnTouchOutside(false)
        }
        // If inflation left binding null, an empty View is returned so the dialog still has
        // content.
        return binding?.root?:View(context)
    }

    fun setInfo(title:String){
        binding?.tvInfo?.setText(title)
    }

    fun setProgress(progress:String){
        Handler(Looper.getMainLooper()).post {
            binding?.tvProgress?.setText(progress)
        }
    }

    fun dismissDialog(){
        mDialog.dismiss()
    }
}
