/*
 * Converts the QuaraDorV2 type nested in Agent into the QuaraDor entity and defines a colour
 * string constant.
 */
@file:JvmName("AgentKt")

package com.alveza.mhcpanel.data.models.response.agentauth.agent

import com.alveza.mhcpanel.data.models.entities.QuaraDor

const val TRANSPARENT = "#FFFFFFFF"

fun Agent.QuaraDorV2.toStorePic(): QuaraDor {
    // Copies each of the eight fields by name, with appGUID going to appGuid.
    return QuaraDor(
        publicUrl = publicUrl,
        appGuid = appGUID,
        uploaded = uploaded,
        mimeType = mimeType,
        coverImage = coverImage,
        storagePath = storagePath,
        ts = ts,
        sha256 = sha256
    )
}
