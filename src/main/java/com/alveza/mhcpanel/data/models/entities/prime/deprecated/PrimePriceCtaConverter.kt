/*
 * Serializes a PrimePriceCta to JSON for storage and parses it back.
 */
package com.alveza.mhcpanel.data.models.entities.prime.deprecated

import androidx.emoji2.text.AppHelpers

import com.google.gson.Gson

import com.google.gson.reflect.TypeToken

import io.objectbox.converter.PropertyConverter

class PrimePriceCtaConverter : PropertyConverter<PrimePriceCta, String> {
    override fun convertToDatabaseValue(entityProperty: PrimePriceCta?): String? {
        // A null button is stored as null, not as the text null.
        return entityProperty?.let { AppHelpers.toJson(it) }
    }

    override fun convertToEntityProperty(databaseValue: String?): PrimePriceCta? {
        // Null or blank input returns null; any other text must be valid PrimePriceCta JSON for
        // Gson to parse.
        return if (databaseValue == null || databaseValue.isBlank()) {
            null
        } else Gson().fromJson(
            databaseValue,
            object : TypeToken<PrimePriceCta>() {}.type
        )
    }
}
