/*
 * Shows the on/off state of five input ports. initView adds five rows to stateAdapter and starts
 * pollState on the shared executor, which sends "AD" every half second while the fragment is
 * active and connected. The reply callback decodes bits from the hex text into rows by index and
 * toggles the host's loading indicator through showProgress. The row order in initView must
 * therefore match the indices used in onSuccess.
 */
package obvoNex

import androidx.recyclerview.widget.DividerItemDecoration
import com.iot.debugutil.R
import com.iot.debugutil.activity.StepNormalRunActivity
import com.iot.debugutil.bean.StateIOBean
import com.iot.debugutil.databinding.NormalStateViewBinding
import com.elrivel.baselib.bluetooth.BtUtil

class NormalStateFragment : BaseBindingFragment<NormalStateViewBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): NormalStateFragment {
            return NormalStateFragment()
        }

        private fun pollState(stateFragment: NormalStateFragment) {
            while (stateFragment.isActive && stateFragment.commonUtil.isConnect()) {
                val cmd = "AD"
                // onStart and then onError or onSuccess bracket each request with the loading
                // indicator. A null reply skips decoding but still hides the indicator.
                stateFragment.commonUtil.write(cmd, object : BtUtil() {
                    override fun onError(errorMsg: String) {
                        stateFragment.showProgress(false)
                    }

                    override fun onStart() {
                        stateFragment.showProgress(true)
                    }

                    override fun onSuccess(data: ByteArray?) {
                        data?.let {
                            try {
                                val convertHexString =
                                    stateFragment.commonUtil.convertHexString(it)
                                // Row 0 is open when either of the two low bits of characters 2..3
                                // is set, so 0x01, 0x02 and 0x03 all count as open.
                                val stateX0X1 = convertHexString.substring(2, 4).toInt(16);
                                stateFragment.stateAdapter.setItemOpen(0, stateX0X1 and 0x03 > 0)
                                // Characters 10..11 hold one bit per port, mapped out of order:
                                // bit 4 to row 1, bit 6 to row 2, bit 7 to row 3 and bit 5 to row
                                // 4. For 0x90, rows 1 and 3 are open and rows 2 and 4 are closed.
                                val extState = convertHexString.substring(10, 12).toInt(16);
                                stateFragment.stateAdapter.setItemOpen(1, (extState shr 4) and 0x01 == 1);
                                stateFragment.stateAdapter.setItemOpen(2, (extState shr 6) and 0x01 == 1);
                                stateFragment.stateAdapter.setItemOpen(3, (extState shr 7) and 0x01 == 1);
                                stateFragment.stateAdapter.setItemOpen(4, (extState shr 5) and 0x01 == 1);
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }
                        stateFragment.showProgress(false)
                    }
                })
                Thread.sleep(500)
            }
        }
    }

    /**
     * Lazy, so initView and the polling callback share one adapter instance.
     */
    val stateAdapter by lazy {
        StateIoAdapter()
    }

    override fun initView() {
        binding.stateList.adapter = stateAdapter
        binding.stateList.addItemDecoration(DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL))
        stateAdapter.addItem(StateIOBean("${getString(R.string.debug_port_x0)}-X0/X1"))
        stateAdapter.addItem(StateIOBean("${getString(R.string.debug_port_x50)}-X50"))
        stateAdapter.addItem(StateIOBean("${getString(R.string.debug_port_x51)}-X51"))
        stateAdapter.addItem(StateIOBean("${getString(R.string.debug_port_x52)}-X52"))
        stateAdapter.addItem(StateIOBean("${getString(R.string.debug_port_x53)}-X53"))
        startPolling()
    }

    override fun layoutResId(): Int {
        return R.layout.normal_state_view;
    }

    fun startPolling() {
        commonUtil.executor.execute { pollState(this) }
    }

    fun showProgress(show: Boolean) {
        // requireActivity throws when the fragment is detached, and the empty catch ignores that.
        // Only StepNormalRunActivity hosts get the loading call.
        try {
            val activity = requireActivity()
            if (activity is StepNormalRunActivity) {
                activity.setLoading(show)
            }
        } catch (ex: Exception) {
        }
    }
}
