/*
 * Shows a non-dismissable error dialog whenever a boolean flow emits true while the lifecycle is
 * at least STARTED. observeFlowWhenStarted turns the flow into Compose state and decides whether
 * errorDialog is composed. errorDialog only draws the dialog and passes button clicks to the
 * caller's callbacks. On confirmation, the flag is cleared and the back stack is popped to
 * dhiDashboardFragment, which stays on the stack.
 */
package app.ui.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.NavController
import color.ColorPalette
import com.alveza.aayuabhm.abhm.R
import kotlinx.coroutines.flow.Flow

/**
 * Collects the boolean [Flow] while the current [Lifecycle] is at least STARTED.
 *
 * When the [Flow] emits a `true` value, a restart dialog will be displayed.
 * Confirming it pops the back stack to the dashboard.
 */
@Composable
fun observeFlowWhenStarted(navController: NavController, flow: Flow<Boolean>) {
  /**
   * [Lifecycle] of the current [LocalLifecycleOwner].
   */
  val lifecycle = LocalLifecycleOwner.current.lifecycle

  /**
   * [Flow] that emits data only while the lifecycle is at least STARTED.
   */
  val restartFlow = remember(key1 = flow, key2 = lifecycle) {
    // The remember keys keep one wrapped flow across recompositions. A new flow or lifecycle
    // builds a new wrapper and restarts collection.
    flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
  }
  /**
   * Collect current state of [restartFlow].
   */
  val state = restartFlow.collectAsState(initial = false)

  /**
   * Remember current [Boolean] state every time
   * [restartFlow] state changes.
   */
  val isDisplayed = remember(state.value) { mutableStateOf(value = state.value) }

  // isDisplayed is reset from state.value only when that value changes. For example, a true
  // emission shows the dialog and confirm sets the flag to false. Another true then leaves the
  // state unchanged, so the dialog stays hidden, while false followed by true shows it again.
  if (isDisplayed.value) {
    // onDismiss is empty, and back press and outside taps are disabled, so the confirm button is
    // the only way this dialog closes.
    errorDialog(
      onConfirm = {
        isDisplayed.value = false
        navController.popBackStack(R.id.dhiDashboardFragment, false)
      },
      onDismiss = {
      }
    )
  }
}

@Composable
fun errorDialog(
  onConfirm: () -> Unit,
  onDismiss: () -> Unit
) {
  // With both flags false, back presses and outside taps do not request dismissal. The dialog
  // leaves only when the caller stops composing it.
  val dialogProps = DialogProperties(
    dismissOnBackPress = false,
    dismissOnClickOutside = false
  )
  // The dialog renders in its own window and is shown for as long as errorDialog stays in
  // composition.
  Dialog(onDismissRequest = onDismiss, properties = dialogProps) {
    Surface(shape = RoundedCornerShape(12.dp)) {

      // Full width with 24dp horizontal and 16dp vertical padding. The title, message and button
      // are centred with 8dp between them.
      Column(
        Modifier
          .fillMaxWidth()
          .padding(
            horizontal = 24.dp,
            vertical = 16.dp
          ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        Text(
          text = stringResource(id = R.string.restart_dialog_title_erred),
          textAlign = TextAlign.Center,
          fontWeight = FontWeight.Bold,
          style = MaterialTheme.typography.subtitle1,
          modifier = Modifier.fillMaxWidth()
        )
        // The message uses ColorPalette.color2 and normal weight to set it apart from the bold
        // title.
        Text(
          text = stringResource(id = R.string.restart_dialog_message),
          textAlign = TextAlign.Center,
          fontWeight = FontWeight.Normal,
          color = ColorPalette.color2,
          style = MaterialTheme.typography.subtitle2,
          modifier = Modifier.fillMaxWidth()
        )

        // onConfirm is passed straight through, so any hiding or navigation on confirm must be
        // done by the caller.
        TextButton(
          onClick = onConfirm,
          shape = CircleShape,
          modifier = Modifier.fillMaxWidth(),
          content = RestartComposables.restartButtonContent,
        )
      }
    }
  }
}
