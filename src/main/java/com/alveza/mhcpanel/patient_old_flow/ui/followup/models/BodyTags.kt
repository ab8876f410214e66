/*
 * Describes a body tag with a category, numeric id, name and nested HindiComplaints, and lets it
 * travel through an Android Parcel.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BodyTags(
    @SerializedName("category") var category: String,
    @SerializedName("tid") var id: Int,
    @SerializedName("name") var name: String,
    @SerializedName("tr_hi") var hindiComplaints: HindiComplaints
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in the same order that createFromParcel reads them back; changing one order
     * without the other puts values in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeInt(id)
        parcel.writeString(name)
        hindiComplaints.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<BodyTags> {
        /**
         * Each readString() result is asserted with !!, so a null string in the parcel throws
         * here.
         */
        override fun createFromParcel(parcel: Parcel): BodyTags {
            return BodyTags(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                HindiComplaints.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BodyTags?> {
            return arrayOfNulls(size)
        }
    }
}
