/*
 * Stores a ServicePricing in an ObjectBox string property as JSON and parses it back with Gson.
 */
package com.alveza.mhcpanel.data.models.entities.servicetransactions

import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter

class ServicePricingConverter: PropertyConverter<ServicePricing, String>{
    override fun convertToDatabaseValue(entityProperty: ServicePricing?): String? {
        // Reads parse this text with Gson, so whatever AppHelpers.toJson writes must stay JSON matching
        // ServicePricing.
        return entityProperty?.let {AppHelpers.toJson(it)}
    }

    override fun convertToEntityProperty(databaseValue: String?): ServicePricing? {
        return databaseValue?.let{
            // Null and blank text both yield null, so an empty column never reaches Gson.
            if(!databaseValue.isBlank())
            {
                // ServicePricingTypeRef supplies the target type, and malformed JSON throws from
                // fromJson here.
                Gson().fromJson<ServicePricing>(databaseValue, ServicePricingTypeRef().type)
            }
            else
            {
                null
            }
        }
    }
}
