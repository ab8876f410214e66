/*
 * Models the data part of an eRx reply as a Gson-mapped data class, nesting Diagnosis,
 * DoctorDetails, ExtendedDiagnosis, Medication and UserDetails objects alongside plain strings,
 * numbers and lists; each field takes its JSON key from its @field:SerializedName annotation.
 */
package com.alveza.mhcpanel.data.models.response.erx

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a reply that lacks any key still maps and callers must null-check
 * each value; instructions is a single string while instructionsV2 is a string list, and
 * caseHandlingTime and erxGenTime are Double while time and nextFollowupDate are Int.
 */
data class Data(
    @field:SerializedName("caseHandlingTime")
    val caseHandlingTime: Double?,
    @field:SerializedName("clinicalFindings")
    val clinicalFindings: String?,
    @field:SerializedName("comment")
    val comment: String?,
    @field:SerializedName("diagnosis")
    val diagnosis: Diagnosis?,
    @field:SerializedName("doctorDetails")
    val doctorDetails: DoctorDetails?,
    @field:SerializedName("erxGenTime")
    val erxGenTime: Double?,
    @field:SerializedName("extendedDiagnosis")
    val extendedDiagnosis: ExtendedDiagnosis?,
    @field:SerializedName("instructions")
    val instructions: String?,
    @field:SerializedName("instructionsV2")
    val instructionsV2: List<String>?,
    @field:SerializedName("investigations")
    val investigations: List<String>?,
    @field:SerializedName("lastVisitProblem")
    val lastVisitProblem: String?,
    @field:SerializedName("medication")
    val medication: List<Medication>?,
    @field:SerializedName("medicinePrescribed")
    val medicinePrescribed: Boolean?,
    @field:SerializedName("nextFollowupDate")
    val nextFollowupDate: Int?,
    @field:SerializedName("templateRefs")
    val templateRefs: List<String>?,
    @field:SerializedName("time")
    val time: Int?,
    @field:SerializedName("userDetails")
    val userDetails: UserDetails?,
    @field:SerializedName("version")
    val version: Int?
)
