/*
 * Holds two composable lambdas: the screen lambda renders the box lambda inside
 * ComposeContainer.Render, and the box lambda draws a full-width Box filled with the theme's
 * surface color and holding no content.
 */
package jalrilix.blank

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.lifecycle.compose.ComposeContainer

object BlankScreenComposables {
     val blankScreenLambda: @Composable () -> Unit = {
          ComposeContainer.Render(content = blankBoxLambda)
     }
     val blankBoxLambda: @Composable () -> Unit = {
          Box(modifier = Modifier.fillMaxWidth().background(MaterialTheme.colors.surface))
     }
}
