/*
 * Wraps one ServicePricing object, read from the JSON key servicePricing.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

import com.google.gson.annotations.SerializedName

data class ChargesDetails(
    @SerializedName("servicePricing") var servicePricing: ServicePricing
 )
