package obvoNex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-scoped operation log: pages post what they changed, the hosting screen collects it for
 * the usage report sent when it closes.
 */
class ObvoNexViewModel : ViewModel() {
    val operateLog = MutableLiveData<String>()
}
