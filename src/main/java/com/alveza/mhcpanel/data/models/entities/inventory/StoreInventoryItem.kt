package com.alveza.mhcpanel.data.models.entities.inventory

import androidx.emoji2.text.k_2

import com.google.gson.annotations.SerializedName as AdPosterNudgeKey


import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity

import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.converter.PropertyConverter

import com.google.gson.reflect.TypeToken as TypeRef

/**
 * Images is not a separate entity; it is kept in one String column through the converter below.
 */
@Entity
class StoreInventoryItem(
    @Id
    override var obId: Long = 0,
    @AdPosterNudgeKey("n")
    val name: String,
    @AdPosterNudgeKey("nc")
    val netContent: Double,
    @AdPosterNudgeKey("ncu")
    val netContentUnit: String,
    @AdPosterNudgeKey("pf")
    val packingForm: String,
    @AdPosterNudgeKey("psl")
    val packSizeLabel: String?,
    @AdPosterNudgeKey("mrp")
    val mrp: Double,
    @AdPosterNudgeKey("rp")
    val retainPrice: Double,
    @AdPosterNudgeKey("dl")
    val discountLabel: String?,
    @AdPosterNudgeKey("d")
    val discount: Double,
    @AdPosterNudgeKey("dp")
    val discountPercent: Boolean,
    @AdPosterNudgeKey("dsc")
    val description: String,
    @AdPosterNudgeKey("spid")
    val storeProductId: Int,
    @AdPosterNudgeKey("cc")
    val categoryCode: String? = null,
    @AdPosterNudgeKey("i")
    @Convert(converter = StoreInventoryDraftItemImagesConverter::class, dbType = String::class)
    val images: Images?,
    @AdPosterNudgeKey("m")
    val manuallyAdded: Boolean,
    @AdPosterNudgeKey("ts")
    val timeStamp: Long,
) : SehatSathiEntity {
    data class Images(
        @AdPosterNudgeKey("t")
        val thumbnail: String? = null,
        @AdPosterNudgeKey("p")
        val cover: String,
        @AdPosterNudgeKey("pMime")
        val coverMimeType: String?,
        @AdPosterNudgeKey("f")
        val front: String,
        @AdPosterNudgeKey("fMime")
        val frontMimeType: String?,
        @AdPosterNudgeKey("b")
        val back: String,
        @AdPosterNudgeKey("bMime")
        val backMimeType: String?,
    )

    // Stores Images in the database as a JSON string
    class StoreInventoryDraftItemImagesConverter: PropertyConverter<Images, String> {
        /**
         * A null Images is written as a null column, not as an encoded string.
         */
        override fun convertToDatabaseValue(entityProperty: Images?): String? {
            return if (entityProperty == null) {
                null
            } else {
                k_2.B(entityProperty)
            }
        }

        override fun convertToEntityProperty(databaseValue: String?): Images? {
            // Null values and any StringUtils.isBlank rejects read back as null Images, so they
            // never reach Gson.
            return if (databaseValue == null || databaseValue.isBlank()) {
                null
            } else {
                // The Images type comes from an anonymous TypeRef subclass; a column that is not
                // valid JSON makes fromJson throw.
                Gson().fromJson<Images>(
                    databaseValue,
                    object : TypeRef<Images>() {}.type
                )
            }
        }
    }
}
