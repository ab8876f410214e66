/*
 * ObjectBox entity for an agent's store and profile picture paths, each paired with a version
 * number starting at 0.
 */
package com.alveza.mhcpanel.data.models.entities.agent

import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity
import io.objectbox.annotation.Entity

@Entity
data class AgentStaticData(
    override var obId: Long = 0,
    var storePicVersion: Long = 0L,
    var storePicPath: String? = null,
    var profilePicVersion: Long = 0L,
    var profilePicPath: String? = null
) : SehatSathiEntity
