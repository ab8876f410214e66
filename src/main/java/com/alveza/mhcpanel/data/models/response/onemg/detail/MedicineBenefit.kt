/*
 * Holds one benefit's header and description, which Gson reads from same-named JSON keys.
 */
package com.alveza.mhcpanel.data.models.response.onemg.detail

import com.google.gson.annotations.SerializedName

data class MedicineBenefit(
    @SerializedName("header") val header: String?,
    @SerializedName("description") val description: String?,
)
