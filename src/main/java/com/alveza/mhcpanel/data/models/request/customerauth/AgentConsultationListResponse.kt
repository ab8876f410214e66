/*
 * Reply parsed by Gson, holding a consultation list and a cookie; both are nullable, so missing
 * keys yield null.
 */
package com.alveza.mhcpanel.data.models.request.customerauth

import com.google.gson.annotations.SerializedName

data class AgentConsultationListResponse(
    @SerializedName("consultationList")
    val consultationList: List<ConsultationItem.AgentConsultationList>?,
    @SerializedName("cookie")
    val cookie: String?,
)
