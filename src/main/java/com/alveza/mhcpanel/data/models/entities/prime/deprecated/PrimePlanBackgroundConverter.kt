/*
 * Stores a PrimePlanBackground as a JSON string in one column and restores it, treating a null
 * object and null text as each other's counterpart.
 */
package com.alveza.mhcpanel.data.models.entities.prime.deprecated

import androidx.emoji2.text.AppHelpers

import com.google.gson.Gson

import com.google.gson.reflect.TypeToken

import io.objectbox.converter.PropertyConverter

class PrimePlanBackgroundConverter : PropertyConverter<PrimePlanBackground, String> {
    override fun convertToDatabaseValue(entityProperty: PrimePlanBackground?): String? {
        return entityProperty?.let { AppHelpers.toJson(it) }
    }

    override fun convertToEntityProperty(databaseValue: String?): PrimePlanBackground? {
        // A blank value, such as an empty column, reads back as a missing background rather than
        // failing to parse.
        return if (databaseValue == null || databaseValue.isBlank()) {
            null
        } else Gson().fromJson(
            databaseValue,
            object : TypeToken<PrimePlanBackground>() {}.type
        )
    }
}
