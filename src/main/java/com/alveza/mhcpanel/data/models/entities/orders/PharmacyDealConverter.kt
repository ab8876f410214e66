/*
 * Lets ObjectBox keep a nullable list of pharmacy deals in a single JSON string column and rebuild
 * the list on read.
 */
package com.alveza.mhcpanel.data.models.entities.orders

import androidx.emoji2.text.AppHelpers


import com.google.gson.Gson

import io.objectbox.converter.PropertyConverter

class PharmacyDealConverter: PropertyConverter<List<PharmacyDeal>?, String?> {
    override fun convertToEntityProperty(databaseValue: String?): List<PharmacyDeal>? {
        return when {
            databaseValue == null -> null
            // Blank text reads back as null rather than being parsed.
            databaseValue.isBlank() -> null
            else -> {
                // The TypeToken subclass keeps the element type, so Gson builds PharmacyDeal
                // objects instead of untyped maps.
                val listType = PharmacyDealListType().type
                Gson().fromJson<List<PharmacyDeal>>(databaseValue, listType)
            }
        }
    }

    override fun convertToDatabaseValue(entityProperty: List<PharmacyDeal>?): String? {
        return entityProperty?.let { AppHelpers.toJson(it) }
    }
}
