package app.servicecharge.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.text.compose.AppTopBar
import com.alveza.mhcpanel.feature_poster.R

@Composable
fun BackButton(onAction: (UnlockPostersAction) -> Unit) {

    // Empty title and zero elevation; tapping the arrow sends NavigateBack.
    AppTopBar(
        title = R.string.empty_string,
        navigationIcon = R.drawable.ic_arrow_back_black_24dp,
        elevation = 0.dp,
        onNavigationClick = { onAction(UnlockPostersAction.NavigateBack) },
    )

}
