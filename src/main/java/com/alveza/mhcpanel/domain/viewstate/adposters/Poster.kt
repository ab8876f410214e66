/*
 * Holds one poster's display data; dateLabelOrder and displayPosition are the keys used to sort
 * posters.
 */
package com.alveza.mhcpanel.domain.viewstate.adposters

data class Poster(
    val id: String,
    val thumbnail: String,
    val isLocked: Boolean,
    val validity: String,
    val displayPosition: Int,
    val dateLabelOrder: Long,
    val editable: Boolean,
) {
    companion object {
        const val ADD_NEW_CUSTOM_POSTER = "ADD_NEW_CUSTOM_POSTER"
    }
}
