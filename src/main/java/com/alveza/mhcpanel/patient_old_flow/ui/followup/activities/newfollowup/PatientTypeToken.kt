/*
 * Gives Gson the Patient type to use when it parses the patient JSON.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup

import com.alveza.mhcpanel.patient_old_flow.data.model.Patient
import com.google.gson.reflect.TypeToken

class PatientTypeToken : TypeToken<Patient?>()
