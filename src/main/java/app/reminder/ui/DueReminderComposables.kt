/*
 * Holds ready-made composable lambdas for the due-reminder screens. Three of them match
 * SubcomposeAsyncImage slot signatures: two fill the loading slot and one fills the error slot.
 * The fourth is the content row for a remind-again button. Every lambda ignores its scope and
 * state arguments and draws only fixed resources, so a caller can pass it straight in as a slot
 * parameter.
 */
package app.reminder.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.colorResource
import app.text.compose.Shimmer
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.alveza.mhcpanel.feature_customers.R

object DueReminderComposables {
    /**
     * Shimmer in grey_200 and grey_100 that takes the slot's whole size;
     * DueReminderLazyListBuilder uses it as its loading slot, where the card's aspect ratio
     * supplies the size.
     */
    val greyBoxPlaceholder: @Composable (
        SubcomposeAsyncImageScope,
        AsyncImagePainter.State.Loading
    ) -> Unit =
        { _, _ ->
            Shimmer(modifier = Modifier.fillMaxSize() ,
                baseColor = colorResource(R.color.grey_200),
                highlightColor = colorResource(R.color.grey_100),
            )
        }

    /**
     * Unlike greyBoxPlaceholder, this shimmer sizes itself at a 2:1 width-to-height ratio rather
     * than filling its parent, so it still gets a height when the slot has none: 300 wide gives
     * 150 tall.
     */
    val shimmerPlaceholder: @Composable (
        SubcomposeAsyncImageScope,
        AsyncImagePainter.State.Loading
    ) -> Unit =
        { _, _ ->
            Shimmer(
                modifier = Modifier.aspectRatio(2f),
                baseColor = colorResource(R.color.shimmer_base_color),
                highlightColor = colorResource(R.color.shimmer_highlight_color)
            )
        }

    /**
     * On a failed image load it draws a local drawable through AsyncImage instead, at full width
     * with Fit scaling, so the whole placeholder stays visible and is never cropped.
     */
    val invoicePlaceholder: @Composable (
        SubcomposeAsyncImageScope,
        AsyncImagePainter.State.Error
    ) -> Unit =
        { _, _ ->
            AsyncImage(
                model = R.drawable.ic_reminder_invoice_placeholder,
                contentDescription = "ic_reminder_invoice_placeholder",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Fit,
            )
        }

    /**
     * Content for a Button's RowScope slot: a notification icon at ButtonDefaults.IconSize, then
     * ButtonDefaults.IconSpacing, then the bold remind-again label in the theme's button style.
     */
    val remindAgainButton: @Composable RowScope.() -> Unit =
        {
            Icon(
                painter = painterResource(R.drawable.ic_notification),
                contentDescription = "RemindAgain",
                modifier = Modifier.size(ButtonDefaults.IconSize),
            )

            Spacer(Modifier.size(ButtonDefaults.IconSpacing))

            Text(
                text = stringResource(R.string.schedule_reminder_button_remind_again),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.button,
            )
        }
}
