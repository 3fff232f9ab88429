/*
 * Shows a message in a dialog with a single confirm button, and can optionally close the host
 * activity afterwards. newInstance stores the text and the finish flag in the fragment arguments,
 * and the lazy fields read them back on first use. onCreateView inflates the layout and wires the
 * button. onResume sizes the window and locks the dialog so only that button closes it. A tap
 * posts a "showKeyBoard" string on the default EventBus, dismisses the dialog, then finishes the
 * activity if the flag was set.
 */
package obvoNex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.iot.debugutil.R
import com.iot.debugutil.databinding.MsgDialogViewBinding
import org.greenrobot.eventbus.EventBus

class MessageDialogFragment : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(msg: String, finish: Boolean): MessageDialogFragment {
            return MessageDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("msg", msg)
                    putBoolean("finish", finish)
                }
            }
        }
    }

    private lateinit var binding: MsgDialogViewBinding

    /**
     * Read on first access, which happens in setupView; a missing argument becomes an empty
     * message.
     */
    private val msg by lazy {
        arguments?.getString("msg") ?: ""
    }

    private val finishActivity by lazy {
        arguments?.getBoolean("finish") ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.msg_dialog_view, container, false)
        setupView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The dialog and its window exist by onResume, so the width can be set here; for example,
        // a 1080 px wide screen gives a 972 px dialog.
        dialog?.let {
            val window = it.window
            window?.let { win ->
                val params = win.attributes
                params.width = (resources.displayMetrics.widthPixels * 0.9).toInt()
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                win.attributes = params
            }
            // Back presses and outside taps are ignored, so the confirm button is the only way to
            // close it.
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
        }
    }

    private fun setupView() {
        binding.msgTv.text = msg
        binding.tvSure.setOnClickListener {
            EventBus.getDefault().post("showKeyBoard")
            dismiss()
            // The activity is finished only after the event is posted and the dialog dismissed.
            if (finishActivity)
                requireActivity().finish()
        }
    }
}
