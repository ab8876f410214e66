/*
 * Renders the mobile number entry card as a lazy list item: a heading, a description and a
 * single-line numeric field. Each text edit is passed up through onNumberChange, and the field
 * shows whatever uiState.number the caller supplies on the next composition. The field is disabled
 * while uiState.loading is true. Pressing the keyboard's Go action clears focus, then calls onNext
 * only when the state allows submission.
 */
package app.login.mobile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import color.ColorPalette
import com.alveza.aayuabhm.abhm.R

internal class MobileNumberLoginLazyItem(
  private val uiState: MobileNumberLoginUiState,
  private val controller: FocusRequester,
  private val onNumberChange: (String) -> Unit,
  private val focusManager: FocusManager,
  private val onNext: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope) {
    Card(
      modifier = Modifier.fillMaxWidth(),
      shape = RoundedCornerShape(12.dp),
    ) {
      // Children are spaced 8dp apart, so the 16dp spacer below adds to that gap before the field.
      Column(modifier = Modifier.fillMaxWidth().padding(16.dp),
          verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        Text(
          text = stringResource(R.string.mobile_number_login_heading),
          modifier = Modifier.fillMaxWidth(),
          fontWeight = FontWeight.SemiBold,
          style = MaterialTheme.typography.subtitle1,
        )
        Text(
          text = stringResource(R.string.mobile_number_login_description),
          modifier = Modifier.fillMaxWidth(),
          color = ColorPalette.color3,
          fontWeight = FontWeight.Medium,
          style = MaterialTheme.typography.caption,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The field is controlled: it displays uiState.number, so typed text appears only once
        // onNumberChange leads to a new state containing it.
        OutlinedTextField(
          value = uiState.number,
          onValueChange = { text ->
            onNumberChange(text)
          },
          modifier = Modifier.fillMaxWidth().focusRequester(controller),
          enabled = !uiState.loading,
          label = { Text(text = "Mobile number") },
          keyboardOptions =
            KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Go),
          keyboardActions =
            KeyboardActions(onGo = {
              focusManager.clearFocus()
              if (uiState.isSubmitEnabled()) {
                // The check reads the uiState this item was built with. Focus has already been
                // cleared even when submission is not allowed.
                onNext()
              }
            }),
          singleLine = true,
          shape = RoundedCornerShape(8.dp),
        )
      }
    }
  }
}
