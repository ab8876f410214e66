package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * All three balances are non-null Doubles, so a missing value has no null form here.
 */
data class BalanceData(
    @b_2("currentPoints") var currentPoints: Double,
    @b_2("cashPoints") var cashPoints: Double,
    @b_2("ssPoints") var ssPoints: Double

)
