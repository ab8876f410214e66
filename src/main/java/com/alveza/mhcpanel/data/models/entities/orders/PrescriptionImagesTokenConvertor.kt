package com.alveza.mhcpanel.data.models.entities.orders

import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import com.google.gson.reflect.TypeToken

/**
 * [PropertyConverter] that takes a [List] of [String] and converts it to a [String] and vice versa.
 * A [String] list is converted to JSON
 */
class PrescriptionImagesTokenConvertor: PropertyConverter<List<String>, String> {

    /**
     * A null list is stored as a null column, kept apart from an empty list.
     */
    override fun convertToDatabaseValue(entityProperty: List<String>?): String? {
        return when (entityProperty) {
            null -> null
            else -> {
                val string = AppHelpers.toJson(entityProperty)
                string
            }
        }
    }

    override fun convertToEntityProperty(databaseValue: String?): List<String>? {
        return when {
            databaseValue == null -> null
            // Blank text reads back as null, not an empty list, so callers handle null for both.
            databaseValue.isBlank() -> null
            else -> {
                // Order is kept; a stored array with null entries gives null elements despite
                // List<String>.
                val fromJson = Gson().fromJson<List<String>>(databaseValue, object : TypeToken<List<String>?>() {}.type)
                fromJson
            }
        }
    }

}
