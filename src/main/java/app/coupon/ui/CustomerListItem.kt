/*
 * Draws one customer row as a clickable card, with the name and number stacked on the left and an
 * action button on the right. A tap calls onClick. A long press and the button both call
 * customerOptionsClicked, so both gestures reach the same options handler. The caller supplies the
 * shape and the modifier, so it decides the card's size and corner style within a list.
 */
package app.coupon.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.colorResource
import com.alveza.mhcpanel.feature_customers.R

/**
 * The opt-in is required because combinedClickable is marked as experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CustomerItem(
    modifier: Modifier,
    name: String,
    number: String,
    onClick: () -> Unit,
    customerOptionsClicked: () -> Unit,
    shape: Shape,
    showDivider: Boolean
) {

    // combinedClickable is attached to the caller's modifier, so the whole card surface, including
    // its padding, responds to taps and long presses.
    Card(
        modifier = modifier.combinedClickable(
            onClick = onClick,
            onLongClick = customerOptionsClicked
        ), shape = shape, elevation = 2.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 8.dp,
                    bottom = 16.dp
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) makes the text column take all the width the button leaves, which
                // keeps ActionButton pinned to the end of the row even when the name is short.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = name,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.subtitle1
                    )
                    Text(
                        text = number, style = MaterialTheme.typography.caption
                    )
                }
                ActionButton(
                    color = colorResource(R.color.black_squeeze),
                    onClick = customerOptionsClicked
                )
            }
            if (!showDivider) {
                Divider()
            }
        }
    }
}
