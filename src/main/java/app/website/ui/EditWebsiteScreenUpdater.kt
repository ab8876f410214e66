/*
 * Passes all six arguments unchanged and in the same order to EditWebsiteForm, adding no layout or
 * state of its own.
 */
package app.website.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

@Composable
fun EditWebsiteScreenUpdater(
    modifier: Modifier,
    state: EditStoreWebsiteViewState,
    onChangeDomainInput: (String) -> Unit,
    onSubmitForm: (String, String) -> Unit,
    onTryAgain: () -> Unit,
    focusRequester: FocusRequester,
) {
    EditWebsiteForm(modifier, state, onChangeDomainInput, onSubmitForm, onTryAgain, focusRequester)
}
