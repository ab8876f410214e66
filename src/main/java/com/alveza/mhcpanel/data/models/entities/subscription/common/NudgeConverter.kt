/*
 * Maps a nullable SubscriptionNudge to and from a nullable String column for ObjectBox: writing
 * serializes to JSON through AppHelpers.toJson, and reading parses with a new Gson instance.
 */
package com.alveza.mhcpanel.data.models.entities.subscription.common

import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import com.google.gson.reflect.TypeToken

class NudgeConverter : PropertyConverter<SubscriptionNudge?, String?> {

    override fun convertToDatabaseValue(entityProperty: SubscriptionNudge?): String? {
        // Serialized to JSON
        return if (entityProperty == null) null else AppHelpers.toJson(entityProperty)
    }

    override fun convertToEntityProperty(databaseValue: String?): SubscriptionNudge? {
        // Null, empty or whitespace-only text reads back as null, so a null nudge written above
        // round-trips to null.
        return if (databaseValue.isNullOrBlank()) {
            null
        } else {
            // The anonymous TypeToken subclass supplies the target type, and malformed JSON makes
            // Gson throw rather than return null.
            Gson().fromJson<SubscriptionNudge>(databaseValue, object : TypeToken<SubscriptionNudge>() {}.type)
        }
    }
}
