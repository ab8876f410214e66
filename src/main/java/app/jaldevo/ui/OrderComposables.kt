/*
 * Keeps reusable Compose content blocks as stored lambdas: an info note row, fixed-height spacers
 * and a divider for lazy list items, bold or plain "00" texts, a bare info icon and a spacer for
 * animated visibility. Storing each block in a val gives callers one lambda instance rather than a
 * new one per call site. The lazy-item and animated variants take LazyItemScope or
 * AnimatedVisibilityScope receivers so they fit those builders' content slots directly.
 */
package app.jaldevo.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.core.res.toStringResources
import app.core.ui.toColor
import com.alveza.mhcpanel.feature_oms.R

internal object OrderComposables {
    // Info icon followed by the discount note, both tinted grey.
    val DiscountNoteContent: @Composable (() -> Unit) = {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_info_24dp),
                contentDescription = "ic_info_24dp",
                tint = R.color.grey_450.toColor
            )
            // weight(1f) gives the note the width left after the icon and the 12dp gap, so long
            // text wraps instead of pushing the icon out of the row.
            Text(
                text = R.string.mark_medicine_availability_discount_note.toStringResources,
                modifier = Modifier.weight(1f),
                color = R.color.grey_450.toColor,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.caption
            )
        }
    }

    /**
     * A 1dp-high empty item, giving a small fixed gap between list items.
     */
    val SpacerOneDpItemContent: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(
            modifier = Modifier.height(1.dp),
        )
    }

    /**
     * Draws a RoundedDivider, not a Spacer, inset 16dp on each side.
     */
    val PaddedSpacerItemContent: @Composable (LazyItemScope.() -> Unit) = {
        RoundedDivider(
            modifier = Modifier.padding(horizontal = 16.dp),
        )
    }

    /**
     * Same 24dp gap as the next two items; each is a separate val, so one can change without
     * affecting the others.
     */
    val SpacerTwentyFourItemContent: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(
            modifier = Modifier.height(24.dp),
        )
    }

    val SpacerTwentyFourSecondItemContent: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(
            modifier = Modifier.height(24.dp),
        )
    }

    val SpacerTwentyFourThirdItemContent: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(
            modifier = Modifier.height(24.dp),
        )
    }

    /**
     * Semibold body2 "00"; copy leaves the theme's body2 unchanged for other text.
     */
    val StyledZeroTextThirdContent: @Composable (() -> Unit) = {
        val style = MaterialTheme.typography.body2
        Text(
            text = "00",
            style = style.copy(fontWeight = FontWeight.SemiBold)
        )
    }

    /**
     * Plain body2 "00", the only zero text here without the SemiBold weight.
     */
    val ZeroTextContent: @Composable (() -> Unit) = {
        val style = MaterialTheme.typography.body2
        Text(
            text = "00",
            style = style
        )
    }

    val StyledZeroTextSecondContent: @Composable (() -> Unit) = {
        val style = MaterialTheme.typography.body2
        Text(
            text = "00",
            style = style.copy(fontWeight = FontWeight.SemiBold)
        )
    }

    val StyledZeroTextContent: @Composable (() -> Unit) = {
        val style = MaterialTheme.typography.body2
        Text(
            text = "00",
            style = style.copy(fontWeight = FontWeight.SemiBold)
        )
    }

    /**
     * Untinted info icon, so it takes the surrounding content colour, unlike the grey icon in the
     * discount note.
     */
    val InfoIconContent: @Composable (() -> Unit) = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_info_24dp),
            contentDescription = "ic_info_24dp"
        )
    }

    /**
     * 16dp gap meant for an AnimatedVisibility content block, so it appears and disappears with
     * that animation.
     */
    val AnimatedSpacerContent: @Composable (AnimatedVisibilityScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(16.dp))
    }
}
