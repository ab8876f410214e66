/*
 * Title and description text settings, each nullable, read by Gson from the keys title and
 * description.
 */
package com.alveza.mhcpanel.data.models.entities.brironex

import com.google.gson.annotations.SerializedName

data class UiConfiguration(
    @SerializedName(value = "title") val title: BriroNexTextConfig?,
    @SerializedName(value = "description") val description: BriroNexTextConfig?
)
