/*
 * ObjectBox entity for a localized share message with image URL and text, whose optional attribute
 * list is stored as one JSON string column through the nested converter.
 */
package com.alveza.mhcpanel.data.models.entities

import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.converter.PropertyConverter
import com.google.gson.reflect.TypeToken

@Entity
data class ShareMessage(
    override var obId: Long = 0,
    val id: String,
    val locale: String,
    val imageUrl: String,
    val content: String,
    val purpose: String? = null,
    @Convert(converter = TemplateAttributesConverter::class, dbType = String::class)
    val templateAttributes: List<String>? = null,
    val listingOrder: Int? = null
): SehatSathiEntity {
    /**
     * Combines the id with the image URL's hashCode, so a changed imageUrl yields a different name
     * for the same message.
     */
    val fileName get () = "${id}_${imageUrl.hashCode()}"

    class TemplateAttributesConverter : PropertyConverter<List<String>?, String?> {
        override fun convertToDatabaseValue(entityProperty: List<String>?) =
            entityProperty?.let { AppHelpers.toJson(it) }
        override fun convertToEntityProperty(databaseValue: String?): List<String>? =
            if (databaseValue.isNullOrBlank())
                null
            else
                Gson().fromJson(databaseValue, object : TypeToken<List<String>>() {}.type)
    }
}
