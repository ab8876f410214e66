/*
 * Gson payload holding the service pricing read from the JSON key "servicePricing". The @field
 * target puts the annotation on the backing field, which is where Gson reads it.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

import com.google.gson.annotations.SerializedName

data class FollowUpCompleteData(
    @field:SerializedName("servicePricing")
    var servicePricing: ServicePricing,
)
