/*
 * Request body that carries a page number, a page size and an optional search word, which Gson
 * writes under the keys shown.
 */
package com.alveza.mhcpanel.data.models.request.inventory

import com.google.gson.annotations.SerializedName

data class ListStoreInventoryRequest(
    @SerializedName("pageNumber") val pageNumber: Int,
    @SerializedName("pageSize") val pageSize: Int,
    @SerializedName("searchWord") val searchWord: String? = null,
)
