package com.alveza.mhcpanel.data.models.response.dashboard

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable. thumbnailLetterColor feeds StoreFeatureAction.getFirstTitleLetterColor,
 * which falls back to black when it is blank.
 */
data class Meta(
    @field:b_2("newsIcon")
    val sourceIcon: ImageItem?,
    @field:b_2("newsSource")
    val source: TextItem?,
    @field:b_2("newsDate")
    val timeStamp: TextItem?,
    @field:b_2("hotCardType")
    val hotCardType: String?,
    @field:b_2("columnCount")
    val columnCount: Int?,
    @field:b_2("widthPercent")
    val widthPercent: Float?,
    @field:b_2("imageRatio")
    val imageRatio: String?,
    @field:b_2("thumbnailLetterColor")
    val thumbnailLetterColor: String?,
    @field:b_2("mergeActiveWebsiteView")
    val mergeActiveWebsiteView: Boolean?,
    @field:b_2("snapInTimeFactor")
    val snapInTimeFactor: Float?
)
