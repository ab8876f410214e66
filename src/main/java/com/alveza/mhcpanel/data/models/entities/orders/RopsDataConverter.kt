/*
 * Maps RopsData to and from a JSON string for ObjectBox storage, and null maps to null in either
 * direction.
 */
package com.alveza.mhcpanel.data.models.entities.orders

import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import com.google.gson.reflect.TypeToken

//Converter to store RopsData
class RopsDataConverter:PropertyConverter<RopsData?, String?>{

    override fun convertToDatabaseValue(entityProperty: RopsData?): String? {
        return when (entityProperty) {
            null -> null
            else ->  AppHelpers.toJson(entityProperty!!)

        }
    }


    override fun convertToEntityProperty(databaseValue: String?): RopsData? {
        return when {
            databaseValue == null -> null
            // Empty or whitespace-only text is returned as null instead of being handed to Gson
            // for parsing.
            databaseValue!!.isBlank() -> null
            else -> Gson().fromJson(databaseValue, object : TypeToken<RopsData?>() {}.type)
        }
    }
}
