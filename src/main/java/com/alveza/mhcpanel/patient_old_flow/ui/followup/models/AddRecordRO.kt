/*
 * Mutable data holder describing one record, with its linked doctors, hospitals, cases, checksums,
 * image handles and extra details.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

/**
 * Every field is required and non-null, so callers must supply empty lists or strings where data
 * is absent.
 */
data class AddRecordRO (
    var recordId : String,
    var recordType : Int,
    var bodyTags : ArrayList<Int>,
    var name : String,
    var doctorList : ArrayList<String>,
    var labId : Int,
    var hospitalList : ArrayList<String>,
    var medicalCaseList : ArrayList<String>,
    var checksumList : ArrayList<String>,
    var consultationImageHandles : ArrayList<String>,
    var recordDate : String,
    var prescribedBy : String,
    var extraDetails : ExtraDetails,
    var originDescription : OriginDescription,
    var prevConsRecId : String
)
