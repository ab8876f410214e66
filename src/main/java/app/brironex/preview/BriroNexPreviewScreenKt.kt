/*
 * Defines composable lambdas for a bottom sheet's dismiss icon, input labels and save button text,
 * plus preview content that renders the sheet in two states. Both sheet previews call renderSheet
 * at full width, one with an EditBanner state and one with an ImagePicker state. The last two
 * lambdas wrap each of those in a Surface.
 */
package app.brironex.preview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.alveza.mhcpanel.feature_poster.R

val dismissIconContent: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_close_24dp),
        contentDescription = "Dismiss Sheet"
    )
}

val editHeadingLabelContent: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.ad_poster_preview_edit_banner_sheet_heading_input_label),
        style = MaterialTheme.typography.caption
    )
}

val editDescriptionLabelContent: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.ad_poster_preview_edit_banner_sheet_description_input_label),
        style = MaterialTheme.typography.caption
    )
}

/**
 * Declared with a RowScope receiver so it fits slots that expect row-scoped content, such as a
 * button's body.
 */
val saveButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.ad_poster_preview_edit_banner_sheet_action_save),
        style = MaterialTheme.typography.button
    )
}

/**
 * EditBanner gets its arguments by position: an empty id, a heading, a description, false, a
 * change handler that passes its four values to IgnoreTextChangeLambda, which discards them, and
 * an empty dismiss action.
 */
val salePreviewContent: @Composable () -> Unit = {
    renderSheet(
        modifier = Modifier.fillMaxWidth(),
        sheetState = BottomSheetState.EditBanner(
            "",
            "BIGGEST DIWALI SALE",
            "20% all on all Productsh",
            false,
            { id, heading, description, showOnWebsite -> IgnoreTextChangeLambda(id, heading, description, showOnWebsite) },
            EmptyDismissAction
        )
    )
}

val bannerStubPreviewContent: @Composable () -> Unit = {
    renderSheet(
        modifier = Modifier.fillMaxWidth(),
        sheetState = BottomSheetState.ImagePicker()
    )
}

val defaultPreviewContent: @Composable () -> Unit = { Surface(content = salePreviewContent) }

val previewContent: @Composable () -> Unit = { Surface(content = bannerStubPreviewContent) }
