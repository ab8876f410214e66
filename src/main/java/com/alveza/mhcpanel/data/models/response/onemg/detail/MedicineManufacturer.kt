package com.alveza.mhcpanel.data.models.response.onemg.detail

import com.google.gson.annotations.SerializedName as b_2

/**
 * Name and address are nullable independently of each other.
 */
data class MedicineManufacturer(
    @b_2("name") val name: String?,
    @b_2("address") val address: String?,
)
