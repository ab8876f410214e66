/*
 * Binds one view model to WebsiteDashboardContent as a Composer/Int function, ignoring the
 * incoming changed value and always passing 8.
 */
package website.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.website.dashboard.WebsiteDashboardViewModel

internal class StatusLambda(private val status: WebsiteDashboardViewModel):
    Function2<Composer, Int, Unit> {
  @Composable
  public override operator fun invoke(composer: Composer, changed: Int) {
    WebsiteDashboardContent(status, composer, 8)
  }
}
