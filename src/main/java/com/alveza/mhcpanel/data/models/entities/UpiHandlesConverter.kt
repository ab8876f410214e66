/*
 * Converts a nullable string list to a JSON string column for ObjectBox and back, parsing with
 * Gson.
 */
package com.alveza.mhcpanel.data.models.entities

import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import com.google.gson.reflect.TypeToken

class UpiHandlesConverter : PropertyConverter<List<String>?, String?> {
    override fun convertToDatabaseValue(entityProperty: List<String>?): String? =
        entityProperty?.let { AppHelpers.toJson(it) }

    override fun convertToEntityProperty(databaseValue: String?): List<String>? =
        if (databaseValue.isNullOrBlank())
            null
        else
            Gson().fromJson(
                databaseValue,
                object : TypeToken<List<String>>() {}.type
            )
}
