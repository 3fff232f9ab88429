package com.iot.debugutil.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.iot.debugutil.BR

/**
 * equals and hashCode cover only no and propertyName, never propertyValue.
 */
data class PropertyVO(
    val no: String,
    val propertyName: String
) : BaseObservable() {

    private var propertyValue: String = ""

    val groupName: Any? = null
    val masterId: Int? = null
    val note: Any? = null
    val pkid: Int? = null
    val rowIndex: Any? = null

    @Bindable
    fun getPropertyValue(): String {
        return propertyValue
    }

    /**
     * Removes one trailing asterisk before storing, e.g. "1.75*" becomes "1.75" and "5**" becomes
     * "5*". Bindings are notified afterwards.
     */
    fun setPropertyValue(propertyValue: String) {
        propertyValue.apply {
            if (endsWith("*")) {
                this@PropertyVO.propertyValue = substring(0, length - 1)
            } else {
                this@PropertyVO.propertyValue = this
            }
        }
        notifyPropertyChanged(BR.propertyValue)
    }
}
