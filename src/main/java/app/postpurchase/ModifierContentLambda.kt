/*
 * Defers a spacedList call with a stored modifier and forwards the stored changedFlags, with its
 * lowest bit set, instead of the incoming flags.
 */
package app.postpurchase

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ModifierContentLambda(
	private val modifier: Modifier,
	private val changedFlags: Int,
) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, flags: Int) {
		spacedList(
			modifier,
			composer,
			changedFlags or 0x1
		)
	}
}
