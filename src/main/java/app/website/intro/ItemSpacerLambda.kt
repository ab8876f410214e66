/*
 * Provides one lazy-list item that draws an intro banner with the given text on the theme's
 * surface color. Only the top corners are rounded to 20dp.
 */
package app.website.intro

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

internal class ItemSpacerLambda (
    private val text: String,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(receiver: LazyItemScope) {
        with(receiver) {
            drawIntroBanner(
                modifier = Modifier
                    .background(MaterialTheme.colors.surface, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)),
                text = text
            )
        }
    }
}
