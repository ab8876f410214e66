/*
 * Stores a list of strings in one String column for ObjectBox. AppHelpers.toJson writes it and
 * Gson reads it back.
 */
package com.alveza.mhcpanel.data.models.entities.brironex

import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import com.google.gson.reflect.TypeToken

internal class SectionsConverter : PropertyConverter<List<String>?, String?> {

    override fun convertToDatabaseValue(entityProperty: List<String>?): String? {
        return entityProperty?.let { AppHelpers.toJson(it) }
    }

    override fun convertToEntityProperty(databaseValue: String?): List<String>? {
        // Only null returns early here, so blank strings still go to Gson, unlike in the benefits
        // and config converters.
        if (databaseValue == null) return null
        val type = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(databaseValue, type)
    }
}
