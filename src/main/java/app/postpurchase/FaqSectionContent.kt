/*
 * Holds every argument for detailsSection and replays the call when invoked, so the section can be
 * passed around as a (Composer, Int) composable lambda.
 */
package app.postpurchase

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionFaqs
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionText
import kotlin.Pair

class FaqSectionContent(
	private val modifier: Modifier,
	private val title: SubscriptionText,
	private val faqItems: List<Pair<SubscriptionFaqs.Item,Boolean>>,
	private val onAction: (SubscriptionPostPurchaseUiActions) -> Unit,
	private val color: Color,
	private val backgroundBrush: Brush,
	private val contentColor: Color,
	private val expanded: Boolean,
	private val changedFlags: Int,
) : (Composer, Int) -> Unit {
	/**
	 * Forwards the stored changedFlags with its lowest bit set, in place of the incoming flags
	 * argument.
	 */
	override fun invoke(composer: Composer, flags: Int) {
		detailsSection(
			modifier,
			title,
			faqItems,
			onAction,
			color,
			backgroundBrush,
			contentColor,
			expanded,
			composer,
			changedFlags or 0x1
		)
	}
}
