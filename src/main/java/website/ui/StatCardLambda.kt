package website.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class StatCardLambda(
  private val modifier: Modifier,
  private val title: String,
  private val iconRes: Int,
  private val labelRes: Int,
  private val colorRes: Int,
  private val changedFlags: Int
): Function2<Composer, Int, Unit> {
  @Composable
  public override operator fun invoke(composer: Composer, changed: Int) {
    // This forwards the captured arguments; the incoming changed value is not
    // used.
    TrafficView(modifier, title, iconRes, labelRes, colorRes)
  }
}
