/*
 * Gson request body for a deal: the product name, MRP and offer values as whole numbers, an expiry
 * timestamp held as a Long, an image URL, an optional template URL, and a dealVersion that is 2
 * unless set.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class RequestDealDetails(

    @SerializedName("productName")
    val productName: String,
    @SerializedName("mrpValue")
    val mrpValue: Int,
    @SerializedName("offerValue")
    val offerValue: Int,
    @SerializedName("expiryTs")
    val expiryTs: Long,
    @SerializedName("templateUrl")
    val templateUrl: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("dealVersion")
    val dealVersion: Int = 2
) {
    companion object {
        const val EMPTY_PRODUCT_URL = ""
    }
}
