package com.alveza.mhcpanel.data.models.entities.servicetransactions

import reflection.TypeRef

/**
 * Gives ServicePricingConverter the type it passes to Gson.fromJson when reading.
 */
class ServicePricingTypeRef : TypeRef<ServicePricing>()
