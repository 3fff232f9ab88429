/*
 * Shows a message given at creation and then replaces it with text from MbEvent posts on EventBus.
 * newInstance stores the text under the "msg" argument, and the lazy msg reads it back. initView
 * registers with EventBus, wires the exit view to finish the activity and puts the message in one
 * of two text views. The registration in initView is paired with the unregister in onDestroyView,
 * so events stop arriving once the view is gone.
 */
package obvoNex

import android.os.Bundle
import android.view.View
import com.iot.debugutil.R
import com.iot.debugutil.bean.MbEvent
import com.iot.debugutil.databinding.OspeedStateViewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OspeedStateFragment : BaseBindingFragment<OspeedStateViewBinding>() {


    override fun initView() {
        EventBus.getDefault().register(this)
        binding.tvExit.setOnClickListener {
            requireActivity().finish()
        }
        // A message containing both a newline and a tab goes to tvState. Any other message goes to
        // tvStateBold. For example, "a\tb\nc" uses tvState and "abc" uses the bold view.
        if (msg.contains("\n")&&msg.contains("\t")){
            binding.tvState.visibility = View.VISIBLE
            binding.tvState.text = msg
        }else{
            binding.tvStateBold.visibility =  View.VISIBLE
            binding.tvStateBold.text = msg
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showTestMsg(event: MbEvent) {
        // Events always write to tvState, even when the first message was shown in tvStateBold.
        binding.tvState.text = event.msg
    }

    override fun layoutResId(): Int = R.layout.ospeed_state_view

    companion object {
        fun newInstance(msg: String): OspeedStateFragment {
            val f = OspeedStateFragment()
            val bundle = Bundle()
            bundle.putString("msg",msg)
            f.arguments = bundle
            return f
        }
    }



    /**
     * Lazy, so the arguments set by newInstance are read on first use. A missing argument gives
     * "".
     */
    private val msg: String by lazy {
        arguments?.getString("msg")?:""
    }

}
