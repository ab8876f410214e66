/*
 * Turns a PrimeMainBackground into a JSON string for a database column and parses it back, mapping
 * null to null in both directions.
 */
package com.alveza.mhcpanel.data.models.entities.prime.deprecated

import androidx.emoji2.text.AppHelpers

import com.google.gson.Gson

import com.google.gson.reflect.TypeToken

import io.objectbox.converter.PropertyConverter

class PrimeMainBackgroundConverter : PropertyConverter<PrimeMainBackground, String> {
    override fun convertToDatabaseValue(entityProperty: PrimeMainBackground?): String? {
        // Encoding goes through AppHelpers.toJson while decoding uses a plain Gson, so both must
        // use the same field names.
        return entityProperty?.let { AppHelpers.toJson(it) }
    }

    override fun convertToEntityProperty(databaseValue: String?): PrimeMainBackground? {
        // Null, empty and whitespace-only strings all return null without reaching Gson.
        return if (databaseValue == null || databaseValue.isBlank()) {
            null
        } else Gson().fromJson(
            databaseValue,
            object : TypeToken<PrimeMainBackground>() {}.type
        )
    }
}
