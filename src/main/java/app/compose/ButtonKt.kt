/*
 * Renders app buttons whose label comes from a string resource id, choosing between a filled, an
 * outlined or a text Material button by a style variant. AppButton derives its default elevation,
 * border, colours and icon tint from the variant, then hands the button body to ButtonContent.
 * ButtonContent places an optional vector icon beside, above or below the label. ButtonLabel
 * resolves the resource, optionally uppercases it and renders it through HtmlTextHelper as an
 * annotated string. Every function here is composable, so it must be called from composition.
 */
package app.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.util.Locale

import com.alveza.mhcpanel.common_compose.R
import app.text.compose.HtmlTextHelper

/**
 * Draws a single label from a string resource id, with the caller's style, weight and alignment;
 * the resource is resolved again whenever the configuration changes.
 */
@Composable
fun ButtonLabel(
    modifier: Modifier = Modifier,
    @StringRes text: Int = R.string.empty_string,
    textStyle: TextStyle = MaterialTheme.typography.body1,
    fontWeight: FontWeight = FontWeight.Medium,
    textAlign: TextAlign? = null,
    uppercase: Boolean = false
) {
    var label = stringResource(id = text)
    if (uppercase) {
        // Locale.ROOT makes the result the same on every device; under a Turkish locale, for
        // example, "i" would otherwise become a dotted capital I.
        label = label.uppercase(Locale.ROOT)
    }
    // Uppercasing runs before the HTML conversion, so any markup in the resource is uppercased
    // along with the visible text.
    Text(
        text = HtmlTextHelper.rememberHtmlAnnotatedString(label),
        modifier = modifier,
        fontWeight = fontWeight,
        textAlign = textAlign,
        style = textStyle
    )
}

/**
 * Most defaults are computed from buttonStyleVariant, so passing only a variant gives a matched
 * set. Overriding one parameter, such as colors, leaves the other variant-derived defaults as they
 * are.
 */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    buttonStyleVariant: ButtonStyleVariant = ButtonStyleVariant.PrimaryButtonStyle,
    @StringRes text: Int = R.string.empty_string,
    textStyle: TextStyle = MaterialTheme.typography.body1,
    fontWeight: FontWeight = FontWeight.Medium,
    textAlign: TextAlign? = null,
    uppercase: Boolean = false,
    icon: Int? = null,
    // The icon takes the content colour of the chosen button variant
    iconTint: Color = when (buttonStyleVariant) {
        ButtonStyleVariant.PrimaryButtonStyle -> MaterialTheme.colors.onPrimary
        ButtonStyleVariant.SecondaryButtonStyle, ButtonStyleVariant.TertiaryButtonStyle -> MaterialTheme.colors.primary
    },
    iconPosition: IconPosition = IconPosition.Start,
    iconSpacing: Dp = 4.dp,
    onClick: () -> Unit,
    enabled: Boolean = true,
    shape: Shape = CircleShape,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = when (buttonStyleVariant) {
        // Only the primary variant gets raised elevation by default; the outlined and text
        // variants are flat because they pass null.
        ButtonStyleVariant.PrimaryButtonStyle -> ButtonDefaults.elevation()
        ButtonStyleVariant.SecondaryButtonStyle, ButtonStyleVariant.TertiaryButtonStyle -> null
    },
    border: BorderStroke? = if (buttonStyleVariant == ButtonStyleVariant.SecondaryButtonStyle) {
        BorderStroke(1.dp, colorResource(id = R.color.grey_400_v2))
    } else {
        null
    },
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    colors: ButtonColors = when (buttonStyleVariant) {
        // Each variant's colours come from the matching ButtonDefaults factory, so a secondary
        // button looks like a stock outlined button.
        ButtonStyleVariant.PrimaryButtonStyle -> ButtonDefaults.buttonColors()
        ButtonStyleVariant.SecondaryButtonStyle -> ButtonDefaults.outlinedButtonColors()
        ButtonStyleVariant.TertiaryButtonStyle -> ButtonDefaults.textButtonColors()
    }
) {

    // The variant picks which Material composable is drawn, and every parameter is forwarded to it
    // unchanged. All three branches must be kept in step when a parameter is added.
    when(buttonStyleVariant){
        ButtonStyleVariant.PrimaryButtonStyle -> {
            Button(
                onClick = onClick,
                modifier = modifier,
                enabled = enabled,
                interactionSource = interactionSource,
                elevation = elevation,
                shape = shape,
                border = border,
                colors = colors,
                contentPadding = contentPadding,
            ) {
                // The body is identical in all three branches; only the surrounding button type
                // differs.
                ButtonContent(text, uppercase, textStyle, fontWeight, textAlign, icon, iconPosition, iconTint, iconSpacing)
            }
        }
        ButtonStyleVariant.SecondaryButtonStyle -> {
            OutlinedButton(
                onClick = onClick,
                modifier = modifier,
                enabled = enabled,
                interactionSource = interactionSource,
                elevation = elevation,
                shape = shape,
                border = border,
                colors = colors,
                contentPadding = contentPadding,
            ) {
                ButtonContent(text, uppercase, textStyle, fontWeight, textAlign, icon, iconPosition, iconTint, iconSpacing)
            }
        }
        ButtonStyleVariant.TertiaryButtonStyle -> {
            TextButton(
                onClick = onClick,
                modifier = modifier,
                enabled = enabled,
                interactionSource = interactionSource,
                elevation = elevation,
                shape = shape,
                border = border,
                colors = colors,
                contentPadding = contentPadding,
            ) {
                ButtonContent(text, uppercase, textStyle, fontWeight, textAlign, icon, iconPosition, iconTint, iconSpacing)
            }
        }
    }

}

/**
 * Lays out the label alone, or the label together with a vector icon, in a row or a column chosen
 * by iconPosition.
 */
@Composable
fun ButtonContent(
    text: Int,
    uppercase: Boolean,
    textStyle: TextStyle,
    fontWeight: FontWeight,
    textAlign: TextAlign?,
    icon: Int?,
    iconPosition: IconPosition,
    iconTint: Color,
    iconSpacing: Dp
) {
    // With no icon, the label is drawn alone and iconPosition, iconTint and iconSpacing have no
    // effect.
    when (icon) {
        null -> {
            ButtonLabel(
                modifier = Modifier,
                text = text,
                textStyle = textStyle,
                fontWeight = fontWeight,
                textAlign = textAlign,
                uppercase = uppercase,
            )

        }
        else -> {
            when (iconPosition) {
                // Start and End share one Row, and the two checks below decide on which side the
                // icon is emitted. For End, the label is drawn first and the icon after it.
                IconPosition.Start, IconPosition.End -> {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(iconSpacing), verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (iconPosition is IconPosition.Start) {
                            // The icon id must refer to a vector drawable for
                            // ImageVector.vectorResource to load it. The content description is a
                            // fixed English string and is not localised.
                            Icon(imageVector = ImageVector.vectorResource(id = icon), contentDescription = "Button Icon", tint = iconTint)
                        }
                        ButtonLabel(
                            text = text,
                            textStyle = textStyle,
                            fontWeight = fontWeight,
                            textAlign = textAlign,
                            uppercase = uppercase,
                        )
                        if (iconPosition is IconPosition.End) {
                            Icon(imageVector = ImageVector.vectorResource(id = icon), contentDescription = "Button Icon", tint = iconTint)
                        }
                    }
                }
                // Top and Bottom use the same pattern vertically: a centred Column in which the
                // icon goes above or below the label.
                IconPosition.Top, IconPosition.Bottom -> {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(iconSpacing), horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        if (iconPosition is IconPosition.Top) {
                            Icon(imageVector = ImageVector.vectorResource(id = icon), contentDescription = "Button Icon", tint = iconTint)
                        }
                        ButtonLabel(
                            text = text,
                            textStyle = textStyle,
                            fontWeight = fontWeight,
                            textAlign = textAlign,
                            uppercase = uppercase,
                        )
                        if (iconPosition is IconPosition.Bottom) {
                            // The Bottom case places the icon after the label, iconSpacing below
                            // it.
                            Icon(imageVector = ImageVector.vectorResource(id = icon), contentDescription = "Button Icon", tint = iconTint)
                        }
                    }
                }
            }
        }
    }
}
