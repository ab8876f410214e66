/*
 * Holds service charge details and a service charge token, read by Gson from JSON keys of the same
 * names.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

import com.google.gson.annotations.SerializedName

data class ConsultationData(@SerializedName("serviceChargeDetails") var serviceChargeDetails: ChargesDetails,
                            @SerializedName("serviceChargeToken") var serviceChargeToken: String)
