/*
 * Holds a manufacturer's nullable name and address as read by Gson.
 */
package com.alveza.mhcpanel.data.models.response.onemg.detail

import com.google.gson.annotations.SerializedName

data class MedicineManufacturer(
    @SerializedName("name") val name: String?,
    @SerializedName("address") val address: String?,
)
