/*
 * Stores a whole offerings list as one JSON string and parses it back, so the list fits in a
 * single database column.
 */
package com.alveza.mhcpanel.data.models.entities.prime.deprecated

import androidx.emoji2.text.AppHelpers

import com.google.gson.Gson

import com.google.gson.reflect.TypeToken

import io.objectbox.converter.PropertyConverter

class PrimeOfferingConverter : PropertyConverter<List<PrimeOfferingConfig>, String> {
    override fun convertToDatabaseValue(entityProperty: List<PrimeOfferingConfig>?): String? {
        return entityProperty?.let { AppHelpers.toJson(it) }
    }

    /**
     * Null or blank stored text yields a null list, not an empty one.
     */
    override fun convertToEntityProperty(databaseValue: String?): List<PrimeOfferingConfig>? {
        return if (databaseValue == null || databaseValue.isBlank()) {
            null
        } else Gson().fromJson(
            databaseValue,
            object : TypeToken<List<PrimeOfferingConfig>>() {}.type
        )
    }
}
