/*
 * Holds three point balances as doubles, each filled by Gson from the JSON key named in its
 * annotation.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

import com.google.gson.annotations.SerializedName

data class BalanceData(
    @SerializedName("currentPoints") var currentPoints: Double,
    @SerializedName("cashPoints") var cashPoints: Double,
    @SerializedName("ssPoints") var ssPoints: Double

)
