/*
 * Gson-mapped card entry holding a locale, type, image URL, deeplink, background color and an
 * optional event name and params. Gson does not enforce Kotlin non-null types, so a missing key
 * can leave null in a non-null property.
 */
package com.alveza.mhcpanel.data.models.response.appconfig

import com.google.gson.annotations.SerializedName

data class HotCardsConfiguration (
  @SerializedName("locale")
  val locale : String,
  @SerializedName("type")
  val type : String,
  @SerializedName("imageUrl")
  val imageUrl : String,
  @SerializedName("deeplink")
  val deeplink : String,
  @SerializedName("eventName")
  val eventName : String?,
  @SerializedName("eventParams")
  val eventParams : String?,
  @SerializedName("cardBackgroundColor")
  val cardBackgroundColor : String
)
