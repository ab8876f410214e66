/*
 * Shows a snackbar with the given text and action label, then runs the current message's action if
 * the user tapped the label.
 */
package subscription.ui2

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.State
import app.snackbar.SnackBarMessage

suspend fun showSnackbarCoroutine(
  scaffoldState: ScaffoldState,
  message: String,
  actionLabel: String,
  planState: State<SnackBarMessage?>
) {
  // A message flagged longDuration stays until dismissed or acted on; a null message or false flag
  // gives a short snackbar.
  val duration = if (planState.value?.longDuration == true) {
    SnackbarDuration.Indefinite
  } else {
    SnackbarDuration.Short
  }
  val result = scaffoldState
    .snackbarHostState
    .showSnackbar(
      message = message,
      actionLabel = actionLabel,
      duration = duration
    )
  when (result) {
    // The state is read again after showSnackbar returns, so the action comes from the message
    // current at that moment, which may differ from the one shown.
    SnackbarResult.ActionPerformed -> planState.value?.action?.invoke()
    SnackbarResult.Dismissed -> {}
  }
}
