/*
 * Holds parts of the mobile-number login screen as composable lambdas stored in vals, so each is
 * created once and passed around as a value. The title, back icon and placeholder are standalone
 * slots, and the continue label needs a RowScope. loginContent puts them to use by rendering
 * MobileNumberLoginScreen with the default state.
 */
package app.login.mobile

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import color.ColorPalette
import com.alveza.aayuabhm.abhm.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.text.font.FontWeight

internal object LoginComposables {
    /**
     * Colors the text with LocalContentColor so it follows the enclosing content color.
     */
    val dorveLioTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.create_health_id_title),
            style = MaterialTheme.typography.h6,
            color = LocalContentColor.current,
        )
    }

    val goBackIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_navigation_back),
            contentDescription = "Go Back",
            tint = LocalContentColor.current
        )
    }

    /**
     * Uses a fixed palette color, unlike the title and icon, so it ignores the surrounding content
     * color.
     */
    val phoneNumberPlaceholder: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.mobile_number_login_placeholder),
            style = MaterialTheme.typography.caption,
            color = ColorPalette.color3,
            fontWeight = FontWeight.Normal
        )
    }

    /**
     * The RowScope receiver means this content can only be invoked within that scope.
     */
    val continueButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.mobile_number_login_action_continue),
            style = MaterialTheme.typography.button
        )
    }
       /**
        * Uses the default UI state and fixed singleton callbacks rather than view-model state,
        * with EmptyAction handling back.
        */
       val loginContent = @Composable {
        MobileNumberLoginScreen(
            uiState = MobileNumberLoginUiState.DEFAULT,
            onBack = EmptyAction,
            onSubmit = NoOpUnitAction,
            updateNumber = NoOpStringConsumer,
            onMessageShown = NoOpLongConsumer
        )
    }
}
