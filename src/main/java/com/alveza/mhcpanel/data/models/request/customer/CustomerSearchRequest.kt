/*
 * Gson search body whose query is serialized under the key name.
 */
package com.alveza.mhcpanel.data.models.request.customer

import com.google.gson.annotations.SerializedName

class CustomerSearchRequest(
    @SerializedName("name")
    val query: String
)
