/*
 * Stores a SubscriptionComparisonHeader in ObjectBox as one JSON string and rebuilds it with Gson
 * on load. Null maps to null both ways, and blank stored text also reads as null.
 */
package com.alveza.mhcpanel.data.models.entities.subscription

import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import com.google.gson.reflect.TypeToken

class ComparisonHeaderConverter : PropertyConverter<SubscriptionComparisonHeader, String> {
    override fun convertToDatabaseValue(entityProperty: SubscriptionComparisonHeader?): String? =
        if (entityProperty == null) null else AppHelpers.toJson(entityProperty)

    /**
     * Gson matches JSON keys to field names here, so the stored object needs prime, super and
     * title keys to fill those fields.
     */
    override fun convertToEntityProperty(databaseValue: String?): SubscriptionComparisonHeader? =
        if (databaseValue == null || databaseValue.isBlank()) null else Gson().fromJson(
            databaseValue,
            object : TypeToken<SubscriptionComparisonHeader>() {}.type
        ) as SubscriptionComparisonHeader
}
