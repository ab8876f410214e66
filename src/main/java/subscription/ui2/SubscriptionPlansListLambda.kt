/*
 * Composable content slot that renders SubscriptionContent from the captured modifier, view state,
 * action handler, top and bottom colour pairs and list scroll state. The composer and change mask
 * it receives are not used.
 */
package subscription.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class SubscriptionPlansListLambda(
  private val modifier: Modifier,
  private val uiState: SubscriptionPlansViewState,
  private val onAction: (PlansAction) -> Unit,
  private val topColors: Pair<Color, Brush>,
  private val bottomColors: Pair<Color, Brush>,
  private val listState: LazyListState
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
  override fun invoke(
    composer: Composer?,
    p1: Int
  ) {
    // Each colour pair couples a solid Color with a Brush and is handed over unchanged; no colours
    // are derived here.
    SubscriptionContent(
      modifier = modifier,
      uiState = uiState,
      onAction = onAction,
      topColors = topColors,
      bottomColors = bottomColors,
      listState = listState
    )
  }
}
