/*
 * Models one store inventory product that ObjectBox stores and Gson serializes using short JSON
 * keys given by SerializedName. The nested Images value holds the cover, front and back image
 * references, their optional mime types and an optional thumbnail. ObjectBox does not store these
 * as separate columns. The converter collapses them into one string column: writing goes through
 * AppHelpers.toJson, and reading parses the string back with Gson. A null Images becomes a null
 * column, and a null or blank column becomes null Images.
 */
package com.alveza.mhcpanel.data.models.entities.inventory

import androidx.emoji2.text.AppHelpers

import com.google.gson.annotations.SerializedName


import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity

import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.converter.PropertyConverter

import com.google.gson.reflect.TypeToken

/**
 * Apart from obId, categoryCode is the only constructor parameter with a default. Every other
 * field must be given when an item is built in code.
 */
@Entity
class StoreInventoryItem(
    @Id
    override var obId: Long = 0,
    @SerializedName("n")
    val name: String,
    @SerializedName("nc")
    val netContent: Double,
    @SerializedName("ncu")
    val netContentUnit: String,
    @SerializedName("pf")
    val packingForm: String,
    @SerializedName("psl")
    val packSizeLabel: String?,
    @SerializedName("mrp")
    val mrp: Double,
    @SerializedName("rp")
    val retainPrice: Double,
    @SerializedName("dl")
    val discountLabel: String?,
    @SerializedName("d")
    val discount: Double,
    @SerializedName("dp")
    val discountPercent: Boolean,
    @SerializedName("dsc")
    val description: String,
    @SerializedName("spid")
    val storeProductId: Int,
    @SerializedName("cc")
    val categoryCode: String? = null,
    @SerializedName("i")
    @Convert(converter = StoreInventoryDraftItemImagesConverter::class, dbType = String::class)
    val images: Images?,
    @SerializedName("m")
    val manuallyAdded: Boolean,
    @SerializedName("ts")
    val timeStamp: Long,
) : SehatSathiEntity {
    /**
     * Cover, front and back are required strings. The thumbnail and all three mime types are
     * nullable, and the thumbnail defaults to null.
     */
    data class Images(
        @SerializedName("t")
        val thumbnail: String? = null,
        @SerializedName("p")
        val cover: String,
        @SerializedName("pMime")
        val coverMimeType: String?,
        @SerializedName("f")
        val front: String,
        @SerializedName("fMime")
        val frontMimeType: String?,
        @SerializedName("b")
        val back: String,
        @SerializedName("bMime")
        val backMimeType: String?,
    )

    // Stores Images in the database as a JSON string
    class StoreInventoryDraftItemImagesConverter: PropertyConverter<Images, String> {
        override fun convertToDatabaseValue(entityProperty: Images?): String? {
            // Missing images are stored as a null column, not as an encoded string.
            return if (entityProperty == null) {
                null
            } else {
                AppHelpers.toJson(entityProperty)
            }
        }

        override fun convertToEntityProperty(databaseValue: String?): Images? {
            // A whitespace-only column such as "  " is also read as no images and never reaches
            // Gson.
            return if (databaseValue == null || databaseValue.isBlank()) {
                null
            } else {
                // The Images type comes from an anonymous TypeToken subclass; a column that is not
                // valid JSON makes fromJson throw.
                Gson().fromJson<Images>(
                    databaseValue,
                    object : TypeToken<Images>() {}.type
                )
            }
        }
    }
}
