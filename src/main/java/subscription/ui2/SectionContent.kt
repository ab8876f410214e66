/*
 * When invoked, renders SubscriptionLoadingContent with the stored modifier.
 */
package subscription.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SectionContent(

  private val modifier: Modifier
) {

  @Composable operator fun invoke() = SubscriptionLoadingContent(modifier)
}
