package com.alveza.mhcpanel.data.models.entities.brironex

import com.google.gson.annotations.SerializedName as BriroNexNudgeKey

/**
 * Both parts are nullable, so a config may carry only a title or only a description.
 */
data class UiConfiguration(
    @BriroNexNudgeKey(value = "title") val title: BriroNexTextConfig?,
    @BriroNexNudgeKey(value = "description") val description: BriroNexTextConfig?
)
