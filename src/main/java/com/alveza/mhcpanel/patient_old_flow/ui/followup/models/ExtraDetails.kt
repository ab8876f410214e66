/*
 * Carries a consultation id and type across Android components through a Parcel; CREATOR rebuilds
 * instances from parcels that writeToParcel filled.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

import android.os.Parcel
import android.os.Parcelable

/**
 * consultationStatus is declared outside the primary constructor, so equals, hashCode, toString
 * and copy ignore it.
 */
data class ExtraDetails(var consultationId : Int, var consultationType : String) : Parcelable {
    /**
     * Reads the int and then the string, the same order writeToParcel writes them; the !! throws
     * if the string slot is null.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!)

    /** The consultation's state as the server reports it (Gson fills it); not parcelled. */
    var consultationStatus: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(consultationId)
        parcel.writeString(consultationType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExtraDetails> {
        override fun createFromParcel(parcel: Parcel): ExtraDetails = ExtraDetails(parcel)
        override fun newArray(size: Int): Array<ExtraDetails?> = arrayOfNulls(size)
    }
}
