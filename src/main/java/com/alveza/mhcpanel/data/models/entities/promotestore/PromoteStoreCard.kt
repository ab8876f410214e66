/*
 * Defines an ObjectBox entity for a store-promotion card. The card's content and its text styling
 * are nested classes stored as JSON strings, each through its own converter. The remaining fields
 * are plain columns. getConditionalName picks the name to show from the two optional name fields.
 */
package com.alveza.mhcpanel.data.models.entities.promotestore

import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.converter.PropertyConverter

/**
 * An obId of 0 tells ObjectBox to assign a new id on put. The nullable trailing fields default to
 * null, so callers can build a card without store details.
 */
@Entity
data class PromoteStoreCard(
    @Id
    override var obId: Long = 0,
    @Convert(converter = PromoteStoreCard.PromoteStoreCardDataConverter::class, dbType = String::class)
    val cardData: PromoteStoreCardData?,
    @Convert(converter = PromoteStoreCard.PromoteStoreCardConfigConverter::class, dbType = String::class)
    val uiConfiguration: PromoteStoreCardConfig?,
    val editable: Boolean,
    val templateBGImgUrl: String,
    val footerBGImgUrl: String?,
    val deleted:Boolean,
    val cardId: String,
    val cardType: String,
    val locale: String,
    val displayPosition: Int?= null,
    val phoneNumber: String?=null,
    val storeLink: String?=null,
    val storeName: String?=null,
    val storeOwnerName: String?=null,
    val providingHomeDelivery: Boolean?=null,
    val shareTemplateId: String?=null,
):SehatSathiEntity{
    /**
     * This is the JSON shape kept in the cardData column. The SerializedName keys equal the
     * property names, so renaming a property leaves the stored keys unchanged. The footer may be
     * null.
     */
    data class PromoteStoreCardData(
        @SerializedName("header")
        val header: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("footer")
        val footer: Footer?,
        @SerializedName("imageFormat")
        val imageFormat: String,
        @SerializedName("imageUrl")
        val imageUrl: String,
    ){
        data class Footer(
            @SerializedName("title")
            val title: String,
            @SerializedName("subTitle")
            val subTitle: String,
        )
    }

    /**
     * Holds one style entry for each of the four text slots a card shows: header, description,
     * footer title and footer subtitle.
     */
    data class PromoteStoreCardConfig(
        @SerializedName("header")
        val header: PromoteStoreTextConfig,
        @SerializedName("description")
        val description: PromoteStoreTextConfig,
        @SerializedName("footerTitle")
        val footerTitle: PromoteStoreTextConfig,
        @SerializedName("footerSubTitle")
        val footerSubTitle: PromoteStoreTextConfig
    ){
        data class PromoteStoreTextConfig(
            @SerializedName("fontSize")
            val fontSize: Int,
            @SerializedName("color")
            val color: String,
            @SerializedName("alignment")
            val alignment: String,
            @SerializedName("widthPct")
            val widthPct: Float,
            @SerializedName("maxLength")
            val maxLength: Int,
        )
    }

    // Store name, else the owner's name, else an empty string
    fun getConditionalName(): String{
        // isNullOrBlank treats whitespace-only text as missing. For example, storeName "  " with
        // storeOwnerName "A" returns "A".
        return if (storeName.isNullOrBlank()) {
            if (storeOwnerName.isNullOrBlank()) "" else storeOwnerName
        } else storeName
    }

    /**
     * A null card maps to a null column and a null column maps back to null, so an absent cardData
     * round-trips without throwing.
     */
    class PromoteStoreCardDataConverter : PropertyConverter<PromoteStoreCardData, String> {
        override fun convertToDatabaseValue(entityProperty: PromoteStoreCardData?): String?{
            return entityProperty?.let { AppHelpers.toJson(it) }
        }
        override fun convertToEntityProperty(databaseValue: String?): PromoteStoreCardData?{
            // The TypeToken gives Gson the concrete target type to parse into. A new Gson instance
            // is built on every read.
            return databaseValue?.let { Gson().fromJson<PromoteStoreCardData>(databaseValue, object : TypeToken<PromoteStoreCardData>() {}.type)}
        }
    }

    /**
     * Works the same way as PromoteStoreCardDataConverter, but for the uiConfiguration column.
     * Writes go through AppHelpers.toJson and reads go through Gson.
     */
    class PromoteStoreCardConfigConverter : PropertyConverter<PromoteStoreCardConfig, String> {
        override fun convertToDatabaseValue(entityProperty: PromoteStoreCardConfig?): String?{
            return entityProperty?.let { AppHelpers.toJson(it) }
        }
        override fun convertToEntityProperty(databaseValue: String?): PromoteStoreCardConfig?{
            return databaseValue?.let { Gson().fromJson<PromoteStoreCardConfig>(databaseValue, object : TypeToken<PromoteStoreCardConfig>() {}.type)}
        }
    }
}
