/*
 * Maps the status, errCode, msg and data keys of a JSON reply onto typed fields through Gson.
 */
package server.response

import com.google.gson.annotations.SerializedName

data class ServerResponse<out T>(
    @SerializedName("status") val status : Int,
    @SerializedName("errCode") val errorCode : Int,
    @SerializedName("msg") val message : String,
    @SerializedName("data") val data : T
)
