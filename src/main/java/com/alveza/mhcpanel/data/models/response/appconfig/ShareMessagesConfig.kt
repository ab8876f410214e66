/*
 * Gson-mapped share message config in which the short JSON key "lo" fills listingOrder, and
 * toShareMessages turns each config into a ShareMessage entity.
 */
package com.alveza.mhcpanel.data.models.response.appconfig

import com.google.gson.annotations.SerializedName
import com.alveza.mhcpanel.data.models.entities.ShareMessage

data class ShareMessagesConfig(
  @SerializedName("id")
  val id: String,
  @SerializedName("locale")
  val locale: String,
  @SerializedName("imageUrl")
  val imageUrl: String,
  @SerializedName("content")
  val content: String,
  @SerializedName("purpose")
  val purpose: String? = null,
  @SerializedName("templateAttributes")
  val templateAttributes: List<String>? = null,
  @SerializedName("lo")
  val listingOrder: Int? = null
) {
  /**
   * Passes 0 as the first argument, then every property in declaration order, with nullable
   * purpose, templateAttributes and listingOrder passed through unchanged.
   */
  fun toShareMessages(): ShareMessage {
    return ShareMessage(
      0,
      id,
      locale,
      imageUrl,
      content,
      purpose,
      templateAttributes,
      listingOrder
    )
  }
}
