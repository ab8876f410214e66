/*
 * Lets ObjectBox keep an OrderFeedback in one nullable string column as JSON.
 */
package com.alveza.mhcpanel.data.models.entities.orders

import androidx.emoji2.text.AppHelpers

import com.google.gson.Gson

import io.objectbox.converter.PropertyConverter

import com.google.gson.reflect.TypeToken

class OrderFeedbackConverter: PropertyConverter<OrderFeedback, String?> {
    /**
     * Null feedback is stored as a null column value.
     */
    override fun convertToDatabaseValue(entityProperty: OrderFeedback?): String? {
        return entityProperty?.let { AppHelpers.toJson(it) }
    }

    /**
     * Null and blank strings both read back as null, so they never reach Gson. Other text must be
     * JSON that Gson can parse into OrderFeedback, as AppHelpers.toJson writes it.
     */
    override fun convertToEntityProperty(databaseValue: String?): OrderFeedback? {
        return when {
            databaseValue == null -> null
            databaseValue.isBlank() -> null
            else -> Gson().fromJson(databaseValue, object: TypeToken<OrderFeedback>(){}.type)
        }
    }
}
