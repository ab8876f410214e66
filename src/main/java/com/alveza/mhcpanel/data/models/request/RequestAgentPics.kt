package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

/*
*
*h2. Body
{
"storePicture": false,
"profilePicture": false
}
*
* */
data class RequestAgentPics(
    @SerializedName("profilePicture") val profilePicture: Boolean,
    @SerializedName("storePicture") val storePicture: Boolean
)
