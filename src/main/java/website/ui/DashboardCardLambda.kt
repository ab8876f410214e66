/*
 * Holds a modifier, traffic stats and flags so DashboardCard can be called later as a Composer/Int
 * function.
 */
package website.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import website.ui.WebsiteDashboardItem

internal class DashboardCardLambda(
  private val modifier: Modifier,
  private val stats: WebsiteDashboardItem.WebsiteTrafficItem,
  private val changedFlags: Int
): Function2<Composer, Int, Unit> {
  @Composable
  public override operator fun invoke(composer: Composer, changed: Int) {
    // The changed argument is ignored; the captured flags are passed on with bit 1 set, so 4
    // becomes 5.
    DashboardCard(modifier, stats, composer, changedFlags or 1)
  }
}
