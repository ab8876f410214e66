/*
 * Flattens a patient record into an Android Parcel and rebuilds it, so it can be passed between
 * components. writeToParcel writes every field in declaration order, and the Parcel constructor
 * reads them back in that same order, so adding, removing or reordering a field means changing
 * both sides together. Nullable lists and objects are preceded by a 0/1 presence flag, booleans
 * travel as ints, and the map is written as a count followed by key-value pairs.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model.patientERxRecord

import android.os.Parcel
import android.os.Parcelable
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ExtraDetails
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.OriginDescription

data class PatientERXRecords(
    val bodyTags: List<Int>?,
    var bodyTagsNameList: List<String>?,
    val checksumList: List<String>?,
    val doctorList: List<String>?,
    val extraDetails: ExtraDetails?,
    val hasEI: Boolean,
    val hasERx: Boolean,
    val omcMimeTypes: List<String>?,
    val hasInappropriateEI: Boolean,
    val hospitalList: List<String>?,
    val labId: String,
    val medicalCaseList: List<String>?,
    val name: String,
    val originDescription: OriginDescription,
    var prescribedBy: String,
    var prescribedNameBy: String,
    val recordDate: String,
    val followupConsultationRec: Map<String, Int>,
    val recordId: String,
    val recordType: Int
) : Parcelable {
    /**
     * Reads are positional, so any mismatch with writeToParcel shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // Flag 0 means bodyTags was null; otherwise the next int is the element count, e.g.
            // flag 1, size 2, then two tag ints.
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<Int>(size).apply {
                    for (i in 0 until size) add(parcel.readInt())
                }
            }
        },
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readInt().let {
            // Uses the same presence flag as writeToParcel, so a null extraDetails consumes only
            // one int.
            if (it == 0) null else ExtraDetails.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.createStringArrayList(),
        parcel.readInt() != 0,
        parcel.createStringArrayList(),
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.readString()!!,
        OriginDescription.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { size ->
            LinkedHashMap<String, Int>(size).apply {
                // LinkedHashMap keeps the keys in the order they were written.
                for (i in 0 until size) {
                    put(parcel.readString()!!, parcel.readInt())
                }
            }
        },
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (bodyTags == null) writeInt(0) else {
                writeInt(1)
                writeInt(bodyTags.size)
                bodyTags.forEach { writeInt(it) }
            }
            writeStringList(bodyTagsNameList)
            writeStringList(checksumList)
            writeStringList(doctorList)
            // Written as a flag, then the object's own fields, matching the flag check in the
            // constructor.
            if (extraDetails == null) writeInt(0) else {
                writeInt(1)
                extraDetails.writeToParcel(this, flags)
            }
            // Booleans are written as 1 for true and 0 for false; the reader treats any non-zero
            // value as true.
            writeInt(if (hasEI) 1 else 0)
            writeInt(if (hasERx) 1 else 0)
            writeStringList(omcMimeTypes)
            writeInt(if (hasInappropriateEI) 1 else 0)
            writeStringList(hospitalList)
            writeString(labId)
            writeStringList(medicalCaseList)
            writeString(name)
            originDescription.writeToParcel(this, flags)
            writeString(prescribedBy)
            writeString(prescribedNameBy)
            writeString(recordDate)
            // The count goes first so the reader knows how many key-value pairs follow; an empty
            // map writes only 0.
            writeInt(followupConsultationRec.size)
            followupConsultationRec.forEach { (key, value) ->
                writeString(key)
                writeInt(value)
            }
            writeString(recordId)
            writeInt(recordType)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Lets the Android framework create single instances and arrays when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<PatientERXRecords> {
        override fun createFromParcel(parcel: Parcel): PatientERXRecords = PatientERXRecords(parcel)
        override fun newArray(size: Int): Array<PatientERXRecords?> = arrayOfNulls(size)
    }
}
