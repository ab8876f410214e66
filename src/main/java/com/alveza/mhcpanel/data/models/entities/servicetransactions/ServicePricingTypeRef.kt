/*
 * Supplies the ServicePricing Type that ServicePricingConverter hands to Gson.
 */
package com.alveza.mhcpanel.data.models.entities.servicetransactions

import com.google.gson.reflect.TypeToken

class ServicePricingTypeRef : TypeToken<ServicePricing>()
