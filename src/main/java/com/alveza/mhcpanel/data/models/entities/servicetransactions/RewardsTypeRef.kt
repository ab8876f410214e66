package com.alveza.mhcpanel.data.models.entities.servicetransactions

import reflection.TypeRef

/**
 * Gives RewardsConverter the type it passes to Gson.fromJson when reading.
 */
class RewardsTypeRef : TypeRef<Rewards>()
