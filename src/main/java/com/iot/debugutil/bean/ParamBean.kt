/*
 * Describes one controller parameter for display and editing, observable by data binding and
 * passable between components as a Parcelable. The current value is held as decimal text. getDot
 * derives the number of decimal places from the default and range strings. getValueInt and
 * setIntValue convert between that text and an integer scaled by those places, and setIntValue
 * notifies binding so getRealValue refreshes.
 */
package com.iot.debugutil.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.iot.debugutil.BR
import kotlin.math.pow

data class ParamBean(
    val id: Int,
    val paraNo: String,
    val paraName: String?,
    var paraDefault: String?,
    var paraRange: String?,
    val paraUnit: String?,
    val paraBitNote: String?,
    val paraExplain: String?,
    val note: String?
) : BaseObservable(), Parcelable {

    /**
     * Decimal text of the current value; writeToParcel does not write it, so a bean recreated from
     * a parcel starts at "0".
     */
    var value: String = "0"

    /**
     * 用于搜索列表框的过滤
     */
    fun containsText(filter:String):Boolean {
        // Case-sensitive substring match on the number or the name; a null name never matches.
        return paraNo.contains(filter) || paraName?.contains(filter) == true
    }

    /**
     * 参数是带小数的，获取小数位数
     */
    fun getDot(): Int {
        // Takes the larger count of fractional digits: default "1.5" gives 1, and range
        // "0.0~99.99Hz" gives 2, counted after its last dot with trailing non-digits dropped, so
        // the result is 2.
        var defaultDecimals = 0
        paraDefault?.indexOf(".")?.let { if(it != -1) defaultDecimals = paraDefault!!.substring(it + 1).length }
        var rangeDecimals = 0
        paraRange?.lastIndexOf(".")?.let { if(it != -1) rangeDecimals = paraRange!!.substring(it + 1).takeWhile { c -> c.isDigit() }.length }
        return Math.max(defaultDecimals, rangeDecimals)
    }
    /**
     * 获取由参数编号与参数名称组成的显示信息
     */
    fun getInfo() :String{
        var text = "$paraNo-${paraName ?: ""}"
        // Drops the dash left when the name is null or empty, e.g. "P01-" becomes "P01".
        if (text.endsWith("-"))
            text = text.substring(0, text.length - 1)
        return text
    }

    fun getParamBit(): String {
        return paraBitNote ?: ""
    }

    fun getParamNote():String{
        return note ?:""
    }

    @Bindable
    fun getRealValue():String {
        return (value?:paraDefault ?:"") + (paraUnit ?:"")
    }

    fun getValueInt(): Int {
        return getValueInt(value)
    }
    private fun getValueInt(input : String):Int {
        return try {
            // Rounds value times ten to the getDot power: with 2 places "12.345" gives 1235, and
            // unparsable text gives 0.
            Math.round(value.toDouble() * 10.0.pow(getDot())).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun setIntValue(raw:Int) {
        value = try {
            with(getDot()) {
                // With 2 places, raw 1234 becomes "12.34", but 1200 becomes "12.0" because the
                // Double's own text is stored.
                if (this == 0) raw.toString()
                else (raw / 10.0.pow(getDot())).toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            raw.toString()
        }
        notifyPropertyChanged(BR.realValue)
    }
    /**
     * Reads fields in exactly the order writeToParcel writes them; a null paraNo would throw here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(paraNo)
        parcel.writeString(paraName)
        parcel.writeString(paraDefault)
        parcel.writeString(paraRange)
        parcel.writeString(paraUnit)
        parcel.writeString(paraBitNote)
        parcel.writeString(paraExplain)
        parcel.writeString(note)
    }

    companion object CREATOR : Parcelable.Creator<ParamBean> {
        override fun createFromParcel(parcel: Parcel): ParamBean {
            return ParamBean(parcel)
        }

        override fun newArray(size: Int): Array<ParamBean?> {
            return arrayOfNulls(size)
        }
    }
}
