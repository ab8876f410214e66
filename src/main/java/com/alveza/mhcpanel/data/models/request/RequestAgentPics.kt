package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName as JsonName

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
    @JsonName("profilePicture") val profilePicture: Boolean,
    @JsonName("storePicture") val storePicture: Boolean
)
