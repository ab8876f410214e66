/*
 * A suspend effect that, whatever coroutine scope it is run in, moves input focus to the given
 * FocusRequester.
 */
package app.login.mobile

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

private class MobileNumberLoginContentEffect(
  private val controller: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    controller.requestFocus()
  }
}
