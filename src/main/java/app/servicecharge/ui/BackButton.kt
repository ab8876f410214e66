/*
 * Shows a flat top bar with an empty title and a back arrow, and its back tap sends NavigateBack
 * to the action callback.
 */
package app.servicecharge.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.text.compose.AppTopBar
import com.alveza.mhcpanel.feature_poster.R

@Composable
fun BackButton(onAction: (UnlockPostersAction) -> Unit) {

    AppTopBar(
        titleRes = R.string.empty_string,
        iconRes = R.drawable.ic_arrow_back_black_24dp,
        elevation = 0.dp,
        onBack = { onAction(UnlockPostersAction.NavigateBack) },
    )

}
