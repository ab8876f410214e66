package app.subscription2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.text.compose.TitleBar
import com.alveza.mhcpanel.common_compose.R

/**
 * Lays out a failure sheet as a column: a title bar with a close action, a divider, a subtitle and
 * a caption, then two equal-width pill buttons. The caller supplies every action.
 * toggleBottomSheet serves the close icon and also runs after onPrimaryCta on the retry button.
 * The help button calls only onSecondaryCta and does not toggle the sheet.
 */
@Composable
fun SubscriptionFailureContent(
    modifier: Modifier,
    toggleBottomSheet: () -> Unit,
    onPrimaryCta: () -> Unit,
    onSecondaryCta: () -> Unit
) {
    Column(modifier = modifier) {
        TitleBar(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            title = R.string.prime_subscription_failure_title,
            onClose = toggleBottomSheet
        )
        Divider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp)
        // The subtitle has no bottom padding, so the caption, which has only horizontal padding,
        // sits directly beneath it.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp
                ),
            text = stringResource(id = R.string.prime_subscription_failure_subtitle),
            style = MaterialTheme.typography.body1
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = stringResource(id = R.string.prime_subscription_failure_desc),
            style = MaterialTheme.typography.caption
        )
        // spacedBy leaves a 16dp gap, and the two 0.5 weights split the remaining width evenly.
        // For example, a 360dp row loses 32dp to padding and 16dp to the gap, leaving 312dp, or
        // 156dp per button.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // RoundedCornerShape(50) is a percentage, so the button gets fully rounded ends.
            OutlinedButton(
                onClick = onSecondaryCta,
                modifier = Modifier.weight(0.5f),
                shape = RoundedCornerShape(50),
                content = SubscriptionFailureComposables.helpButtonContent,
            )
            // onPrimaryCta is called before toggleBottomSheet, so the retry handler runs before
            // the sheet is asked to toggle.
            Button(
                onClick = {
                    onPrimaryCta()
                    toggleBottomSheet()
                },
                modifier = Modifier.weight(0.5f),
                shape = RoundedCornerShape(50),
                content = SubscriptionFailureComposables.retryButtonContent,
            )
        }
    }
}
