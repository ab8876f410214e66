/*
 * Lets ObjectBox keep a DeclineOrder in a single String column by writing it as JSON and parsing
 * it back.
 */
package com.alveza.mhcpanel.data.models.entities.orders

import androidx.emoji2.text.AppHelpers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.objectbox.converter.PropertyConverter

class DeclineOrderConverter : PropertyConverter<DeclineOrder, String> {
    override fun convertToEntityProperty(databaseValue: String?): DeclineOrder? {
        // Null or whitespace-only text reads back as null and never reaches Gson.
        return if (databaseValue == null || databaseValue.isBlank()) null
        else Gson().fromJson(databaseValue, object : TypeToken<DeclineOrder?>() {}.type)
    }

    override fun convertToDatabaseValue(entityProperty: DeclineOrder?): String? {
        // A null value is stored as null.
        return if (entityProperty == null) null else AppHelpers.toJson(entityProperty)
    }
}
