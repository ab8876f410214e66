package com.alveza.mhcpanel.data.models.response

import com.google.gson.annotations.SerializedName as ApiField

data class UserPropertiesResponse(
    @field:ApiField("firebaseProperties")
    val firebaseProperties: List<Properties>,
    @field:ApiField("moeProperties")
    val moeProperties: List<Properties>,
    @field:ApiField("events")
    val events: List<Events>
) {
    data class Properties(
        @field:ApiField("name")
        val name: String,
        @field:ApiField("value")
        val value: String
    )
    /**
     * The key "eventParameters" binds to eventParams, which alone may be null, so an event can
     * carry no parameters.
     */
    data class Events(
        @field:ApiField("eventPlatform")
        val eventPlatform: String,
        @field:ApiField("eventName")
        val eventName: String,
        @field:ApiField("eventParameters")
        val eventParams: Map<String, String>?,
    )

}
