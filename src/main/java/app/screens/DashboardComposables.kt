/*
 * Supplies ready-made composable lambdas for a dashboard screen: a title and back icon for a top
 * bar, seven lazy-list item bodies, a sheet header, two login-option row bodies, a link label and
 * a preview. The list items go in a fixed pattern: the four content sections (items one, three,
 * five and seven) are separated by dividers (items two, four and six). The sheet header turns an
 * HTML-formatted string resource into an AnnotatedString by mapping each Android text span to a
 * Compose SpanStyle over the same character range. The row bodies use a RowScope receiver so a
 * weighted spacer can push the trailing chevron to the row's far end.
 */
package app.screens

import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.util.Log
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.core.text.parseAsHtml
import app.ui.dialog.CreateIdSection
import app.ui.dialog.FaqOne
import app.ui.dialog.FaqThree
import app.ui.dialog.FaqTwo
import app.theme.LabelHighlight
import app.theme.SheetHeaderBackground
import com.alveza.aayuabhm.abhm.R

/**
 * Title text is drawn in the theme's onSurface colour with the h6 typography style.
 */
internal val titleComposable = @Composable {
    Text(
        text = stringResource(id = R.string.dhi_dashboard_title),
        color = MaterialTheme.colors.onSurface,
        style = MaterialTheme.typography.h6
    )
}

/**
 * The back arrow uses the same onSurface tint as the title, so both stay readable on the same
 * surface; its content description is a fixed English string rather than a resource.
 */
internal val goBackIconComposable = @Composable {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_navigation_back),
        contentDescription = "Go Back",
        tint = MaterialTheme.colors.onSurface,
    )
}

/**
 * The LazyItemScope receiver lets each of these lambdas be passed directly as a lazy-list item
 * body.
 */
internal val firstItemComposable: @Composable LazyItemScope.() -> Unit = {
    CreateIdSection(modifier = Modifier.fillMaxWidth())
}

internal val secondItemComposable: @Composable LazyItemScope.() -> Unit = {
    Divider()
}

internal val thirdItemComposable: @Composable LazyItemScope.() -> Unit = {
    FaqOne(modifier = Modifier.fillMaxWidth())
}

internal val fourthItemComposable: @Composable LazyItemScope.() -> Unit = {
    Divider()
}

internal val fifthItemComposable: @Composable LazyItemScope.() -> Unit = {
    FaqTwo(modifier = Modifier.fillMaxWidth())
}

internal val sixthItemComposable: @Composable LazyItemScope.() -> Unit = {
    Divider()
}

internal val seventhItemComposable: @Composable LazyItemScope.() -> Unit = {
    FaqThree(modifier = Modifier.fillMaxWidth())
}

/**
 * The header is one centred row: an icon, a 12dp gap, then a single line of styled text on the
 * SheetHeaderBackground colour.
 */
internal val animatedSheetComposable: @Composable AnimatedVisibilityScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(SheetHeaderBackground)
            .padding(horizontal = 20.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Color.Unspecified as the tint keeps the drawable's own colours instead of recolouring
        // it.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_dhi),
            contentDescription = "DHI",
            tint = Color.Unspecified
        )
        Spacer(Modifier.width(12.dp))
        val text = stringResource(R.string.dhi_dashboard_sheet_title)
        // Density is read here because a CompositionLocal cannot be read inside remember's
        // calculation block; since only text is the remember key, the converted sizes are
        // recomputed when the string changes, not when density changes.
        val density = LocalDensity.current
        // Converts the HTML markup of the string resource into an AnnotatedString
        val annotatedText = remember(text) {
            // The plain text from spanned.toString() is appended to an empty builder, so span
            // offsets in the Spanned line up exactly with builder indices. For example "<b>Hi</b>
            // there" gives the text "Hi there" and a bold StyleSpan over 0..2, which becomes a
            // bold SpanStyle over 0..2.
            val spanned = text.parseAsHtml()
            val builder = AnnotatedString.Builder()
            builder.append(spanned.toString())
            // Asking for Any returns every span, so overlapping spans are each added as separate
            // styles on their own ranges.
            val spans = spanned.getSpans(0, spanned.length, Any::class.java)
            for (span in spans) {
                val start = spanned.getSpanStart(span)
                val end = spanned.getSpanEnd(span)
                // Only the first matching branch runs per span; a StyleSpan whose style is none of
                // the four Typeface constants adds no style.
                when (span) {
                    is StyleSpan -> when (span.style) {
                        // Each StyleSpan branch sets both weight and font style, so a nested span
                        // replaces both properties on its range rather than just one.
                        Typeface.NORMAL -> builder.addStyle(
                            SpanStyle(fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal), start, end
                        )
                        Typeface.BOLD -> builder.addStyle(
                            SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal), start, end
                        )
                        Typeface.ITALIC -> builder.addStyle(
                            SpanStyle(fontWeight = FontWeight.Normal, fontStyle = FontStyle.Italic), start, end
                        )
                        Typeface.BOLD_ITALIC -> builder.addStyle(
                            SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end
                        )
                    }
                    is TypefaceSpan -> {
                        // A family string equal to one of the generic Compose family names maps to
                        // that family; any other name falls back to FontFamily.Default.
                        val fontFamily = when (span.family) {
                            FontFamily.SansSerif.name -> FontFamily.SansSerif
                            FontFamily.Serif.name -> FontFamily.Serif
                            FontFamily.Monospace.name -> FontFamily.Monospace
                            FontFamily.Cursive.name -> FontFamily.Cursive
                            else -> FontFamily.Default
                        }
                        builder.addStyle(SpanStyle(fontFamily = fontFamily), start, end)
                    }
                    is BulletSpan -> {
                        // Bullets are only logged; the empty SpanStyle keeps the text but draws no
                        // bullet mark.
                        Log.w("StringResources", "BulletSpan are ignored")
                        builder.addStyle(SpanStyle(), start, end)
                    }
                    is AbsoluteSizeSpan -> {
                        // AbsoluteSizeSpan holds dp when dip is true, otherwise pixels, and both
                        // become sp through density. At density 2 and font scale 1, a size of 14
                        // with dip set gives 14.sp, while 28 pixels also gives 14.sp.
                        val fontSize = with(density) {
                            if (span.dip) span.size.dp.toSp() else span.size.toSp()
                        }
                        builder.addStyle(SpanStyle(fontSize = fontSize), start, end)
                    }
                    is RelativeSizeSpan -> builder.addStyle(SpanStyle(fontSize = span.sizeChange.em), start, end)
                    is StrikethroughSpan -> builder.addStyle(
                        SpanStyle(textDecoration = TextDecoration.LineThrough), start, end
                    )
                    is UnderlineSpan -> builder.addStyle(
                        SpanStyle(textDecoration = TextDecoration.Underline), start, end
                    )
                    is SuperscriptSpan -> builder.addStyle(
                        SpanStyle(baselineShift = BaselineShift.Superscript), start, end
                    )
                    is SubscriptSpan -> builder.addStyle(
                        SpanStyle(baselineShift = BaselineShift.Subscript), start, end
                    )
                    is ForegroundColorSpan -> builder.addStyle(
                        SpanStyle(color = Color(span.foregroundColor)), start, end
                    )
                    else -> builder.addStyle(SpanStyle(), start, end)
                }
            }
            // Converted spans keep their source ranges; RelativeSizeSpan multipliers become em
            // units, so 1.5 means one and a half times the Text's own font size.
            builder.toAnnotatedString()
        }
        // Bold weight, caption style and a one-line limit apply to the whole string, while span
        // styles override them on their own ranges; a Typeface.NORMAL span, for instance, turns
        // its range back to normal weight.
        Text(
            text = annotatedText,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            style = MaterialTheme.typography.caption,
        )
    }
}

/**
 * Body of the mobile-login option: icon, label in the primary colour, a weighted spacer, then the
 * chevron. Rotating the downward chevron by 270 degrees makes it point to the right.
 */
internal val mobileButtonComposable: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_mobile),
        contentDescription = "mobile",
        tint = Color.Unspecified
    )
    Spacer(Modifier.width(8.dp))
    Text(
        text = stringResource(R.string.dhi_dashboard_sheet_action_login_using_mobile),
        modifier = Modifier,
        color = MaterialTheme.colors.primary,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.button
    )
    Spacer(Modifier.weight(1f))
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_down),
        contentDescription = "Arrow",
        modifier = Modifier.rotate(270f)
    )
}

/**
 * The Aadhaar variant has a null content description, so the icon is treated as decorative, and it
 * is pinned to 20dp. A smaller overline label in LabelHighlight sits between the action text and
 * the spacer.
 */
internal val aadhaarButtonComposable: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_aadhaar),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = Color.Unspecified
    )
    Spacer(Modifier.width(8.dp))
    Text(
        text = stringResource(R.string.dhi_dashboard_sheet_action_login_using_aadhaar),
        modifier = Modifier,
        color = MaterialTheme.colors.primary,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.button
    )
    Spacer(Modifier.width(8.dp))
    Text(
        text = stringResource(R.string.dhi_dashboard_sheet_label_faster_way),
        color = LabelHighlight,
        fontWeight = FontWeight.Normal,
        style = MaterialTheme.typography.overline
    )
    Spacer(Modifier.weight(1f))
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_down),
        contentDescription = "Arrow",
        modifier = Modifier.rotate(270f)
    )
}

/**
 * The link label sets only the button typography, so its colour comes from whatever the enclosing
 * row provides.
 */
internal val clickHereComposable: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.dhi_dashboard_sheet_action_click_here),
        style = MaterialTheme.typography.button,
    )
}

/**
 * The preview renders bottomSheetContent at full width, with null as the second argument and a
 * no-op lambda as the third.
 */
internal val previewComposable = @Composable {
    bottomSheetContent(
        Modifier.fillMaxWidth(),
        null,
        {}
    )
}
