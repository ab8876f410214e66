/*
 * Captures every argument of benefitsSection, including the primary and secondary item lists and
 * their texts, and replays the call when invoked as a (Composer, Int) composable.
 */
package app.postpurchase

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionBenefits
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionText

class PlansSectionContent(
	private val modifier: Modifier,
	private val title: SubscriptionText,
	private val items: List<SubscriptionBenefits.Item>,
	private val subtitle: SubscriptionText,
	private val secondaryItems: List<SubscriptionBenefits.Item>,
	private val onAction: (SubscriptionPostPurchaseUiActions) -> Unit,
	private val color: Color,
	private val expanded: Boolean,
	private val changedFlags: Int,
) : (Composer, Int) -> Unit {
	/**
	 * The stored changedFlags, with its lowest bit set, is forwarded in place of the incoming
	 * flags.
	 */
	override fun invoke(composer: Composer, flags: Int) {
		benefitsSection(
			modifier,
			title,
			items,
			subtitle,
			secondaryItems,
			onAction,
			color,
			expanded,
			composer,
			changedFlags or 0x1
		)
	}
}
