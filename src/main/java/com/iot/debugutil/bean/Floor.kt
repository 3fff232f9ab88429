/*
 * Holds one floor's door types, height and ids as a data-binding bean that can be passed through a
 * Parcel. front and rear are seeded once from doorType containing 0 or 1. highStr shows height as
 * text and parses typed text back into height. writeToParcel and Creator must keep the same field
 * order: the size-prefixed door list, two strings, then three ints.
 */
package com.iot.debugutil.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.iot.debugutil.BR

data class Floor(val doorType: ArrayList<Int>,
                 var doorTypeJson: String,
                 val floorNo: String,
                 var height: Int,
                 val masterId: Int = 0,
                 val pkid: Int = 0) : BaseObservable(), Parcelable {

    /**
     * Set only from doorType at construction. Setting it leaves doorType and doorTypeJson
     * unchanged, and it is not written to the Parcel, so a rebuilt Floor takes it from doorType
     * again.
     */
    @get:Bindable
    var front = doorType.contains(0)
        set(value) {
            field = value
            notifyPropertyChanged(BR.front)
        }

    @get:Bindable
    var rear = doorType.contains(1)
        set(value) {
            field = value
            notifyPropertyChanged(BR.rear)
        }

    @get:Bindable
    var highStr: String = ""
        get() = "$height"
        set(value) {
            field = value
            try {
                height = value.toInt()
                notifyPropertyChanged(BR.highStr)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many ints follow before the strings.
        dest.writeInt(doorType.size)
        doorType.forEach { dest.writeInt(it) }
        dest.writeString(doorTypeJson)
        dest.writeString(floorNo)
        dest.writeInt(height)
        dest.writeInt(masterId)
        dest.writeInt(pkid)
    }


    class Creator : Parcelable.Creator<Floor> {
        override fun createFromParcel(parcel: Parcel): Floor {
            // Reads in the order writeToParcel wrote: size, that many ints, two strings, height,
            // masterId, pkid.
            val size = parcel.readInt()
            val ar = ArrayList<Int>(size)
            repeat(size) {
                ar.add(parcel.readInt())
            }
            return Floor(
                ar,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Floor?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Floor> = Creator()
    }
}
