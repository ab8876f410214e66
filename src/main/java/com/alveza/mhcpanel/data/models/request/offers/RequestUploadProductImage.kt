/*
 * Holds image content as one string, serialized under the key imageContent.
 */
package com.alveza.mhcpanel.data.models.request.offers

import com.google.gson.annotations.SerializedName

data class RequestUploadProductImage(@SerializedName("imageContent") val imageContent: String)
