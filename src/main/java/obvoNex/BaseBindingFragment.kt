/*
 * Base fragment that inflates a data-binding layout and shares helpers with its subclasses.
 * Subclasses supply the layout id and an initView step; pause and resume toggle an active flag
 * that other work can check.
 */
package obvoNex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.baselib.tools.MainStatueFlag
import java.util.concurrent.ThreadPoolExecutor

abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {
    
    lateinit var binding: T
    
    val protoSoftware: Boolean by lazy { MainStatueFlag.protoSoftware }
    
    /**
     * Volatile so that code on other threads, such as executor tasks, sees the latest value
     * written by onPause and onResume.
     */
    @Volatile
    var isActive = true
    
    val tipDialog: QMUITipDialog by lazy {
        QMUITipDialog.Builder(requireContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create()
    }
    
    val commonUtil: CommonUtil by lazy {
        CommonUtil.getInstance()
    }
    
    val executor: ThreadPoolExecutor
        get() = CommonUtil.getInstance().executor
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutResId(), container, false)
        // initView runs only after binding is assigned, so subclasses can use binding there; any
        // earlier access would hit an uninitialized lateinit.
        initView()
        return binding.root
    }
    
    override fun onPause() {
        super.onPause()
        isActive = false
    }
    
    override fun onResume() {
        super.onResume()
        isActive = true
    }
    
    abstract fun initView()
    
    @LayoutRes
    abstract fun layoutResId(): Int
}
