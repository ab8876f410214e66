/*
 * Holds a Gson-mapped response with two lists of name/value properties, read from the keys
 * firebaseProperties and moeProperties, and a list of events.
 */
package com.alveza.mhcpanel.data.models.response

import com.google.gson.annotations.SerializedName

data class UserPropertiesResponse(
    @field:SerializedName("firebaseProperties")
    val firebaseProperties: List<Properties>,
    @field:SerializedName("moeProperties")
    val moeProperties: List<Properties>,
    @field:SerializedName("events")
    val events: List<Events>
) {
    /**
     * Both property lists use this one name/value type.
     */
    data class Properties(
        @field:SerializedName("name")
        val name: String,
        @field:SerializedName("value")
        val value: String
    )
    /**
     * eventParams is read from the JSON key eventParameters and is nullable, so the event may have
     * no parameter map.
     */
    data class Events(
        @field:SerializedName("eventPlatform")
        val eventPlatform: String,
        @field:SerializedName("eventName")
        val eventName: String,
        @field:SerializedName("eventParameters")
        val eventParams: Map<String, String>?,
    )

}
