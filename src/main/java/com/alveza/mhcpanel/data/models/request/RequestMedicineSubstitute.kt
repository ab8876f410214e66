package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

/**
 * The property mmId is sent under the lowercase key mmid, so keep both in step when renaming.
 */
data class RequestMedicineSubstitute(
    @SerializedName("appGUID") val appGUID: String,
    @SerializedName("mmid") val mmId: String,
    @SerializedName("drugName") var drugName: String, // Name of the medicine to return its substitutes
    @SerializedName("drugCls") var drugCls: String // Class of the drug
)
