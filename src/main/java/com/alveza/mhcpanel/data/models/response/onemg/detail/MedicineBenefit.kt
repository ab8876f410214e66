package com.alveza.mhcpanel.data.models.response.onemg.detail

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both may be null; stringedBenefits renders null as empty text.
 */
data class MedicineBenefit(
    @b_2("header") val header: String?,
    @b_2("description") val description: String?,
)
