/*
 * Holds nullable background colour, border and label values for one entry.
 */
package com.alveza.mhcpanel.data.models.response.onemg.detail

data class ColorCode(
    val bg_color: String?,
    val border: Any?,
    val label: String?
)
