/*
 * Holds composable lambdas for a top bar title, a back icon, an info icon and a list item card.
 * Each is stored once in an object, so every caller gets the same instance.
 */
package app.healthid

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.alveza.aayuabhm.abhm.R

internal object ComposableSingletons {
    internal val title: @Composable () -> Unit = {
        Text(
            stringResource(R.string.health_id_title),
            color = LocalContentColor.current,
            style = MaterialTheme.typography.h6,
        )
    }
    /**
     * The back icon is tinted with the current content colour, so it matches the colour of the
     * content around it.
     */
    internal val navigationIcon: @Composable () -> Unit = {
        Icon(
            ImageVector.vectorResource(R.drawable.ic_navigation_back),
            "Go Back",
            tint = LocalContentColor.current,
        )
    }
    /**
     * No tint is passed, so this icon uses Icon's default tint rather than an explicit content
     * colour.
     */
    internal val infoIcon: @Composable () -> Unit = {
        Icon(
            ImageVector.vectorResource(R.drawable.ic_info),
            "",
        )
    }
    /**
     * The item index is ignored. Every item gets the same card with both texts empty and a no-op
     * action.
     */
    internal val infoCardItem: @Composable LazyItemScope.(Int) -> Unit = { _ ->
        HealthIdInfoCard(
            Modifier.fillMaxWidth(),
            "",
            "",
            EmptyAction,
        )
    }
}
