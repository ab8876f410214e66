/*
 * Turns a ProfilePaymentModes list into one JSON string for an ObjectBox column and parses it
 * back; null stays null in both directions.
 */
package com.alveza.mhcpanel.data.models.entities

import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import com.google.gson.reflect.TypeToken

class PaymentsProfileMapConverter : PropertyConverter<List<ProfilePaymentModes>?, String?> {
    override fun convertToDatabaseValue(entityProperty: List<ProfilePaymentModes>?): String? {
        // Writing goes through AppHelpers.toJson while reading uses a fresh Gson, so both must
        // produce and accept the same JSON shape.
        return entityProperty?.let { AppHelpers.toJson(it) }
    }

    override fun convertToEntityProperty(databaseValue: String?): List<ProfilePaymentModes>? {
        return databaseValue?.let {
            // The TypeToken keeps the generic element type, so Gson builds ProfilePaymentModes
            // objects instead of maps.
            Gson().fromJson(
                databaseValue,
                object : TypeToken<List<ProfilePaymentModes?>?>() {}.type) as List<ProfilePaymentModes>
        }
    }
}
