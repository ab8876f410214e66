/*
 * Builds a nested chain of composable lambdas. screenLambda passes topBarLambda to
 * ComposeContainer.Render, topBarLambda builds a Scaffold with the r_2.c background whose content
 * is contentLambda, and contentLambda draws an empty Box inset by the Scaffold's padding.
 */
package app.subscription

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.lifecycle.compose.ComposeContainer
import c1.r_2

internal object SubscriptionBlankComposables {

    /**
     * The PaddingValues come from the Scaffold, and the Box has no children, so only the
     * background shows.
     */
    val contentLambda: @Composable (PaddingValues) -> Unit = {
        Box(Modifier.padding(it)) {
        }
    }

    val topBarLambda: @Composable () -> Unit = {
        Scaffold(
            backgroundColor = r_2.c,
            content = contentLambda
        )
    }

    val screenLambda: @Composable () -> Unit = {
        ComposeContainer.Render(topBarLambda)
    }
}
