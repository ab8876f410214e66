package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

import com.google.gson.annotations.SerializedName as b_2

data class ChargesDetails(
    @b_2("servicePricing") var servicePricing: ServicePricing
 )
