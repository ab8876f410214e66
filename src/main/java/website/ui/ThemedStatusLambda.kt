/*
 * Shows the website dashboard content for one view model inside AppTheme.
 */
package website.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import theme.AppTheme
import app.website.dashboard.WebsiteDashboardViewModel

internal class ThemedStatusLambda(private val status: WebsiteDashboardViewModel):
    Function2<Composer, Int, Unit> {
  @Composable
  public override operator fun invoke(composer: Composer, changed: Int) {
    // The content is a StatusLambda wrapped by composableLambda with a fixed key and tracking on;
    // the incoming changed value is ignored and 6 is passed.
    AppTheme(composableLambda(composer, -937386333, true, StatusLambda(status)), composer, 6)
  }
}
