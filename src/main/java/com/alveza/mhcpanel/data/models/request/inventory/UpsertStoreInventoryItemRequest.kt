/*
 * Request body for one store inventory item, which Gson writes under short JSON keys instead of
 * the property names.
 */
package com.alveza.mhcpanel.data.models.request.inventory

import com.google.gson.annotations.SerializedName

data class UpsertStoreInventoryItemRequest(
    @SerializedName("n") val name: String,
    @SerializedName("nc") val netContent: Double,
    @SerializedName("ncu") val netContentUnit: String,
    @SerializedName("pf") val packingForm: String,
    @SerializedName("mrp") val mrp: Double,
    @SerializedName("d") val discount: Double,
    @SerializedName("dp") val discountPercent: Boolean,
    @SerializedName("dsc") val description: String,
    @SerializedName("spid") val storeProductId: Int?,
    @SerializedName("cc") val categoryCode: String?,
    @SerializedName("i") val images: Images?,
    @SerializedName("m") val manuallyAdded: Boolean,
    @SerializedName("ts") val timeStamp: Long,
) {
    /**
     * Nested object sent under key "i", holding three image strings keyed "p", "f" and "b".
     */
    data class Images(
        @SerializedName("p") val cover: String,
        @SerializedName("f") val front: String,
        @SerializedName("b") val back: String,
    )
}
