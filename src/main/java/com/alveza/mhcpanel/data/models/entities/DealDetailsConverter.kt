/*
 * Turns a Deal.DealDetails into a JSON string and back, so that ObjectBox can keep the nested
 * value in a single string property.
 */
package com.alveza.mhcpanel.data.models.entities

import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import com.google.gson.reflect.TypeToken

class DealDetailsConverter : PropertyConverter<Deal.DealDetails, String> {
    override fun convertToDatabaseValue(entityProperty: Deal.DealDetails?): String? {
        // A null value maps to a null column; anything else is written through AppHelpers.toJson.
        return if (entityProperty == null) null else AppHelpers.toJson(entityProperty)
    }

    override fun convertToEntityProperty(databaseValue: String?): Deal.DealDetails? {
        // Null and blank strings, such as "" or "   ", return null without calling Gson.
        return if (databaseValue == null || databaseValue.isBlank()) null else Gson().fromJson(databaseValue, object :
            TypeToken<Deal.DealDetails>() {}.type)
    }
}
