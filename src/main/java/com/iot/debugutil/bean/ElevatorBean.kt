/*
 * Holds one elevator's record and passes it between Android components as a Parcelable, using a
 * hand-written Parceler instead of the generated one.
 */
package com.iot.debugutil.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class ElevatorBean (
    val address: String,
    val createTime: String,
    val id: Int,
    val name: String,
    val no: String,
    val note: String,
    var match: Boolean = false
) : Parcelable {

    // Missing strings are read back as "", match is written as 1 (true) or 2 (false)
    private companion object : Parceler<ElevatorBean> {
        /**
         * Fields are read in exactly the order write emits them (address, createTime, id, name,
         * no, note, match), so reordering either side shifts every later value.
         */
        override fun create(parcel: Parcel): ElevatorBean {
            return ElevatorBean(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt() == 1
            )
        }

        override fun ElevatorBean.write(parcel: Parcel, flags: Int) {
            parcel.writeString(address)
            parcel.writeString(createTime)
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeString(no)
            parcel.writeString(note)
            // On reading, only 1 becomes true, so any other stored integer yields false.
            parcel.writeInt(if (match) 1 else 2)
        }
    }
}
