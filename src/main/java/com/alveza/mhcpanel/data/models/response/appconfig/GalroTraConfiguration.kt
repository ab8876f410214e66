/*
 * Gson-mapped description of one configurable item with paired En and Hi titles and descriptions,
 * an icon URL, an identifier and a nested visibility block. Every property is nullable and
 * defaults to null, so any JSON key that is absent yields null.
 */
package com.alveza.mhcpanel.data.models.response.appconfig

import com.google.gson.annotations.SerializedName

data class GalroTraConfiguration (
  @SerializedName("descEn")
  val descEn : String? = null,
  @SerializedName("titleEn")
  val titleEn : String? = null,
  @SerializedName("ident")
  val ident : String? = null,
  @SerializedName("visibilityConfiguration")
  val visibilityConfiguration : VisibilityConfiguration? = null,
  @SerializedName("descHi")
  val descHi : String? = null,
  @SerializedName("iconUrl")
  val iconUrl : String? = null,
  @SerializedName("titleHi")
  val titleHi : String? = null
){
  /**
   * Nested block with its own En and Hi titles, a video id and an optional list of propositions.
   */
  data class VisibilityConfiguration (
    @SerializedName("titleEn")
    val titleEn : String? = null,
    @SerializedName("propositions")
    val propositions : List<Proposition>? = null,
    @SerializedName("videoId")
    val videoId : String? = null,
    @SerializedName("titleHi")
    val titleHi : String? = null
  ){
    /**
     * One proposition entry with En and Hi descriptions, a color string and an icon URL.
     */
    data class Proposition (
      @SerializedName("descEn")
      val descEn : String? = null,
      @SerializedName("color")
      val color : String? = null,
      @SerializedName("descHi")
      val descHi : String? = null,
      @SerializedName("iconUrl")
      val iconUrl : String? = null
    )
  }
}
