/*
 * Wraps one phrAddress string in a Gson-serialized JSON object.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class SearchByHealthIdRequest (
    @SerializedName("phrAddress")
    val phrAddress: String
)
