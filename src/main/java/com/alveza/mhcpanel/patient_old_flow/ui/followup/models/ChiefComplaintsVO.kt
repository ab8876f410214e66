/*
 * Extends BaseResponse with a ChiefComplaintData object that Gson reads from the JSON key data and
 * stores as chiefComplaintData.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

import com.google.gson.annotations.SerializedName
import com.alveza.mhcpanel.patient_old_flow.data.model.BaseResponse

data class ChiefComplaintsVO (
    @SerializedName("data") var chiefComplaintData: ChiefComplaintData) : BaseResponse()
