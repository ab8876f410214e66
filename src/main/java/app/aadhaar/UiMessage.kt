/*
 * Pairs a UiText with an id taken from the upper 64 bits of a random UUID.
 */
package app.aadhaar

import java.util.UUID

data class UiMessage(
    val message: UiText,
    val id: Long = UUID.randomUUID().mostSignificantBits,
)
