package com.alveza.mhcpanel.data.models.response.appconfig

import com.google.gson.annotations.SerializedName as JsonName
import com.alveza.mhcpanel.data.models.entities.lanretia.CtaString

data class LanreTiaConfig (
    @JsonName("resId")
    val resId: String,
    @JsonName("locale")
    val locale: String,
    @JsonName("text")
    val text: String
){
    /**
     * Copies all three fields unchanged into a CtaString entity, with no defaulting or trimming.
     */
    fun toLanreTia(): CtaString = CtaString(
        resourceId = resId,
        locale = locale,
        ctaText = text
    )
}
