/*
 * Holds a form's header fields as observable strings for two-way data binding. Each setter stores
 * its value and then notifies its own BR id, so bound views redraw. The current and floorCount
 * setters also clamp numeric input before storing it.
 */
package com.iot.debugutil.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.iot.debugutil.BR

class PlaneHeaderBean : BaseObservable() {

    var enable = true

    @get:Bindable
    var phone: String = ""
        set(phone) {
            field = phone
            notifyPropertyChanged(BR.phone)
        }

    @get:Bindable
    var machineRoom: String = ""
        set(machineRoom) {
            field = machineRoom
            notifyPropertyChanged(BR.machineRoom)
        }

    @get:Bindable
    var branch: String = ""
        set(branch) {
            field = branch
            notifyPropertyChanged(BR.branch)
        }

    @get:Bindable
    var voltage: String = ""
        set(voltage) {
            field = voltage
            notifyPropertyChanged(BR.voltage)
        }

    @get:Bindable
    var current: String = ""
        set(current) {
            // Empty text is kept so the field can be cleared; non-numeric text or anything over
            // 1000 becomes "1000", e.g. "1500" gives "1000".
            field =
                if (current == "") current
                else ((try {
                    current.toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                    1000
                }).takeIf { it <= 1000 } ?: 1000).toString()
            notifyPropertyChanged(BR.current)
        }

    @get:Bindable
    var floorCount: String = ""
        set(floorCount) {
            // Same rule with a cap of 64: "80" or "abc" becomes "64", while "12" stays.
            field =
                if (floorCount == "") floorCount
                else ((try {
                    floorCount.toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                    64
                }).takeIf { it < 65 } ?: 64).toString()
            notifyPropertyChanged(BR.floorCount)
        }

    @get:Bindable
    var doorWidth: String = ""
        set(doorWidth) {
            field = doorWidth
            notifyPropertyChanged(BR.doorWidth)
        }

}
