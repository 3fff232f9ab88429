/*
 * Holds observable status strings; MicroLevelFragment posts its adjustment summaries to
 * statusText.
 */
package obvoNex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MicroLevelViewModel : ViewModel() {
    val statusText = MutableLiveData<String>()
    val resultText = MutableLiveData<String>()
}
