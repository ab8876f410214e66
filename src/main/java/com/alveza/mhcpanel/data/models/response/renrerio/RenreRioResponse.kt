/*
 * Gson model that reads the boolean JSON key haveUpdates into one flag.
 */
package com.alveza.mhcpanel.data.models.response.renrerio

import com.google.gson.annotations.SerializedName

data class RenreRioResponse(
    @SerializedName("haveUpdates")
    val haveUpdates: Boolean
)
