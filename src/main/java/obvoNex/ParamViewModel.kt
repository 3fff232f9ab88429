package obvoNex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-scoped hand-over of a chosen parameter file's text from the library pages to the
 * hosting screen: contentLiveData for a saved parameter set, templateLiveData for a server
 * template, whose defaults and ranges the host takes from its own parameter list.
 */
class ParamViewModel : ViewModel() {
    val contentLiveData = MutableLiveData<String>()
    val templateLiveData = MutableLiveData<String>()
}
