/*
 * Holds one Gson-deserialized text entry with a locale from the app configuration and converts it
 * to a CtaString entity.
 */
package com.alveza.mhcpanel.data.models.response.appconfig

import com.google.gson.annotations.SerializedName
import com.alveza.mhcpanel.data.models.entities.lanretia.CtaString

data class LanreTiaConfig (
    @SerializedName("resId")
    val resId: String,
    @SerializedName("locale")
    val locale: String,
    @SerializedName("text")
    val text: String
){
    /**
     * Copies each field unchanged, only renaming resId to resourceId and text to ctaText.
     */
    fun toLanreTia(): CtaString = CtaString(
        resourceId = resId,
        locale = locale,
        ctaText = text
    )
}
