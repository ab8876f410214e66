/*
 * Models a medicine-details request for Gson, which sends the Kotlin property locale under the
 * JSON key language.
 */
package com.alveza.mhcpanel.data.models.request.onemg

import com.google.gson.annotations.SerializedName

/**
 * Both fetch flags default to true, so callers must supply only mmid, drugCls, locale and
 * appVersionCode.
 */
data class MedicineDetailsRequest(@SerializedName("mmid") val mmid: String,
                                  @SerializedName("drugCls") val drugCls: String,
                                  @SerializedName("fetchSubstitutes") val fetchSubstitutes: Boolean = true,
                                  @SerializedName("fetchDetailedData") val fetchDetailedData: Boolean = true,
                                  @SerializedName("language") val locale: String,
                                  @SerializedName("appVersionCode") val appVersionCode: Int)
