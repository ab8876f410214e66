/*
 * Wraps onClick in an icon button showing goBackIconComposable, callable from composition.
 */
package app.screens

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

class ActionButtonContent(private val onClick: () -> Unit) {
  @Composable
  operator fun invoke() {
    IconButton(onClick = onClick, content = goBackIconComposable)
  }
}
