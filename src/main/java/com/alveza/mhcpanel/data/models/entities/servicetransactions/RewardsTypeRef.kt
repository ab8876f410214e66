package com.alveza.mhcpanel.data.models.entities.servicetransactions

import com.google.gson.reflect.TypeToken as TypeRef

/**
 * Gives RewardsConverter the type it passes to Gson.fromJson when reading.
 */
class RewardsTypeRef : TypeRef<Rewards>()
