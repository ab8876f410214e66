/*
 * Lets ObjectBox keep a UiConfiguration property in a String column as JSON, written with
 * AppHelpers.toJson and read back by a new Gson instance.
 */
package com.alveza.mhcpanel.data.models.entities.brironex

import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import com.google.gson.reflect.TypeToken

internal class UiConfigConverter : PropertyConverter<UiConfiguration, String> {
    override fun convertToDatabaseValue(entityProperty: UiConfiguration?): String? {
        return if (entityProperty == null) null else AppHelpers.toJson(entityProperty)
    }

    override fun convertToEntityProperty(databaseValue: String?): UiConfiguration? {
        // Only null short-circuits to null; any other string, blank included, is handed to Gson.
        return if (databaseValue == null) null else Gson().fromJson(
            databaseValue,
            object : TypeToken<UiConfiguration?>() {

            }.type)
    }
}
