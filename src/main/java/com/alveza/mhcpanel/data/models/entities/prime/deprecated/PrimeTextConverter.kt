/*
 * Lets ObjectBox keep a PrimeText in a single string column by writing it as JSON through
 * AppHelpers.toJson and parsing it back with Gson.
 */
package com.alveza.mhcpanel.data.models.entities.prime.deprecated

import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class PrimeTextConverter : PropertyConverter<PrimeText, String> {
    override fun convertToDatabaseValue(entityProperty: PrimeText?): String? {
        return if (entityProperty == null) null else AppHelpers.toJson(entityProperty)
    }

    override fun convertToEntityProperty(databaseValue: String?): PrimeText? {
        // A null or whitespace-only value becomes null here instead of reaching Gson.
        return if (databaseValue.isNullOrBlank()) null else Gson().fromJson<PrimeText>(databaseValue, object : TypeToken<PrimeText>() {}.type)
    }
}
