/*
 * Optional service id and name, read from the JSON keys srvId and srvName.
 */
package com.alveza.mhcpanel.data.models.entities.servicetransactions

import com.google.gson.annotations.SerializedName

data class Details(
    @SerializedName("srvId") val srvId: Int?,
    @SerializedName("srvName") val srvName: String?,
)
