/*
 * Holds a timestamp, a date string, a creator id and a creator type, and moves them between
 * Android components as a Parcelable by writing and then reading the four values in one fixed
 * order.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

import android.os.Parcel
import android.os.Parcelable

data class OriginDescription(
    var ts: Long,
    var date: String,
    var createdBy: Long,
    var creatorType: Int
) : Parcelable {
    /**
     * Reads the values in the order writeToParcel writes them, and the !! throws if the date was
     * written as null.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString()!!, parcel.readLong(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(ts)
        parcel.writeString(date)
        parcel.writeLong(createdBy)
        parcel.writeInt(creatorType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OriginDescription> {
        override fun createFromParcel(parcel: Parcel): OriginDescription = OriginDescription(parcel)
        override fun newArray(size: Int): Array<OriginDescription?> = arrayOfNulls(size)
    }
}
