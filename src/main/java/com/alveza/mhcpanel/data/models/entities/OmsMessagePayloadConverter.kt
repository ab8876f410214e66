/*
 * Stores an OmsMessagePayload in ObjectBox as a JSON string: writing goes through
 * AppHelpers.toJson and reading parses it back with a new Gson instance.
 */
package com.alveza.mhcpanel.data.models.entities

import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import com.google.gson.reflect.TypeToken

class OmsMessagePayloadConverter : PropertyConverter<OmsMessage.OmsMessagePayload, String> {

    override fun convertToDatabaseValue(entityProperty: OmsMessage.OmsMessagePayload?): String? {
        return if (entityProperty == null) null else AppHelpers.toJson(entityProperty)
    }

    override fun convertToEntityProperty(databaseValue: String?): OmsMessage.OmsMessagePayload? {
        // Null, empty or whitespace-only column values come back as a null payload and never reach
        // Gson.
        return if (databaseValue.isNullOrBlank()) {
            null
        } else {
            Gson().fromJson(
                databaseValue,
                object : TypeToken<OmsMessage.OmsMessagePayload>() {}.type
            )
        }
    }
}
