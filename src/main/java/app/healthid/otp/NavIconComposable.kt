/*
 * Draws a clickable icon button that calls onClick, using OtpScreenComposables.backIconContent as
 * its content.
 */
package app.healthid.otp

import androidx.compose.runtime.Composable

@Composable
fun NavIconComposable(onClick: () -> Unit) {
    androidx.compose.material.IconButton(
        onClick = onClick,
        content = OtpScreenComposables.backIconContent
    )
}
