/*
 * Renders the bold "got it" label from a string resource, using the theme's button typography with
 * 8dp padding; the RowScope receiver means it can be called only inside Row-scoped content, such
 * as PostPurchaseComposables.gotItButton.
 */
package app.postpurchase

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_prime.R

public object GotItButton {
    @Composable
    public operator fun RowScope.invoke() {
        Text(
            text = stringResource(id = R.string.post_subscription_got_it),
            modifier = Modifier.padding(8.dp),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.button,
        )
    }
}
