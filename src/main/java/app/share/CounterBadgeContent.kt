package app.share

import text.i1_2
import patient.util.g_2
import androidx.compose.ui.Modifier

/**
 * Draws the share card using the zero-padded counter and the chemist store name from counterState.
 */
class CounterBadgeContent(private val counterState: DhiShareUiState) :
	Function2<g_2, Int, Unit> {
	override fun invoke(composer: g_2, flags: Int) {
		// Nothing changed and the composer may skip: jump to the end of the group
		if ((flags and 0xb) == 2 && composer.q()) {
			composer.z()
		} else {
			val modifier = i1_2.k(Modifier.a_2.a, 0f, 1)
			// Counters below 10 get a leading zero
			val counterString =
				counterState.counter.let {
					// For example, 7 becomes "07" and 12 stays "12".
					if (it > 9) "$it" else "0$it"
				}
			ShareScreen.ShareCard(
				modifier,
				counterString,
				counterState.chemistStoreName,
				composer,
				6
			)
		}
	}
}
