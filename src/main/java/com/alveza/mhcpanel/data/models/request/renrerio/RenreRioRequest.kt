/*
 * Gson request body that names a feature and a pharmacy id.
 */
package com.alveza.mhcpanel.data.models.request.renrerio

import com.google.gson.annotations.SerializedName

data class RenreRioRequest(
    @SerializedName("feature") val feature: String,
    @SerializedName("pharmacyId")val pharmacyId:Long

){
    companion object {
        /**
         * A value callers can pass as feature, though the constructor accepts any string.
         */
        const val STORE_WEBSITE = "chemist-website"
    }
}
