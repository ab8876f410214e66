package server.response

import com.google.gson.annotations.SerializedName as JsonName

/**
 * A status of 0 means success; getDataOrThrow throws for any other value.
 */
data class ServerResponse<out T>(
    @JsonName("status") val status : Int,
    @JsonName("errCode") val errorCode : Int,
    @JsonName("msg") val message : String,
    @JsonName("data") val data : T
)
