package com.alveza.mhcpanel.data.models.response.erx

import com.google.gson.annotations.SerializedName as Json

/**
 * Every field is nullable, so a payload missing any key still maps, and callers must null-check
 * each one. Instructions arrive both as a single string and as the list instructionsV2, and either
 * may be absent.
 */
data class Data(
    @field:Json("caseHandlingTime")
    val caseHandlingTime: Double?,
    @field:Json("clinicalFindings")
    val clinicalFindings: String?,
    @field:Json("comment")
    val comment: String?,
    @field:Json("diagnosis")
    val diagnosis: Diagnosis?,
    @field:Json("doctorDetails")
    val doctorDetails: DoctorDetails?,
    @field:Json("erxGenTime")
    val erxGenTime: Double?,
    @field:Json("extendedDiagnosis")
    val extendedDiagnosis: ExtendedDiagnosis?,
    @field:Json("instructions")
    val instructions: String?,
    @field:Json("instructionsV2")
    val instructionsV2: List<String>?,
    @field:Json("investigations")
    val investigations: List<String>?,
    @field:Json("lastVisitProblem")
    val lastVisitProblem: String?,
    @field:Json("medication")
    val medication: List<Medication>?,
    @field:Json("medicinePrescribed")
    val medicinePrescribed: Boolean?,
    @field:Json("nextFollowupDate")
    val nextFollowupDate: Int?,
    @field:Json("templateRefs")
    val templateRefs: List<String>?,
    @field:Json("time")
    val time: Int?,
    @field:Json("userDetails")
    val userDetails: UserDetails?,
    @field:Json("version")
    val version: Int?
)
