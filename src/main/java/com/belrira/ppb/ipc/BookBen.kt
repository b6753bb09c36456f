/*
 * Makes a nullable name-and-count pair Parcelable so it can cross component or process boundaries.
 * The Parcel constructor reads a string and then an int, the same order writeToParcel writes them,
 * and CREATOR rebuilds instances from a Parcel.
 */
package com.belrira.ppb.ipc

import android.os.Parcel
import android.os.Parcelable

data class BookBen(var name:String?, var count:Int?): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // A null count is written as 0, so it reads back as 0, not null.
        parcel.writeInt(count ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookBen> {
        override fun createFromParcel(source: Parcel): BookBen {
            return BookBen(source)
        }

        override fun newArray(size: Int): Array<BookBen?> {
            return arrayOfNulls(size)
        }
    }
}
