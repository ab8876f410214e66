/*
 * Holds fixed composable lambdas as properties of one object, so each is built once and the same
 * instance is reused wherever a title, icon, button label or field label is needed. Text and icons
 * read colors and typography from MaterialTheme at composition time, so they follow whichever
 * theme wraps the call site. previewLambda draws PhrAddressScreen with a sample address and stub
 * callbacks.
 */
package zaldelin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.dialog.UiMessage
import com.alveza.aayuabhm.abhm.R

object ComposableSingletons {
    val titleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.create_health_id_title),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.h6
        )
    }
    val backIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_navigation_back),
            contentDescription = "Go Back",
            tint = MaterialTheme.colors.onSurface
        )
    }
    val infoIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = ""
        )
    }
    /**
     * Declared with a RowScope receiver so it fits content slots typed as RowScope lambdas, such
     * as a Material Button's content.
     */
    val submitButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.create_health_id_set_abha_address_action_submit),
        )
    }
    val abhaAddressLabelLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.create_health_id_set_abha_address_label_abha_address),
            style = MaterialTheme.typography.body1
        )
    }
    /**
     * copy keeps every other field of DorveLioPhrAddressUiState.INITIAL and replaces only
     * phrAddress and status, so the preview shows a filled-in address with an empty message.
     */
    val previewLambda: @Composable () -> Unit = {
        PhrAddressScreen(
            state = DorveLioPhrAddressUiState.INITIAL.copy(
                phrAddress = "sampleuser42",
                status = UiMessage.EmptyMessage
            ),
            onUpdatePhrAddress = EmptyStringLambda,
            onNavigateBack = NoOpLambda,
            onNavigateToInfo = NoOpCallback,
            onMessageShown = NoOpLongLambda,
            onSubmit = NoOpLambda
        )
    }
}
