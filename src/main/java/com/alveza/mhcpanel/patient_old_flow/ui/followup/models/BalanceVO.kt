/*
 * Extends BaseResponse with a BalanceData object that Gson reads from the JSON key data.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

import com.google.gson.annotations.SerializedName
import com.alveza.mhcpanel.patient_old_flow.data.model.BaseResponse

data class BalanceVO (
    @SerializedName("data") var data: BalanceData
) : BaseResponse()
