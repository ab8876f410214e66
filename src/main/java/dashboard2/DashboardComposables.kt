/*
 * Holds the dashboard's UI pieces as composable lambda values. titleText and closeIcon fill the
 * top bar, and the item lambdas are stacked by topBarContent into a LazyColumn below the bar. The
 * list order is the banner, FaqOne, FaqTwo and FaqThree with a Divider after each of the first
 * two, then CreateIdSection. previewScreen renders DashboardContent with a no-op back action.
 */
package dashboard2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.ui.dialog.BannerSection
import app.ui.dialog.CreateIdSection
import app.ui.dialog.FaqOne
import app.ui.dialog.FaqThree
import app.ui.dialog.FaqTwo
import com.alveza.aayuabhm.abhm.R

object DashboardComposables {

    /**
     * The color comes from the ambient MaterialTheme's onPrimary, so the title stays readable on
     * the primary-colored bar.
     */
    val titleText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.dhi_dashboard_title),
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.h6
        )
    }

    /**
     * Accessibility services announce contentDescription for the close button, which has no
     * visible text.
     */
    val closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_close),
            contentDescription = "Go Back",
            tint = MaterialTheme.colors.onPrimary
        )
    }

    /**
     * Each of these lambdas has a LazyItemScope receiver, so it can be passed straight to
     * item(content = ...).
     */
    val headerItem: @Composable LazyItemScope.() -> Unit = {
        BannerSection(modifier = Modifier.fillMaxWidth())
    }

    val sectionItemB: @Composable LazyItemScope.() -> Unit = {
        FaqOne(modifier = Modifier.fillMaxWidth())
    }

    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        Divider()
    }

    val sectionItemC: @Composable LazyItemScope.() -> Unit = {
        FaqTwo(modifier = Modifier.fillMaxWidth())
    }

    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Divider()
    }

    val sectionItemD: @Composable LazyItemScope.() -> Unit = {
        FaqThree(modifier = Modifier.fillMaxWidth())
    }

    val spacerItemB: @Composable LazyItemScope.() -> Unit = {
        Divider()
    }

    val spacerItemC: @Composable LazyItemScope.() -> Unit = {
        CreateIdSection(modifier = Modifier.fillMaxWidth())
    }

    /**
     * The Scaffold passes its inner padding here, and applying it to the list keeps the first
     * entry from being drawn under the top bar.
     */
    val topBarContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
        // LazyColumn is the "List" or "RecyclerView" of Compose
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            contentPadding = PaddingValues(start = 0.dp, top = 0.dp, end = 0.dp),
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(
                space = 0.dp,
            )
        ) {
            // Each item call adds one entry, composed lazily as it scrolls into view, and the
            // order of these calls is the order on screen.
            item(content = headerItem)

            item(content = sectionItemB)
            item(content = dividerItem)
            item(content = sectionItemC)
            item(content = spacerItem)
            item(content = sectionItemD)
            item(content = spacerItemB)
            item(content = spacerItemC)
        }
    }

    /**
     * The empty onBack lets the screen render without any NavController.
     */
    val previewScreen: @Composable () -> Unit = {
        DashboardContent(
            onBack = {},
        )
    }
}
