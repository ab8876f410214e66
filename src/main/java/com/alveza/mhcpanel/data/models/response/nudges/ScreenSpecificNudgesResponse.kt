/*
 * Gson model of a nudges payload: an optional list of per-screen nudges, each carrying its locale,
 * display content and a deeplink to follow.
 */
package com.alveza.mhcpanel.data.models.response.nudges

import com.google.gson.annotations.SerializedName

data class ScreenSpecificNudgesResponse(
    @SerializedName("nudges") val nudges: List<ScreenNudgeResponse>?
) {

    /**
     * Only cta and backgroundImage are declared nullable here; toScreenSpecificNudges copies every
     * field unchanged into the entity.
     */
    data class ScreenNudgeResponse(
        @SerializedName("locale") val locale: String,
        @SerializedName("icon") val icon: String,
        @SerializedName("title") val title: String,
        @SerializedName("cta") val cta: String?,
        @SerializedName("backgroundColor") val backgroundColor: String,
        @SerializedName("backgroundImage") val backgroundImage: String?,
        @SerializedName("screen") val screen: String,
        @SerializedName("deeplink") val deeplink: String,
    )
}
