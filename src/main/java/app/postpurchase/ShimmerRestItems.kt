/*
 * Draws the skeleton shown below the shimmer header, built from ShimmerBox blocks in a padded
 * Column with 16dp between them.
 */
package app.postpurchase

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import brironex.dashboard.ShimmerBox

public object ShimmerRestItems {
    @Composable
    public operator fun LazyItemScope.invoke() {
        // Placeholder layout: title, two cards side by side, title, two lines.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // On a 360dp-wide item, the content is 328dp wide after 16dp of padding on each side,
            // so each title bar is about 131dp wide and 24dp high.
            ShimmerBox(modifier = Modifier.fillMaxWidth(0.4f).height(24.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Equal weights split the width left after the 8dp gap, so each card is (328 − 8)
                // / 2 = 160dp wide, and aspectRatio(1.75f) makes it about 91dp high.
                ShimmerBox(modifier = Modifier.weight(0.5f).aspectRatio(1.75f))
                ShimmerBox(modifier = Modifier.weight(0.5f).aspectRatio(1.75f))
            }
            ShimmerBox(modifier = Modifier.fillMaxWidth(0.4f).height(24.dp))
            // With no width set, aspectRatio(5f) takes the full available width, so a 328dp line
            // is about 66dp high.
            ShimmerBox(modifier = Modifier.aspectRatio(5f))
            ShimmerBox(modifier = Modifier.aspectRatio(5f))
        }
    }
}
