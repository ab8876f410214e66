/*
 * Holds a single nullable medium image string from a detail response.
 */
package com.alveza.mhcpanel.data.models.response.onemg.detail

data class Image(
    val medium: String?
)
