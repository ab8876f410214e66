/*
 * Complaint name that Gson reads from the "name" key and that can be passed between Android
 * components inside a Parcel.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HindiComplaints(@field:SerializedName("name") var name: String) : Parcelable {

    /**
     * Writes only the name, so createFromParcel must read exactly one string back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    /**
     * Zero means the parcel contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<HindiComplaints> {
        override fun createFromParcel(parcel: Parcel): HindiComplaints {
            // The !! throws if the parcel yields a null string, because name is non-null.
            return HindiComplaints(parcel.readString()!!)
        }

        /**
         * Returns an array of the requested size with every slot null, as the Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<HindiComplaints?> {
            return arrayOfNulls(size)
        }
    }
}
