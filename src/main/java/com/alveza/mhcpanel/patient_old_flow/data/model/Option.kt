/*
 * A selectable option that can be sent through a Parcel. writeToParcel and createFromParcel must
 * keep the same field order, or values land in the wrong properties.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model

import android.os.Parcel
import android.os.Parcelable

data class Option(
    var dispStr: String = "",
    var image: String = "",
    var value: String = "",
    var isSelected: Boolean = false,
    var too: Boolean = false,
    var exclusive: Boolean = false,
    var text: Boolean = false,
    var hint: String? = null,
    var textInput: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dispStr)
        parcel.writeString(image)
        parcel.writeString(value)
        // Each Boolean is written as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (too) 1 else 0)
        parcel.writeInt(if (exclusive) 1 else 0)
        parcel.writeInt(if (text) 1 else 0)
        parcel.writeString(hint)
        parcel.writeString(textInput)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android uses to rebuild
     * Option objects.
     */
    companion object CREATOR : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            return Option(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }
}
