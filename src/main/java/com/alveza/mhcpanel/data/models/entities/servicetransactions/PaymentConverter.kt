/*
 * Maps a Payment to and from one ObjectBox string column, serializing with AppHelpers.toJson and
 * parsing with a new Gson instance on each read.
 */
package com.alveza.mhcpanel.data.models.entities.servicetransactions

import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class PaymentConverter : PropertyConverter<Payment, String> {
    override fun convertToDatabaseValue(entityProperty: Payment?): String? {
        return if (entityProperty == null) null else AppHelpers.toJson(entityProperty)
    }

    override fun convertToEntityProperty(databaseValue: String?): Payment? {
        // A null or whitespace-only value yields null without parsing.
        return if (databaseValue.isNullOrBlank()) null else Gson().fromJson<Payment>(databaseValue, object : TypeToken<Payment>() {}.type)
    }
}
