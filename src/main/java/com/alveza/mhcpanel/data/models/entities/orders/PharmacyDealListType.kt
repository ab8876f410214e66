/*
 * Captures the full generic list type so Gson can read stored deals.
 */
package com.alveza.mhcpanel.data.models.entities.orders

import com.google.gson.reflect.TypeToken

internal class PharmacyDealListType: TypeToken<List<PharmacyDeal>>()
