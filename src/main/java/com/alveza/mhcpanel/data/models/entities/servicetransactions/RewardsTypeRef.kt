/*
 * Supplies the Rewards Type that RewardsConverter passes to Gson.
 */
package com.alveza.mhcpanel.data.models.entities.servicetransactions

import com.google.gson.reflect.TypeToken

class RewardsTypeRef : TypeToken<Rewards>()
