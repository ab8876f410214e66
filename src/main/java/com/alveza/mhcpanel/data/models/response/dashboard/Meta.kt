/*
 * Gson model of optional display settings for a StoreFeatureAction: news icon, source and date
 * text, card type, column count, width percent, image ratio and a few layout flags. Every field is
 * nullable, so a key missing from the response leaves that field null. thumbnailLetterColor feeds
 * StoreFeatureAction's letter color, which falls back to black.
 */
package com.alveza.mhcpanel.data.models.response.dashboard

import com.google.gson.annotations.SerializedName

data class Meta(
    @field:SerializedName("newsIcon")
    val sourceIcon: ImageItem?,
    @field:SerializedName("newsSource")
    val source: TextItem?,
    @field:SerializedName("newsDate")
    val timeStamp: TextItem?,
    @field:SerializedName("hotCardType")
    val hotCardType: String?,
    @field:SerializedName("columnCount")
    val columnCount: Int?,
    @field:SerializedName("widthPercent")
    val widthPercent: Float?,
    @field:SerializedName("imageRatio")
    val imageRatio: String?,
    @field:SerializedName("thumbnailLetterColor")
    val thumbnailLetterColor: String?,
    @field:SerializedName("mergeActiveWebsiteView")
    val mergeActiveWebsiteView: Boolean?,
    @field:SerializedName("snapInTimeFactor")
    val snapInTimeFactor: Float?
)
