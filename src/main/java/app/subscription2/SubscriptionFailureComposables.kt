/*
 * Holds two reusable bodies for the buttons on a subscription failure screen. Each is a composable
 * lambda in a RowScope that shows a string resource with 8dp padding in the theme's button style.
 */
package app.subscription2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.common_compose.R

object SubscriptionFailureComposables {
    /**
     * Stored as a value rather than a function, so callers can pass it directly as a button's
     * content argument.
     */
    val retryButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.prime_subscription_failure_retry),
            modifier = Modifier.padding(8.dp),
            style = MaterialTheme.typography.button
        )
    }

    /**
     * Same layout as the retry content; only the string it shows differs.
     */
    val helpButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.prime_subscription_failure_get_help),
            modifier = Modifier.padding(8.dp),
            style = MaterialTheme.typography.button
        )
    }
}
