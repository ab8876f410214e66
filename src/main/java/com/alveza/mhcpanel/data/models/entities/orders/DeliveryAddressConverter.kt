/*
 * Lets ObjectBox keep a DeliveryAddress in one String column, writing JSON through
 * AppHelpers.toJson and reading it back with Gson.
 */
package com.alveza.mhcpanel.data.models.entities.orders

import androidx.emoji2.text.AppHelpers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.objectbox.converter.PropertyConverter

class DeliveryAddressConverter : PropertyConverter<DeliveryAddress, String> {
    override fun convertToEntityProperty(databaseValue: String?): DeliveryAddress? {
        // Null or blank text yields null; any other value is parsed by a new Gson instance using a
        // TypeToken for the nullable type.
        return if (databaseValue == null || databaseValue.isBlank()) null
        else Gson().fromJson(databaseValue, object : TypeToken<DeliveryAddress?>() {}.type)
    }

    override fun convertToDatabaseValue(entityProperty: DeliveryAddress?): String? {
        // Null stays null rather than being written as JSON.
        return if (entityProperty == null) null else AppHelpers.toJson(entityProperty)
    }
}
