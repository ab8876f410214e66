/*
 * Follow-up form values: complaints, a condition status code, medication answers, additional
 * record image handles and a version string.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

import java.util.ArrayList

/**
 * Only hasAdditionalRecords is a Boolean; hasMedicationCompleted is held as a String.
 */
data class Data(var previouslyReportedCompaints: String, var chiefComplaint: String, var altCallNumber: String,
                var currentConditionStatus: Int, var hasMedicationCompleted: String,
                var medicationSideEffects: String, var hasAdditionalRecords: Boolean,
                var additionalImageHandles: ArrayList<String>, var version: String)
