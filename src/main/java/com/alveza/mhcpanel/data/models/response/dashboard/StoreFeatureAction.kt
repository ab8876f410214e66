/*
 * Gson model of one dashboard action item: images, title and subtitle text, a deeplink, event
 * data, a tag and Meta settings. Two helpers derive a thumbnail letter from the title and a color
 * for it from Meta. equals and hashCode cover the same nine fields, so items that differ only in
 * deeplink or parentItemType count as equal.
 */
package com.alveza.mhcpanel.data.models.response.dashboard

import com.google.gson.annotations.SerializedName

data class StoreFeatureAction(
    @field:SerializedName("image")
    val image: ImageItem?,
    @field:SerializedName("backgroundImageUrl")
    val background: ImageItem?,
    @field:SerializedName("title")
    val title: TextItem?,
    @field:SerializedName("subtitle")
    val subtitle: TextItem?,
    @field:SerializedName("deeplink")
    val deeplink: String?,
    @field:SerializedName("eventName")
    val eventName: String?,
    @field:SerializedName("eventParams")
    val eventParams: String?,
    @field:SerializedName("eventPlatforms")
    val eventPlatforms: List<String>?,
    @field:SerializedName("tag")
    val tag: TextItem?,
    @field:SerializedName("parentItemType")
    val parentItemType: String?,
    @field:SerializedName("meta")
    val meta: Meta?
) {
    // First letter of the title with HTML tags stripped, upper-cased; empty when unavailable.
    fun getFirstTitleLetter(): String {
        val text = title?.text
        // A null or blank title returns "" here, so the indexing below only runs on non-blank
        // text.
        if (text.isNullOrBlank()) return ""
        // The catch covers a title made only of tags, for example "<b></b>", which strips to ""
        // and makes [0] throw.
        return try {
            text.replace("<.*?>".toRegex(), "")[0].uppercaseChar().toString()
        } catch (e: Exception) {
            ""
        }
    }

    fun getFirstTitleLetterColor(): String {
        // orEmpty turns a null color into "", so the check below only has to catch blank values;
        // "" or "  " gives "#000000".
        val color = meta?.thumbnailLetterColor.orEmpty()
        if (color.isNullOrBlank()) return "#000000"
        return color
    }

    // deeplink and parentItemType are not part of equality.
    override fun equals(other: Any?): Boolean {
        return other is StoreFeatureAction
                && this.image == other.image
                && this.background == other.background
                && this.title == other.title
                && this.subtitle == other.subtitle
                && this.eventName == other.eventName
                && this.eventParams == other.eventParams
                && this.eventPlatforms == other.eventPlatforms
                && this.tag == other.tag
                && this.meta == other.meta
    }

    override fun hashCode(): Int {
        // Hashing a list of exactly the fields compared in equals keeps equal items at the same
        // hash.
        return listOf(image, background, title, subtitle, eventName, eventParams, eventPlatforms, tag, meta).hashCode()
    }
}
