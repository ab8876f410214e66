/*
 * Stores a list of SubscriptionPlanDetails in ObjectBox as a single JSON array string and rebuilds
 * the list with Gson on load. A null list stays null, and blank stored text reads as null.
 */
package com.alveza.mhcpanel.data.models.entities.subscription

import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import com.google.gson.reflect.TypeToken

class PlanConverter : PropertyConverter<List<SubscriptionPlanDetails>, String> {
    override fun convertToDatabaseValue(entityProperty: List<SubscriptionPlanDetails>?): String? =
        if (entityProperty == null) null else AppHelpers.toJson(entityProperty)

    /**
     * The anonymous TypeToken keeps the element type, so Gson builds SubscriptionPlanDetails
     * objects rather than generic maps.
     */
    override fun convertToEntityProperty(databaseValue: String?): List<SubscriptionPlanDetails>? =
        if (databaseValue == null || databaseValue.isBlank()) null else Gson().fromJson(
            databaseValue,
            object : TypeToken<List<SubscriptionPlanDetails>>() {}.type
        ) as List<SubscriptionPlanDetails>
}
