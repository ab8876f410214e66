package cysano

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.alveza.aayuabhm.abhm.R

/**
 * Fixed content lambdas are held as values, so every caller gets the same instances
 */
internal object CysaNoComposables {
    internal val titleContent: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.create_health_id_title),
            style = MaterialTheme.typography.f,
            color = MaterialTheme.colors.g()
        )
    }

    internal val backButtonContent: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_navigation_back),
            contentDescription = "Go Back",
            tint = MaterialTheme.colors.g()
        )
    }

    /**
     * The RowScope receiver lets this fill a button's row content slot
     */
    internal val continueButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.aadhaar_number_login_action_continue))
    }

    /**
     * Renders the screen with DEFAULT_STATE and no-op callbacks, so typing, continue, message
     * callbacks and back all have no effect
     */
    internal val loginScreenContent: @Composable () -> Unit = {
        AadhaarNumberLoginScreen(
            uiState = AadhaarNumberLoginUiState.DEFAULT_STATE,
            onAadhaarNumberChange = IgnoreStringCallback,
            onContinue = NoOpAction,
            onMessageConsumer = IgnoreLongCallback,
            onBack = NoOpCallback
        )
    }
}
