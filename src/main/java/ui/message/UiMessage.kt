/*
 * Pairs message text with a Long id taken from a random UUID's high bits and a snackbar duration
 * that defaults to short.
 */
package ui.message

import androidx.compose.material.SnackbarDuration
import java.util.UUID

data class UiMessage(val message: UiText, val messageId: Long = UUID.randomUUID().mostSignificantBits, val duration: SnackbarDuration = SnackbarDuration.Short)
