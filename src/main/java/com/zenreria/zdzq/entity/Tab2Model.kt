/*
 * Parcelable record of a path, a name, a numeric type and a time, kept both as a long and as text,
 * so it can be passed between Android components.
 */
package com.zenreria.zdzq.entity

import android.os.Parcel
import android.os.Parcelable

class Tab2Model() : Parcelable {

    var path = ""
    var name = ""
    var type = 1
    var timeLong = -1L
    var time = ""

    /**
     * Fields are read in the exact order writeToParcel writes them. Changing one order without the
     * other shifts every later value, and a null string read back becomes empty.
     */
    constructor(parcel: Parcel) : this() {
        path = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        type = parcel.readInt()
        timeLong = parcel.readLong()
        time = parcel.readString() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(name)
        parcel.writeInt(type)
        parcel.writeLong(timeLong)
        parcel.writeString(time)
    }

    companion object CREATOR : Parcelable.Creator<Tab2Model> {
        override fun createFromParcel(parcel: Parcel): Tab2Model {
            return Tab2Model(parcel)
        }

        override fun newArray(size: Int): Array<Tab2Model?> {
            return arrayOfNulls(size)
        }
    }
}
