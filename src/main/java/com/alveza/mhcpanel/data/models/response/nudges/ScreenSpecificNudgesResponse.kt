package com.alveza.mhcpanel.data.models.response.nudges

import com.google.gson.annotations.SerializedName as b_2

/**
 * nudges may be null; the mapping then returns null rather than an empty list.
 */
data class ScreenSpecificNudgesResponse(
    @b_2("nudges") val nudges: List<ScreenNudgeResponse>?
) {

    /**
     * Only cta and backgroundImage are optional.
     */
    data class ScreenNudgeResponse(
        @b_2("locale") val locale: String,
        @b_2("icon") val icon: String,
        @b_2("title") val title: String,
        @b_2("cta") val cta: String?,
        @b_2("backgroundColor") val backgroundColor: String,
        @b_2("backgroundImage") val backgroundImage: String?,
        @b_2("screen") val screen: String,
        @b_2("deeplink") val deeplink: String,
    )
}
