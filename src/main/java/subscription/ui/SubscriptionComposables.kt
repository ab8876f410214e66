package subscription.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_prime.R
import androidx.compose.ui.res.colorResource

/**
 * Composable lambdas shared by the subscription comparison screen
 */
object SubscriptionComposables {

    /**
     * Content of the help text button
     */
    val helpButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.subscription_comparison_help))
    }

    /**
     * Divider content for separator items
     */
    val separatorContent: @Composable LazyItemScope.() -> Unit = {
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 8.dp),
            color = colorResource(R.color.white).copy(alpha = 0.4f),
            thickness = 0.5.dp
        )
    }
}
