/*
 * Content for an animated-visibility block that stacks a text heading above a benefit list in a
 * start-aligned column, both inset 16dp on each side.
 */
package app.postpurchase

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.subscription4.drawBenefitList
import app.subscription4.drawText
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionBenefits
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionText

class SubscriptionBenefitsSection(
	private val text: SubscriptionText,
	private val items: List<SubscriptionBenefits.Item>,
	private val color: Color,
	private val onAction: (SubscriptionPostPurchaseUiActions) -> Unit,
	private val changedFlags: Int,
) : @Composable
AnimatedVisibilityScope.() -> Unit {
	
	@Composable
	override fun AnimatedVisibilityScope.invoke() {
		// The children are spaced 16dp apart vertically, and only the text is stretched to full
		// width.
		Column(
			verticalArrangement = Arrangement.spacedBy(16.dp),
			horizontalAlignment = Alignment.Start
		) {
			drawText(
				modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
				viewState = text
			)
			// remember, keyed on onAction, keeps one BenefitItemClickHandler across recompositions
			// and builds a new one only when the handler changes. This gives drawBenefitList a
			// stable callback instead of a fresh object on every pass.
			drawBenefitList(
				modifier = Modifier.padding(horizontal = 16.dp),
				viewState = items,
				buttonColor = color,
				onAction = remember(onAction) { BenefitItemClickHandler(onAction) }
			)
		}
	}
}
