/*
 * Holds the restart dialog's composable content: one lambda renders the error dialog with no-op
 * callbacks, the other renders the bold label for its button.
 */
package app.ui.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.alveza.aayuabhm.abhm.R

internal object RestartComposables {

  /**
   * Both callbacks do nothing, so the dialog drawn here stays on screen after a confirm tap.
   */
  val restartDialogContent = @Composable {
    errorDialog({}, {})
  }

  /**
   * The RowScope receiver matches the content parameter of the TextButton in errorDialog.
   */
  val restartButtonContent: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(id = R.string.restart_dialog_action),
      fontWeight = FontWeight.Bold,
      style = MaterialTheme.typography.button
    )
  }
}
