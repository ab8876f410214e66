/*
 * Composable pieces for a dashboard screen: FAQ entries, a five-step vertical timeline, a banner
 * with an optional count card, and a status row for an address check. The three FAQ wrappers pass
 * fixed string and drawable resources into the shared FaqItem layout. CreateIdSection ties each
 * step's circle, text and dotted connector together with ConstraintLayout references.
 * BannerSection adds its card only when a click handler is supplied and treats a null count as
 * still loading. PhrAddressStatus chooses what to draw from the UiMessage it receives, and every
 * piece takes its data from parameters and resources rather than state of its own.
 */
package app.ui.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.alveza.aayuabhm.abhm.R
import components.shimmer
import color.ColorPalette

/**
 * Lays out a red bold heading above a row holding a 48dp icon and a question-over-answer column.
 * The icon is a drawable resource id handed to Coil as the model, and the question text doubles as
 * its content description.
 */
@Composable
fun FaqItem(
    modifier: Modifier,
    heading: String,
    question: String,
    answer: String,
    icon: Int
) {
    // The caller's modifier goes on the outer Column only, so the inner heading and row always
    // fill the width that column is given.
    Column(modifier = modifier) {
        Text(
            text = heading,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            color = MaterialTheme.colors.error,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.subtitle1
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // AsyncImage accepts the raw Int resource id as its model, so any drawable id can be
            // passed in without building a painter first.
            AsyncImage(
                model = icon,
                contentDescription = question,
                modifier = Modifier.size(48.dp)
            )
            // Weight 1f gives this column whatever width is left after the 48dp icon and the 20dp
            // spacing, so long questions and answers wrap instead of pushing past the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // The question and answer share the column with 10dp between them, with the
                // question drawn heavier and larger than the caption-styled answer.
                Text(
                    text = question,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = MaterialTheme.colors.onPrimary,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.body2
                )
                Text(
                    text = answer,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = ColorPalette.color2,
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}

/**
 * Draws a heading and then five numbered instruction lines, each with a small ringed circle at its
 * left and a dotted connector running down to the next circle. The texts form a top-to-bottom
 * chain, and the circles and connectors hang off that chain, so the whole timeline grows with the
 * text heights.
 */
@Composable
fun CreateIdSection(
    modifier: Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.dhi_dashboard_create_id_heading),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            color = MaterialTheme.colors.error,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.subtitle1
        )
        // ConstraintLayout is used because the connectors have to stretch between two circles
        // whose positions depend on the height of the wrapped text beside them.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // One drawable is fetched per composition and shared by all four connector Images,
            // each of which wraps it in its own remembered painter.
            val drawable = ContextCompat.getDrawable(LocalContext.current, R.drawable.dotted_lines)
            // Fourteen references: a circle and text for each of the five steps, plus a connector
            // (the Icon refs) for steps one to four only.
            val (
                step1Circle,
                step1,
                step1Icon,
                step2Circle,
                step2,
                step2Icon,
                step3Circle,
                step3,
                step3Icon,
                step4Circle,
                step4,
                step4Icon,
                step5Circle,
                step5
            ) = createRefs()
            // The empty Card shows only its 2dp gradient border on a 14dp circle, giving a hollow
            // ring as the step marker.
            Card(
                modifier = Modifier
                    .size(14.dp)
                    .constrainAs(step1Circle) {
                        start.linkTo(parent.start)
                        // The circle's top is tied to its text's top rather than centred, so it
                        // lines up with the first line of a step that wraps onto several lines.
                        top.linkTo(step1.top)
                    },
                shape = CircleShape,
                border = BorderStroke(
                    2.dp,
                    Brush.linearGradient(listOf(MaterialTheme.colors.onPrimary, ColorPalette.color4))
                )
            ) {
            }
            Text(
                text = stringResource(R.string.dhi_dashboard_create_id_step_1),
                modifier = Modifier.constrainAs(step1) {
                    // The 22dp margin separates the text from the ring, and fillToConstraints
                    // stretches the text from the ring's end to the parent's end so it wraps
                    // within that width.
                    start.linkTo(step1Circle.end, margin = 22.dp)
                    end.linkTo(parent.end)
                    // Only the first step links to the parent top; every later step hangs below
                    // the previous one.
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                },
                color = ColorPalette.color3,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.subtitle2
            )
            // Dotted line joining this step's circle to the next one
            Image(
                painter = rememberDrawablePainter(drawable),
                contentDescription = "",
                modifier = Modifier.constrainAs(step1Icon) {
                    // Linking both start and end to the circle's edges centres the connector
                    // horizontally under the 14dp ring.
                    start.linkTo(step1Circle.start)
                    end.linkTo(step1Circle.end)
                    top.linkTo(step1Circle.bottom)
                    // Pinning top to this circle's bottom and bottom to the next circle's top,
                    // with fillToConstraints height, makes the connector exactly fill the gap,
                    // whose size is the step text's height plus the 32dp margin.
                    bottom.linkTo(step2Circle.top)
                    height = Dimension.fillToConstraints
                }
            )

            Card(
                modifier = Modifier
                    .size(14.dp)
                    .constrainAs(step2Circle) {
                        start.linkTo(parent.start)
                        top.linkTo(step2.top)
                    },
                shape = CircleShape,
                border = BorderStroke(
                    2.dp,
                    Brush.linearGradient(listOf(MaterialTheme.colors.onPrimary, ColorPalette.color4))
                )
            ) {
            }
            Text(
                text = stringResource(R.string.dhi_dashboard_create_id_step_2),
                modifier = Modifier.constrainAs(step2) {
                    start.linkTo(step2Circle.end, margin = 22.dp)
                    end.linkTo(parent.end)
                    // The 32dp margin below the previous step's text sets the spacing between
                    // steps and therefore also lengthens the connector above this circle.
                    top.linkTo(step1.bottom, margin = 32.dp)
                    width = Dimension.fillToConstraints
                },
                color = ColorPalette.color3,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.subtitle2
            )
            Image(
                painter = rememberDrawablePainter(drawable),
                contentDescription = "",
                modifier = Modifier.constrainAs(step2Icon) {
                    start.linkTo(step2Circle.start)
                    end.linkTo(step2Circle.end)
                    top.linkTo(step2Circle.bottom)
                    // Each connector's bottom points at the following circle, so adding or
                    // removing a step means relinking the previous connector as well.
                    bottom.linkTo(step3Circle.top)
                    height = Dimension.fillToConstraints
                }
            )

            Card(
                modifier = Modifier
                    .size(14.dp)
                    .constrainAs(step3Circle) {
                        start.linkTo(parent.start)
                        top.linkTo(step3.top)
                    },
                shape = CircleShape,
                border = BorderStroke(
                    2.dp,
                    Brush.linearGradient(listOf(MaterialTheme.colors.onPrimary, ColorPalette.color4))
                )
            ) {
            }
            Text(
                text = stringResource(R.string.dhi_dashboard_create_id_step_3),
                modifier = Modifier.constrainAs(step3) {
                    start.linkTo(step3Circle.end, margin = 22.dp)
                    end.linkTo(parent.end)
                    top.linkTo(step2.bottom, margin = 32.dp)
                    width = Dimension.fillToConstraints
                },
                color = ColorPalette.color3,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.subtitle2
            )
            Image(
                painter = rememberDrawablePainter(drawable),
                contentDescription = "",
                modifier = Modifier.constrainAs(step3Icon) {
                    start.linkTo(step3Circle.start)
                    end.linkTo(step3Circle.end)
                    top.linkTo(step3Circle.bottom)
                    bottom.linkTo(step4Circle.top)
                    height = Dimension.fillToConstraints
                }
            )

            Card(
                modifier = Modifier
                    .size(14.dp)
                    .constrainAs(step4Circle) {
                        start.linkTo(parent.start)
                        top.linkTo(step4.top)
                    },
                shape = CircleShape,
                border = BorderStroke(
                    2.dp,
                    Brush.linearGradient(listOf(MaterialTheme.colors.onPrimary, ColorPalette.color4))
                )
            ) {
            }
            Text(
                text = stringResource(R.string.dhi_dashboard_create_id_step_4),
                modifier = Modifier.constrainAs(step4) {
                    start.linkTo(step4Circle.end, margin = 22.dp)
                    end.linkTo(parent.end)
                    top.linkTo(step3.bottom, margin = 32.dp)
                    width = Dimension.fillToConstraints
                },
                color = ColorPalette.color3,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.subtitle2
            )
            Image(
                painter = rememberDrawablePainter(drawable),
                contentDescription = "",
                modifier = Modifier.constrainAs(step4Icon) {
                    start.linkTo(step4Circle.start)
                    end.linkTo(step4Circle.end)
                    top.linkTo(step4Circle.bottom)
                    bottom.linkTo(step5Circle.top)
                    height = Dimension.fillToConstraints
                }
            )

            // The fifth circle is the end of the timeline, so no connector follows it.
            Card(
                modifier = Modifier
                    .size(14.dp)
                    .constrainAs(step5Circle) {
                        start.linkTo(parent.start)
                        top.linkTo(step5.top)
                    },
                shape = CircleShape,
                border = BorderStroke(
                    2.dp,
                    Brush.linearGradient(listOf(MaterialTheme.colors.onPrimary, ColorPalette.color4))
                )
            ) {
            }
            Text(
                text = stringResource(R.string.dhi_dashboard_create_id_step_5),
                modifier = Modifier.constrainAs(step5) {
                    start.linkTo(step5Circle.end, margin = 22.dp)
                    end.linkTo(parent.end)
                    top.linkTo(step4.bottom, margin = 32.dp)
                    // Linking the last text to the parent bottom closes the vertical chain, so the
                    // ConstraintLayout measures its height around all five steps.
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                },
                color = ColorPalette.color3,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.subtitle2
            )
        }
    }
}

/**
 * Shows a banner image and, only when onClick is supplied, a card laid over the image's lower edge
 * showing a count and a share button. A null total means the count is still loading.
 */
@Composable
fun BannerSection(
    modifier: Modifier,
    total: Int? = null,
    onClick: (() -> Unit)? = null
) {
    // BottomCenter alignment pins the optional card to the bottom of the Box, whose height is the
    // image plus the spacer.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.9f),
                contentAlignment = Alignment.Center
            ) {
                AsyncImage(
                    model = R.drawable.nha_family,
                    contentDescription = "Nation Health Authority banner",
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.9f),
                    contentScale = ContentScale.FillWidth
                )
            }

            // The 40dp spacer extends the Box below the image. With the card bottom-aligned and at
            // least 78dp tall, its lower 40dp sits below the image and at least 38dp overlaps it.
            if (onClick != null) {
                Spacer(
                    modifier = Modifier
                        .height(40.dp)
                )
            }
        }
        // Without a click handler there is no card and no spacer, so the section is just the
        // image.
        if (onClick != null) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .defaultMinSize(minHeight = 78.dp),
                shape = RoundedCornerShape(12.dp),
                backgroundColor = ColorPalette.color1,
                contentColor = Color.White,
                border = BorderStroke(1.dp, ColorPalette.color1),
                elevation = 4.dp
            ) {
                // The label-and-count column takes the remaining width through its weight, leaving
                // the share button its natural size at the end of the row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // maxLines 1 keeps the label to a single line so it cannot push the count
                        // down inside the card.
                        Text(
                            text = stringResource(R.string.dhi_dashboard_total_health_ids_made),
                            modifier = Modifier
                                .fillMaxWidth(),
                            color = MaterialTheme.colors.background,
                            maxLines = 1,
                            style = MaterialTheme.typography.caption
                        )
                        // The count is still loading while it is null
                        Text(
                            text = total.toString(),
                            modifier = Modifier
                                .shimmer(total == null),
                            color = MaterialTheme.colors.background,
                            style = MaterialTheme.typography.h5
                        )
                    }
                    // The button shows while loading or when the count is positive, and is hidden
                    // for zero or negative counts. For example, total 0 removes it, total 5 shows
                    // it enabled, and null shows it disabled with the shimmer flag on.
                    if (total == null || total > 0)
                        // onClick is smart-cast to non-null here because this code only runs
                        // inside the earlier onClick != null check on the same parameter.
                        TextButton(
                            onClick = onClick,
                            modifier = Modifier
                                .shimmer(total == null),
                            enabled = total != null,
                            shape = RoundedCornerShape(4.dp),
                            colors = ButtonDefaults.textButtonColors(
                                contentColor = MaterialTheme.colors.background
                            ),
                            content = DashboardComposables.shareButtonContent
                        )
                }
            }
        }
    }
}

/**
 * Binds the second FAQ's heading, question, answer and icon resources into FaqItem.
 */
@Composable
fun FaqTwo(
    modifier: Modifier
) {
    FaqItem(
        modifier = modifier,
        heading = stringResource(R.string.dhi_dashboard_faq_2_heading),
        question = stringResource(R.string.dhi_dashboard_faq_2_question),
        answer = stringResource(R.string.dhi_dashboard_faq_2_answer),
        icon = R.drawable.ic_unique_dhi
    )
}

/**
 * Binds the first FAQ's heading, question, answer and icon resources into FaqItem.
 */
@Composable
fun FaqOne(
    modifier: Modifier
) {
    FaqItem(
        modifier = modifier,
        heading = stringResource(R.string.dhi_dashboard_faq_1_heading),
        question = stringResource(R.string.dhi_dashboard_faq_1_question),
        answer = stringResource(R.string.dhi_dashboard_faq_1_answer),
        icon = R.drawable.ic_abha_address
    )
}

/**
 * Binds the third FAQ's heading, question, answer and icon resources into FaqItem.
 */
@Composable
fun FaqThree(
    modifier: Modifier
) {
    FaqItem(
        modifier = modifier,
        heading = stringResource(R.string.dhi_dashboard_faq_3_heading),
        question = stringResource(R.string.dhi_dashboard_faq_3_question),
        answer = stringResource(R.string.dhi_dashboard_faq_3_answer),
        icon = R.drawable.ic_trusted_health_centre
    )
}

/**
 * Renders the outcome of an address check as a row: plain text, a small spinner, or an icon plus
 * message. The choice depends on the UiMessage value, and on whether the address entered so far is
 * blank.
 */
@Composable
fun PhrAddressStatus(
    modifier: Modifier,
    phrAddress: String,
    status: UiMessage
) {
    // The context is read once so each branch can turn the UiMessage into its display text.
    val context = LocalContext.current
    // The 8dp spacing only matters when an icon is drawn before the text.
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Branches are tried in order. The two equality checks against BlankMessage and
        // EmptyMessage come before the type checks, so those values never reach the Failure or
        // Success branches. Any other value leaves the Row empty.
        when {
            // For BlankMessage the resolved text is shown without an icon, whatever the address
            // holds.
            status == UiMessage.BlankMessage -> {
                Text(
                    text = status.resolveMessage(context),
                    modifier = Modifier
                        .weight(1f),
                    color = if (status is UiMessage.Success) ColorPalette.color1 else MaterialTheme.colors.primaryVariant,
                    style = MaterialTheme.typography.caption
                )
            }

            // EmptyMessage shows only a 10dp spinner with a 1dp stroke, and no text.
            status == UiMessage.EmptyMessage -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(10.dp),
                    strokeWidth = 1.dp
                )
            }

            // A blank address suppresses both the message and the icon. For example, phrAddress "
            // " yields an empty string and no cross, while "abc" yields the resolved failure text
            // with a cross.
            status is UiMessage.Failure -> {
                val message = if (phrAddress.isNotBlank()) status.resolveMessage(context)
                else ""
                // The icon uses the same isNotBlank test as the message, so a cross never appears
                // without its text.
                if (phrAddress.isNotBlank())
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_cross),
                        contentDescription = "error",
                        modifier = Modifier
                            .size(12.dp),
                        tint = Color.White
                    )
                // The empty or resolved text still takes the remaining width through its weight,
                // so the row keeps its layout when the message is empty.
                Text(
                    text = message,
                    modifier = Modifier
                        .weight(1f),
                    color = if (status is UiMessage.Success) ColorPalette.color1 else MaterialTheme.colors.primaryVariant,
                    style = MaterialTheme.typography.caption
                )
            }

            // Success mirrors the Failure branch but draws a check icon, and it too is silent for
            // a blank address.
            status is UiMessage.Success -> {
                val message = if (phrAddress.isNotBlank()) status.resolveMessage(context)
                else ""
                if (phrAddress.isNotBlank()) Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_check),
                    contentDescription = "Check",
                    modifier = Modifier
                        .size(12.dp),
                    tint = Color.White
                )
                // In this branch the status is a Success, so the colour test picks the palette
                // colour rather than primaryVariant.
                Text(
                    text = message,
                    modifier = Modifier
                        .weight(1f),
                    color = if (status is UiMessage.Success) ColorPalette.color1 else MaterialTheme.colors.primaryVariant,
                    style = MaterialTheme.typography.caption
                )
            }

            else -> {
            }
        }
    }
}
