/*
 * Draws a padded column with a header, an optional bold title, an optional grey subtitle and up to
 * two pill-shaped buttons. The header is an optional close icon over either a Lottie animation or
 * a vector image. Setting centered aligns both the column and the text to the centre. Each text
 * and button is drawn only when its resource id is non-null, and its trailing spacer comes with
 * it, so a left-out item leaves no gap. State lives with the caller: clicks only call the
 * callbacks passed in.
 */
package app.ui4

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.AppButton
import app.compose.ButtonStyleVariant
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.alveza.mhcpanel.common_compose.R

/**
 * How iconRes is read depends on showAnimation: a raw Lottie resource when true, a vector drawable
 * when false, so the caller must pass the matching kind. showActions does not hide the buttons.
 * Both branches draw them, and the flag only picks a vertical stack or a side-by-side row.
 */
@Composable
fun StoreInventoryActivateContent(
    centered: Boolean,
    @StringRes titleRes: Int?,
    @StringRes subtitleRes: Int?,
    showActions: Boolean,
    showCloseButton: Boolean,
    onClose: () -> Unit,
    showAnimation: Boolean,
    iconRes: Int,
    @StringRes primaryButtonTextRes: Int?,
    primaryButtonAction: () -> Unit,
    @StringRes secondaryButtonTextRes: Int?,
    secondaryButtonAction: () -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalAlignment = if (centered) Alignment.CenterHorizontally else Alignment.Start
    ) {
        // The Box fills the width, so the close icon aligned to TopEnd sits at the right edge
        // while the image or animation stays centred, whatever the column alignment.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            if (showCloseButton) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_close_24dp),
                    contentDescription = "ic_close_24dp",
                    modifier = Modifier.align(Alignment.TopEnd).clickable(onClick = onClose)
                )
            }
            if (showAnimation) {
                // iconRes is loaded as a raw Lottie resource here
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(iconRes))
                // The animation is half the Box width and square. For example, a 312dp-wide Box
                // gives a 156dp by 156dp animation.
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier.fillMaxWidth(0.5f).aspectRatio(1f)
                )
            } else {
                // With no size modifier, the image takes the vector's own intrinsic size.
                Image(
                    imageVector = ImageVector.vectorResource(iconRes),
                    contentDescription = "ic_store_inventory_activate_website"
                )
            }
        }
        // This 8dp gap is always present below the header, even when no title or subtitle follows.
        Spacer(modifier = Modifier.height(8.dp))
        // The 8dp spacer lives inside this branch, so a null title adds no space at all.
        if (titleRes != null) {
            Text(
                text = stringResource(titleRes),
                fontWeight = FontWeight.Bold,
                textAlign = if (centered) TextAlign.Center else null,
                style = MaterialTheme.typography.body1
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        if (subtitleRes != null) {
            Text(
                text = stringResource(subtitleRes),
                color = colorResource(R.color.compose_grey_450),
                textAlign = if (centered) TextAlign.Center else null,
                style = MaterialTheme.typography.body2
            )
            // The 20dp gap before the buttons comes only with the subtitle. Without a subtitle,
            // the buttons follow the title's 8dp gap, or the header's if there is no title.
            Spacer(modifier = Modifier.height(20.dp))
        }
        if (showActions) {
            // The stack puts the primary button on top and leaves 12dp between buttons. When only
            // one text id is non-null, there is a single button and no gap.
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (primaryButtonTextRes != null) {
                    // The button spans the full width and is at least ButtonMinHeight tall, so
                    // short labels still give a 56dp button.
                    AppButton(
                        modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = ButtonMinHeight),
                        text = primaryButtonTextRes,
                        textStyle = MaterialTheme.typography.subtitle2,
                        fontWeight = FontWeight.Medium,
                        onClick = primaryButtonAction,
                        shape = CircleShape
                    )
                }
                if (secondaryButtonTextRes != null) {
                    // The secondary variant passes ButtonDefaults.elevation() explicitly, while
                    // the primary leaves elevation to AppButton's own default.
                    AppButton(
                        modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = ButtonMinHeight),
                        buttonStyleVariant = ButtonStyleVariant.SecondaryButtonStyle,
                        text = secondaryButtonTextRes,
                        textStyle = MaterialTheme.typography.subtitle2,
                        fontWeight = FontWeight.Medium,
                        onClick = secondaryButtonAction,
                        shape = CircleShape,
                        elevation = ButtonDefaults.elevation()
                    )
                }
            }
        } else {
            // This row reverses the stacked order: secondary on the left, primary on the right.
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (secondaryButtonTextRes != null) {
                    // Both buttons use weight(1f), so two buttons split the row's width equally. A
                    // lone button takes the whole row.
                    AppButton(
                        modifier = Modifier.weight(1f).defaultMinSize(minHeight = ButtonMinHeight),
                        buttonStyleVariant = ButtonStyleVariant.SecondaryButtonStyle,
                        text = secondaryButtonTextRes,
                        textStyle = MaterialTheme.typography.subtitle2,
                        fontWeight = FontWeight.Medium,
                        onClick = secondaryButtonAction,
                        shape = CircleShape,
                        elevation = ButtonDefaults.elevation()
                    )
                }
                // The primary button gets the same weight as the secondary, so its width depends
                // only on whether the secondary is present.
                if (primaryButtonTextRes != null) {
                    AppButton(
                        modifier = Modifier.weight(1f).defaultMinSize(minHeight = ButtonMinHeight),
                        text = primaryButtonTextRes,
                        textStyle = MaterialTheme.typography.subtitle2,
                        fontWeight = FontWeight.Medium,
                        onClick = primaryButtonAction,
                        shape = CircleShape
                    )
                }
            }
        }
    }
}

/** The buttons' least height, as the app's other full-width buttons have. */
private val ButtonMinHeight = 56.dp
