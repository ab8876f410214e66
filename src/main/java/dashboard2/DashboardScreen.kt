/*
 * DashboardScreen turns a NavController into a back callback. DashboardContent lays out a Scaffold
 * with a primary-colored top bar whose close button invokes that callback, and fills the body from
 * DashboardComposables.topBarContent.
 */
package dashboard2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

@Composable
fun DashboardScreen(navController: NavController) {
    DashboardContent(
        onBack = { navController.popBackStack() },
    )
}

/**
 * Takes only a callback rather than a NavController, so it can be composed with any back action,
 * as previewScreen does.
 */
@Composable
fun DashboardContent(onBack: () -> Unit) {
    val colors = MaterialTheme.colors

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = DashboardComposables.titleText,
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = {
                    IconButton(onClick = onBack, content = DashboardComposables.closeIcon)
                },
                backgroundColor = colors.primary,
                contentColor = colors.onPrimary
            )
        }, content = DashboardComposables.topBarContent
    )
}
