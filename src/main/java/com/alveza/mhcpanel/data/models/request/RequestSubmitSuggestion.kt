/*
 * Request body for a user suggestion. A fixed source label is used when the caller gives none.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class RequestSubmitSuggestion(
    @SerializedName("suggestion") val suggestion: String,
    @SerializedName("source") val source: String = "Pharmacy SehatSathiApplication"
)
